/*
 * Provides two lazily created shared clients, chosen by the isDebug flag. They build service
 * proxies from RetrofitFactory's shared Retrofit and never consume errors, so each failure reaches
 * the listener's onError.
 */
package com.meituan.android.quickpass.network;

import android.support.annotation.NonNull;

import retrofit2.Retrofit;

/**
 * ApiClient
 */
public class QuickPassApiClient extends BaseApiClient {
    private static volatile QuickPassApiClient defaultInstance;
    private static volatile QuickPassApiClient debugInstance;

    public QuickPassApiClient(boolean isDebug) {
    }

    /**
     * true returns the debug instance and false the default one; each is created at most once per
     * process.
     */
    public static QuickPassApiClient getInstance(boolean isDebug) {
        if (isDebug) {
            return createDebugInstance();
        } else {
            return createDefaultInstance();
        }
    }

    public static QuickPassApiClient getInstance() {
        return getInstance(false);
    }

    private static QuickPassApiClient createDebugInstance() {
        // Double-checked creation under the class lock; the fields are volatile.
        if (debugInstance == null) {
            synchronized (QuickPassApiClient.class) {
                if (debugInstance == null) {
                    debugInstance = new QuickPassApiClient(true);
                }
            }
        }
        return debugInstance;
    }

    /**
     * Same double-checked creation as the debug instance, on the same class lock.
     */
    private static QuickPassApiClient createDefaultInstance() {
        if (defaultInstance == null) {
            synchronized (QuickPassApiClient.class) {
                if (defaultInstance == null) {
                    defaultInstance = new QuickPassApiClient(false);
                }
            }
        }
        return defaultInstance;
    }

    @Override
    protected Retrofit getRetrofit() {
        // Delegates to the shared, lazily built Retrofit, so the host is read from
        // RealTimeBusManager on first use.
        return RetrofitFactory.getRetrofit();
    }

    @Override
    protected boolean handleError(@NonNull Listener listener, Exception e) {
        // Returning false leaves every error to the listener's onError.
        return false;
    }
}
