/*
 * Defines a callback that receives the new checked state when something toggles.
 */
package com.meituan.android.bus.debug;

public interface ToggleCallback {
  void onToggle(boolean check);
}
