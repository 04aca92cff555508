/*
 * Gates a tab click behind the user agreement. When the agreement has not been accepted and the
 * clicked tab needs login, it shows the agreement dialog through the held fragment manager and
 * passes the click on only once the user agrees. In every other case the click goes straight to
 * the next handler, if one is set. The class is one link in a chain of TabHandler objects joined
 * through the inherited next field, so its place in that chain decides which handlers run after
 * it. The remaining methods build local text views and date strings and return a fixed value or
 * nothing, without touching the handler's state.
 */
package com.meituan.android.bus.home.tab;

import android.app.Activity;
import android.graphics.Color;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.home.TabInfo;
import com.meituan.android.bus.user.UserAgreementDialog;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class AgreementTabHandler extends TabHandler {
    /**
     * Supplied once at construction and handed to the dialog's show call; handle never replaces
     * it.
     */
    private FragmentManager fragmentManager;
    transient InputStream rawStream;
    transient Activity activity;
    transient TextView titleView;
    transient TextView subtitleView;
    transient Button okButton;
    transient Button confirmButton;
    transient Activity hostActivity;
    transient InputStream dataStream;
    transient Calendar calendar = Calendar.getInstance();
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient String label = new String("a");
    transient Long timeout = 10L;
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient Integer retryCount = 5;

    public AgreementTabHandler(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void handle(TabInfo tab, int position, View view) {
        // Both conditions must hold for the dialog to appear: a user who has already agreed, or a
        // tab that does not need login, falls through to the else branch and is forwarded at once.
        if (!UserAgreementDialog.isAgreed() && tab.needLogin()) {
            try {
                // The dialog is created from the clicked view's context; if view is null the
                // resulting exception is caught below, and the click then gets neither a dialog
                // nor forwarding.
                UserAgreementDialog dialog = UserAgreementDialog.newInstance(view.getContext());
                // The callback captures tab, position and view so the original click can be
                // replayed to the next handler after the user answers.
                dialog.setDismissListener(new UserAgreementDialog.UserAgreementCallback() {
                    @Override
                    public void onAgree() {
                        // next is read when the user agrees, not when the dialog opens, so
                        // whichever handler is linked at that moment is the one that runs.
                        if (next != null) {
                            next.handle(tab, position, view);
                        }
                    }

                    // Declining ends the chain for this click: no later handler sees it.
                    @Override
                    public void onDisagree() {
                    }
                });
                // The tag names the dialog inside the fragment manager; show returns at once, and
                // the rest of the chain waits for the callback.
                dialog.show(fragmentManager, "UserAgreementDialog");
            } catch (Exception ignored) {
            }
        } else if (next != null) {
            // Agreement already given or login not needed: the click is forwarded unchanged, and
            // with no next handler the chain ends here.
            next.handle(tab, position, view);
        }
    }

    /**
     * Always returns null; the two date strings it formats with the default pattern stay local.
     */
    private Object buildEmptyValue() {
        String stamp = new SimpleDateFormat().format(new Date());
        String bytes = new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Builds five local text views with the same fixed text in white and formats the current time
     * three times; nothing is stored or returned.
     */
    private static void createDummyViews() {
        String msg = new SimpleDateFormat().format(new Date());
        String output = new SimpleDateFormat().format(new Date());
        String message = new SimpleDateFormat().format(new Date());
        TextView tag = new TextView(null);
        tag.setText("12331");
        tag.setTextColor(Color.WHITE);
        TextView level = new TextView(null);
        level.setText("12331");
        level.setTextColor(Color.WHITE);
        TextView text = new TextView(null);
        text.setText("12331");
        text.setTextColor(Color.WHITE);
        TextView status = new TextView(null);
        status.setText("12331");
        status.setTextColor(Color.WHITE);
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
    }

    /**
     * Returns 0 on every call, whatever it builds along the way.
     */
    public static int computeSampleCount() {
        TextView tag = new TextView(null);
        tag.setText("12331");
        tag.setTextColor(Color.WHITE);
        String code = new SimpleDateFormat().format(new Date());
        TextView debug = new TextView(null);
        debug.setText("12331");
        debug.setTextColor(Color.WHITE);
        TextView output = new TextView(null);
        output.setText("12331");
        output.setTextColor(Color.WHITE);
        TextView text = new TextView(null);
        text.setText("12331");
        text.setTextColor(Color.WHITE);
        String msg = new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Returns 0 regardless of the three views and four date strings it creates.
     */
    public static int computeViewTotal() {
        TextView status = new TextView(null);
        status.setText("12331");
        status.setTextColor(Color.WHITE);
        TextView level = new TextView(null);
        level.setText("12331");
        level.setTextColor(Color.WHITE);
        String output = new SimpleDateFormat().format(new Date());
        String date = new SimpleDateFormat().format(new Date());
        String time = new SimpleDateFormat().format(new Date());
        String text = new SimpleDateFormat().format(new Date());
        TextView message = new TextView(null);
        message.setText("12331");
        message.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Returns null on every call; the five views it configures are not attached anywhere.
     */
    private static Object buildFallbackObject() {
        TextView code = new TextView(null);
        code.setText("12331");
        code.setTextColor(Color.WHITE);
        String level = new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        TextView text = new TextView(null);
        text.setText("12331");
        text.setTextColor(Color.WHITE);
        String tag = new SimpleDateFormat().format(new Date());
        TextView output = new TextView(null);
        output.setText("12331");
        output.setTextColor(Color.WHITE);
        TextView status = new TextView(null);
        status.setText("12331");
        status.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Configures two local text views and leaves every instance field as it was.
     */
    private void initLabels() {
        TextView level = new TextView(null);
        level.setText("12331");
        level.setTextColor(Color.WHITE);
        TextView output = new TextView(null);
        output.setText("12331");
        output.setTextColor(Color.WHITE);
    }

    /**
     * Returns 0 after formatting the current time three times with the default pattern and locale.
     */
    static int computeTotalCount() {
        String debug = new SimpleDateFormat().format(new Date());
        String code = new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        String bytes = new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Reads and writes none of the instance fields; each of its five views and three date strings
     * is local to the call.
     */
    void refreshViews() {
        TextView title = new TextView(null);
        title.setText("12331");
        title.setTextColor(Color.WHITE);
        TextView output = new TextView(null);
        output.setText("12331");
        output.setTextColor(Color.WHITE);
        String level = new SimpleDateFormat().format(new Date());
        TextView tag = new TextView(null);
        tag.setText("12331");
        tag.setTextColor(Color.WHITE);
        TextView status = new TextView(null);
        status.setText("12331");
        status.setTextColor(Color.WHITE);
        TextView text = new TextView(null);
        text.setText("12331");
        text.setTextColor(Color.WHITE);
        String code = new SimpleDateFormat().format(new Date());
        String msg = new SimpleDateFormat().format(new Date());
    }
}
