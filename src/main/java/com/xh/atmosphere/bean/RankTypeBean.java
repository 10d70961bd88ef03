/*
 * Carries a status string, a message and one ContentBean that groups six independent lists:
 * station catalog entries, four kinds of area entries (city, week, KaoHe, winner) and city info
 * entries. Every method is a plain getter or setter with no validation, copying or sorting. List
 * order is whatever the filler supplied, and OrderId values are stored but never applied. All
 * nested classes are static, so each can be created without an enclosing instance, and any list
 * may be null until its setter runs.
 */
package com.xh.atmosphere.bean;

import java.util.List;

public class RankTypeBean {

    private String state;
    private String message;
    /**
     * Unlike in ProblemBean, Content here is a single object rather than a list. getContent
     * returns that same instance, and it is null until setContent is called.
     */
    private ContentBean Content;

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

    public ContentBean getContent() {
        return Content;
    }

    public void setContent(ContentBean Content) {
        this.Content = Content;
    }

    /**
     * The six lists are unrelated fields, so setting one leaves the others untouched. Each getter
     * returns the stored list itself, so edits made through it change the bean.
     */
    public static class ContentBean {
        private List<StationCatalogBean> StationCatalog;
        private List<CityCatalogBean> CityCatalog;
        private List<WeekCatalogBean> WeekCatalog;
        private List<KaoHeCatalogBean> KaoHeCatalog;
        private List<WinnerCatalogBean> WinnerCatalog;
        private List<CityInfoListBean> CityInfoList;

        public List<StationCatalogBean> getStationCatalog() {
            return StationCatalog;
        }

        public void setStationCatalog(List<StationCatalogBean> StationCatalog) {
            this.StationCatalog = StationCatalog;
        }

        public List<CityCatalogBean> getCityCatalog() {
            return CityCatalog;
        }

        public void setCityCatalog(List<CityCatalogBean> CityCatalog) {
            this.CityCatalog = CityCatalog;
        }

        public List<WeekCatalogBean> getWeekCatalog() {
            return WeekCatalog;
        }

        public void setWeekCatalog(List<WeekCatalogBean> WeekCatalog) {
            this.WeekCatalog = WeekCatalog;
        }

        public List<KaoHeCatalogBean> getKaoHeCatalog() {
            return KaoHeCatalog;
        }

        public void setKaoHeCatalog(List<KaoHeCatalogBean> KaoHeCatalog) {
            this.KaoHeCatalog = KaoHeCatalog;
        }

        public List<WinnerCatalogBean> getWinnerCatalog() {
            return WinnerCatalog;
        }

        public void setWinnerCatalog(List<WinnerCatalogBean> WinnerCatalog) {
            this.WinnerCatalog = WinnerCatalog;
        }

        public List<CityInfoListBean> getCityInfoList() {
            return CityInfoList;
        }

        public void setCityInfoList(List<CityInfoListBean> CityInfoList) {
            this.CityInfoList = CityInfoList;
        }

        public static class StationCatalogBean {

            /**
             * A primitive int, so an unset id reads 0 and cannot be told apart from a real id of
             * 0.
             */
            private int id;
            private String catalogname;
            /**
             * Typed Object, so whatever value was assigned comes back with its own runtime type,
             * and callers must check that type before casting.
             */
            private Object catalogremark;
            /**
             * StationType and EnterType are free text. The same two names appear on
             * Station24hourBean.Content, but nothing here links the two classes.
             */
            private String StationType;
            private String EnterType;
            /**
             * Stored as a double despite its name, so fractional values survive. Nothing in this
             * class uses it to place the entry within StationCatalog.
             */
            private double index;
            private String ThemeType;

            public String getThemeType() {
                return ThemeType;
            }

            public void setThemeType(String themeType) {
                ThemeType = themeType;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getCatalogname() {
                return catalogname;
            }

            public void setCatalogname(String catalogname) {
                this.catalogname = catalogname;
            }

            public Object getCatalogremark() {
                return catalogremark;
            }

            public void setCatalogremark(Object catalogremark) {
                this.catalogremark = catalogremark;
            }

            public String getStationType() {
                return StationType;
            }

            public void setStationType(String StationType) {
                this.StationType = StationType;
            }

            public String getEnterType() {
                return EnterType;
            }

            public void setEnterType(String EnterType) {
                this.EnterType = EnterType;
            }

            public double getIndex() {
                return index;
            }

            public void setIndex(double index) {
                this.index = index;
            }
        }

        /**
         * CityCatalogBean, WeekCatalogBean, KaoHeCatalogBean and WinnerCatalogBean declare the
         * same four fields but are separate types. A list of one cannot be passed to another
         * list's setter, and a field added to one is not added to the rest.
         */
        public static class CityCatalogBean {

            /**
             * AreaCode and AreaName are set independently, and nothing checks that a code matches
             * its name.
             */
            private String AreaCode;
            private String AreaName;
            private String CategoryType;
            /**
             * A primitive int defaulting to 0. Nothing here sorts by it, so a list keeps the order
             * it was given: entries with OrderId 3, 1, 2 stay in that order.
             */
            private int OrderId;

            public String getAreaName() {
                return AreaName;
            }

            public void setAreaName(String AreaName) {
                this.AreaName = AreaName;
            }

            public String getAreaCode() {
                return AreaCode;
            }

            public void setAreaCode(String AreaCode) {
                this.AreaCode = AreaCode;
            }

            public int getOrderId() {
                return OrderId;
            }

            public void setOrderId(int OrderId) {
                this.OrderId = OrderId;
            }

            public String getCategoryType() {
                return CategoryType;
            }

            public void setCategoryType(String CategoryType) {
                this.CategoryType = CategoryType;
            }
        }

        /**
         * Same shape as CityCatalogBean; it serves only as the element type of WeekCatalog.
         */
        public static class WeekCatalogBean {

            private String AreaCode;
            private String AreaName;
            private String CategoryType;
            private int OrderId;

            public String getAreaName() {
                return AreaName;
            }

            public void setAreaName(String AreaName) {
                this.AreaName = AreaName;
            }

            public String getAreaCode() {
                return AreaCode;
            }

            public void setAreaCode(String AreaCode) {
                this.AreaCode = AreaCode;
            }

            public int getOrderId() {
                return OrderId;
            }

            public void setOrderId(int OrderId) {
                this.OrderId = OrderId;
            }

            public String getCategoryType() {
                return CategoryType;
            }

            public void setCategoryType(String CategoryType) {
                this.CategoryType = CategoryType;
            }
        }

        /**
         * Same shape as CityCatalogBean; it serves only as the element type of KaoHeCatalog.
         */
        public static class KaoHeCatalogBean {

            private String AreaCode;
            private String AreaName;
            private String CategoryType;
            private int OrderId;

            public String getAreaName() {
                return AreaName;
            }

            public void setAreaName(String AreaName) {
                this.AreaName = AreaName;
            }

            public String getAreaCode() {
                return AreaCode;
            }

            public void setAreaCode(String AreaCode) {
                this.AreaCode = AreaCode;
            }

            public int getOrderId() {
                return OrderId;
            }

            public void setOrderId(int OrderId) {
                this.OrderId = OrderId;
            }

            public String getCategoryType() {
                return CategoryType;
            }

            public void setCategoryType(String CategoryType) {
                this.CategoryType = CategoryType;
            }
        }

        /**
         * Same fields as CityCatalogBean, declared with AreaName before AreaCode; it serves only
         * as the element type of WinnerCatalog.
         */
        public static class WinnerCatalogBean {

            private String AreaName;
            private String AreaCode;
            private String CategoryType;
            private int OrderId;

            public String getAreaName() {
                return AreaName;
            }

            public void setAreaName(String AreaName) {
                this.AreaName = AreaName;
            }

            public String getAreaCode() {
                return AreaCode;
            }

            public void setAreaCode(String AreaCode) {
                this.AreaCode = AreaCode;
            }

            public int getOrderId() {
                return OrderId;
            }

            public void setOrderId(int OrderId) {
                this.OrderId = OrderId;
            }

            public String getCategoryType() {
                return CategoryType;
            }

            public void setCategoryType(String CategoryType) {
                this.CategoryType = CategoryType;
            }
        }

        /**
         * Differs from the four area classes: it carries AreaCatalogCode and AreaCatalogName and
         * has no CategoryType. Its OrderId likewise defaults to 0 and is never applied here.
         */
        public static class CityInfoListBean {

            private String AreaCatalogCode;
            private String AreaCatalogName;
            private int OrderId;

            public String getAreaCatalogName() {
                return AreaCatalogName;
            }

            public void setAreaCatalogName(String AreaCatalogName) {
                this.AreaCatalogName = AreaCatalogName;
            }

            public String getAreaCatalogCode() {
                return AreaCatalogCode;
            }

            public void setAreaCatalogCode(String AreaCatalogCode) {
                this.AreaCatalogCode = AreaCatalogCode;
            }

            public int getOrderId() {
                return OrderId;
            }

            public void setOrderId(int OrderId) {
                this.OrderId = OrderId;
            }
        }
    }
}
