package com.meituan.android.quickpass.common;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * json格式的回调数据
 */
public class JsonCallbacks {

    /**
     * 返回成功状态
     */
    public static String successResponse(int methodID) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("methodID",  methodID);
            jsonObject.put("status", "success");
            jsonObject.put("errorCode", 0);
            Logger.debug("jsonCallBack" +jsonObject.toString());
            return jsonObject.toString();
        }catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String successResponseWithPayCode(int methodID, String payCode) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("methodID",  methodID);
            jsonObject.put("payCode", payCode);
            jsonObject.put("status", "success");
            jsonObject.put("errorCode", 0);
            Logger.debug("jsonCallBack" +jsonObject.toString());
            return jsonObject.toString();
        }catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String bankCardResponse(int methodID, String cardInfo) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("methodID",  methodID);
            jsonObject.put("bankCardInfo", new JSONArray(cardInfo));
            jsonObject.put("errorCode", 0);
            jsonObject.put("status", "success");
            Logger.debug("jsonCallBack" +jsonObject.toString());
            return jsonObject.toString();
        }catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String bannerResponse(int methodID, String serviceInfo) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("methodID",  methodID);
            jsonObject.put("bannerConfig", new JSONObject(serviceInfo));
            jsonObject.put("errorCode", 0);
            jsonObject.put("status", "success");
            Logger.debug("jsonCallBack" +jsonObject.toString());
            return jsonObject.toString();
        }catch (JSONException e) {
            e.printStackTrace();
        }
        return "";
    }

}
