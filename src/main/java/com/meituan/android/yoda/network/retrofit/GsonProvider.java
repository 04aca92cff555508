package com.meituan.android.yoda.network.retrofit;

import com.google.gson.Gson;

/**
 * The one Gson that the Yoda converters share.
 */
public final class GsonProvider {

    private static final GsonProvider INSTANCE = new GsonProvider();

    private final Gson gson = new Gson();

    public static GsonProvider getInstance() {
        return INSTANCE;
    }

    public Gson get() {
        return gson;
    }
}
