package com.google.zxing.client.bus;

import android.app.Activity;
import android.hardware.Camera;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.client.bus.camera.CameraManager2;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.meituan.android.quickpass.config.R;

import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

import static org.robolectric.Shadows.shadowOf;

/**
 * The device side of a scan under Robolectric: the preview surface appears, and the camera that the
 * screen opened hands it a preview frame holding a QR code.
 */
public final class CameraFeed {

    private CameraFeed() {
    }

    public static void surfaceCreated(Activity activity) {
        SurfaceView view = activity.findViewById(R.id.preview_view);
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(view).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : holder.getCallbacks().toArray(new SurfaceHolder.Callback[0])) {
            callback.surfaceCreated(holder);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Sends one NV21 preview frame (the camera's 640x480) with the QR code of text in its middle,
     * then runs the main thread until the activity finishes or 5 s pass.
     */
    public static void showQrCode(Activity activity, CameraManager2 cameraManager, String text) throws Exception {
        int width = 640;
        int height = 480;
        byte[] frame = new byte[width * height * 3 / 2];
        Arrays.fill(frame, (byte) 0xFF);
        Arrays.fill(frame, width * height, frame.length, (byte) 0x80);
        if (text != null) {
            BitMatrix qr = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 220, 220);
            int left = (width - qr.getWidth()) / 2;
            int top = (height - qr.getHeight()) / 2;
            for (int y = 0; y < qr.getHeight(); y++) {
                for (int x = 0; x < qr.getWidth(); x++) {
                    if (qr.get(x, y)) {
                        frame[(top + y) * width + left + x] = 0;
                    }
                }
            }
        }
        Camera camera = ReflectionHelpers.getField(cameraManager, "camera");
        shadowOf(camera).invokePreviewCallback(frame);
        for (int i = 0; i < 1000 && !activity.isFinishing(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
