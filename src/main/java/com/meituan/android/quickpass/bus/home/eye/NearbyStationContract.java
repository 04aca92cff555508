/*
 * Declares the two sides of the nearby-station screen. One side is a view that switches between
 * content, location hints and a refresh animation. The other is a presenter that the view drives
 * with start, stop, refresh and release as the view's own lifecycle changes.
 */
package com.meituan.android.quickpass.bus.home.eye;

import com.meituan.android.quickpass.bus.entity.BusLineList;
import com.meituan.android.quickpass.base.ActivityCallback;
import com.meituan.android.quickpass.base.Dismissible;

import java.util.List;

public class NearbyStationContract {

    /**
     * View side of the nearby-station screen; the presenter registers itself through deliver.
     */
    interface View2 extends ActivityCallback<Presenter> {

        void hideContent();

        void hideLoading();

        void notifyDataChanged();

        void setLocationText(String location);

        void showContent();

        void showLines(List<BusLineList> lines);

        void showLocationHint();

        void startRefreshAnimation();

        void stopRefreshAnimation();

    }

    interface Presenter extends Dismissible {

        void refresh();

        void release();

        void start();

        void stop();
    }
}
