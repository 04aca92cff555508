/*
 * Generic response wrapper. status and error are kept untyped, while data has the caller's type T,
 * and getData returns it as stored.
 */
package com.meituan.android.quickpass.bus.entity;

import java.io.Serializable;

/**
 * 接口返回数据包装类
 */
public class Envelope<T> implements Serializable {
    public String status;
    public Object error;
    public T data;

    public T getData() {
        return data;
    }
}
