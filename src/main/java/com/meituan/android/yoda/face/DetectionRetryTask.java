/*
 * Runnable posted by onBitmapReady when the photo upload fails or throws; running it calls
 * abortDetection to close the camera and request a new round.
 */
package com.meituan.android.yoda.face;

final class DetectionRetryTask implements Runnable {

    private final FaceDetectionFragment fragment;

    private DetectionRetryTask(FaceDetectionFragment fragment) {
        this.fragment = fragment;
    }

    public static Runnable create(FaceDetectionFragment fragment) {
        return new DetectionRetryTask(fragment);
    }

    @Override
    public void run() {
        fragment.abortDetection();
    }
}
