/*
 * Holds a list of task records. Each record is a flat set of strings plus two Object fields,
 * copied in and out through getters and setters, with no checks and no derived values. Unlike the
 * other wrappers, it has no message or state fields, only dataList, which stays null until
 * setDataList is called.
 */
package com.xh.atmosphere.bean;

import java.util.List;

public class FeedBackListBean {

    /**
     * The setter keeps the caller's list reference unchanged and the getter returns that same
     * list, so edits made through either change this bean.
     */
    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    /**
     * Every date, time and identifier in a task record is a String, so any ordering, range test or
     * arithmetic needs parsing first.
     */
    public static class DataListBean {

        private String TaskName;
        private String TaskState;
        private String TaskType;
        private String TaskContent;
        /**
         * BeginDate, EndDate and CreateDate are separate strings, and nothing checks that
         * BeginDate comes before EndDate. Comparing them as text orders them by characters, not by
         * time.
         */
        private String BeginDate;
        private String EndDate;
        private String CreateDate;
        /**
         * ID, TaskID and PaiFaID are independent strings; no link between them is enforced here.
         */
        private String ID;
        private String TaskID;
        private String PaiFaID;
        private String CollectDepartCode;
        private String CollectDepartName;
        private String CollectState;
        /**
         * This field is typed Object, unlike its neighbours, so any value type supplied is stored
         * as is. Readers must check the runtime type before casting, because a wrong cast throws
         * ClassCastException.
         */
        private Object CollectMan;
        private String CollectTime;
        /**
         * Remark is also typed Object, so null and non-string values pass through unchanged.
         */
        private Object Remark;
        private String PaiFaMan;
        private String PaiFaiDepart;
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

        /**
         * Accepts any Object, including null, and replaces the previous value without any
         * conversion.
         */
        public void setCollectMan(Object CollectMan) {
            this.CollectMan = CollectMan;
        }

        public String getCollectTime() {
            return CollectTime;
        }

        public void setCollectTime(String CollectTime) {
            this.CollectTime = CollectTime;
        }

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

        /**
         * The field and its accessors use the spelling PaiFaiDepart, unlike the PaiFa prefix of
         * the fields around it, so calls must match that spelling exactly.
         */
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
         * Like every setter here, it stores the argument without trimming or validation.
         */
        public void setPaiFaTimes(String PaiFaTimes) {
            this.PaiFaTimes = PaiFaTimes;
        }
    }
}
