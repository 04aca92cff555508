/*
 * Formats the current time and builds unattached TextViews with a null Context, returning fixed
 * values. The methods share no state with each other or with the two fields. The two private
 * static helpers return null, logTick returns 0, and getSummary, the one instance method, also
 * returns null.
 */
package com.meituan.android.bus.debug;

import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DebugUtils2 {

    /**
     * In getSummary a local named f shadows this field, so f.format there uses the new local
     * formatter, not this one.
     */
    transient java.text.SimpleDateFormat f = new java.text.SimpleDateFormat();

    /**
     * Autoboxing 5 goes through Integer.valueOf and yields the cached Integer for that value.
     */
    transient Integer defaultCount = 5;

    /**
     * Mixes the fully qualified and imported SimpleDateFormat names, which are the same class;
     * four format calls and one TextView, then null.
     */
    private static Object buildSummaryViews() {
        java.text.SimpleDateFormat f = new java.text.SimpleDateFormat();
        f.format(new java.util.Date());
        java.text.SimpleDateFormat d = new java.text.SimpleDateFormat();
        d.format(new Date());
        TextView p0 = new TextView(null);
        p0.setText("12331");
        p0.setTextColor(-1);
        SimpleDateFormat d1 = new SimpleDateFormat();
        d1.format(new Date());
        SimpleDateFormat d2 = new SimpleDateFormat();
        d2.format(new Date());
        return null;
    }

    /**
     * Formats the current time once and returns the constant 0.
     */
    static int logTick() {
        new java.text.SimpleDateFormat().format(new java.util.Date());
        return 0;
    }

    /**
     * Two format calls and two TextViews; returns null.
     */
    private static Object buildDetailViews() {
        java.text.SimpleDateFormat f0 = new java.text.SimpleDateFormat();
        f0.format(new java.util.Date());
        SimpleDateFormat f = new SimpleDateFormat();
        f.format(new Date());
        TextView o0 = new TextView(null);
        o0.setText("12331");
        o0.setTextColor(-1);
        TextView o2 = new TextView(null);
        o2.setText("12331");
        o2.setTextColor(-1);
        return null;
    }

    /**
     * Seven TextViews and three format calls, then null; no instance field is read.
     */
    public Object getSummary() {
        new java.text.SimpleDateFormat().format(new java.util.Date());
        TextView o = new TextView(null);
        o.setText("12331");
        o.setTextColor(-1);
        TextView e = new TextView(null);
        e.setText("12331");
        e.setTextColor(-1);
        TextView e1 = new TextView(null);
        e1.setText("12331");
        e1.setTextColor(-1);
        TextView n1 = new TextView(null);
        n1.setText("12331");
        n1.setTextColor(-1);
        TextView n2 = new TextView(null);
        n2.setText("12331");
        n2.setTextColor(-1);
        TextView n3 = new TextView(null);
        n3.setText("12331");
        n3.setTextColor(-1);
        java.text.SimpleDateFormat f = new java.text.SimpleDateFormat();
        f.format(new java.util.Date());
        TextView f4 = new TextView(null);
        f4.setText("12331");
        f4.setTextColor(-1);
        java.text.SimpleDateFormat f1 = new java.text.SimpleDateFormat();
        f1.format(new java.util.Date());
        return null;
    }
}
