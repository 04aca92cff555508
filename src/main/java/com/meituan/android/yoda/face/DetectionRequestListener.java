/*
 * Receives the reply to the fragment's face-detection request and prepares the capture from it.
 * onSuccess passes the result to handleResult. handleResult arms the 30-second timeout and reads
 * the server prompt into the fragment's specifiedType and s3Parameter fields. When a camera type
 * was given, it schedules CameraOpenTask to call openCamera. onError asks for a new request, lets
 * the host handle the error, or forwards it outward. The listener writes straight into the
 * fragment's package-private fields and uses its handler and cameraManager, so it depends on the
 * fragment's onViewCreated having run.
 */
package com.meituan.android.yoda.face;

import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.meituan.android.yoda.bean.S3Parameter;
import com.meituan.android.yoda.bean.YodaResult;
import com.meituan.android.yoda.crypto.Rc4Codec;
import com.meituan.android.yoda.interfaces.IRequestListener;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

class DetectionRequestListener implements IRequestListener {

    final FaceDetectionFragment fragment;

    DetectionRequestListener(FaceDetectionFragment detectionFragment) {
        this.fragment = detectionFragment;
    }

    /**
     * Opens the camera into the fragment's preview container at the size computed in initCamera. A
     * failure is only printed, and startTime is stamped either way.
     */
    final void openCamera() {
        try {
            fragment.cameraManager.openCamera(fragment.getContext(), fragment.container, fragment.previewWidth, fragment.previewHeight);
        } catch (Exception e) {
            e.printStackTrace();
        }
        fragment.startTime = System.currentTimeMillis();
    }

    public void handleResult(String reqCode, @NonNull YodaResult yodaResult) {
        // The timeout task is created lazily because onPause sets it to null. It is posted for 30
        // * 1000 = 30000 ms, and the fragment's onSuccess or the retry button removes it.
        if (fragment.overTimeTask == null) {
            fragment.overTimeTask = fragment.new OverTimeTask();
        }
        if (fragment.handler != null) {
            fragment.handler.postDelayed(fragment.overTimeTask, 30 * 1000);
        }
        fragment.host.hideLoading();
        if (yodaResult.data != null) {
            Map prompt = (Map) yodaResult.data.get("prompt");
            JSONObject jsonPrompt = new JSONObject(prompt);
            try {
                if (jsonPrompt.has("specified")) {
                    fragment.specifiedType = jsonPrompt.getInt("specified");
                }

                if (jsonPrompt.has("faceAction")) {
                    jsonPrompt.getInt("faceAction");
                }

                if (jsonPrompt.has("s3")) {
                    String s3 = jsonPrompt.getString("s3");
                    if (s3 != null) {
                        // The s3 string is passed with the request code to
                        // Rc4Codec.decryptPayload, and Gson parses the result into the upload
                        // target and form fields that onBitmapReady and onFileSaved read.
                        String decryptedPayload = Rc4Codec.decryptPayload(s3, reqCode);
                        fragment.s3Parameter = new Gson().fromJson(decryptedPayload, S3Parameter.class);
                    }
                }
            } catch (JSONException jsonEx) {
                jsonEx.printStackTrace();
            }
        }
        // The camera is opened only when specifiedType is above 0, after the camera manager is
        // told which camera to use. With the field's default of 0, no camera is opened.
        if (fragment.specifiedType > 0) {
            fragment.cameraManager.setWhich(fragment.specifiedType);
            fragment.handler.postDelayed(CameraOpenTask.create(this), 200);
        }
    }

    @Override
    public void onError(String reqCode, @NonNull com.meituan.android.yoda.retrofit.Error error) {
        fragment.host.hideLoading();
        // Fallbacks run in order: request detection again, else let the host handle the error
        // (passing false), else hand it to the outer listener if one is set.
        if (fragment.host.shouldRetry(reqCode, error)) {
            fragment.requestDetection();
        } else if (!fragment.host.handleError(reqCode, error, false)) {
            if (fragment.host.outerListener != null) {
                fragment.host.outerListener.onError(reqCode, error);
            }
        }
    }

    @Override
    public void onSuccess(String reqCode, @NonNull Object data) {
        handleResult(reqCode, (YodaResult) data);
    }
}
