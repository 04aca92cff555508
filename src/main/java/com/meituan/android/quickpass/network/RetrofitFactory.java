/*
 * Lazily builds and shares one Retrofit for the bus API. Its OkHttp client runs URL mapping,
 * request signing and optional body logging, and its converter unwraps response envelopes.
 * getRetrofit creates the instance once under the class lock, using RealTimeBusManager's host and
 * BusLineStore's context.
 */
package com.meituan.android.quickpass.network;

import com.meituan.android.bus.debug.urlmap.UrlMapInterceptor;
import com.meituan.android.quickpass.RealTimeBusManager;
import com.meituan.android.quickpass.config.AppConfig;
import com.meituan.android.quickpass.core.BusLineStore;
import com.meituan.android.quickpass.interceptor.FormBodyInterceptor;
import com.meituan.android.quickpass.interceptor.SignedRequestInterceptor;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit 工厂
 */
public final class RetrofitFactory {


    private static volatile Retrofit retrofitCache;
    private static volatile Retrofit retrofit;
    private OkHttpClient httpClient = new OkHttpClient();

    private RetrofitFactory() {
        httpClient.interceptors().add(new SignedRequestInterceptor());
        httpClient.interceptors().add(new FormBodyInterceptor());
    }

    /**
     * Interceptors run in the order added, URL mapping first, then signing, then logging, so the
     * logger sees the request as the first two pass it on. Logging is at BODY only when
     * AppConfig.loggingEnabled is true, and NONE otherwise.
     */
    private static OkHttpClient createHttpClient() {
        HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.NONE;
        if (AppConfig.loggingEnabled) {
            level = HttpLoggingInterceptor.Level.BODY;
        }
        return new OkHttpClient.Builder()
                .addInterceptor(new UrlMapInterceptor(BusLineStore.getAppContext()))
                .addInterceptor(new SignedRequestInterceptor())
                .addInterceptor(new HttpLoggingInterceptor().setLevel(level))
                .build();
    }

    /**
     * 单例模式
     */
    public static Retrofit getRetrofit() {
        return getOrCreateRetrofit();
    }

    /**
     * Clears retrofitCache and the shared instance, so the next getRetrofit call builds a new one.
     */
    public static void clearCache() {
        retrofitCache = null;
        retrofit = null;
    }

    /**
     * The base URL is taken once from RealTimeBusManager.getHost, so init must come first and
     * later host changes take effect only after clearCache.
     */
    private static Retrofit getOrCreateRetrofit() {
        // The volatile field lets the unlocked first check see a fully built instance, and the
        // second check inside the lock stops two threads from both building one.
        if (retrofit == null) {
            synchronized (RetrofitFactory.class) {
                if (retrofit == null) {
                    retrofit = new Retrofit.Builder()
                            .client(createHttpClient())
                            .baseUrl(RealTimeBusManager.getHost())
                            .addConverterFactory(
                                    new EnvelopeConverterFactory(GsonConverterFactory.create()))
                            .build();
                }
            }
        }
        return retrofit;
    }
}
