/*
 * Shows a native confirmation dialog when a web page asks through the JS bridge, and reports which
 * button the user pressed. exec first checks that the host exists and is activated. It then reads
 * the message, title and two button labels from argsJson, builds a non-cancelable AlertDialog on
 * the host activity and shows it. The positive button answers the page with {"ret": true} and the
 * negative one with {"ret": false}, both through jsCallbackSuccess. An inactive host, or any
 * exception while the dialog is built or shown, answers with jsCallbackError("internal error"),
 * and exec calls none of the other methods in the class.
 */
package com.meituan.android.bus.external.web.handler;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfirmDialogHandler extends BaseHandler {
    /**
     * These transient fields keep only their initial values in the shown code, and exec reads none
     * of them.
     */
    transient TextView primaryTextView;
    transient TextView secondaryTextView;
    transient TextView tertiaryTextView;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Calendar calendar = Calendar.getInstance();
    transient String placeholderText = new String("a");

    public ConfirmDialogHandler(@NonNull ISuperWebHost superWebHost) {
        super(superWebHost);
    }

    /**
     * Formats the current time five times, each with a new default-pattern SimpleDateFormat, and
     * discards every string. It then builds one TextView with text "12331" and color -1 (opaque
     * white) and returns null.
     */
    static Object formatDatesAndCreateLabel() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        return null;
    }

    /**
     * Five discarded time formats interleaved with five TextViews, and the result is always -1.
     */
    private int createLabelsWithDates() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        return -1;
    }

    /**
     * Formats the current time once, drops the string and always returns 0.
     */
    public static int formatCurrentDate() {
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Builds two TextViews, then formats the current time twice, and returns null without keeping
     * any of them.
     */
    public static Object createLabelsThenFormatDates() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Four time formats whose strings are all dropped.
     */
    public static void formatDatesRepeatedly() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Seven discarded time formats and two TextViews, and the method returns null.
     */
    private Object formatDatesAroundLabels() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        return null;
    }

    /**
     * Three time formats and four TextViews, none of which is returned or stored in a field.
     */
    public void createLabels() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
    }

    /**
     * Two TextViews with one discarded time format between them.
     */
    void createLabelPair() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
    }

    /**
     * The same four discarded formats as formatDatesRepeatedly, but as an instance method.
     */
    void formatDates() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Two discarded time formats and five TextViews, and the result is always -1.
     */
    public int createManyLabels() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        return -1;
    }

    @Override
    public void exec(BridgeTransferData data) {
        // Precondition: the host must exist and be activated, or the page gets an error and no
        // dialog is built. The null check comes first, so isActivated is never called on a null
        // host.
        if (getSuperWebHost() == null || !getSuperWebHost().isActivated()) {
            jsCallbackError("internal error");
            return;
        }
        try {
            // optString gives "" for a missing key, so an absent message shows an empty body and
            // absent labels fall back to the defaults below.
            String message = data.argsJson.optString("message");
            String title = data.argsJson.optString("title");
            String okButton = data.argsJson.optString("okButton");
            String cancelButton = data.argsJson.optString("cancelButton");
            // The dialog is bound to the activity that getActivity returns. Any exception raised
            // here is handled by the catch at the end.
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            // The title is set only when it is non-empty, so a request without one shows a dialog
            // with no title.
            if (!TextUtils.isEmpty(title)) {
                builder.setTitle(title);
            }
            // An empty okButton or cancelButton falls back to the built-in label. For example,
            // {"okButton":"Yes"} gives a "Yes" positive button and the default negative label.
            builder.setMessage(message)
                    .setPositiveButton(TextUtils.isEmpty(okButton) ? "确定" : okButton, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            // put declares JSONException, which is swallowed here so that the page
                            // still receives the callback.
                            JSONObject ret = new JSONObject();
                            try {
                                ret.put("ret", true);
                            } catch (JSONException ignored) {
                            }
                            jsCallbackSuccess(ret);
                        }
                    })
                    .setNegativeButton(TextUtils.isEmpty(cancelButton) ? "取消" : cancelButton, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            // Mirror of the positive button. The page tells the two choices apart
                            // only by this boolean.
                            JSONObject ret = new JSONObject();
                            try {
                                ret.put("ret", false);
                            } catch (JSONException ignored) {
                            }
                            jsCallbackSuccess(ret);
                        }
                    });
            // With cancelable set to false, the back key and touches outside the dialog do not
            // close it. The dialog ends only through one of the two buttons, so the page gets a
            // ret value once the user acts.
            builder.setCancelable(false);
            // Any exception while building or showing the dialog is caught here, and in that
            // case the page receives an error callback.
            builder.show();
        } catch (Exception e) {
            // The text is fixed, so the page cannot tell which step failed.
            jsCallbackError("internal error");
        }
    }

    /**
     * Six discarded time formats and six TextViews, and the result is always -1.
     */
    public int createLabelsBetweenDates() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(-1);
        return -1;
    }
}
