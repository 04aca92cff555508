/*
 * Runs tasks on a cached pool of threads named "yoda-async-factory", either at once or after a
 * delay held on a main-looper Handler. A delayed task waits in the Handler and, when due, goes to
 * the pool only if it is still running. die() shuts down the pool and drops pending Handler
 * messages, after which doLater and doNow do nothing. Both return this for chaining.
 */
package com.meituan.android.yoda.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Farmer {
    private ExecutorService mRealFarmer;
    private Handler mHandler;

    private Farmer() {
        mRealFarmer = Executors.newCachedThreadPool(r -> new Thread(r, "yoda-async-factory"));
    }

    public static Farmer born() {
        return new Farmer();
    }

    private void prepareHandler() {
        if (mHandler == null) {
            mHandler = new Handler(Looper.getMainLooper());
        }
    }

    /**
     * 关闭线程池并移除所有的消息
     */
    public void die() {
        if (mRealFarmer != null) {
            // shutdown() lets tasks already submitted finish but refuses new ones.
            mRealFarmer.shutdown();
        }
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }

    public Farmer doLater(final Runnable runnable, long delay) {
        if (!isDead()) {
            // A delay of zero or less skips the Handler and submits straight to the pool.
            if (delay <= 0) {
                mRealFarmer.execute(runnable);
            } else {
                prepareHandler();
                mHandler.postDelayed(() -> {
                    // Checks again because die() may have run while the task waited.
                    if (!isDead()) {
                        mRealFarmer.execute(runnable);
                    }
                }, delay);
            }
        }
        return this;
    }

    public Farmer doNow(Runnable runnable) {
        doLater(runnable, 0L);
        return this;
    }

    public boolean isDead() {
        return mRealFarmer == null || mRealFarmer.isShutdown() || mRealFarmer.isTerminated();
    }

}
