/*
 * Forwards each verification network call to a Retrofit-backed delegate, running the forwarding as
 * a task on the object returned by Farmer.born(). init must run first, since it creates both the
 * delegate and that worker; only the first call does the setup, and later calls just log and
 * return the same instance. Each request method wraps its delegation in a Runnable for doNow, and
 * the Runnable checks the delegate again when it runs. Network-change notices skip the worker and
 * go straight to the delegate under the instance lock.
 */
package com.meituan.android.yoda.network;

import android.content.Context;

import com.meituan.android.yoda.bean.YodaResult;
import com.meituan.android.yoda.interfaces.IFragmentSwitchListener;
import com.meituan.android.yoda.interfaces.IRequestListener;
import com.meituan.android.yoda.network.retrofit.RetrofitNetworkHelperImpl;
import com.meituan.android.yoda.plugins.YodaPlugins;
import com.meituan.android.yoda.util.Farmer;
import com.meituan.android.yoda.util.MFLog;

import java.io.File;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.ResponseBody;

public class NetworkHelperImpl extends NetworkHelper {
    private static final String TAG;

    static {
        TAG = "NetworkHelperImpl";
    }

    /**
     * Static, so the worker is shared across the class, but it is only assigned inside init of the
     * single instance.
     */
    private static Farmer mFarmer;
    /**
     * Guards the one-time setup in init; once flipped to true it is never reset.
     */
    private AtomicBoolean mHasInit = new AtomicBoolean(false);
    /**
     * Null until the first init, and set only there.
     */
    private NetworkHelper mNetworkHelper;

    // Requests are dropped until init() has created the worker.
    private synchronized void doNow(Runnable r) {
        if (mFarmer != null) {
            mFarmer.doNow(r);
        }
    }

    static NetworkHelperImpl singleInstance() {
        return Stub.INSTANCE;
    }

    /**
     * Holder idiom: the JVM initializes Stub on the first access to INSTANCE, so the single
     * instance is created lazily and exactly once.
     */
    private static class Stub {
        static NetworkHelperImpl INSTANCE = new NetworkHelperImpl();
    }

    @Override
    public void captchaBitmap(final String requestCode, final String action, final IRequestListener<BitmapInfo> requestListener) {
        doNow(() -> {
            // The delegate is read when the task runs, not when the request was made; if it is
            // still null, the request is silently skipped and the listener is never called.
            if (mNetworkHelper != null) {
                mNetworkHelper.captchaBitmap(requestCode, action, requestListener);
            }
        });
    }

    @Override
    public void getBitmap(final String url, final IRequestListener<BitmapInfo> requestListener) {
        doNow(() -> {
            if (mNetworkHelper != null) {
                mNetworkHelper.getBitmap(url, requestListener);
            }
        });
    }

    @Override
    public void getPageData(String requestCode, IRequestListener<YodaResult> requestListener) {
        doNow(() -> {
            if (mNetworkHelper != null) {
                mNetworkHelper.getPageData(requestCode, requestListener);
            }
        });
    }

    @Override
    public synchronized NetworkHelperImpl init(Context context) {
        if (mHasInit.compareAndSet(false, true)) {
            // The delegate is given the application context rather than the context passed in.
            mNetworkHelper = RetrofitNetworkHelperImpl.singleInstance().init(context.getApplicationContext());
            // Environment changes flow back through this instance's onNetStatusChanged, which
            // passes them to the delegate.
            YodaPlugins.getInstance().registerNetEnvChangeListener(() -> NetworkHelperImpl.this.onNetStatusChanged());
            // The delegate is created before the worker, and doNow holds the same lock as init, so
            // any task doNow accepts finds the delegate already set.
            mFarmer = Farmer.born();
        }
        // Runs on every call, including repeated ones that skip setup.
        MFLog.net(TAG, "init,mNetworkHelper:" + mNetworkHelper);
        return this;
    }

    @Override
    protected synchronized NetworkHelper onNetStatusChanged() {
        // Before init this does nothing.
        if (mNetworkHelper != null) {
            mNetworkHelper.onNetStatusChanged();
        }
        return this;
    }

    @Override
    public void requestForMtsiCheck(String url, String mtsiPayloadJSONStr, IRequestListener<ResponseBody> requestListener) {
        doNow(() -> {
            if (mNetworkHelper != null) {
                mNetworkHelper.requestForMtsiCheck(url, mtsiPayloadJSONStr, requestListener);
            }
        });
    }

    /**
     * This overload also carries a File and a boundary string, and reports through a
     * fragment-switch listener.
     */
    @Override
    public void requestForResponseCode(final String requestCode, final int type, final String yodaVersion, final String action,
            final String token, final File file,
            final String boundary, final HashMap<String, String> fieldValueMap,
            final IFragmentSwitchListener switchListener) {
        doNow(() -> {
            if (mNetworkHelper != null) {
                mNetworkHelper.requestForResponseCode(requestCode, type, yodaVersion, action, token, file, boundary, fieldValueMap, switchListener);
            }
        });
    }

    @Override
    public void requestForResponseCode(final String requestCode, final int type, final String yodaVersion, final String action, final String token,
            final HashMap<String, String> fieldValueMap,
            final IFragmentSwitchListener switchListener) {
        doNow(() -> {
            if (mNetworkHelper != null) {
                mNetworkHelper.requestForResponseCode(requestCode, type, yodaVersion, action, token, fieldValueMap, switchListener);
            }
        });
    }

    /**
     * Same parameters as the previous overload, but the result goes to a YodaResult request
     * listener instead of a fragment-switch listener.
     */
    @Override
    public void requestForResponseCode(String requestCode, int type, String yodaVersion, String action, String token,
            HashMap<String, String> fieldValueMap,
            IRequestListener<YodaResult> requestListener) {
        doNow(() -> {
            if (mNetworkHelper != null) {
                mNetworkHelper.requestForResponseCode(requestCode, type, yodaVersion, action, token, fieldValueMap, requestListener);
            }
        });
    }

    @Override
    public void requestForYodaResult(final String requestCode, final int type, final String yodaVersion, final String action, final String token,
            final HashMap<String, String> fieldValueMap,
            final IRequestListener<YodaResult> requestListener) {
        doNow(() -> {
            if (mNetworkHelper != null) {
                mNetworkHelper.requestForYodaResult(requestCode, type, yodaVersion, action, token, fieldValueMap, requestListener);
            }
        });
    }
}
