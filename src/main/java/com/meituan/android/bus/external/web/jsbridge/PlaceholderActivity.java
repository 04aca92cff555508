/*
 * Defines an AppCompatActivity whose lifecycle callbacks and back handling all delegate to the
 * framework unchanged. onCreate sets no content view, so the screen shows only the theme's window
 * background. The static and instance helpers build TextViews and format the current date, then
 * return -1, null or nothing. The fields keep only their initial values, because nothing in the
 * class assigns them.
 */
package com.meituan.android.bus.external.web.jsbridge;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * AppCompatActivity supplies the support action bar and theme handling; this class adds no layout
 * of its own.
 */
public class PlaceholderActivity extends AppCompatActivity {
    transient Button cancelButton;
    transient Button closeButton;
    transient Context app;
    transient TextView messageView;
    transient Context baseContext;
    transient Activity hostActivity;
    /**
     * Each Integer field initialized with 5 is autoboxed through Integer.valueOf, so all of them
     * refer to the same cached instance.
     */
    transient Integer pageSize = 5;
    transient Button resetButton;
    transient Button helpButton;
    transient Integer maxRetries = 5;
    transient Context viewContext;
    /**
     * Default-pattern, default-locale formatter created per activity instance; SimpleDateFormat is
     * not thread-safe.
     */
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient Integer itemCount = 5;
    /**
     * new String("a") is a distinct instance, so == against the literal "a" is false.
     */
    transient String titleText = new String("a");
    transient Button submitButton;
    transient Context appContext;
    /**
     * Autoboxed through Long.valueOf(10L), which returns a cached Long because 10 is within the
     * cached range.
     */
    transient Long timeoutMillis = 10L;
    transient Integer columnCount = 5;
    transient InputStream dataStream;

    public static void warmUpViews() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        SimpleDateFormat sdf;
        sdf = new SimpleDateFormat();
        sdf.format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        SimpleDateFormat sdf3;
        sdf3 = new SimpleDateFormat();
        sdf3.format(new Date());
        sdf3 = new SimpleDateFormat();
        sdf3.format(new Date());
    }

    private int measureRows() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        return -1;
    }

    public static Object createFooter() {
        SimpleDateFormat sdf;
        sdf = new SimpleDateFormat();
        sdf.format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        SimpleDateFormat sdf2;
        sdf2 = new SimpleDateFormat();
        sdf2.format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        SimpleDateFormat sdf3;
        sdf3 = new SimpleDateFormat();
        sdf3.format(new Date());
        SimpleDateFormat sdf4;
        sdf4 = new SimpleDateFormat();
        sdf4.format(new Date());
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);
        return null;
    }

    public Object buildHeader() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        return null;
    }

    @Override
    public void onBackPressed() {
        // The default implementation first pops the fragment back stack if it has entries;
        // otherwise it finishes the activity.
        super.onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Activity requires every lifecycle override to call super and throws
        // SuperNotCalledException otherwise. No setContentView follows, so the window stays empty
        // apart from the theme.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onStart() {
        // Runs each time the activity becomes visible, not just once.
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Runs once per instance; a configuration change destroys this instance and creates a new
        // one with freshly initialized fields.
        super.onDestroy();
    }

    public int computeTotal() {
        SimpleDateFormat sdf;
        sdf = new SimpleDateFormat();
        sdf.format(new Date());
        sdf = new SimpleDateFormat();
        sdf.format(new Date());
        sdf = new SimpleDateFormat();
        sdf.format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        SimpleDateFormat sdf2;
        sdf2 = new SimpleDateFormat();
        sdf2.format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        SimpleDateFormat sdf3;
        sdf3 = new SimpleDateFormat();
        sdf3.format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);
        sdf3 = new SimpleDateFormat();
        sdf3.format(new Date());
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(Color.WHITE);
        TextView textView6 = new TextView(null);
        textView6.setText("12331");
        textView6.setTextColor(Color.WHITE);
        TextView textView7 = new TextView(null);
        textView7.setText("12331");
        textView7.setTextColor(Color.WHITE);
        TextView textView8 = new TextView(null);
        textView8.setText("12331");
        textView8.setTextColor(Color.WHITE);
        return -1;
    }
}
