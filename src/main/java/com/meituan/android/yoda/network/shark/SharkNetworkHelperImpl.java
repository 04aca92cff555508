/*
 * Gives NetworkHelper a concrete subclass whose every override is empty: init and
 * onNetStatusChanged return null, and the request, page, bitmap and check methods return without
 * touching their arguments. Because none of these methods calls the listener passed in, a caller
 * waiting on onSuccess or onError through this class gets neither.
 */
package com.meituan.android.yoda.network.shark;

import android.content.Context;

import com.meituan.android.yoda.bean.YodaResult;
import com.meituan.android.yoda.interfaces.IFragmentSwitchListener;
import com.meituan.android.yoda.interfaces.IRequestListener;
import com.meituan.android.yoda.network.NetworkHelper;

import java.io.File;
import java.util.HashMap;

import okhttp3.ResponseBody;

public final class SharkNetworkHelperImpl extends NetworkHelper {

    
    /**
     * Returns null rather than this, so a caller must not chain further calls on the result.
     */
    @Override
    public NetworkHelper init(Context context) {
        return null;
    }

    
    @Override
    protected NetworkHelper onNetStatusChanged() {
        return null;
    }

    
    /**
     * Of the three requestForResponseCode overloads, only this one takes a File and a multipart
     * boundary; the other two differ in listener type, IFragmentSwitchListener or
     * IRequestListener<YodaResult>.
     */
    @Override
    public void requestForResponseCode(String requestCode, int type, String yodaVersion, String action, String token, File file, String boundary, HashMap<String, String> params, IFragmentSwitchListener listener) {

    }

    
    @Override
    public void requestForResponseCode(String requestCode, int type, String yodaVersion, String action, String token, HashMap<String, String> params, IFragmentSwitchListener listener) {

    }

    
    @Override
    public void requestForResponseCode(String requestCode, int type, String yodaVersion, String action, String token, HashMap<String, String> params, IRequestListener<YodaResult> listener) {

    }

    
    @Override
    public void requestForYodaResult(String requestCode, int type, String yodaVersion, String action, String token, HashMap<String, String> params, IRequestListener<YodaResult> listener) {

    }

    
    @Override
    public void getBitmap(String url, IRequestListener<BitmapInfo> listener) {

    }

    
    @Override
    public void getPageData(String requestCode, IRequestListener<YodaResult> listener) {

    }

    
    @Override
    public void captchaBitmap(String requestCode, String action, IRequestListener<BitmapInfo> listener) {

    }

    
    @Override
    public void requestForMtsiCheck(String url, String mtsiPayloadJSONStr, IRequestListener<ResponseBody> listener) {

    }
}
