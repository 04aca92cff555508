/*
 * Base of the page's verification bridge calls. exec normalises the arguments and requires a
 * FragmentActivity, records the page's appId in FaceSdk, then passes control to the subclass's
 * exec(activity, args), which answers through the jsCallback methods.
 */
package com.meituan.android.bus.face;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;

import org.json.JSONObject;

/**
 * The page's verification calls: they need the page's activity, and the page may name the appId
 * that the gateway requests carry.
 */
abstract class FaceBridgeHandler extends BaseHandler {

    FaceBridgeHandler(@NonNull ISuperWebHost superWebHost) {
        super(superWebHost);
    }

    @Override
    public void exec(BridgeTransferData bridgeTransferData) {
        // Missing arguments become an empty object, so the subclasses' optX reads fall back to
        // their defaults.
        JSONObject args = bridgeTransferData.argsJson == null ? new JSONObject() : bridgeTransferData.argsJson;
        Activity activity = getActivity();
        // This also covers a null activity, because instanceof is false for null.
        if (!(activity instanceof FragmentActivity)) {
            jsCallbackError("activity unavailable");
            return;
        }
        // The appId sticks. If a page sends "A" and the next page sends nothing, FaceSdk.appId
        // stays "A"; before any appId has been sent it becomes "".
        FaceSdk.appId = args.optString("appId", FaceSdk.appId == null ? "" : FaceSdk.appId);
        exec((FragmentActivity) activity, args);
    }

    abstract void exec(FragmentActivity activity, JSONObject args);
}
