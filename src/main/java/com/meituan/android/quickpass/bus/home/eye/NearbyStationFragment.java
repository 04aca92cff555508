/*
 * Hosts the nearby-station screen: a header with the first station's name and a refresh control,
 * an expandable list of stations and their lines, and a scroll view for empty and no-location
 * states. It builds a NearbyStationPresenter in onActivityCreated, and the presenter stores itself
 * here through deliver. Lifecycle events are then forwarded to it: onStart and becoming visible
 * start loading, onStop and hiding stop updates, and onDestroy releases both the presenter and the
 * adapter. The presenter calls back into the View2 methods to swap visibility, feed the adapter
 * and run the refresh animation.
 */
package com.meituan.android.quickpass.bus.home.eye;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.meituan.android.quickpass.base.BaseFragment;
import com.meituan.android.quickpass.bus.entity.BusLineDetail;
import com.meituan.android.quickpass.bus.entity.BusLineList;
import com.meituan.android.quickpass.bus.entity.StopInfo;
import com.meituan.android.quickpass.bus.line.LineDetailActivity;
import com.meituan.android.quickpass.bus.stop.BusStopActivity;
import com.meituan.android.quickpass.common.ListUtils;
import com.meituan.android.quickpass.common.StateViewHelper;
import com.meituan.android.quickpass.common.Logger;
import com.meituan.android.quickpass.common.CommonUtils;
import com.meituan.android.quickpass.busparams.BusQueryParams;
import com.meituan.android.quickpass.res.R;

import java.util.List;

@SuppressLint("InflateParams")
public class NearbyStationFragment extends BaseFragment implements
        View.OnClickListener, NearbyStationContract.View2,
        ExpandableListView.OnChildClickListener, ExpandableListView.OnGroupClickListener {

    /**
     * Request code matched in onRequestPermissionsResult to pick out the location request.
     */
    private static final int REQUEST_LOCATION_PERMISSION = 1;
    private NearbyStationAdapter adapter;
    private ConstraintLayout topLayout;
    private TextView locationText;
    private ImageView refreshIcon;
    private ExpandableListView listView;
    private ScrollView scrollView;
    private Animator refreshAnimator;
    private NearbyStationContract.Presenter presenter;
    /**
     * Mirrors the last onHiddenChanged value so onStart does not start the presenter while the
     * fragment is hidden.
     */
    private boolean hidden = false;

    /**
     * Opens the location source settings screen. If no activity handles it, it falls back to
     * general settings, and a second failure is only logged. The View argument lets it serve as a
     * StateViewHelper click callback.
     */
    private void openLocationSettings(View view) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            getActivity().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Logger.verbose(e);
            intent.setAction(Settings.ACTION_SETTINGS);
            try {
                getActivity().startActivity(intent);
            } catch (Exception ex) {
                Logger.verbose(ex);
            }
        }

    }

    /**
     * Expands the first group without animation so its lines show at once; called after each new
     * data set.
     */
    private void expandFirstGroup() {
        listView.expandGroup(0, false);
    }

    /**
     * Binds the header, list and state views; the adapter starts empty and is filled later through
     * showLines. Called from onCreateView, so the View2 methods that touch these fields assume the
     * view has been created.
     */
    private void initViews(View view) {
        topLayout = (ConstraintLayout) view.findViewById(R.id.ll_quickpass_nearby_top_layout);
        locationText = (TextView) view.findViewById(R.id.tv_quickpass_nearby_location);
        refreshIcon = (ImageView) view.findViewById(R.id.iv_quickpass_nearby_update);
        view.findViewById(R.id.tv_quickpass_nearby_update).setOnClickListener(this);

        listView = (ExpandableListView) view.findViewById(R.id.elv_quickpass_nearby_exp);
        listView.setOnGroupClickListener(this);
        listView.setOnChildClickListener(this);

        adapter = new NearbyStationAdapter(getActivity());
        listView.setAdapter(adapter);

        scrollView = (ScrollView) view.findViewById(R.id.sv_quickpass_common_view);
    }

    private void onRetryClick(View view) {
        // Retry runs the full start path, which checks location again before loading.
        presenter.start();
    }

    /**
     * Asks for fine location through the fragment, so the answer arrives in this fragment's
     * onRequestPermissionsResult with REQUEST_LOCATION_PERMISSION.
     */
    private void requestLocationPermission(View view) {
        ActivityCompat.shouldShowRequestPermissionRationale(getActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION);

        requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                REQUEST_LOCATION_PERMISSION);
    }

    /**
     * Picks one of three states. With location services off, it offers the settings screen. With
     * fine permission granted, location works but nothing was found, so it shows an empty view
     * with a retry and returns early. Otherwise it offers to request the permission.
     */
    @Override
    public void showLocationHint() {
        scrollView.setVisibility(View.VISIBLE);
        // The state views live inside the scroll view, which is made visible first; hideLoading
        // hides it again.
        View v = scrollView.findViewById(R.id.rl_quickpass_common_view);

        String defaultText;
        String actionText;
        StateViewHelper.ClickCallback callback;
        if (!CommonUtils.isLocationEnabled(getContext())) {
            defaultText = getResources().getString(R.string.quickpass_bus_common_no_location);
            actionText = getResources().getString(R.string.quickpass_bus_open);

            callback = this::openLocationSettings;
        } else if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            StateViewHelper.showEmptyView(v, getResources().getString(
                            R.string.quickpass_bus_nearby_station_empty_text), "重新加载",
                    this::onRetryClick);
            return;
        } else {
            defaultText = getResources().getString(R.string.quickpass_bus_common_no_location);
            actionText = getResources().getString(R.string.quickpass_bus_granted);
            callback = this::requestLocationPermission;
        }

        StateViewHelper.showNoLocation(v, defaultText, actionText, callback);
    }

    @Override
    @Nullable
    public Activity getActivity2() {
        return super.getActivity();
    }

    @Override
    public void deliver(NearbyStationContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void setLocationText(String location) {
        locationText.setText(location);
    }

    @Override
    public void showLines(List<BusLineList> lines) {
        // The adapter stores this list itself, so it is the same object the presenter keeps and
        // later updates in place.
        adapter.setGroups(lines);
        expandFirstGroup();
    }

    @Override
    public void notifyDataChanged() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void hideLoading() {
        // The null check covers a call that arrives before the views are bound.
        if (scrollView != null) {
            scrollView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showContent() {
        topLayout.setVisibility(View.VISIBLE);
        listView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The constructor calls deliver, which fills the presenter field; no reference needs
        // to be kept here.
        new NearbyStationPresenter(this);

        presenter.dismiss();
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        try {
            BusLineDetail lineDetail = (BusLineDetail) adapter.getChild(groupPosition, childPosition);
            LineDetailActivity.launch(getActivity(), lineDetail);
            //线路点击
            BusQueryParams.logQuery(305, "", lineDetail.lineNo, "");
        } catch (Throwable throwable) {
            Logger.verbose(throwable);
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        // Only the update text view is registered with this listener, in initViews.
        if (v.getId() == R.id.tv_quickpass_nearby_update) {
            presenter.refresh();

            //刷新点击
            BusQueryParams.logQuery(303, "", "", "");
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, as the lint suppression on the class allows; initViews binds
        // the views before they are returned.
        View view = inflater.inflate(
                R.layout.quickpass_bus_fragment_nearbystation, null);
        initViews(view);
        return view;
    }

    @Override
    public void onDestroy() {
        // The presenter is released first, and it clears its line list in place. That list is the
        // adapter's groups list, so adapter.release then finds it already empty and drops the
        // context.
        super.onDestroy();
        presenter.release();
        adapter.release();
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        try {
            BusLineList busLineList = (BusLineList) adapter.getGroup(groupPosition);
            BusStopActivity.start(getActivity(), busLineList);

            String stopId = "";
            if (!ListUtils.isEmpty(busLineList.line)) {
                BusLineDetail lineDetail = busLineList.line.get(0);

                if (!ListUtils.isEmpty(lineDetail.stopInfoList)) {
                    for (StopInfo info : lineDetail.stopInfoList) {
                        if (TextUtils.equals(busLineList.name, info.stopName)) {
                            stopId = info.stopNo;
                            break;
                        }
                    }

                    BusQueryParams.logQuery(304, stopId, "", "");
                    return true;
                }
            }
        } catch (Throwable throwable) {
            Logger.verbose(throwable);
        }
        return true;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        this.hidden = hidden;
        if (hidden) {
            presenter.stop();
        } else {
            presenter.start();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only a grant in the first result triggers a refresh; a denial leaves the current hint on
        // screen.
        if (requestCode == REQUEST_LOCATION_PERMISSION) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                presenter.refresh();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!hidden) {
            presenter.start();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops real-time refresh and location updates even if hiding the fragment already did so.
        presenter.stop();
    }


    @Override
    public void stopRefreshAnimation() {
        // Before the first refresh there is no animator yet, so there is nothing to cancel.
        if (refreshAnimator != null) {
            refreshAnimator.cancel();
        }
    }

    @Override
    public void startRefreshAnimation() {
        // Loaded once from resources and bound to the refresh icon, then restarted on every
        // refresh.
        if (refreshAnimator == null) {
            refreshAnimator = AnimatorInflater.loadAnimator(getContext(), R.animator.quickpass_bus_refresh);
            refreshAnimator.setTarget(refreshIcon);
        }
        refreshAnimator.start();
    }

    @Override
    public void hideContent() {
        // Hides the header and the list together; on errors the presenter follows this with
        // showLocationHint.
        topLayout.setVisibility(View.GONE);
        listView.setVisibility(View.GONE);
    }
}
