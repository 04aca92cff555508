/*
 * Fetches page data for a request code and routes the reply. A data type of 1 or 71 with a live
 * activity starts a confirm flow. Every other reply ends in an error sent to the listener, which
 * is wrapped once in the constructor and shared by all paths. A finished or released activity
 * therefore also turns a type 1 or 71 reply into an error.
 */
package com.meituan.android.yoda.callbacks;

import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.meituan.android.yoda.R;
import com.meituan.android.yoda.YodaResponseListener;
import com.meituan.android.yoda.action.ConfirmFactory;
import com.meituan.android.yoda.bean.YodaResult;
import com.meituan.android.yoda.caller.CallerPackage;
import com.meituan.android.yoda.caller.CallerPackageRegistry;
import com.meituan.android.yoda.interfaces.IRequestListener;
import com.meituan.android.yoda.model.StatisticsModel;
import com.meituan.android.yoda.network.NetworkHelper;
import com.meituan.android.yoda.retrofit.Error;
import com.meituan.android.yoda.util.Utils;

public final class CompatPageDataCallback extends BaseCallback {
    private static final String TAG = "CompatPageDataCallback";

    public CompatPageDataCallback(FragmentActivity activity, YodaResponseListener listener) {
        super(activity);
        mFragmentSwitchListener = proxyListener(listener);
    }

    @Override
    public void createCall(String requestCode) {
        // The listener is raw, so onSuccess gets a plain Object and casts it to YodaResult; any
        // other object would throw ClassCastException there.
        NetworkHelper.instance().getPageData(requestCode, new IRequestListener() {

            public void handleResult(String requestCode, @NonNull YodaResult result) {

                if (result.data != null) {
                    Object typeValue = result.data.get("type");
                    // The value is parsed from its toString text, whatever type Gson produced. A
                    // missing key gives null and skips the confirm branch.
                    String typeStr = typeValue == null ? null : typeValue.toString();
                    if (!TextUtils.isEmpty(typeStr)) {
                        try {
                            int type = Utils.parseInt(typeStr);


                            // For example, data with type "71" and a live activity stores the
                            // result and listener under the request code before confirm is called.
                            // The method then returns without any further listener call.
                            if ((type == 1 || type == 71) && getActivity() != null) {
                                CallerPackage callerPackage = new CallerPackage();
                                callerPackage.yodaResult = result;
                                callerPackage.yodaListener = mFragmentSwitchListener;
                                CallerPackageRegistry.register(requestCode, callerPackage);

                                ConfirmFactory.createConfirm(type)
                                        .confirm(0, requestCode, getActivity(), -1, mFragmentSwitchListener, null);
                                return;
                            }
                        } catch (Exception e) {
                            // A parse or confirm failure is only printed, and the reply then falls
                            // through to the error checks below.
                            e.printStackTrace();
                        }
                    }
                }

                // A server error takes priority over the generic parse error and is passed on
                // unchanged.
                if (result.error != null) {
                    if (mFragmentSwitchListener != null) {
                        mFragmentSwitchListener.onError(requestCode, result.error);
                    }
                    return;
                }
                // This is reached when there is no usable type and no error, for example type 3.
                // The case is recorded in statistics and then reported as a parse error.
                StatisticsModel.ErrorStorage.instance().store(Utils.getString(R.string.yoda_compact_data_tips1), CompatPageDataCallback.this, null);
                if (mFragmentSwitchListener != null) {
                    mFragmentSwitchListener.onError(requestCode, Utils.getParseError());
                }
            }

            @Override
            public void onError(String requestCode, @NonNull Error error) {
                if (mFragmentSwitchListener != null) {
                    mFragmentSwitchListener.onError(requestCode, error);
                }
            }

            @Override
            public void onSuccess(String requestCode, @NonNull Object result) {
                handleResult(requestCode, (YodaResult) result);
            }
        });
    }
}
