/*
 * Holds the detail of one task: its own text fields such as name, state, type, content and several
 * dates, plus a list of attachment records and a list of process steps. Each step carries its own
 * attachment list. Unlike the list-wrapping beans beside it, the top-level type here is the record
 * itself. Attachment records come in two separate but field-for-field identical types,
 * EnclosureListBean at task level and EnclosureListBeanX inside each step, so an instance of one
 * cannot be used where the other is expected. All methods are direct reads and overwrites with no
 * checks; dates stay as strings and lists are shared by reference.
 */
package com.xh.atmosphere.bean;

import java.util.List;

public class TaskDetaiBean {

    /**
     * ID here is a String, while both attachment types below use a primitive long ID; any
     * conversion between the two is left to callers.
     */
    private String ID;
    private String TaskName;
    private String TaskState;
    private String TaskType;
    private String TaskContent;
    /**
     * BeginDate, EndDate and CreateDate are plain strings; nothing here parses them or checks that
     * the end comes after the begin.
     */
    private String BeginDate;
    private String EndDate;
    private String CreateDate;
    private String PaiFaDepart;
    private String PaiFaDateTime;
    private String PaiFaMan;
    /**
     * Null until setEnclosureList is called. This list belongs to the task itself and is separate
     * from the per-step lists inside ProcessList.
     */
    private List<EnclosureListBean> EnclosureList;
    /**
     * Each ProcessListBean element holds its own attachment list, so attachments can sit at two
     * levels and reading all of them means walking both.
     */
    private List<ProcessListBean> ProcessList;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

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

    public String getPaiFaDepart() {
        return PaiFaDepart;
    }

    public void setPaiFaDepart(String PaiFaDepart) {
        this.PaiFaDepart = PaiFaDepart;
    }

    public String getPaiFaDateTime() {
        return PaiFaDateTime;
    }

    public void setPaiFaDateTime(String PaiFaDateTime) {
        this.PaiFaDateTime = PaiFaDateTime;
    }

    public String getPaiFaMan() {
        return PaiFaMan;
    }

    public void setPaiFaMan(String PaiFaMan) {
        this.PaiFaMan = PaiFaMan;
    }

    public List<EnclosureListBean> getEnclosureList() {
        return EnclosureList;
    }

    public void setEnclosureList(List<EnclosureListBean> EnclosureList) {
        this.EnclosureList = EnclosureList;
    }

    public List<ProcessListBean> getProcessList() {
        return ProcessList;
    }

    public void setProcessList(List<ProcessListBean> ProcessList) {
        this.ProcessList = ProcessList;
    }

    /**
     * Static nested type, usable without a TaskDetaiBean instance; all fields except ID are
     * strings that start as null.
     */
    public static class EnclosureListBean {

        /**
         * Primitive long, so a missing value reads as 0, and an ID that does not fit in a long
         * cannot be held here.
         */
        private long ID;
        /**
         * Stored as a String with no link to the owning task; nothing here checks that it matches
         * the task's ID.
         */
        private String TasksId;
        private String EnclosureName;
        private String UploadUser;
        private String CreatDate;
        private String FeedbackID;
        private String UploadType;
        /**
         * Kept as raw text; nothing here builds, validates or resolves it.
         */
        private String Url;

        public long getID() {
            return ID;
        }

        public void setID(long ID) {
            this.ID = ID;
        }

        public String getTasksId() {
            return TasksId;
        }

        public void setTasksId(String TasksId) {
            this.TasksId = TasksId;
        }

        public String getEnclosureName() {
            return EnclosureName;
        }

        public void setEnclosureName(String EnclosureName) {
            this.EnclosureName = EnclosureName;
        }

        public String getUploadUser() {
            return UploadUser;
        }

        public void setUploadUser(String UploadUser) {
            this.UploadUser = UploadUser;
        }

        public String getCreatDate() {
            return CreatDate;
        }

        public void setCreatDate(String CreatDate) {
            this.CreatDate = CreatDate;
        }

        public String getFeedbackID() {
            return FeedbackID;
        }

        public void setFeedbackID(String FeedbackID) {
            this.FeedbackID = FeedbackID;
        }

        public String getUploadType() {
            return UploadType;
        }

        public void setUploadType(String UploadType) {
            this.UploadType = UploadType;
        }

        public String getUrl() {
            return Url;
        }

        public void setUrl(String Url) {
            this.Url = Url;
        }
    }

    /**
     * One step of the task. Its ProcessState and ProcessDate are strings that are never compared
     * with the task's own TaskState or dates.
     */
    public static class ProcessListBean {

        private String ProcessName;
        private String ProcessDate;
        private String ZeRenDepartName;
        private String ZeRenMan;
        private String Remark;
        private String ProcessState;
        /**
         * Named EnclosureList like the task-level field but typed with EnclosureListBeanX, so the
         * two lists cannot be assigned to each other without copying every element.
         */
        private List<EnclosureListBeanX> EnclosureList;

        public String getProcessName() {
            return ProcessName;
        }

        public void setProcessName(String ProcessName) {
            this.ProcessName = ProcessName;
        }

        public String getProcessDate() {
            return ProcessDate;
        }

        public void setProcessDate(String ProcessDate) {
            this.ProcessDate = ProcessDate;
        }

        public String getZeRenDepartName() {
            return ZeRenDepartName;
        }

        public void setZeRenDepartName(String ZeRenDepartName) {
            this.ZeRenDepartName = ZeRenDepartName;
        }

        public String getZeRenMan() {
            return ZeRenMan;
        }

        public void setZeRenMan(String ZeRenMan) {
            this.ZeRenMan = ZeRenMan;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public String getProcessState() {
            return ProcessState;
        }

        public void setProcessState(String ProcessState) {
            this.ProcessState = ProcessState;
        }

        public List<EnclosureListBeanX> getEnclosureList() {
            return EnclosureList;
        }

        public void setEnclosureList(List<EnclosureListBeanX> EnclosureList) {
            this.EnclosureList = EnclosureList;
        }

        /**
         * Has the same eight fields and accessors as EnclosureListBean, but is a distinct class
         * nested inside ProcessListBean.
         */
        public static class EnclosureListBeanX {

            private long ID;
            private String TasksId;
            private String EnclosureName;
            private String UploadUser;
            private String CreatDate;
            private String FeedbackID;
            private String UploadType;
            private String Url;

            public long getID() {
                return ID;
            }

            /**
             * Accepts any long, including 0 and negative values, with no check.
             */
            public void setID(long ID) {
                this.ID = ID;
            }

            public String getTasksId() {
                return TasksId;
            }

            public void setTasksId(String TasksId) {
                this.TasksId = TasksId;
            }

            public String getEnclosureName() {
                return EnclosureName;
            }

            public void setEnclosureName(String EnclosureName) {
                this.EnclosureName = EnclosureName;
            }

            public String getUploadUser() {
                return UploadUser;
            }

            public void setUploadUser(String UploadUser) {
                this.UploadUser = UploadUser;
            }

            public String getCreatDate() {
                return CreatDate;
            }

            public void setCreatDate(String CreatDate) {
                this.CreatDate = CreatDate;
            }

            public String getFeedbackID() {
                return FeedbackID;
            }

            public void setFeedbackID(String FeedbackID) {
                this.FeedbackID = FeedbackID;
            }

            public String getUploadType() {
                return UploadType;
            }

            public void setUploadType(String UploadType) {
                this.UploadType = UploadType;
            }

            public String getUrl() {
                return Url;
            }

            /**
             * Overwrites the stored text directly, and null is accepted.
             */
            public void setUrl(String Url) {
                this.Url = Url;
            }
        }
    }
}
