package com.telvorio.onlian.http;

/**
 * A failed request: the message shown to the user, its cause and an error code.
 */
public class BaseException extends Exception {
    private final String errorMsg;
    private final int code;

    public BaseException(String errorMsg, Throwable cause, int code) {
        super(errorMsg, cause);
        this.errorMsg = errorMsg;
        this.code = code;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public int getCode() {
        return code;
    }
}
