package com.xh.atmosphere.bean;

/**
 * Answer of the follow/unfollow call: {state, message}. state "ok" means done.
 */
public class BaseNewBean {

    private String state;
    private String message;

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
}
