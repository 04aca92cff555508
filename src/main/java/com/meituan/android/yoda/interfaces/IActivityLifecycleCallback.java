package com.meituan.android.yoda.interfaces;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;

/**
 * 对{@link android.app.Activity}生命周期的监听回调
 */

public interface IActivityLifecycleCallback
{
    /**
     * Called when the activity is created.
     *
     * @param savedInstanceState previously saved state, may be null
     */
    void onActivityCreated(Activity activity, Bundle savedInstanceState);

    /**
     * Called when the activity is started.
     */
    void onActivityStarted(Activity activity);

    /**
     * Called when the activity is resumed.
     */
    void onActivityResumed(Activity activity);

    /**
     * Called when the activity saves its instance state.
     *
     * @param outState Bundle in which to place the saved state.
     */
    void onActivitySaveInstanceStated(Activity activity, Bundle outState);

    /**
     * Called when the activity is stopped.
     */
    void onActivityStopped(Activity activity);

    /**
     * Called when the activity is destroyed.
     */
    void onActivityDestroyed(Activity activity);

    /**
     * 带有结果码的activity返回
     */
    void onActivityResulted(int requestCode, int resultCode, Intent data);

    /**
     * Called with the result of a permission request.
     */
    void onActivityRequestPermissionsResulted(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults);

    /**
     * Back pressed
     */
    boolean onActivityBackPressed();
}
