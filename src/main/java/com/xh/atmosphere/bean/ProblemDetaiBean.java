/*
 * Holds the record of a single inspection problem: the usual status pair around one ContentBean
 * object rather than a list, and that object in turn owns a list of ImgListBean photo entries.
 * Data is reached from the outer bean through Content to ImgList. Each level can be null when its
 * key was absent, so readers check each level before going down. All scalar values, including
 * CreateDate and IsWeiFa, are stored as text and never converted here.
 */
package com.xh.atmosphere.bean;

import java.util.List;

/**
 * One inspection problem (getbyid): {state, message, Content: {...}}.
 */
public class ProblemDetaiBean {

    private String state;
    private String message;
    /**
     * A single object rather than a list, unlike the Content fields of the other status beans in
     * this package; null until set.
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

    public static class ContentBean {

        /**
         * The Unit* fields and Address/AreaName are independent strings; nothing copies or derives
         * one from another, so each is filled only from its own key.
         */
        private String UnitName;
        private String UnitNumber;
        private String UnitAddress;
        private String Address;
        private String AreaName;
        private String CreateDate;
        private String LawMan;
        private String PolluteName;
        private String PolluteTypeName;
        /**
         * IsWeiFa is held as a String, not a boolean, so any check on it is a string comparison
         * made by the caller.
         */
        private String IsWeiFa;
        private String WeiFaiInfoName;
        private String Proposal;
        private String ProposalName;
        private String QUENUM;
        private String Remark;
        private List<ImgListBean> ImgList;

        public String getUnitName() {
            return UnitName;
        }

        public void setUnitName(String UnitName) {
            this.UnitName = UnitName;
        }

        public String getUnitNumber() {
            return UnitNumber;
        }

        public void setUnitNumber(String UnitNumber) {
            this.UnitNumber = UnitNumber;
        }

        public String getUnitAddress() {
            return UnitAddress;
        }

        public void setUnitAddress(String UnitAddress) {
            this.UnitAddress = UnitAddress;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }

        public String getAreaName() {
            return AreaName;
        }

        public void setAreaName(String AreaName) {
            this.AreaName = AreaName;
        }

        /**
         * CreateDate is a string in whatever format the server sends; no date parsing happens in
         * this class.
         */
        public String getCreateDate() {
            return CreateDate;
        }

        public void setCreateDate(String CreateDate) {
            this.CreateDate = CreateDate;
        }

        public String getLawMan() {
            return LawMan;
        }

        public void setLawMan(String LawMan) {
            this.LawMan = LawMan;
        }

        public String getPolluteName() {
            return PolluteName;
        }

        public void setPolluteName(String PolluteName) {
            this.PolluteName = PolluteName;
        }

        public String getPolluteTypeName() {
            return PolluteTypeName;
        }

        public void setPolluteTypeName(String PolluteTypeName) {
            this.PolluteTypeName = PolluteTypeName;
        }

        public String getIsWeiFa() {
            return IsWeiFa;
        }

        public void setIsWeiFa(String IsWeiFa) {
            this.IsWeiFa = IsWeiFa;
        }

        public String getWeiFaiInfoName() {
            return WeiFaiInfoName;
        }

        public void setWeiFaiInfoName(String WeiFaiInfoName) {
            this.WeiFaiInfoName = WeiFaiInfoName;
        }

        public String getProposal() {
            return Proposal;
        }

        public void setProposal(String Proposal) {
            this.Proposal = Proposal;
        }

        public String getProposalName() {
            return ProposalName;
        }

        public void setProposalName(String ProposalName) {
            this.ProposalName = ProposalName;
        }

        public String getQUENUM() {
            return QUENUM;
        }

        public void setQUENUM(String QUENUM) {
            this.QUENUM = QUENUM;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        /**
         * Returns the stored photo list itself. An empty list and null are different states; null
         * means no ImgList was set.
         */
        public List<ImgListBean> getImgList() {
            return ImgList;
        }

        public void setImgList(List<ImgListBean> ImgList) {
            this.ImgList = ImgList;
        }

        /**
         * One photo of the problem, given twice as received path strings: ThumbnailPath and
         * OriginalPath.
         */
        public static class ImgListBean {

            private String ThumbnailPath;
            private String OriginalPath;

            public String getThumbnailPath() {
                return ThumbnailPath;
            }

            public void setThumbnailPath(String ThumbnailPath) {
                this.ThumbnailPath = ThumbnailPath;
            }

            public String getOriginalPath() {
                return OriginalPath;
            }

            public void setOriginalPath(String OriginalPath) {
                this.OriginalPath = OriginalPath;
            }
        }
    }
}
