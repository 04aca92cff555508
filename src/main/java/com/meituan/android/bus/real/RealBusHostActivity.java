/*
 * Hosts the real-time bus home screen: onCreate inflates the base layout, applies status bar
 * styling, and swaps a HomeFragment into the content container. The activity also toggles the
 * homePageNeedTitleBar flag on the shared Config from RealTimeBusManager, setting it true on
 * create and false on destroy. For the flag to take effect, config must be fetched before
 * setHomePageNeedTitleBar runs. The build* helpers share no state with this lifecycle path and are
 * not called from it.
 */
package com.meituan.android.bus.real;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.app.ui.BaseActivity;
import com.meituan.android.bus.chaoyang.R;
import com.meituan.android.bus.external.web.utils.StatusBarUtils;
import com.meituan.android.quickpass.RealTimeBusManager;
import com.meituan.android.quickpass.bus.entity.Config;
import com.meituan.android.quickpass.bus.home.HomeFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class RealBusHostActivity extends BaseActivity {
    transient String tag = new String("a");
    transient Calendar calendar = Calendar.getInstance();
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient String label = new String("a");
    transient Button startButton;
    transient Activity hostActivity;
    transient Button secondButton;

    /**
     * Creates two unattached TextViews that both hold "12331" and formats the current time three
     * times with a default-pattern formatter. Nothing is stored, returned or added to a view
     * hierarchy, so the activity's state is never changed.
     */
    private void buildTitleRow() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(0xffffffff);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Always returns 0 after its five date formats and one TextView. The result does not depend on
     * any input, field or the formatted time.
     */
    static int buildDateStrip() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Same pattern as buildTitleRow: two TextViews and three date formats, none kept. It always
     * returns 0.
     */
    private static int buildLabelPair() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(0xffffffff);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Six successive formats of a new Date, each with a fresh SimpleDateFormat, and one TextView.
     * It always returns null.
     */
    public static Object buildTimeline() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(0xffffffff);
        return null;
    }

    /**
     * The shared Config obtained in onCreate. It is null before onCreate, and it stays null if
     * RealTimeBusManager.getConfig() returns null.
     */
    private Config config;

    /**
     * Writes the title-bar flag straight onto the shared Config object, so any other reader of
     * that object sees the change. The null guard makes calls before onCreate, or with no config,
     * a silent no-op.
     */
    private void setHomePageNeedTitleBar(boolean need) {
        if (config != null) {
            config.homePageNeedTitleBar = need;
        }
    }

    /**
     * Builds four TextViews and runs five date formats. It always returns null, and the views are
     * neither returned nor stored.
     */
    static Object buildDetailPanel() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(0xffffffff);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Six TextViews, each with the same text and colour, interleaved with five date formats. It
     * always returns 0.
     */
    public static int buildStationList() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(0xffffffff);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(0xffffffff);
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(0xffffffff);
        return 0;
    }

    /**
     * Three TextViews and two date formats, all discarded. It always returns null.
     */
    private static Object buildInfoCard() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(0xffffffff);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Seven date formats and two TextViews. It has no return value and no effect on fields.
     */
    private static void buildScheduleRow() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(0xffffffff);
    }

    /**
     * Five TextViews between two date formats. It always returns null.
     */
    static Object buildLabelColumn() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(0xffffffff);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(0xffffffff);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(0xffffffff);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(0xffffffff);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * A single TextView whose text and colour are set, then dropped when the method returns.
     */
    void buildBadge() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(0xffffffff);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The layout is inflated here so the content container exists before the fragment
        // transaction below targets it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bus_activity_base);
        StatusBarUtils.setTranslucentStatusBar(this);
        StatusBarUtils.setDarkStatusBarMode(this);
        // This must come before setHomePageNeedTitleBar(true). If the order were reversed, config
        // would still be null and the flag would not be set.
        config = RealTimeBusManager.getConfig();
        setHomePageNeedTitleBar(true);
        // replace swaps out any fragment already in the container, such as one restored after
        // recreation, so fragments do not stack. commitAllowingStateLoss lets the commit proceed
        // even after the state has been saved, at the cost of losing the transaction if that state
        // is later restored.
        getSupportFragmentManager().beginTransaction()
                .replace(android.support.design.R.id.content, new HomeFragment())
                .commitAllowingStateLoss();
    }

    @Override
    protected boolean isStatusBarEnabled() {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the flag on the shared Config so it does not keep asking for a title bar after
        // this host is gone. This only applies if config was non-null in onCreate.
        setHomePageNeedTitleBar(false);
    }

    public Object buildSummary() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(0xffffffff);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(0xffffffff);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(0xffffffff);
        return null;
    }

    public Object buildFooter() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        return null;
    }
}
