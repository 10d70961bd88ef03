/*
 * Holds detailed survey records as an outer list of records. Each record has the core text fields
 * of the SurveyBean record, plus pollution name, address, coordinates and a list of image entries
 * in the nested ImgListBean type. SmallImage, SourceImage and Source are typed Object here rather
 * than String, so callers must check the runtime type before using them as text. As in the sibling
 * beans, every accessor just reads or overwrites its field, giving null for unset references, 0
 * for Total and lists shared by reference.
 */
package com.xh.atmosphere.bean;

import java.util.List;

public class SurveyDetailBean {

    /**
     * Null until set; no empty list is created by default.
     */
    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    public static class DataListBean {

        private String ID;
        private String StationCode;
        private String EventTime;
        private String ReportMan;
        private String Note;
        private String Suggestion;
        private String PicPath;
        private String RecordMan;
        private String RecordTime;
        private String EventAdress;
        private String EventType;
        private String StationName;
        private int Total;
        /**
         * Typed Object, so whatever was stored comes back unchanged, and casting it to String
         * throws ClassCastException if some other type was put in.
         */
        private Object SmallImage;
        private Object SourceImage;
        private Object Source;
        private String PolluteName;
        private String Address;
        /**
         * Longitude and Latitude are kept as text; nothing here parses them or checks their
         * ranges, so a caller needing numbers must parse them and handle malformed or null values.
         */
        private String Longitude;
        private String Latitude;

        private List<String> SmallPicPathList;
        private List<String> SourcePicPathList;
        private List<String> ImageSource;
        /**
         * Structured image entries, unlike the single-string ImgList in SurveyBean2.ContentBean.
         * This list is independent of the three List<String> fields above, and nothing keeps them
         * in step.
         */
        private List<ImgListBean> ImgList;

        public String getPolluteName() {
            return PolluteName;
        }

        public void setPolluteName(String polluteName) {
            PolluteName = polluteName;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String address) {
            Address = address;
        }

        public String getLongitude() {
            return Longitude;
        }

        public void setLongitude(String longitude) {
            Longitude = longitude;
        }

        public String getLatitude() {
            return Latitude;
        }

        public void setLatitude(String latitude) {
            Latitude = latitude;
        }

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getStationCode() {
            return StationCode;
        }

        public void setStationCode(String StationCode) {
            this.StationCode = StationCode;
        }

        public String getEventTime() {
            return EventTime;
        }

        public void setEventTime(String EventTime) {
            this.EventTime = EventTime;
        }

        public String getReportMan() {
            return ReportMan;
        }

        public void setReportMan(String ReportMan) {
            this.ReportMan = ReportMan;
        }

        public String getNote() {
            return Note;
        }

        public void setNote(String Note) {
            this.Note = Note;
        }

        public String getSuggestion() {
            return Suggestion;
        }

        public void setSuggestion(String Suggestion) {
            this.Suggestion = Suggestion;
        }

        public String getPicPath() {
            return PicPath;
        }

        public void setPicPath(String PicPath) {
            this.PicPath = PicPath;
        }

        public String getRecordMan() {
            return RecordMan;
        }

        public void setRecordMan(String RecordMan) {
            this.RecordMan = RecordMan;
        }

        public String getRecordTime() {
            return RecordTime;
        }

        public void setRecordTime(String RecordTime) {
            this.RecordTime = RecordTime;
        }

        public String getEventAdress() {
            return EventAdress;
        }

        public void setEventAdress(String EventAdress) {
            this.EventAdress = EventAdress;
        }

        public String getEventType() {
            return EventType;
        }

        public void setEventType(String EventType) {
            this.EventType = EventType;
        }

        public String getStationName() {
            return StationName;
        }

        public void setStationName(String StationName) {
            this.StationName = StationName;
        }

        public int getTotal() {
            return Total;
        }

        public void setTotal(int Total) {
            this.Total = Total;
        }

        /**
         * Returns the stored Object as is; the declared type gives no guarantee that it is a
         * String.
         */
        public Object getSmallImage() {
            return SmallImage;
        }

        public void setSmallImage(Object SmallImage) {
            this.SmallImage = SmallImage;
        }

        public Object getSourceImage() {
            return SourceImage;
        }

        public void setSourceImage(Object SourceImage) {
            this.SourceImage = SourceImage;
        }

        public Object getSource() {
            return Source;
        }

        /**
         * Accepts any object, including null, with no type check.
         */
        public void setSource(Object Source) {
            this.Source = Source;
        }

        public List<String> getSmallPicPathList() {
            return SmallPicPathList;
        }

        public void setSmallPicPathList(List<String> SmallPicPathList) {
            this.SmallPicPathList = SmallPicPathList;
        }

        public List<String> getSourcePicPathList() {
            return SourcePicPathList;
        }

        public void setSourcePicPathList(List<String> SourcePicPathList) {
            this.SourcePicPathList = SourcePicPathList;
        }

        public List<String> getImageSource() {
            return ImageSource;
        }

        public void setImageSource(List<String> ImageSource) {
            this.ImageSource = ImageSource;
        }

        /**
         * Returns the stored list itself, so edits to it change this record's image entries.
         */
        public List<ImgListBean> getImgList() {
            return ImgList;
        }

        public void setImgList(List<ImgListBean> ImgList) {
            this.ImgList = ImgList;
        }

        /**
         * Static nested type, so entries can be built without a DataListBean or SurveyDetailBean
         * instance; all five fields are strings and start as null.
         */
        public static class ImgListBean {

            private String NEWID;
            private String ID;
            /**
             * The only field in this type whose name starts in lower case; its accessors getSource
             * and setSource follow the same pattern as the others.
             */
            private String source;
            private String SourceImage;
            private String SmallImage;

            public String getID() {
                return ID;
            }

            public void setID(String ID) {
                this.ID = ID;
            }

            /**
             * NEWID and ID are separate fields; nothing here links or compares them.
             */
            public String getNEWID() {
                return NEWID;
            }

            public void setNEWID(String NEWID) {
                this.NEWID = NEWID;
            }

            public String getSourceImage() {
                return SourceImage;
            }

            public void setSourceImage(String SourceImage) {
                this.SourceImage = SourceImage;
            }

            public String getSmallImage() {
                return SmallImage;
            }

            public void setSmallImage(String SmallImage) {
                this.SmallImage = SmallImage;
            }

            public String getSource() {
                return source;
            }

            /**
             * Overwrites the field directly, and null is accepted.
             */
            public void setSource(String source) {
                this.source = source;
            }
        }
    }
}
