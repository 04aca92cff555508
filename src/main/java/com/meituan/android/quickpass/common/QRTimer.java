package com.meituan.android.quickpass.common;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public class QRTimer {

    private static final long DEFAULT_INTERVAL = 55;
    private static final AtomicInteger messageCounter = new AtomicInteger(100);

    private CopyOnWriteArrayList<Long> intervals = new CopyOnWriteArrayList<>();
    private int index = 0;
    private boolean running;
    private int messageId;
    private Handler handler;
    private OnTickListener listener;

    public QRTimer() {
        initHandler(true);
    }

    public QRTimer(long interval, boolean useMainThreadLooper, OnTickListener listener) {
        this.intervals.add(interval);
        this.listener = listener;
        initHandler(useMainThreadLooper);
    }

    public QRTimer(List<Long> intervals, boolean useMainThreadLooper, OnTickListener listener) {
        this.intervals.addAll(intervals);
        this.listener = listener;
        initHandler(useMainThreadLooper);
    }

    public QRTimer(boolean useMainThreadLooper) {
        initHandler(useMainThreadLooper);
    }

    public static QRTimer create(boolean useMainThreadLooper) {
        return new QRTimer(useMainThreadLooper);
    }

    private void scheduleNext() {
        if (!running) {
            return;
        }
        long interval = DEFAULT_INTERVAL;
        try {
            if (!ListUtils.isEmpty(intervals)) {
                int count = intervals.size();
                index = index < count ? index : index % count;
                interval = intervals.get(index);
            }
            if (running) {
                handler.sendEmptyMessageDelayed(messageId, interval * 1000L);
                ++index;
            }
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    private void dispatchTick() {
        if (running && listener != null) {
            listener.onTick();
            scheduleNext();
        }
    }

    private void initHandler(boolean isMainLooper) {
        if (messageCounter.get() == Integer.MAX_VALUE) {
            messageCounter.set(100);
        }

        messageId = messageCounter.getAndIncrement();

        //创建Handler,主线程或当前线程
        Looper looper = isMainLooper ? Looper.getMainLooper() : Looper.myLooper();
        handler = new Handler(looper) {
            @Override
            public void handleMessage(Message msg) {
                // 检查消息
                if (msg.what == messageId) {
                    dispatchTick();
                }
            }
        };
        Logger.debug("[QRTimer]-init 完成 mCurMessage = " + messageId);
    }

    public void release() {
        stop();
        intervals.clear();
        listener = null;
        handler = null;
        Logger.debug("" + this.getClass().getName());
    }

    public void start() {
        stop();
        running = true;
        scheduleNext();
    }

    public void setInterval(long interval) {
        this.intervals.clear();
        this.intervals.add(interval);
    }

    public void setListener(OnTickListener listener) {
        this.listener = listener;
    }

    public void setIntervals(List<Long> intervals) {
        this.intervals.clear();
        this.intervals.addAll(intervals);
    }

    public QRTimer withInterval(long interval) {
        setInterval(interval);
        return this;
    }

    public QRTimer withListener(OnTickListener listener) {
        setListener(listener);
        return this;
    }

    public QRTimer withIntervals(List<Long> intervals) {
        setIntervals(intervals);
        return this;
    }

    public void stop() {
        running = false;
        index = 0;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * 重置
     */
    public void restart() {
        this.stop();
        this.start();
    }

    /**
     * 回调接口
     */
    public interface OnTickListener {

        void onTick();

    }

}
