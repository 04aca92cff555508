/*
 * Holds one-time SDK setup and the matching teardown as static calls. init2 runs Utils and
 * NetworkHelper setup and stores the application context, guarded by an atomic flag so only the
 * first call does the work. initUIConfig and setLaunchConfig pass business configs to their holder
 * classes. release clears both configs and resets the fragment, statistics, recorder and
 * caller-registry state.
 */
package com.meituan.android.yoda;

import android.content.Context;
import android.support.annotation.Nullable;

import com.meituan.android.yoda.caller.CallerPackageRegistry;
import com.meituan.android.yoda.config.launch.ILaunchConfig;
import com.meituan.android.yoda.config.launch.LaunchConfigHolder;
import com.meituan.android.yoda.config.ui.IBusinessUIConfig;
import com.meituan.android.yoda.config.ui.UIConfigHolder;
import com.meituan.android.yoda.model.StatisticsModel;
import com.meituan.android.yoda.model.behavior.Recorder;
import com.meituan.android.yoda.network.NetworkHelper;
import com.meituan.android.yoda.util.FragmentManager;
import com.meituan.android.yoda.util.Utils;

import java.util.concurrent.atomic.AtomicBoolean;

final class YodaBootstrap {

    /**
     * Set by the first init2 call; nothing here clears it, so init2 does no more work after that,
     * even after release.
     */
    private static AtomicBoolean initialized = new AtomicBoolean(false);

    /*
     * 应用级Context，在init2(context)调用之前为null
     */
    private static Context appContext = null;

    /**
     * Clears the UI config first and then the launch config. It then recycles the FragmentManager
     * singleton, clears the statistics task, unbinds the Recorder and empties the caller registry.
     */
    static void release() {
        clearUIConfig();
        clearLaunchConfig();
        FragmentManager.singleInstance().recycle();
        StatisticsModel.clearTask();
        Recorder.unbind();
        CallerPackageRegistry.clear();
    }

    static void init2(Context context) {
        // compareAndSet checks and sets in one atomic step, so only one thread
        // runs the init steps.
        if (initialized.compareAndSet(false, true)) {
            Utils.init(context);
            NetworkHelper.instance().init(context);
            // Keeps the application-level context, not the one the caller passed.
            appContext = context.getApplicationContext();
        }
    }


    /**
     * A null config is passed through unchanged; UIConfigHolder decides how to treat it.
     */
    static void initUIConfig(Context context, @Nullable IBusinessUIConfig config) {
        UIConfigHolder.setBusinessConfig(context, config);
    }

    /**
     * Stored as an override in LaunchConfigHolder until release clears it.
     */
    static void setLaunchConfig(@Nullable ILaunchConfig config) {
        LaunchConfigHolder.setOverrideConfig(config);
    }

    private static void clearLaunchConfig() {
        LaunchConfigHolder.clearOverrideConfig();
    }

    private static void clearUIConfig() {
        UIConfigHolder.clearBusinessConfig();
    }
}
