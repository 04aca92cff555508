/*
 * Handles a bridge call by logging out the session from UserSession.getInstance(context), then
 * calling jsCallback with null.
 */
package com.meituan.android.bus.external.web.handler.sample;

import android.support.annotation.NonNull;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;

/**
 * 退出登录：清除用户、本地保存和 cookie，通知登录监听，再回复页面。
 */
public class FormatHandler extends BaseHandler {

    public FormatHandler(@NonNull ISuperWebHost host) {
        super(host);
    }

    @Override
    public void exec(BridgeTransferData data) {
        UserSession.getInstance(context).logout();
        // Reached only if logout returns normally; an exception there leaves the page without a
        // callback.
        jsCallback(null);
    }
}
