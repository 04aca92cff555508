package com.google.zxing.client.bus;

import android.app.Activity;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

/**
 * <p>Finishes an activity after a period of inactivity.</p>
 */
public final class InactivityTimer {
    /**
     * 300 s = 5 minutes without a reset() before the activity is finished.
     */
    private static final int TIMEOUT_SECONDS = 300;

    private final Activity activity;
    private final ScheduledExecutorService executor;
    private ScheduledFuture<?> pendingTask;

    /**
     * Creates the inactivity timer based on the given {@link Activity}
     *
     * @param activity activity to finish on timeout
     */
    public InactivityTimer(Activity activity) {
        // A daemon thread keeps a pending timeout from holding the process open.
        executor = Executors.newSingleThreadScheduledExecutor(new DaemonThreadFactory());
        pendingTask = null;
        this.activity = activity;
        reset();
    }

    private void cancelPendingTask() {
        if (pendingTask != null) {
            pendingTask.cancel(true);
            pendingTask = null;
        }
    }

    /**
     * This is called when there is some user activity in the activity
     */
    public void reset() {
        // Only one finish task is ever pending, and each call restarts the full 300 s.
        cancelPendingTask();
        pendingTask = executor.schedule(new FinishListener(activity), TIMEOUT_SECONDS, TimeUnit.SECONDS);
    }


    /**
     * Cancels the pending timeout and shuts the timer down.
     */
    public void stop() {
        // After shutdown the executor rejects new tasks, so reset() cannot be used once stop() has
        // run.
        cancelPendingTask();
        executor.shutdown();
    }

    private static final class DaemonThreadFactory implements ThreadFactory {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r);
            thread.setDaemon(true);
            return thread;
        }
    }
}
