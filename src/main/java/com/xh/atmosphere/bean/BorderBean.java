package com.xh.atmosphere.bean;

import java.util.List;

/**
 * Area border from a GeoJSON FeatureCollection. Only the Polygon coordinates of the features
 * are kept: rings of [lng, lat] pairs.
 */
public class BorderBean {

    private List<FeaturesBean> features;

    public List<FeaturesBean> getFeatures() {
        return features;
    }

    public void setFeatures(List<FeaturesBean> features) {
        this.features = features;
    }

    public static class FeaturesBean {

        private GeometryBean geometry;

        public GeometryBean getGeometry() {
            return geometry;
        }

        public void setGeometry(GeometryBean geometry) {
            this.geometry = geometry;
        }

        public static class GeometryBean {

            private List<List<List<Double>>> coordinates;

            public List<List<List<Double>>> getCoordinates() {
                return coordinates;
            }

            public void setCoordinates(List<List<List<Double>>> coordinates) {
                this.coordinates = coordinates;
            }
        }
    }
}
