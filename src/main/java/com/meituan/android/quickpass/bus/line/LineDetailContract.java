/*
 * Pairs the presenter and view interfaces for the line detail screen. The view gets its presenter
 * through deliver and reports stop taps as an OnStopSelectedListener. The presenter is told about
 * user actions and lifecycle steps (refresh, pause, destroy) and answers by calling the view's
 * display methods.
 */
package com.meituan.android.quickpass.bus.line;

import com.meituan.android.quickpass.bus.entity.BusLineDetail;
import com.meituan.android.quickpass.bus.entity.BusStatus;
import com.meituan.android.quickpass.bus.entity.RealTimeList;
import com.meituan.android.quickpass.bus.entity.StopInfo;
import com.meituan.android.quickpass.base.ActivityCallback;

import java.util.List;

public class LineDetailContract {

    interface LineDetailPresenter {
        /**
         * A null constant, so comparing a detail against it is the same as a null check.
         */
        BusLineDetail EMPTY_DETAIL = null;

        void loadLine();

        void onStopClicked(int stopIndex);

        void changeDirection();

        void toggleSaved();

        /**
         * stopPosition comes from the stop view's selection and can be -1 when nothing is
         * selected.
         */
        void toggleAlert(int stopPosition);

        void refresh();

        void pause();

        void setBusLineDetail(BusLineDetail detail);

        void openQrCode();

        void destroy();

        BusLineDetail getLineDetail();
    }

    /**
     * Extending OnStopSelectedListener lets the view be handed straight to VerticalBusStopView as
     * its tap listener.
     */
    interface LineDetailView extends ActivityCallback<LineDetailPresenter>, VerticalBusStopView.OnStopSelectedListener {
        void showStops(List<StopInfo> stopInfo, RealTimeList realTime, int selectedStop, boolean scrollToSelectedStop);

        void setSaved(boolean saved);

        void disableChangeDirection();

        void enableChangeDirection();

        void setBusLineTitle(String busLineTitle);

        void setBusLineInfo(String busLineInfo);

        void applyTitleConfig();

        void setTitle(String title);

        void setAlertState(boolean alerted);

        void showNotifySettingDialog();

        void showToast(String message);

        void stopRefreshAnimation();

        void showArrivalStatus(List<BusStatus.StatusDetail> statusDetailList);
    }
}
