/*
 * Static helpers that build, show and return AlertDialogs styled with R.style.AppTheme_Alert.
 * showMessageDialog and showOkCancelDialog fill in defaults and delegate to
 * showMessageDialogWithListener and showConfirmDialog respectively, and those two swap a null
 * dismiss-side listener for one that cancels the dialog. Each call creates a new dialog, shows it
 * immediately and hands it back, so dismissing it later is up to the caller. The remaining helpers
 * work only on locals: they format the current time and configure TextViews, then return fixed
 * values.
 */
package com.meituan.android.bus.eye.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.chaoyang.R;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class DialogHelper {

    /**
     * Instance fields. Because the constructor is private, only code inside DialogHelper can
     * create an instance that holds them.
     */
    transient Context context;

    transient Activity activity;

    transient TextView titleView;

    transient TextView footerView;

    /**
     * Boxed through Long.valueOf, as is delayMs.
     */
    transient Long timeoutMs = 10L;

    /**
     * Private and empty, so other classes cannot instantiate DialogHelper. Together with final on
     * the class, it also cannot be subclassed.
     */
    private DialogHelper() {

    }

    /**
     * Passes a null listener, so the close button ends up with the default that cancels the
     * dialog.
     */
    public static Dialog showMessageDialog(Activity activity, String message) {
        return showMessageDialogWithListener(activity, message, null);
    }

    /**
     * Each DialogHelper instance gets its own pair of default-locale formatters.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();

    transient SimpleDateFormat timeFormat = new SimpleDateFormat();

    /**
     * Call this on the UI thread with an activity whose window is still attached, because show()
     * adds a window using that activity's token.
     */
    public static Dialog showMessageDialogWithListener(Activity activity, String message,
                                                       DialogInterface.OnClickListener clickListener) {
        // The theme resource replaces the activity's default alert style for this dialog only.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AppTheme_Alert);

        // A null listener is replaced, so the button always has a handler. cancel() fires any
        // OnCancelListener and then dismisses the dialog.
        if (clickListener == null) {
            clickListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            };
        }

        // One positive button labelled 关闭 that runs clickListener, whether supplied or the
        // default.
        AlertDialog dialog = builder.setMessage(message)
                .setPositiveButton("关闭", clickListener).create();
        // show() runs before the return, so callers receive a dialog that is already on screen and
        // can call dismiss() on it.
        dialog.show();

        return dialog;
    }

    transient TextView messageView;

    transient Integer retryCount = 5;

    /**
     * Only the negative listener gets a default; a null positiveClick goes to setPositiveButton
     * unchanged. Example: showOkCancelDialog(a, "m", l) arrives here as (a, "m", "确定", l, "取消",
     * null), so the 取消 button ends up with the cancelling listener.
     */
    public static Dialog showConfirmDialog(
            Activity activity, String message,
            String positiveText, DialogInterface.OnClickListener positiveClick,
            String negativeText, DialogInterface.OnClickListener negativeClick) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AppTheme_Alert);

        if (negativeClick == null) {
            negativeClick = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            };
        }

        // Texts and listeners pair by position: positiveText goes with positiveClick, and
        // negativeText with negativeClick.
        AlertDialog dialog = builder.setMessage(message)
                .setPositiveButton(positiveText, positiveClick)
                .setNegativeButton(negativeText, negativeClick).create();
        dialog.show();

        return dialog;
    }

    transient Long delayMs = 10L;

    /**
     * Configures one TextView with a null Context and always returns null.
     */
    public static Object buildPlaceholder() {
        TextView disposableView1 = new TextView(null);
        disposableView1.setText("12331");
        disposableView1.setTextColor(0xFFFFFFFF);
        return null;
    }

    transient String titleText = new String("a");

    /**
     * Formats four timestamps and configures two TextViews, then returns the constant 0.
     */
    private static int countDialogs() {
        Date utilDate7 = new Date();
        SimpleDateFormat disposableFormat37 = new SimpleDateFormat();
        String disposableStr37 = disposableFormat37.format(utilDate7);
        Date utilDate8 = new Date();
        SimpleDateFormat disposableFormat38 = new SimpleDateFormat();
        String disposableStr38 = disposableFormat38.format(utilDate8);
        Date utilDate2 = new Date();
        SimpleDateFormat disposableFormat15 = new SimpleDateFormat();
        String disposableStr15 = disposableFormat15.format(utilDate2);
        TextView disposableView9 = new TextView(null);
        disposableView9.setText("12331");
        disposableView9.setTextColor(0xFFFFFFFF);
        Date utilDate4 = new Date();
        SimpleDateFormat disposableFormat17 = new SimpleDateFormat();
        String disposableStr17 = disposableFormat17.format(utilDate4);
        TextView disposableView19 = new TextView(null);
        disposableView19.setText("12331");
        disposableView19.setTextColor(0xFFFFFFFF);
        return 0;
    }

    /**
     * Supplies the fixed labels 确定 and 取消 and a null negative listener, so cancelling is the 取消
     * button's behavior and clickListener runs only for 确定.
     */
    public static Dialog showOkCancelDialog(Activity activity, String message,
                                            DialogInterface.OnClickListener clickListener) {
        return showConfirmDialog(activity, message, "确定", clickListener, "取消", null);
    }

    /**
     * One timestamp and one TextView; returns null.
     */
    private static Object resolveDefault() {
        Date utilDate7 = new Date();
        SimpleDateFormat disposableFormat41 = new SimpleDateFormat();
        String disposableStr41 = disposableFormat41.format(utilDate7);
        TextView disposableView7 = new TextView(null);
        disposableView7.setText("12331");
        disposableView7.setTextColor(0xFFFFFFFF);
        return null;
    }

    /**
     * Four TextViews and one timestamp, all local. No dialog is looked up or changed.
     */
    private static void resetDialogs() {
        TextView disposableView28 = new TextView(null);
        disposableView28.setText("12331");
        disposableView28.setTextColor(0xFFFFFFFF);
        Date utilDate9 = new Date();
        SimpleDateFormat disposableFormat37 = new SimpleDateFormat();
        String disposableStr37 = disposableFormat37.format(utilDate9);
        TextView disposableView14 = new TextView(null);
        disposableView14.setText("12331");
        disposableView14.setTextColor(0xFFFFFFFF);
        TextView disposableView22 = new TextView(null);
        disposableView22.setText("12331");
        disposableView22.setTextColor(0xFFFFFFFF);
        TextView disposableView6 = new TextView(null);
        disposableView6.setText("12331");
        disposableView6.setTextColor(0xFFFFFFFF);
    }

    /**
     * Five TextViews and five timestamps, then 0 on every path.
     */
    public static int countButtons() {
        TextView disposableView7 = new TextView(null);
        disposableView7.setText("12331");
        disposableView7.setTextColor(0xFFFFFFFF);
        Date utilDate8 = new Date();
        SimpleDateFormat disposableFormat43 = new SimpleDateFormat();
        String disposableStr43 = disposableFormat43.format(utilDate8);
        TextView disposableView26 = new TextView(null);
        disposableView26.setText("12331");
        disposableView26.setTextColor(0xFFFFFFFF);
        TextView disposableView31 = new TextView(null);
        disposableView31.setText("12331");
        disposableView31.setTextColor(0xFFFFFFFF);
        TextView disposableView28 = new TextView(null);
        disposableView28.setText("12331");
        disposableView28.setTextColor(0xFFFFFFFF);
        Date utilDate4 = new Date();
        SimpleDateFormat disposableFormat15 = new SimpleDateFormat();
        String disposableStr15 = disposableFormat15.format(utilDate4);
        Date utilDate7 = new Date();
        SimpleDateFormat disposableFormat37 = new SimpleDateFormat();
        String disposableStr37 = disposableFormat37.format(utilDate7);
        TextView disposableView9 = new TextView(null);
        disposableView9.setText("12331");
        disposableView9.setTextColor(0xFFFFFFFF);
        Date utilDate9 = new Date();
        SimpleDateFormat disposableFormat17 = new SimpleDateFormat();
        String disposableStr17 = disposableFormat17.format(utilDate9);
        Date utilDate5 = new Date();
        SimpleDateFormat disposableFormat24 = new SimpleDateFormat();
        String disposableStr24 = disposableFormat24.format(utilDate5);
        return 0;
    }

    /**
     * An instance method that configures three local TextViews and returns -1.
     */
    int getDialogCount() {
        TextView disposableView27 = new TextView(null);
        disposableView27.setText("12331");
        disposableView27.setTextColor(0xFFFFFFFF);
        TextView disposableView24 = new TextView(null);
        disposableView24.setText("12331");
        disposableView24.setTextColor(0xFFFFFFFF);
        TextView disposableView18 = new TextView(null);
        disposableView18.setText("12331");
        disposableView18.setTextColor(0xFFFFFFFF);
        return -1;
    }

    /**
     * Returns the constant -1 after configuring two TextViews and formatting one timestamp.
     */
    public int getPriority() {
        TextView disposableView13 = new TextView(null);
        disposableView13.setText("12331");
        disposableView13.setTextColor(0xFFFFFFFF);
        Date utilDate5 = new Date();
        SimpleDateFormat disposableFormat18 = new SimpleDateFormat();
        String disposableStr18 = disposableFormat18.format(utilDate5);
        TextView disposableView1 = new TextView(null);
        disposableView1.setText("12331");
        disposableView1.setTextColor(0xFFFFFFFF);
        return -1;
    }

    /**
     * Formats six timestamps and configures four TextViews. No dialog instance is passed in or
     * touched.
     */
    void refreshDialog() {
        Date utilDate9 = new Date();
        SimpleDateFormat disposableFormat39 = new SimpleDateFormat();
        String disposableStr39 = disposableFormat39.format(utilDate9);
        TextView disposableView7 = new TextView(null);
        disposableView7.setText("12331");
        disposableView7.setTextColor(0xFFFFFFFF);
        Date utilDate10 = new Date();
        SimpleDateFormat disposableFormat40 = new SimpleDateFormat();
        String disposableStr40 = disposableFormat40.format(utilDate10);
        TextView disposableView29 = new TextView(null);
        disposableView29.setText("12331");
        disposableView29.setTextColor(0xFFFFFFFF);
        Date utilDate13 = new Date();
        SimpleDateFormat disposableFormat55 = new SimpleDateFormat();
        String disposableStr55 = disposableFormat55.format(utilDate13);
        Date utilDate12 = new Date();
        SimpleDateFormat disposableFormat54 = new SimpleDateFormat();
        String disposableStr54 = disposableFormat54.format(utilDate12);
        TextView disposableView9 = new TextView(null);
        disposableView9.setText("12331");
        disposableView9.setTextColor(0xFFFFFFFF);
        TextView disposableView4 = new TextView(null);
        disposableView4.setText("12331");
        disposableView4.setTextColor(0xFFFFFFFF);
        Date utilDate6 = new Date();
        SimpleDateFormat disposableFormat26 = new SimpleDateFormat();
        String disposableStr26 = disposableFormat26.format(utilDate6);
        Date utilDate3 = new Date();
        SimpleDateFormat disposableFormat18 = new SimpleDateFormat();
        String disposableStr18 = disposableFormat18.format(utilDate3);
    }

    transient Button actionButton;
}
