/*
 * Holds the hooks a host registers for the network environment and device fingerprint, and maps
 * the current environment to the API base URL. Registering a net environment hook calls every
 * change listener at once on the registering thread, so listeners can pick up the new base URL
 * from getURL.
 */
package com.meituan.android.yoda.plugins;

import com.meituan.android.yoda.interfaces.IEventCallback;
import com.meituan.android.yoda.util.Consts;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 宿主注入的插件：网络环境、设备指纹；由网络环境得出接口地址
 */
public final class YodaPlugins {

    private static final YodaPlugins INSTANCE = new YodaPlugins();

    /**
     * Both hooks start with a default and the register methods ignore null, so the getters never
     * return null.
     */
    private volatile NetEnvHook mNetEnvHook = new NetEnvHook();
    private volatile FingerPrintHook mFingerPrintHook = new FingerPrintHook() {
        @Override
        public String requestfingerPrint() {
            return "";
        }
    };
    /**
     * Copy-on-write, so listeners may be added while a notification loop is running without
     * disturbing it.
     */
    private final List<IEventCallback> mNetEnvChangeListeners = new CopyOnWriteArrayList<>();

    private YodaPlugins() {
    }

    public static YodaPlugins getInstance() {
        return INSTANCE;
    }

    /**
     * A new hook may name another environment, so the listeners hear of it.
     */
    public void registerNetEnvHook(NetEnvHook hook) {
        if (hook != null) {
            mNetEnvHook = hook;
            // Listeners run synchronously, in the order they were added.
            for (IEventCallback listener : mNetEnvChangeListeners) {
                listener.onEvent();
            }
        }
    }

    public NetEnvHook getNetEnvHook() {
        return mNetEnvHook;
    }

    public void registerFingerPrintHook(FingerPrintHook hook) {
        if (hook != null) {
            mFingerPrintHook = hook;
        }
    }

    public FingerPrintHook getFingerPrintHook() {
        return mFingerPrintHook;
    }

    public void registerNetEnvChangeListener(IEventCallback listener) {
        mNetEnvChangeListeners.add(listener);
    }

    /**
     * No notify URL of Yoda's own is set.
     */
    public String getNotifyUrl() {
        return null;
    }

    public String getNotifyUrl(int type) {
        // The type is not looked at: every type gets the current base URL.
        return getURL();
    }

    /**
     * 接口根地址，以 '/' 结尾
     */
    public String getURL() {
        // The environment is read on each call, so the URL follows the current hook; any value not
        // matched here gives the online base URL.
        switch (mNetEnvHook.getNetEnv()) {
            case NetEnvHook.ONLINE_TEST:
                return Consts.BASE_URL_ONLINE_TEST;
            case NetEnvHook.OFFLINE_TEST:
                return Consts.BASE_URL_OFFLINE_TEST;
            case NetEnvHook.OFFLINE_PPE:
                return Consts.BASE_URL_OFFLINE_PPE;
            case NetEnvHook.OFFLINE_VERIFY_INF_TEST:
                return Consts.BASE_URL_OFFLINE_DEV;
            default:
                return Consts.BASE_URL_ONLINE;
        }
    }
}
