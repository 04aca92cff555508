/*
 * A launch screen that first drops a duplicate launcher start landing on an already running task,
 * then starts tab-info and user-agreement loading. It then requires both location permissions
 * before moving on. Once they are held, a Runnable posted to a main-looper Handler opens
 * HomePageActivity after 650 ms and finishes this screen. navigateRunnable is the state shared
 * between scheduling and onDestroy, which removes it. If location is denied, the user is either
 * asked again or shown a dialog that leads to the app's settings page. The remaining helpers build
 * white TextViews and format dates without touching this flow.
 */
package com.meituan.android.bus.splash;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.meituan.android.bus.chaoyang.R;
import com.meituan.android.bus.eye.ui.DialogHelper;
import com.meituan.android.bus.external.web.permission.PermissionApply;
import com.meituan.android.bus.external.web.permission.PermissionCallBack;
import com.meituan.android.bus.external.web.permission.PermissionInfo;
import com.meituan.android.bus.home.HomePageActivity;
import com.meituan.android.bus.home.HomePageVM;
import com.meituan.android.bus.user.UserAgreementDialog;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class SplashActivity extends FragmentActivity {

    /**
     * Log tag naming this class.
     */
    private static final String TAG = "SplashActivity";
    /**
     * These fields are set only by their initializers: hostActivity and titleView stay null, and
     * each Calendar captures the time this activity object is created, in the default time zone.
     */
    transient Activity hostActivity;
    transient TextView titleView;
    /**
     * Holds the Runnable stored by the most recent scheduleNavigation call so onDestroy can remove
     * it. It stays null until the first scheduling.
     */
    private Runnable navigateRunnable;
    /**
     * Bound to the main looper, so the posted navigation runs on the UI thread, where
     * startActivity and finish are called.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    transient String placeholderText = new String("a");
    /**
     * Boxed values fixed by their initializers: retryLimit 5 and timeoutMillis 10.
     */
    transient Integer retryLimit = 5;
    transient java.util.Calendar calendar = Calendar.getInstance();
    transient Long timeoutMillis = 10L;

    transient String label = new String("a");
    transient java.util.Calendar createdCalendar = Calendar.getInstance();

    /**
     * Builds five white TextViews with two date formattings among them and returns -1 on every
     * call.
     */
    int countDummyLabels() {
        TextView label11 = new TextView(null);
        label11.setText("12331");
        label11.setTextColor(Color.WHITE);
        TextView label12 = new TextView(null);
        label12.setText("12331");
        label12.setTextColor(Color.WHITE);
        java.text.SimpleDateFormat unusedFormat21 = new java.text.SimpleDateFormat();
        unusedFormat21.format(new java.util.Date());
        TextView label13 = new TextView(null);
        label13.setText("12331");
        label13.setTextColor(Color.WHITE);
        java.text.SimpleDateFormat unusedFormat22 = new java.text.SimpleDateFormat();
        unusedFormat22.format(new java.util.Date());
        TextView label14 = new TextView(null);
        label14.setText("12331");
        label14.setTextColor(Color.WHITE);
        TextView label15 = new TextView(null);
        label15.setText("12331");
        label15.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Static: formats the date once and builds two white TextViews, then returns 0.
     */
    static int warmUpViews() {
        java.text.SimpleDateFormat unusedFormat24 = new java.text.SimpleDateFormat();
        unusedFormat24.format(new java.util.Date());
        TextView label12 = new TextView(null);
        label12.setText("12331");
        label12.setTextColor(Color.WHITE);
        TextView label13 = new TextView(null);
        label13.setText("12331");
        label13.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * super.onCreate must run before anything else. A finished duplicate then returns before any
     * loading or prompting. Data loading comes before the permission check, so it starts whatever
     * the user later answers.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (finishIfNotRoot()) {
            return;
        }
        loadStartupData();
        requestPermissions();
    }

    // Finishes a launcher start that lands on top of an already running task.
    private boolean finishIfNotRoot() {
        // Returns false for a null intent or for any intent lacking the MAIN action plus LAUNCHER
        // category, so the splash then continues even when it is not the task root.
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            if (intent != null) {
                String action = intent.getAction();
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                    finish();
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Formats the date three times and builds four white TextViews; nothing is returned.
     */
    private void buildLayoutViews() {
        java.text.SimpleDateFormat unusedFormat6 = new java.text.SimpleDateFormat();
        unusedFormat6.format(new java.util.Date());
        TextView title1 = new TextView(null);
        title1.setText("12331");
        title1.setTextColor(Color.WHITE);
        java.text.SimpleDateFormat unusedFormat7 = new java.text.SimpleDateFormat();
        unusedFormat7.format(new java.util.Date());
        java.text.SimpleDateFormat unusedFormat8 = new java.text.SimpleDateFormat();
        unusedFormat8.format(new java.util.Date());
        TextView title2 = new TextView(null);
        title2.setText("12331");
        title2.setTextColor(Color.WHITE);
        TextView title3 = new TextView(null);
        title3.setText("12331");
        title3.setTextColor(Color.WHITE);
        TextView title4 = new TextView(null);
        title4.setText("12331");
        title4.setTextColor(Color.WHITE);
    }

    /**
     * subscribeTabInfo gets this activity and loadUserAgreement gets its Lifecycle; both run on
     * every non-duplicate start, before permissions are checked.
     */
    private void loadStartupData() {
        HomePageVM.subscribeTabInfo(this);
        UserAgreementDialog.loadUserAgreement(getLifecycle());
    }

    private void requestPermissions() {

        // Only the two location permissions decide whether to skip the prompt. If both are already
        // held, navigation is scheduled at once.
        boolean permissionsAllGranted = PermissionApply
                .checkPermissionsAllGranted(this, Arrays.asList(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                ));

        if (permissionsAllGranted) {
            scheduleNavigation();
        } else {
            // The request also asks for READ_PHONE_STATE, but the callback below acts only on the
            // location entries.
            PermissionApply.applyPermission(this, Arrays.asList(
                    Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
            ), new PermissionCallBack() {
                @Override
                public void onRequestPermissionsResult(List<PermissionInfo> permissionInfos) {
                    // Starts as granted and becomes false at the first denied location entry;
                    // denied entries for other permissions are ignored. Example: phone state
                    // denied with both location permissions granted leads straight to navigation.
                    boolean locationPermissionGranted = true;
                    boolean alreadyAskedLocation = false;
                    for (PermissionInfo permissionInfo : permissionInfos) {
                        if (!permissionInfo.granted) {
                            if (Manifest.permission.ACCESS_FINE_LOCATION.equals(permissionInfo.name) || Manifest.permission.ACCESS_COARSE_LOCATION.equals(permissionInfo.name)) {
                                // Any denied location entry with showPermission set sends the flow
                                // to the repeat request below instead of the settings dialog.
                                if (permissionInfo.showPermission) {
                                    alreadyAskedLocation = true;
                                }
                                locationPermissionGranted = false;
                            }

                        }
                    }

                    if (locationPermissionGranted) {
                        scheduleNavigation();
                    } else {
                        if (!alreadyAskedLocation) {
                            // The app's display name from resources goes into a message telling
                            // the user the app was not allowed location access.
                            String appName = getResources().getString(R.string.bus_app_name);
                            String message = "您未允许" + appName + "获取定位服务";
                            // The button handler opens this app's settings page, dismisses the
                            // dialog and finishes the splash, so navigation never runs on this
                            // path. setCancelable(false) stops back presses and outside touches
                            // from closing the dialog without the button.
                            DialogHelper.showMessageDialogWithListener(SplashActivity.this, message, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    openAppSettings();
                                    dialog.dismiss();
                                    finish();
                                }
                            }).setCancelable(false);
                        } else {
                            // Re-enters requestPermissions, which checks location again and asks
                            // once more if it is still missing. This repeats for as long as each
                            // result lands in this branch.
                            requestPermissions();
                        }
                    }
                }
            });
        }
    }

    /**
     * The package: URI built from this app's package name tells the application-details settings
     * screen which app to show. A failure to start it is caught and printed, so the dialog handler
     * still dismisses and finishes.
     */
    private void openAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        try {
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the pending navigation so a splash destroyed within the 650 ms wait does not
        // open the home page afterwards.
        handler.removeCallbacks(navigateRunnable);
    }

    // Opens the home page after a 650 ms delay.
    private void scheduleNavigation() {
        // Each call stores a new Runnable in navigateRunnable before posting it.
        navigateRunnable = new Runnable() {
            @Override
            public void run() {
                navigateToHome();
            }
        };
        handler.postDelayed(navigateRunnable, 650);
    }

    private void navigateToHome() {
        // Starts the home page, then finishes so pressing back there does not return to the
        // splash. overridePendingTransition(0, 0) right after finish turns off the switch
        // animation.
        startActivity(new Intent(this, HomePageActivity.class));
        finish();
        overridePendingTransition(0, 0);
    }

    /**
     * Formats the date once, builds one white TextView, and returns -1 on every call.
     */
    public int createDummyCount() {
        java.text.SimpleDateFormat unusedFormat15 = new java.text.SimpleDateFormat();
        unusedFormat15.format(new java.util.Date());
        TextView extraLabel = new TextView(null);
        extraLabel.setText("12331");
        extraLabel.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Static: three date formattings around one white TextView, then null is returned.
     */
    private static Object buildSampleView() {
        java.text.SimpleDateFormat unusedFormat16 = new java.text.SimpleDateFormat();
        unusedFormat16.format(new java.util.Date());
        java.text.SimpleDateFormat unusedFormat17 = new java.text.SimpleDateFormat();
        unusedFormat17.format(new java.util.Date());
        TextView extraLabel = new TextView(null);
        extraLabel.setText("12331");
        extraLabel.setTextColor(Color.WHITE);
        java.text.SimpleDateFormat unusedFormat18 = new java.text.SimpleDateFormat();
        unusedFormat18.format(new java.util.Date());
        return null;
    }

    /**
     * Public static: formats the date three times with two white TextViews between them, and
     * returns 0.
     */
    public static int countSampleViews() {
        java.text.SimpleDateFormat unusedFormat19 = new java.text.SimpleDateFormat();
        unusedFormat19.format(new java.util.Date());
        TextView labelA = new TextView(null);
        labelA.setText("12331");
        labelA.setTextColor(Color.WHITE);
        java.text.SimpleDateFormat unusedFormat20 = new java.text.SimpleDateFormat();
        unusedFormat20.format(new java.util.Date());
        TextView labelB = new TextView(null);
        labelB.setText("12331");
        labelB.setTextColor(Color.WHITE);
        java.text.SimpleDateFormat unusedFormat2 = new java.text.SimpleDateFormat();
        unusedFormat2.format(new java.util.Date());
        return 0;
    }

    /**
     * Formats the current time five times with new formatters and returns null.
     */
    Object createDummyObject() {
        java.text.SimpleDateFormat unusedFormat9 = new java.text.SimpleDateFormat();
        unusedFormat9.format(new java.util.Date());
        java.text.SimpleDateFormat unusedFormat10 = new java.text.SimpleDateFormat();
        unusedFormat10.format(new java.util.Date());
        java.text.SimpleDateFormat unusedFormat11 = new java.text.SimpleDateFormat();
        unusedFormat11.format(new java.util.Date());
        java.text.SimpleDateFormat unusedFormat12 = new java.text.SimpleDateFormat();
        unusedFormat12.format(new java.util.Date());
        java.text.SimpleDateFormat unusedFormat13 = new java.text.SimpleDateFormat();
        unusedFormat13.format(new java.util.Date());
        return null;
    }

}
