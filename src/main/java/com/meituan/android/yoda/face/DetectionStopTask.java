/*
 * Runnable posted by onFileSaved when the file upload fails or throws; running it calls
 * retryDetection to close the camera and request detection again.
 */
package com.meituan.android.yoda.face;

final class DetectionStopTask implements Runnable {

    private final FaceDetectionFragment fragment;

    private DetectionStopTask(FaceDetectionFragment fragment) {
        this.fragment = fragment;
    }

    public static Runnable create(FaceDetectionFragment fragment) {
        return new DetectionStopTask(fragment);
    }

    @Override
    public void run() {
        fragment.retryDetection();
    }
}
