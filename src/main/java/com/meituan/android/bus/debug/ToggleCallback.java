/*
 * Defines a callback that is told whether the app has just gone to the background (true) or come
 * back to the foreground (false).
 */
package com.meituan.android.bus.debug;

public interface ToggleCallback {
  void onToggle(boolean inBackground);
}
