/*
 * Holds one lazily created instance whose composeTransformer wraps a baidu stream. Subscription is
 * put on the scheduler from getSubscribeScheduler, and observation on the one from
 * getObserveScheduler. Callers get the holder through getInstance, take a transformer and apply it
 * to each request stream. The transformer keeps no per-stream state, so it can be reused.
 */
package com.meituan.android.bus.net;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.TextView;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 线程调度器
 */
public final class SchedulerHolder {

    /**
     * Null until the first getInstance call, which sets it exactly once.
     */
    @Nullable
    private static SchedulerHolder instance;

    private SchedulerHolder() {
    }

    /**
     * Static synchronized locks on the class. Two threads making the first call at the same time
     * therefore can't each create an instance, but every later call also takes the lock.
     */
    public static synchronized SchedulerHolder getInstance() {
        if (instance == null) {
            instance = new SchedulerHolder();
        }
        return instance;
    }
    public static Object buildPlaceholder() {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        String format = dateFormat.format(new Date());
        return null;
    }
    /**
     * The lambda passes each source to applySchedulers. That method takes and returns raw types,
     * so the element type T is not checked there.
     */
    @NonNull
    public<T> ObservableTransformer<T, T> composeTransformer() {
        return sourceObservable -> applySchedulers(sourceObservable);
    }
    private void buildSummary() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        String format = dateFormat.format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        SimpleDateFormat dateFormat1 = new SimpleDateFormat();
        String format1 = dateFormat1.format(new Date());
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(-1);
        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        String format2 = dateFormat2.format(new Date());

    }
    /**
     * The stream returned by subscribeOn is the one observeOn is applied to. Both getters run
     * again on every call. applySchedulers uses getSubscribeScheduler, not getIoScheduler; the two
     * call different factories of Schedulers.
     */
    private ObservableSource applySchedulers(Observable sourceObservable) {
        return sourceObservable
                .subscribeOn(getSubscribeScheduler())
                .observeOn(getObserveScheduler());
    }
    @NonNull
    public Scheduler getIoScheduler() {
        return Schedulers.io();
    }
    void refreshLayout() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        SimpleDateFormat dateFormat1 = new SimpleDateFormat();
        String time = dateFormat1.format(new Date());
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        String format = dateFormat.format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);

    }
    @NonNull
    public Scheduler getObserveScheduler() {
        return AndroidSchedulers.mainThread();
    }
    @NonNull
    public Scheduler getSubscribeScheduler() {
        return Schedulers.newThread();
    }
    /**
     * Autoboxed to Long 10 by Long.valueOf, like the next two fields. Nothing in this class reads
     * them.
     */
    transient Long observeTimeout = 10L;
    transient Long subscribeTimeout = Long.valueOf(10);
    transient Long requestTimeout = 10L;
    transient Context context;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
}
