package com.braravan.app.api.bean;

import androidx.annotation.NonNull;

/**
 * Envelope of every ApiService answer: {"status":0,"msg":"...","data":T}; status 0 means success.
 */
public class BaseResponse<T> {
    private int status;
    private String msg;
    private T data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    // Declared non-null for Kotlin callers, which read data only after isSuccess().
    @NonNull
    public T getData() {
        return data;
    }

    public boolean isSuccess() {
        return status == 0;
    }
}
