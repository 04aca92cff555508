/*
 * Pairs the home screen view with its presenter: the view receives the presenter through deliver
 * and reports its destruction back.
 */
package com.meituan.android.quickpass.bus.home;

import com.meituan.android.quickpass.base.ActivityCallback;
import com.meituan.android.quickpass.base.Dismissible;

public class HomeContract {

  interface View2 extends ActivityCallback<Presenter> {

  }

  interface Presenter extends Dismissible {

    void onViewDestroyed();
  }
}
