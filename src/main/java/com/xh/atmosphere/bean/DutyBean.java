/*
 * Holds one answer of the station grid-source request as plain fields: a status pair plus a list
 * of ContentBean rows, each with a single text. Nothing is parsed or checked, and every field
 * stays null until its setter runs.
 */
package com.xh.atmosphere.bean;

import java.util.List;

/**
 * Grid duty text of a station (GetStationGridSource): {state, message, Content: [{GridSource}]}.
 */
public class DutyBean {

    private String state;
    private String message;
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
     * One row of Content, whose only value is the GridSource text, stored unchanged.
     */
    public static class ContentBean {

        private String GridSource;

        public String getGridSource() {
            return GridSource;
        }

        public void setGridSource(String GridSource) {
            this.GridSource = GridSource;
        }
    }
}
