/*
 * Retrofit callback that turns the server's reply to a submitted Yoda result into a FaceListener
 * call posted on FaceSdk.mainHandler. Only a 2xx response whose envelope has status "success"
 * produces a FaceResult; every other outcome produces a FaceException. Its messages come from
 * FaceSdk.appContext resources, so startFaceVerify must have set that context first.
 */
package com.meituan.android.bus.face;

import android.text.TextUtils;

import com.meituan.android.bus.chaoyang.R;
import com.meituan.android.bus.face.model.Envelope;
import com.meituan.android.bus.face.model.FaceResult;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

final class FaceVerifyCallback implements Callback<Envelope<Object>> {
    final FaceSdk.FaceListener listener;
    /**
     * Codes from the Yoda confirmation, placed into the FaceResult on success.
     */
    final String requestCode;
    final String responseCode;

    FaceVerifyCallback(FaceSdk.FaceListener listener, String requestCode, String responseCode) {
        this.listener = listener;
        this.requestCode = requestCode;
        this.responseCode = responseCode;
    }

    @Override
    public void onFailure(Call<Envelope<Object>> call, Throwable t) {
        // Transport failures use the network error message and keep the Throwable as the cause.
        if (listener != null) {
            FaceSdk.mainHandler.post(new FaceResultTask(null, listener, new FaceException(FaceSdk.appContext.getResources().getString(R.string.bus_face_net_default_error), t)));
        }
    }

    @Override
    public void onResponse(Call<Envelope<Object>> call, Response<Envelope<Object>> response) {
        String defaultErrorMsg = FaceSdk.appContext.getResources().getString(R.string.bus_face_default_error);
        if (response == null) {
            if (listener != null) {
                FaceSdk.mainHandler.post(new FaceResultTask(null, listener, new FaceException(defaultErrorMsg, null)));
            }
        } else if (response.isSuccessful()) {
            Envelope<Object> envelope = response.body();
            if (envelope != null) {
                if ("success".equals(envelope.getStatus())) {
                    // Gson turns a JSON object declared as Object into a Map, so the data is read
                    // as one; faceImage is optional and leaves faceUrl unset when it is absent.
                    Map<String, Object> busFaceData = (Map<String, Object>) envelope.getData();
                    FaceResult appearanceData = new FaceResult();
                    appearanceData.setRequestCode(requestCode);
                    appearanceData.setResponseCode(responseCode);
                    if (busFaceData != null && busFaceData.get("faceImage") != null) {
                        appearanceData.setFaceUrl(busFaceData.get("faceImage").toString());
                    }
                    if (listener != null) {
                        FaceSdk.mainHandler.post(new FaceResultTask(appearanceData, listener, null));
                    }
                } else {
                    // The server's error message is used when present and non-empty; otherwise the
                    // generic verify-error string is used.
                    String error = FaceSdk.appContext.getResources().getString(R.string.bus_face_verify_error);
                    if (envelope.getError() != null && !TextUtils.isEmpty(envelope.getError().getMessage())) {
                        error = envelope.getError().getMessage();
                    }
                    if (listener != null) {
                        FaceSdk.mainHandler.post(new FaceResultTask(null, listener, new FaceException(error, null)));
                    }
                }
            } else {
                // A 2xx response with no body is reported with the default error.
                if (listener != null) {
                    FaceSdk.mainHandler.post(new FaceResultTask(null, listener, new FaceException(defaultErrorMsg, null)));
                }
            }
        } else {
            // A non-2xx response passes no server detail to the listener, only the default
            // message.
            if (listener != null) {
                FaceSdk.mainHandler.post(new FaceResultTask(null, listener, new FaceException(defaultErrorMsg, null)));
            }
        }
    }
}
