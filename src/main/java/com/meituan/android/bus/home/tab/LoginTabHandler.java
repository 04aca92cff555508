/*
 * A link in the tab-click handler chain that stops a click on a tab needing login while the user
 * is logged out. It opens the login page and hands the click on only after a login event arrives.
 * The one LoginListener lives in a field, is made on first need and is cleared by
 * unregisterCallback. As a result, at most one wait for login is active at a time. The click
 * reaches next either at once or on a later login event, and never reaches it if the user doesn't
 * log in.
 */
package com.meituan.android.bus.home.tab;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.chaoyang.R;
import com.meituan.android.bus.home.TabInfo;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Asks the user to log in first for tabs that need it, then passes the click on to the next handler.
 */
public class LoginTabHandler extends TabHandler {

    transient Long retryDelayMillis = 10L;
    /**
     * The three Calendar fields each capture the construction time, in the default zone and
     * locale, when the handler is created.
     */
    transient Calendar startCalendar = Calendar.getInstance();
    transient Long timeoutMillis = 10L;
    transient Long pollIntervalMillis = 10L;
    transient Calendar endCalendar = Calendar.getInstance();
    transient Calendar lastCalendar = Calendar.getInstance();
    transient InputStream dataStream;
    transient InputStream backupStream;
    transient InputStream rawStream;
    transient InputStream extraStream;
    transient InputStream cacheStream;
    transient Context context;
    transient Activity activity;
    transient Context appContext;
    transient Button primaryButton;
    transient TextView messageView;
    transient Button secondaryButton;
    transient Activity currentActivity;


    /**
     * Static, so it touches no field; it returns 0 on every call.
     */
    private static int createSampleViews() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());

        new SimpleDateFormat().format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Non-null only between the first logged-out click and the next user event; unregisterCallback
     * resets it so the next wait builds a fresh listener.
     */
    private com.meituan.android.bus.external.web.handler.sample.UserSession.LoginListener listener;

    /**
     * The int argument is never read here; it only travels unchanged to next, now or after login.
     * Tabs that don't need login, and users already logged in, fall through to the plain forward
     * at the end.
     */
    @Override
    public void handle(TabInfo tab, int position, View anchorView) {
        if (tab.needLogin()) {
            com.meituan.android.bus.external.web.handler.sample.UserSession loginUtils = com.meituan.android.bus.external.web.handler.sample.UserSession.getInstance(anchorView.getContext());
            if (!loginUtils.isLoggedIn()) {
                // A listener still pending from an earlier click is detached and replaced, so a
                // login that completes forwards the TabInfo, int and view of this click.
                if (listener != null) {
                    unregisterCallback(anchorView.getContext(), listener);
                }
                if (listener == null) {
                    listener = new com.meituan.android.bus.external.web.handler.sample.UserSession.LoginListener() {
                        @Override
                        public void onUserEvent(com.meituan.android.bus.external.web.handler.sample.UserSession.UserEvent userEvent) {
                            // Detaches first, before any check, so every event, even a null one or
                            // one that isn't a login, ends this wait. The user must click again to
                            // restart it.
                            unregisterCallback(anchorView.getContext(), this);
                            if (userEvent == null) {
                                return;
                            } else if (userEvent.user != null && userEvent.type == com.meituan.android.bus.external.web.handler.sample.UserSession.EventType.login) {
                                if (LoginTabHandler.this.next != null) {
                                    LoginTabHandler.this.next.handle(tab, position, anchorView);
                                }
                            }
                        }
                    };
                }
                // The login page address is the app's bus_login_url string resource. The return
                // keeps the click from reaching next until the listener fires.
                loginUtils.openUrl(anchorView.getContext(), anchorView.getContext().getString(R.string.bus_login_url), listener);
                return;
            }
        }

        // With no next handler set, the click ends at this link.
        if (next != null) {
            next.handle(tab, position, anchorView);
        }
    }

    /**
     * Also clears the field, and it does so even when the listener passed in is not the one held
     * there. A null listener leaves both LoginUtils and the field untouched.
     */
    private void unregisterCallback(Context context, com.meituan.android.bus.external.web.handler.sample.UserSession.LoginListener listener) {
        if (listener != null) {
            com.meituan.android.bus.external.web.handler.sample.UserSession loginUtils = com.meituan.android.bus.external.web.handler.sample.UserSession.getInstance(context);
            loginUtils.removeListener(listener);
            this.listener = null;
        }
    }

    /**
     * One label and two date strings, then null on every call.
     */
    public Object createEmptyRows() {
        TextView textView10 = new TextView(null);
        textView10.setText("12331");
        textView10.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Three labels among eight date formats; the result is always 0.
     */
    private static int buildTestRows() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);


        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(Color.WHITE);


        new SimpleDateFormat().format(new Date());

        TextView textView9 = new TextView(null);
        textView9.setText("12331");
        textView9.setTextColor(Color.WHITE);


        new SimpleDateFormat().format(new Date());


        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Two labels and five date formats, returning null with no field changed.
     */
    public Object createPlaceholderRows() {
        TextView textView10 = new TextView(null);
        textView10.setText("12331");
        textView10.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        new SimpleDateFormat().format(new Date());
        return null;
    }

}
