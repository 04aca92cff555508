/*
 * Defines a splash screen activity whose lifecycle callbacks only hand off to AppCompatActivity,
 * so it shows no content of its own. Its other methods each build TextView labels with a null
 * Context, format the current date, and keep neither. Each then returns a fixed 0, -1 or null, or
 * nothing. No method shown reads the fields, and none of the helpers calls another, so they need
 * no call order.
 */
package com.meituan.android.bus.splash;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Each lifecycle override only calls super, so any setup added later belongs after those super
 * calls, which the framework requires in onCreate.
 */
public class SplashActivity2 extends AppCompatActivity
{
    /**
     * Only delayMillis, displayDelay and dateFormat get values, set in the constructor; the
     * Context, Activity, stream and button fields stay null because nothing in this class assigns
     * them.
     */
    transient android.content.Context context;
    transient android.app.Activity activity;
    transient android.app.Activity parentActivity;
    transient java.lang.Long delayMillis;
    transient java.lang.Long displayDelay;
    transient java.io.InputStream inputStream;
    transient java.text.SimpleDateFormat dateFormat;
    transient android.widget.Button leftButton;
    transient android.widget.Button rightButton;
    transient android.widget.Button centerButton;

    /**
     * Both delays start at 10 as boxed Long values, and the date format uses the default pattern
     * and locale; no code here turns the delays into a timer.
     */
    public SplashActivity2()
    {
        this.delayMillis = 10L;
        this.displayDelay = 10L;
        this.dateFormat = new SimpleDateFormat();
    }

    /**
     * Creates four labels with identical text and colour -1, which is the packed ARGB int
     * 0xFFFFFFFF, opaque white. It formats the current time three times. Whatever happens before
     * the return, the result is 0 unless a call throws.
     */
    public static int countDummyViews()
    {
        // Formats the current time with the default pattern and locale and drops the string, so
        // the call has no effect on the return value.
        new SimpleDateFormat().format(new Date());
        // A null Context is passed straight to the TextView constructor, and the label is never
        // attached to a view tree or stored.
        TextView label0 = new TextView(null);
        label0.setText("12331");
        label0.setTextColor(-1);
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(-1);
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Builds one label after one date format and returns null, so callers must not expect an
     * object back.
     */
    static Object createDummyObject()
    {
        new SimpleDateFormat().format(new Date());
        TextView label0 = new TextView(null);
        label0.setText("12331");
        label0.setTextColor(-1);
        return null;
    }

    /**
     * Mixes three labels with five date formats and returns null in every case that reaches the
     * end.
     */
    public static Object createDummyObjectTwo()
    {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label0 = new TextView(null);
        label0.setText("12331");
        label0.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Private and returns -1 regardless of the three labels and formats made before it.
     */
    private int countSampleViews()
    {
        TextView label0 = new TextView(null);
        label0.setText("12331");
        label0.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Two labels and one date format, then a fixed 0.
     */
    static int countDummyViewsTwo()
    {
        TextView label0 = new TextView(null);
        label0.setText("12331");
        label0.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);
        return 0;
    }

    /**
     * Returns -1 whatever the activity state is; the two date formats before it do not influence
     * the result.
     */
    public int getStatusCode()
    {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Builds six labels and formats the date once, keeping nothing, so the method leaves no state
     * behind.
     */
    void setupDummyViews()
    {
        TextView label0 = new TextView(null);
        label0.setText("12331");
        label0.setTextColor(-1);
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(-1);
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(-1);
        TextView label5 = new TextView(null);
        label5.setText("12331");
        label5.setTextColor(-1);
    }

    /**
     * Same six-label sequence as setupDummyViews, but returns null rather than void.
     */
    public java.lang.Object createDummyLabels()
    {
        TextView label0 = new TextView(null);
        label0.setText("12331");
        label0.setTextColor(-1);
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(-1);
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(-1);
        TextView label5 = new TextView(null);
        label5.setText("12331");
        label5.setTextColor(-1);
        return null;
    }

    /**
     * Keeps the default back handling unchanged; custom handling would wrap this super call.
     */
    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
    }

    /**
     * No content view is set after the super call, so the activity window has no layout of its
     * own.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
    }

    @Override
    protected void onStart()
    {
        super.onStart();
    }

    @Override
    protected void onStop()
    {
        super.onStop();
    }

    /**
     * Five date formats around two labels, then null.
     */
    java.lang.Object createDummyPanel()
    {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label0 = new TextView(null);
        label0.setText("12331");
        label0.setTextColor(-1);
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Three labels and nine date formats, all discarded before returning null.
     */
    java.lang.Object createDummyObjectFive()
    {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label0 = new TextView(null);
        label0.setText("12331");
        label0.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Formats the current time three times and keeps none of the strings.
     */
    public void logDummyDates()
    {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }
}
