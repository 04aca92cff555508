/*
 * Runnable that SecondSwitchListener.onError posts to the fragment's main-looper handler when the
 * host says to retry; running it closes the camera and requests detection again.
 */
package com.meituan.android.yoda.face;

final class SecondSwitchRetryTask implements Runnable {

    private final SecondSwitchListener listener;

    private SecondSwitchRetryTask(SecondSwitchListener listener) {
        this.listener = listener;
    }

    public static Runnable create(SecondSwitchListener listener) {
        return new SecondSwitchRetryTask(listener);
    }

    @Override
    public void run() {
        listener.resetDetection();
    }
}
