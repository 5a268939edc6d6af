package com.veldelor.meet.base.net;

/**
 * A reply that could not be read as the app expects; BaseObserver shows its message.
 */
public class ApiException extends RuntimeException {

    public ApiException(String code, String message) {
        super(message);
    }
}
