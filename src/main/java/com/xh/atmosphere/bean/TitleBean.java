package com.xh.atmosphere.bean;

/**
 * App title of an area (getapptitle): {Title}.
 */
public class TitleBean {

    private String Title;

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }
}
