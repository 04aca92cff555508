package com.meituan.android.quickpass.bus.line;

import android.support.annotation.NonNull;
import android.support.v4.app.NotificationManagerCompat;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.gson.Gson;
import com.meituan.android.quickpass.come.BusApi;
import com.meituan.android.quickpass.bus.cache.BusRealTimeCache;
import com.meituan.android.quickpass.bus.entity.BusLine;
import com.meituan.android.quickpass.bus.entity.BusLineDetail;
import com.meituan.android.quickpass.bus.entity.BusStatus;
import com.meituan.android.quickpass.bus.entity.CollectInfo;
import com.meituan.android.quickpass.bus.entity.Notify;
import com.meituan.android.quickpass.bus.entity.RealTimeList;
import com.meituan.android.quickpass.bus.entity.StopInfo;
import com.meituan.android.quickpass.base.ActivityStack;
import com.meituan.android.quickpass.core.BusLineStore;
import com.meituan.android.quickpass.network.QuickPassApiClient;
import com.meituan.android.quickpass.network.BaseApiClient;
import com.meituan.android.quickpass.busparams.BusQueryParams;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import retrofit2.Call;

public class BusLinePresenter implements BaseApiClient.Listener, BusRealTimeCache.BusRefreshCallback, LineDetailContract.LineDetailPresenter {
    private static final int REQ_COLLECT_ON = 1001;
    private static final int REQ_COLLECT_OFF = 1002;
    private static final int REQ_QUERY_COLLECT = 1003;
    private static final int REQ_ADD_FAVORITE = 1004;
    private static final int REQ_REMOVE_FAVORITE = 1005;
    private static final int REQ_OPEN_MAP = 1006;
    private static final int REQ_SWITCH_DIRECTION = 1007;

    private LineDetailContract.LineDetailView lineView;

    private RealTimeList realTimeList;
    private BusLineDetail lineDetail;
    private int direction;
    private int position;
    private boolean collected;
    private HashSet<String> favoriteKeys;
    private boolean requestPending = false;
    private Call<Notify> notifyCall;

    BusLinePresenter(LineDetailContract.LineDetailView lineView) {
        this.lineView = lineView;
        favoriteKeys = new HashSet<>();
    }

    @Override
    public void setBusLineDetail(BusLineDetail lineDetail) {
        this.lineDetail = lineDetail;
        position = lineDetail.getPositionByNameAndDirection(lineDetail.current, lineDetail.direction);
        lineView.showStops(lineDetail.getStopInfoListByDirection(lineDetail.direction), realTimeList, position, true);
    }

    private void setBusLineDetailViews() {
        lineView.setTitle(lineDetail.name);
        lineView.setBusLineTitle(buildRouteTitle(lineDetail));
        lineView.setBusLineInfo(buildRouteSubtitle(lineDetail));
    }

    @Override
    public void loadLine() {
        direction = lineDetail.direction;
        setBusLineDetailViews();
        registerLine(true);
        queryCollectStatus();
        fetchStatus();
    }

    @Override
    public void refresh() {
        if (!requestPending) {
            registerLine(false);
            lineView.applyTitleConfig();
            requestPending = true;
        }
        BusQueryParams.logQuery(205, null, lineDetail.lineNo, null);
    }

    @Override
    public void destroy() {
    }

    @Override
    public void pause() {
        BusRealTimeCache.cancelRefresh(BusLinePresenter.class.getSimpleName());
    }

    @Override
    public void openQrCode() {
        ActivityStack.getInstance().finishAll();

        BusQueryParams.logQuery(206, null, lineDetail.lineNo, null);
    }

    @Override
    public void changeDirection() {
        int toDirection = (direction + 1) % 2;
        if (!lineDetail.isStopListExistForDirection(toDirection)) {
            Toast.makeText(lineView.getContext(), "", Toast.LENGTH_SHORT).show();
        } else {
            String currentStopName = lineDetail.getSelectedStop(direction, position).stopName;
            String currentStopNo = lineDetail.getSelectedStop(direction, position).stopNo;
            int fromDirection = direction;
            direction = (direction + 1) % 2;
            realTimeList = null;
            if (lineDetail.hasReverseStop(currentStopName, direction, position)) {
                position = lineDetail.getPositionByNameAndDirection(currentStopName, direction, position);
                reloadLine();
            } else {
                lineView.disableChangeDirection();
                QuickPassApiClient.getInstance(true).create3(BusApi.class, BusLinePresenter.this, REQ_SWITCH_DIRECTION).
                        getLatestStop(lineDetail.lineNo, currentStopNo, fromDirection);
            }
        }
    }

    @Override
    public void toggleAlert(int stopPosition) {
        String stopNo, lineNo, extra;
        if (favoriteKeys.contains(buildFavoriteKey(stopPosition, direction))) {
            requestRemoveFavoriteStop(stopPosition);
            stopNo = lineDetail.getSelectedStop(direction, this.position).stopNo;
            lineNo = lineDetail.lineNo;
            extra = "";
        } else {
            if (!isNotificationEnabled()) {
                //弹窗提醒
                lineView.showNotifySettingDialog();
                return;
            } else {
                addFavoriteStop(stopPosition);
                stopNo = lineDetail.getSelectedStop(direction, this.position).stopNo;
                lineNo = lineDetail.lineNo;
                extra = "";

            }
        }
        BusQueryParams.logQuery(202, stopNo, lineNo, extra);
    }

    @Override
    public void toggleSaved() {
        String stopNo;
        String lineNo;
        String extra = "";
        if (collected) {
            QuickPassApiClient.getInstance(true).create3(BusApi.class, BusLinePresenter.this, REQ_COLLECT_OFF).
                    deleteCollect(lineDetail.lineNo, direction);
            stopNo = lineDetail.getSelectedStop(direction, position).stopNo;
            lineNo = lineDetail.lineNo;
        } else {
            QuickPassApiClient.getInstance(true).create3(BusApi.class, BusLinePresenter.this, REQ_COLLECT_ON).
                    addCollect(lineDetail.lineNo, direction);
            stopNo = lineDetail.getSelectedStop(direction, position).stopNo;
            lineNo = lineDetail.lineNo;
        }

        BusQueryParams.logQuery(201, stopNo, lineNo, extra);
    }

    @Override
    public BusLineDetail getLineDetail() {
        return lineDetail;
    }

    @Override
    public void onStopClicked(int position) {
        setPosition(position);
        refreshStatus(true);
        fetchStatus();
        BusQueryParams.logQuery(200, lineDetail.getSelectedStop(direction, position).stopNo, lineDetail.lineNo, null);
    }

    @Override
    public void onSuccess(int requestCode, Object response) {
        switch (requestCode) {
            case REQ_COLLECT_ON:
                collected = true;
                lineView.setSaved(true);
                break;
            case REQ_COLLECT_OFF:
                collected = false;
                lineView.setSaved(false);
                break;
            case REQ_QUERY_COLLECT:
                if (response instanceof CollectInfo) {
                    CollectInfo collectInfo = (CollectInfo) response;
                    if (collectInfo.collect.size() > 0) {
                        collected = collectInfo.collect.get(0);
                        lineView.setSaved(collected);
                    }
                }
                break;
            case REQ_ADD_FAVORITE:
                lineView.setAlertState(true);
                favoriteKeys.add(buildFavoriteKey(position, direction));
                break;
            case REQ_REMOVE_FAVORITE:
                lineView.setAlertState(false);
                favoriteKeys.remove(buildFavoriteKey(position, direction));
                break;
            case REQ_OPEN_MAP:
                if (response instanceof Notify && ((Notify) response).notify) {
                    lineView.setAlertState(true);
                    favoriteKeys.add(buildFavoriteKey(position, direction));
                }
                break;

            case REQ_SWITCH_DIRECTION:
                StopInfo stopInfo = (StopInfo) response;
                position = lineDetail.getPositionByNameAndDirection(stopInfo.stopName, direction);
                reloadLine();
                lineView.enableChangeDirection();
                break;
        }
    }

    @Override
    public void onError(int requestCode, Exception error) {
        switch (requestCode) {
            case REQ_REMOVE_FAVORITE:
                lineView.showToast("");
                break;
            case REQ_COLLECT_OFF:
                lineView.showToast("");
                break;
            case REQ_ADD_FAVORITE:
                lineView.showToast("");
                break;
            case REQ_COLLECT_ON:
                lineView.showToast("");
                break;
            case REQ_SWITCH_DIRECTION:
                direction = (direction + 1) % 2;
                lineView.enableChangeDirection();
                lineView.showToast("");
        }
    }

    @Override
    public void onSuccess(List<RealTimeList> response) {
        requestPending = false;
        lineView.stopRefreshAnimation();
        if (response != null && response.size() > 0) {
            RealTimeList list = response.get(0);
            realTimeList = list.direction == direction ? list : null;
            refreshStatus(false);
        }
    }

    @Override
    public void onStart(int requestCode) {
    }

    @Override
    public void onFinish(int requestCode) {
    }

    @Override
    public void onError(int requestCode, String errorText) {
        if (requestPending) {
            lineView.stopRefreshAnimation();
            lineView.showToast("");
            requestPending = false;
        }
    }

    private void queryCollectStatus() {
        List<BusLine> lines = new ArrayList<>();
        lines.add(new BusLine(lineDetail.lineNo, direction, null));

        QuickPassApiClient.getInstance(true).create3(BusApi.class, this, REQ_QUERY_COLLECT).
                getCollectInfo(new Gson().toJson(lines));
    }

    private boolean isNotificationEnabled() {
        NotificationManagerCompat manager = NotificationManagerCompat.from(BusLineStore.getAppContext());
        return manager.areNotificationsEnabled();
    }

    private void fetchStatus() {
        final int pos = position;
        final int dir = direction;

        if (favoriteKeys.contains(buildFavoriteKey(pos, dir))) {
            lineView.setAlertState(true);
        } else {
            lineView.setAlertState(false);
        }

        // A reply still on its way is for the stop selected before, so it must not mark this one
        if (notifyCall != null) {
            notifyCall.cancel();
        }
        notifyCall = QuickPassApiClient.getInstance(true).create3(BusApi.class, this, REQ_OPEN_MAP).
                getNotify(lineDetail.lineNo, lineDetail.getSelectedStop(direction, pos).stopNo, direction);
    }

    public void setPosition(int position) {
        this.position = position;
    }

    private void reloadLine() {
        setBusLineDetailViews();
        refreshStatus(true);
        queryCollectStatus();
        fetchStatus();
        registerLine(true);

        BusQueryParams.logQuery(204, null, lineDetail.lineNo, null);
    }

    @NonNull
    private String buildFavoriteKey(int position, int direction) {
        return lineDetail.getSelectedStop(direction, position).stopNo + "" + direction;
    }

    private void registerLine(boolean writeCache) {
        List<BusLine> lines = new ArrayList<>();
        lines.add(new BusLine(lineDetail.lineNo, direction, lineDetail.name));
        BusRealTimeCache.startRefreshTimer(BusLinePresenter.class.getSimpleName(), lines, this, writeCache);
    }

    private void addFavoriteStop(int position) {
        final int pos = position;
        QuickPassApiClient.getInstance(true).create3(BusApi.class, this, REQ_ADD_FAVORITE).
                addNotify(lineDetail.lineNo, lineDetail.getSelectedStop(direction, pos).stopNo, direction);
    }

    private void requestRemoveFavoriteStop(int position) {
        QuickPassApiClient.getInstance(true).create3(BusApi.class, this, REQ_REMOVE_FAVORITE).
                deleteNotify(lineDetail.lineNo, lineDetail.getSelectedStop(direction, position).stopNo, direction);
    }

    private String buildRouteTitle(BusLineDetail lineDetail) {
        return direction == 0 ? lineDetail.stopInfoList.get(0).stopName + "" +
                lineDetail.stopInfoList.get(lineDetail.stopInfoList.size() - 1).stopName
                : lineDetail.stopInfoListReverse.get(0).stopName + "" +
                lineDetail.stopInfoListReverse.get(lineDetail.stopInfoListReverse.size() - 1).stopName;
    }

    private String buildRouteSubtitle(BusLineDetail lineDetail) {
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(lineDetail.start) && !TextUtils.isEmpty(lineDetail.stop)) {
            sb.append("").append(lineDetail.start)
                    .append("").append(lineDetail.stop);
        }
        if (!TextUtils.isEmpty(lineDetail.price)) {
            sb.append("").append(lineDetail.price);
        }
        return sb.toString();
    }

    private void refreshStatus(boolean writeCache) {
        List<BusStatus.StatusDetail> statusDetails = BusStatus.getStatus(position, realTimeList, lineDetail);
        lineView.showArrivalStatus(statusDetails);
        lineView.showStops(lineDetail.getStopInfoListByDirection(direction), realTimeList, position, writeCache);
    }
}
