/*
 * Loads nearby stations and keeps the first station's bus lines up to date for the view. start
 * checks that location services are on and coarse permission is granted. It then begins location
 * updates that write into LocationCache and requests the station list; otherwise it asks the view
 * for a location hint. A successful response is stored in busLines and handed to the view, and the
 * first station's lines are registered with BusRealTimeCache. Real-time callbacks update that
 * station in place and ask the view to rebind, while refresh reloads with a guard against
 * overlapping requests.
 */
package com.meituan.android.quickpass.bus.home.eye;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import com.meituan.android.quickpass.bus.cache.BusRealTimeCache;
import com.meituan.android.quickpass.common.ListUtils;
import com.meituan.android.quickpass.common.Logger;
import com.meituan.android.quickpass.common.CommonUtils;
import com.meituan.android.quickpass.come.BusApi;
import com.meituan.android.quickpass.come.LocationCache;
import com.meituan.android.quickpass.network.SimpleRequestListener;
import com.meituan.android.quickpass.network.QuickPassApiClient;
import com.meituan.android.quickpass.bus.entity.BusLine;
import com.meituan.android.quickpass.bus.entity.BusLineList;
import com.meituan.android.quickpass.bus.entity.RealTimeList;

import java.lang.ref.WeakReference;
import java.util.List;

public class NearbyStationPresenter implements BusRealTimeCache.BusRefreshCallback, NearbyStationContract.Presenter {

    /**
     * Key under which real-time refresh is started and cancelled in BusRealTimeCache.
     */
    public static final String TAG = "com.meituan.android.quickpass.bus.home.eye.b";
    private final NearbyStationContract.View2 view;
    private SimpleRequestListener requestListener;
    /**
     * Set by refresh and cleared in onFinish, so refresh calls while a request is in flight are
     * ignored.
     */
    private boolean requesting = false;
    /**
     * The same list object the adapter shows, because showLines passes it through; in-place
     * changes here appear after notifyDataChanged.
     */
    private List<BusLineList> busLines;
    /**
     * The first real-time success sorts the first station's lines once; later updates keep that
     * order for this presenter's lifetime.
     */
    private boolean needSort = true;

    /**
     * Stops startLocation from registering the listener twice; cleared by stopLocationUpdates.
     */
    private boolean locating = false;
    /**
     * Only position changes are used: each non-null fix is written to LocationCache, and the
     * provider callbacks do nothing.
     */
    private LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            if (location != null) {
                LocationCache.getInstance().setLocation(location);
            }
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {

        }

        @Override
        public void onProviderEnabled(String provider) {

        }

        @Override
        public void onProviderDisabled(String provider) {

        }
    };

    public NearbyStationPresenter(NearbyStationContract.View2 view) {
        this.view = view;
        // Registers itself with the view during construction, so the view's presenter field is set
        // before any lifecycle call uses it.
        this.view.deliver(this);
    }

    /**
     * 开始实时数据刷新
     */
    private void startRealTimeRefresh() {
        // Only the first station's lines get real-time refresh; with no stations, nothing starts.
        List<BusLineList> lines = busLines;
        if (ListUtils.isEmpty(lines)) {
            return;
        }
        List<BusLine> nearestLines = lines.get(0).getLines();
        BusRealTimeCache.startRefresh(TAG, nearestLines, this);
    }

    /**
     * 当前定位都ready了就加载数据
     */
    private boolean isLocationReady() {
        // Besides checking, this starts location updates when both checks pass. It checks coarse
        // permission, whereas startLocation accepts either fine or coarse.
        boolean locationEnabled = CommonUtils.isLocationEnabled(view.getContext());
        boolean hasLocationPermission = ContextCompat
                .checkSelfPermission(view.getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        if (locationEnabled && hasLocationPermission) {
            startLocation();
        }
        return locationEnabled && hasLocationPermission;
    }

    /**
     * Stop receiving location updates.
     */
    private void stopLocationUpdates() {
        // Cleared first so a later startLocation registers again even if removeUpdates throws.
        locating = false;
        try {
            LocationManager lm =
                    (LocationManager) view.getContext().getSystemService(Context.LOCATION_SERVICE);
            if (lm != null) {
                lm.removeUpdates(locationListener);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载附近的站点
     */
    private void loadNearbyStations() {
        // Each load builds a new listener. onStart hides the loading view, while onError and an
        // empty or unusable result fall back to the location hint. onFinish stops the animation
        // and clears requesting. Each callback first returns if the fragment is not added or its
        // activity is finishing.
        SimpleRequestListener callback = new SimpleRequestListener() {

            @Override
            public void onStart(int requestCode) {
                if (!isViewAttached()) {
                    return;
                }
                view.hideLoading();
            }

            @Override
            public void onError(int requestCode, Exception exception) {
                if (!isViewAttached()) {
                    return;
                }
                Logger.verbose("[附近站点-接口异常]，异常信息：" + exception.getMessage());
                view.hideContent();
                view.showLocationHint();
            }

            @Override
            public void onSuccess(int requestCode, Object data) {
                if (!isViewAttached()) {
                    return;
                }
                Logger.debug("[附近站点-接口成功]");
                try {
                    // A payload that is not a list of BusLineList throws into the catch below and
                    // ends with the hint.
                    List result = (List) data;
                    if (!ListUtils.isEmpty(result)) {
                        busLines = result;
                        view.showContent();
                        // 显示附近的站点和线路信息
                        view.setLocationText(((BusLineList) result.get(0)).name);
                        view.showLines(busLines);
                        // Real-time refresh starts only after the view holds the new list, since
                        // its callbacks modify that list in place.
                        startRealTimeRefresh();
                        return;
                    }
                } catch (Exception e) {
                    Logger.verbose(e);
                }
                view.hideContent();
                view.showLocationHint();
            }

            @Override
            public void onFinish(int requestCode) {
                if (!isViewAttached()) {
                    return;
                }
                view.stopRefreshAnimation();

                requesting = false;
            }
        };
        // The listener keeps the activity only weakly.
        callback.activityRef = new WeakReference<>(view.getActivity2());
        requestListener = callback;
        QuickPassApiClient.getInstance(true).create3(BusApi.class, callback, 0).getNearbyBuses();
    }

    private boolean isViewAttached() {
        boolean result = true;
        // A view that is not a Fragment is treated as always attached; a Fragment must be added
        // and its activity not finishing.
        if (view instanceof Fragment) {
            Fragment fragment = (Fragment) view;
            result = fragment.isAdded() && !fragment.getActivity().isFinishing();
        }
        return result;
    }

    /**
     * Uses the last known location at once, then requests updates from GPS and network.
     */
    private void startLocation() {
        if (locating) {
            return;
        }
        LocationManager lm =
                (LocationManager) view.getContext().getSystemService(Context.LOCATION_SERVICE);
        // Returns without setting locating when neither fine nor coarse permission is granted, so
        // a later call can try again.
        if (ActivityCompat.checkSelfPermission(view.getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(view.getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        locating = true;
        boolean hasFine = ActivityCompat.checkSelfPermission(view.getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        try {
            Location gpsLocation = hasFine ? lm.getLastKnownLocation(LocationManager.GPS_PROVIDER) : null;
            Location networkLocation = lm.getLastKnownLocation(android.location.LocationManager.NETWORK_PROVIDER);
            Location passiveLocation = hasFine ? lm.getLastKnownLocation(android.location.LocationManager.PASSIVE_PROVIDER) : null;

            // Preference order is network, then GPS, then passive; for example, with no network
            // fix but a GPS fix, the GPS fix is cached. GPS and passive are read only with fine
            // permission.
            Location bestLocation = networkLocation != null ? networkLocation : gpsLocation;
            bestLocation = bestLocation != null ? bestLocation : passiveLocation;

            if (bestLocation != null) {
                LocationCache.getInstance().setLocation(bestLocation);
            }

            // 此行代码是利用GPS来更新的
            if (hasFine) {
                // LocationManager's minTime of 5000 ms and minDistance of 5 m limit how often the
                // listener is called.
                lm.requestLocationUpdates(LocationManager.GPS_PROVIDER, 5000, 5, locationListener);
            }
            // 此行代码是利用NETWORK来更新的
            lm.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 5000, 5, locationListener);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void release() {
        // Clears busLines in place, which also empties the adapter's groups, since both refer to
        // the same list.
        requestListener = null;
        if (busLines != null) {
            busLines.clear();
        }
    }

    @Override
    public void dismiss() {

    }

    @Override
    public void onError(int status, String msg) {
        if (!isViewAttached()) {
            return;
        }
        Logger.verbose("status = " + status + " msg = " + msg);
    }

    @Override
    public void onSuccess(List<RealTimeList> lineRealTimeList) {

        if (!isViewAttached()) {
            return;
        }

        Logger.debug(TAG + " 实时数据刷新 -  onSuccess()");

        // 结合实时数据修改当前界面数据
        try {
            List<BusLineList> lines = busLines;
            if (ListUtils.isEmpty(lines)) {
                return;
            }

            // Updates the first station's line statuses in place from the real-time list.
            BusLineList lineList = lines.get(0);
            lineList.updateBusStatus(lineRealTimeList);

            if (needSort) {
                lineList.sort();
                needSort = false;
            }
        } catch (Throwable e) {
            Logger.verbose(e);
        }

        // Also reached after a caught exception, so the view rebinds whatever changed; it is
        // skipped only when there are no lines.
        view.notifyDataChanged();
    }

    @Override
    public void refresh() {
        // While a request is in flight, extra refresh calls are dropped.
        if (requesting) {
            return;
        }
        requesting = true;

        // Starts location unless it is already running, then starts the animation. The old
        // real-time refresh is cancelled before the new list loads, because a successful load
        // registers it again.
        startLocation();
        view.startRefreshAnimation();

        BusRealTimeCache.cancelRefresh(TAG);
        loadNearbyStations();
    }

    @Override
    public void start() {
        // 定位ok才加载数据
        if (isLocationReady()) {
            loadNearbyStations();
        } else {
            view.showLocationHint();
        }
    }

    @Override
    public void stop() {
        // Cancels real-time refresh and then removes location updates; start registers both again.
        BusRealTimeCache.cancelRefresh(TAG);
        stopLocationUpdates();
    }
}
