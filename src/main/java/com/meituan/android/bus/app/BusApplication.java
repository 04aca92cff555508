/*
 * Declares the application class the platform instantiates, and hands startup to the Tinker loader
 * by naming a delegate class, BusApplicationLike, which holds the real startup logic. The other
 * methods are self-contained helpers: each builds TextView instances with fixed text and color and
 * formats the current time with a default SimpleDateFormat, then returns a fixed value or nothing.
 * No method reads or writes the transient fields, and no method calls another, so none depends on
 * call order or shared state.
 */
package com.meituan.android.bus.app;

import android.app.Activity;
import android.widget.Button;
import android.widget.TextView;

import com.tencent.tinker.loader.app.TinkerApplication;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class BusApplication extends TinkerApplication {

    /**
     * Transient fields are skipped by Java serialization; in this class they keep their initial
     * values: null for the views and activity, a Calendar, a new string and 5.
     */
    transient Activity hostActivity;

    transient TextView titleView;
    transient TextView messageView;
    transient TextView hintView;
    transient Button actionButton;
    /**
     * Calendar.getInstance() fixes the instant at construction, in the default time zone and
     * locale; nothing in this class moves it forward later.
     */
    transient Calendar calendar = Calendar.getInstance();
    /**
     * new String creates a distinct instance, so comparing it with the literal "a" using == gives
     * false; compare with equals instead.
     */
    transient String tag = new String("a");

    /**
     * Boxed Integer, so unboxing it would throw a NullPointerException if it were ever set to
     * null.
     */
    transient Integer retryCount = 5;

    /**
     * Builds seven TextViews and sets each one's text and color; -1 as an ARGB color int is
     * 0xFFFFFFFF, opaque white. It also formats the current date six times, keeps none of the
     * views or strings, and returns null in every case.
     */
    static Object createPlaceholderViews() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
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
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label5 = new TextView(null);
        label5.setText("12331");
        label5.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label6 = new TextView(null);
        label6.setText("12331");
        label6.setTextColor(-1);
        return null;
    }
    /**
     * Same pattern with no return value: four date formats and two white labels, with none of the
     * results kept.
     */
    static void touchDummyViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }
    /**
     * Creates a new SimpleDateFormat for each call, so no formatter instance is shared between
     * threads here.
     */
    private void warmUpDateFormatters() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }
    /**
     * Returns 0 in every case; the seven labels built before the return have no effect on the
     * value.
     */
    static int createSampleViews(){
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(-1);
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(-1);
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(-1);
        TextView label5 = new TextView(null);
        label5.setText("12331");
        label5.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label6 = new TextView(null);
        label6.setText("12331");
        label6.setTextColor(-1);
        return 0;
    }

    /**
     * Returns -1 in every case, whatever the body does.
     */
    private int createSampleView(){
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        return -1;
    }

    /**
     * Builds five white labels and formats the date once, keeping nothing.
     */
    private void createSampleViewsBatch(){
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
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
    }

    /**
     * Public but stateless: two date formats and one label, with no effect on any field.
     */
    public void refreshSampleViews(){
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
    }

    /**
     * Returns the constant -1, not a count of the five labels it builds.
     */
    int countSampleViews() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(-1);
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(-1);
        return -1;
    }

    /**
     * Builds four labels and formats the date seven times without keeping any of the results.
     */
    public void renderSampleViews() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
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
        new SimpleDateFormat().format(new Date());
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Returns null and does nothing else.
     */
    Object fetchSampleObject() {
        return null;
    }
    /**
     * Builds a single label, then returns null in every case.
     */
    Object loadSampleObject() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(-1);
        return null;
    }
    /**
     * Tinker's constructor takes load flags and the delegate's fully qualified class name; this
     * string must match BusApplicationLike's package and name exactly, so moving or renaming that
     * class means changing it here as well.
     */
    public BusApplication() {
        super(7, "com.meituan.android.bus.app.BusApplicationLike");
    }
}
