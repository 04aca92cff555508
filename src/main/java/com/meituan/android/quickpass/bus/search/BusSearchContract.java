/*
 * Declares both sides of the bus search screen. View2 is the set of visibility and content calls
 * the activity exposes, and Presenter is the set of actions the activity forwards. The presenter
 * reaches the activity through getActivity2, which View2 inherits from ActivityCallback.
 */
package com.meituan.android.quickpass.bus.search;

import com.meituan.android.quickpass.base.ActivityCallback;
import com.meituan.android.quickpass.base.Dismissible;
import com.meituan.android.quickpass.bus.entity.BusLineDetail;

import java.util.List;

public class BusSearchContract {


    interface View2 extends ActivityCallback<Presenter> {

        /**
         * Hides the view that showHistoryTitle reveals.
         */
        void hideProgress();

        /**
         * 隐藏提示视图
         */
        void clearMessage();

        /**
         * 隐藏搜索结果列表
         */
        void hideResults();

        /**
         * 显示搜索公交线路时没有数据后的处理
         */
        void showNoSearchResult();

        /**
         * 隐藏历史记录列表
         */
        void hideHistory();

        /**
         * 展示搜索结果
         *
         * @param lines
         */
        void showSearchResults(List<BusLineDetail> lines);

        /**
         * 展示错误
         */
        void showError();

        /**
         * 隐藏提示视图
         */
        void hideMessage();

        /**
         * 显示搜索结果列表
         */
        void applyTitleConfig();

        /**
         * 展示历史记录
         *
         * @param lines
         */
        void showHistory(List<BusLineDetail> lines);

        /**
         * Called when the stored history is empty.
         */
        void showHistoryTitle();

        /**
         * Lets the presenter skip redrawing history that is not on screen.
         */
        boolean isHistoryVisible();
    }


    /**
     * dismiss, inherited from Dismissible, is called once after creation to refresh stored history
     * over the network.
     */
    interface Presenter extends Dismissible {

        /**
         * An empty key is answered locally with the no-result state and sends no request.
         */
        void search(String key);

        void pause();

        void onStart();

        void refreshHistory();

        void saveHistory(BusLineDetail line);

    }

}
