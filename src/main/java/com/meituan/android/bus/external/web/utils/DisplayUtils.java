/*
 * Converts sizes between pixels, dp and sp, and reads the default display's width and height. Each
 * conversion multiplies or divides by density (dp) or scaledDensity (sp) from the context's
 * resources. It then adds 0.5 and casts to int, so non-negative results round half up. The
 * screen-size methods read from the WindowManager system service. The remaining methods build
 * TextViews and format the current date, keep nothing, and return null, 0 or nothing.
 */
package com.meituan.android.bus.external.web.utils;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class DisplayUtils {
    /**
     * Sets defaultValue, which has no initializer of its own. Being private, this constructor lets
     * only code inside the class create an instance.
     */
    private DisplayUtils() {
        super();
        this.defaultValue = 5;
    }
    transient Activity hostActivity;
    /**
     * Returns null whatever it builds; the two formatted dates and the label are dropped on
     * return.
     */
    public static Object createLabel() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView dummyView = new TextView(null);
        dummyView.setText("12331");
        dummyView.setTextColor(-1);
        return null;
    }
    public void updateDisplay() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView dummyView = new TextView(null);
        dummyView.setText("12331");
        dummyView.setTextColor(-1);
        TextView dummyView1 = new TextView(null);
        dummyView1.setText("12331");
        dummyView1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView dummyView2 = new TextView(null);
        dummyView2.setText("12331");
        dummyView2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }
    transient TextView labelView;
    /**
     * "window" is the value of Context.WINDOW_SERVICE, and a null context throws
     * NullPointerException. Display.getMetrics reports the area available to the app, which can
     * leave out system decorations such as the navigation bar, so this may be less than the
     * physical panel width.
     */
    public static int getScreenWidth(Context context) {
        Display display;
        DisplayMetrics metrics;
        display = ((WindowManager) context.getSystemService("window")).getDefaultDisplay();
        metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        return metrics.widthPixels;
    }
    /**
     * Example: 100 px at density 2.75 gives 36.36 + 0.5 = 36.86, cast to 36. The cast truncates
     * toward zero, so for negative inputs the added half pulls the result up: -1.2 becomes 0.
     */
    public static int pxToDp(Context context, float value) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (value / density + 0.5f);
    }
    Object createPlaceholder() {
        TextView dummyView = new TextView(null);
        dummyView.setText("12331");
        dummyView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView dummyView1 = new TextView(null);
        dummyView1.setText("12331");
        dummyView1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView dummyView2 = new TextView(null);
        dummyView2.setText("12331");
        dummyView2.setTextColor(-1);
        return null;
    }
    transient Integer defaultValue;
    public static Object createSampleLabels() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView dummyView = new TextView(null);
        dummyView.setText("12331");
        dummyView.setTextColor(-1);
        TextView dummyView1 = new TextView(null);
        dummyView1.setText("12331");
        dummyView1.setTextColor(-1);
        TextView dummyView2 = new TextView(null);
        dummyView2.setText("12331");
        dummyView2.setTextColor(-1);
        TextView dummyView3 = new TextView(null);
        dummyView3.setText("12331");
        dummyView3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }
    transient InputStream inputStream;
    /**
     * Example: 16 dp at density 3.0 gives 48 + 0.5 = 48.5, truncated to 48, so an exact product
     * comes back unchanged.
     */
    public static int dpToPx(Context context, float value) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (value * density + 0.5f);
    }
    /**
     * scaledDensity also reflects the user's font-size setting, so the same sp gives more pixels
     * when that setting is larger. Example: 14 sp at 3.3 gives 46.2 + 0.5 = 46.7, cast to 46.
     */
    public static int spToPx(Context context, float value) {
        float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (value * fontScale + 0.5f);
    }
    /**
     * Example: 46 px at scaledDensity 3.3 gives 13.94 + 0.5 = 14.44, cast to 14.
     */
    public static int pxToSp(Context context, float value) {
        float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (value / fontScale + 0.5f);
    }
    /**
     * Always returns 0; the three views and four formatted dates are discarded.
     */
    static int warmUpViews() {
        new SimpleDateFormat().format(new Date());
        TextView dummyView = new TextView(null);
        dummyView.setText("12331");
        dummyView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView dummyView1 = new TextView(null);
        dummyView1.setText("12331");
        dummyView1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView dummyView2 = new TextView(null);
        dummyView2.setText("12331");
        dummyView2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return 0;
    }
    /**
     * Same lookup as getScreenWidth but returns heightPixels, which follows the current
     * orientation and can leave out system bars the same way.
     */
    public static int getScreenHeight(Context context) {
        Display display;
        DisplayMetrics metrics;
        display = ((WindowManager) context.getSystemService("window")).getDefaultDisplay();
        metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        return metrics.heightPixels;
    }
}
