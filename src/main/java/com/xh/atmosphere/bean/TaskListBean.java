/*
 * Holds a list of task rows. Each row is a flat record that combines task fields such as name,
 * state, type, content and dates with further state and time fields. Unlike TaskDetaiBean, the
 * rows carry no attachment or step lists, and ID and TaskID appear as two separate strings.
 * CollectMan and Remark are typed Object and every other row field is a String. All accessors only
 * read or overwrite a field, so unset values stay null.
 */
package com.xh.atmosphere.bean;

import java.util.List;

public class TaskListBean {

    /**
     * Null until setDataList is called; the getter returns this same list object, not a copy.
     */
    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    public static class DataListBean {

        private String TaskName;
        private String TaskState;
        private String TaskType;
        private String TaskContent;
        private String BeginDate;
        private String EndDate;
        private String CreateDate;
        /**
         * ID and TaskID are independent strings; nothing here derives one from the other or
         * requires them to differ.
         */
        private String ID;
        private String TaskID;
        private String PaiFaID;
        private String CollectDepartCode;
        private String CollectDepartName;
        private String CollectState;
        /**
         * Typed Object, as Remark is; callers must check the runtime type before treating it as
         * text, since a cast to the wrong type throws ClassCastException.
         */
        private Object CollectMan;
        /**
         * Every time field in this record, including CollectTime, PaiFaTime, FeedbackTime and
         * PaiFaTimes, is a string that is neither parsed nor ordered here.
         */
        private String CollectTime;
        private Object Remark;

        private String PaiFaMan;
        /**
         * Spelled PaiFaiDepart, unlike PaiFaDepart in TaskDetaiBean, and the accessors follow this
         * spelling, so code copying values between the two beans must call getPaiFaiDepart here.
         */
        private String PaiFaiDepart;
        /**
         * AuditState, FenPeiState and FeedbackState are separate strings alongside TaskState and
         * CollectState; nothing here keeps them consistent with each other.
         */
        private String AuditState;
        private String PaiFaTime;
        private String FeedbackTime;
        private String FenPeiState;
        private String FeedbackState;
        private String PaiFaTimes;

        public String getTaskName() {
            return TaskName;
        }

        public void setTaskName(String TaskName) {
            this.TaskName = TaskName;
        }

        public String getTaskState() {
            return TaskState;
        }

        public void setTaskState(String TaskState) {
            this.TaskState = TaskState;
        }

        public String getTaskType() {
            return TaskType;
        }

        public void setTaskType(String TaskType) {
            this.TaskType = TaskType;
        }

        public String getTaskContent() {
            return TaskContent;
        }

        public void setTaskContent(String TaskContent) {
            this.TaskContent = TaskContent;
        }

        public String getBeginDate() {
            return BeginDate;
        }

        public void setBeginDate(String BeginDate) {
            this.BeginDate = BeginDate;
        }

        public String getEndDate() {
            return EndDate;
        }

        public void setEndDate(String EndDate) {
            this.EndDate = EndDate;
        }

        public String getCreateDate() {
            return CreateDate;
        }

        public void setCreateDate(String CreateDate) {
            this.CreateDate = CreateDate;
        }

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getTaskID() {
            return TaskID;
        }

        public void setTaskID(String TaskID) {
            this.TaskID = TaskID;
        }

        public String getPaiFaID() {
            return PaiFaID;
        }

        public void setPaiFaID(String PaiFaID) {
            this.PaiFaID = PaiFaID;
        }

        public String getCollectDepartCode() {
            return CollectDepartCode;
        }

        public void setCollectDepartCode(String CollectDepartCode) {
            this.CollectDepartCode = CollectDepartCode;
        }

        public String getCollectDepartName() {
            return CollectDepartName;
        }

        public void setCollectDepartName(String CollectDepartName) {
            this.CollectDepartName = CollectDepartName;
        }

        public String getCollectState() {
            return CollectState;
        }

        public void setCollectState(String CollectState) {
            this.CollectState = CollectState;
        }

        public Object getCollectMan() {
            return CollectMan;
        }

        public void setCollectMan(Object CollectMan) {
            this.CollectMan = CollectMan;
        }

        public String getCollectTime() {
            return CollectTime;
        }

        public void setCollectTime(String CollectTime) {
            this.CollectTime = CollectTime;
        }

        /**
         * Returns the stored Object unchanged, which may be null or of whatever type was set.
         */
        public Object getRemark() {
            return Remark;
        }

        public void setRemark(Object Remark) {
            this.Remark = Remark;
        }

        public String getPaiFaMan() {
            return PaiFaMan;
        }

        public void setPaiFaMan(String PaiFaMan) {
            this.PaiFaMan = PaiFaMan;
        }

        public String getPaiFaiDepart() {
            return PaiFaiDepart;
        }

        public void setPaiFaiDepart(String PaiFaiDepart) {
            this.PaiFaiDepart = PaiFaiDepart;
        }

        public String getAuditState() {
            return AuditState;
        }

        public void setAuditState(String AuditState) {
            this.AuditState = AuditState;
        }

        public String getPaiFaTime() {
            return PaiFaTime;
        }

        public void setPaiFaTime(String PaiFaTime) {
            this.PaiFaTime = PaiFaTime;
        }

        public String getFeedbackTime() {
            return FeedbackTime;
        }

        public void setFeedbackTime(String FeedbackTime) {
            this.FeedbackTime = FeedbackTime;
        }

        public String getFenPeiState() {
            return FenPeiState;
        }

        public void setFenPeiState(String FenPeiState) {
            this.FenPeiState = FenPeiState;
        }

        public String getFeedbackState() {
            return FeedbackState;
        }

        public void setFeedbackState(String FeedbackState) {
            this.FeedbackState = FeedbackState;
        }

        public String getPaiFaTimes() {
            return PaiFaTimes;
        }

        /**
         * Overwrites the field directly with any string, including null.
         */
        public void setPaiFaTimes(String PaiFaTimes) {
            this.PaiFaTimes = PaiFaTimes;
        }
    }
}
