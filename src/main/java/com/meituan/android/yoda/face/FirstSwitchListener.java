/*
 * Handles the host's reply after a saved face file is submitted. Every callback first hides the
 * host's loading indicator. onFragmentSwitch, onListSwitch and onYodaResponse then forward to the
 * host's outer listener when one is set, while onCancel stops there. onError retries capture
 * through FirstSwitchRetryTask when the host allows it, else offers the error to the host and
 * finally to the outer listener.
 */
package com.meituan.android.yoda.face;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.meituan.android.yoda.interfaces.IFragmentSwitchListener;

/**
 * 提交已保存人脸文件的Listener，如出错重新进行采集
 */
class FirstSwitchListener implements IFragmentSwitchListener {

    final FaceDetectionFragment fragment;

    FirstSwitchListener(FaceDetectionFragment detectionFragment) {
        this.fragment = detectionFragment;
    }

    /**
     * Run from FirstSwitchRetryTask on the fragment's handler. It closes the camera so the next
     * detection reply can reopen it.
     */
    final void resetDetection() {
        fragment.cameraManager.closeCamera();
        fragment.requestDetection();
    }

    @Override
    public void onCancel(String reqCode) {
        fragment.host.hideLoading();

    }

    @Override
    public void onError(String reqCode, com.meituan.android.yoda.retrofit.Error error) {
        fragment.host.hideLoading();

        // handleError receives true here, where DetectionRequestListener passes false.
        if (fragment.host.shouldRetry(reqCode, error)) {
            fragment.handler.post(FirstSwitchRetryTask.create(this));
        } else if (!fragment.host.handleError(reqCode, error, true)) {
            //如果Host处理不了，交给最外层处理
            if (fragment.host.outerListener != null) {
                fragment.host.outerListener.onError(reqCode, error);
            }
        }
    }

    @Override
    public void onFragmentSwitch(String reqCode, int step, @Nullable Bundle data) {
        fragment.host.hideLoading();

        if (fragment.host.outerListener != null) {
            fragment.host.outerListener.onFragmentSwitch(reqCode, step, data);
        }
    }

    @Override
    public void onListSwitch(String reqCode, int step, @Nullable Bundle data) {
        fragment.host.hideLoading();

        if (fragment.host.outerListener != null) {
            fragment.host.outerListener.onListSwitch(reqCode, step, data);
        }
    }

    @Override
    public void onYodaResponse(String reqCode, String responseCode) {
        fragment.host.hideLoading();

        if (fragment.host.outerListener != null) {
            fragment.host.outerListener.onYodaResponse(reqCode, responseCode);
        }
    }
}
