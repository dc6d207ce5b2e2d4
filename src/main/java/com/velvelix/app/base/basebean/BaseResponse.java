package com.velvelix.app.base.basebean;

/**
 * Envelope of every server reply: {"code":200,"message":"…","result":…}. Gson fills it from the
 * body and NetLoader routes on the code.
 */
public class BaseResponse<T> {

    private int code;
    private String message;
    private T result;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }
}
