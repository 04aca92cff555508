/*
 * Links the favourites screen to its presenter: the view gets the presenter through deliver and
 * shows rows or error and empty states, while the presenter follows the view's start, stop and
 * destroy.
 */
package com.meituan.android.quickpass.bus.home.favorite;

import com.meituan.android.quickpass.base.ActivityCallback;
import com.meituan.android.quickpass.base.Dismissible;
import com.meituan.android.quickpass.bus.entity.BusLineDetail;

import java.util.List;

public class FavoriteContract {

  interface View2 extends ActivityCallback<Presenter> {

    void showError();

    void showFavorites(List<BusLineDetail> lines);

    void refreshList();

    void hideEmpty();

    void showEmpty();

    void hideLoading();
  }

  interface Presenter extends Dismissible {

    void onViewDestroyed();

    void onViewStarted();

    void onViewStopped();
  }
}
