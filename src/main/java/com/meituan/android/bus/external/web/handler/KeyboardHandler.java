/*
 * Shows or hides the soft keyboard for the host's WebView when the page asks through the JS
 * bridge. exec picks the action from the "flag" argument and then always answers with
 * jsCallbackSuccess(null). Both helpers catch every Throwable themselves and only print it, so a
 * failure never reaches the page. exec does not touch the fields or createLabelAndFormatDates.
 */
package com.meituan.android.bus.external.web.handler;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class KeyboardHandler extends BaseHandler {
    transient Button firstButton;
    transient TextView textView;
    transient Button secondButton;
    transient Context context;
    transient Activity activity;
    transient Button thirdButton;
    transient Button fourthButton;
    transient Button fifthButton;
    transient Calendar calendar = Calendar.getInstance();
    transient Calendar secondCalendar = Calendar.getInstance();
    transient Long longValue = 10L;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient String placeholderText = new String("a");
    transient Long secondLongValue = 10L;
    transient Long thirdLongValue = 10L;
    transient Calendar thirdCalendar = Calendar.getInstance();
    transient Integer intValue = 5;

    public KeyboardHandler(@NonNull ISuperWebHost superWebHost) {
        super(superWebHost);
    }

    /**
     * Builds one TextView, formats the current time twice, discards both strings and returns null.
     */
    static Object createLabelAndFormatDates() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    @Override
    public void exec(BridgeTransferData data) {
        // optInt falls back to 1 when flag is absent or not numeric, so a bare call shows the
        // keyboard. Any value other than 1, such as 0 or 2, hides it.
        int flag = data.argsJson.optInt("flag", 1);//1:显示;0:隐藏
        if (flag == 1) {
            showKeyboard(getSuperWebHost().getWebView());
        } else {
            hideKeyboard(getSuperWebHost().getWebView());
        }
        // This is sent after either branch, even when the keyboard call threw inside the helper.
        jsCallbackSuccess(null);
    }

    /**
     * requestFocus runs first because showSoftInput acts on a focused view. Without focus, the
     * keyboard may not appear for the WebView.
     */
    private static void showKeyboard(View view) {
        try {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                view.requestFocus();// 强制获取焦点
                imm.showSoftInput(view, 0);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Hiding goes through the view's window token rather than through the view itself, so no focus
     * change is needed first.
     */
    private static void hideKeyboard(View view) {
        try {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

}
