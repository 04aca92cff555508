/*
 * Opens the front camera into a preview view and passes preview frames, one at a time, to a single
 * worker thread for liveness detection. It reports the first accepted frame through IDetection.
 * detect reads the detector, callback and action fresh for each frame; without a FaceLivenessDet,
 * every frame counts as no face. The camera, preview and the two flags are guarded by the instance
 * lock, and mDone keeps success to at most one report per opening until openCamera runs again.
 */
package com.meituan.android.yoda.widget.tool;

import android.content.Context;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.view.ViewGroup;

import com.meituan.android.facedetection.algo.FaceLivenessDet;
import com.meituan.android.yoda.widget.view.CameraSurfacePreview;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 人脸采集用的前置摄像头：预览帧交给活体检测，检测通过后把该帧交给 IDetection。
 * IDetection 的回调在采集线程上执行，不在主线程。
 */
public final class CameraManager {

    public interface IDetection {
        void onBitmapReady(Bitmap bitmap);

        void onFileSaved(File file);

        void onSuccess();
    }

    private static final CameraManager INSTANCE = new CameraManager();

    /**
     * One thread, so at most one detection runs at a time and frames are handled in order.
     */
    private final ExecutorService mWorker = Executors.newSingleThreadExecutor(r -> new Thread(r, "yoda-face-detect"));
    private volatile IDetection mDetection;
    private volatile FaceLivenessDet mLivenessDet;
    private volatile int mWhich;
    private Camera mCamera;
    private CameraSurfacePreview mPreview;
    private boolean mFrameBusy;
    private boolean mDone;

    private CameraManager() {
    }

    public static CameraManager getInstance() {
        return INSTANCE;
    }

    public void setIDetection(IDetection detection) {
        mDetection = detection;
    }

    public void setFaceLivenessDet(FaceLivenessDet livenessDet) {
        mLivenessDet = livenessDet;
    }

    /**
     * 活体动作（服务端 prompt.specified 给出）
     */
    public void setWhich(int which) {
        mWhich = which;
    }

    public synchronized void openCamera(Context context, ViewGroup container, int width, int height) {
        closeCamera(container);
        // Falls back to camera 0 when no front-facing camera is found.
        mCamera = Camera.open(frontCameraId());
        mDone = false;
        mFrameBusy = false;
        mPreview = new CameraSurfacePreview(context);
        mPreview.setCamera(mCamera);
        container.addView(mPreview, new ViewGroup.LayoutParams(width, height));
        // The callback keeps this camera, so frames still arriving from an earlier, closed camera
        // fail the identity check in onFrame.
        final Camera camera = mCamera;
        camera.setPreviewCallback((data, cam) -> onFrame(camera, data));
        camera.startPreview();
    }

    private static int frontCameraId() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int id = 0; id < Camera.getNumberOfCameras(); id++) {
            Camera.getCameraInfo(id, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                return id;
            }
        }
        return 0;
    }

    // One frame is looked at at a time; frames that come meanwhile are dropped.
    private synchronized void onFrame(Camera camera, byte[] data) {
        // mDone stops frames after a success; mFrameBusy drops frames while one is still being
        // detected.
        if (camera != mCamera || mDone || mFrameBusy || data == null) {
            return;
        }
        mFrameBusy = true;
        Camera.Size size = camera.getParameters().getPreviewSize();
        final int width = size.width;
        final int height = size.height;
        // Copied so the worker owns its bytes apart from the array the camera handed the callback.
        final byte[] frame = data.clone();
        mWorker.execute(() -> detect(camera, frame, width, height));
    }

    private void detect(Camera camera, byte[] frame, int width, int height) {
        FaceLivenessDet det = mLivenessDet;
        IDetection detection = mDetection;
        // Detection runs outside the lock, so incoming frames are dropped at once instead of
        // waiting on it.
        int status = det == null ? FaceLivenessDet.STATUS_NO_FACE : det.detect(frame, width, height, mWhich);
        synchronized (this) {
            mFrameBusy = false;
            // Busy is cleared first in every case so the next frame can be taken; a result for a
            // camera that has since been closed or replaced is discarded.
            if (status != FaceLivenessDet.STATUS_ACCEPTED || camera != mCamera || mDone) {
                return;
            }
            mDone = true;
        }
        if (detection != null) {
            // Runs on the worker thread, outside the lock, with onSuccess before onBitmapReady;
            // the bitmap is built from the detector's accepted frame at this frame's preview size.
            detection.onSuccess();
            detection.onBitmapReady(toBitmap(det.getAcceptedFrame(), width, height));
        }
    }

    private static Bitmap toBitmap(byte[] nv21, int width, int height) {
        // Reads NV21: width*height luma bytes, then rows of interleaved V and U shared by 2x2
        // pixel blocks; for width 4, pixel i=3, j=1 reads chroma at frameSize + 2, the same pair
        // as pixels 2 and 3 of rows 0 and 1.
        int[] argb = new int[width * height];
        int frameSize = width * height;
        for (int j = 0; j < height; j++) {
            for (int i = 0; i < width; i++) {
                int y = (nv21[j * width + i] & 0xff) - 16;
                int uv = frameSize + (j >> 1) * width + (i & ~1);
                int v = (nv21[uv] & 0xff) - 128;
                int u = (nv21[uv + 1] & 0xff) - 128;
                // Fixed-point math scaled by 1024; a luma below 16 counts as black.
                int y1192 = 1192 * Math.max(y, 0);
                int r = clamp(y1192 + 1634 * v);
                int g = clamp(y1192 - 833 * v - 400 * u);
                int b = clamp(y1192 + 2066 * u);
                argb[j * width + i] = 0xff000000 | (r << 16) | (g << 8) | b;
            }
        }
        return Bitmap.createBitmap(argb, width, height, Bitmap.Config.ARGB_8888);
    }

    private static int clamp(int value) {
        // Limits to 0..262143, then shifts right by 10, giving 0..255; e.g. 300000 becomes 255 and
        // a negative sum becomes 0.
        return Math.min(Math.max(value, 0), 262143) >> 10;
    }

    public synchronized void closeCamera() {
        if (mCamera != null) {
            // The callback is cleared first so no frame arrives during stop and release; nulling
            // mCamera makes any detection still running discard its result.
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    /**
     * Also detaches the preview from the given container; with a null container the preview is
     * only forgotten, not removed.
     */
    public synchronized void closeCamera(ViewGroup container) {
        closeCamera();
        if (mPreview != null) {
            if (container != null) {
                container.removeView(mPreview);
            }
            mPreview = null;
        }
    }
}
