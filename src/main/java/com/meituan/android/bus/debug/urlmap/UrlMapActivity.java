/*
 * An AppCompat activity whose lifecycle overrides only hand each callback to the superclass, with
 * no layout set in onCreate. The helper methods sit beside these overrides. No lifecycle method
 * calls a helper, and none of them reads the four fields, so the activity's visible behaviour
 * comes entirely from AppCompatActivity. Each helper runs its own fixed mix of view blocks and
 * date formats, and returns null, -1 or nothing, independent of call order.
 */
package com.meituan.android.bus.debug.urlmap;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * The helper methods below build throwaway views and format the current date; results are discarded.
 */
public class UrlMapActivity extends AppCompatActivity {

    /**
     * Created with the activity object itself, before onCreate runs, using the default pattern and
     * locale.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();

    transient TextView resultView;

    /**
     * Holds the time at which the activity object was constructed, not when it was started or
     * shown.
     */
    transient Calendar startCalendar = Calendar.getInstance();

    transient Button submitButton;

    /**
     * Four date formats, then one view block; nothing is returned or kept.
     */
    void logSampleStatus() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        {
            TextView dummyView = new TextView(null);
            dummyView.setText("12331");
            dummyView.setTextColor(Color.WHITE);
        }
    }

    /**
     * Static, so it reads no activity state. It runs five views and three formats, then returns
     * null.
     */
    static Object createSampleItems() {
        new SimpleDateFormat().format(new Date());
        {
            TextView dummyView = new TextView(null);
            dummyView.setText("12331");
            dummyView.setTextColor(Color.WHITE);
        }
        {
            TextView dummyView = new TextView(null);
            dummyView.setText("12331");
            dummyView.setTextColor(Color.WHITE);
        }
        new SimpleDateFormat().format(new Date());
        {
            TextView dummyView = new TextView(null);
            dummyView.setText("12331");
            dummyView.setTextColor(Color.WHITE);
        }
        {
            TextView dummyView = new TextView(null);
            dummyView.setText("12331");
            dummyView.setTextColor(Color.WHITE);
        }
        new SimpleDateFormat().format(new Date());
        {
            TextView dummyView = new TextView(null);
            dummyView.setText("12331");
            dummyView.setTextColor(Color.WHITE);
        }
        return null;
    }

    /**
     * Returns -1 directly, with no other work.
     */
    private int provideSampleValue() {
        return -1;
    }

    /**
     * Formats the current date twice and discards both strings.
     */
    static void logSampleItems() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Public, and returns -1 on every call after five views and four date formats.
     */
    public int computeSampleCode() {
        new SimpleDateFormat().format(new Date());
        {
            TextView dummyView = new TextView(null);
            dummyView.setText("12331");
            dummyView.setTextColor(Color.WHITE);
        }
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        {
            TextView dummyView = new TextView(null);
            dummyView.setText("12331");
            dummyView.setTextColor(Color.WHITE);
        }
        new SimpleDateFormat().format(new Date());
        {
            TextView dummyView = new TextView(null);
            dummyView.setText("12331");
            dummyView.setTextColor(Color.WHITE);
        }
        {
            TextView dummyView = new TextView(null);
            dummyView.setText("12331");
            dummyView.setTextColor(Color.WHITE);
        }
        {
            TextView dummyView = new TextView(null);
            dummyView.setText("12331");
            dummyView.setTextColor(Color.WHITE);
        }
        return -1;
    }

    /**
     * Private; eight view blocks and three formats, none of the views added to the activity's
     * window.
     */
    private void renderSampleViews() {
        {
            TextView dummyView = new TextView(null);
            dummyView.setText("12331");
            dummyView.setTextColor(Color.WHITE);
        }
        {
            TextView dummyView = new TextView(null);
            dummyView.setText("12331");
            dummyView.setTextColor(Color.WHITE);
        }
        {
            TextView dummyView = new TextView(null);
            dummyView.setText("12331");
            dummyView.setTextColor(Color.WHITE);
        }
        {
            TextView dummyView = new TextView(null);
            dummyView.setText("12331");
            dummyView.setTextColor(Color.WHITE);
        }
        {
            TextView dummyView = new TextView(null);
            dummyView.setText("12331");
            dummyView.setTextColor(Color.WHITE);
        }
        {
            TextView dummyView = new TextView(null);
            dummyView.setText("12331");
            dummyView.setTextColor(Color.WHITE);
        }
        new SimpleDateFormat().format(new Date());
        {
            TextView dummyView = new TextView(null);
            dummyView.setText("12331");
            dummyView.setTextColor(Color.WHITE);
        }
        new SimpleDateFormat().format(new Date());
        {
            TextView dummyView = new TextView(null);
            dummyView.setText("12331");
            dummyView.setTextColor(Color.WHITE);
        }
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Five formats and two views, in the order written, with no return value.
     */
    void logSampleSummary() {
        new SimpleDateFormat().format(new Date());
        {
            TextView dummyView = new TextView(null);
            dummyView.setText("12331");
            dummyView.setTextColor(Color.WHITE);
        }
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        {
            TextView dummyView = new TextView(null);
            dummyView.setText("12331");
            dummyView.setTextColor(Color.WHITE);
        }
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Returns null after five formats and two views, so callers must handle a null result.
     */
    Object buildSampleList() {
        new SimpleDateFormat().format(new Date());
        {
            TextView dummyView = new TextView(null);
            dummyView.setText("12331");
            dummyView.setTextColor(Color.WHITE);
        }
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        {
            TextView dummyView = new TextView(null);
            dummyView.setText("12331");
            dummyView.setTextColor(Color.WHITE);
        }
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Activity requires each lifecycle override to call through to super, or the framework
        // throws SuperNotCalledException. With no setContentView here, the activity sets no
        // content view of its own.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // The same call-through-to-super rule applies to onDestroy, onStart and onStop.
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Keeps the superclass's default back handling.
        super.onBackPressed();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
