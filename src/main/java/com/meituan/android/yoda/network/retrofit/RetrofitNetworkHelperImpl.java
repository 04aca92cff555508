/*
 * Sends the verification requests through one OkHttpClient, with 15-second connect and read
 * timeouts, and two Retrofit services built on it. init must run first: it creates the client once
 * and builds the services, and onNetStatusChanged rebuilds them with the URL YodaPlugins now
 * gives. Every request method hands a blocking Call to execute or bitmap. These run the call on
 * the caller's thread and post the outcome to the main looper, and responseCodeListener adapts
 * verify answers for IFragmentSwitchListener.
 */
package com.meituan.android.yoda.network.retrofit;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.meituan.android.bus.debug.urlmap.UrlMapInterceptor;
import com.meituan.android.yoda.bean.YodaResult;
import com.meituan.android.yoda.caller.CallerPackage;
import com.meituan.android.yoda.caller.CallerPackageRegistry;
import com.meituan.android.yoda.interfaces.IFragmentSwitchListener;
import com.meituan.android.yoda.interfaces.IRequestListener;
import com.meituan.android.yoda.network.NetworkHelper;
import com.meituan.android.yoda.plugins.YodaPlugins;
import com.meituan.android.yoda.retrofit.Error;
import com.meituan.android.yoda.util.Consts;
import com.meituan.android.yoda.util.Utils;

import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * The Retrofit client of the verification API, at YodaPlugins' base URL (rebuilt when the net
 * environment changes). Each request runs on the calling (worker) thread and its listener hears the
 * answer on the main thread. The String first argument of each request is the request code.
 */
public final class RetrofitNetworkHelperImpl extends NetworkHelper {

    private static final RetrofitNetworkHelperImpl INSTANCE = new RetrofitNetworkHelperImpl();

    /**
     * Every listener callback goes through this handler, so it runs on the main thread whatever
     * thread sent the request.
     */
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private OkHttpClient mClient;
    /**
     * Volatile because build may swap the services on one thread while requests read them on
     * others.
     */
    private volatile YodaApiRetrofitService mYodaService;
    private volatile MtsiApiRetrofitService mMtsiService;

    private RetrofitNetworkHelperImpl() {
    }

    public static RetrofitNetworkHelperImpl singleInstance() {
        return INSTANCE;
    }

    @Override
    public synchronized RetrofitNetworkHelperImpl init(Context context) {
        // Only the first init builds a client; later calls change nothing, so the first call's
        // context is the one given to UrlMapInterceptor.
        if (mClient == null) {
            mClient = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(15, TimeUnit.SECONDS)
                    .addInterceptor(new UrlMapInterceptor(context))
                    .build();
            build();
        }
        return this;
    }

    @Override
    protected synchronized NetworkHelper onNetStatusChanged() {
        // Before init there is no client, so an environment change is ignored until then; after
        // it, both services are rebuilt on the same client with the new base URL.
        if (mClient != null) {
            build();
        }
        return this;
    }

    private void build() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(YodaPlugins.getInstance().getURL())
                .client(mClient)
                .addConverterFactory(ConverterFactory.getInstance())
                .build();
        // Both services come from one Retrofit, so they share its base URL and converters.
        mYodaService = retrofit.create(YodaApiRetrofitService.class);
        mMtsiService = retrofit.create(MtsiApiRetrofitService.class);
    }

    @Override
    public void getPageData(String requestCode, IRequestListener<YodaResult> listener) {
        // The request code is also execute's apiName, so the listener gets it back as its first
        // argument.
        execute(requestCode, mYodaService.getPageData(requestCode, requestFingerPrint(), Consts.VALUE_SOURCE, SDK_VERSION), listener);
    }

    @Override
    public void requestForYodaResult(String requestCode, int type, String yodaVersion, String action, String token,
                                     HashMap<String, String> params, IRequestListener<YodaResult> listener) {
        // The info request and the verify requests differ here only in JOB_INFO versus JOB_VERIFY;
        // both add the common parameters and the caller's list index.
        execute(requestCode, mYodaService.yodaRequest(action, YodaApiRetrofitService.JOB_INFO,
                appendCommonParameter(type, requestCode, listIndex(requestCode), params)), listener);
    }

    @Override
    public void requestForResponseCode(String requestCode, int type, String yodaVersion, String action, String token,
                                       HashMap<String, String> params, IRequestListener<YodaResult> listener) {
        execute(requestCode, mYodaService.yodaRequest(action, YodaApiRetrofitService.JOB_VERIFY,
                appendCommonParameter(type, requestCode, listIndex(requestCode), params)), listener);
    }

    @Override
    public void requestForResponseCode(String requestCode, int type, String yodaVersion, String action, String token,
                                       HashMap<String, String> params, IFragmentSwitchListener listener) {
        // Same verify request, with the answer passed through responseCodeListener so the listener
        // gets the response code or an error.
        requestForResponseCode(requestCode, type, yodaVersion, action, token, params, responseCodeListener(listener));
    }

    /**
     * Multipart form: the file goes first (under boundary as its part name), then the fields.
     */
    @Override
    public void requestForResponseCode(String requestCode, int type, String yodaVersion, String action, String token,
                                       File file, String boundary, HashMap<String, String> params,
                                       IFragmentSwitchListener listener) {
        // Common parameters are added first, then each field becomes its own form part; fields is
        // a HashMap, so their order in the body is not fixed.
        HashMap<String, String> fields = appendCommonParameter(type, requestCode, listIndex(requestCode), params);
        // The file part is named by the boundary argument and sent as application/octet-stream.
        MultipartBody.Part filePart = MultipartBody.Part.createFormData(boundary, file.getName(),
                RequestBody.create(MediaType.parse("application/octet-stream"), file));
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (Map.Entry<String, String> field : fields.entrySet()) {
            parts.add(MultipartBody.Part.createFormData(field.getKey(), field.getValue()));
        }
        execute(requestCode, mYodaService.yodaRequest(action, YodaApiRetrofitService.JOB_VERIFY, filePart, parts),
                responseCodeListener(listener));
    }

    @Override
    public void captchaBitmap(String requestCode, String action, IRequestListener<BitmapInfo> listener) {
        bitmap(requestCode, mYodaService.captcha(requestCode, action, SDK_VERSION), listener);
    }

    @Override
    public void getBitmap(String url, IRequestListener<BitmapInfo> listener) {
        bitmap(url, mYodaService.getBitmap(url), listener);
    }

    @Override
    public void requestForMtsiCheck(String url, String mtsiPayloadJSONStr, IRequestListener<ResponseBody> listener) {
        // Every top-level key of the payload becomes a query parameter with its value as a string,
        // e.g. {"a":1,"b":"x"} gives a=1 and b=x. If the JSON does not parse, the request still
        // goes out with no parameters.
        Map<String, String> query = new HashMap<>();
        try {
            JSONObject payload = new JSONObject(mtsiPayloadJSONStr);
            for (Iterator<String> keys = payload.keys(); keys.hasNext(); ) {
                String key = keys.next();
                query.put(key, payload.optString(key));
            }
        } catch (Exception ignored) {
        }
        // The url is both the request target and the name the listener gets back.
        execute(url, mMtsiService.mtsiVerify(url, query), listener);
    }

    private static String listIndex(String requestCode) {
        // A request code with no registered CallerPackage gives "0".
        CallerPackage callerPackage = CallerPackageRegistry.get(requestCode);
        return String.valueOf(callerPackage == null ? 0 : callerPackage.originListIndex);
    }

    private void bitmap(String apiName, Call<Bitmap> call, IRequestListener<BitmapInfo> listener) {
        try {
            Response<Bitmap> response = call.execute();
            // Success needs a 2xx status and a decoded image; the picInfo header goes along with
            // it and is null when absent.
            if (response.isSuccessful() && response.body() != null) {
                BitmapInfo info = new BitmapInfo();
                info.bitmap = response.body();
                info.picInfo = response.headers().get(Consts.KEY_PICINFO);
                mMainHandler.post(() -> listener.onSuccess(apiName, info));
            } else {
                // A non-2xx status and an image that did not decode both report the same captcha
                // image error.
                mMainHandler.post(() -> listener.onError(apiName, Utils.getCaptchaImageError()));
            }
        } catch (Throwable e) {
            // Catching Throwable lets even errors thrown while running the call reach the listener
            // instead of the calling thread.
            mMainHandler.post(() -> listener.onError(apiName, Utils.getThrowableError(e)));
        }
    }

    /**
     * A YodaResult that carries an error, or a status other than 1, is reported as its error.
     */
    private <T> void execute(String apiName, Call<T> call, IRequestListener<T> listener) {
        Error error;
        // Declared outside the try so the settled error and body can be copied into finals for the
        // lambda.
        T body = null;
        try {
            Response<T> response = call.execute();
            body = response.body();
            // A 2xx with no body gets an object error without detail; a failed status gets one
            // carrying code and message, e.g. "500 Server Error".
            if (!response.isSuccessful() || body == null) {
                error = Utils.getObjectError(response.isSuccessful() ? null : response.code() + " " + response.message());
            } else if (body instanceof YodaResult && (((YodaResult) body).error != null || ((YodaResult) body).status != 1)) {
                YodaResult result = (YodaResult) body;
                error = result.error != null ? result.error : Utils.getParseError();
            } else {
                error = null;
            }
        } catch (Throwable e) {
            error = Utils.getThrowableError(e);
        }
        final Error failure = error;
        final T result = body;
        // Exactly one of onError and onSuccess runs, on the main thread, with apiName as the first
        // argument.
        mMainHandler.post(() -> {
            if (failure != null) {
                listener.onError(apiName, failure);
            } else {
                listener.onSuccess(apiName, result);
            }
        });
    }

    /**
     * The verify answer: its data's response_code goes to onYodaResponse.
     */
    private static IRequestListener<YodaResult> responseCodeListener(IFragmentSwitchListener listener) {
        return new IRequestListener<YodaResult>() {
            @Override
            public void onSuccess(String requestCode, YodaResult result) {
                // Example: data whose response code is abc123 calls onYodaResponse with abc123;
                // missing data, a missing key or an empty value become a parse error instead.
                Object responseCode = result.data == null ? null : result.data.get(Consts.KEY_RESPONSE_CODE);
                if (responseCode == null || TextUtils.isEmpty(responseCode.toString())) {
                    listener.onError(requestCode, Utils.getParseError());
                } else {
                    listener.onYodaResponse(requestCode, responseCode.toString());
                }
            }

            @Override
            public void onError(String requestCode, Error error) {
                // Request errors pass straight through with the same request code.
                listener.onError(requestCode, error);
            }
        };
    }
}
