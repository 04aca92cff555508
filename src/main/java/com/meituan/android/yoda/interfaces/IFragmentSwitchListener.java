package com.meituan.android.yoda.interfaces;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.meituan.android.yoda.YodaResponseListener;

/**
 * Yoda切换回调，可监听Fragment及列表的切换
 */
public interface IFragmentSwitchListener extends YodaResponseListener {

    /**
     * Called when a list is switched.
     */
    void onListSwitch(String switchType, int fromIndex, @Nullable Bundle bundle);

    /**
     * Called when a fragment is switched.
     */
    void onFragmentSwitch(String switchType, int fromIndex, @Nullable Bundle bundle);
}
