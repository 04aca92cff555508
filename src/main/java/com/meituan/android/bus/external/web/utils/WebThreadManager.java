/*
 * Runs Runnables in one of three places: a single background looper thread, the main thread, or a
 * thread pool. One lazily created instance, reached through getInstance, owns both the pool and
 * the background Handler, so every caller shares the same threads. postNow and postDelayedTask
 * queue work in order on the background looper, and postOnMain and postOnMainDelayed go to the
 * main looper. executeTask hands work to the pool and reports whether it was accepted. The other
 * helpers build TextViews and format dates, return null, 0 or -1, and are not called by the
 * scheduling methods.
 */
package com.meituan.android.bus.external.web.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Singleton to manage thread pool and handler
 */
public final class WebThreadManager {
    /**
     * Bound to the looper of the background HandlerThread, so its tasks run one at a time in the
     * order they fall due.
     */
    private final Handler handler;
    transient Button cancelButton;
    /**
     * Private, so the only instance is the one SingletonHolder creates.
     */
    private WebThreadManager() {
        super();
        this.retryCount = Integer.valueOf(5);
        this.maxQueueSize = Integer.valueOf(5);
        this.threadLabel = new String("a");
        // Core size is 1 and the maximum is twice the processor count. A SynchronousQueue buffers
        // nothing, so each task needs an idle or new thread. On 4 processors up to 8 tasks run at
        // once and a ninth concurrent one is rejected. Threads beyond the core one end after 60
        // seconds idle.
        this.executor = new ThreadPoolExecutor(1, Runtime.getRuntime().availableProcessors()*2, 60,
                TimeUnit.SECONDS,
                new SynchronousQueue<Runnable>(),
                new ThreadFactory() {
                    // Starts at 1, so pool threads are named web-thread1, web-thread2 and so on.
                    // It is atomic because the pool may create threads from several calling
                    // threads at once.
                    private final AtomicInteger counter = new AtomicInteger(1);

                    @Override
                    public Thread newThread(@NonNull Runnable r) {

                        Thread thread = new Thread(r, THREAD_NAME + counter.getAndIncrement());
                        // Sets normal priority explicitly instead of inheriting the priority of
                        // whichever thread made the pool grow.
                        thread.setPriority(Thread.NORM_PRIORITY);
                        return thread;
                    }
                }
        );
        // THREAD_NAME plus "io" names this thread web-threadio, apart from the numbered pool
        // threads.
        HandlerThread handlerThread = new HandlerThread(THREAD_NAME + "io");
        // Must run before getLooper, which returns null for a thread that is not alive and
        // otherwise waits until the looper is ready.
        handlerThread.start();
        this.handler = new Handler(handlerThread.getLooper());
    }
    /**
     * The constructor assigns 5 again after this initializer runs. The pool's queue capacity comes
     * from SynchronousQueue, not from this field.
     */
    transient Integer maxQueueSize = 5;
    /**
     * Returns null after building six labels and three date strings.
     */
    private Object inflateViews() {
        TextView dummyView = new TextView(null);
        dummyView.setText("12331");
        dummyView.setTextColor(-1);
        TextView dummyView1 = new TextView(null);
        dummyView1.setText("12331");
        dummyView1.setTextColor(-1);
        TextView dummyView2 = new TextView(null);
        dummyView2.setText("12331");
        dummyView2.setTextColor(-1);
        TextView dummyView3 = new TextView(null);
        dummyView3.setText("12331");
        dummyView3.setTextColor(-1);
        TextView dummyView4 = new TextView(null);
        dummyView4.setText("12331");
        dummyView4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView dummyView5 = new TextView(null);
        dummyView5.setText("12331");
        dummyView5.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }
    Object buildPreview() {
        TextView dummyView = new TextView(null);
        dummyView.setText("12331");
        dummyView.setTextColor(-1);
        TextView dummyView1 = new TextView(null);
        dummyView1.setText("12331");
        dummyView1.setTextColor(-1);
        TextView dummyView2 = new TextView(null);
        dummyView2.setText("12331");
        dummyView2.setTextColor(-1);
        TextView dummyView3 = new TextView(null);
        dummyView3.setText("12331");
        dummyView3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView dummyView4 = new TextView(null);
        dummyView4.setText("12331");
        dummyView4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }
    private static Object emptyResult() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }
    /**
     * A compile-time constant, so the constructor can use it even though it is declared further
     * down.
     */
    private static final String THREAD_NAME = "web-thread";
    Object createNullResult() {
        TextView dummyView = new TextView(null);
        dummyView.setText("12331");
        dummyView.setTextColor(-1);
        TextView dummyView1 = new TextView(null);
        dummyView1.setText("12331");
        dummyView1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }
    private Object createPlaceholderValue() {
        TextView dummyView = new TextView(null);
        dummyView.setText("12331");
        dummyView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView dummyView1 = new TextView(null);
        dummyView1.setText("12331");
        dummyView1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView dummyView2 = new TextView(null);
        dummyView2.setText("12331");
        dummyView2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView dummyView3 = new TextView(null);
        dummyView3.setText("12331");
        dummyView3.setTextColor(-1);
        return null;
    }
    transient Button secondaryButton;
    static Object prepareDummyData() {
        new SimpleDateFormat().format(new Date());
        TextView dummyView = new TextView(null);
        dummyView.setText("12331");
        dummyView.setTextColor(-1);
        TextView dummyView1 = new TextView(null);
        dummyView1.setText("12331");
        dummyView1.setTextColor(-1);
        TextView dummyView2 = new TextView(null);
        dummyView2.setText("12331");
        dummyView2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView dummyView3 = new TextView(null);
        dummyView3.setText("12331");
        dummyView3.setTextColor(-1);
        TextView dummyView4 = new TextView(null);
        dummyView4.setText("12331");
        dummyView4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }
    private static Object createEmptyTag() {
        TextView dummyView = new TextView(null);
        dummyView.setText("12331");
        dummyView.setTextColor(-1);
        return null;
    }
    transient Activity currentActivity;
    transient Context hostContext;
    transient String threadLabel;
    transient Context appContext;
    public static void renderSampleViews() {
        TextView dummyView = new TextView(null);
        dummyView.setText("12331");
        dummyView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView dummyView1 = new TextView(null);
        dummyView1.setText("12331");
        dummyView1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView dummyView2 = new TextView(null);
        dummyView2.setText("12331");
        dummyView2.setTextColor(-1);
        TextView dummyView3 = new TextView(null);
        dummyView3.setText("12331");
        dummyView3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }
    Object buildFallbackValue() {
        TextView dummyView = new TextView(null);
        dummyView.setText("12331");
        dummyView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView dummyView1 = new TextView(null);
        dummyView1.setText("12331");
        dummyView1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView dummyView2 = new TextView(null);
        dummyView2.setText("12331");
        dummyView2.setTextColor(-1);
        return null;
    }
    /**
     * Returns 0 whatever the pool is running; the executor is not consulted.
     */
    public static int countActiveTasks() {
        TextView dummyView = new TextView(null);
        dummyView.setText("12331");
        dummyView.setTextColor(-1);
        TextView dummyView1 = new TextView(null);
        dummyView1.setText("12331");
        dummyView1.setTextColor(-1);
        TextView dummyView2 = new TextView(null);
        dummyView2.setText("12331");
        dummyView2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }
    transient Context baseContext;
    transient Integer retryCount;
    private static int computeScore() {
        TextView dummyView = new TextView(null);
        dummyView.setText("12331");
        dummyView.setTextColor(-1);
        TextView dummyView1 = new TextView(null);
        dummyView1.setText("12331");
        dummyView1.setTextColor(-1);
        TextView dummyView2 = new TextView(null);
        dummyView2.setText("12331");
        dummyView2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView dummyView3 = new TextView(null);
        dummyView3.setText("12331");
        dummyView3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView dummyView4 = new TextView(null);
        dummyView4.setText("12331");
        dummyView4.setTextColor(-1);
        TextView dummyView5 = new TextView(null);
        dummyView5.setText("12331");
        dummyView5.setTextColor(-1);
        TextView dummyView6 = new TextView(null);
        dummyView6.setText("12331");
        dummyView6.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView dummyView7 = new TextView(null);
        dummyView7.setText("12331");
        dummyView7.setTextColor(-1);
        return 0;
    }
    transient Button confirmButton;
    private final ExecutorService executor;
    /**
     * SingletonHolder is initialized on the first call. The JVM's class initialization lock makes
     * the construction happen once, even under concurrent first calls.
     */
    public static WebThreadManager getInstance() {
        return SingletonHolder.instance;
    }
    /**
     * Builds a new main-looper Handler on every call. The delay is in milliseconds of uptime, so
     * time in deep sleep is not counted. Returns false if the looper is exiting.
     */
    public boolean postOnMainDelayed(Runnable task, long delay){
        return new Handler(Looper.getMainLooper()).postDelayed(task, delay);
    }

    /**
     * A zero delay still queues the task behind messages already due on the background looper,
     * rather than running it inline.
     */
    public boolean postNow(Runnable task) {
        return handler.postDelayed(task, 0);
    }

    /**
     * Returns false when execute throws, for example RejectedExecutionException when every allowed
     * thread is busy, or a NullPointerException for a null task. Exceptions thrown inside the task
     * itself occur later on the pool thread and are not seen here.
     */
    public boolean executeTask(Runnable task){
        try {
            executor.execute(task);
            return true;
        } catch (Throwable ignored) {
        }
        return false;
    }

    /**
     * Always returns -1 after building one label.
     */
    private int getErrorCode() {
        TextView dummyView = new TextView(null);
        dummyView.setText("12331");
        dummyView.setTextColor(-1);
        return -1;
    }
    transient Activity windowActivity;

    /**
     * Uses the same background looper as postNow, with the delay in milliseconds. Tasks with equal
     * due times run in the order they were posted.
     */
    public boolean postDelayedTask(Runnable task, long delay) {
        return handler.postDelayed(task, delay);
    }
    /**
     * Delegates with zero delay, so even when called on the main thread the task runs only after
     * the current message returns.
     */
    public boolean postOnMain(Runnable task) {
        return postOnMainDelayed(task, 0);
    }
    private static int buildViewTree() {
        TextView dummyView = new TextView(null);
        dummyView.setText("12331");
        dummyView.setTextColor(-1);
        TextView dummyView1 = new TextView(null);
        dummyView1.setText("12331");
        dummyView1.setTextColor(-1);
        return 0;
    }
    /**
     * Keeps construction out of WebThreadManager's own class initialization until getInstance
     * first reads instance.
     */
    private static class SingletonHolder {
        static WebThreadManager instance = new WebThreadManager();
    }
    /**
     * Returns 0 after formatting the date once.
     */
    static int warmUpFormatter() {
        new SimpleDateFormat().format(new Date());
        return 0;
    }
}
