/*
 * Coordinates the bus search screen between View2, BusLineStore and BusApi requests.
 * refreshHistory shows the stored recent lines synchronously. dismiss sends those lines to
 * queryNearestStations and, on a non-empty reply, merges the result into the store and redraws
 * history if it is showing. search sends the keyword to searchLines and switches the view to the
 * results, no-result or error state depending on the reply. Saving history runs on a new thread,
 * so store writes stay off the calling thread.
 */
package com.meituan.android.quickpass.bus.search;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.meituan.android.quickpass.come.BusApi;
import com.meituan.android.quickpass.bus.entity.BusLine;
import com.meituan.android.quickpass.bus.entity.BusLineDetail;
import com.meituan.android.quickpass.common.ListUtils;
import com.meituan.android.quickpass.common.Logger;
import com.meituan.android.quickpass.core.BusLineStore;
import com.meituan.android.quickpass.network.QuickPassApiClient;
import com.meituan.android.quickpass.network.SimpleRequestListener;
import com.meituan.android.quickpass.busparams.BusQueryParams;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class BusSearchPresenter implements BusSearchContract.Presenter {

    /**
     * Strong references to the most recent listeners; each new request replaces the previous one.
     */
    private SimpleRequestListener searchCallback;
    private SimpleRequestListener historyCallback;
    private BusSearchContract.View2 view;

    /**
     * Registers itself on the view at once, so the view's presenter field is set as soon as this
     * constructor returns.
     */
    public BusSearchPresenter(BusSearchContract.View2 view) {
        this.view = view;
        view.deliver(this);
    }

    private void fetchHistory() {
        List<BusLineDetail> lines = BusLineStore.loadRecentLines();
        // With no stored lines, no request is made.
        if (ListUtils.isEmpty(lines)) {
            return;
        }

        SimpleRequestListener callback = new SimpleRequestListener() {

            @Override
            public void onStart(int requestId) {

            }

            @Override
            public void onError(int requestId, Exception exception) {
                Logger.verbose("[历史记录中最近站点信息-接口异常]，异常信息："
                        + exception.getMessage());
            }

            @Override
            public void onSuccess(int requestId, Object result) {
                Logger.debug("[历史记录中最近站点信息-接口成功]");
                try {
                    // The result is cast to a list of BusLineDetail; a wrong type raises
                    // ClassCastException, which the catch below only logs.
                    List<BusLineDetail> data = (List<BusLineDetail>) result;
                    if (ListUtils.isEmpty(data)) {
                        return;
                    }
                    // Merged into the store before redrawing, so refreshHistory reads the updated
                    // lines.
                    BusLineStore.mergeCurrentStatus(data);
                    if (view.isHistoryVisible()) {
                        refreshHistory();
                    }
                } catch (Throwable e) {
                    Logger.verbose("[历史记录中最近站点信息-解析异常]，异常信息："
                            + e.getMessage());
                }
            }

            @Override
            public void onFinish(int requestId) {

            }
        };

        // The listener holds the activity only weakly.
        callback.activityRef = new WeakReference<>(view.getActivity2());
        historyCallback = callback;

        List<BusLine> requestLines = new ArrayList<>();

        // Each stored detail is reduced to a BusLine for the request body.
        for (BusLineDetail bus : lines) {
            requestLines.add(new BusLine(bus));
        }

        // requestLines has one entry per stored line and cannot be empty here, so the body is
        // always the JSON array of those BusLine objects.
        String requestParam = ListUtils.isEmpty(requestLines) ? "" : BusLineStore.gson.toJson(requestLines,
                new TypeToken<List<BusLine>>() {
                }.getType());
        QuickPassApiClient.getInstance(true)
                .create3(BusApi.class, callback, 0)
                .getLineDetails(requestParam);

    }

    @Override
    public void refreshHistory() {
        List<BusLineDetail> lines = BusLineStore.loadRecentLines();

        // With an empty store, the history panel is hidden and the history title shown; otherwise
        // the title view is hidden and rows are drawn. Both branches hide the message area and
        // reset the result list with null.
        if (ListUtils.isEmpty(lines)) {
            view.hideHistory();
            view.clearMessage();
            view.hideMessage();
            view.showSearchResults(null);
            view.showHistoryTitle();
        } else {
            view.hideProgress();
            view.clearMessage();
            view.hideMessage();
            view.showSearchResults(null);
            view.showHistory(lines);

        }


    }

    @Override
    public void saveHistory(final BusLineDetail line) {
        // Each save starts its own thread, so two quick saves can reach BusLineStore in either
        // order.
        new Thread(new Runnable() {

            @Override
            public void run() {
                BusLineStore.addRecentLine(line);
            }
        }).start();
    }

    @Override
    public void search(String keyword) {
        Logger.verbose("开始搜索");
        /** empty */
        if (TextUtils.isEmpty(keyword)) {
            // The result list is hidden but its adapter data is left as it was.
            view.hideProgress();
            view.hideHistory();
            view.clearMessage();
            view.hideResults();
            view.showNoSearchResult();
            return;
        }


        SimpleRequestListener callback = new SimpleRequestListener() {

            @Override
            public void onStart(int requestId) {

            }

            @Override
            public void onError(int requestId, Exception exception) {
                Logger.verbose("[search-接口异常]，异常信息："
                        + exception.getMessage());
                if (searchCallback != this) {
                    return;
                }
                // Any request failure replaces history and results with the error message.
                view.hideMessage();
                view.hideProgress();
                view.hideHistory();
                view.hideResults();
                view.showError();
            }

            @Override
            public void onSuccess(int requestId, Object result) {
                Logger.debug("[search-接口成功]");
                if (searchCallback != this) {
                    return;
                }
                try {
                    List<BusLineDetail> data = (List<BusLineDetail>) result;
                    // A non-empty list is the only path that shows results; it logs event 400 and
                    // returns, while an empty list logs 401 and falls through.
                    if (!ListUtils.isEmpty(data)) {
                        view.hideMessage();
                        view.hideProgress();
                        view.hideHistory();
                        view.clearMessage();
                        view.applyTitleConfig();
                        view.showSearchResults(data);
                        BusQueryParams.logQuery(400, "", "", "");
                        return;
                    } else {
                        BusQueryParams.logQuery(401, "", "", "");
                    }
                } catch (Throwable e) {
                    Logger.verbose("[search-解析异常]，异常信息："
                            + e.getMessage());
                }
                // Reached for an empty reply or a parse failure; both end in the no-result state.
                view.hideProgress();
                view.hideHistory();
                view.clearMessage();
                view.hideResults();
                view.showNoSearchResult();
            }

            @Override
            public void onFinish(int requestId) {

            }
        };
        callback.activityRef = new WeakReference<>(view.getActivity2());
        searchCallback = callback;
        List<Integer> scope = new ArrayList<>();
        // The list always holds one element, so the body is always the JSON of a list containing
        // 1.
        scope.add(1);
        String requestParam = ListUtils.isEmpty(scope) ? "" : BusLineStore.gson.toJson(scope,
                new TypeToken<List<Integer>>() {
                }.getType());
        QuickPassApiClient.getInstance(true)
                .create3(BusApi.class, callback, 0)
                .getBusInfo(keyword, requestParam);
    }

    @Override
    public void pause() {

    }

    @Override
    public void onStart() {
        // Runs on every activity start, so the history shown always reflects the store.
        refreshHistory();
    }

    @Override
    public void dismiss() {
        fetchHistory();
    }
}
