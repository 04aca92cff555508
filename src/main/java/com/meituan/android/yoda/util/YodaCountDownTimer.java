/*
 * Wraps an Android CountDownTimer so callers can ask whether it is running, and turns each tick
 * into a retry label of whole seconds. The running flag is set by start and cleared by cancel or
 * when the timer finishes; instances are built only through create.
 */
package com.meituan.android.yoda.util;

import android.os.CountDownTimer;

import com.meituan.android.yoda.interfaces.IEventCallback;
import com.meituan.android.yoda.interfaces.IEventParamCallback;

public class YodaCountDownTimer {

    private CountDownTimer countDownTimer;

    /**
     * Tracks start, cancel and finish only; it does not reflect the state of the inner
     * CountDownTimer by other means.
     */
    private boolean running = false;

    private YodaCountDownTimer(long millisInFuture,
                               long countDownInterval,
                               final IEventParamCallback<String> onTickListener,
                               final IEventCallback finishListener) {
        countDownTimer = new CountDownTimer(millisInFuture, countDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds by integer division, so 59999 ms left gives "59s后重试";
                // onTickListener is called without a null check and must be non-null.
                onTickListener.onEvent(String.valueOf(millisUntilFinished / 1000) + "s后重试");
            }

            @Override
            public void onFinish() {
                // Cleared before the finish listener runs, so the listener sees isRunning() return
                // false; finishListener may be null.
                YodaCountDownTimer.this.running = false;
                if (finishListener != null) {
                    finishListener.onEvent();
                }
            }
        };
    }

    public static YodaCountDownTimer create(long millisInFuture,
                                            long countDownInterval, IEventParamCallback<String> onTickListener, IEventCallback finishListener) {
        return new YodaCountDownTimer(millisInFuture, countDownInterval, onTickListener, finishListener);
    }

    public void cancel() {
        // Cleared before cancelling, so onFinish is not needed to reset the flag.
        YodaCountDownTimer.this.running = false;
        countDownTimer.cancel();
    }

    public boolean isRunning() {
        return running;
    }

    public void start() {
        // Set before starting, so isRunning() is true as soon as start returns.
        YodaCountDownTimer.this.running = true;
        countDownTimer.start();
    }
}
