/*
 * Serializable holder for an ID card recognition reply: a customer id, the URLs of the back and
 * front card photos, and a request code. It has only plain getters and setters, and @Keep
 * preserves the members for reflective mapping. toString lists every field, which makes it handy
 * for logging the whole reply.
 */
package com.meituan.android.bus.face.model;

import android.support.annotation.Keep;

import java.io.Serializable;

/**
 * 身份证识别结果
 */
@Keep
public class IdCardResult implements Serializable {
    /**
     * Copied through as given; nothing here checks or parses it.
     */
    private String customerId;
    private String idcardBackPhotoUrl;
    private String idcardPositivePhotoUrl;
    /**
     * Set and read through the accessors only; its format is not checked here.
     */
    private String requestCode;

    public String getCustomerId() {
        return customerId;
    }

    /**
     * @return 身份证反面照地址
     */
    public String getIdcardBackPhotoUrl() {
        return idcardBackPhotoUrl;
    }

    /**
     * @return 身份证正面照地址
     */
    public String getIdcardPositivePhotoUrl() {
        return idcardPositivePhotoUrl;
    }

    public String getRequestCode() {
        return requestCode;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    /**
     * @param idcardBackPhotoUrl 身份证反面照地址
     */
    public void setIdcardBackPhotoUrl(String idcardBackPhotoUrl) {
        this.idcardBackPhotoUrl = idcardBackPhotoUrl;
    }

    /**
     * @param idcardPositivePhotoUrl 身份证正面照地址
     */
    public void setIdcardPositivePhotoUrl(String idcardPositivePhotoUrl) {
        this.idcardPositivePhotoUrl = idcardPositivePhotoUrl;
    }

    public void setRequestCode(String requestCode) {
        this.requestCode = requestCode;
    }


    /**
     * Joins all four fields in a fixed order, request code first; a null field prints as null
     * inside the quotes, e.g. requestCode='null', and it never throws.
     */
    @Override
    public String toString() {
        return "IdCardResult{" +
                "requestCode='" + requestCode + '\'' +
                ", idcardPositivePhotoUrl='" + idcardPositivePhotoUrl + '\'' +
                ", idcardBackPhotoUrl='" + idcardBackPhotoUrl + '\'' +
                ", customerId='" + customerId + '\'' +
                '}';
    }
}
