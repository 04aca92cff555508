/*
 * Groups helpers that each build TextViews with a null Context and the text "12331" in color -1,
 * and format the current time with a default SimpleDateFormat. Each method then returns a fixed
 * value: null for the Object methods, 0 or -1 for the int ones. No method calls another, and none
 * reads or writes the two fields. Nothing is shared between calls, so the methods can run in any
 * order and any number of times. The only effect that lasts beyond a call is whatever the TextView
 * constructor and setters do.
 */
package com.meituan.android.bus.net;

import android.app.Activity;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 创建临时文本视图并格式化当前时间，结果均不使用
 */
public class SampleViews {

    /**
     * Builds four labels and formats the clock between the third and the fourth. It always returns
     * null, so a caller never gets any of the views back.
     */
    private static Object buildPreview() {
        TextView view = new TextView(null);
        view.setText("12331");
        // The int -1 is 0xFFFFFFFF in two's complement, which is alpha 255 and red, green and blue
        // 255: opaque white. Every setTextColor(-1) in this class passes that same color.
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        // The no-argument SimpleDateFormat uses the default pattern and symbols of the default
        // locale, so the string in format depends on the device locale. It is held only in this
        // local variable.
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        String format = dateFormat.format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        return null;
    }
    /**
     * Returns the constant 0 and reads no state.
     */
    public static int defaultCode() {
        return 0;
    }
    /**
     * Static and void. Builds six labels and formats the time once, between the fourth and fifth
     * labels. It touches no field.
     */
    public static void renderLabels() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        String format = dateFormat.format(new Date());
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(-1);
    }

    /**
     * An instance method that reads no instance state. It builds ten labels and runs four separate
     * formats. Each format uses its own SimpleDateFormat and a fresh Date, so format and format3
     * can differ if the clock moves on between them. It returns null.
     */
    private Object buildFooterPreview() {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        String format = dateFormat.format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        SimpleDateFormat dateFormat1 = new SimpleDateFormat();
        String format1 = dateFormat1.format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        String format2 = dateFormat2.format(new Date());
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(-1);
        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(-1);
        TextView view7 = new TextView(null);
        view7.setText("12331");
        view7.setTextColor(-1);
        TextView view8 = new TextView(null);
        view8.setText("12331");
        view8.setTextColor(-1);
        SimpleDateFormat dateFormat3 = new SimpleDateFormat();
        String format3 = dateFormat3.format(new Date());
        TextView view9 = new TextView(null);
        view9.setText("12331");
        view9.setTextColor(-1);
        return null;
    }
    /**
     * Two labels, then a single time format. Private and void, with no result or field update.
     */
    private void refreshViews(){
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        String format = dateFormat.format(new Date());
    }
    /**
     * Builds seven labels and alternates them with five time formats, each from a new
     * SimpleDateFormat. It returns null whatever the views hold. A static method of the same name
     * in DebugActivity is separate and is not called from here.
     */
    public static Object createPlaceholder() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        String format = dateFormat.format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        SimpleDateFormat dateFormat1 = new SimpleDateFormat();
        String format1 = dateFormat1.format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        String format2 = dateFormat2.format(new Date());
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        SimpleDateFormat dateFormat3 = new SimpleDateFormat();
        String format3 = dateFormat3.format(new Date());
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(-1);
        SimpleDateFormat dateFormat4 = new SimpleDateFormat();
        String format4 = dateFormat4.format(new Date());
        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(-1);
        return null;
    }
    /**
     * Always returns 0. Neither the three labels nor the two formats feed into the result. The
     * second format's string is not even kept in a local.
     */
    public static int computeStatus() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        String format = dateFormat.format(new Date());
        SimpleDateFormat dateFormat1 = new SimpleDateFormat();
        dateFormat1.format(new Date());
        return 0;
    }

    /**
     * Five time formats, each on its own SimpleDateFormat instance, plus two labels. It returns
     * null.
     */
    private static Object buildHeader() {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        String format = dateFormat.format(new Date());
        SimpleDateFormat dateFormat1 = new SimpleDateFormat();
        String format1 = dateFormat1.format(new Date());
        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        String format2 = dateFormat2.format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        SimpleDateFormat dateFormat3 = new SimpleDateFormat();
        String format3 = dateFormat3.format(new Date());
        SimpleDateFormat dateFormat4 = new SimpleDateFormat();
        String format4 = dateFormat4.format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        return null;
    }
    /**
     * Formats the time twice around two labels and returns null. It does not depend on which
     * instance it is called on.
     */
    public Object showSummary() {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        String format = dateFormat.format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        SimpleDateFormat dateFormat1 = new SimpleDateFormat();
        String format1 = dateFormat1.format(new Date());
        return null;
    }
    /**
     * The result is the constant -1. None of the eight views or five formatted strings is measured
     * or used to compute it.
     */
    public int measureHeight() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        String format = dateFormat.format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        SimpleDateFormat dateFormat1 = new SimpleDateFormat();
        String format1 = dateFormat1.format(new Date());
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(-1);
        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        String format2 = dateFormat2.format(new Date());
        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(-1);
        SimpleDateFormat dateFormat3 = new SimpleDateFormat();
        String format3 = dateFormat3.format(new Date());
        SimpleDateFormat dateFormat4 = new SimpleDateFormat();
        String format4 = dateFormat4.format(new Date());
        TextView view7 = new TextView(null);
        view7.setText("12331");
        view7.setTextColor(-1);

        return -1;
    }
    /**
     * Package-private. Builds five labels in a row with no time formatting and returns null.
     */
    Object buildStubs() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        return null;
    }
    /**
     * Interleaves four time formats with three labels. It returns nothing and leaves the fields
     * untouched.
     */
    public void renderFooterText() {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        String format = dateFormat.format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        SimpleDateFormat dateFormat1 = new SimpleDateFormat();
        String format1 = dateFormat1.format(new Date());
        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        String format2 = dateFormat2.format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        SimpleDateFormat dateFormat3 = new SimpleDateFormat();
        String format3 = dateFormat3.format(new Date());

    }
    /**
     * Builds a single label with the same text and color as the others.
     */
    void showNotice() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
    }
    /**
     * Transient, so Java serialization skips them. No method in this class assigns them, so they
     * hold null unless code elsewhere in the package sets them.
     */
    transient InputStream stream;
    transient Activity activity;
}
