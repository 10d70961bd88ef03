/*
 * Carries a status string, a message and a list of ContentBean records, each describing one entry
 * by address, coordinates, area, people, code-and-name pairs, task link, remark, text timestamps
 * and an image list. Every method is a plain getter or setter. Nothing validates, converts,
 * defaults or copies values, so the object holds only what a caller or a field-by-field reader
 * puts into it. Unset object fields stay null, and the two coordinates stay 0.0.
 */
package com.xh.atmosphere.bean;

import java.util.List;

public class ProblemBean {

    /**
     * state and message are kept as free text. Nothing here interprets them, so the meaning of any
     * particular state value lies with the code that reads it.
     */
    private String state;
    private String message;
    /**
     * Unlike state and message, this field is capitalised, and the accessors keep that spelling,
     * so its reflected name is Content. getContent returns this same list rather than a copy, so
     * changes made through it show in the bean. It is null until setContent is called.
     */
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
     * Static nested, so records can be built on their own without a ProblemBean, unlike the inner
     * classes of Station24hourBean.
     */
    public static class ContentBean {

        private String Address;
        private String AreaID;
        /**
         * Each Code_ field has a name field beside it: Code_Pollute with PolluteName,
         * Code_Proposal with ProposalName, and Code_WeiFaInfo with WeiFaiInfoName. Their setters
         * are independent, so nothing keeps a code and its name in step.
         */
        private String Code_Pollute;
        private String Code_Proposal;
        private String Code_WeiFaInfo;
        /**
         * CreateDate and Updatetime are plain strings that nothing parses, so comparing or sorting
         * them works only as far as their text format allows.
         */
        private String CreateDate;
        private String ID;
        /**
         * IsTask and IsWeiFa are strings, not booleans, so any value, including null, is accepted
         * and callers must compare text.
         */
        private String IsTask;
        private String IsWeiFa;
        /**
         * Latitude and Longitude are primitive doubles. Left unset they read 0.0, which cannot be
         * told apart from a real zero coordinate.
         */
        private double Latitude;
        private String LawMan;
        private double Longitude;
        private String PolluteName;
        private String ProposalName;
        /**
         * Declared as Object, like UnitName and UnitNumber, so any value type can be stored here.
         * Readers must check the type before casting, or a ClassCastException follows.
         */
        private Object QUENUM;
        private String Remark;
        private String TaskID;
        private String TreePath;
        private String UnitAddress;
        private Object UnitName;
        private Object UnitNumber;
        private String Updatetime;
        private String UserID;
        private String UserName;
        private String WeiFaiInfoName;
        /**
         * The element type is unknown (List<?>), so getImgList yields elements only as Object, and
         * through this type the list accepts no additions other than null.
         */
        private List<?> ImgList;

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public Object getQUENUM() {
            return QUENUM;
        }

        public void setQUENUM(Object QUENUM) {
            this.QUENUM = QUENUM;
        }

        public Object getUnitNumber() {
            return UnitNumber;
        }

        public void setUnitNumber(Object unitNumber) {
            UnitNumber = unitNumber;
        }

        public Object getUnitName() {
            return UnitName;
        }

        public void setUnitName(Object unitName) {
            UnitName = unitName;
        }

        public String getUnitAddress() {
            return UnitAddress;
        }

        public void setUnitAddress(String unitAddress) {
            UnitAddress = unitAddress;
        }

        public String getLawMan() {
            return LawMan;
        }

        public void setLawMan(String lawMan) {
            LawMan = lawMan;
        }

        public String getCode_Pollute() {
            return Code_Pollute;
        }

        public void setCode_Pollute(String code_Pollute) {
            Code_Pollute = code_Pollute;
        }

        public String getPolluteName() {
            return PolluteName;
        }

        public void setPolluteName(String polluteName) {
            PolluteName = polluteName;
        }

        public String getIsWeiFa() {
            return IsWeiFa;
        }

        public void setIsWeiFa(String isWeiFa) {
            IsWeiFa = isWeiFa;
        }

        public String getCode_WeiFaInfo() {
            return Code_WeiFaInfo;
        }

        public void setCode_WeiFaInfo(String code_WeiFaInfo) {
            Code_WeiFaInfo = code_WeiFaInfo;
        }

        /**
         * The spelling WeiFai is shared by the field, getter and setter. Keep all three matched if
         * any is renamed, since accessor pairing follows the name.
         */
        public String getWeiFaiInfoName() {
            return WeiFaiInfoName;
        }

        public void setWeiFaiInfoName(String weiFaiInfoName) {
            WeiFaiInfoName = weiFaiInfoName;
        }

        public String getCode_Proposal() {
            return Code_Proposal;
        }

        public void setCode_Proposal(String code_Proposal) {
            Code_Proposal = code_Proposal;
        }

        public String getProposalName() {
            return ProposalName;
        }

        public void setProposalName(String proposalName) {
            ProposalName = proposalName;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String remark) {
            Remark = remark;
        }

        public String getIsTask() {
            return IsTask;
        }

        public void setIsTask(String isTask) {
            IsTask = isTask;
        }

        public String getTaskID() {
            return TaskID;
        }

        public void setTaskID(String taskID) {
            TaskID = taskID;
        }

        public double getLongitude() {
            return Longitude;
        }

        public void setLongitude(double longitude) {
            Longitude = longitude;
        }

        public double getLatitude() {
            return Latitude;
        }

        public void setLatitude(double latitude) {
            Latitude = latitude;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String address) {
            Address = address;
        }

        public String getUserID() {
            return UserID;
        }

        public void setUserID(String userID) {
            UserID = userID;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String userName) {
            UserName = userName;
        }

        public String getAreaID() {
            return AreaID;
        }

        public void setAreaID(String areaID) {
            AreaID = areaID;
        }

        public String getTreePath() {
            return TreePath;
        }

        public void setTreePath(String treePath) {
            TreePath = treePath;
        }

        public String getCreateDate() {
            return CreateDate;
        }

        public void setCreateDate(String createDate) {
            CreateDate = createDate;
        }

        public String getUpdatetime() {
            return Updatetime;
        }

        public void setUpdatetime(String updatetime) {
            Updatetime = updatetime;
        }

        public List<?> getImgList() {
            return ImgList;
        }

        public void setImgList(List<?> ImgList) {
            this.ImgList = ImgList;
        }
    }
}
