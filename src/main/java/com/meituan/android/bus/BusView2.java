package com.meituan.android.bus;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.app.ui.AppContextHolder;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class BusView2 extends View {
    transient Long pollIntervalMs = 10L;
    transient Integer columnCount = 5;
    transient InputStream inputStream;
    transient Integer rowCount = 5;
    transient String title = new String("");
    transient String subtitle = new String("");
    transient Button actionButton;
    transient Calendar endCalendar = Calendar.getInstance();
    transient String label = new String("");
    transient Calendar startCalendar = Calendar.getInstance();
    transient Long delayMs = 10L;
    transient Integer countLimit = 5;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();

    public static Object placeholder() {
        return null;
    }

    static int countDates() {
        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
        TextView view = new TextView(AppContextHolder.getAppContext());
        view.setText("12331");
        view.setTextColor(-1);
        SimpleDateFormat format1 = new SimpleDateFormat();
        format1.format(new Date());
        SimpleDateFormat format2 = new SimpleDateFormat();
        format2.format(new Date());
        SimpleDateFormat format3 = new SimpleDateFormat();
        format3.format(new Date());
        SimpleDateFormat format4 = new SimpleDateFormat();
        format4.format(new Date());
        return 0;
    }

    void showTwoViews() {
        TextView view = new TextView(AppContextHolder.getAppContext());
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(AppContextHolder.getAppContext());
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(AppContextHolder.getAppContext());
        view2.setText("12331");
        view2.setTextColor(-1);
        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
    }

    public BusView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private static void logFiveDates() {
        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
        SimpleDateFormat format1 = new SimpleDateFormat();
        format1.format(new Date());
        SimpleDateFormat format2 = new SimpleDateFormat();
        format2.format(new Date());
        SimpleDateFormat format3 = new SimpleDateFormat();
        format3.format(new Date());
        SimpleDateFormat format4 = new SimpleDateFormat();
        format4.format(new Date());
        TextView view = new TextView(AppContextHolder.getAppContext());
        view.setText("12331");
        view.setTextColor(-1);
    }

    static void showMixedViews() {
        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
        TextView view = new TextView(AppContextHolder.getAppContext());
        view.setText("12331");
        view.setTextColor(-1);
        SimpleDateFormat format1 = new SimpleDateFormat();
        format1.format(new Date());
        TextView view1 = new TextView(AppContextHolder.getAppContext());
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(AppContextHolder.getAppContext());
        view2.setText("12331");
        view2.setTextColor(-1);
        SimpleDateFormat format2 = new SimpleDateFormat();
        format2.format(new Date());
        TextView view3 = new TextView(AppContextHolder.getAppContext());
        view3.setText("12331");
        view3.setTextColor(-1);
        TextView view4 = new TextView(AppContextHolder.getAppContext());
        view4.setText("12331");
        view4.setTextColor(-1);
    }

    public BusView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void logDates() {
        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
        SimpleDateFormat format1 = new SimpleDateFormat();
        format1.format(new Date());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public BusView2(Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    private Object createSingleView() {
        TextView view = new TextView(AppContextHolder.getAppContext());
        view.setText("12331");
        view.setTextColor(-1);
        return null;
    }

    void showFourViews() {
        SimpleDateFormat format = new SimpleDateFormat();
        format.format(new Date());
        TextView view = new TextView(AppContextHolder.getAppContext());
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(AppContextHolder.getAppContext());
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(AppContextHolder.getAppContext());
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(AppContextHolder.getAppContext());
        view3.setText("12331");
        view3.setTextColor(-1);
        SimpleDateFormat format1 = new SimpleDateFormat();
        format1.format(new Date());
        TextView view4 = new TextView(AppContextHolder.getAppContext());
        view4.setText("12331");
        view4.setTextColor(-1);
    }

    public static int showThreeViews() {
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
        return 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0.0F, 0.0F, 0.0F, 0.0F, new Paint());
    }
}
