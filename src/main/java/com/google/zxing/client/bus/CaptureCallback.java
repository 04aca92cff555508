package com.google.zxing.client.bus;

/**
 * Lifecycle hooks for a capture session.
 */
public interface CaptureCallback {

  void onStart();

  void onStop();

  void onPause();

  void onResume();
}
