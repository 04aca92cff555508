/*
 * Lifecycle notifications: created, camera ready, start, stop, pause and resume.
 */
package com.google.zxing.client.bus;

public interface CaptureCallback {

  void onCreated();

  void onCameraReady();

  void onStart();

  void onStop();

  void onPause();

  void onResume();
}
