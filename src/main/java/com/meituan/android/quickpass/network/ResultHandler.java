/*
 * Declares a callback that receives an Activity with a numeric result code and message, alongside
 * named code constants that include the HTTP 401 unauthorized status.
 */
package com.meituan.android.quickpass.network;

import android.app.Activity;

public interface ResultHandler {
    int CODE_300110 = 300110;
    int CODE_300302 = 300302;
    int CODE_300301 = 300301;
    int CODE_UNAUTHORIZED = 401;
    int CODE_30001 = 30001;
    int CODE_20001 = 20001;

    void handleResult(Activity activity, int code, String msg);
}
