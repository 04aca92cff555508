/*
 * An abstract AppCompatActivity base that pins the font scale of its Resources to the default,
 * whatever the system font size. Unless a subclass turns it off through isStatusBarEnabled, it
 * also sets the status bar color once in onCreate and sets content fitting of system windows on
 * every onResume.
 */
package com.meituan.android.bus.app.ui;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.CheckResult;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;

import com.meituan.android.bus.chaoyang.R;
import com.meituan.android.bus.external.web.utils.StatusBarUtils;

public abstract class BaseActivity extends AppCompatActivity {
  protected void applyStatusBarColor() {
    StatusBarUtils.setStatusBarColorNoAlpha(this, ContextCompat.getColor(this, R.color.bus_status_bar_default_color));
    StatusBarUtils.setDarkStatusBarMode(this);
  }

  @CheckResult
  protected boolean isStatusBarEnabled() {
    // A subclass returns false here to skip both status bar steps, in onCreate and in onResume.
    return true;
  }

  @Override
  public Resources getResources() {
    Resources res = super.getResources();
    // Example: with the system font size at 1.3 the scale is 1.3, so a default configuration with
    // scale 1.0 is applied to these Resources; later calls then see 1.0 and skip the block.
    if (res.getConfiguration().fontScale != 1.0f) {
      Configuration newConfig = new Configuration();
      newConfig.setToDefaults(); // 设置默认
      // setToDefaults resets every field of the configuration, not only fontScale, before it is
      // applied.
      res.updateConfiguration(newConfig, res.getDisplayMetrics());
      createConfigurationContext(newConfig);
    }
    return res;
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    if (newConfig.fontScale != 1.0f) { // 非默认值
      getResources(); // 调用更改字体方法
    }
    // getResources runs before super, so the font scale is already reset when the superclass
    // handles the change.
    super.onConfigurationChanged(newConfig);
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (isStatusBarEnabled()) {
      applyStatusBarColor();
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    if (isStatusBarEnabled()) {
      // Runs on every resume rather than once, so the flag is applied again whenever the activity
      // returns to the foreground.
      applyWindowFlags();
    }
  }

  protected void applyWindowFlags() {
    StatusBarUtils.setContentFitsSystemWindows(this, true);
  }
}
