/*
 * Entry points for face verification and ID-card verification, which share static state: the
 * application context, a main-thread Handler, the chosen server base URL and appId.
 * startFaceVerify runs a YodaConfirm flow on the main thread. Depending on useServer, it either
 * reports the resulting codes directly or submits them through a lazily built Retrofit service
 * whose reply FaceVerifyCallback handles. verifyIdCard compresses two photos and uploads them with
 * the common parameters from a background thread. Both call configureHost first to pick the server
 * from a debug preference, and both post every result to mainHandler.
 */
package com.meituan.android.bus.face;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresPermission;
import android.support.v4.app.FragmentActivity;

import com.meituan.android.bus.chaoyang.R;
import com.meituan.android.bus.debug.urlmap.UrlMapInterceptor;
import com.meituan.android.bus.face.model.FaceResult;
import com.meituan.android.bus.face.model.IdCardResult;
import com.meituan.android.yoda.YodaConfirm;
import com.meituan.android.yoda.YodaResponseListener;
import com.meituan.android.yoda.plugins.FingerPrintHook;
import com.meituan.android.yoda.plugins.NetEnvHook;
import com.meituan.android.yoda.plugins.YodaPlugins;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

final class FaceSdk {
    @SuppressLint("StaticFieldLeak")
    static Context appContext;
    /**
     * Shared-preferences file holding the debug hostFlag that configureHost reads.
     */
    static String prefsName = "bus_debug_config";
    /**
     * Server address chosen by configureHost; it is read when building the Retrofit service and
     * the ID-card upload URL.
     */
    static String baseUrl;
    /**
     * Handler on the main looper; the callbacks post their listener tasks through it.
     */
    static Handler mainHandler;
    /**
     * Read by CommonParamsInterceptor.commonParams as the appId field.
     */
    static String appId;
    /**
     * Base URL the cached Retrofit service was built with, compared with baseUrl to decide whether
     * to rebuild it.
     */
    private static String apiServiceBaseUrl;

    /**
     * Receives the outcome of startFaceVerify through FaceResultTask on the main thread.
     */
    public interface FaceListener {
        void onSuccess(FaceResult result);

        void onError(FaceException e);
    }

    /**
     * Receives the outcome of verifyIdCard through IdCardResultTask on the main thread, except
     * that a missing photo is reported synchronously on the caller's thread.
     */
    public interface IdCardListener {
        void onSuccess(IdCardResult result);

        void onError(FaceException e);
    }

    // 根据调试配置中的 hostFlag 选择服务器地址和 Yoda 网络环境
    private static void configureHost() {
        // hostFlag defaults to "0"; appContext must already be set here, because a null context
        // would throw a NullPointerException.
        String hostFlag = appContext.getSharedPreferences(
                FaceSdk.prefsName, Context.MODE_PRIVATE).getString("hostFlag", "0");
        int faceSdkEnvFlag = 0;
        // Only "0", "1" and "2" are recognized; any other value becomes -1 and, like "0", selects
        // the default host.
        switch (hostFlag) {
            case "0":
                faceSdkEnvFlag = 0;
                break;
            case "1":
                faceSdkEnvFlag = 1;
                break;
            case "2":
                faceSdkEnvFlag = 2;
                break;
            default:
                faceSdkEnvFlag = -1;
                break;
        }

        switch (faceSdkEnvFlag) {
            case 1:
                FaceSdk.baseUrl = appContext.getResources().getString(R.string.bus_face_host_st);
                break;
            case 2:
                FaceSdk.baseUrl = appContext.getResources().getString(R.string.bus_face_host_test);
                break;
            default:
                FaceSdk.baseUrl = appContext.getResources().getString(R.string.bus_face_host);
                break;
        }
        // The hook captures hostFlag and maps the same three cases to a network environment code;
        // a new hook is registered on every call to configureHost.
        YodaPlugins.getInstance().registerNetEnvHook(new NetEnvHook() {
            @SuppressLint("MissingPermission")
            @Override
            public int getNetEnv() {
                switch (hostFlag) {
                    case "1":
                        return 2;
                    case "2":
                        return 5;
                    default:
                        return 1;
                }
            }
        });
    }

    static void startFaceVerify(final FragmentActivity activity, final FaceListener listener, String token, final boolean useServer) {
        // The Handler and context are kept from the first call; later calls with another activity
        // reuse them.
        if (FaceSdk.mainHandler == null) {
            FaceSdk.mainHandler = new Handler(activity.getMainLooper());
        }
        if (FaceSdk.appContext == null) {
            FaceSdk.appContext = activity.getApplicationContext();
        }
        // Host selection runs on every call, so a changed debug flag takes effect before any
        // result is submitted.
        FaceSdk.configureHost();
        // YodaConfirm is created and started on the main thread.
        FaceSdk.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    YodaResponseListener yodaResponseListener = new YodaResponseListener() {
                        @Override
                        public void onYodaResponse(String requestCode, String resultCode) {
                            // With useServer, the codes go to the server and FaceVerifyCallback
                            // turns its reply into the listener call; without it, they are passed
                            // straight to the listener.
                            if (useServer) {
                                // The Retrofit service is rebuilt whenever the baseUrl differs
                                // from the one it was built with.
                                if (YodaServiceHolder.apiService == null || !baseUrl.equals(apiServiceBaseUrl)){
                                    // Recorded so that a later call can tell whether configureHost
                                    // switched servers.
                                    apiServiceBaseUrl = baseUrl;
                                    // OkHttp runs application interceptors in the order they are
                                    // added, so the common form fields are merged into the body
                                    // before UrlMapInterceptor sees the request. Retrofit requires
                                    // this baseUrl to end with "/" because the service path is
                                    // relative.
                                    YodaServiceHolder.apiService = new Retrofit.Builder()
                                            .baseUrl(baseUrl)
                                            // 添加Gson转换器
                                            .addConverterFactory(GsonConverterFactory.create())
                                            .client(new OkHttpClient.Builder()
                                                    .callTimeout(10, TimeUnit.SECONDS)
                                                    .addInterceptor(new CommonParamsInterceptor())
                                                    .addInterceptor(new UrlMapInterceptor(appContext))
                                                    .build())
                                            .build().create(YodaResultService.class);
                                }
                                // The listener may be null here; FaceVerifyCallback checks it
                                // before posting.
                                YodaServiceHolder.apiService.submitYodaResult(requestCode, resultCode)
                                        .enqueue(new FaceVerifyCallback(listener, requestCode, resultCode));
                            } else {
                                // Without server confirmation, only the two codes are set and the
                                // face URL is left unset.
                                FaceResult faceResult = new FaceResult();
                                faceResult.setRequestCode(requestCode);
                                faceResult.setResponseCode(resultCode);
                                if (listener != null) {
                                    FaceSdk.mainHandler.post(new FaceResultTask(faceResult, listener, null));
                                }
                            }
                        }

                        @Override
                        public void onError(String requestCode, com.meituan.android.yoda.retrofit.Error error) {
                            if (listener != null) {
                                // The error's message becomes the FaceException message, with no
                                // cause attached.
                                FaceSdk.mainHandler.post(new FaceResultTask(null, listener, new FaceException(error.message, null)));
                            }
                        }

                        @Override
                        public void onCancel(String requestCode) {
                            if (listener != null) {
                                // A cancelled confirmation is reported as an error carrying the
                                // localized user-cancel message.
                                FaceSdk.mainHandler.post(new FaceResultTask(null, listener, new FaceException(activity.getResources().getString(R.string.bus_face_user_cancel), null)));
                            }
                        }
                    };
                    YodaConfirm yodaConfirm = YodaConfirm.getInstance(activity, yodaResponseListener);
                    yodaConfirm.startConfirm(token);
                } catch (Exception e) {
                    // Any exception while creating or starting YodaConfirm goes through the same
                    // error path, keeping the exception as its cause.
                    if (listener != null) {
                        FaceSdk.mainHandler.post(new FaceResultTask(null, listener, new FaceException(e.getMessage(), e)));
                    }
                }
            }
        });
    }

    @RequiresPermission(allOf = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"})
    static void verifyIdCard(@NonNull final FragmentActivity activity,
                             @NonNull final String name,
                             @NonNull final String idNumber,
                             @NonNull final File frontPhoto,
                             @NonNull final File backPhoto,
                             @Nullable final IdCardListener listener) {
        // Unlike startFaceVerify, this replaces the context and Handler on every call.
        FaceSdk.appContext = activity.getApplicationContext();
        FaceSdk.mainHandler = new Handler(activity.getMainLooper());
        configureHost();
        // A missing photo fails fast: onError is called directly on the caller's thread, before
        // any network work.
        if (!frontPhoto.exists() || !backPhoto.exists()) {
            FaceException e = new FaceException(activity.getResources().getString(R.string.bus_face_id_card_not_exists), null);
            if (listener != null) {
                listener.onError(e);
            }
            return;
        }
        YodaPlugins.getInstance().registerFingerPrintHook(new FingerPrintHook() {
            @SuppressLint("MissingPermission")
            @Override
            public String requestfingerPrint() {
                return "";
            }
        });
        // Image decoding and compression run on this new thread; the HTTP call is then enqueued on
        // OkHttp's own dispatcher.
        new Thread(new Runnable() {
            @Override
            public void run() {
                MediaType imageType
                        = MediaType.parse("image/jpg");
                // This client has no CommonParamsInterceptor, because the common fields are added
                // below as multipart parts rather than URL-encoded form fields; it also sets no
                // call timeout.
                OkHttpClient client = new OkHttpClient.Builder()
                        .addInterceptor(new UrlMapInterceptor(appContext))
                        .build();
                Map<String, String> commonParams = CommonParamsInterceptor.commonParams();
                // Each photo goes through ImageCompressor, which returns the original file when it
                // is under 200 KB.
                MultipartBody.Builder bodyBuilder = new MultipartBody.Builder()
                        .addFormDataPart("idcardPositivePhoto", "idcardPositivePhoto.jpg",
                                RequestBody.create(imageType, ImageCompressor.compressImage(frontPhoto)))
                        .addFormDataPart("idcardBackPhoto", "idcardBackPhoto.jpg",
                                RequestBody.create(imageType, ImageCompressor.compressImage(backPhoto)))
                        .addPart(MultipartBody.Part.createFormData("name", name))
                        .addPart(MultipartBody.Part.createFormData("idNumber", idNumber));
                for (String key : commonParams.keySet()) {
                    bodyBuilder.addPart(MultipartBody.Part.createFormData(key, commonParams.get(key)));
                }
                MultipartBody requestBody = bodyBuilder.build();
                // The path is appended to baseUrl with a leading slash, unlike the relative path
                // used by YodaResultService.
                Request request = new Request.Builder()
                        .url(FaceSdk.baseUrl + "/apiqr/gateway/yoda/authorize")
                        .post(requestBody)
                        .build();
                client.newCall(request).enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        if (listener != null) {
                            IdCardResultTask task = new IdCardResultTask(
                                    null, listener, new FaceException(
                                    activity.getResources().getString(R.string.bus_face_net_default_error), e));
                            FaceSdk.mainHandler.post(task);
                        }
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        FaceException faceException = null;
                        // The body is read fully as UTF-8, and the response is closed in finally
                        // before parsing, so the connection is released even if reading throws.
                        if (response.isSuccessful() && response.body() != null) {
                            String resultStr;
                            try {
                                resultStr = response.body().source().readString(Charset.forName("utf8"));
                            } finally {
                                response.close();
                            }
                            try {
                                JSONObject resultJson = new JSONObject(resultStr);
                                // Any status other than "success" is treated as an error whose
                                // message comes from the "error" object; a missing "data" or
                                // "error" object throws JSONException and ends in the default
                                // error.
                                if ("success".equals(resultJson.optString("status"))) {
                                    JSONObject dataJson = resultJson.getJSONObject("data");
                                    IdCardResult result = new IdCardResult();
                                    result.setRequestCode(dataJson.optString("requestCode"));
                                    result.setCustomerId(dataJson.optString("customerId"));
                                    result.setIdcardBackPhotoUrl(dataJson.optString("idcardBackPhotoUrl"));
                                    result.setIdcardPositivePhotoUrl(dataJson.optString("idcardPositivePhotoUrl"));
                                    if (listener != null) {
                                        IdCardResultTask successTask = new IdCardResultTask(result, listener, null);
                                        FaceSdk.mainHandler.post(successTask);
                                    }
                                } else {
                                    JSONObject errorJson = resultJson.getJSONObject("error");
                                    if (listener != null) {
                                        FaceException exception = new FaceException(errorJson.optString("message"), null);
                                        IdCardResultTask errorTask = new IdCardResultTask(null, listener, exception);
                                        FaceSdk.mainHandler.post(errorTask);
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                // A parse failure only sets faceException, so the shared check at
                                // the end posts a single default error.
                                faceException = new FaceException(activity.getResources().getString(R.string.bus_face_default_error), null);
                            }
                        } else {
                            // A non-2xx response or a null body is closed unread and reported with
                            // the default error.
                            response.close();
                            faceException = new FaceException(activity.getResources().getString(R.string.bus_face_default_error), null);
                        }
                        // Only the two generic failure paths reach here with faceException set;
                        // the success and server-error branches post their own tasks.
                        if (faceException != null && listener != null) {
                            IdCardResultTask errorTask = new IdCardResultTask(null, listener, faceException);
                            FaceSdk.mainHandler.post(errorTask);
                        }
                    }
                });
            }
        }).start();
    }
}
