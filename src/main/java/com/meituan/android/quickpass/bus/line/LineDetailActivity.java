/*
 * Shows the detail screen for one bus line and acts as the view half of a presenter pairing.
 * onCreate binds the widgets, creates a BusLinePresenter with this activity, hands it the
 * BusLineDetail read from the launch intent and asks it to load the line. From then on the
 * presenter drives the screen through the LineDetailView callbacks: stop list, arrival panels,
 * saved and alert icons, and the refresh spinner. Button clicks and stop taps go back to it.
 * Lifecycle callbacks forward to refresh, pause and destroy, so the presenter has to be delivered
 * in onCreate before any of them can run.
 */
package com.meituan.android.quickpass.bus.line;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AlertDialog;
import android.text.Spanned;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.meituan.android.quickpass.busparams.BusQueryParams;
import com.meituan.android.quickpass.bus.entity.BusLineDetail;
import com.meituan.android.quickpass.bus.entity.BusStatus;
import com.meituan.android.quickpass.bus.entity.RealTimeList;
import com.meituan.android.quickpass.bus.entity.StopInfo;
import com.meituan.android.quickpass.base.BaseActivity;
import com.meituan.android.quickpass.res.R;

import java.util.ArrayList;
import java.util.List;

public class LineDetailActivity extends BaseActivity implements LineDetailContract.LineDetailView {
    TextView titleText;
    View backIcon;

    VerticalBusStopView busStopView;
    TextView busLineTitle;
    TextView busLineInfo;
    TextView labelFirstBus;
    TextView labelSecondBus;

    TextView remainingTime1;
    TextView remainingDistance1;
    TextView remainingTime2;
    TextView remainingDistance2;

    ConstraintLayout groupFirstBus;
    ConstraintLayout groupSecondBus;

    Button changeDirectionButton;
    Button saveButton;
    Button notifyButton;
    Button refreshButton;

    LineDetailContract.LineDetailPresenter presenter;

    View statusDivider1;
    View statusDivider2;

    /**
     * Becomes true once the arrival query has been logged, so showArrivalStatus sends that log at
     * most once per activity instance.
     */
    private boolean notifiedFirst = false;

    /**
     * Puts the detail into the "busLine" extra, which onCreate reads back as a Serializable. If
     * the detail has no stop list for its current direction, nothing is started. The error toast
     * is shown only when the context is an Activity.
     */
    public static void launch(Context context, BusLineDetail detail){
        if (!detail.isStopListExistForDirection(detail.direction)){
            if (context instanceof Activity){
                Toast.makeText(context,"线路信息异常，请稍后重试", Toast.LENGTH_SHORT).show();
            }
            return;
        }
        Intent intent = new Intent(context, LineDetailActivity.class);
        intent.putExtra("busLine", detail);
        context.startActivity(intent);
    }

    @Override public void deliver(LineDetailContract.LineDetailPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Kept between calls so applyTitleConfig can skip a restart while a spin is running and
     * stopRefreshAnimation can cut it short. It stays null until the first spin.
     */
    private ObjectAnimator refreshAnimator;

    @Override public void setTitle(String title) {
        this.titleText.setText(title);
    }

    @SuppressLint("SetTextI18n") @Override
    public void showArrivalStatus(List<BusStatus.StatusDetail> statusDetailList) {
        // log result
        if (groupFirstBus.getVisibility() == View.VISIBLE) {
            // Inside the outer check the left side is always true, so this fires only while
            // notifiedFirst is still false. The query is logged the first time status arrives
            // while the first-bus panel is already visible, and never again.
            if (groupFirstBus.getVisibility() == View.VISIBLE != notifiedFirst){
                notifiedFirst = true;
                BusQueryParams.logQuery(207, null, presenter.getLineDetail().lineNo, null);
            }
        }
        // A null list is rendered as one WAITING bus with zero values, so the single-bus branch
        // below shows it and hides its distance.
        if (statusDetailList == null) {
            statusDetailList = new ArrayList<>();
            statusDetailList.add(new BusStatus.StatusDetail(BusStatus.WAITING, 0, 0, 0));
        }
        // Only the first two entries are bound to the time views; the break stops at index 1, so
        // any further buses are ignored.
        for (int i = 0; i < statusDetailList.size(); i++) {
            if (i == 0) {
                bindStatus(statusDetailList.get(i), remainingTime1);
            } else if (i == 1) {
                bindStatus(statusDetailList.get(i), remainingTime2);
                break;
            }
        }

        // Distance and divider are hidden for a bus that has arrived, passed or is arriving, and
        // shown for every other status. Only indexes 0 and 1 change any view.
        for (int i = 0; i < statusDetailList.size(); i++) {
            BusStatus.StatusDetail statusDetail = statusDetailList.get(i);
            switch (statusDetail.status) {
                case ARRIVED:
                case PASSED:
                case ARRIVING:
                    if (i == 0) {
                        statusDivider1.setVisibility(View.GONE);
                        remainingDistance1.setVisibility(View.GONE);
                    }
                    else if (i == 1) {
                        statusDivider2.setVisibility(View.GONE);
                        remainingDistance2.setVisibility(View.GONE);
                    }
                    break;
                default:
                    if (i == 0) {
                        statusDivider1.setVisibility(View.VISIBLE);
                        remainingDistance1.setVisibility(View.VISIBLE);
                    }
                    else if (i == 1) {
                        statusDivider2.setVisibility(View.VISIBLE);
                        remainingDistance2.setVisibility(View.VISIBLE);
                    }
                    break;
            }
        }

        // With exactly one bus the second panel and the first-bus label are hidden. WAITING and
        // OVER also hide the distance row that the loop above may have just made visible.
        if (statusDetailList.size() == 1) {
            //  only one bus
            groupFirstBus.setVisibility(View.VISIBLE);
            groupSecondBus.setVisibility(View.GONE);
            labelFirstBus.setVisibility(View.GONE);
            BusStatus.StatusDetail firstBus = statusDetailList.get(0);

            switch (firstBus.status) {
                case WAITING:
                case OVER:
                    statusDivider1.setVisibility(View.GONE);
                    remainingDistance1.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }

            remainingDistance1.setText(firstBus.getStopsRemainDescription());

        } else if (statusDetailList.size() == 0) {
            groupFirstBus.setVisibility(View.GONE);
            groupSecondBus.setVisibility(View.GONE);
        } else {
            //  both bus
            groupFirstBus.setVisibility(View.VISIBLE);
            groupSecondBus.setVisibility(View.VISIBLE);
            labelFirstBus.setVisibility(View.VISIBLE);
            // Two or more buses show both panels plus the first-bus label, with distances taken
            // from the first two entries.
            BusStatus.StatusDetail firstBus = statusDetailList.get(0);
            remainingDistance1.setText(firstBus.getStopsRemainDescription());

            BusStatus.StatusDetail secondBus = statusDetailList.get(1);
            remainingDistance2.setText(secondBus.getStopsRemainDescription());
        }
    }

    /**
     * Stops and real-time data are set before the selection, so the selected index is drawn
     * against the new list. The scroll flag is passed through, so the enclosing ScrollView can
     * bring that row into view.
     */
    @Override public void showStops(List<StopInfo> stopInfo, RealTimeList realTimeList, int selectedStop, boolean scroll) {
        busStopView.setStopNames(stopInfo);
        busStopView.setRealTimeList(realTimeList);
        busStopView.selectStop(selectedStop, scroll);
    }

    @Override public void setBusLineTitle(String title) {
        busLineTitle.setText(title);
    }

    @Override public void setBusLineInfo(String info) {
        busLineInfo.setText(info);
    }

    @Override public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override public void setAlertState(boolean alertState) {
        Drawable drawable = alertState ?  getResources().getDrawable(R.drawable.ic_quickpass_bus_alerted) : getResources().getDrawable(R.drawable.ic_quickpass_bus_alert);
        notifyButton.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    @Override public void setSaved(boolean saved) {
        Drawable drawable = saved ?  getResources().getDrawable(R.drawable.ic_quickpass_bus_collected) : getResources().getDrawable(R.drawable.ic_quickpass_bus_collect);
        saveButton.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    @Override public void enableChangeDirection(){
        changeDirectionButton.setEnabled(true);
    }
    
    @Override public void disableChangeDirection(){
        changeDirectionButton.setEnabled(false);
    }

    /**
     * Spins the refresh button's drawable by animating its level from 0 to 10000 over 800 ms at a
     * linear pace. setRepeatCount(5) runs it six times, about 4.8 s in all. A call while a spin is
     * still running returns early, so spins do not stack.
     */
    @Override public void applyTitleConfig() {
        if (refreshAnimator != null && refreshAnimator.isRunning()) {
            return;
        }
        // Index 0 of getCompoundDrawables is the left drawable, the same slot that setAlertState
        // and setSaved fill on their buttons.
        Drawable drawable = refreshButton.getCompoundDrawables()[0];
        refreshAnimator = ObjectAnimator.ofInt(drawable, "level", 0, 10000);
        refreshAnimator.setDuration(800);
        refreshAnimator.setRepeatCount(5);
        refreshAnimator.setInterpolator(new LinearInterpolator());
        refreshAnimator.start();
    }

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quickpass_bus_activity_line_detail);
        // Views are bound before the presenter is created, since loadLine below may call back into
        // view methods that use these fields.
        bindViews();
        deliver(new BusLinePresenter(this));

        Intent intent = getIntent();
        BusLineDetail detail = (BusLineDetail) intent.getSerializableExtra("busLine");
        // The detail is handed over before loadLine, so the presenter has a line to load and
        // getLineDetail no longer returns the value it had before.
        presenter.setBusLineDetail(detail);
        presenter.loadLine();
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        presenter.destroy();
    }

    @Override protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, including the first one right after onCreate, so
        // the initial load is followed by a refresh.
        presenter.refresh();
    }

    @Override protected void onStop() {
        super.onStop();
        // Pausing is paired with onStop rather than onPause, so a screen that is only partly
        // covered is not paused.
        presenter.pause();
    }

    private void onNotifyClick(View view) {
        // Passes the stop currently highlighted in the list, which is -1 while no stop has been
        // selected.
        presenter.toggleAlert(busStopView.getSelectedStop());
    }

    private void onRefreshClick(View view) {
        presenter.refresh();
    }

    private void onChangeDirectionClick(View view) {
        presenter.changeDirection();
    }

    private void onSaveClick(View view) {
        presenter.toggleSaved();
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onQrCodeClick(View view) {
        presenter.openQrCode();
    }

    /**
     * Looks up every widget in the layout set by onCreate and wires the click handlers, so it must
     * run after setContentView.
     */
    private void bindViews() {
        //  status bar
        backIcon = findViewById(R.id.iv_quickpass_back);
        titleText = (TextView) findViewById(R.id.tv_quickpass_title);

        //  middle bar
        busLineTitle = (TextView) findViewById(R.id.bus_line_title);
        busLineInfo = (TextView) findViewById(R.id.bus_line_info);

        remainingTime1 = (TextView) findViewById(R.id.remaining_time_1);
        remainingTime2 = (TextView) findViewById(R.id.remaining_time_2);
        remainingDistance1 = (TextView) findViewById(R.id.remaining_distance_1);
        remainingDistance2 = (TextView) findViewById(R.id.remaining_distance_2);

        labelFirstBus = (TextView) findViewById(R.id.label_of_first_bus);
        labelSecondBus = (TextView) findViewById(R.id.label_of_second_bus);

        statusDivider1 = findViewById(R.id.status_divider_1);
        statusDivider2 = findViewById(R.id.status_divider_2);

        groupFirstBus = (ConstraintLayout) findViewById(R.id.group_first_bus);
        groupSecondBus = (ConstraintLayout) findViewById(R.id.group_second_bus);

        //  bus stop list
        busStopView = (VerticalBusStopView) findViewById(R.id.bus_stops);

        //  bottom bar
        changeDirectionButton = (Button) findViewById(R.id.change_direction);
        saveButton = (Button) findViewById(R.id.save);
        notifyButton = (Button) findViewById(R.id.notify);
        refreshButton = (Button) findViewById(R.id.refresh);

        backIcon.setOnClickListener(this::onBackClick);
        // This resolves to VerticalBusStopView's own setOnClickListener overload taking an
        // OnStopSelectedListener, so row taps arrive in onStopSelected, not as ordinary clicks.
        busStopView.setOnClickListener(this);
        changeDirectionButton.setOnClickListener(this::onChangeDirectionClick);
        saveButton.setOnClickListener(this::onSaveClick);
        notifyButton.setOnClickListener(this::onNotifyClick);
        refreshButton.setOnClickListener(this::onRefreshClick);

        findViewById(R.id.back_to_qrcode).setOnClickListener(this::onQrCodeClick);
    }

    /**
     * Called after a tap has already highlighted the row in the stop view; what happens next is up
     * to the presenter.
     */
    @Override public void onStopSelected(int stopPosition) {
        presenter.onStopClicked(stopPosition);
    }

    /**
     * The positive button opens this app's system settings page; the negative button only closes
     * the dialog.
     */
    @Override public void showNotifySettingDialog() {
        new AlertDialog.Builder(this).setMessage("请在设置中打开“通知”，以及时接收车辆到站提醒。")
                .setPositiveButton("去设置", this::openAppSettings)
                .setNegativeButton("我知道了", null)
                .show();
    }

    private void openAppSettings(DialogInterface dialog, int which) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package URI tells the settings screen which app's detail page to open.
        intent.setData(Uri.fromParts("package", getApplication().getPackageName(), null));
        startActivity(intent);
    }

    /**
     * Writes the status text and chooses a color by status. For LATER the text also gets a 20dip
     * size span over its first N characters, N being the digit count of getFormattedTime(). For 12
     * minutes the first two characters are enlarged; for 5, only the first.
     */
    private void bindStatus(BusStatus.StatusDetail statusDetail, TextView textView) {
        textView.setText(statusDetail.getStatusDescription());

        switch (statusDetail.status) {
            case ARRIVING:
                textView.setTextColor(Color.parseColor("#FC8C4B"));
                break;
            case ARRIVED:
                textView.setTextColor(Color.parseColor("#F86665"));
                break;
            case LATER:
                textView.setTextColor(Color.parseColor("#4A494B"));
                int minutesRemain = statusDetail.getFormattedTime();
                AbsoluteSizeSpan timeSize = new AbsoluteSizeSpan(20, true);
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                spannableStringBuilder.append(statusDetail.getStatusDescription());
                spannableStringBuilder.setSpan(timeSize, 0, Integer.toString(minutesRemain).length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                textView.setText(spannableStringBuilder);
                break;
            case OVER:
                textView.setTextColor(Color.parseColor("#FC8C4B"));
                break;
            case WAITING:
            case PASSED:
            default:
                textView.setTextColor(Color.parseColor("#4A494B"));

        }
    }

    @Override
    public void stopRefreshAnimation() {
        // Setting duration and repeats to zero and then reversing makes the animator jump straight
        // back to level 0, so the spin ends at once. If no spin was ever started, nothing happens.
        if (refreshAnimator != null) {
            refreshAnimator.setDuration(0);
            refreshAnimator.setRepeatCount(0);
            refreshAnimator.reverse();
        }
    }
}
