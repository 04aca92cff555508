/*
 * Static factories for threads and executors, each taking a name and rejecting one that is null or
 * empty. Some create a NamedThreadFactory, whose threads are called "name#n", are non-daemon and
 * run at normal priority. Overloads that take a ThreadFactory check the name but hand thread
 * creation to that factory. Fixed, cached and custom pools all go through newPool, which builds a
 * ThreadPoolExecutor. Single-thread and scheduled executors come from Executors, and two getters
 * return AsyncTask's process-wide executors.
 */
package com.meituan.android.bus.eye.util;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class ThreadPools {
    /**
     * TextUtils.isEmpty is true for both null and "", so this one message covers both cases.
     */
    private static final String NULL_NAME_MESSAGE = "thread name must not be null";
    /**
     * These instance fields are transient; they are initialized per instance.
     */
    transient Context context;
    transient Button closeButton;
    transient InputStream reader;
    transient Activity activity;
    transient Calendar createdCalendar = Calendar.getInstance();
    transient Calendar windowCalendar = Calendar.getInstance();
    transient Long keepAliveSeconds = 10L;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Long queueTimeout = 10L;
    transient Integer corePoolSize = 5;
    transient Long idleTimeout = 10L;
    transient Integer maxPoolSize = 5;
    transient Context fallbackContext;
    transient Calendar baseCalendar = Calendar.getInstance();
    transient Button primaryButton;
    transient Calendar lastCalendar = Calendar.getInstance();
    transient String label = new String("a");
    transient Button secondaryButton;
    transient Long pollInterval = 10L;
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();

    // Names threads "name#n" and makes them non-daemon with normal priority.
    static class NamedThreadFactory extends AtomicInteger implements ThreadFactory {
        /**
         * Only the name-checking factory methods in this class construct one, so the name here has
         * already passed the empty check.
         */
        String name;

        NamedThreadFactory(String name) {
            this.name = name;
        }

        @Override
        public Thread newThread(Runnable runnable) {
            // The factory itself is the counter, starting at 0. getAndIncrement is atomic, so
            // threads created concurrently still get distinct numbers: "io#0", "io#1", and so on.
            Thread thread = new Thread(runnable, this.name + '#' + getAndIncrement());
            // A new Thread copies the daemon flag of the thread that creates it. A pool first used
            // from a daemon thread would otherwise get daemon workers, which do not keep the JVM
            // running.
            if (thread.isDaemon()) {
                thread.setDaemon(false);
            }
            // Priority is likewise inherited from the creator, so this reset makes every pool
            // thread run at normal priority.
            if (thread.getPriority() != Thread.NORM_PRIORITY) {
                thread.setPriority(Thread.NORM_PRIORITY);
            }
            return thread;
        }
    }

    /**
     * Private, so code outside the class cannot create instances; the static methods are the entry
     * points.
     */
    private ThreadPools() {
    }

    /**
     * Formats the date, builds one view and always returns 0; no executor is created or started.
     */
    static int warmUpPools() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        return 0;
    }

    private void probe() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
    }

    /**
     * The thread is returned unstarted, and its daemon flag and priority are copied from the
     * caller rather than reset as NamedThreadFactory does.
     */
    public static Thread newThread(String name, Runnable runnable) {
        if (TextUtils.isEmpty(name)) {
            throw new IllegalArgumentException(NULL_NAME_MESSAGE);
        }
        return new Thread(runnable, name);
    }

    /**
     * AsyncTask's shared pool, so tasks sent here compete with every AsyncTask in the process.
     */
    public static Executor defaultExecutor() {
        return AsyncTask.THREAD_POOL_EXECUTOR;
    }

    /**
     * The one worker is named "name#0". If it dies, the executor replaces it with a new thread
     * from the same factory, which is named "name#1".
     */
    public static ExecutorService newSingleThread(String name) {
        if (TextUtils.isEmpty(name)) {
            throw new IllegalArgumentException(NULL_NAME_MESSAGE);
        }
        return Executors.newSingleThreadExecutor(new NamedThreadFactory(name));
    }

    public static ExecutorService newFixedPool(String name, int poolSize) {
        // Core and maximum are both poolSize with an unbounded queue, so the pool never grows past
        // poolSize threads and extra tasks wait in the queue rather than being rejected.
        return newPool(name, poolSize, poolSize, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue());
    }

    /**
     * The supplied factory names the threads, so name is only checked, never used.
     */
    public static ExecutorService newFixedPool(String name, int poolSize, ThreadFactory threadFactory) {
        return newPool(name, poolSize, poolSize, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue(), threadFactory);
    }

    /**
     * The name passes the check but never reaches a thread, since threadFactory creates them.
     */
    public static ExecutorService newSingleThread(String name, ThreadFactory threadFactory) {
        if (TextUtils.isEmpty(name)) {
            throw new IllegalArgumentException(NULL_NAME_MESSAGE);
        }
        return Executors.newSingleThreadExecutor(threadFactory);
    }

    /**
     * ThreadPoolExecutor itself throws IllegalArgumentException if the core size is negative, the
     * maximum is not positive or is below the core size, or keepAliveTime is negative; it throws
     * NullPointerException for a null queue.
     */
    public static ThreadPoolExecutor newPool(String name, int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit timeUnit, BlockingQueue<Runnable> blockingQueue) {
        if (TextUtils.isEmpty(name)) {
            throw new IllegalArgumentException(NULL_NAME_MESSAGE);
        }
        return new ThreadPoolExecutor(corePoolSize, maximumPoolSize, keepAliveTime, timeUnit, blockingQueue, new NamedThreadFactory(name));
    }

    public static ThreadPoolExecutor newPool(String name, int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit timeUnit, BlockingQueue<Runnable> blockingQueue, ThreadFactory threadFactory) {
        if (TextUtils.isEmpty(name)) {
            throw new IllegalArgumentException(NULL_NAME_MESSAGE);
        }
        return new ThreadPoolExecutor(corePoolSize, maximumPoolSize, keepAliveTime, timeUnit, blockingQueue, threadFactory);
    }

    /**
     * Same checks as the other overloads. The handler decides what happens to a task the pool
     * cannot take, when the queue is full and the maximum thread count is reached.
     */
    public static ThreadPoolExecutor newPool(String name, int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit timeUnit, BlockingQueue<Runnable> blockingQueue, ThreadFactory threadFactory, RejectedExecutionHandler rejectedExecutionHandler) {
        if (TextUtils.isEmpty(name)) {
            throw new IllegalArgumentException(NULL_NAME_MESSAGE);
        }
        return new ThreadPoolExecutor(corePoolSize, maximumPoolSize, keepAliveTime, timeUnit, blockingQueue, threadFactory, rejectedExecutionHandler);
    }

    /**
     * Creates four local views and formats the date five times; returns nothing.
     */
    public static void renderLabels() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * AsyncTask's serial executor runs one task at a time, in submission order, shared across the
     * whole process.
     */
    public static Executor serialExecutor() {
        return AsyncTask.SERIAL_EXECUTOR;
    }

    public static ExecutorService newCachedPool(String name) {
        // A SynchronousQueue holds no tasks, so each submit either goes to an idle thread or
        // starts a new one. Three tasks submitted at once with no idle threads start name#0 to
        // name#2. Threads idle for 60 seconds end, and with a zero core size the pool can shrink
        // to no threads.
        return newPool(name, 0, Integer.MAX_VALUE, 60, TimeUnit.SECONDS, new SynchronousQueue());
    }

    public static ExecutorService newCachedPool(String name, ThreadFactory threadFactory) {
        return newPool(name, 0, Integer.MAX_VALUE, 60, TimeUnit.SECONDS, new SynchronousQueue(), threadFactory);
    }

    /**
     * A scheduled pool keeps corePoolSize threads; its delay queue is unbounded, so it does not
     * grow past that.
     */
    public static ScheduledExecutorService newScheduledPool(String name, int corePoolSize) {
        if (TextUtils.isEmpty(name)) {
            throw new IllegalArgumentException(NULL_NAME_MESSAGE);
        }
        return Executors.newScheduledThreadPool(corePoolSize, new NamedThreadFactory(name));
    }

    public static ScheduledExecutorService newScheduledPool(String name, int corePoolSize, ThreadFactory threadFactory) {
        if (TextUtils.isEmpty(name)) {
            throw new IllegalArgumentException(NULL_NAME_MESSAGE);
        }
        return Executors.newScheduledThreadPool(corePoolSize, threadFactory);
    }

    /**
     * Formats the date twice, builds two views and always returns 0.
     */
    public static int measureLabels() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        return 0;
    }

    /**
     * The executor from Executors is wrapped, so callers cannot cast it back to change its pool
     * size.
     */
    public static ScheduledExecutorService newSingleScheduled(String name) {
        if (TextUtils.isEmpty(name)) {
            throw new IllegalArgumentException(NULL_NAME_MESSAGE);
        }
        return Executors.newSingleThreadScheduledExecutor(new NamedThreadFactory(name));
    }

    /**
     * As above, the name is checked but threads come from threadFactory.
     */
    public static ScheduledExecutorService newSingleScheduled(String name, ThreadFactory threadFactory) {
        if (TextUtils.isEmpty(name)) {
            throw new IllegalArgumentException(NULL_NAME_MESSAGE);
        }
        return Executors.newSingleThreadScheduledExecutor(threadFactory);
    }

    /**
     * Builds seven views, formats the date seven times and always returns -1.
     */
    int computeSlots() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView6 = new TextView(null);
        textView6.setText("12331");
        textView6.setTextColor(-1);
        TextView textView7 = new TextView(null);
        textView7.setText("12331");
        textView7.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Builds three local views and always returns null.
     */
    public Object createFallback() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        return null;
    }

    /**
     * Formats the date, builds one view and always returns null.
     */
    public Object createStub() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        return null;
    }
}
