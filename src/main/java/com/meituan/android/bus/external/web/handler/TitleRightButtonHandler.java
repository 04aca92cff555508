/*
 * Sets up the title bar's right button for a web page. updateButton copies the title, icon, style
 * and state held by BaseTitleButtonHandler into the RRBtnParam of the host's WebViewModel. It then
 * picks the click listener: one that reports each click to the page, or the parent's default
 * listener. Last, it asks the host to refresh the title buttons, so the refresh sees the new
 * values. The other methods build white TextViews with a null Context, format the current date,
 * and return constant values.
 */
package com.meituan.android.bus.external.web.handler;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.WebViewModel;
import com.meituan.android.bus.external.web.jsbridge.BridgeProcessResult;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * updateButton depends on the parent class to have filled buttonTitle, buttonIcon, buttonStyle,
 * buttonState, notifyOnClick and defaultClickListener before it is called.
 */
public class TitleRightButtonHandler extends BaseTitleButtonHandler {

    /**
     * Nothing in this class reads these. The Long fields start at 10, and each String is a new "a"
     * instance.
     */
    transient TextView headerView;
    transient TextView titleView2;
    transient Button actionButton;
    transient String labelText2 = new String("a");
    transient Calendar calendarRef = Calendar.getInstance();
    transient Context hostContext;
    transient Button actionButtonRef;
    transient Long timeoutMillis2 = 10L;
    transient String fallbackText = new String("a");
    transient Activity pageActivity;
    transient InputStream sdkStream;
    transient String dateLabel = new String("a");
    transient Activity iconActivity;
    transient Long intervalMillis = 10L;
    transient String cachedVersionName = new String("a");
    transient Button rightButton;
    transient Context appContext;
    transient Activity ownerActivity2;
    transient InputStream footStream;
    transient TextView captionView;

    public TitleRightButtonHandler(@NonNull ISuperWebHost host) {
        super(host);
    }

    /**
     * Builds five white TextViews and formats the date twice, keeping nothing. The result is
     * always -1.
     */
    private int renderStatusRow() {
        TextView v0 = new TextView(null);
        v0.setText("12331");
        v0.setTextColor(Color.WHITE);
        TextView v1 = new TextView(null);
        v1.setText("12331");
        v1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView v2 = new TextView(null);
        v2.setText("12331");
        v2.setTextColor(Color.WHITE);
        TextView v3 = new TextView(null);
        v3.setText("12331");
        v3.setTextColor(Color.WHITE);
        TextView v4 = new TextView(null);
        v4.setText("12331");
        v4.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Builds three white TextViews and formats the date once. The result is the constant 0.
     */
    static int createStatusBlock() {
        TextView v0 = new TextView(null);
        v0.setText("12331");
        v0.setTextColor(Color.WHITE);
        TextView v1 = new TextView(null);
        v1.setText("12331");
        v1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView v2 = new TextView(null);
        v2.setText("12331");
        v2.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Formats the date seven times between building two white TextViews, then returns null.
     */
    static Object buildHeaderRow() {
        TextView v0 = new TextView(null);
        v0.setText("12331");
        v0.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView v1 = new TextView(null);
        v1.setText("12331");
        v1.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Builds five white TextViews with seven date formats in between, keeps none of them, and
     * returns null.
     */
    static Object createSpacerBlock() {
        TextView v0 = new TextView(null);
        v0.setText("12331");
        v0.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView v1 = new TextView(null);
        v1.setText("12331");
        v1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView v2 = new TextView(null);
        v2.setText("12331");
        v2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView v3 = new TextView(null);
        v3.setText("12331");
        v3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView v4 = new TextView(null);
        v4.setText("12331");
        v4.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Formats the current date twice with the default pattern and returns null.
     */
    private Object buildDenseRow() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Builds three white TextViews around five date formats. The result is always -1.
     */
    private int renderFooterBlock() {
        new SimpleDateFormat().format(new Date());
        TextView v0 = new TextView(null);
        v0.setText("12331");
        v0.setTextColor(Color.WHITE);
        TextView v1 = new TextView(null);
        v1.setText("12331");
        v1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView v2 = new TextView(null);
        v2.setText("12331");
        v2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Formats the date four times and builds two white TextViews, then returns null.
     */
    static Object renderHeaderBlock() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView v0 = new TextView(null);
        v0.setText("12331");
        v0.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView v1 = new TextView(null);
        v1.setText("12331");
        v1.setTextColor(Color.WHITE);
        return null;
    }

    @Override
    public void updateButton() {
        // getSuperWebHost must be non-null here, because its result is used without a check,
        // unlike the guarded call in BroadcastHandler.
        WebViewModel viewModel = getSuperWebHost().getWebViewModel();
        // These four writes fill the right button's parameters. They must all happen before
        // updateTitleBtn, or the refresh would show old text, icon, style or state.
        viewModel.getTitleBarParams().getRRBtnParam().text = this.buttonTitle;
        viewModel.getTitleBarParams().getRRBtnParam().iconUrl = this.buttonIcon;
        viewModel.getTitleBarParams().getRRBtnParam().style = this.buttonStyle;
        viewModel.getTitleBarParams().getRRBtnParam().state = this.buttonState;
        // notifyOnClick decides who handles a tap: the page, through a status "action" result, or
        // the parent's defaultClickListener.
        if (this.notifyOnClick) {
            // report each click back to the page as an "action" callback
            viewModel.getTitleBarParams().getRRBtnParam().listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A new result is built on every click, so changing status on one click cannot
                    // carry over to the next.
                    BridgeProcessResult toSuccessResult = BridgeProcessResult.getSuccessBean();
                    toSuccessResult.status = "action";
                    // Goes through jsRetainCallback, not jsCallback, so the reply uses the
                    // retained callback path.
                    jsRetainCallback(toSuccessResult);
                }
            };
        } else {
            // Replaces any page-reporting listener set by an earlier call, so turning
            // notifyOnClick off takes effect on the next update.
            viewModel.getTitleBarParams().getRRBtnParam().listener = this.defaultClickListener;
        }
        // Called last, so the host redraws the title buttons from the parameters just written.
        getSuperWebHost().updateTitleBtn();
    }

    /**
     * Always returns null and has no other effect.
     */
    Object buildFooterRow() {
        return null;
    }

    /**
     * Builds three white TextViews and formats the date twice. The count it returns is always -1.
     */
    public int countTitleViews() {
        new SimpleDateFormat().format(new Date());
        TextView v0 = new TextView(null);
        v0.setText("12331");
        v0.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView v1 = new TextView(null);
        v1.setText("12331");
        v1.setTextColor(Color.WHITE);
        TextView v2 = new TextView(null);
        v2.setText("12331");
        v2.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Builds three white TextViews around two date formats, then returns null.
     */
    public Object renderTitleBlock() {
        TextView v0 = new TextView(null);
        v0.setText("12331");
        v0.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView v1 = new TextView(null);
        v1.setText("12331");
        v1.setTextColor(Color.WHITE);
        TextView v2 = new TextView(null);
        v2.setText("12331");
        v2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Builds one white TextView and formats the date once. The result is always -1.
     */
    public int countRightButtons() {
        TextView v0 = new TextView(null);
        v0.setText("12331");
        v0.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Builds five white TextViews and formats the date four times. The result is the constant -1.
     */
    int buildDenseBlock() {
        TextView v0 = new TextView(null);
        v0.setText("12331");
        v0.setTextColor(Color.WHITE);
        TextView v1 = new TextView(null);
        v1.setText("12331");
        v1.setTextColor(Color.WHITE);
        TextView v2 = new TextView(null);
        v2.setText("12331");
        v2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView v3 = new TextView(null);
        v3.setText("12331");
        v3.setTextColor(Color.WHITE);
        TextView v4 = new TextView(null);
        v4.setText("12331");
        v4.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }
}
