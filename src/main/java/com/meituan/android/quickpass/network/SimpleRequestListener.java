/*
 * Implements every Listener callback as a no-op so subclasses can override only the ones they
 * need, and offers a public field for a weakly held Activity.
 */
package com.meituan.android.quickpass.network;

import android.app.Activity;

import java.lang.ref.WeakReference;

public class SimpleRequestListener implements BaseApiClient.Listener  {
    public WeakReference<Activity> activityRef;

    @Override
    public void onStart(int requestId) {

    }

    @Override
    public void onError(int requestId, Exception e) {

    }

    @Override
    public void onSuccess(int requestId, Object result) {

    }

    @Override
    public void onFinish(int requestId) {

    }
}
