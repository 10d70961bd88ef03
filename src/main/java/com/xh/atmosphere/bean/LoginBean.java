/*
 * Holds one record of user, area, map and menu settings with four lists and one nested settings
 * object, and has no behaviour beyond plain getters and setters. Every scalar is kept as a String
 * except two booleans, so callers must parse any numbers, flags or times themselves. The nested
 * static classes form a menu tree: ModelListBean holds ModelChilds, which holds ModelChildss,
 * which holds ModelChildsss, and that last level has no further list. Setters store the reference
 * they are given and getters hand the same reference back, so the bean and its callers share one
 * list or object rather than copies. No call order is required; any field never set reads as null,
 * or false for the booleans.
 */
package com.xh.atmosphere.bean;

import java.util.List;

/**
 * No constructor is declared, so only the implicit no-argument one exists and a new instance
 * starts empty. There is no equals or hashCode override, so two beans with the same values still
 * compare unequal unless they are the same object.
 */
public class LoginBean {

    /**
     * Field names start upper-case while the accessors follow JavaBeans naming, so a binder that
     * matches fields sees "State" and one that matches accessors sees "state". Renaming either
     * side changes which key lines up with it.
     */
    private String State;
    private String UserName;
    private String UserID;
    private String TokenID;
    private String AreaID;
    private String MapTheme;
    private String Tags;
    /**
     * This is the only field here that starts lower-case with "is", yet it is a String, not a
     * boolean, so a check has to compare its text rather than test it as a flag.
     */
    private String isMessage;
    private String AreaBasic;
    private String AreaBasicDate;
    /**
     * Longitude and Latitude are text. Double.parseDouble throws NullPointerException on a null
     * value and NumberFormatException on non-numeric text, so callers must guard both before they
     * build a coordinate.
     */
    private String Longitude;
    private String Latitude;
    private String MapLevel;
    private String CityCode;
    private String CityName;
    private String SuoShuCityName;
    private String IsShouhou;
    private String url;
    private String TreePath;
    private String VocUnit;
    private String DepartCode;
    /**
     * This is the only primitive among the top-level fields, so it defaults to false rather than
     * null. A record that never sets it therefore looks the same as one that sets it false.
     */
    private boolean IsSurfer;
    private String GroupType;
    private String StationID;
    private String AreaCityCode;
    /**
     * This LocalStationType and the field of the same name inside AreaSetBean are separate.
     * Nothing copies one into the other, so setting one leaves the other unchanged.
     */
    private String LocalStationType;
    /**
     * This stays null until setAreaSet is called, so a chain such as getAreaSet().getTitle()
     * throws NullPointerException on an empty bean.
     */
    private AreaSetBean AreaSet;
    /**
     * roleid is spelled in lower case, while ModelListBean and its children carry their own RoleId
     * fields. This bean never compares or syncs them.
     */
    private String roleid;
    private String ParentAreaCityCode;
    private String ParentProvinceCode;
    private String RegionCode;
    private List<CityAlarmInfoBean> CityAlarmInfo;
    /**
     * StationType and ShowChannel both hold ShowChannelBean items, so one item class, including
     * its isselect flag, serves both lists. Any change to ShowChannelBean affects both.
     */
    private List<ShowChannelBean> StationType;
    private List<ShowChannelBean> ShowChannel;
    private List<ModelListBean> ModelList;

    /**
     * Returns the stored list itself, not a copy, so adding or removing through the result changes
     * this bean. The result is null if the setter was never called.
     */
    public List<CityAlarmInfoBean> getCityAlarmInfo() {
        return CityAlarmInfo;
    }

    /**
     * The parameter differs from the field only in case, so the bare assignment reaches the field.
     * If the parameter were renamed to CityAlarmInfo without adding this., the line would assign
     * the parameter to itself and the field would stay null.
     */
    public void setCityAlarmInfo(List<CityAlarmInfoBean> cityAlarmInfo) {
        CityAlarmInfo = cityAlarmInfo;
    }

    public List<ShowChannelBean> getStationType() {
        return StationType;
    }

    public void setStationType(List<ShowChannelBean> stationType) {
        StationType = stationType;
    }

    public List<ShowChannelBean> getShowChannel() {
        return ShowChannel;
    }

    public void setShowChannel(List<ShowChannelBean> showChannel) {
        ShowChannel = showChannel;
    }

    public String getState() {
        return State;
    }

    /**
     * Here the parameter has exactly the field's name and hides it, so this. is needed to reach
     * the field. Every setter below in this class follows the same pattern.
     */
    public void setState(String State) {
        this.State = State;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String UserID) {
        this.UserID = UserID;
    }

    public String getTokenID() {
        return TokenID;
    }

    public void setTokenID(String TokenID) {
        this.TokenID = TokenID;
    }

    public String getAreaID() {
        return AreaID;
    }

    public void setAreaID(String AreaID) {
        this.AreaID = AreaID;
    }

    public String getMapTheme() {
        return MapTheme;
    }

    public void setMapTheme(String MapTheme) {
        this.MapTheme = MapTheme;
    }

    public String getTags() {
        return Tags;
    }

    public void setTags(String Tags) {
        this.Tags = Tags;
    }

    /**
     * The accessor keeps the "is" from the field name as getIsMessage, so a property binder names
     * this property "isMessage".
     */
    public String getIsMessage() {
        return isMessage;
    }

    public void setIsMessage(String isMessage) {
        this.isMessage = isMessage;
    }

    public String getAreaBasic() {
        return AreaBasic;
    }

    public void setAreaBasic(String AreaBasic) {
        this.AreaBasic = AreaBasic;
    }

    public String getAreaBasicDate() {
        return AreaBasicDate;
    }

    public void setAreaBasicDate(String AreaBasicDate) {
        this.AreaBasicDate = AreaBasicDate;
    }

    public String getLongitude() {
        return Longitude;
    }

    public void setLongitude(String Longitude) {
        this.Longitude = Longitude;
    }

    public String getLatitude() {
        return Latitude;
    }

    public void setLatitude(String Latitude) {
        this.Latitude = Latitude;
    }

    public String getMapLevel() {
        return MapLevel;
    }

    public void setMapLevel(String MapLevel) {
        this.MapLevel = MapLevel;
    }

    public String getCityCode() {
        return CityCode;
    }

    public void setCityCode(String CityCode) {
        this.CityCode = CityCode;
    }

    public String getCityName() {
        return CityName;
    }

    public void setCityName(String CityName) {
        this.CityName = CityName;
    }

    public String getSuoShuCityName() {
        return SuoShuCityName;
    }

    public void setSuoShuCityName(String SuoShuCityName) {
        this.SuoShuCityName = SuoShuCityName;
    }

    public String getIsShouhou() {
        return IsShouhou;
    }

    public void setIsShouhou(String IsShouhou) {
        this.IsShouhou = IsShouhou;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTreePath() {
        return TreePath;
    }

    public void setTreePath(String TreePath) {
        this.TreePath = TreePath;
    }

    public String getVocUnit() {
        return VocUnit;
    }

    public void setVocUnit(String VocUnit) {
        this.VocUnit = VocUnit;
    }

    public String getDepartCode() {
        return DepartCode;
    }

    public void setDepartCode(String DepartCode) {
        this.DepartCode = DepartCode;
    }

    /**
     * The getter adds the "is" prefix to a field that already starts with Is, so the JavaBeans
     * property it exposes is "isSurfer", while the field itself is "IsSurfer".
     */
    public boolean isIsSurfer() {
        return IsSurfer;
    }

    public void setIsSurfer(boolean IsSurfer) {
        this.IsSurfer = IsSurfer;
    }

    public String getGroupType() {
        return GroupType;
    }

    public void setGroupType(String GroupType) {
        this.GroupType = GroupType;
    }

    public String getStationID() {
        return StationID;
    }

    public void setStationID(String StationID) {
        this.StationID = StationID;
    }

    public String getAreaCityCode() {
        return AreaCityCode;
    }

    public void setAreaCityCode(String AreaCityCode) {
        this.AreaCityCode = AreaCityCode;
    }

    public String getLocalStationType() {
        return LocalStationType;
    }

    public void setLocalStationType(String LocalStationType) {
        this.LocalStationType = LocalStationType;
    }

    public AreaSetBean getAreaSet() {
        return AreaSet;
    }

    public void setAreaSet(AreaSetBean AreaSet) {
        this.AreaSet = AreaSet;
    }

    public String getRoleid() {
        return roleid;
    }

    public void setRoleid(String roleid) {
        this.roleid = roleid;
    }

    public String getParentAreaCityCode() {
        return ParentAreaCityCode;
    }

    public void setParentAreaCityCode(String ParentAreaCityCode) {
        this.ParentAreaCityCode = ParentAreaCityCode;
    }

    public String getParentProvinceCode() {
        return ParentProvinceCode;
    }

    public void setParentProvinceCode(String ParentProvinceCode) {
        this.ParentProvinceCode = ParentProvinceCode;
    }

    public String getRegionCode() {
        return RegionCode;
    }

    public void setRegionCode(String RegionCode) {
        this.RegionCode = RegionCode;
    }

    /**
     * This list is the top of the menu tree, and each element may hold a ModelChilds list that
     * nests further. A full walk needs three nested loops below this list, and each loop must
     * check for null.
     */
    public List<ModelListBean> getModelList() {
        return ModelList;
    }

    /**
     * Stores the given list as is, so later edits to the caller's list show up through
     * getModelList. Pass a fresh list to keep the two apart.
     */
    public void setModelList(List<ModelListBean> ModelList) {
        this.ModelList = ModelList;
    }

    /**
     * Each element of CityAlarmInfo is one alarm entry. It carries its own CityCode and CityName,
     * independent of the top-level fields with those names, and every value, including times and
     * readings, is text.
     */
    public static class CityAlarmInfoBean {

        private String CityCode;
        private String CityName;
        private String CollectTime;
        private String AlarmTime;
        private String HightColor;
        private String HightImg;
        private String ItemCode;
        private String ItemName;
        /**
         * ItemValue is text, so comparing readings as strings misorders them. For example, "9"
         * sorts after "10" because '9' is compared with '1' first, so parse values before
         * comparing them.
         */
        private String ItemValue;
        private String ultraStandard;
        private String AlarmType;
        private String AlarmName;
        private String AlarmInfo;
        /**
         * NUM is also a String, so any numeric use must parse it. Integer.parseInt("3") gives 3,
         * while a null value makes it throw NumberFormatException.
         */
        private String NUM;

        public String getCityCode() {
            return CityCode;
        }

        public void setCityCode(String CityCode) {
            this.CityCode = CityCode;
        }

        public String getCityName() {
            return CityName;
        }

        public void setCityName(String CityName) {
            this.CityName = CityName;
        }

        public String getCollectTime() {
            return CollectTime;
        }

        public void setCollectTime(String CollectTime) {
            this.CollectTime = CollectTime;
        }

        public String getAlarmTime() {
            return AlarmTime;
        }

        public void setAlarmTime(String AlarmTime) {
            this.AlarmTime = AlarmTime;
        }

        public String getHightColor() {
            return HightColor;
        }

        public void setHightColor(String HightColor) {
            this.HightColor = HightColor;
        }

        public String getHightImg() {
            return HightImg;
        }

        public void setHightImg(String HightImg) {
            this.HightImg = HightImg;
        }

        public String getItemCode() {
            return ItemCode;
        }

        public void setItemCode(String ItemCode) {
            this.ItemCode = ItemCode;
        }

        public String getItemName() {
            return ItemName;
        }

        public void setItemName(String ItemName) {
            this.ItemName = ItemName;
        }

        public String getItemValue() {
            return ItemValue;
        }

        public void setItemValue(String ItemValue) {
            this.ItemValue = ItemValue;
        }

        public String getUltraStandard() {
            return ultraStandard;
        }

        public void setUltraStandard(String ultraStandard) {
            this.ultraStandard = ultraStandard;
        }

        public String getAlarmType() {
            return AlarmType;
        }

        public void setAlarmType(String AlarmType) {
            this.AlarmType = AlarmType;
        }

        public String getAlarmName() {
            return AlarmName;
        }

        public void setAlarmName(String AlarmName) {
            this.AlarmName = AlarmName;
        }

        public String getAlarmInfo() {
            return AlarmInfo;
        }

        public void setAlarmInfo(String AlarmInfo) {
            this.AlarmInfo = AlarmInfo;
        }

        public String getNUM() {
            return NUM;
        }

        public void setNUM(String NUM) {
            this.NUM = NUM;
        }
    }

    /**
     * This item class is shared by the StationType and ShowChannel lists. Besides its three text
     * fields it carries a mutable isselect flag.
     */
    public static class ShowChannelBean {

        private String ItemCode;
        private String ItemName;
        private String Itemnum;
        /**
         * isselect is primitive, so every new item starts unselected. Because the lists return
         * shared references, toggling it on an item fetched through getShowChannel changes the
         * bean's own item.
         */
        private boolean isselect;

        public String getItemnum() {
            return Itemnum;
        }

        public void setItemnum(String itemnum) {
            Itemnum = itemnum;
        }

        /**
         * The getter is named isIsselect, so a JavaBeans binder reports the property as
         * "isselect".
         */
        public boolean isIsselect() {
            return isselect;
        }

        public void setIsselect(boolean isselect) {
            this.isselect = isselect;
        }

        public String getItemName() {
            return ItemName;
        }

        public void setItemName(String itemName) {
            ItemName = itemName;
        }

        public String getItemCode() {
            return ItemCode;
        }

        public void setItemCode(String itemCode) {
            ItemCode = itemCode;
        }

    }

    /**
     * This is a single settings object, not a list, and all eight of its fields are strings.
     * LoginBean only stores and returns it and never reads any of its fields itself.
     */
    public static class AreaSetBean {

        private String AppDefault;
        private String LocalStationType;
        private String istop;
        private String title;
        private String applegend;
        private String logo;
        private String appqidongpage;
        /**
         * geojson is kept as raw text and nothing here parses or checks it, so a consumer must
         * parse it and handle null or malformed content.
         */
        private String geojson;


        public String getAppqidongpage() {
            return appqidongpage;
        }

        public void setAppqidongpage(String appqidongpage) {
            this.appqidongpage = appqidongpage;
        }

        public String getAppDefault() {
            return AppDefault;
        }

        public void setAppDefault(String appDefault) {
            AppDefault = appDefault;
        }

        public String getApplegend() {
            return applegend;
        }

        public void setApplegend(String applegend) {
            this.applegend = applegend;
        }

        public String getIstop() {
            return istop;
        }

        public void setIstop(String istop) {
            this.istop = istop;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getLocalStationType() {
            return LocalStationType;
        }

        public void setLocalStationType(String LocalStationType) {
            this.LocalStationType = LocalStationType;
        }

        public String getGeojson() {
            return geojson;
        }

        public void setGeojson(String geojson) {
            this.geojson = geojson;
        }
    }

    /**
     * This is one top-level menu entry. Unlike its children it has no ModeleUrl, and it carries
     * two child lists, Childs and ModelChilds, which are set and read independently.
     */
    public static class ModelListBean {

        private String ID;
        private String MODELCNAME;
        private String ModelICon;
        private String IsDefault;
        private String RoleId;
        /**
         * The list is typed with a wildcard, so its elements come back as Object and need a cast.
         * setChilds accepts a list of any element type, and the bean neither checks nor converts
         * it.
         */
        private List<?> Childs;
        /**
         * The field has the same name as the nested class ModelChilds. In this declaration the
         * type argument names the class and the identifier names the field, and the accessors
         * spell the same class as ModelListBean.ModelChilds.
         */
        private List<ModelChilds> ModelChilds;


        public List<ModelListBean.ModelChilds> getModelChilds() {
            return ModelChilds;
        }

        public void setModelChilds(List<ModelListBean.ModelChilds> modelChilds) {
            ModelChilds = modelChilds;
        }

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getMODELCNAME() {
            return MODELCNAME;
        }

        public void setMODELCNAME(String MODELCNAME) {
            this.MODELCNAME = MODELCNAME;
        }

        public String getModelICon() {
            return ModelICon;
        }

        public void setModelICon(String ModelICon) {
            this.ModelICon = ModelICon;
        }

        /**
         * IsDefault is text, not a boolean, and nothing here interprets it. The caller decides
         * which values mean default and must handle null.
         */
        public String getIsDefault() {
            return IsDefault;
        }

        public void setIsDefault(String isDefault) {
            IsDefault = isDefault;
        }

        public String getRoleId() {
            return RoleId;
        }

        public void setRoleId(String roleId) {
            RoleId = roleId;
        }

        public List<?> getChilds() {
            return Childs;
        }

        public void setChilds(List<?> Childs) {
            this.Childs = Childs;
        }


        /**
         * This is the second level of the menu tree. Compared with the next level down it adds a
         * Sort field, and its ModelChildss list leads one level deeper.
         */
        public static class ModelChilds {

            private String ID;
            private String MODELCNAME;
            private String ModelICon;
            private String ModeleUrl;
            /**
             * Sort is text, so a String comparison puts "10" before "2". Parse it, for example
             * with Integer.parseInt, when a numeric order is needed, and handle null for entries
             * that lack it.
             */
            private String Sort;
            private String RoleId;
            private String IsDefault;
            private List<ModelChildss> ModelChildss;

            public String getSort() {
                return Sort;
            }

            public void setSort(String sort) {
                Sort = sort;
            }

            /**
             * Returns the stored list or null. Code that walks the tree should treat null like an
             * empty list to avoid a NullPointerException.
             */
            public List<ModelListBean.ModelChildss> getModelChildss() {
                return ModelChildss;
            }

            public void setModelChildss(List<ModelListBean.ModelChildss> modelChildss) {
                ModelChildss = modelChildss;
            }

            public String getID() {
                return ID;
            }

            public void setID(String ID) {
                this.ID = ID;
            }

            public String getMODELCNAME() {
                return MODELCNAME;
            }

            public void setMODELCNAME(String MODELCNAME) {
                this.MODELCNAME = MODELCNAME;
            }

            public String getModelICon() {
                return ModelICon;
            }

            public void setModelICon(String ModelICon) {
                this.ModelICon = ModelICon;
            }

            public String getIsDefault() {
                return IsDefault;
            }

            public void setIsDefault(String IsDefault) {
                this.IsDefault = IsDefault;
            }

            public String getRoleId() {
                return RoleId;
            }

            public void setRoleId(String RoleId) {
                this.RoleId = RoleId;
            }

            public String getModeleUrl() {
                return ModeleUrl;
            }

            public void setModeleUrl(String ModeleUrl) {
                this.ModeleUrl = ModeleUrl;
            }

        }

        /**
         * This is the third level of the tree. It has the same text fields as ModelChilds except
         * Sort, plus a ModelChildsss list for the last level.
         */
        public static class ModelChildss {

            private String ID;
            private String MODELCNAME;
            private String ModelICon;
            private String IsDefault;
            private String RoleId;
            private String ModeleUrl;
            private List<ModelChildsss> ModelChildsss;

            public List<ModelListBean.ModelChildsss> getModelChildsss() {
                return ModelChildsss;
            }

            public void setModelChildsss(List<ModelListBean.ModelChildsss> modelChildsss) {
                ModelChildsss = modelChildsss;
            }

            public String getID() {
                return ID;
            }

            public void setID(String ID) {
                this.ID = ID;
            }

            public String getMODELCNAME() {
                return MODELCNAME;
            }

            public void setMODELCNAME(String MODELCNAME) {
                this.MODELCNAME = MODELCNAME;
            }

            public String getModelICon() {
                return ModelICon;
            }

            public void setModelICon(String modelICon) {
                ModelICon = modelICon;
            }

            public String getIsDefault() {
                return IsDefault;
            }

            public void setIsDefault(String isDefault) {
                IsDefault = isDefault;
            }

            public String getRoleId() {
                return RoleId;
            }

            public void setRoleId(String roleId) {
                RoleId = roleId;
            }

            public String getModeleUrl() {
                return ModeleUrl;
            }

            public void setModeleUrl(String modeleUrl) {
                ModeleUrl = modeleUrl;
            }
        }

        /**
         * This is the last level of the tree. It has the same six text fields as ModelChildss but
         * no child list, so any walk stops here.
         */
        public static class ModelChildsss {

            private String ID;
            private String MODELCNAME;
            private String ModelICon;
            private String IsDefault;
            private String RoleId;
            private String ModeleUrl;

            public String getID() {
                return ID;
            }

            public void setID(String ID) {
                this.ID = ID;
            }

            public String getMODELCNAME() {
                return MODELCNAME;
            }

            public void setMODELCNAME(String MODELCNAME) {
                this.MODELCNAME = MODELCNAME;
            }

            public String getModelICon() {
                return ModelICon;
            }

            public void setModelICon(String modelICon) {
                ModelICon = modelICon;
            }

            public String getIsDefault() {
                return IsDefault;
            }

            public void setIsDefault(String isDefault) {
                IsDefault = isDefault;
            }

            public String getRoleId() {
                return RoleId;
            }

            public void setRoleId(String roleId) {
                RoleId = roleId;
            }

            public String getModeleUrl() {
                return ModeleUrl;
            }

            public void setModeleUrl(String modeleUrl) {
                ModeleUrl = modeleUrl;
            }
        }
    }
}
