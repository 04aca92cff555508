/*
 * Checked exception carrying the message and optional cause that listeners receive.
 */
package com.meituan.android.bus.face;

/**
 * 自定义异常类
 */
public final class FaceException extends Exception {
    public FaceException(String message, Throwable throwable) {
        super(message, throwable);
    }
}
