/*
 * Generic holder of a status code, message text and a typed payload.
 */
package com.drararo.data.source.http;

/**
 * Envelope of every backend answer; code 0 means success.
 */
public class BaseResponse<T> {
    public int code;
    public String message;
    public T data;

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    /**
     * Any non-zero code, negative ones included, counts as failure whatever data holds.
     */
    public boolean isOk() {
        return code == 0;
    }
}
