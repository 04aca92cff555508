/*
 * Serializable holder for a face capture reply, with an image reference and request and response
 * codes. The accessor pair is named faceUrl but reads and writes the field faceImage, so
 * field-based and accessor-based mapping see different names.
 */
package com.meituan.android.bus.face.model;

import android.support.annotation.Keep;

import java.io.Serializable;

@Keep
public class FaceResult implements Serializable {
    private String faceImage;
    private String responseCode;
    private String requestCode;

    public String getFaceUrl() {
        return faceImage;
    }

    public String getRequestCode() {
        return requestCode;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceImage = faceUrl;
    }

    public void setRequestCode(String requestCode) {
        this.requestCode = requestCode;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }
}
