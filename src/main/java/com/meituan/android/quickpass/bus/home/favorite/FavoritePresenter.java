/*
 * Loads the favourite lines for the view and keeps their live bus status updated. onViewStarted
 * requests the collect list. On success the rows are shown, and the lines are registered with
 * BusRealTimeCache under TAG, whose callbacks merge live data and ask the view to refresh.
 * onViewStopped cancels that refresh. Every callback first checks that the view, when it is a
 * Fragment, is still added and its activity is not finishing, and does nothing otherwise.
 */
package com.meituan.android.quickpass.bus.home.favorite;

import android.support.v4.app.Fragment;

import com.meituan.android.quickpass.come.BusApi;
import com.meituan.android.quickpass.bus.cache.BusRealTimeCache;
import com.meituan.android.quickpass.bus.cache.BusRealTimeCache.BusRefreshCallback;
import com.meituan.android.quickpass.bus.entity.BusLine;
import com.meituan.android.quickpass.bus.entity.BusLineDetail;
import com.meituan.android.quickpass.bus.entity.BusLineList;
import com.meituan.android.quickpass.bus.entity.RealTimeList;
import com.meituan.android.quickpass.bus.home.favorite.FavoriteContract.Presenter;
import com.meituan.android.quickpass.common.ListUtils;
import com.meituan.android.quickpass.common.Logger;
import com.meituan.android.quickpass.network.QuickPassApiClient;
import com.meituan.android.quickpass.network.SimpleRequestListener;

import java.lang.ref.WeakReference;
import java.util.List;

public class FavoritePresenter implements BusRefreshCallback, Presenter {

    /**
     * The same key starts and cancels the live refresh, so both calls must use it.
     */
    public static final String TAG = "com.meituan.android.quickpass.bus.home.c.b";

    private final FavoriteContract.View2 view;

    private SimpleRequestListener requestListener;

    /**
     * The same list instance that the adapter displays and that lineList wraps.
     */
    private List<BusLineDetail> favorites;

    private BusLineList lineList;

    public FavoritePresenter(FavoriteContract.View2 view) {
        this.view = view;
        view.deliver(this);
    }

    @Override
    public void onViewDestroyed() {
        // Clearing favorites also empties the adapter's rows, because both hold this list.
        requestListener = null;

        if (null != favorites) {
            favorites.clear();
        }
    }

    private void loadLines() {
        SimpleRequestListener requestListener = new SimpleRequestListener() {

            @Override
            public void onStart(int requestCode) {

                if (!isViewAttached()) {
                    return;
                }

                // Both calls hide the same scroll area in the fragment, clearing any earlier error
                // or empty message.
                view.hideLoading();
                view.hideEmpty();
            }

            @Override
            public void onError(int requestCode, Exception exception) {

                if (!isViewAttached()) {
                    return;
                }

                Logger.error("[附近站点-接口异常]，异常信息：" + exception.getMessage());
                view.showError();
            }

            @Override
            public void onSuccess(int requestCode, Object data) {

                if (!isViewAttached()) {
                    return;
                }

                Logger.debug("[附近站点-接口成功]");

                try {
                    // An unchecked cast; a payload that is not a list throws here, and the catch
                    // turns that into the error state.
                    List list = (List) data;

                    // An empty result shows the empty state and starts no live refresh.
                    if (ListUtils.isEmpty(list)) {
                        view.showEmpty();
                        return;
                    }

                    favorites = list;

                    view.showFavorites(favorites);

                    buildLineList();
                } catch (Exception e) {
                    Logger.error(e);
                    view.showError();
                }
            }

            @Override
            public void onFinish(int requestCode) {

                if (!isViewAttached()) {
                    return;
                }
            }
        };

        // The request holds the host activity only through a weak reference.
        requestListener.activityRef = new WeakReference<>(view.getActivity2());
        this.requestListener = requestListener;

        // Request code 0 is passed back to every callback as requestCode, and none of them checks
        // it.
        QuickPassApiClient.getInstance(true)
                .create3(BusApi.class, requestListener, 0)
                .getCollectList();
    }

    /**
     * A view that is not a Fragment counts as attached; isAdded is checked first, so getActivity
     * is read only while added.
     */
    private boolean isViewAttached() {
        boolean viewIsValid = true;

        if (view instanceof Fragment) {
            Fragment fragment = (Fragment) view;

            viewIsValid =
                    fragment.isAdded()
                            && (!fragment.getActivity().isFinishing());
        }

        return viewIsValid;
    }

    @Override
    public void dismiss() {
        // Do nothing
    }

    @Override
    public void onViewStarted() {
        loadLines();
    }

    @Override
    public void onViewStopped() {
        BusRealTimeCache.cancelRefresh(TAG);
    }

    /**
     * Wraps the favourites in a BusLineList with a fixed name, then starts live refresh for its
     * lines with this presenter as the callback.
     */
    private void buildLineList() {
        List<BusLineDetail> lines = this.favorites;

        if (ListUtils.isEmpty(lines)) {
            return;
        }

        lineList = new BusLineList();

        lineList.line = lines;
        lineList.name = "模拟站点";

        List<BusLine> busLines = lineList.getLines();
        BusRealTimeCache.startRefresh(TAG, busLines, this);
    }

    @Override
    public void onError(int status, String msg) {

        if (!isViewAttached()) {
            return;
        }

        // Refresh errors are only logged, and rows keep their last status.
        Logger.error("status = " + status + " msg = " + msg);
    }

    @Override
    public void onSuccess(List<RealTimeList> realTimeData) {

        if (!isViewAttached()) {
            return;
        }

        Logger.debug(TAG + " 实时数据刷新 -  onSuccess()");

        try {
            // Merge errors are logged and the list is still refreshed, showing whatever was
            // merged.
            lineList.updateBusStatus(realTimeData);
        } catch (Throwable e) {
            Logger.error(e);
        }

        view.refreshList();
    }
}
