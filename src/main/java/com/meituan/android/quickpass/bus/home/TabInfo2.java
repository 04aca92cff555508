/*
 * Pairs a tab title with the fragment shown on that page of the home pager.
 */
package com.meituan.android.quickpass.bus.home;

import android.support.v4.app.Fragment;

class TabInfo2 {

  public String title;

  public Fragment fragment;

  public TabInfo2() {
  }

  public TabInfo2(String title, Fragment fragment) {
    this.title = title;
    this.fragment = fragment;
  }
}
