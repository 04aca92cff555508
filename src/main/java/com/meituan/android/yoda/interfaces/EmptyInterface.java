package com.meituan.android.yoda.interfaces;

/**
 * Marker interface without members.
 */
public interface EmptyInterface {
}
