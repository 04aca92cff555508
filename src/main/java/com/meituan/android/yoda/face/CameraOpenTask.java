/*
 * Runnable that, when run, asks the given DetectionRequestListener to open the camera;
 * handleResult posts it 200 ms after choosing the camera.
 */
package com.meituan.android.yoda.face;

final class CameraOpenTask implements Runnable {

    private final DetectionRequestListener listener;

    private CameraOpenTask(DetectionRequestListener listener) {
        this.listener = listener;
    }

    public static Runnable create(DetectionRequestListener listener) {
        return new CameraOpenTask(listener);
    }

    @Override
    public void run() {
        listener.openCamera();
    }
}
