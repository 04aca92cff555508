/*
 * Runnable that FirstSwitchListener.onError posts to the fragment's main-looper handler when the
 * host says to retry; running it closes the camera and requests detection again.
 */
package com.meituan.android.yoda.face;

final class FirstSwitchRetryTask implements Runnable {

    private final FirstSwitchListener listener;

    private FirstSwitchRetryTask(FirstSwitchListener listener) {
        this.listener = listener;
    }

    public static Runnable create(FirstSwitchListener listener) {
        return new FirstSwitchRetryTask(listener);
    }

    @Override
    public void run() {
        listener.resetDetection();
    }
}
