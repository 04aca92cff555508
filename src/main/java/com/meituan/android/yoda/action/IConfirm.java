/*
 * Declares how a confirmation step is produced. The instance overloads return a ready Fragment
 * wired to a switch listener and an integer callback. The confirm overloads place the step into a
 * container of a FragmentActivity instead. Overloads taking preRequestCode also pass an earlier
 * request code along.
 */
package com.meituan.android.yoda.action;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.meituan.android.yoda.interfaces.IEventParamCallback;
import com.meituan.android.yoda.interfaces.IFragmentSwitchListener;

public interface IConfirm {
    Fragment instance(String tag, IFragmentSwitchListener listener, IEventParamCallback<Integer> callback);

    Fragment instance(String preRequestCode, String tag, IFragmentSwitchListener listener, IEventParamCallback<Integer> callback);

    void confirm(int uiType, String tag, FragmentActivity activity, int container, IFragmentSwitchListener switchListener, IEventParamCallback<Integer> callback);

    void confirm(int uiType, String preRequestCode, String tag, FragmentActivity activity, int container, IFragmentSwitchListener switchListener, IEventParamCallback<Integer> callback);

    String getTag();
}
