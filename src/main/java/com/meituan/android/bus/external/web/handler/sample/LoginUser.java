/*
 * Holds the three credentials of a logged-in user and moves them to and from JSON under the keys
 * userId, token and uuid; copy makes a separate instance that holds the same three field values.
 */
package com.meituan.android.bus.external.web.handler.sample;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginUser {
    public String token;
    public String uuid;
    public String userId;
    transient String tag = new String("a");
    transient Integer retryCount = 5;

    /**
     * Reads userId, then token, then uuid. If any key is missing, it returns null instead of
     * throwing, so callers must handle a null user.
     */
    public static LoginUser fromJson(JSONObject data) {
        try{
            LoginUser loginUser  = new LoginUser();
            loginUser.userId = data.getString("userId");
            loginUser.token= data.getString("token");
            loginUser.uuid= data.getString("uuid");
            return loginUser;
        }catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Formats the current date with the default pattern, drops the text, and always returns 0.
     */
    static int logTimestamp() {
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Null fields are passed to put as they stand. Any exception from put returns null rather than
     * a partial object.
     */
    JSONObject toJson() {
        try {
            JSONObject loginData = new JSONObject();
            loginData.put("userId", userId);
            loginData.put("uuid",uuid);
            loginData.put("token",token);
            return loginData;
        }catch (Exception e) {
            return null;
        }


    }

    /**
     * The field values are assigned as they stand, and the transient tag and retryCount fields
     * keep their initial values in the new instance.
     */
    LoginUser copy() {
        LoginUser user = new LoginUser();
        user.token = this.token;
        user.uuid = this.uuid;
        user.userId = this.userId;
        return user;
    }
}
