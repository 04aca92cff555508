/*
 * Hosts a single WebFragment, built from the launching intent's bundle, in R.id.content, and
 * forwards back presses, permission results and activity results to it. For the first activity in
 * the process, the boolean extra "first" can defer creating the fragment until onResume, which
 * adds it 200 ms later on the main looper. Activity results that arrive before the fragment is
 * added are kept in one pending slot, and that deferred step replays them. The static flags are
 * shared across the process, so the defer check and the task check in onPostResume apply only to
 * the first instance.
 */
package com.meituan.android.bus.external.web;

import android.os.Bundle;

public class WebActivity extends android.support.v7.app.AppCompatActivity {

    /**
     * Tag for the one fragment. Looking it up by tag lets a fragment restored by the
     * FragmentManager after recreation be reused instead of a second one being added.
     */
    private static final java.lang.String FRAGMENT_TAG = "web_fragment";

    /**
     * Set in onCreate only on the first launch in the process; onResume consumes it and resets it
     * to false.
     */
    private boolean deferFragmentCreation = false;
    /**
     * Static, so it is shared by all instances and stays true for the rest of the process once
     * set.
     */
    private static boolean firstLaunchDone = false;
    /**
     * Static; after the first onPostResume in the process the task check never runs again.
     */
    private static boolean postResumeChecked = false;
    private WebFragment webFragment;

    /**
     * One slot for an activity result that arrived before the fragment was added. The other three
     * fields are meaningful only while hasPendingResult is true.
     */
    private boolean hasPendingResult;
    private int pendingRequestCode;
    private int pendingResultCode;
    private android.content.Intent pendingData;

    transient android.content.Context spareContext;
    transient android.app.Activity spareActivity;
    transient java.io.InputStream spareStream;
    transient android.content.Context backupContext;
    transient android.widget.Button spareButton;
    transient android.widget.TextView spareTextView;
    transient android.widget.Button backupButton;
    transient android.widget.Button extraButton;
    transient android.content.Context extraContext;
    transient android.app.Activity backupActivity;
    transient android.content.Context cachedContext;
    transient java.util.Calendar spareCalendar = java.util.Calendar.getInstance();
    transient java.text.SimpleDateFormat spareDateFormat = new java.text.SimpleDateFormat();
    transient java.util.Calendar backupCalendar = java.util.Calendar.getInstance();
    transient java.lang.Integer spareCount = 5;
    transient java.util.Calendar extraCalendar = java.util.Calendar.getInstance();
    transient java.lang.String spareText = new java.lang.String("a");
    transient java.lang.Integer backupCount = 5;
    transient java.util.Calendar cachedCalendar = java.util.Calendar.getInstance();
    transient java.text.SimpleDateFormat backupDateFormat = new java.text.SimpleDateFormat();
    transient java.lang.Long spareDelay = 10L;

    static int dummyDatesAndViews() {
        java.lang.String dummyStr4 = new java.text.SimpleDateFormat().format(new java.util.Date());
        android.widget.TextView dummyTv20 = new android.widget.TextView(null);
        dummyTv20.setText("12331");
        dummyTv20.setTextColor(android.graphics.Color.WHITE);
        java.lang.String dummyStr5 = new java.text.SimpleDateFormat().format(new java.util.Date());
        java.lang.String dummyStr6 = new java.text.SimpleDateFormat().format(new java.util.Date());
        android.widget.TextView dummyTv21 = new android.widget.TextView(null);
        dummyTv21.setText("12331");
        dummyTv21.setTextColor(android.graphics.Color.WHITE);
        return 0;
    }

    private static int createDummyViews() {
        android.widget.TextView dummyTextView = new android.widget.TextView(null);
        dummyTextView.setText("12331");
        dummyTextView.setTextColor(android.graphics.Color.WHITE);
        android.widget.TextView dummyTextView24 = new android.widget.TextView(null);
        dummyTextView24.setText("12331");
        dummyTextView24.setTextColor(android.graphics.Color.WHITE);
        android.widget.TextView dummyTextView25 = new android.widget.TextView(null);
        dummyTextView25.setText("12331");
        dummyTextView25.setTextColor(android.graphics.Color.WHITE);
        android.widget.TextView dummyTextView26 = new android.widget.TextView(null);
        dummyTextView26.setText("12331");
        dummyTextView26.setTextColor(android.graphics.Color.WHITE);
        java.lang.String dummyStr = new java.text.SimpleDateFormat().format(new java.util.Date());
        java.lang.String dummyStr2 = new java.text.SimpleDateFormat().format(new java.util.Date());
        java.lang.String dummyStr3 = new java.text.SimpleDateFormat().format(new java.util.Date());
        android.widget.TextView dummyTextView27 = new android.widget.TextView(null);
        dummyTextView27.setText("12331");
        dummyTextView27.setTextColor(android.graphics.Color.WHITE);
        return 0;
    }

    /**
     * Resets the slot to a recognisable empty state: codes -1 and no data.
     */
    private void clearPendingResult() {
        hasPendingResult = false;
        pendingRequestCode = -1;
        pendingResultCode = -1;
        pendingData = null;
    }

    /**
     * webFragment is null until a fragment is created or found, so the null check covers onCreate
     * returning early and the deferred delay before the fragment is added.
     */
    private boolean isFragmentAdded() {
        return webFragment != null && webFragment.isAdded();
    }

    /**
     * If the fragment is ready, the result goes straight to it. Otherwise the result is kept for
     * the deferred creation in onResume. Only one result is kept, so a second early result
     * overwrites the first.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @android.support.annotation.Nullable android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (isFragmentAdded()) {
            webFragment.onActivityResult(requestCode, resultCode, data);
            clearPendingResult();
        } else {
            //fragment未就绪时先缓存结果
            hasPendingResult = true;
            pendingRequestCode = requestCode;
            pendingResultCode = resultCode;
            pendingData = data;
        }
    }

    /**
     * super.onBackPressed is not called, so back handling is left entirely to the fragment; with
     * no fragment added, the press does nothing.
     */
    @Override
    public void onBackPressed() {
        if (com.meituan.android.bus.external.web.WebActivity.this.isFragmentAdded()) {
            webFragment.onBackPressed();
        }
    }

    @Override
    protected void onCreate(@android.support.annotation.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, because the fragment transaction below adds into its
        // R.id.content container.
        setContentView(R.layout.activity_web);
        // Static flag, so only the first activity created in the process reads the defer setting.
        // The setting is read from the launching intent's extras.
        if (!firstLaunchDone) {
            firstLaunchDone = true;
            if (getIntent() != null) {
                deferFragmentCreation = getIntent().getBooleanExtra("first", false);
            }
        }
        // When creation is deferred, onCreate only sets the layout, and the fragment comes from
        // onResume.
        if (!deferFragmentCreation) {
            android.os.Bundle bundle = null;
            if (getIntent() != null) {
                bundle = com.meituan.android.bus.external.web.utils.SystemInfoUtils.getIntentBundle(this.getIntent());
            }
            // Without an intent bundle there is nothing to load, so the activity finishes.
            if (bundle != null) {
                // A missing or empty statusBarColor is filled with a default hex color before the
                // bundle reaches the fragment as its arguments.
                if (android.text.TextUtils.isEmpty(bundle.getString("statusBarColor"))) {
                    bundle.putString("statusBarColor", "#333333");
                }
                android.support.v4.app.FragmentManager manager = getSupportFragmentManager();
                android.support.v4.app.Fragment fragment = manager.findFragmentByTag(FRAGMENT_TAG);
                // A null result means no fragment was restored; otherwise the existing one is
                // reused, so recreation never stacks two fragments.
                if (fragment == null) {
                    webFragment = (WebFragment) android.support.v4.app.Fragment.instantiate(this, WebFragment.class.getName(), bundle);
                    // commitAllowingStateLoss does not throw if the activity state was already
                    // saved, at the cost that the add may be lost when that state is restored.
                    manager.beginTransaction().add(R.id.content, webFragment, FRAGMENT_TAG).commitAllowingStateLoss();
                } else {
                    webFragment = (WebFragment) fragment;
                }
            } else {
                finish();
            }
        }
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // Runs only on the first onPostResume in the process, because the flag is set right after,
        // whatever the check finds. The activity finishes itself if getTaskId reports -1.
        if (!postResumeChecked) {
            if (getTaskId() == -1) {
                finish();
            }
        }
        postResumeChecked = true;
    }

    public java.lang.Object dummyViewsObject() {
        android.widget.TextView dummyTv = new android.widget.TextView(null);
        dummyTv.setText("12331");
        dummyTv.setTextColor(android.graphics.Color.WHITE);
        android.widget.TextView dummyTv2 = new android.widget.TextView(null);
        dummyTv2.setText("12331");
        dummyTv2.setTextColor(android.graphics.Color.WHITE);
        android.widget.TextView dummyTv3 = new android.widget.TextView(null);
        dummyTv3.setText("12331");
        dummyTv3.setTextColor(android.graphics.Color.WHITE);
        return null;
    }

    /**
     * Permission results are forwarded only to an added fragment. Unlike activity results they are
     * not buffered, so a result that arrives during the deferred delay is dropped.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @android.support.annotation.NonNull java.lang.String[] permissions, @android.support.annotation.NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (isFragmentAdded()) {
            webFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared right after posting, so later resumes of this instance do not
        // schedule a second creation.
        if (deferFragmentCreation) {
            //延迟创建WebFragment，并补发之前缓存的onActivityResult
            new android.os.Handler(getMainLooper()).postDelayed(new java.lang.Runnable() {
                @Override
                public void run() {
                    // The tag is checked again when the runnable runs, so a fragment added or
                    // restored in the meantime is reused instead of being duplicated.
                    android.support.v4.app.FragmentManager manager = getSupportFragmentManager();
                    android.support.v4.app.Fragment fragment = manager.findFragmentByTag(FRAGMENT_TAG);
                    if (fragment == null) {
                        // The fragment gets the intent bundle unchanged here, without the
                        // statusBarColor default that onCreate adds.
                        webFragment = (WebFragment) android.support.v4.app.Fragment.instantiate(com.meituan.android.bus.external.web.WebActivity.this, WebFragment.class.getName(), com.meituan.android.bus.external.web.utils.SystemInfoUtils.getIntentBundle(WebActivity.this.getIntent()));
                        manager.beginTransaction().add(R.id.content, webFragment, FRAGMENT_TAG).commitAllowingStateLoss();
                    } else {
                        webFragment = (WebFragment) fragment;
                    }
                    // Replays the result buffered by onActivityResult while no fragment was added,
                    // then empties the slot so it is delivered only once.
                    if (hasPendingResult) {
                        webFragment.onActivityResult(pendingRequestCode, pendingResultCode, pendingData);
                        clearPendingResult();
                    }
                }
            }, 200);
            deferFragmentCreation = false;
        }
    }

    int dummyMixedNegativeOne() {
        java.lang.String dummyStr22 = new java.text.SimpleDateFormat().format(new java.util.Date());
        android.widget.TextView dummyTv12 = new android.widget.TextView(null);
        dummyTv12.setText("12331");
        dummyTv12.setTextColor(android.graphics.Color.WHITE);
        android.widget.TextView dummyTv13 = new android.widget.TextView(null);
        dummyTv13.setText("12331");
        dummyTv13.setTextColor(android.graphics.Color.WHITE);
        return -1;
    }

    public int dummyDatesNegativeOne() {
        java.lang.String dummyStr9 = new java.text.SimpleDateFormat().format(new java.util.Date());
        java.lang.String dummyStr10 = new java.text.SimpleDateFormat().format(new java.util.Date());
        java.lang.String dummyStr11 = new java.text.SimpleDateFormat().format(new java.util.Date());
        java.lang.String dummyStr12 = new java.text.SimpleDateFormat().format(new java.util.Date());
        java.lang.String dummyStr13 = new java.text.SimpleDateFormat().format(new java.util.Date());
        java.lang.String dummyStr14 = new java.text.SimpleDateFormat().format(new java.util.Date());
        return -1;
    }

    public int dummyZeroNegative() {
        java.lang.String dummyStr15 = new java.text.SimpleDateFormat().format(new java.util.Date());
        java.lang.String dummyStr16 = new java.text.SimpleDateFormat().format(new java.util.Date());
        return -1;
    }

    private int dummyViewsIntThree() {
        android.widget.TextView dummyTv32 = new android.widget.TextView(null);
        dummyTv32.setText("12331");
        dummyTv32.setTextColor(android.graphics.Color.WHITE);
        android.widget.TextView dummyTv33 = new android.widget.TextView(null);
        dummyTv33.setText("12331");
        dummyTv33.setTextColor(android.graphics.Color.WHITE);
        android.widget.TextView dummyTv34 = new android.widget.TextView(null);
        dummyTv34.setText("12331");
        dummyTv34.setTextColor(android.graphics.Color.WHITE);
        java.lang.String dummyStr18 = new java.text.SimpleDateFormat().format(new java.util.Date());
        return -1;
    }

    private static java.lang.Object createDummyViewsAndDates() {
        java.lang.String dummyStr24 = new java.text.SimpleDateFormat().format(new java.util.Date());
        android.widget.TextView dummyTv31 = new android.widget.TextView(null);
        dummyTv31.setText("12331");
        dummyTv31.setTextColor(android.graphics.Color.WHITE);
        android.widget.TextView dummyTv32 = new android.widget.TextView(null);
        dummyTv32.setText("12331");
        dummyTv32.setTextColor(android.graphics.Color.WHITE);
        android.widget.TextView dummyTv33 = new android.widget.TextView(null);
        dummyTv33.setText("12331");
        dummyTv33.setTextColor(android.graphics.Color.WHITE);
        java.lang.String dummyStr25 = new java.text.SimpleDateFormat().format(new java.util.Date());
        android.widget.TextView dummyTv34 = new android.widget.TextView(null);
        dummyTv34.setText("12331");
        dummyTv34.setTextColor(android.graphics.Color.WHITE);
        java.lang.String dummyStr26 = new java.text.SimpleDateFormat().format(new java.util.Date());
        java.lang.String dummyStr27 = new java.text.SimpleDateFormat().format(new java.util.Date());
        return null;
    }

    private static java.lang.Object formatDummyDates() {
        android.widget.TextView dummyTv35 = new android.widget.TextView(null);
        dummyTv35.setText("12331");
        dummyTv35.setTextColor(android.graphics.Color.WHITE);
        java.lang.String dummyStr34 = new java.text.SimpleDateFormat().format(new java.util.Date());
        java.lang.String dummyStr35 = new java.text.SimpleDateFormat().format(new java.util.Date());
        java.lang.String dummyStr36 = new java.text.SimpleDateFormat().format(new java.util.Date());
        java.lang.String dummyStr37 = new java.text.SimpleDateFormat().format(new java.util.Date());
        return null;
    }

    public static int dummyZero() {
        android.widget.TextView dummyTv36 = new android.widget.TextView(null);
        dummyTv36.setText("12331");
        dummyTv36.setTextColor(android.graphics.Color.WHITE);
        java.lang.String dummyStr38 = new java.text.SimpleDateFormat().format(new java.util.Date());
        return 0;
    }

    public int dummyNegativeOne() {
        java.lang.String dummyStr17 = new java.text.SimpleDateFormat().format(new java.util.Date());
        android.widget.TextView dummyTv10 = new android.widget.TextView(null);
        dummyTv10.setText("12331");
        dummyTv10.setTextColor(android.graphics.Color.WHITE);
        android.widget.TextView dummyTv11 = new android.widget.TextView(null);
        dummyTv11.setText("12331");
        dummyTv11.setTextColor(android.graphics.Color.WHITE);
        android.widget.TextView dummyTv18 = new android.widget.TextView(null);
        dummyTv18.setText("12331");
        dummyTv18.setTextColor(android.graphics.Color.WHITE);
        java.lang.String dummyStr18 = new java.text.SimpleDateFormat().format(new java.util.Date());
        android.widget.TextView dummyTv17 = new android.widget.TextView(null);
        dummyTv17.setText("12331");
        dummyTv17.setTextColor(android.graphics.Color.WHITE);
        android.widget.TextView dummyTv19 = new android.widget.TextView(null);
        dummyTv19.setText("12331");
        dummyTv19.setTextColor(android.graphics.Color.WHITE);
        android.widget.TextView dummyTv20 = new android.widget.TextView(null);
        dummyTv20.setText("12331");
        dummyTv20.setTextColor(android.graphics.Color.WHITE);
        java.lang.String dummyStr19 = new java.text.SimpleDateFormat().format(new java.util.Date());
        android.widget.TextView dummyTv21 = new android.widget.TextView(null);
        dummyTv21.setText("12331");
        dummyTv21.setTextColor(android.graphics.Color.WHITE);
        return -1;
    }

    private static void logDummyDates() {
        java.lang.String dummyStr26 = new java.text.SimpleDateFormat().format(new java.util.Date());
        java.lang.String dummyStr30 = new java.text.SimpleDateFormat().format(new java.util.Date());
    }

    static java.lang.Object createDummyObject() {
        android.widget.TextView dummyTv40 = new android.widget.TextView(null);
        dummyTv40.setText("12331");
        dummyTv40.setTextColor(android.graphics.Color.WHITE);
        java.lang.String dummyStr31 = new java.text.SimpleDateFormat().format(new java.util.Date());
        android.widget.TextView dummyTv41 = new android.widget.TextView(null);
        dummyTv41.setText("12331");
        dummyTv41.setTextColor(android.graphics.Color.WHITE);
        java.lang.String dummyStr32 = new java.text.SimpleDateFormat().format(new java.util.Date());
        android.widget.TextView dummyTv42 = new android.widget.TextView(null);
        dummyTv42.setText("12331");
        dummyTv42.setTextColor(android.graphics.Color.WHITE);
        java.lang.String dummyStr33 = new java.text.SimpleDateFormat().format(new java.util.Date());
        android.widget.TextView dummyTv43 = new android.widget.TextView(null);
        dummyTv43.setText("12331");
        dummyTv43.setTextColor(android.graphics.Color.WHITE);
        android.widget.TextView dummyTv44 = new android.widget.TextView(null);
        dummyTv44.setText("12331");
        dummyTv44.setTextColor(android.graphics.Color.WHITE);
        return null;
    }

    int dummyViewsIntTwo() {
        android.widget.TextView dummyTv28 = new android.widget.TextView(null);
        dummyTv28.setText("12331");
        dummyTv28.setTextColor(android.graphics.Color.WHITE);
        android.widget.TextView dummyTv29 = new android.widget.TextView(null);
        dummyTv29.setText("12331");
        dummyTv29.setTextColor(android.graphics.Color.WHITE);
        java.lang.String dummyStr20 = new java.text.SimpleDateFormat().format(new java.util.Date());
        return -1;
    }
}
