/*
 * Carries the child areas returned for one area as a list of id, display name and tree path, all
 * as text in the order received.
 */
package com.xh.atmosphere.bean;

import java.util.List;

/**
 * Areas below an area (getarea): {Content: [{AreaID, CatalogName, TreePath}]}.
 */
public class AreaBean {

    private List<ContentBean> Content;

    public List<ContentBean> getContent() {
        return Content;
    }

    public void setContent(List<ContentBean> Content) {
        this.Content = Content;
    }

    public static class ContentBean {

        /**
         * TreePath gives the area's place in the hierarchy as one string; nothing here splits or
         * parses it.
         */
        private String AreaID;
        private String CatalogName;
        private String TreePath;

        public String getAreaID() {
            return AreaID;
        }

        public void setAreaID(String AreaID) {
            this.AreaID = AreaID;
        }

        public String getCatalogName() {
            return CatalogName;
        }

        public void setCatalogName(String CatalogName) {
            this.CatalogName = CatalogName;
        }

        public String getTreePath() {
            return TreePath;
        }

        public void setTreePath(String TreePath) {
            this.TreePath = TreePath;
        }
    }
}
