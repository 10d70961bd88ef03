/* Stand-in for the EZVIZ open SDK (com.videogo, not available here): an SDK failure carrying its ErrorInfo. */
package com.videogo.exception;

public class BaseException extends Exception {

    private final Object object;

    public BaseException(String message, Object object) {
        super(message);
        this.object = object;
    }

    public Object getObject() {
        return object;
    }
}
