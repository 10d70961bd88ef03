/*
 * Holds a role's ranking menu as a three-level tree: Content sections, each with its CModel items,
 * and each item with its ParameterTwo choices of RankId and RankName. Only the three nested
 * classes implement Serializable, so a section, item or choice can be passed on alone, but the
 * outer RoleBean with its state and message cannot. Every value, including Type, Sort and IsNew,
 * is a string. Nothing here orders sections by Sort or filters them by Type.
 */
package com.xh.atmosphere.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Ranking menu of a role (DataRankPList): {state, message, Content: [...]}. Each entry is a
 * section (Type1..Type8) with its items (CModel); an item's ParameterTwo lists the ranking
 * periods or city types it offers. Sections and items are handed to other screens as
 * Serializable extras.
 */
public class RoleBean {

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

    /**
     * Serializable without a declared serialVersionUID, so Java derives one from the class shape.
     * Changing the fields changes that id, and a copy serialized before the change then fails to
     * read back.
     */
    public static class ContentBean implements Serializable {

        private String Title;
        private String SubTitle;
        private String IsNew;
        private String Type;
        private String Sort;
        /**
         * For a section to serialize, this list's own instance must be serializable too (an
         * ArrayList is), as well as the CModelBean entries in it.
         */
        private List<CModelBean> CModel;

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getSubTitle() {
            return SubTitle;
        }

        public void setSubTitle(String SubTitle) {
            this.SubTitle = SubTitle;
        }

        public String getIsNew() {
            return IsNew;
        }

        public void setIsNew(String IsNew) {
            this.IsNew = IsNew;
        }

        public String getType() {
            return Type;
        }

        public void setType(String Type) {
            this.Type = Type;
        }

        /**
         * Sort is returned as text; ordering sections by it as strings would put "10" before "2".
         */
        public String getSort() {
            return Sort;
        }

        public void setSort(String Sort) {
            this.Sort = Sort;
        }

        public List<CModelBean> getCModel() {
            return CModel;
        }

        public void setCModel(List<CModelBean> CModel) {
            this.CModel = CModel;
        }

        public static class CModelBean implements Serializable {

            private String Title;
            private String Url;
            /**
             * ParameterOne is a single string while ParameterTwo is a list; the getter returns
             * exactly what was set, null or empty included.
             */
            private String ParameterOne;
            private List<ParameterTwoBean> ParameterTwo;

            public String getTitle() {
                return Title;
            }

            public void setTitle(String Title) {
                this.Title = Title;
            }

            public String getUrl() {
                return Url;
            }

            public void setUrl(String Url) {
                this.Url = Url;
            }

            public String getParameterOne() {
                return ParameterOne;
            }

            public void setParameterOne(String ParameterOne) {
                this.ParameterOne = ParameterOne;
            }

            public List<ParameterTwoBean> getParameterTwo() {
                return ParameterTwo;
            }

            public void setParameterTwo(List<ParameterTwoBean> ParameterTwo) {
                this.ParameterTwo = ParameterTwo;
            }

            /**
             * One choice: a RankId paired with its RankName, both strings, carried along when its
             * item is serialized.
             */
            public static class ParameterTwoBean implements Serializable {

                private String RankId;
                private String RankName;

                public String getRankId() {
                    return RankId;
                }

                public void setRankId(String RankId) {
                    this.RankId = RankId;
                }

                public String getRankName() {
                    return RankName;
                }

                public void setRankName(String RankName) {
                    this.RankName = RankName;
                }
            }
        }
    }
}
