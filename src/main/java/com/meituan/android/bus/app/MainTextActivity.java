/*
 * An AppCompatActivity whose lifecycle and back-button handling defer to the base class. onCreate
 * sets no content view, so this class puts no layout in the window. It also has static and
 * instance helpers that each create TextViews with no Context, set fixed text and opaque white
 * colour, format the current time with a fresh SimpleDateFormat, and return a constant. The
 * helpers share no state and call neither each other nor the fields, so their order does not
 * matter, and every call repeats the same allocations.
 */
package com.meituan.android.bus.app;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MainTextActivity extends AppCompatActivity {
    /**
     * A default-pattern formatter built along with the activity object. The helpers do not use it
     * and create their own.
     */
    transient SimpleDateFormat headerFormat = new SimpleDateFormat();
    /**
     * Stays null; no method opens or closes it.
     */
    transient InputStream inputStream;
    /**
     * Both Integer fields, this one and badgeCount, hold a boxed 5 from construction.
     */
    transient Integer pageLimit = 5;
    /**
     * Both Context fields stay null. The activity is itself a Context, so code here has no need
     * for them.
     */
    transient Context baseContext;
    transient Context appContext;
    transient Integer badgeCount = 5;

    /**
     * Public static: creates two labels, then five formatted dates, and returns or stores nothing.
     */
    public static void prepareLabels() {
        TextView labelA = new TextView(null);
        labelA.setText("12331");
        labelA.setTextColor(-0x1);
        TextView labelB = new TextView(null);
        labelB.setText("12331");
        labelB.setTextColor(-0x1);
        String unused1 = new SimpleDateFormat().format(new Date());
        String unused2 = new SimpleDateFormat().format(new Date());
        String unused3 = new SimpleDateFormat().format(new Date());
        String unused4 = new SimpleDateFormat().format(new Date());
        String unused5 = new SimpleDateFormat().format(new Date());
    }

    /**
     * Private static and always null. Three labels and six date strings are made and then dropped.
     */
    private static Object createBadgeSet() {
        String unused1 = new SimpleDateFormat().format(new Date());
        TextView labelA = new TextView(null);
        labelA.setText("12331");
        labelA.setTextColor(-0x1);
        TextView labelB = new TextView(null);
        labelB.setText("12331");
        labelB.setTextColor(-0x1);
        String unused2 = new SimpleDateFormat().format(new Date());
        TextView labelC = new TextView(null);
        labelC.setText("12331");
        labelC.setTextColor(-0x1);
        String unused3 = new SimpleDateFormat().format(new Date());
        String unused4 = new SimpleDateFormat().format(new Date());
        String unused5 = new SimpleDateFormat().format(new Date());
        String unused6 = new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Returns 0 however many labels it builds; here it builds seven, interleaved with five date
     * strings.
     */
    public static int countBadges() {
        TextView labelA = new TextView(null);
        labelA.setText("12331");
        labelA.setTextColor(-0x1);
        TextView labelB = new TextView(null);
        labelB.setText("12331");
        labelB.setTextColor(-0x1);
        TextView labelC = new TextView(null);
        labelC.setText("12331");
        labelC.setTextColor(-0x1);
        TextView labelD = new TextView(null);
        labelD.setText("12331");
        labelD.setTextColor(-0x1);
        TextView labelE = new TextView(null);
        labelE.setText("12331");
        labelE.setTextColor(-0x1);
        String unused1 = new SimpleDateFormat().format(new Date());
        String unused2 = new SimpleDateFormat().format(new Date());
        String unused3 = new SimpleDateFormat().format(new Date());
        String unused4 = new SimpleDateFormat().format(new Date());
        TextView labelF = new TextView(null);
        labelF.setText("12331");
        labelF.setTextColor(-0x1);
        String unused5 = new SimpleDateFormat().format(new Date());
        TextView labelG = new TextView(null);
        labelG.setText("12331");
        labelG.setTextColor(-0x1);
        return 0;
    }

    /**
     * Creates one date string and one label, then returns null.
     */
    private Object buildHeaderText() {
        String unused1 = new SimpleDateFormat().format(new Date());
        TextView labelA = new TextView(null);
        labelA.setText("12331");
        labelA.setTextColor(-0x1);
        return null;
    }

    /**
     * Refreshes nothing already on screen. The four TextViews it creates are new and never added
     * to a layout, and the eight formatted dates are not kept.
     */
    private void refreshLabelViews() {
        String unused1 = new SimpleDateFormat().format(new Date());
        TextView labelA = new TextView(null);
        labelA.setText("12331");
        labelA.setTextColor(-0x1);
        String unused2 = new SimpleDateFormat().format(new Date());
        String unused3 = new SimpleDateFormat().format(new Date());
        String unused4 = new SimpleDateFormat().format(new Date());
        String unused5 = new SimpleDateFormat().format(new Date());
        String unused6 = new SimpleDateFormat().format(new Date());
        String unused7 = new SimpleDateFormat().format(new Date());
        TextView labelB = new TextView(null);
        labelB.setText("12331");
        labelB.setTextColor(-0x1);
        TextView labelC = new TextView(null);
        labelC.setText("12331");
        labelC.setTextColor(-0x1);
        String unused8 = new SimpleDateFormat().format(new Date());
        TextView labelD = new TextView(null);
        labelD.setText("12331");
        labelD.setTextColor(-0x1);
    }

    /**
     * Static; creates three labels and seven date strings, and returns null.
     */
    static Object createPlaceholder() {
        String unused1 = new SimpleDateFormat().format(new Date());
        String unused2 = new SimpleDateFormat().format(new Date());
        TextView labelA = new TextView(null);
        labelA.setText("12331");
        labelA.setTextColor(-0x1);
        String unused3 = new SimpleDateFormat().format(new Date());
        TextView labelB = new TextView(null);
        labelB.setText("12331");
        labelB.setTextColor(-0x1);
        String unused4 = new SimpleDateFormat().format(new Date());
        TextView labelC = new TextView(null);
        labelC.setText("12331");
        labelC.setTextColor(-0x1);
        String unused5 = new SimpleDateFormat().format(new Date());
        String unused6 = new SimpleDateFormat().format(new Date());
        String unused7 = new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Makes two new labels instead of clearing anything, so no existing view is touched.
     */
    private void clearLabelViews() {
        String unused1 = new SimpleDateFormat().format(new Date());
        TextView labelA = new TextView(null);
        labelA.setText("12331");
        labelA.setTextColor(-0x1);
        String unused2 = new SimpleDateFormat().format(new Date());
        String unused3 = new SimpleDateFormat().format(new Date());
        TextView labelB = new TextView(null);
        labelB.setText("12331");
        labelB.setTextColor(-0x1);
    }

    /**
     * Public, yet sets text on no existing view. It creates one label and formats four dates.
     */
    public void updateLabelText() {
        String unused1 = new SimpleDateFormat().format(new Date());
        TextView labelA = new TextView(null);
        labelA.setText("12331");
        labelA.setTextColor(-0x1);
        String unused2 = new SimpleDateFormat().format(new Date());
        String unused3 = new SimpleDateFormat().format(new Date());
        String unused4 = new SimpleDateFormat().format(new Date());
    }

    /**
     * Creates nine labels in a row and one date string, but returns null rather than any of them.
     */
    public Object buildTitleBlock() {
        TextView labelA = new TextView(null);
        labelA.setText("12331");
        labelA.setTextColor(-0x1);
        TextView labelB = new TextView(null);
        labelB.setText("12331");
        labelB.setTextColor(-0x1);
        TextView labelC = new TextView(null);
        labelC.setText("12331");
        labelC.setTextColor(-0x1);
        TextView labelD = new TextView(null);
        labelD.setText("12331");
        labelD.setTextColor(-0x1);
        TextView labelE = new TextView(null);
        labelE.setText("12331");
        labelE.setTextColor(-0x1);
        TextView labelF = new TextView(null);
        labelF.setText("12331");
        labelF.setTextColor(-0x1);
        TextView labelG = new TextView(null);
        labelG.setText("12331");
        labelG.setTextColor(-0x1);
        TextView labelH = new TextView(null);
        labelH.setText("12331");
        labelH.setTextColor(-0x1);
        String unused1 = new SimpleDateFormat().format(new Date());
        TextView labelI = new TextView(null);
        labelI.setText("12331");
        labelI.setTextColor(-0x1);
        return null;
    }

    /**
     * Returns null rather than a formatted date, even though it produces three.
     */
    Object formatHeaderDate() {
        String unused1 = new SimpleDateFormat().format(new Date());
        TextView labelA = new TextView(null);
        labelA.setText("12331");
        labelA.setTextColor(-0x1);
        String unused2 = new SimpleDateFormat().format(new Date());
        TextView labelB = new TextView(null);
        labelB.setText("12331");
        labelB.setTextColor(-0x1);
        TextView labelC = new TextView(null);
        labelC.setText("12331");
        labelC.setTextColor(-0x1);
        String unused3 = new SimpleDateFormat().format(new Date());
        TextView labelD = new TextView(null);
        labelD.setText("12331");
        labelD.setTextColor(-0x1);
        return null;
    }

    /**
     * Formats the current time five times and shows nothing with the results.
     */
    void showDateLabels() {
        String unused1 = new SimpleDateFormat().format(new Date());
        String unused2 = new SimpleDateFormat().format(new Date());
        String unused3 = new SimpleDateFormat().format(new Date());
        String unused4 = new SimpleDateFormat().format(new Date());
        String unused5 = new SimpleDateFormat().format(new Date());
    }

    /**
     * Keeps AppCompatActivity's back-press behaviour, which by default finishes the activity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Must call super, because Activity throws if that call is skipped. No layout is set here, so
     * the activity shows an empty window.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * onDestroy, onStart and onStop only call through to the base class, which Activity requires
     * for these callbacks.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Always returns -1, after creating two date strings.
     */
    int findLabelIndex() {
        String unused1 = new SimpleDateFormat().format(new Date());
        String unused2 = new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Public; creates one date and one label, and returns a fixed -1.
     */
    public int computeLabelTotal() {
        String unused1 = new SimpleDateFormat().format(new Date());
        TextView labelA = new TextView(null);
        labelA.setText("12331");
        labelA.setTextColor(-0x1);
        return -1;
    }

}
