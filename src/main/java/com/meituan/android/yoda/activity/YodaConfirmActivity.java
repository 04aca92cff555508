/*
 * The verification page. In onCreate it finds the caller's CallerPackage by request code and shows
 * the step for first_type through a ViewController. Every answer from the steps goes through
 * mResultListener, which lets only the first one through to the caller and then closes the page.
 */
package com.meituan.android.yoda.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.meituan.android.yoda.R;
import com.meituan.android.yoda.YodaResponseListener;
import com.meituan.android.yoda.caller.CallerPackage;
import com.meituan.android.yoda.caller.CallerPackageRegistry;
import com.meituan.android.yoda.retrofit.Error;
import com.meituan.android.yoda.util.ViewUtil;
import com.meituan.android.yoda.widget.tool.ViewController;

/**
 * 验证页：按 first_type 显示第一个验证步骤，把结果交给发起方并关闭；
 * 没有结果就关闭时发起方收到 onCancel。
 */
public class YodaConfirmActivity extends BaseActivity {

    private String mRequestCode;
    private YodaResponseListener mCallerListener;
    private ViewController mViewController;
    private boolean mAnswered;

    /**
     * Each callback forwards only when answer() reports that it was the first, so the caller hears
     * exactly one of response, error or cancel.
     */
    private final YodaResponseListener mResultListener = new YodaResponseListener() {
        @Override
        public void onYodaResponse(String requestCode, String responseResult) {
            if (answer() && mCallerListener != null) {
                mCallerListener.onYodaResponse(requestCode, responseResult);
            }
        }

        @Override
        public void onError(String requestCode, Error error) {
            if (answer() && mCallerListener != null) {
                mCallerListener.onError(requestCode, error);
            }
        }

        @Override
        public void onCancel(String requestCode) {
            if (answer() && mCallerListener != null) {
                mCallerListener.onCancel(requestCode);
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mRequestCode = getIntent().getStringExtra("request_code");
        CallerPackage callerPackage = CallerPackageRegistry.get(mRequestCode);
        // With no registered package the page closes at once. The cancel that finish() raises
        // reaches nobody, because mCallerListener is still null.
        if (callerPackage == null) {
            finish();
            return;
        }
        mCallerListener = callerPackage.yodaListener;
        mViewController = ViewController.newInstance(mRequestCode, this, R.id.yoda_fragment_container)
                .setResponseListener(mResultListener);
        // On a recreate the restored fragments are kept, and the first step is not pushed again.
        if (savedInstanceState == null) {
            mViewController.pushFragment(mRequestCode, getIntent().getIntExtra("first_type", 0), new Bundle());
        }
    }

    /**
     * Only the first answer counts; it closes the page.
     */
    private boolean answer() {
        if (mAnswered) {
            return false;
        }
        mAnswered = true;
        finish();
        return true;
    }

    /**
     * Closing without an answer (back, the permission dialog's cancel) is a cancel.
     */
    @Override
    public void finish() {
        // A trace of the bare-close case: finish() calls onCancel, answer() marks the page
        // answered and calls finish() again, whose onCancel is dropped, and then the caller's
        // onCancel runs. When an answer came first, this cancel is dropped too.
        mResultListener.onCancel(mRequestCode);
        super.finish();
    }

    @Override
    protected int getContentView(int firstUiType) {
        return R.layout.yoda_activity_confirm;
    }

    @Override
    public void onBackPressed() {
        // The back press first goes to the current step; only when the step does not consume it
        // does it become a cancel, which closes the page through answer().
        if (mViewController == null || !mViewController.handleBackPress()) {
            mResultListener.onCancel(mRequestCode);
        }
    }

    @Override
    protected void onDestroy() {
        if (mViewController != null) {
            mViewController.recycle();
        }
        super.onDestroy();
    }

    @Override
    public void setBackground(int background) {
        // GRAY gives a light gray window; any other value gives white.
        getWindow().getDecorView().setBackgroundColor(background == GRAY ? Color.LTGRAY : Color.WHITE);
    }

    void handleClick(View view) {
        onBackPressed();
    }

    void handleViewClick(View view) {
        ViewUtil.hideKeyboard(view);
    }
}
