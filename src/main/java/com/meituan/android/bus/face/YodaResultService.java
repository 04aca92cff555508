/*
 * Retrofit service that POSTs the Yoda request and response codes as form fields request_code and
 * response_code, relative to the base URL.
 */
package com.meituan.android.bus.face;

import com.meituan.android.bus.face.model.Envelope;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 回调业务后台
 */
interface YodaResultService {
    @FormUrlEncoded
    @POST("apiqr/gateway/yoda/yodaResult")
    Call<Envelope<Object>> submitYodaResult(@Field("request_code") String requestCode, @Field("response_code") String responseCode);
}
