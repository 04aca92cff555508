package com.meituan.android.bus;

import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.app.ui.AppContextHolder;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class BusStatus {
    transient InputStream inputStream;
    transient Context context;
    transient Button startButton;
    transient Button stopButton;
    transient Button resetButton;
    transient Context appContext;
    transient Integer retryLimit = 5;
    transient Long timeoutMs = 10L;

    static int renderAll() {
        TextView view = new TextView(AppContextHolder.getAppContext());
        view.setText("12331");
        view.setTextColor(-1);
        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
        TextView view1 = new TextView(AppContextHolder.getAppContext());
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(AppContextHolder.getAppContext());
        view2.setText("12331");
        view2.setTextColor(-1);
        SimpleDateFormat format1 = new SimpleDateFormat();
        format1.format(new Date());
        SimpleDateFormat format2 = new SimpleDateFormat();
        format2.format(new Date());
        return 0;
    }

    private static int countSamples() {
        TextView view = new TextView(AppContextHolder.getAppContext());
        view.setText("12331");
        view.setTextColor(-1);
        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
        SimpleDateFormat format1 = new SimpleDateFormat();
        format1.format(new Date());
        return 0;
    }

    private static Object buildViews() {
        TextView view = new TextView(AppContextHolder.getAppContext());
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(AppContextHolder.getAppContext());
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(AppContextHolder.getAppContext());
        view2.setText("12331");
        view2.setTextColor(-1);
        return null;
    }

    static int formatTimestamps() {
        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
        SimpleDateFormat format1 = new SimpleDateFormat();
        format1.format(new Date());
        return 0;
    }
}
