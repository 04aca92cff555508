/*
 * Error payload from an API response: a numeric code and a message. It is read-only through its
 * getters.
 */
package com.meituan.android.bus.face.model;

import android.support.annotation.Keep;

import java.io.Serializable;

/**
 * 接口返回的错误信息
 */
@Keep
public class ErrorInfo implements Serializable {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
