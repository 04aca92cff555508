/*
 * Home-screen presenter that binds itself to its view while constructing; its dismiss and destroy
 * callbacks do nothing.
 */
package com.meituan.android.quickpass.bus.home;

import com.meituan.android.quickpass.bus.home.HomeContract.Presenter;

public class HomePresenter implements Presenter {

  private final HomeContract.View2 view;

  public HomePresenter(HomeContract.View2 view) {
    this.view = view;
    view.deliver(this);
  }

  @Override
  public void dismiss() {
    // Do nothing
  }

  @Override
  public void onViewDestroyed() {
    // Do nothing
  }
}
