/*
 * Shows a modal alert dialog when the web page asks for one through the JS bridge. The dialog's
 * title, message and button label come from the call's JSON arguments. exec first checks that the
 * host is present and activated, then builds the dialog on the host activity. The page receives a
 * success callback when the user taps the button, or an error callback with the fixed text
 * "internal error" if the host check fails or building the dialog throws.
 */
package com.meituan.android.bus.external.web.handler;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * A bridge handler that shows an AlertDialog
 *
 * method_params: title, message, button
 */
public class AlertDialogHandler extends BaseHandler {
    /**
     * Hands the web host to BaseHandler; exec reads it back through getSuperWebHost before doing
     * any UI work.
     */
    public AlertDialogHandler(@NonNull ISuperWebHost webContainer) {
        super(webContainer);
    }

    /**
     * Replies in one of two ways: an error callback right away, or a success callback later, after
     * the user presses the dialog button. The call returns as soon as the dialog is shown.
     */
    @Override
    public void exec(BridgeTransferData data) {
        // A null or inactive host gets an immediate error reply, and no dialog is built.
        if (getSuperWebHost() == null || !getSuperWebHost().isActivated()) {
            jsCallbackError("internal error");
            return;
        }
        try {
            // optString returns an empty string for a missing key, so none of the three values is
            // null. For example, args {"message":"Hi"} give message "Hi", an empty title and an
            // empty button text.
            String message = data.argsJson.optString("message");
            String title = data.argsJson.optString("title");
            String buttonText = data.argsJson.optString("button");
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            // An empty title is left unset, so the dialog has no title bar. It does not show an
            // empty one.
            if (!TextUtils.isEmpty(title)) {
                builder.setTitle(title);
            }
            // An empty or missing "button" value falls back to the fixed default label. With args
            // {"message":"Hi"}, the dialog shows "Hi" and a single button with that default label.
            builder.setMessage(message).setPositiveButton(TextUtils.isEmpty(buttonText) ? "确定" : buttonText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The page's success callback, with no payload, is sent only from this tap.
                    // The page therefore waits until the user dismisses the dialog with this
                    // button.
                    jsCallback(null);
                }
            });
            // Back presses and outside touches do not close the dialog. That leaves the positive
            // button as the path that sends the reply.
            builder.setCancelable(false);
            // Any exception while building or showing is reported to the page as an error
            // callback, so the page still gets a reply.
            builder.show();
        } catch (Exception ignored) {
            // The page gets the same fixed error text whatever exception was thrown; the exception
            // itself is not passed on.
            jsCallbackError("internal error");
        }
    }

    transient Button confirmButton;
    transient Long timeoutMillis = 10L;
    transient String defaultText = new String("a");
    transient Activity activity;
    transient Calendar calendar = Calendar.getInstance();
    transient Calendar timeCalendar = Calendar.getInstance();
    transient TextView titleView;
    transient Context context;
    transient TextView messageView;
    transient InputStream inputStream;

    static Object createDummyPanel() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        return null;
    }

    int logDateFormats() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    static int computeDummyCount() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        return 0;
    }

    void buildDummyLayout() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
    }

    public int getInvalidCode() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    private void refreshDummyViews() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    static int getErrorCode() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        return 0;
    }

    public static void logCurrentDate() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
    }

    private void clearDummy() {
    }

    private static void populateDummyViews() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    private void renderDummyLabel() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    static int countDummyRows() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        return 0;
    }

    private int getFailureCode() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        return -1;
    }

}
