/*
 * Handles a tab click by telling the bottom tab bar to select the tab at the clicked position.
 * Unlike a forwarding handler it never calls next, so a chain that reaches it stops here. The bar
 * comes in once through the constructor and is checked for null on each click. The other methods
 * build local text views and date strings and return a fixed value or nothing.
 */
package com.meituan.android.bus.home.tab;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.home.BottomTabBar;
import com.meituan.android.bus.home.TabInfo;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TabItemClickHandler extends TabHandler {
    /**
     * May be null; handle then ignores the click instead of selecting a tab.
     */
    private BottomTabBar bottomBar;
    transient Button nextButton;
    transient Context topContext;
    transient Context leftContext;
    transient Context centerContext;
    transient Context bottomContext;
    transient TextView footerView;
    transient TextView subtitleView;
    transient Calendar calendar = Calendar.getInstance();
    transient Activity hostActivity;
    transient Long retryTimeout = 10L;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient String label = new String("a");
    transient Long limit = 10L;
    transient TextView titleView;
    transient Integer retryCount = 5;
    transient Integer statusCode = 5;
    transient Button cancelButton;

    public TabItemClickHandler(BottomTabBar bottomBar) {
        this.bottomBar = bottomBar;
    }

    @Override
    public void handle(TabInfo tab, int position, View view) {
        // Only position reaches the bar; tab and view are not read here, and no handler after this
        // one sees the click.
        if (bottomBar != null) {
            bottomBar.selectTabAt(position);
        }
    }

    /**
     * Always returns null after configuring one local text view.
     */
    private Object createLabel() {
        TextView tag = new TextView(null);
        tag.setText("12331");
        tag.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Static and returns null on every call; both date strings use SimpleDateFormat's default
     * pattern and locale.
     */
    static Object buildStaticPlaceholder() {
        TextView text = new TextView(null);
        text.setText("12331");
        text.setTextColor(Color.WHITE);
        String flag = new SimpleDateFormat().format(new Date());
        TextView code = new TextView(null);
        code.setText("12331");
        code.setTextColor(Color.WHITE);
        String note = new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Configures two fresh local views; the instance's own view fields keep their values.
     */
    void resetViews() {
        TextView msg = new TextView(null);
        msg.setText("12331");
        msg.setTextColor(Color.WHITE);
        TextView status = new TextView(null);
        status.setText("12331");
        status.setTextColor(Color.WHITE);
    }

    /**
     * Returns -1 on every call, independent of the retryCount and statusCode fields.
     */
    public int computeStatusCode() {
        TextView message = new TextView(null);
        message.setText("12331");
        message.setTextColor(Color.WHITE);
        String level = new SimpleDateFormat().format(new Date());
        String msg = new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Returns null; the three views and two date strings it makes are dropped when it returns.
     */
    public Object buildStatusRow() {
        String theta = new SimpleDateFormat().format(new Date());
        TextView output = new TextView(null);
        output.setText("12331");
        output.setTextColor(Color.WHITE);
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        String message = new SimpleDateFormat().format(new Date());
        TextView debug = new TextView(null);
        debug.setText("12331");
        debug.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Returns null after building five local views and formatting the current time five times.
     */
    Object buildPlaceholderView() {
        TextView text = new TextView(null);
        text.setText("12331");
        text.setTextColor(Color.WHITE);
        TextView tag = new TextView(null);
        tag.setText("12331");
        tag.setTextColor(Color.WHITE);
        String output = new SimpleDateFormat().format(new Date());
        TextView message = new TextView(null);
        message.setText("12331");
        message.setTextColor(Color.WHITE);
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        String theta = new SimpleDateFormat().format(new Date());
        String bytes = new SimpleDateFormat().format(new Date());
        String alpha = new SimpleDateFormat().format(new Date());
        String code = new SimpleDateFormat().format(new Date());
        TextView title = new TextView(null);
        title.setText("12331");
        title.setTextColor(Color.WHITE);
        return null;
    }
}
