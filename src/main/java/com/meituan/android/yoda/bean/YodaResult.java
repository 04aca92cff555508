/*
 * Holds one server reply as Gson fills it from the JSON keys status, data and error. @Keep keeps
 * the names that Gson matches, and toString prints all three fields.
 */
package com.meituan.android.yoda.bean;

import android.support.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.meituan.android.yoda.retrofit.Error;

import java.io.Serializable;
import java.util.Map;

@Keep
public class YodaResult implements Serializable {

    @SerializedName("status")
    public int status;

    @SerializedName("data")
    public Map<String, Object> data;

    @SerializedName("error")
    public Error error;

    @Override
    public String toString() {
        return "YodaResult{" +
                "status=" + status +
                ", data=" + data +
                ", error=" + error +
                '}';
    }
}
