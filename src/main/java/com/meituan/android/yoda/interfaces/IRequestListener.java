package com.meituan.android.yoda.interfaces;

import android.support.annotation.NonNull;

/**
 * Each request reports through either onSuccess with a non-null result or onError with a non-null
 * error.
 */
public interface IRequestListener<T> {

    /**
     * 请求成功回调方法
     *
     * @param apiName api名字
     * @param object 请求成功返回的对象
     */
    void onSuccess(String apiName, @NonNull final T object);

    /**
     * 请求失败回调方法
     *
     * @param apiName api名字
     * @param error 请求失败返回的错误
     */
    void onError(String apiName, @NonNull final com.meituan.android.yoda.retrofit.Error error);
}
