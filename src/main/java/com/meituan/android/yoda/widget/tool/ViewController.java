/*
 * Drives a verification flow inside one activity container. pushFragment asks the caller package's
 * type checker whether a verify type is shown directly or replaced by the list selection confirm,
 * then builds that confirm through ConfirmFactory and starts it with the shared switch listener
 * and status watcher. Confirms report back through mDelegateSwitchListener, which forwards
 * responses and errors to the registered YodaResponseListener and routes onFragmentSwitch and
 * onListSwitch back into pushFragment. mStatusWatcher shows and hides the loading dialog built in
 * the constructor. Callers use newInstance, optionally setResponseListener, then push; recycle
 * drops the listener, the package and the activity reference.
 */
package com.meituan.android.yoda.widget.tool;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.meituan.android.yoda.R;
import com.meituan.android.yoda.YodaResponseListener;
import com.meituan.android.yoda.caller.CallerPackage;
import com.meituan.android.yoda.caller.CallerPackageRegistry;
import com.meituan.android.yoda.action.ConfirmFactory;
import com.meituan.android.yoda.action.IConfirm;
import com.meituan.android.yoda.config.launch.LaunchConfigHolder;
import com.meituan.android.yoda.interfaces.IEventParamCallback;
import com.meituan.android.yoda.interfaces.IFragmentSwitchListener;
import com.meituan.android.yoda.model.StatisticsModel;
import com.meituan.android.yoda.util.FragmentManager;
import com.meituan.android.yoda.util.KNBUtil;
import com.meituan.android.yoda.util.Utils;
import com.meituan.android.yoda.util.ViewUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class ViewController {

    private static final String TAG = "ViewController";
    /**
     * Held weakly so this controller does not keep a finished activity alive; each use re-reads it
     * and stops when the activity is gone or finishing.
     */
    private WeakReference<FragmentActivity> mActivityRef;
    private int mContainerId = -1;

    private ProgressDialog mProgressDialog;

    private String mRequestCode;
    private CallerPackage mCallerPackage;
    private YodaResponseListener mYodaResponseListener;

    /**
     * Receives loading status codes from a running confirm; codes other than 0 and 1 are ignored.
     */
    private IEventParamCallback<Integer> mStatusWatcher = new IEventParamCallback<Integer>() {
        @Override
        public void onEvent(final Integer status) {
            switch (status) {
                // 0: show the loading dialog
                case 0:
                    mProgressDialog.show();
                    break;
                // 1: dismiss the loading dialog
                case 1:
                    mProgressDialog.dismiss();
                default:
                    break;
            }
        }
    };

    /**
     * One listener is handed to every confirm, so results from any step in the chain reach the
     * same response listener.
     */
    private IFragmentSwitchListener mDelegateSwitchListener = new IFragmentSwitchListener() {
        @Override
        public void onYodaResponse(String requestCode, String responseData) {
            if (mYodaResponseListener != null)
                mYodaResponseListener.onYodaResponse(requestCode, responseData);
        }

        @Override
        public void onFragmentSwitch(String requestCode, int verifyType, Bundle extras) {
            pushFragment(requestCode, verifyType, extras);
        }

        @Override
        public void onError(String requestCode, com.meituan.android.yoda.retrofit.Error error) {
            if (mYodaResponseListener != null)
                mYodaResponseListener.onError(requestCode, error);
        }

        @Override
        public void onCancel(String requestCode) {
            //donothing
        }

        @Override
        public void onListSwitch(String requestCode, int listIndex, Bundle extras) {
            // Records the chosen list index on the caller package, then starts the first verify
            // type of that origin group; with no checker or no group, nothing is pushed.
            if (mCallerPackage != null) {
                mCallerPackage.originListIndex = listIndex;
                if (mCallerPackage.typeChecker != null) {
                    ArrayList<Integer> source = mCallerPackage.typeChecker.getOriginGroup(listIndex);
                    if (source != null)
                        pushFragment(requestCode, source.get(0), extras);
                }
            } else {
                StatisticsModel.ErrorStorage.instance()
                        .store("mCallerPackage is null", ViewController.this, null);
            }
        }
    };

    private ViewController(String requestCode, FragmentActivity activity, int containerId) {
        mRequestCode = requestCode;
        // The caller package is looked up once by request code; if none is registered,
        // pushFragment never builds a confirm.
        mCallerPackage = CallerPackageRegistry.get(mRequestCode);
        mActivityRef = new WeakReference<>(activity);
        mContainerId = containerId;

        //初始化Loading
        mProgressDialog = ProgressDialog.Builder.newInstance(activity, ProgressDialog.STYLE_IOS)
                .setContent(Utils.getString(R.string.yoda_verify_common_text_loading))
                .build();
    }

    public boolean handleBackPress() {
        return canHandleBackPress();
    }

    private boolean canHandleBackPress() {
        // An open loading dialog takes the back press first; the press reaches the fragments only
        // when dismiss reports false.
        if (mProgressDialog != null && mProgressDialog.dismiss()) {
            return true;
        }

        FragmentActivity activity = mActivityRef == null ? null : mActivityRef.get();
        // A finishing or released activity returns false, so the press is left to the caller.
        if (ViewUtil.isActivityFinishing(activity)) {
            return false;
        }

        return FragmentManager.singleInstance().handleBackPress(activity);
    }

    public static ViewController newInstance(String requestCode, FragmentActivity activity, int containerId) {
        return new ViewController(requestCode, activity, containerId);
    }

    public ViewController setResponseListener(YodaResponseListener listener) {
        this.mYodaResponseListener = listener;
        return this;
    }

    public ViewController pushFragment(String requestCode, int verifyType, @Nullable Bundle extras) {
        try {
            FragmentActivity activity = mActivityRef != null ? mActivityRef.get() : null;
            if (ViewUtil.isActivityFinishing(activity)) {
                return this;
            }
            // Stays null without a caller package or type checker, and then the call does nothing.
            IConfirm confirm = null;
            if (mCallerPackage != null && mCallerPackage.typeChecker != null) {
                // A filtered-out type is not launched itself: its group index and a web view url
                // built from the result action go into extras for the list selection confirm
                // instead.
                if (mCallerPackage.typeChecker.isFilteredOut(verifyType)) {
                    int listIndex = mCallerPackage.typeChecker.findGroupIndex(verifyType);
                    if (extras != null) {
                        extras.putString("listIndex", String.valueOf(listIndex));
                        // A missing result or result data yields an empty action.
                        String action = mCallerPackage == null || mCallerPackage.yodaResult == null
                                || mCallerPackage.yodaResult.data == null
                                ? "" : String.valueOf(mCallerPackage.yodaResult.data.get("action"));
                        String webViewUrl = KNBUtil.buildUrl(mRequestCode, action, "meituan");
                        extras.putString("wenview_url", webViewUrl);
                    }
                    // type id of the list selection confirm
                    confirm = ConfirmFactory.createConfirm(2147483644, extras);
                } else {
                    confirm = ConfirmFactory.createConfirm(verifyType, extras);
                }
            }
            if (confirm != null) {
                // The request code passed in is used unless it is null or empty; then the code
                // this controller was created with is used.
                confirm.confirm(LaunchConfigHolder.getActiveConfig().embedMode(),
                        TextUtils.isEmpty(requestCode) ? mRequestCode : requestCode,
                        activity, mContainerId, mDelegateSwitchListener, mStatusWatcher);
            }
        } catch (Exception e) {
            // Any failure while building or starting a confirm is only printed, and the method
            // still returns this for chaining.
            e.printStackTrace();
        }

        return this;
    }

    /**
     * Dismisses a visible loading dialog and releases references; after this, back presses no
     * longer reach the fragments.
     */
    public void recycle() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        mYodaResponseListener = null;
        mCallerPackage = null;
        mActivityRef = null;
    }
}
