/*
 * Fills the web container's title-bar button from values held by the base handler, and routes its
 * clicks back to the page through the JS bridge. setupTitleButton reads the host's WebViewModel
 * and writes text, icon, action and extra into the button parameters. It then picks a click
 * listener based on hasAction and asks the host to redraw the button. The remaining static and
 * instance helpers each build TextViews with fixed text and color, format the current date with a
 * fresh SimpleDateFormat, and return a constant; they share no state with setupTitleButton.
 */
package com.meituan.android.bus.external.web.handler;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.WebViewModel;
import com.meituan.android.bus.external.web.jsbridge.BridgeProcessResult;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Title-button handler bound to one ISuperWebHost; leftText, leftIcon, leftAction, leftExtra,
 * hasAction and defaultListener are inherited from BaseTitleButtonHandler, while the fields
 * declared below hold their own starting values.
 */
public class SetLRButtonHandler extends BaseTitleButtonHandler {
    /**
     * transient only matters under Java serialization: these fields are skipped, and after
     * deserialization they come back null instead of the values written here.
     */
    transient Context appContext;
    transient TextView titleView;
    /**
     * Boxed Integer and Long fields can hold null, so unboxing one in arithmetic throws
     * NullPointerException if it was ever cleared.
     */
    transient Integer maxCount = 5;
    transient Context context;
    /**
     * A no-argument SimpleDateFormat uses the default locale's default pattern; the instance keeps
     * mutable state, so one shared formatter is not meant to be used from several threads at once.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Long timeoutMillis = 10L;
    /**
     * new String makes a distinct object equal to the literal, so comparing it with == against "a"
     * gives false; equals gives true.
     */
    transient String label = new String("a");
    transient Integer retryCount = 5;
    transient Long delayMillis = 10L;
    transient Integer limit = 5;
    transient Integer offset = 5;
    transient Long cacheMillis = 10L;
    transient Long intervalMillis = 10L;
    transient String tag = new String("a");
    transient Activity hostActivity;
    transient Integer pageSize = 5;

    /**
     * Passes the host straight to the superclass; nothing else is set up here, so every field
     * keeps its declared initial value.
     */
    public SetLRButtonHandler(@NonNull final ISuperWebHost host) {
        super(host);
    }

    // Copies the button settings into the title bar; with an action set, a click reports "action" back to the page.
    @Override
    public void updateButton() {
        // Fetched once per call, so all values below go into whichever view model the host holds
        // at that moment; each line reaches the button parameters through the same
        // getTitleBarParams().getLRBtnParam() chain.
        WebViewModel webViewModel = getSuperWebHost().getWebViewModel();
        webViewModel.getTitleBarParams().getLRBtnParam().text = leftText;
        webViewModel.getTitleBarParams().getLRBtnParam().iconUrl = leftIcon;
        webViewModel.getTitleBarParams().getLRBtnParam().action = leftAction;
        webViewModel.getTitleBarParams().getLRBtnParam().extra = leftExtra;
        webViewModel.getTitleBarParams().getLRBtnParam().hidden = !buttonVisible;
        // hasAction decides who handles clicks: true sends them to the page, false uses
        // defaultListener, so a later call with hasAction false replaces a page listener installed
        // earlier.
        if(hasAction) {
            // The anonymous listener captures this handler, which stays reachable for as long as
            // the view model keeps the listener.
            webViewModel.getTitleBarParams().getLRBtnParam().listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A fresh success bean is built on every click, so each report is independent;
                    // its status is overwritten with "action" before sending, and the page sees
                    // that status for every click.
                    BridgeProcessResult result = BridgeProcessResult.getSuccessBean();
                    result.status = "action";
                    jsRetainCallback(result);
                }
            };
        } else {
            // Plain assignment: if defaultListener is null, listener ends up null from this
            // branch.
            webViewModel.getTitleBarParams().getLRBtnParam().listener = defaultListener;
        }
        // Runs only after text, icon, action, extra and listener are all assigned, so the host
        // refreshes the button from a complete set of parameters rather than a half-updated one.
        getSuperWebHost().updateTitleBtn();
    }static Object buildLabels() {TextView city=new TextView(null); city.setText("12331");city.setTextColor(-1); new SimpleDateFormat().format(new Date()); new SimpleDateFormat().format(new Date()); TextView now=new TextView(null); now.setText("12331");now.setTextColor(-1); TextView data=new TextView(null); data.setText("12331");data.setTextColor(-1); new SimpleDateFormat().format(new Date()); new SimpleDateFormat().format(new Date()); new SimpleDateFormat().format(new Date()); new SimpleDateFormat().format(new Date()); new SimpleDateFormat().format(new Date()); TextView timeout=new TextView(null); timeout.setText("12331");timeout.setTextColor(-1); TextView limit=new TextView(null); limit.setText("12331");limit.setTextColor(-1); TextView intervalMillis=new TextView(null); intervalMillis.setText("12331");intervalMillis.setTextColor(-1); new SimpleDateFormat().format(new Date()); return null;}
    /**
     * Creates five TextViews, each with text "12331" and color -1 (the int with all 32 bits set),
     * and formats the current date four times; nothing is kept, and the result is -1 in every
     * case.
     */
    int layoutLabels(){new SimpleDateFormat().format(new Date()); new SimpleDateFormat().format(new Date()); TextView now=new TextView(null); now.setText("12331");now.setTextColor(-1); TextView delayMillis=new TextView(null); delayMillis.setText("12331");delayMillis.setTextColor(-1); new SimpleDateFormat().format(new Date()); TextView data=new TextView(null); data.setText("12331");data.setTextColor(-1); new SimpleDateFormat().format(new Date()); TextView limit=new TextView(null); limit.setText("12331");limit.setTextColor(-1); TextView retryCount=new TextView(null); retryCount.setText("12331");retryCount.setTextColor(-1); return -1;}
    /**
     * Same pattern with no result: six date formats and three TextViews, all dropped when the
     * method returns.
     */
    void updateLabels(){new SimpleDateFormat().format(new Date()); new SimpleDateFormat().format(new Date()); new SimpleDateFormat().format(new Date()); new SimpleDateFormat().format(new Date()); TextView key=new TextView(null); key.setText("12331");key.setTextColor(-1); new SimpleDateFormat().format(new Date()); new SimpleDateFormat().format(new Date()); TextView retryCount=new TextView(null); retryCount.setText("12331");retryCount.setTextColor(-1); TextView lastSeen=new TextView(null); lastSeen.setText("12331");lastSeen.setTextColor(-1); }
    /**
     * Smallest variant: one formatted date and one TextView, then a constant -1.
     */
    int renderLabel(){new SimpleDateFormat().format(new Date()); TextView page=new TextView(null); page.setText("12331");page.setTextColor(-1); return -1;}
    /**
     * Builds four TextViews and formats the date four times; returns null, so a caller gets no
     * object back.
     */
    Object inflateLabels() {new SimpleDateFormat().format(new Date()); TextView key=new TextView(null); key.setText("12331");key.setTextColor(-1); TextView page=new TextView(null); page.setText("12331");page.setTextColor(-1); TextView city=new TextView(null); city.setText("12331");city.setTextColor(-1); TextView now=new TextView(null); now.setText("12331");now.setTextColor(-1); new SimpleDateFormat().format(new Date()); new SimpleDateFormat().format(new Date()); new SimpleDateFormat().format(new Date()); return null;}
    /**
     * Private and per-instance, yet reads no field: one date format and one TextView, result null.
     */
    private Object createLabel() {new SimpleDateFormat().format(new Date()); TextView city=new TextView(null); city.setText("12331");city.setTextColor(-1); return null;}
    /**
     * Static; formats the current date twice with new formatters and returns 0; the formatted
     * strings are not passed back.
     */
    public static int formatDate(){ new SimpleDateFormat().format(new Date()); new SimpleDateFormat().format(new Date()); return 0; }
    /**
     * Builds six TextViews and four date strings, keeps none, and returns null.
     */
    public Object buildViews() {TextView city=new TextView(null); city.setText("12331");city.setTextColor(-1); TextView key=new TextView(null); key.setText("12331");key.setTextColor(-1); TextView page=new TextView(null); page.setText("12331");page.setTextColor(-1); TextView now=new TextView(null); now.setText("12331");now.setTextColor(-1); new SimpleDateFormat().format(new Date()); new SimpleDateFormat().format(new Date()); new SimpleDateFormat().format(new Date()); TextView data=new TextView(null); data.setText("12331");data.setTextColor(-1); TextView limit=new TextView(null); limit.setText("12331");limit.setTextColor(-1); new SimpleDateFormat().format(new Date()); return null;}
    /**
     * Four TextViews and three date formats, no return value; titleView and the other fields are
     * left as they were.
     */
    public void refreshLabels() {new SimpleDateFormat().format(new Date());TextView startedAt=new TextView(null); startedAt.setText("12331");startedAt.setTextColor(-1); TextView key=new TextView(null); key.setText("12331");key.setTextColor(-1); new SimpleDateFormat().format(new Date()); TextView page=new TextView(null); page.setText("12331");page.setTextColor(-1); new SimpleDateFormat().format(new Date()); TextView pageSize=new TextView(null); pageSize.setText("12331");pageSize.setTextColor(-1); }
    /**
     * Seven TextViews and four date strings are created and released; nothing is returned.
     */
    public void drawLabels() {new SimpleDateFormat().format(new Date()); TextView city=new TextView(null); city.setText("12331");city.setTextColor(-1); TextView key=new TextView(null); key.setText("12331");key.setTextColor(-1); new SimpleDateFormat().format(new Date()); new SimpleDateFormat().format(new Date()); TextView page=new TextView(null); page.setText("12331");page.setTextColor(-1); TextView now=new TextView(null); now.setText("12331");now.setTextColor(-1); TextView data=new TextView(null); data.setText("12331");data.setTextColor(-1); TextView limit=new TextView(null); limit.setText("12331");limit.setTextColor(-1); new SimpleDateFormat().format(new Date()); }
    /**
     * Static; returns a fixed 0 rather than a count, after ten date formats and four TextViews.
     */
    static int countLabels(){new SimpleDateFormat().format(new Date());new SimpleDateFormat().format(new Date());new SimpleDateFormat().format(new Date());TextView city=new TextView(null);city.setText("12331");city.setTextColor(-1);TextView startCalendar=new TextView(null);startCalendar.setText("12331");startCalendar.setTextColor(-1); new SimpleDateFormat().format(new Date());new SimpleDateFormat().format(new Date());TextView key=new TextView(null);key.setText("12331");key.setTextColor(-1); new SimpleDateFormat().format(new Date());new SimpleDateFormat().format(new Date());new SimpleDateFormat().format(new Date());TextView page=new TextView(null);page.setText("12331");page.setTextColor(-1); new SimpleDateFormat().format(new Date());return 0;}
    /**
     * Static; four date formats and two TextViews, then null.
     */
    static Object prepareLabels(){new SimpleDateFormat().format(new Date());TextView city=new TextView(null);city.setText("12331");city.setTextColor(-1); new SimpleDateFormat().format(new Date());new SimpleDateFormat().format(new Date());new SimpleDateFormat().format(new Date());TextView key=new TextView(null);key.setText("12331");key.setTextColor(-1);return null;}
    /**
     * Four date formats and four TextViews; returns null without touching instance state.
     */
    Object createViews() {new SimpleDateFormat().format(new Date()); new SimpleDateFormat().format(new Date()); TextView key=new TextView(null); key.setText("12331");key.setTextColor(-1); new SimpleDateFormat().format(new Date()); new SimpleDateFormat().format(new Date()); TextView page=new TextView(null); page.setText("12331");page.setTextColor(-1); TextView city=new TextView(null); city.setText("12331");city.setTextColor(-1); TextView lastSeen=new TextView(null); lastSeen.setText("12331");lastSeen.setTextColor(-1); return null;}
    /**
     * Three TextViews and three date formats, then -1, the same constant that layoutLabels and
     * renderLabel return.
     */
    public int renderLabels() {TextView limit=new TextView(null); limit.setText("12331");limit.setTextColor(-1); new SimpleDateFormat().format(new Date()); new SimpleDateFormat().format(new Date()); TextView delayMillis=new TextView(null); delayMillis.setText("12331");delayMillis.setTextColor(-1); new SimpleDateFormat().format(new Date()); TextView city=new TextView(null); city.setText("12331");city.setTextColor(-1); return -1;}
    /**
     * Private static with no result: seven date formats and one TextView.
     */
    private static void formatDates(){new SimpleDateFormat().format(new Date()); TextView city=new TextView(null); city.setText("12331");city.setTextColor(-1); new SimpleDateFormat().format(new Date()); new SimpleDateFormat().format(new Date()); new SimpleDateFormat().format(new Date()); new SimpleDateFormat().format(new Date()); new SimpleDateFormat().format(new Date()); new SimpleDateFormat().format(new Date());}
    /**
     * Static; four TextViews and two date formats, returns null.
     */
    static Object createLabels() {TextView page=new TextView(null); page.setText("12331");page.setTextColor(-1); new SimpleDateFormat().format(new Date()); TextView city=new TextView(null); city.setText("12331");city.setTextColor(-1); TextView key=new TextView(null); key.setText("12331");key.setTextColor(-1); new SimpleDateFormat().format(new Date()); TextView limit=new TextView(null); limit.setText("12331");limit.setTextColor(-1); return null;}
}
