/*
 * Reads the token from the page's arguments and starts FaceSdk's face verification with it. The
 * page gets back the request code, the response code and the face URL, or the error message.
 */
package com.meituan.android.bus.face;

import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.face.model.FaceResult;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * useYodaLivenessDetection：用身份证核验得到的请求码（token）做人脸活体验证；
 * useServer 时结果先交业务后台，回给页面的还有人脸图片地址。
 */
public class FaceHandler extends FaceBridgeHandler {

    public FaceHandler(@NonNull ISuperWebHost superWebHost) {
        super(superWebHost);
    }

    @Override
    void exec(FragmentActivity activity, JSONObject args) {
        // optString gives "" for a missing token, so a missing token and an empty one are both
        // turned away here.
        String token = args.optString("token");
        if (TextUtils.isEmpty(token)) {
            jsCallbackError("token is empty");
            return;
        }
        FaceSdk.startFaceVerify(activity, new FaceSdk.FaceListener() {
            @Override
            public void onSuccess(FaceResult result) {
                try {
                    jsCallbackSuccess(new JSONObject()
                            .put("requestCode", result.getRequestCode())
                            .put("responseCode", result.getResponseCode())
                            .put("faceUrl", result.getFaceUrl()));
                } catch (JSONException e) {
                    // put throws this only for values JSON can't hold; the page then gets the
                    // exception's message as the error.
                    jsCallbackError(e.getMessage());
                }
            }

            @Override
            public void onError(FaceException e) {
                jsCallbackError(e.getMessage());
            }
        }, token, args.optBoolean("useServer"));
    }
}
