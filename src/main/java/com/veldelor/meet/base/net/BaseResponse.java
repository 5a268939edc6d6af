package com.veldelor.meet.base.net;

/**
 * The envelope every backend reply shares: {code, success, message, result}. Each Resp*Entity
 * extends it and declares its own result.
 */
public class BaseResponse {
    private int code;
    private boolean success;
    private String message;

    public int getCode() {
        return code;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
