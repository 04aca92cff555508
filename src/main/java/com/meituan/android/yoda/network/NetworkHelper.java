/*
 * Abstract base for the verification network client. It declares the request operations
 * (response-code and result requests, captcha and plain image downloads, page data, an mtsi
 * check), each reporting back through a listener. instance() hands out the NetworkHelperImpl
 * singleton. Shared helpers add the common request parameters and fetch the device fingerprint
 * through the plugin hook.
 */
package com.meituan.android.yoda.network;

import android.content.Context;
import android.graphics.Bitmap;

import com.meituan.android.yoda.bean.YodaResult;
import com.meituan.android.yoda.interfaces.IFragmentSwitchListener;
import com.meituan.android.yoda.interfaces.IRequestListener;
import com.meituan.android.yoda.model.behavior.Recorder;
import com.meituan.android.yoda.plugins.YodaPlugins;
import com.meituan.android.yoda.util.Utils;

import java.io.File;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.ResponseBody;

/**
 * 负责网络请求
 */

public abstract class NetworkHelper {

    /**
     * Read once when the class loads and sent with each request as feVersion.
     */
    protected static final String SDK_VERSION = Utils.getSDKVersion();

    /**
     * Holder passed to captchaBitmap and getBitmap listeners, pairing the decoded image with its
     * picInfo string.
     */
    public static class BitmapInfo {
        public Bitmap bitmap;
        public String picInfo;

        public BitmapInfo() {
        }
    }

    /**
     * Starts true. disableShark only moves it from false to true, so it never returns to false
     * through this class.
     */
    AtomicBoolean mDisableShark = new AtomicBoolean(true);

    public abstract void requestForResponseCode(String requestCode, int type, String yodaVersion, String action, String token, HashMap<String, String> params, IFragmentSwitchListener listener);

    public abstract void requestForResponseCode(String requestCode, int type, String yodaVersion, String action, String token, File file, String boundary, HashMap<String, String> params, IFragmentSwitchListener listener);

    public abstract void requestForResponseCode(String requestCode, int type, String yodaVersion, String action, String token, HashMap<String, String> params, IRequestListener<YodaResult> listener);

    public abstract void requestForYodaResult(String requestCode, int type, String yodaVersion, String action, String token, HashMap<String, String> params, IRequestListener<YodaResult> listener);

    public abstract void captchaBitmap(String requestCode, String action, IRequestListener<BitmapInfo> listener); //获取验证码图片

    public abstract void getPageData(String requestCode, IRequestListener<YodaResult> listener);

    public abstract void getBitmap(String url, IRequestListener<BitmapInfo> listener);

    public abstract void requestForMtsiCheck(String url, String mtsiPayloadJSONStr, IRequestListener<ResponseBody> listener);

    public abstract NetworkHelper init(Context context);

    /**
     * Implementations of init return a NetworkHelper, which lets callers chain init after
     * instance().
     */
    public static NetworkHelper instance() {
        return NetworkHelperImpl.singleInstance();
    }

    protected abstract NetworkHelper onNetStatusChanged();

    /**
     * When params is null, a new map with capacity 8 is created. Otherwise the caller's map is
     * changed in place and the same map is returned. Existing entries under these keys are
     * overwritten; for example, id 3 becomes "3".
     */
    protected HashMap<String, String> appendCommonParameter(int id, String requestCode, String listIndex, HashMap<String, String> params) {
        if (params == null) {
            params = new HashMap<>(8);
        }
        params.put("id", String.valueOf(id));
        params.put("request_code", requestCode);
        params.put("listIndex", listIndex);
        params.put("feVersion", SDK_VERSION);
        params.put("fingerprint", requestFingerPrint());
        // Runs after the common keys are set, so the recorder receives the fully populated map.
        Recorder.includedEncryptedData(params);
        return params;
    }

    /**
     * Returns this so calls can be chained. It does nothing when the flag is already true.
     */
    public final NetworkHelper disableShark() {
        mDisableShark.compareAndSet(false, true);
        return this;
    }

    /**
     * Asks the plugin hook every time it is called, with no caching, so each request carries the
     * hook's current fingerprint.
     */
    protected String requestFingerPrint() {
        return YodaPlugins.getInstance().getFingerPrintHook().requestfingerPrint();
    }
}
