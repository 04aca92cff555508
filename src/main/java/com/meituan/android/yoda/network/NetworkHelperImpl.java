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
     * Static, so it is shared across instances, but only init() ever assigns it.
     */
    private static Farmer mFarmer;
    private AtomicBoolean mHasInit = new AtomicBoolean(false);
    private NetworkHelper mNetworkHelper;

    // Requests are dropped until init() has created the worker.
    private synchronized void doNow(Runnable r) {
        if (mFarmer != null) {
            mFarmer.doNow(r);
        }
    }

    /**
     * Holder idiom: the instance is created when Stub is first loaded, so the first call to
     * singleInstance builds it.
     */
    static NetworkHelperImpl singleInstance() {
        return Stub.INSTANCE;
    }

    private static class Stub {
        static NetworkHelperImpl INSTANCE = new NetworkHelperImpl();
    }

    @Override
    public void captchaBitmap(final String url, final String imageToken, final IRequestListener<BitmapInfo> requestListener) {
        // The call runs later through the worker rather than on the caller's thread; the null
        // check is only a guard, since the worker exists only after the delegate has been set.
        doNow(() -> {
            if (mNetworkHelper != null) {
                mNetworkHelper.captchaBitmap(url, imageToken, requestListener);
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
    public void getPageData(String url, IRequestListener<YodaResult> requestListener) {
        doNow(() -> {
            if (mNetworkHelper != null) {
                mNetworkHelper.getPageData(url, requestListener);
            }
        });
    }

    @Override
    public synchronized NetworkHelperImpl init(Context context) {
        // Only the first call builds the delegate, registers the listener and creates the worker;
        // later calls just log and return this, ignoring their context.
        if (mHasInit.compareAndSet(false, true)) {
            // The application context is passed so the delegate never holds on to the caller's
            // activity or service context.
            mNetworkHelper = RetrofitNetworkHelperImpl.singleInstance().init(context.getApplicationContext());
            // The listener forwards network environment changes to the delegate for as long as the
            // plugin keeps it registered.
            YodaPlugins.getInstance().registerNetEnvChangeListener(() -> NetworkHelperImpl.this.onNetStatusChanged());
            // The worker is created last, so any task that doNow accepts will find the delegate
            // already set.
            mFarmer = Farmer.born();
        }
        MFLog.net(TAG, "init,mNetworkHelper:" + mNetworkHelper);
        return this;
    }

    @Override
    protected synchronized NetworkHelper onNetStatusChanged() {
        if (mNetworkHelper != null) {
            mNetworkHelper.onNetStatusChanged();
        }
        return this;
    }

    @Override
    public void requestForMtsiCheck(String url, String token, IRequestListener<ResponseBody> requestListener) {
        doNow(() -> {
            if (mNetworkHelper != null) {
                mNetworkHelper.requestForMtsiCheck(url, token, requestListener);
            }
        });
    }

    @Override
    public void requestForResponseCode(final String url, final int requestCode, final String action, final String token,
            final String biz, final File file,
            final String mtgsid, final HashMap<String, String> fieldValueMap,
            final IFragmentSwitchListener switchListener) {
        doNow(() -> {
            if (mNetworkHelper != null) {
                // Every argument, including the file, is passed on unchanged to the delegate.
                mNetworkHelper.requestForResponseCode(url, requestCode, action, token, biz, file, mtgsid, fieldValueMap, switchListener);
            }
        });
    }

    @Override
    public void requestForResponseCode(final String url, final int requestCode, final String token, final String action, final String biz,
            final HashMap<String, String> fieldValueMap,
            final IFragmentSwitchListener switchListener) {
        doNow(() -> {
            if (mNetworkHelper != null) {
                mNetworkHelper.requestForResponseCode(url, requestCode, token, action, biz, fieldValueMap, switchListener);
            }
        });
    }

    @Override
    public void requestForResponseCode(String url, int requestCode, String action, String token, String biz,
            HashMap<String, String> fieldValueMap,
            IRequestListener<YodaResult> requestListener) {
        doNow(() -> {
            if (mNetworkHelper != null) {
                mNetworkHelper.requestForResponseCode(url, requestCode, action, token, biz, fieldValueMap, requestListener);
            }
        });
    }

    @Override
    public void requestForYodaResult(final String url, final int requestCode, final String action, final String token, final String biz,
            final HashMap<String, String> fieldValueMap,
            final IRequestListener<YodaResult> requestListener) {
        doNow(() -> {
            if (mNetworkHelper != null) {
                mNetworkHelper.requestForYodaResult(url, requestCode, action, token, biz, fieldValueMap, requestListener);
            }
        });
    }
}
