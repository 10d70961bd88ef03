/*
 * Holds a list of survey records as plain data with no behaviour. An outer object wraps one list,
 * and each element of that list is a flat record of text fields, one int count and three lists of
 * strings. Every accessor reads or replaces a field directly, with no copying, checks or defaults.
 * A field that is never set therefore stays null, or 0 for Total, and lists are shared by
 * reference between the bean and its callers.
 */
package com.xh.atmosphere.bean;

import java.util.List;

public class SurveyBean {

    /**
     * Null until setDataList is called; nothing here creates an empty list, so code that iterates
     * it must handle null.
     */
    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        // Returns the stored list object itself, not a copy, so adding or removing items through
        // the result changes what this bean holds.
        return dataList;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    /**
     * One survey record. It is declared static, so it can be created without an enclosing
     * SurveyBean instance, and every field except Total is a reference that starts as null.
     */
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
        /**
         * Primitive int, so an unset value reads as 0 and cannot be told apart from a real zero.
         */
        private int Total;
        /**
         * SmallImage, SourceImage and Source hold single strings, while the three list fields
         * below hold several; nothing here keeps the single and list forms consistent with each
         * other.
         */
        private String SmallImage;
        private String SourceImage;
        private String Source;
        /**
         * Like every list field in this record, this is stored and returned as the very object the
         * setter received.
         */
        private List<String> SmallPicPathList;
        private List<String> SourcePicPathList;
        private List<String> ImageSource;

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getStationCode() {
            return StationCode;
        }

        public void setStationCode(String stationCode) {
            StationCode = stationCode;
        }

        public String getEventTime() {
            return EventTime;
        }

        public void setEventTime(String eventTime) {
            EventTime = eventTime;
        }

        public String getReportMan() {
            return ReportMan;
        }

        public void setReportMan(String reportMan) {
            ReportMan = reportMan;
        }

        public String getNote() {
            return Note;
        }

        public void setNote(String note) {
            Note = note;
        }

        public String getSuggestion() {
            return Suggestion;
        }

        public void setSuggestion(String suggestion) {
            Suggestion = suggestion;
        }

        public String getPicPath() {
            return PicPath;
        }

        public void setPicPath(String picPath) {
            PicPath = picPath;
        }

        public String getRecordMan() {
            return RecordMan;
        }

        public void setRecordMan(String recordMan) {
            RecordMan = recordMan;
        }

        public String getRecordTime() {
            return RecordTime;
        }

        public void setRecordTime(String recordTime) {
            RecordTime = recordTime;
        }

        public String getEventAdress() {
            return EventAdress;
        }

        public void setEventAdress(String eventAdress) {
            EventAdress = eventAdress;
        }

        public String getEventType() {
            return EventType;
        }

        public void setEventType(String eventType) {
            EventType = eventType;
        }

        public String getStationName() {
            return StationName;
        }

        public void setStationName(String stationName) {
            StationName = stationName;
        }

        public int getTotal() {
            return Total;
        }

        /**
         * Accepts any int, including negative values, with no range check.
         */
        public void setTotal(int total) {
            Total = total;
        }

        public String getSmallImage() {
            return SmallImage;
        }

        public void setSmallImage(String smallImage) {
            SmallImage = smallImage;
        }

        public String getSourceImage() {
            return SourceImage;
        }

        public void setSourceImage(String sourceImage) {
            SourceImage = sourceImage;
        }

        public String getSource() {
            return Source;
        }

        public void setSource(String source) {
            Source = source;
        }

        public List<String> getSmallPicPathList() {
            return SmallPicPathList;
        }

        public void setSmallPicPathList(List<String> smallPicPathList) {
            SmallPicPathList = smallPicPathList;
        }

        public List<String> getSourcePicPathList() {
            return SourcePicPathList;
        }

        public void setSourcePicPathList(List<String> sourcePicPathList) {
            SourcePicPathList = sourcePicPathList;
        }

        public List<String> getImageSource() {
            return ImageSource;
        }

        public void setImageSource(List<String> imageSource) {
            // Replaces the reference without copying, so later changes to the caller's list show
            // through this record, and passing null clears it.
            ImageSource = imageSource;
        }
    }
}
