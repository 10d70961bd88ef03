/*
 * Holds a catalogue reply: state and message strings plus a list of ContentBean entries, each a
 * name, an area id and a path. Accessors only store or return values, so any success test on state
 * is a string comparison made by the caller.
 */
package com.xh.atmosphere.bean;

import java.util.List;

/**
 * Station catalogue of an area (GetStationCatalog): {state, message, Content: [{catalogname,
 * areaid, path}]}. path is the tree path sent back as TreePath.
 */
public class DistrictBean {

    private String state;
    private String message;
    private List<ContentBean> Content;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    public static class ContentBean {

        private String catalogname;
        /**
         * Text, so an id with leading zeros keeps them: "0101" stays "0101", where parsing to an
         * int would give 101.
         */
        private String areaid;
        /**
         * No trimming or splitting is done, so the string goes back exactly as it was stored.
         */
        private String path;

        public String getCatalogname() {
            return catalogname;
        }

        public void setCatalogname(String catalogname) {
            this.catalogname = catalogname;
        }

        public String getAreaid() {
            return areaid;
        }

        public void setAreaid(String areaid) {
            this.areaid = areaid;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }
    }
}
