/*
 * Callback that receives one value of type T when its event fires.
 */
package com.meituan.android.yoda.interfaces;

/**
 * 带一个参数的事件回调
 */
public interface IEventParamCallback<T> {
    void onEvent(T param);
}
