package com.google.zxing.client.bus.camera;

import android.content.Context;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;

import com.google.zxing.PlanarYUVLuminanceSource;

import java.io.IOException;
import java.util.List;

/**
 * Owns the back camera: opens it on the preview surface, starts and stops the preview, hands single
 * preview frames to a Handler, and knows the viewfinder's framing rect, the torch and the exposure.
 */
public final class CameraManager2 {

    /**
     * How the torch follows the ambient light (AUTO: by the light sensor).
     */
    public enum ScanMode {
        ON, AUTO, OFF
    }

    /**
     * The screens are portrait and the back camera's sensor lies landscape.
     */
    private static final int DISPLAY_ROTATION = 90;

    private final Context context;
    private Camera camera;
    private boolean previewing;
    private int previewWidth;
    private int previewHeight;
    private Rect framingRect;
    private Rect framingRectInPreview;
    private Handler previewHandler;
    private int previewMessage;

    private final Camera.PreviewCallback previewCallback = new Camera.PreviewCallback() {
        @Override
        public void onPreviewFrame(byte[] data, Camera camera) {
            Handler handler = previewHandler;
            previewHandler = null;
            if (handler != null) {
                handler.obtainMessage(previewMessage, previewWidth, previewHeight, data).sendToTarget();
            }
        }
    };

    public CameraManager2(Context context) {
        this.context = context;
    }

    public synchronized void openDriver(SurfaceHolder holder) throws IOException {
        if (camera == null) {
            Camera theCamera = Camera.open();
            if (theCamera == null) {
                throw new IOException("No back camera");
            }
            camera = theCamera;
        }
        camera.setDisplayOrientation(DISPLAY_ROTATION);
        camera.setPreviewDisplay(holder);
        Camera.Size size = camera.getParameters().getPreviewSize();
        previewWidth = size.width;
        previewHeight = size.height;
    }

    public synchronized boolean isOpen() {
        return camera != null;
    }

    public synchronized void close() {
        if (camera != null) {
            stopPreview();
            camera.release();
            camera = null;
            framingRect = null;
            framingRectInPreview = null;
        }
    }

    public synchronized void startPreview() {
        if (camera != null && !previewing) {
            camera.startPreview();
            previewing = true;
        }
    }

    public synchronized void stopPreview() {
        if (camera != null && previewing) {
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
            previewHandler = null;
            previewing = false;
        }
    }

    /**
     * The next preview frame goes to handler as message what, with arg1, arg2 its width and height.
     */
    public synchronized void setPreviewCallback(Handler handler, int what) {
        if (camera != null && previewing) {
            previewHandler = handler;
            previewMessage = what;
            camera.setOneShotPreviewCallback(previewCallback);
        }
    }

    public synchronized void setTorchEnabled(boolean on) {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        String mode = on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF;
        List<String> modes = parameters.getSupportedFlashModes();
        if (modes != null && modes.contains(mode) && !mode.equals(parameters.getFlashMode())) {
            parameters.setFlashMode(mode);
            camera.setParameters(parameters);
        }
    }

    public synchronized boolean isFlashOn() {
        return camera != null
                && Camera.Parameters.FLASH_MODE_TORCH.equals(camera.getParameters().getFlashMode());
    }

    /**
     * Sets the exposure compensation, held within the camera's range; no-op where it has none.
     */
    public synchronized void setExposure(int value) {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        int min = parameters.getMinExposureCompensation();
        int max = parameters.getMaxExposureCompensation();
        if (min == 0 && max == 0) {
            return;
        }
        parameters.setExposureCompensation(Math.max(min, Math.min(max, value)));
        camera.setParameters(parameters);
    }

    public int getRotation() {
        return DISPLAY_ROTATION;
    }

    /**
     * The viewfinder on screen: a square of 5/8 of the screen's shorter side, in the middle. Null
     * until the camera is open.
     */
    public synchronized Rect getFramingRect() {
        if (framingRect == null && camera != null) {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            int side = Math.min(metrics.widthPixels, metrics.heightPixels) * 5 / 8;
            int left = (metrics.widthPixels - side) / 2;
            int top = (metrics.heightPixels - side) / 2;
            framingRect = new Rect(left, top, left + side, top + side);
        }
        return framingRect;
    }

    /**
     * The framing rect in preview frame coordinates: the frame is the screen turned back a
     * quarter, so screen y runs along the frame's x and screen x against the frame's y.
     */
    private synchronized Rect getFramingRectInPreview() {
        if (framingRectInPreview == null) {
            Rect frame = getFramingRect();
            if (frame == null || previewWidth == 0) {
                return null;
            }
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            int screenWidth = metrics.widthPixels;
            int screenHeight = metrics.heightPixels;
            framingRectInPreview = new Rect(frame.top * previewWidth / screenHeight,
                    (screenWidth - frame.right) * previewHeight / screenWidth,
                    frame.bottom * previewWidth / screenHeight,
                    (screenWidth - frame.left) * previewHeight / screenWidth);
        }
        return framingRectInPreview;
    }

    /**
     * The part of a preview frame (NV21) inside the viewfinder.
     */
    public PlanarYUVLuminanceSource buildLuminanceSource(byte[] data, int width, int height) {
        Rect rect = getFramingRectInPreview();
        if (rect == null) {
            return null;
        }
        Rect crop = new Rect(rect);
        if (!crop.intersect(0, 0, width, height)) {
            return null;
        }
        return new PlanarYUVLuminanceSource(data, width, height, crop.left, crop.top,
                crop.width(), crop.height(), false);
    }
}
