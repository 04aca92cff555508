/*
 * Holds an error code and message that Gson fills from the JSON fields code and message. The
 * no-argument constructor lets it be created empty, and toString prints e.g. Error{code=1,
 * message='m'}.
 */
package com.meituan.android.yoda.retrofit;

import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 请求错误：错误码和错误信息
 */
@Keep
public class Error implements Serializable {

    @SerializedName("code")
    public int code;

    @SerializedName("message")
    public String message;

    public Error() {
    }

    public Error(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "Error{" +
                "code=" + code +
                ", message='" + message + '\'' +
                '}';
    }
}
