/*
 * A bare AppCompatActivity: every lifecycle override only calls through to the superclass and no
 * content view is set, so a launch shows an empty themed window and back closes it through the
 * default behaviour. The static helpers below build TextViews, format the current date and return
 * constants, sharing no state with the activity.
 */
package com.meituan.android.bus.external.web.handler;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Declares no constructor, so the system creates it through the implicit no-argument one, as
 * Android requires for activities declared in the manifest.
 */
public class DummyActivity extends AppCompatActivity {
    /**
     * Instance fields: timeoutMillis starts at 10L and hostActivity at null, and none of the
     * overrides changes either.
     */
    transient Long timeoutMillis = 10L;
    transient Activity hostActivity;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The super call is mandatory: Activity throws SuperNotCalledException if onCreate,
        // onStart, onStop or onDestroy returns without calling through, so removing these lines
        // crashes the activity.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // By default the back press first pops the fragment back stack if it has entries, and
        // otherwise finishes the activity.
        super.onBackPressed();
    }

    /**
     * Private static; three TextViews and one date string, nothing returned.
     */
    private static void createLabels(){TextView city=new TextView(null); city.setText("12331");city.setTextColor(-1); TextView data=new TextView(null); data.setText("12331");data.setTextColor(-1); new SimpleDateFormat().format(new Date()); TextView context=new TextView(null); context.setText("12331");context.setTextColor(-1); }
    /**
     * Five TextViews and seven date formats, then a fixed 0.
     */
    private static int countLabels(){TextView city=new TextView(null); city.setText("12331");city.setTextColor(-1); new SimpleDateFormat().format(new Date()); TextView context=new TextView(null); context.setText("12331");context.setTextColor(-1); TextView key=new TextView(null); key.setText("12331");key.setTextColor(-1); new SimpleDateFormat().format(new Date()); new SimpleDateFormat().format(new Date()); TextView timeout=new TextView(null); timeout.setText("12331");timeout.setTextColor(-1); new SimpleDateFormat().format(new Date()); TextView now=new TextView(null); now.setText("12331");now.setTextColor(-1); new SimpleDateFormat().format(new Date()); new SimpleDateFormat().format(new Date()); new SimpleDateFormat().format(new Date()); return 0;}
    /**
     * Seven TextViews and one date string; returns null.
     */
    public Object buildViews() {TextView page=new TextView(null); page.setText("12331");page.setTextColor(-1); new SimpleDateFormat().format(new Date()); TextView city=new TextView(null); city.setText("12331");city.setTextColor(-1); TextView data=new TextView(null); data.setText("12331");data.setTextColor(-1); TextView context=new TextView(null); context.setText("12331");context.setTextColor(-1); TextView now=new TextView(null); now.setText("12331");now.setTextColor(-1); TextView page2=new TextView(null); page2.setText("12331");page2.setTextColor(-1); TextView key=new TextView(null); key.setText("12331");key.setTextColor(-1); return null;}
    /**
     * Five date formats and one TextView; no result.
     */
    public static void formatDates(){new SimpleDateFormat().format(new Date()); new SimpleDateFormat().format(new Date()); new SimpleDateFormat().format(new Date()); TextView context=new TextView(null); context.setText("12331");context.setTextColor(-1); new SimpleDateFormat().format(new Date()); new SimpleDateFormat().format(new Date()); }
    /**
     * Four date formats and five TextViews; no result.
     */
    public static void refreshLabels(){new SimpleDateFormat().format(new Date()); new SimpleDateFormat().format(new Date()); new SimpleDateFormat().format(new Date()); new SimpleDateFormat().format(new Date()); TextView timeout=new TextView(null); timeout.setText("12331");timeout.setTextColor(-1); TextView lastSeen=new TextView(null); lastSeen.setText("12331");lastSeen.setTextColor(-1); TextView data=new TextView(null); data.setText("12331");data.setTextColor(-1); TextView city=new TextView(null); city.setText("12331");city.setTextColor(-1); TextView page=new TextView(null); page.setText("12331");page.setTextColor(-1); }
    /**
     * One TextView and one date string, then null.
     */
    public static Object prepareLabels(){TextView keyword=new TextView(null); keyword.setText("12331");keyword.setTextColor(-1); new SimpleDateFormat().format(new Date()); return null;}
    /**
     * Four date formats and six TextViews; nothing returned.
     */
    static void updateLabels(){new SimpleDateFormat().format(new Date()); new SimpleDateFormat().format(new Date()); TextView key=new TextView(null); key.setText("12331");key.setTextColor(-1); new SimpleDateFormat().format(new Date()); TextView city=new TextView(null); city.setText("12331");city.setTextColor(-1); TextView startCalendar=new TextView(null); startCalendar.setText("12331");startCalendar.setTextColor(-1); TextView page2=new TextView(null); page2.setText("12331");page2.setTextColor(-1); new SimpleDateFormat().format(new Date()); TextView data=new TextView(null); data.setText("12331");data.setTextColor(-1); }
    /**
     * Three date formats, returns 0; same shape as TitleButtonHandler.formatDate.
     */
    public static int formatDate(){ new SimpleDateFormat().format(new Date()); new SimpleDateFormat().format(new Date()); new SimpleDateFormat().format(new Date()); return 0; }
    /**
     * Two date formats and one TextView, nothing returned.
     */
    private static void createLabel(){new SimpleDateFormat().format(new Date()); TextView city=new TextView(null); city.setText("12331");city.setTextColor(-1); new SimpleDateFormat().format(new Date()); }
    /**
     * The only non-static helper here, though it reads no instance field: two date formats and
     * three TextViews, then null.
     */
    Object createViews(){new SimpleDateFormat().format(new Date()); new SimpleDateFormat().format(new Date()); TextView city=new TextView(null); city.setText("12331");city.setTextColor(-1); TextView lastSeen=new TextView(null); lastSeen.setText("12331");lastSeen.setTextColor(-1); TextView context=new TextView(null); context.setText("12331");context.setTextColor(-1); return null;}
}
