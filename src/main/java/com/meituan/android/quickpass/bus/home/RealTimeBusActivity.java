/*
 * Shows the bus home screen by setting a base layout and placing a new HomeFragment in its content
 * container.
 */
package com.meituan.android.quickpass.bus.home;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.meituan.android.quickpass.base.BaseActivity;
import com.meituan.android.quickpass.config.R;

public class RealTimeBusActivity extends BaseActivity {

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.quickpass_activity_base);

    // Runs on every create, so after recreation replace swaps any restored fragment for a fresh
    // one; the commit is allowed even after state is saved.
    getSupportFragmentManager().beginTransaction()
        .replace(R.id.content, new HomeFragment())
        .commitAllowingStateLoss();
  }
}
