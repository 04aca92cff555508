/*
 * Generic serializable wrapper for an API reply, holding a status string, error details and a
 * typed payload behind plain accessors.
 */
package com.meituan.android.bus.face.model;

import android.support.annotation.Keep;

import java.io.Serializable;

/**
 * 接口返回数据包装类
 */
@Keep
public class Envelope<T> implements Serializable {
    /**
     * 返回状态信息
     */
    private String status;
    /**
     * 错误信息
     */
    private ErrorInfo error;
    /**
     * 数据实体
     */
    private T data;


    public T getData() {
        return data;
    }

    /**
     * Never returns null: a missing error yields a fresh ErrorInfo on each call that is not
     * stored, so edits to it are lost.
     */
    public ErrorInfo getError() {
        if (error == null) {
            return new ErrorInfo();
        } else {
            return error;
        }
    }

    public String getStatus() {
        return status;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setError(ErrorInfo error) {
        this.error = error;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
