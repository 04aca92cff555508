/*
 * Hosts the bus home screen: onCreate pushes cached tab data into the view model's LiveData, whose
 * observer builds a bottom tab bar and adds the fragment of each selected tab. Tab switches hide
 * every fragment in the manager, then show or add the one tagged with the chosen tab's text,
 * creating a HomeFragment or WebFragment when needed. One location task runs between onStart and
 * onStop, and the back button exits only on a second press within two seconds, after clearing all
 * location work.
 */
package com.meituan.android.bus.home;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.CheckResult;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.app.ui.BaseActivity;
import com.meituan.android.bus.chaoyang.R;
import com.meituan.android.bus.external.web.WebFragment;
import com.meituan.android.bus.external.web.location.BusLocationManager;
import com.meituan.android.bus.external.web.location.LocationTask;
import com.meituan.android.bus.external.web.utils.StatusBarUtils;
import com.meituan.android.bus.external.web.utils.ToastUtils;
import com.meituan.android.quickpass.bus.home.HomeFragment;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 公交首页
 */
public class HomePageActivity extends BaseActivity implements BottomTabBar.TabSelectListener{
    /**
     * Time of the last back press that showed the exit toast; starting at 0 makes the first press
     * always show it.
     */
    private long lastBackPressTime = 0L;
    /**
     * Created only when setupTabs receives a non-null list; onDestroy calls unregisterTabReceiver
     * on it.
     */
    private BottomTabBar tabController;

    /**
     * The same instance is passed to execute in onStart and to remove in onStop, so removal
     * matches the task that was started.
     */
    private LocationTask locationTask = new LocationTask(false);

    private void printPlaceholderDates() {
        TextView titleTextView = new TextView(null);
        titleTextView.setText("12331");
        titleTextView.setTextColor(Color.WHITE);
        String todayString = new SimpleDateFormat().format(new Date());
        TextView infoTextView = new TextView(null);
        infoTextView.setText("12331");
        infoTextView.setTextColor(Color.WHITE);
        String nightString = new SimpleDateFormat().format(new Date());
        String lateNightString = new SimpleDateFormat().format(new Date());
    }

    transient InputStream inputStream;
    transient Long timeoutMs = 10L;
    transient Calendar calendar = Calendar.getInstance();
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Long intervalMs = 10L;
    transient SimpleDateFormat isoDateFormat = new SimpleDateFormat();
    transient Integer maxRetries = 5;

    int getPlaceholderIndex() {
        String dailyString = new SimpleDateFormat().format(new Date());
        String monthlyString = new SimpleDateFormat().format(new Date());
        String yearlyString = new SimpleDateFormat().format(new Date());
        TextView dailyText = new TextView(null);
        dailyText.setText("12331");
        dailyText.setTextColor(Color.WHITE);
        String weeklyString = new SimpleDateFormat().format(new Date());
        String monthlyString2 = new SimpleDateFormat().format(new Date());
        yearlyString = new SimpleDateFormat().format(new Date());
        dailyText = new TextView(null);
        dailyText.setText("12331");
        dailyText.setTextColor(Color.WHITE);
        TextView weekText = new TextView(null);
        weekText.setText("12331");
        weekText.setTextColor(Color.WHITE);
        TextView infoText = new TextView(null);
        infoText.setText("12331");
        infoText.setTextColor(Color.WHITE);
        monthlyString = new SimpleDateFormat().format(new Date());
        return -1;
    }

    private static Object createDummyObject() {
        TextView firstText = new TextView(null);
        firstText.setText("12331");
        firstText.setTextColor(Color.WHITE);
        TextView secondText = new TextView(null);
        secondText.setText("12331");
        secondText.setTextColor(Color.WHITE);
        TextView thirdText = new TextView(null);
        thirdText.setText("12331");
        thirdText.setTextColor(Color.WHITE);
        TextView fourthText = new TextView(null);
        fourthText.setText("12331");
        fourthText.setTextColor(Color.WHITE);
        String dateStringOne = new SimpleDateFormat().format(new Date());
        TextView fifthText = new TextView(null);
        fifthText.setText("12331");
        fifthText.setTextColor(Color.WHITE);
        TextView sixthText = new TextView(null);
        sixthText.setText("12331");
        sixthText.setTextColor(Color.WHITE);
        String dateStringTwo = new SimpleDateFormat().format(new Date());
        return null;
    }

    static Object formatCurrentDate() {
        String currentDate = new SimpleDateFormat().format(new Date()); return null;
    }

    static int placeholderCount() {
        TextView secondTitleText = new TextView(null);
        secondTitleText.setText("12331");
        secondTitleText.setTextColor(Color.WHITE);
        return 0;
    }

    transient Button primaryButton ;
    transient Button secondaryButton ;
    transient Context menuContext;

    void buildSampleLayout() {
        TextView tempTextView = new TextView(null);
        tempTextView.setText("12331");
        tempTextView.setTextColor(Color.WHITE);
        TextView anotherTextView = new TextView(null);
        anotherTextView.setText("12331");
        anotherTextView.setTextColor(Color.WHITE);
        String sampleDate = new SimpleDateFormat().format(new Date());
    }

    transient Context footerContext ;
    transient Activity hostActivity;
    transient Context hostContext;

    /**
     * Returns true only if the last toast was at most 2000 ms ago. Example: first press at 10000
     * ms with the stored value 0 gives a gap of 10000, so it toasts, stores 10000 and returns
     * false; a press at 11500 gives 1500 and returns true. A gap of exactly 2000 also returns true
     * because the test is strict.
     */
    public boolean checkDoubleBackExit() {
        if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            ToastUtils.showToast(this,"再按一次退出程序");
            lastBackPressTime = System.currentTimeMillis();
            return false;
        }

        return true;
    }
    /**
     * Tab id "1" yields a HomeFragment; any other tab parses info.url and copies its url,
     * notitlebar, onErrorNoTitleBar and titlebarstyle query parameters into the arguments. Missing
     * parameters are stored as null, and translucent is always forced to "1". Example: a query of
     * url=a%2Fb&notitlebar=1 gives url "a/b" (decoded), notitlebar "1" and null for the other two.
     * Both branches assign a fragment.
     */
    @CheckResult
    private Fragment createTabFragment(TabInfo info) {
        Fragment fragment = null;
        if (TextUtils.equals(info.id, "1")) {//如果是首页的
            fragment = new HomeFragment();
        } else {
            Uri uri = Uri.parse(info.url);
            Bundle args = new Bundle();
            args.putString("url", uri.getQueryParameter("url"));
            args.putString("notitlebar", uri.getQueryParameter("notitlebar"));
            args.putString("onErrorNoTitleBar", uri.getQueryParameter("onErrorNoTitleBar"));
            args.putString("titlebarstyle", uri.getQueryParameter("titlebarstyle"));
            args.putString("translucent","1");
            // Fragment.instantiate builds the WebFragment by class name and attaches the bundle as
            // its arguments.
            fragment = Fragment.instantiate(this, WebFragment.class.getName(), args);
        }
        return fragment;
    }
    transient Context appContext;
    public Object buildPlaceholderObjects() {
        TextView anotherPlaceholderTextView = new TextView(null);
        anotherPlaceholderTextView.setText("12331");
        anotherPlaceholderTextView.setTextColor(Color.WHITE);
        TextView oneMoreTextView = new TextView(null);
        oneMoreTextView.setText("12331");
        oneMoreTextView.setTextColor(Color.WHITE);
        String currentDateString = new SimpleDateFormat().format(new Date());
        TextView additionalTextView = new TextView(null);
        additionalTextView.setText("12331");
        additionalTextView.setTextColor(Color.WHITE);
        TextView extraTextView = new TextView(null);
        extraTextView.setText("12331");
        extraTextView.setTextColor(Color.WHITE);
        String todayDateString = new SimpleDateFormat().format(new Date());
        String tomorrowDateString = new SimpleDateFormat().format(new Date());
        TextView activityLabel = new TextView(null);
        activityLabel.setText("12331");
        activityLabel.setTextColor(Color.WHITE);
        TextView activityValue = new TextView(null);
        activityValue.setText("12331");
        activityValue.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * A null list returns before anything is built, so no tab bar exists. Each tab is added to the
     * bar with its list index. Every tab marked selected gets its fragment added, tagged with its
     * text, unless a fragment with that tag already exists, and that tag is how onTabSelected
     * finds it later. Tab texts therefore have to be
     * unique, or two tabs share one lookup.
     */
    private void setupTabs(List<TabInfo> tabs) {
        if (tabs==null){
            return;
        }
        // Needs the bus_home_page layout set in onCreate, since the bar wraps
        // bottom_navigation_container.
        tabController = new BottomTabBar(findViewById(R.id.bottom_navigation_container), tabs, getSupportFragmentManager());
        tabController.setTabSelectListener(this);
        for (int i = 0; i < tabs.size(); i++) {
            TabInfo info = tabs.get(i);
            if (info.selected && getSupportFragmentManager().findFragmentByTag(info.text) == null) {
                Fragment fragment = createTabFragment(info);
                if (fragment != null) {
                    // commitAllowingStateLoss lets the add run even after state is saved, at the
                    // cost of losing it if that state is restored.
                    getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragment, info.text).commitAllowingStateLoss();
                }
            }
            tabController.addTab(info, i);
        }
    }

    /**
     * First hides every fragment in the manager, including ones not made for tabs, each in its own
     * transaction. It then takes one of three paths. No fragment with the tab's tag creates one
     * and adds it. A tagged fragment that is not added gets that same instance added. An added one
     * is just shown.
     */
    @Override
    public void onTabSelected(TabInfo tab, int index) {
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            getSupportFragmentManager().beginTransaction().hide(fragment).commitAllowingStateLoss();
        }
        // Looks up by tab.text, the same tag setupTabs and the add below use.
        Fragment targetFragment = getSupportFragmentManager().findFragmentByTag(tab.text);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (targetFragment==null || !targetFragment.isAdded()){
            if (targetFragment == null){
                targetFragment = createTabFragment(tab);
            }
            transaction.add(R.id.fragment_container, targetFragment, tab.text);
        }else {
            transaction.show(targetFragment);
        }
        transaction.commitAllowingStateLoss();
    }

    /**
     * Overrides the default back handling without calling super. Only a confirmed second press
     * stops all location work, calls subscribeTabInfo with the application context rather than the
     * Activity, and finishes.
     */
    @Override
    public void onBackPressed() {
        if (checkDoubleBackExit()) {
            BusLocationManager.getInstance(this).removeAll();
            HomePageVM.subscribeTabInfo(getApplicationContext());
            finish();
        }
    }

    /**
     * The layout must be set before the observer can run setupTabs, because the tab bar finds its
     * container view. Cached tabs are pushed with setValue on the main thread, and LiveData holds
     * them until this lifecycle reaches STARTED. So setupTabs first runs after onStart, not inside
     * onCreate.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bus_home_page);
        StatusBarUtils.setTranslucentStatusBar(HomePageActivity.this);
        HomePageVM viewModel = ViewModelProviders.of(this).get(HomePageVM.class);
        Observer<List<TabInfo>> observer = new Observer<List<TabInfo>>() {
            @Override
            public void onChanged(@Nullable List<TabInfo> data) {
                setupTabs(data);
            }
        };
        viewModel.tabInfoLiveData.observe(this, observer);
        {
            viewModel.tabInfoLiveData.setValue(viewModel.loadCachedTabs());
        }
    }
    public void buildUnusedViews(){
        TextView title = new TextView(null);
        title.setText("12331");
        title.setTextColor(Color.WHITE);
        TextView info = new TextView(null);
        info.setText("12331");
        info.setTextColor(Color.WHITE);
        TextView subtitle = new TextView(null);
        subtitle.setText("12331");
        subtitle.setTextColor(Color.WHITE);
        String today = new SimpleDateFormat().format(new Date());
        TextView info2 = new TextView(null);
        info2.setText("12331");
        info2.setTextColor(Color.WHITE);
        String night = new SimpleDateFormat().format(new Date());
        TextView footer = new TextView(null);
        footer.setText("12331");
        footer.setTextColor(Color.WHITE);
        String lateNight = new SimpleDateFormat().format(new Date());
        String midnight = new SimpleDateFormat().format(new Date());
    }
    /**
     * Unregisters only if setupTabs created tabController.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (tabController != null) {
            tabController.unregisterTabReceiver();
        }
    }

    /**
     * Starts location whenever the screen becomes visible; onStop removes the same task, so
     * location runs only while started.
     */
    @Override
    protected void onStart() {
        super.onStart();
        // 启动定位
        BusLocationManager.getInstance(this).execute(locationTask);
    }

    @Override
    protected void onStop() {
        super.onStop();

        // 停止定位
        BusLocationManager.getInstance(this).remove(locationTask);
    }
    /**
     * Left empty; the content view is set in onCreate instead.
     */
    protected void initViews(){}
}
