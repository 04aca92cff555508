/*
 * Declares what a host for an embedded H5 page must provide, on top of the inherited ILifecycle
 * callbacks. It exposes the bridge-capable WebView and its messenger, URL loading and script
 * execution, mask, title and background updates, and event subscribe and publish. It also covers
 * activity navigation and posting work through the host.
 */
package com.meituan.android.bus.external.web;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.Keep;

import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeWebView;
import com.meituan.android.bus.external.web.jsbridge.BridgeMessenger;

import org.json.JSONObject;

@Keep
public interface ISuperWebHost extends ILifecycle {
    /**
     * 获取暴露给H5 调用客户端的jsBridge
     * @return BridgeWebView
     */
    BridgeWebView getWebView();

    /**
     * 载入H5
     * @param url 载入的URL
     */
    void loadUrl(String url);

    /**
     * 执行JS脚本
     * @param script javascript脚本
     */
    void loadJs(String script);

    /**
     * 获取当前所在的URL
     * @return 获取URL
     */
    String getUrl();

    /**
     * 设置URL
     * @param url 要设置的URL
     */
    void setUrl(String url);

    /**
     * 显示遮罩页面
     */
    void showMask();

    /**
     * 隐藏遮罩页面
     */
    void hideMask();

    /**
     * 结束宿主Activity
     */
    void finish();

    /**
     * 获取 getJsHandlerManager
     * @return jsBridge的handlerManager
     */
    BridgeMessenger getJsHandlerManager();

    JSONObject getResult();

    void updateTitleBtn();

    void updateTitleProgress();

    boolean isActivated();

    Context getContext();

    Activity getActivity();

    void updateView();

    /**
     * Handlers are registered by event name, and unsubscribe takes only that name, so removal
     * cannot single out one handler among several registered for the same event.
     */
    void subscribe(String event, BaseHandler handler);

    void unsubscribe(String event);

    void resetHost();
    void setBackgroundColor(int color);
    WebViewModel getWebViewModel();
    /**
     * Mirrors the Activity method, so results come back through the onActivityResult callback
     * inherited from ILifecycle.
     */
    void startActivityForResult(Intent intent, int requestCode);

    /**
     * Two overloads accept the message either as a JSONObject or as an already formed string.
     */
    void publish(JSONObject message);
    void publish(String message);

    void goBack();
    void startActivity(Intent intent);
    void post(Runnable runnable);
}
