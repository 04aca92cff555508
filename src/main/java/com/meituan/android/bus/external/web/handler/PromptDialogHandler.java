/*
 * Shows a native dialog with a message line and a text input for a web page, then returns what the
 * user entered through the JS bridge. exec checks that the host is present and activated, then
 * builds a vertical layout of a TextView and an EditText from the argument fields. It adds a
 * one-shot layout listener that raises the soft keyboard and sets two buttons. OK sends
 * {"ret":true,"text":...} and cancel sends {"ret":false}. The remaining methods build throwaway
 * TextViews and format the current date, feeding nothing into exec.
 */
package com.meituan.android.bus.external.web.handler;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 带输入框对话框
 */

public class PromptDialogHandler extends BaseHandler {
    /**
     * Every field is transient and skipped by Java serialization. The stream, activity and button
     * references start as null.
     */
    transient InputStream dataStream;
    transient Button confirmButton;
    transient Activity ownerActivity;
    transient Button cancelButton;
    /**
     * Both Calendars capture the construction time, so openedAt and closedAt hold nearly the same
     * instant.
     */
    transient Calendar openedAt = Calendar.getInstance();
    transient Calendar closedAt = Calendar.getInstance();
    transient String placeholderText = new String("a");
    /**
     * Autoboxed default of 5; placeholderText is a separate String object equal to "a".
     */
    transient Integer limit = 5;
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();

    public PromptDialogHandler(@NonNull ISuperWebHost superWebHost) {
        super(superWebHost);
    }

    @Override
    public void exec(BridgeTransferData msg) {
        // With no host, or one that is not activated, there is no activity to build views on, so
        // the call fails before getActivity() is reached.
        if (getSuperWebHost() == null || !getSuperWebHost().isActivated()) {
            jsCallbackError("internal error");
            return;
        }
        // Any exception while building or showing the dialog is reported to JS as an error.
        try {
            String title = msg.argsJson.optString("title");
            // The builder, layout, TextView and EditText all take getActivity() as their context,
            // so they share that activity's theme and lifetime.
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            if (!TextUtils.isEmpty(title)) {
                builder.setTitle(title);
            }
            // VERTICAL stacks children in the order they are added, and the message is added
            // before the input, so it appears above it.
            LinearLayout layout = new LinearLayout(getActivity());
            layout.setOrientation(LinearLayout.VERTICAL);
            TextView textView = new TextView(getActivity());
            // Declared final so the layout listener and the OK listener can capture it; both read
            // this same instance.
            final EditText editText = new EditText(getActivity());
            // optString returns "" for a missing key, so isEmpty leaves the hint unset. A hint
            // shows only while the input is empty.
            String placeholder = msg.argsJson.optString("placeholder");
            if (!TextUtils.isEmpty(placeholder)) {
                editText.setHint(placeholder);
            }
            String defaultText = msg.argsJson.optString("text");
            if (!TextUtils.isEmpty(defaultText)) {
                editText.setText(defaultText);
                // Places the cursor after the default text. For example, "abc" gives selection 3,
                // so typing continues at the end.
                editText.setSelection(defaultText.length());
            }
            // This listener runs on each layout pass of the input until the soft keyboard is
            // shown, then removes itself. It goes through the
            // application context because the input method service is global.
            editText.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm.showSoftInput(editText, 0)) {
                        editText.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    }
                }
            });
            // A missing "message" yields "", and the empty TextView is still added as the first
            // row.
            textView.setText(msg.argsJson.optString("message"));
            layout.addView(textView);
            layout.addView(editText);
            builder.setView(layout);
            // Missing or empty button labels fall back to the fixed Chinese defaults below.
            String okText = msg.argsJson.optString("okButton");
            String cancelText = msg.argsJson.optString("cancelButton");
            builder.setPositiveButton(TextUtils.isEmpty(okText) ? "确定" : okText,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // A new object on each click. "text" is read at click time, so it
                            // holds whatever the user has typed, or the default text if it was
                            // left as is.
                            org.json.JSONObject content = new org.json.JSONObject();
                            try {
                                content.put("ret", true);
                                content.put("text", editText.getText().toString());
                            } catch (JSONException ignore) {
                            }
                            // The callback is sent even if a put failed, carrying whatever keys
                            // were set. There is no explicit dismiss; an AlertDialog positive or
                            // negative button closes the dialog itself after its listener runs.
                            jsCallbackSuccess(content);
                        }});
            builder.setNegativeButton(TextUtils.isEmpty(cancelText) ? "取消" : cancelText,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            org.json.JSONObject content = new org.json.JSONObject();
                            try {
                                // Cancel sends only "ret": false and no "text" key, so the page
                                // tells the two outcomes apart by "ret".
                                content.put("ret", false);
                            } catch (JSONException ignore) {
                            }
                            jsCallbackSuccess(content);
                        }});
            // Not cancelable, so the back key and outside touches do not close it. One of the two
            // buttons always produces the callback.
            builder.setCancelable(false);
            builder.show();
        } catch (Exception e) {
            // Uses the same message as the host check above, so the page receives "internal error"
            // for both kinds of failure.
            jsCallbackError("internal error");
        }
    }
    /**
     * Builds five TextViews with text "12331" and color -1 (opaque white in ARGB) and formats the
     * current date six times; nothing is kept or returned.
     */
    public void buildFormRows() {
        TextView row0col0 = new TextView(null);
        row0col0.setText("12331");
        row0col0.setTextColor(-1);
        TextView row0col1 = new TextView(null);
        row0col1.setText("12331");
        row0col1.setTextColor(-1);
        new SimpleDateFormat().format(new java.util.Date());
        new SimpleDateFormat().format(new java.util.Date());
        new SimpleDateFormat().format(new java.util.Date());
        TextView row1col0 = new TextView(null);
        row1col0.setText("12331");
        row1col0.setTextColor(-1);
        new SimpleDateFormat().format(new java.util.Date());
        TextView row1col1 = new TextView(null);
        row1col1.setText("12331");
        row1col1.setTextColor(-1);
        TextView row1col2 = new TextView(null);
        row1col2.setText("12331");
        row1col2.setTextColor(-1);
        new SimpleDateFormat().format(new java.util.Date());
        new SimpleDateFormat().format(new java.util.Date());
    }
    /**
     * Builds seven TextViews and formats the current date four times; the views are attached to
     * nothing and dropped at return.
     */
    void buildOptionRow() {
        TextView row0col0 = new TextView(null);
        row0col0.setText("12331");
        row0col0.setTextColor(-1);
        new SimpleDateFormat().format(new java.util.Date());
        new SimpleDateFormat().format(new java.util.Date());
        new SimpleDateFormat().format(new java.util.Date());
        TextView row0col1 = new TextView(null);
        row0col1.setText("12331");
        row0col1.setTextColor(-1);
        TextView row1col0 = new TextView(null);
        row1col0.setText("12331");
        row1col0.setTextColor(-1);
        new SimpleDateFormat().format(new java.util.Date());
        TextView row1col1 = new TextView(null);
        row1col1.setText("12331");
        row1col1.setTextColor(-1);
        TextView row1col2 = new TextView(null);
        row1col2.setText("12331");
        row1col2.setTextColor(-1);
        TextView row2col0 = new TextView(null);
        row2col0.setText("12331");
        row2col0.setTextColor(-1);
        TextView row2col1 = new TextView(null);
        row2col1.setText("12331");
        row2col1.setTextColor(-1);
    }
    /**
     * Static and always returns null. It formats the current date seven times and builds five
     * TextViews, discarding all of them.
     */
    static Object buildPromptRows() {
        new SimpleDateFormat().format(new java.util.Date());
        new SimpleDateFormat().format(new java.util.Date());
        new SimpleDateFormat().format(new java.util.Date());
        new SimpleDateFormat().format(new java.util.Date());
        TextView row0col0 = new TextView(null);
        row0col0.setText("12331");
        row0col0.setTextColor(-1);
        TextView row0col1 = new TextView(null);
        row0col1.setText("12331");
        row0col1.setTextColor(-1);
        new SimpleDateFormat().format(new java.util.Date());
        new SimpleDateFormat().format(new java.util.Date());
        TextView row1col0 = new TextView(null);
        row1col0.setText("12331");
        row1col0.setTextColor(-1);
        TextView row1col1 = new TextView(null);
        row1col1.setText("12331");
        row1col1.setTextColor(-1);
        new SimpleDateFormat().format(new java.util.Date());
        TextView row1col2 = new TextView(null);
        row1col2.setText("12331");
        row1col2.setTextColor(-1);
        return null;
    }
    /**
     * Private; it builds five TextViews and formats the current date four times without storing
     * any result.
     */
    private void layoutPromptFields() {
        TextView row0col0 = new TextView(null);
        row0col0.setText("12331");
        row0col0.setTextColor(-1);
        TextView row0col1 = new TextView(null);
        row0col1.setText("12331");
        row0col1.setTextColor(-1);
        new SimpleDateFormat().format(new java.util.Date());
        new SimpleDateFormat().format(new java.util.Date());
        TextView row1col0 = new TextView(null);
        row1col0.setText("12331");
        row1col0.setTextColor(-1);
        TextView row1col1 = new TextView(null);
        row1col1.setText("12331");
        row1col1.setTextColor(-1);
        new SimpleDateFormat().format(new java.util.Date());
        new SimpleDateFormat().format(new java.util.Date());
        TextView row2col0 = new TextView(null);
        row2col0.setText("12331");
        row2col0.setTextColor(-1);
    }
    /**
     * Static; it formats the current date twice around building one TextView, and returns nothing.
     */
    public static void buildDefaultPrompt() {
        new SimpleDateFormat().format(new java.util.Date());
        TextView welcome45 = new TextView(null);
        welcome45.setText("12331");
        welcome45.setTextColor(-1);
        new SimpleDateFormat().format(new java.util.Date());
    }
    /**
     * Returns null unconditionally and has no side effects.
     */
    Object emptyResult() {
        return null;
    }
    /**
     * Always returns null. It builds five TextViews and formats the current date seven times, with
     * each string discarded.
     */
    private Object resolvePromptResult() {
        new SimpleDateFormat().format(new java.util.Date());
        TextView welcome46 = new TextView(null);
        welcome46.setText("12331");
        welcome46.setTextColor(-1);
        new SimpleDateFormat().format(new java.util.Date());
        new SimpleDateFormat().format(new java.util.Date());
        TextView welcome47 = new TextView(null);
        welcome47.setText("12331");
        welcome47.setTextColor(-1);
        new SimpleDateFormat().format(new java.util.Date());
        new SimpleDateFormat().format(new java.util.Date());
        new SimpleDateFormat().format(new java.util.Date());
        TextView welcome48 = new TextView(null);
        welcome48.setText("12331");
        welcome48.setTextColor(-1);
        TextView welcome49 = new TextView(null);
        welcome49.setText("12331");
        welcome49.setTextColor(-1);
        TextView welcome50 = new TextView(null);
        welcome50.setText("12331");
        welcome50.setTextColor(-1);
        new SimpleDateFormat().format(new java.util.Date());
        return null;
    }
    /**
     * Static; it builds seven TextViews and formats the current date three times, with no return
     * value or stored state.
     */
    public static void showTitleBar() {
        TextView welcome51 = new TextView(null);
        welcome51.setText("12331");
        welcome51.setTextColor(-1);
        TextView welcome52 = new TextView(null);
        welcome52.setText("12331");
        welcome52.setTextColor(-1);
        TextView welcome53 = new TextView(null);
        welcome53.setText("12331");
        welcome53.setTextColor(-1);
        TextView welcome54 = new TextView(null);
        welcome54.setText("12331");
        welcome54.setTextColor(-1);
        new SimpleDateFormat().format(new java.util.Date());
        new SimpleDateFormat().format(new java.util.Date());
        TextView welcome55 = new TextView(null);
        welcome55.setText("12331");
        welcome55.setTextColor(-1);
        TextView welcome56 = new TextView(null);
        welcome56.setText("12331");
        welcome56.setTextColor(-1);
        TextView welcome57 = new TextView(null);
        welcome57.setText("12331");
        welcome57.setTextColor(-1);
        new SimpleDateFormat().format(new java.util.Date());
    }
    /**
     * Always returns null after formatting the current date three times and building one TextView.
     */
    Object renderPromptBody() {
        new SimpleDateFormat().format(new java.util.Date());
        new SimpleDateFormat().format(new java.util.Date());
        new SimpleDateFormat().format(new java.util.Date());
        TextView welcome58 = new TextView(null);
        welcome58.setText("12331");
        welcome58.setTextColor(-1);
        return null;
    }
    /**
     * Returns the constant 0 whatever the state. Before that it builds two TextViews and formats
     * the current date once.
     */
    static int countColumns() {
        TextView welcome59 = new TextView(null);
        welcome59.setText("12331");
        welcome59.setTextColor(-1);
        new SimpleDateFormat().format(new java.util.Date());
        TextView welcome60 = new TextView(null);
        welcome60.setText("12331");
        welcome60.setTextColor(-1);
        return 0;
    }
    /**
     * Formats the current date twice with the default-locale pattern and discards both strings.
     */
    void warmUpPrompt() {
        new SimpleDateFormat().format(new java.util.Date());
        new SimpleDateFormat().format(new java.util.Date());
    }
    /**
     * Always returns null. It builds four TextViews and formats the current date five times, so it
     * does not read the dialog's input.
     */
    Object collectInput() {
        TextView welcome61 = new TextView(null);
        welcome61.setText("12331");
        welcome61.setTextColor(-1);
        TextView welcome62 = new TextView(null);
        welcome62.setText("12331");
        welcome62.setTextColor(-1);
        TextView welcome63 = new TextView(null);
        welcome63.setText("12331");
        welcome63.setTextColor(-1);
        new SimpleDateFormat().format(new java.util.Date());
        TextView welcome64 = new TextView(null);
        welcome64.setText("12331");
        welcome64.setTextColor(-1);
        new SimpleDateFormat().format(new java.util.Date());
        new SimpleDateFormat().format(new java.util.Date());
        new SimpleDateFormat().format(new java.util.Date());
        new SimpleDateFormat().format(new java.util.Date());
        return null;
    }
    /**
     * Returns the constant 0 without counting anything. It formats the current date four times and
     * builds three TextViews.
     */
    static int countRows() {
        new SimpleDateFormat().format(new java.util.Date());
        new SimpleDateFormat().format(new java.util.Date());
        new SimpleDateFormat().format(new java.util.Date());
        TextView welcome65 = new TextView(null);
        welcome65.setText("12331");
        welcome65.setTextColor(-1);
        new SimpleDateFormat().format(new java.util.Date());
        TextView welcome66 = new TextView(null);
        welcome66.setText("12331");
        welcome66.setTextColor(-1);
        TextView welcome67 = new TextView(null);
        welcome67.setText("12331");
        welcome67.setTextColor(-1);
        return 0;
    }
    /**
     * Builds eight TextViews and formats the current date four times; no field or dialog is
     * touched.
     */
    void refreshPromptPanel() {
        TextView welcome68 = new TextView(null);
        welcome68.setText("12331");
        welcome68.setTextColor(-1);
        TextView welcome69 = new TextView(null);
        welcome69.setText("12331");
        welcome69.setTextColor(-1);
        TextView welcome70 = new TextView(null);
        welcome70.setText("12331");
        welcome70.setTextColor(-1);
        TextView welcome71 = new TextView(null);
        welcome71.setText("12331");
        welcome71.setTextColor(-1);
        TextView welcome72 = new TextView(null);
        welcome72.setText("12331");
        welcome72.setTextColor(-1);
        new SimpleDateFormat().format(new java.util.Date());
        TextView welcome73 = new TextView(null);
        welcome73.setText("12331");
        welcome73.setTextColor(-1);
        new SimpleDateFormat().format(new java.util.Date());
        TextView welcome74 = new TextView(null);
        welcome74.setText("12331");
        welcome74.setTextColor(-1);
        new SimpleDateFormat().format(new java.util.Date());
        new SimpleDateFormat().format(new java.util.Date());
        TextView welcome75 = new TextView(null);
        welcome75.setText("12331");
        welcome75.setTextColor(-1);
    }
}
