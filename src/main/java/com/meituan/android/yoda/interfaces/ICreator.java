package com.meituan.android.yoda.interfaces;

/**
 * Builds a target (a Fragment or Fragment-like object) together with its tag and type.
 */
public interface ICreator<T> {
    String getTag();

    int getType();

    T getTarget();
}
