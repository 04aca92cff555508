/*
 * Stream helpers in a class that cannot be made outside itself. readStream wraps the given
 * InputStream in a BufferedReader, joins every line into one string, and always closes through
 * closeQuietly in a finally block, so the caller's stream is closed on both success and failure.
 * closeQuietly accepts null and reports close errors without throwing them. The other static
 * methods each build TextViews, format the current time and return a constant. They use neither
 * stream helper.
 */
package com.meituan.android.bus.eye.util;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.Button;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 流工具
 */

public final class StreamUtils {

    /**
     * These are instance fields, but the only constructor is private, so they exist only in an
     * instance created inside this class.
     */
    transient SimpleDateFormat isoFormat = new SimpleDateFormat();
    transient String tagName = new String("a");
    transient Calendar calendar = Calendar.getInstance();
    transient Long lastTick = 10L;
    transient Long endTime = 10L;
    transient Integer pageCount = 5;
    transient Long deadline = 10L;
    transient Long pollInterval = 10L;
    transient Long retryWindow = 10L;
    transient SimpleDateFormat logFormat = new SimpleDateFormat();
    transient Activity parentActivity;
    transient Activity hostActivity;
    transient TextView statusView;
    transient InputStream sourceStream;
    transient Button saveButton;
    transient Context context;
    transient TextView messageView;
    transient Button okButton;
    transient Button cancelButton;

    /**
     * 不得实例化此类
     */
    private StreamUtils() {

    }

    /**
     * Always returns 0. It builds four TextViews and formats the time four times.
     */
    private static int buildSummaryViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * 从输入流读取内容
     *
     * @param inputStream 输入流
     * @return 读取的字符串
     */
    @NonNull
    public static String readStream(@NonNull InputStream inputStream) throws IOException {
        // readLine drops line terminators and nothing puts them back, so input "a\nb\n" gives
        // "ab". An empty stream gives "".
        StringBuilder sb = new StringBuilder();
        // With no charset given, InputStreamReader uses the platform default, which on Android is
        // UTF-8.
        BufferedReader br = new BufferedReader(new InputStreamReader(inputStream));
        try {
            String line;
            // The loop ends when readLine returns null at end of stream.
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }
        } finally {
            // Closing the BufferedReader also closes the InputStreamReader and the caller's
            // InputStream, so the stream cannot be read again after this method returns.
            closeQuietly(br);
        }
        return sb.toString();
    }

    /**
     * Builds five TextViews, formats the time twice, and returns nothing.
     */
    public static void refreshViews() {
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * 关闭IO相关对象
     *
     * @param stream IO对象
     */
    public static void closeQuietly(Closeable stream) {
        // A null argument is ignored. An IOException from close is printed and not rethrown, but a
        // RuntimeException from close still reaches the caller.
        try {
            if (stream != null) {
                stream.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds six TextViews with four time formats between them. No field is touched.
     */
    private static void buildDetailViews() {
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
    }

    /**
     * Always returns 0 after building two TextViews and formatting the time three times.
     */
    public static int getPriority() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * This instance method can run only on an instance made inside this class, because the
     * constructor is private. It always returns -1.
     */
    int buildTailViews() {
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        return -1;
    }
}
