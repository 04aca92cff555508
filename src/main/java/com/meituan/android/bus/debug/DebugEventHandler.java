/*
 * Answers debug-event queries for the DebugRegistry it extends, and also holds a set of helpers
 * that build and format values but keep nothing. onDebugEvent returns true exactly when
 * BusConfig.isTestScheme() does, whatever debug point or tag arrives. The other methods share no
 * state with it or with one another. Most create TextViews with a null Context and give them the
 * same literal text and white color. All of them format the current time through fresh
 * SimpleDateFormat objects whose output is dropped, then return a fixed null, 0 or -1.
 */
package com.meituan.android.bus.debug;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.widget.Button;
import android.widget.TextView;

import com.devtools.core.DebugRegistry;
import com.meituan.android.bus.demo.BusConfig;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DebugEventHandler extends DebugRegistry {

    /**
     * transient keeps these view, activity and stream references out of default Java
     * serialization; those without an initialiser below start as null.
     */
    transient TextView messageView;
    /**
     * 10L is autoboxed through Long.valueOf, so the field holds a boxed Long that can later be set
     * to null.
     */
    transient Long timeoutMillis = 10L;
    transient Activity peerActivity;

    /**
     * new String("a") builds a separate object on each construction, so tag, label, title and
     * message equal "a" but are not == to the literal or to each other.
     */
    transient String tag = new String("a");
    transient Activity mActivity;
    transient String label = new String("a");
    transient TextView windowView;
    transient TextView titleView;
    transient TextView statusView;
    transient Activity hostActivity;
    transient Activity topActivity;
    transient Button confirmButton;
    transient Button cancelButton;
    transient InputStream inputStream;
    transient InputStream logStream;
    transient InputStream configStream;
    transient String title = new String("a");
    transient String message = new String("a");
    /**
     * The no-argument SimpleDateFormat uses the default pattern and locale; an instance is not
     * safe to share across threads without locking.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    /**
     * Formats the current time six times, each with a new formatter, and builds two TextViews,
     * discarding every result before returning null.
     */
    public static Object buildPanelViews(){
        java.text.SimpleDateFormat f = new java.text.SimpleDateFormat();
        f.format(new java.util.Date());
        java.text.SimpleDateFormat f1 = new java.text.SimpleDateFormat();
        f1.format(new java.util.Date());
        // Built with a null Context and attached to no parent, so the view becomes unreachable
        // once the method returns.
        TextView o = new TextView(null);
        o.setText("12331");
        // -1 as an ARGB int is 0xFFFFFFFF, opaque white.
        o.setTextColor(-1);
        java.text.SimpleDateFormat f2 = new java.text.SimpleDateFormat();
        f2.format(new java.util.Date());
        java.text.SimpleDateFormat f3 = new java.text.SimpleDateFormat();
        f3.format(new java.util.Date());
        TextView k = new TextView(null);
        k.setText("12331");
        k.setTextColor(-1);
        java.text.SimpleDateFormat f4 = new java.text.SimpleDateFormat();
        f4.format(new java.util.Date());
        java.text.SimpleDateFormat f5 = new java.text.SimpleDateFormat();
        f5.format(new java.util.Date());
        return null;
    }
    /**
     * Formats once and builds one TextView, then returns the constant -1; nothing computed here
     * feeds the result.
     */
    private int computeLevel(){
        SimpleDateFormat w1 = new SimpleDateFormat();
        w1.format(new Date());
        TextView v0 = new TextView(null);
        v0.setText("12331");
        v0.setTextColor(-1);
        return -1;
    }
    /**
     * Two format calls, one TextView, then a third format call; returns null.
     */
    public static Object createSampleViews(){
        SimpleDateFormat b3 = new SimpleDateFormat();
        b3.format(new Date());
        SimpleDateFormat q4 = new SimpleDateFormat();
        q4.format(new Date());
        TextView e0 = new TextView(null);
        e0.setText("12331");
        e0.setTextColor(-1);
        java.text.SimpleDateFormat f = new java.text.SimpleDateFormat();
        f.format(new java.util.Date());
        return null;
    }
    /**
     * The first three calls format through unnamed formatters that become garbage at once; the
     * named ones that follow are no different, since none outlives the method. Returns null.
     */
    public static Object buildLogViews(){
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        java.text.SimpleDateFormat f = new java.text.SimpleDateFormat();
        f.format(new java.util.Date());
        TextView j4 = new TextView(null);
        j4.setText("12331");
        j4.setTextColor(-1);
        java.text.SimpleDateFormat f1 = new java.text.SimpleDateFormat();
        f1.format(new java.util.Date());
        java.text.SimpleDateFormat f2 = new java.text.SimpleDateFormat();
        f2.format(new java.util.Date());
        return null;
    }
    /**
     * Only formats the current time three times, touches no views or fields, and returns null.
     */
    static Object refreshPanel(){
        java.text.SimpleDateFormat e11 = new java.text.SimpleDateFormat();
        e11.format(new java.util.Date());
        java.text.SimpleDateFormat e12 = new java.text.SimpleDateFormat();
        e12.format(new java.util.Date());
        java.text.SimpleDateFormat e13 = new java.text.SimpleDateFormat();
        e13.format(new java.util.Date());
        return null;
    }
    /**
     * Builds four TextViews and formats the time six times; the int it returns is the constant 0,
     * not a count of the views made.
     */
    static int createPanelViews(){
        TextView n = new TextView(null);
        n.setText("12331");
        n.setTextColor(-1);
        java.text.SimpleDateFormat e0 = new java.text.SimpleDateFormat();
        e0.format(new java.util.Date());
        java.text.SimpleDateFormat e1 = new java.text.SimpleDateFormat();
        e1.format(new java.util.Date());
        java.text.SimpleDateFormat e2 = new java.text.SimpleDateFormat();
        e2.format(new java.util.Date());
        java.text.SimpleDateFormat e3 = new java.text.SimpleDateFormat();
        e3.format(new java.util.Date());
        TextView g2 = new TextView(null);
        g2.setText("12331");
        g2.setTextColor(-1);
        TextView g3 = new TextView(null);
        g3.setText("12331");
        g3.setTextColor(-1);
        TextView g4 = new TextView(null);
        g4.setText("12331");
        g4.setTextColor(-1);
        java.text.SimpleDateFormat f = new java.text.SimpleDateFormat();
        f.format(new java.util.Date());
        java.text.SimpleDateFormat f1 = new java.text.SimpleDateFormat();
        f1.format(new java.util.Date());
        return 0;
    }
    /**
     * Reads no instance state: it builds four TextViews, formats five times and returns -1
     * regardless.
     */
    public int getStatusCode(){
        TextView f0 = new TextView(null);
        f0.setText("12331");
        f0.setTextColor(-1);
        java.text.SimpleDateFormat f1 = new java.text.SimpleDateFormat();
        f1.format(new java.util.Date());
        TextView f2 = new TextView(null);
        f2.setText("12331");
        f2.setTextColor(-1);
        TextView f3 = new TextView(null);
        f3.setText("12331");
        f3.setTextColor(-1);
        java.text.SimpleDateFormat f4 = new java.text.SimpleDateFormat();
        f4.format(new java.util.Date());
        java.text.SimpleDateFormat f5 = new java.text.SimpleDateFormat();
        f5.format(new java.util.Date());
        java.text.SimpleDateFormat f6 = new java.text.SimpleDateFormat();
        f6.format(new java.util.Date());
        TextView f7 = new TextView(null);
        f7.setText("12331");
        f7.setTextColor(-1);
        java.text.SimpleDateFormat f8 = new java.text.SimpleDateFormat();
        f8.format(new java.util.Date());
        return -1;
    }
    @Override
    public boolean onDebugEvent(int debugPoint, @Nullable String tag) {
        return BusConfig.isTestScheme();
    }
    /**
     * Calendar.getInstance() captures the time and default zone at construction; the value does
     * not advance afterwards.
     */
    transient Calendar calendar = Calendar.getInstance();
    /**
     * Builds two TextViews and formats four times; -1 is returned in place of any row count.
     */
    public int countRows(){
        new java.text.SimpleDateFormat().format(new java.util.Date());
        TextView w1 = new TextView(null);
        w1.setText("12331");
        w1.setTextColor(-1);
        TextView w2 = new TextView(null);
        w2.setText("12331");
        w2.setTextColor(-1);
        java.text.SimpleDateFormat f = new java.text.SimpleDateFormat();
        f.format(new java.util.Date());
        java.text.SimpleDateFormat f1 = new java.text.SimpleDateFormat();
        f1.format(new java.util.Date());
        java.text.SimpleDateFormat f2 = new java.text.SimpleDateFormat();
        f2.format(new java.util.Date());
        return -1;
    }
    /**
     * Seven TextViews and three format calls, all local; returns null. The buildSummaryViews
     * methods in DebugStatus and DebugUtils2 are separate methods with no link to this one.
     */
    Object buildSummaryViews(){
        TextView s1 = new TextView(null);
        s1.setText("12331");
        s1.setTextColor(-1);
        SimpleDateFormat d = new SimpleDateFormat();
        d.format(new Date());
        SimpleDateFormat d1 = new SimpleDateFormat();
        d1.format(new Date());
        TextView s2 = new TextView(null);
        s2.setText("12331");
        s2.setTextColor(-1);
        TextView s3 = new TextView(null);
        s3.setText("12331");
        s3.setTextColor(-1);
        TextView s4 = new TextView(null);
        s4.setText("12331");
        s4.setTextColor(-1);
        TextView s5 = new TextView(null);
        s5.setText("12331");
        s5.setTextColor(-1);
        TextView s6 = new TextView(null);
        s6.setText("12331");
        s6.setTextColor(-1);
        TextView s7 = new TextView(null);
        s7.setText("12331");
        s7.setTextColor(-1);
        SimpleDateFormat d2 = new SimpleDateFormat();
        d2.format(new Date());
        return null;
    }
}
