/*
 * Declares the Retrofit calls of the verification API. Calls returning Bitmap match
 * ConverterFactory's Bitmap branch when that factory is installed, and the rest return YodaResult.
 * The two yodaRequest overloads share one action/job path, one sent as multipart and one as form
 * fields. The interface has no public modifier, so only code in this package can use it.
 */
package com.meituan.android.yoda.network.retrofit;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.meituan.android.yoda.bean.YodaResult;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

interface YodaApiRetrofitService {

    /**
     * Values for the job path segment of yodaRequest, for example "verify" with action "abc" posts
     * to /v2/ext_api/abc/verify.
     */
    String JOB_INFO = "info";
    String JOB_VERIFY = "verify";

    /**
     * The leading slash resolves the path from the host root, so any path in the base URL is
     * dropped.
     */
    @GET("/v2/captcha")
    Call<Bitmap> captcha(@Query("request_code") @NonNull String requestCode, @Query("action") String action, @Query("feVersion") String feVersion);

    /**
     * The passed URL replaces the base URL, and a relative value is resolved against it.
     */
    @GET
    Call<Bitmap> getBitmap(@Url String url);

    /**
     * signPart is sent as its own part, followed by each part of dataPart in list order.
     */
    @Multipart
    @POST("/v2/ext_api/{action}/{job}")
    Call<YodaResult> yodaRequest(@Path("action") String action, @Path("job") String job, @Part MultipartBody.Part signPart, @Part List<MultipartBody.Part> dataPart);

    @FormUrlEncoded
    @POST("/v2/ext_api/{action}/{job}")
    Call<YodaResult> yodaRequest(@Path("action") String action, @Path("job") String job, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("/v2/ext_api/page_data")
    Call<YodaResult> getPageData(@Field("requestCode") String requestCode, @Field("fingerprint") String fingerprint, @Field("source") int source, @Field("feVersion") String feVersion);

    /**
     * Int fields are sent as decimal text, and Retrofit leaves out any field whose String value is
     * null.
     */
    @FormUrlEncoded
    @POST("/v2/api/login/authorize")
    Call<YodaResult> authorize(@Field("riskLevel") String riskLevel, @Field("uuid") String uuid, @Field("ip") String ip, @Field("platform") int platform, @Field("partner") int partner, @Field("ua") String ua, @Field("version") String version, @Field("app") int app, @Field("user") String user, @Field("succCallbackUrl") String succCallbackUrl, @Field("mobile") String mobile, @Field("autoSend") String autoSend, @Field("theme") String theme, @Field("accountSystem") int accountSystem, @Field("sequenceId") String sequenceId, @Field("needInput") String needInput, @Field("isVoiceAndSMSBanded") String isVoiceAndSMSBanded);
}
