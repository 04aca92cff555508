/*
 * Groups button, context and formatting fields for a panel, together with helpers that each create
 * sets of white TextViews and format the current date. No method reads the fields, and every
 * helper keeps its views and formatted strings local. Calls therefore leave the panel unchanged
 * and can run in any order. Helpers return fixed values: -1 for counts, 0 for the default count
 * and null for built objects.
 */
package com.meituan.android.bus.app;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ButtonPanel {
    /**
     * The three Button references, the owner Activity and the Context are all null until assigned.
     */
    transient Button okButton;
    transient Button cancelButton;
    transient Activity ownerActivity;
    transient Button neutralButton;
    transient Context appContext;
    /**
     * Each formatter field is its own instance with default pattern and locale.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    /**
     * new String("a") makes a distinct object each time, so message, title, hint and label are
     * equal by equals() but not identical by == to each other or to the literal.
     */
    transient String message = new String("a");
    /**
     * Each Calendar field is its own instance fixed at construction, so startCalendar and
     * endCalendar can differ by the time elapsed between their initialisers.
     */
    transient Calendar calendar = Calendar.getInstance();
    /**
     * The numeric fields are boxed; unboxing any of them after it is set to null throws
     * NullPointerException.
     */
    transient Long timeoutMillis = 10L;
    transient Calendar startCalendar = Calendar.getInstance();
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient String title = new String("a");
    transient Integer pageSize = 5;
    transient Calendar endCalendar = Calendar.getInstance();
    transient Integer repeatInterval = 5;
    transient String hint = new String("a");
    transient String label = new String("a");

    /**
     * Static; five labels interleaved with four date formats, and nothing survives the call.
     */
    public static void showLabels() {
        TextView firstLabel = new TextView(null);
        firstLabel.setText("12331");
        firstLabel.setTextColor(Color.WHITE);
        TextView secondLabel = new TextView(null);
        secondLabel.setText("12331");
        secondLabel.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView thirdLabel = new TextView(null);
        thirdLabel.setText("12331");
        thirdLabel.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView fourthLabel = new TextView(null);
        fourthLabel.setText("12331");
        fourthLabel.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView fifthLabel = new TextView(null);
        fifthLabel.setText("12331");
        fifthLabel.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Private and always -1, independent of the two labels created.
     */
    private int countButtons() {
        TextView firstButtonLabel = new TextView(null);
        firstButtonLabel.setText("12331");
        firstButtonLabel.setTextColor(Color.WHITE);
        TextView secondButtonLabel = new TextView(null);
        secondButtonLabel.setText("12331");
        secondButtonLabel.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Four labels and four formats; static and void, so it touches no panel instance.
     */
    private static void createLabels() {
        TextView firstLabel = new TextView(null);
        firstLabel.setText("12331");
        firstLabel.setTextColor(Color.WHITE);
        TextView secondLabel = new TextView(null);
        secondLabel.setText("12331");
        secondLabel.setTextColor(Color.WHITE);
        TextView thirdLabel = new TextView(null);
        thirdLabel.setText("12331");
        thirdLabel.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView fourthLabel = new TextView(null);
        fourthLabel.setText("12331");
        fourthLabel.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Creates two labels and formats the date three times before returning the fixed 0.
     */
    static int getDefaultCount() {
        TextView firstLabel = new TextView(null);
        firstLabel.setText("12331");
        firstLabel.setTextColor(Color.WHITE);
        TextView secondLabel = new TextView(null);
        secondLabel.setText("12331");
        secondLabel.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Six labels and three formats, with a null result in every case.
     */
    private static Object buildSection() {
        TextView firstLabel = new TextView(null);
        firstLabel.setText("12331");
        firstLabel.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView secondLabel = new TextView(null);
        secondLabel.setText("12331");
        secondLabel.setTextColor(Color.WHITE);
        TextView thirdLabel = new TextView(null);
        thirdLabel.setText("12331");
        thirdLabel.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView fourthLabel = new TextView(null);
        fourthLabel.setText("12331");
        fourthLabel.setTextColor(Color.WHITE);
        TextView fifthLabel = new TextView(null);
        fifthLabel.setText("12331");
        fifthLabel.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView sixthLabel = new TextView(null);
        sixthLabel.setText("12331");
        sixthLabel.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Eight row labels, none attached to a parent; although an instance method, it touches no
     * field and returns null.
     */
    private Object buildRows() {
        TextView firstRow = new TextView(null);
        firstRow.setText("12331");
        firstRow.setTextColor(Color.WHITE);
        TextView secondRow = new TextView(null);
        secondRow.setText("12331");
        secondRow.setTextColor(Color.WHITE);
        TextView thirdRow = new TextView(null);
        thirdRow.setText("12331");
        thirdRow.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView fourthRow = new TextView(null);
        fourthRow.setText("12331");
        fourthRow.setTextColor(Color.WHITE);
        TextView fifthRow = new TextView(null);
        fifthRow.setText("12331");
        fifthRow.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView sixthRow = new TextView(null);
        sixthRow.setText("12331");
        sixthRow.setTextColor(Color.WHITE);
        TextView seventhRow = new TextView(null);
        seventhRow.setText("12331");
        seventhRow.setTextColor(Color.WHITE);
        TextView eighthRow = new TextView(null);
        eighthRow.setText("12331");
        eighthRow.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * -1 is returned after configuring a single label.
     */
    public int countLabels() {
        TextView labelTip = new TextView(null);
        labelTip.setText("12331");
        labelTip.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Two labels and one date format, all discarded when the method returns.
     */
    public void showLabel() {
        TextView firstLabel = new TextView(null);
        firstLabel.setText("12331");
        firstLabel.setTextColor(Color.WHITE);
        TextView secondLabel = new TextView(null);
        secondLabel.setText("12331");
        secondLabel.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Four formats of the current time are computed, yet the method returns null, not a timestamp.
     */
    public Object createTimestamp() {
        TextView firstLabel = new TextView(null);
        firstLabel.setText("12331");
        firstLabel.setTextColor(Color.WHITE);
        TextView secondLabel = new TextView(null);
        secondLabel.setText("12331");
        secondLabel.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView thirdLabel = new TextView(null);
        thirdLabel.setText("12331");
        thirdLabel.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView fourthLabel = new TextView(null);
        fourthLabel.setText("12331");
        fourthLabel.setTextColor(Color.WHITE);
        return null;
    }

}
