package com.xh.atmosphere.bean;

/**
 * Plain answer of the form {state, message, Content}. Content is text: a picture id, a
 * path with an id, "true", or a JSON array handed on as text.
 */
public class BaseBean {

    private String state;
    private String message;
    private String Content;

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

    public String getContent() {
        return Content;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }
}
