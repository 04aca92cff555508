package com.google.zxing.client.bus.camera;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Tells a capture screen, on its main thread, that the camera it has just opened is ready.
 */
public final class CameraInit {

    public interface CameraInitCallback {
        void onCameraReady();
    }

    private CameraInit() {
    }

    public static void whenReady(final Activity activity, final CameraInitCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!activity.isFinishing()) {
                    callback.onCameraReady();
                }
            }
        });
    }
}
