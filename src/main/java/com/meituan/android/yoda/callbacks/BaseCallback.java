/*
 * Base for callbacks that start a request for a request code and report back through a shared
 * IFragmentSwitchListener. The constructor keeps only a weak reference to the activity, so
 * subclasses fetch it through getActivity each time and must handle null. proxyListener adapts a
 * plain YodaResponseListener, and mtsiCheck sends a check using the configured notify URL.
 */
package com.meituan.android.yoda.callbacks;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.meituan.android.yoda.YodaResponseListener;
import com.meituan.android.yoda.interfaces.IFragmentSwitchListener;
import com.meituan.android.yoda.interfaces.IRequestListener;
import com.meituan.android.yoda.network.NetworkHelper;
import com.meituan.android.yoda.plugins.YodaPlugins;
import com.meituan.android.yoda.retrofit.Error;
import com.meituan.android.yoda.util.ViewUtil;

import java.lang.ref.WeakReference;

import okhttp3.ResponseBody;

abstract class BaseCallback {

    private static final String TAG = "BaseCallback";
    private WeakReference<FragmentActivity> mActivityRef;
    private Context mApplicationContext;
    IFragmentSwitchListener mFragmentSwitchListener;

    protected BaseCallback(FragmentActivity activity) {
        mActivityRef = null;

        // A null activity leaves the reference null, so getActivity then always returns null.
        if (activity != null) {
            mApplicationContext = activity.getApplicationContext();
            mActivityRef = new WeakReference<>(activity);
        }
    }

    public abstract void createCall(String requestCode);

    /**
     * Does nothing here, so a subclass that does not override it silently ignores this call.
     */
    public void createCall(String uuid, String allowSign) {

    }

    protected FragmentActivity getActivity() {
        // Returns null when no activity was given, when the activity is gone, and when ViewUtil
        // reports it finishing.
        return mActivityRef == null || ViewUtil.isActivityFinishing(mActivityRef.get()) ? null : mActivityRef.get();
    }

    protected void mtsiCheck(String requestCode, IRequestListener<ResponseBody> listener) {
        String yodaNotifyUrl = YodaPlugins.getInstance().getNotifyUrl();
        // Falls back to the notify URL stored under index 0 when the plugin's own URL is null or
        // empty.
        String notifyUrl = TextUtils.isEmpty(yodaNotifyUrl) ? YodaPlugins.getInstance().getNotifyUrl(0) : yodaNotifyUrl;
        NetworkHelper.instance().requestForMtsiCheck(requestCode, notifyUrl, listener);
    }

    IFragmentSwitchListener proxyListener(final YodaResponseListener listener) {
        // A null listener comes back as null, because casting null succeeds. A listener that
        // already implements the interface comes back unchanged.
        if (listener == null || listener instanceof IFragmentSwitchListener) {
            return (IFragmentSwitchListener) listener;
        } else {
            // Forwards response, error and cancel to the wrapped listener. Fragment and list
            // switches are dropped because a plain listener has no such methods.
            return new IFragmentSwitchListener() {
                @Override
                public void onYodaResponse(String requestCode, String responseData) {
                    listener.onYodaResponse(requestCode, responseData);
                }

                @Override
                public void onFragmentSwitch(String requestCode, int type, Bundle args) {
                }

                @Override
                public void onError(String requestCode, Error error) {
                    listener.onError(requestCode, error);
                }

                @Override
                public void onCancel(String requestCode) {
                    listener.onCancel(requestCode);
                }

                @Override
                public void onListSwitch(String requestCode, int type, Bundle args) {
                }
            };
        }
    }
}
