/*
 * Starts a verification from a request code. It fetches the page data, reads the "type" field into
 * a TypeChecker, takes its first supported group, and stores a CallerPackage under the request
 * code. It then opens YodaConfirmActivity with the group's first type. Any failure along the way
 * goes to the listener's onError instead.
 */
package com.meituan.android.yoda;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;

import com.meituan.android.yoda.activity.YodaConfirmActivity;
import com.meituan.android.yoda.bean.YodaResult;
import com.meituan.android.yoda.caller.CallerPackage;
import com.meituan.android.yoda.caller.CallerPackageRegistry;
import com.meituan.android.yoda.caller.TypeChecker;
import com.meituan.android.yoda.interfaces.IRequestListener;
import com.meituan.android.yoda.network.NetworkHelper;
import com.meituan.android.yoda.retrofit.Error;
import com.meituan.android.yoda.util.Utils;
import com.meituan.android.yoda.util.ViewUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Yoda 验证入口：按请求码取页面数据，得出验证方式，再打开验证页。
 */
public final class YodaConfirm {

    /**
     * Held weakly so the pending request does not keep the activity alive. It is read again and
     * checked when the response arrives.
     */
    private final WeakReference<FragmentActivity> mActivityRef;
    private final YodaResponseListener mListener;

    private YodaConfirm(FragmentActivity activity, YodaResponseListener listener) {
        mActivityRef = new WeakReference<>(activity);
        mListener = listener;
    }

    /**
     * YodaBootstrap.init2 runs on every call, before the instance is made.
     */
    public static YodaConfirm getInstance(@NonNull FragmentActivity activity, YodaResponseListener listener) {
        YodaBootstrap.init2(activity);
        return new YodaConfirm(activity, listener);
    }

    public void startConfirm(final String requestCode) {
        NetworkHelper.instance().getPageData(requestCode, new IRequestListener<YodaResult>() {
            @Override
            public void onSuccess(String apiName, @NonNull YodaResult result) {
                // A missing data map or missing "type" passes null to TypeChecker.create.
                Object type = result.data == null ? null : result.data.get("type");
                TypeChecker typeChecker = TypeChecker.create(type == null ? null : type.toString());
                ArrayList<Integer> group = typeChecker.getSupportGroup(0);
                // An empty or missing first group is a parse error, and no page is opened.
                if (group == null || group.isEmpty()) {
                    error(requestCode, Utils.getParseError());
                    return;
                }
                FragmentActivity activity = mActivityRef.get();
                if (ViewUtil.isActivityFinishing(activity)) {
                    error(requestCode, Utils.getContextError());
                    return;
                }
                CallerPackage callerPackage = new CallerPackage();
                callerPackage.yodaResult = result;
                callerPackage.yodaListener = mListener;
                callerPackage.typeChecker = typeChecker;
                callerPackage.originListIndex = typeChecker.indexOfGroup(group);
                // YodaConfirmActivity looks up this package by the request_code extra, so it has
                // to be registered before startActivity.
                CallerPackageRegistry.register(requestCode, callerPackage);
                activity.startActivity(new Intent(activity, YodaConfirmActivity.class)
                        .putExtra("request_code", requestCode)
                        .putExtra("first_type", group.get(0)));
            }

            @Override
            public void onError(String apiName, @NonNull Error error) {
                error(requestCode, error);
            }
        });
    }

    /**
     * With no listener, errors are dropped.
     */
    private void error(String requestCode, Error error) {
        if (mListener != null) {
            mListener.onError(requestCode, error);
        }
    }
}
