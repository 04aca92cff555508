package com.meituan.android.yoda.fragment;

import android.support.v4.app.Fragment;

import com.meituan.android.yoda.interfaces.IEventParamCallback;
import com.meituan.android.yoda.interfaces.IFragmentSwitchListener;

/**
 * One verification step. ConfirmImpl sets its arguments (request_code, pre_request_code), the
 * switch listener that hears its result, and the status callback (0 shows loading, 1 hides it).
 */
public class ActionFragment extends Fragment {

    public IFragmentSwitchListener fragmentSwitchListener;

    public IEventParamCallback<Integer> eventParamCallback;

    public String getRequestCode() {
        return getArguments() == null ? null : getArguments().getString("request_code");
    }

    public void showLoading() {
        if (eventParamCallback != null) {
            eventParamCallback.onEvent(0);
        }
    }

    public void hideLoading() {
        if (eventParamCallback != null) {
            eventParamCallback.onEvent(1);
        }
    }
}
