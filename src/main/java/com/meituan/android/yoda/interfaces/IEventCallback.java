/*
 * Callback without arguments; YodaPlugins calls it when the network hook changes.
 */
package com.meituan.android.yoda.interfaces;

/**
 * 无参数的事件回调
 */
public interface IEventCallback {
    void onEvent();
}
