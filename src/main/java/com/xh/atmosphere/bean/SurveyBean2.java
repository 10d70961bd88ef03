/*
 * Wraps a reply made of a state string, a message string and a list of content records held in the
 * nested ContentBean type. The nested record has the same fields as the record in SurveyBean, plus
 * RowTotal and ImgList, both stored as text. No method computes or checks anything: each getter
 * returns its field as stored and each setter overwrites it. Unset references are therefore null,
 * and Total is 0 until set.
 */
package com.xh.atmosphere.bean;

import java.util.List;

public class SurveyBean2 {

    /**
     * Held as text; nothing here compares it against expected values, so what a given state means
     * is decided by callers.
     */
    private String state;
    private String message;
    /**
     * Null until setContent is called, and shared by reference with whoever passed it in or reads
     * it back.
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
     * Static nested record that can be built without a SurveyBean2 instance. It is a separate type
     * from SurveyBean.DataListBean even though most fields match, so moving data between the two
     * means copying field by field.
     */
    public static class ContentBean {

        private String ID;
        private String StationCode;
        private String StationName;
        private String EventTime;
        private String ReportMan;
        private String Note;
        private String Suggestion;
        private String PicPath;
        private String RecordMan;
        private String RecordTime;
        private String EventAdress;
        private String EventType;
        /**
         * RowTotal is a String while Total below is an int; the two are stored independently and
         * nothing keeps them equal.
         */
        private String RowTotal;
        private int Total;
        private String SmallImage;
        private String SourceImage;
        private String Source;
        /**
         * ImgList is a single string here, whereas SurveyDetailBean keeps ImgList as a list of
         * ImgListBean objects; no conversion between the two forms happens in this class.
         */
        private String ImgList;
        private List<String> SmallPicPathList;
        private List<String> SourcePicPathList;
        private List<String> ImageSource;

        public String getRowTotal() {
            return RowTotal;
        }

        public void setRowTotal(String rowTotal) {
            RowTotal = rowTotal;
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

        public void setStationName(String stationName) {
            StationName = stationName;
        }

        public int getTotal() {
            return Total;
        }

        /**
         * Any int is accepted, including negatives.
         */
        public void setTotal(int Total) {
            this.Total = Total;
        }

        public String getSmallImage() {
            return SmallImage;
        }

        public void setSmallImage(String SmallImage) {
            this.SmallImage = SmallImage;
        }

        public String getSourceImage() {
            return SourceImage;
        }

        public void setSourceImage(String SourceImage) {
            this.SourceImage = SourceImage;
        }

        public String getSource() {
            return Source;
        }

        public void setSource(String Source) {
            this.Source = Source;
        }

        public String getImgList() {
            return ImgList;
        }

        public void setImgList(String ImgList) {
            this.ImgList = ImgList;
        }

        /**
         * Returns the stored list itself, so mutating it alters this record.
         */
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

        /**
         * Stores the given reference as is; null is accepted and later edits to the caller's list
         * are visible here.
         */
        public void setImageSource(List<String> ImageSource) {
            this.ImageSource = ImageSource;
        }
    }
}
