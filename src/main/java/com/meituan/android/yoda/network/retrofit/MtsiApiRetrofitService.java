/*
 * Declares one GET call whose whole URL is passed in, sending each map entry as a query parameter
 * and returning the raw body unparsed.
 */
package com.meituan.android.yoda.network.retrofit;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Mtsi接口回调
 *
 */
public interface MtsiApiRetrofitService {
    @GET
    Call<ResponseBody> mtsiVerify(@Url String url, @QueryMap Map<String, String> map);
}
