/*
 * Gives Retrofit its body converters: a response declared as Bitmap goes to
 * BitmapResponseBodyConverter, and every other response and every request body goes through a Gson
 * converter built on the Gson that GsonProvider returns at call time. One lazily created instance
 * is shared through getInstance.
 */
package com.meituan.android.yoda.network.retrofit;

import android.graphics.Bitmap;

import com.google.gson.Gson;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 自定义{@link Converter.Factory}，支持标准Object类型，Bitmap类型
 *
 */
public class ConverterFactory extends Converter.Factory {

    private static ConverterFactory sGsonConverterFactory;

    /**
     * Private, so instances come only from getInstance.
     */
    private ConverterFactory() {
    }

    private static Gson getGson() {
        return GsonProvider.getInstance().get();
    }

    public static Converter.Factory getInstance() {
        if (sGsonConverterFactory == null) {
            sGsonConverterFactory = new ConverterFactory();
        }
        return sGsonConverterFactory;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // A new GsonConverterFactory is built on each call, so it always uses the Gson that
        // GsonProvider holds right then.
        return GsonConverterFactory.create(getGson()).requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Only the exact Bitmap class matches; any other declared type falls through to Gson.
        if (type == Bitmap.class) {
            // 处理图片返回
            return new BitmapResponseBodyConverter();
        }
        return GsonConverterFactory.create(getGson()).responseBodyConverter(type, annotations, retrofit);
    }
}
