/*
 * Drives the capture screen through Android messages. The constructor starts a decode thread and
 * the camera preview. It then either points preview frames at the decoder or, in preview-only
 * mode, starts a motion monitor that waits for the device to be still. Replies arrive as integer
 * codes in handleMessage. A failed decode (1) asks for another frame, a decoded string (2) closes
 * the activity, and a still frame (8) goes to the activity. The State field keeps decoding from
 * being requested twice, and quit must be called to stop the thread and clear pending messages.
 */
package com.google.zxing.client.bus;

import android.os.Handler;
import android.os.Message;

import com.google.zxing.DecodeHintType;
import com.google.zxing.client.bus.ar.MotionMonitor;
import com.google.zxing.client.bus.camera.CameraManager2;

import java.util.Collection;
import java.util.Map;

/**
 * This class handles all the messaging which comprises the state machine for capture.
 */
public final class CaptureActivityHandler extends Handler {

    private static final String TAG = "vivo";
    private final ArCaptureActivity captureActivity;
    private final DecodeThread decodeThread;
    private final CameraManager2 cameraManager;
    private State state;
    private MotionMonitor motionMonitor;
    private boolean previewOnly;

    CaptureActivityHandler(ArCaptureActivity captureActivity,
         Collection<com.google.zxing.BarcodeFormat> decodeFormats,
         Map<DecodeHintType, ?> baseHints,
         String characterSet,
         CameraManager2 cameraManager) {
        this(captureActivity, decodeFormats, baseHints, characterSet, cameraManager, false);
    }

    CaptureActivityHandler(ArCaptureActivity captureActivity,
         Collection<com.google.zxing.BarcodeFormat> decodeFormats,
         Map<DecodeHintType, ?> baseHints,
         String characterSet,
         CameraManager2 cameraManager,
         boolean previewOnly) {
        this.captureActivity = captureActivity;
        decodeThread = new DecodeThread(captureActivity, decodeFormats, baseHints, characterSet);
        decodeThread.start();
        // Set to SUCCESS before the first restart so that the guard in startDecoding lets the
        // first frame request through.
        state = State.SUCCESS;
        this.cameraManager = cameraManager;
        this.previewOnly = previewOnly;
        // Start ourselves capturing previews and decoding.
        cameraManager.startPreview();
        restartPreviewAndDecode();
    }

    private void idle() {
    }

    private void stopMotionMonitor() {
        if (motionMonitor != null) {
            motionMonitor.stop();
        }
    }

    private void startMotionMonitor() {
        if (motionMonitor == null) {
            motionMonitor = new MotionMonitor(captureActivity);
        }
        // note that we need to clear stop state to make it start
        motionMonitor.start();
        if (captureActivity instanceof ArCaptureActivity) {
            // start animation
            captureActivity.invalidateArView();
        }
    }

    private void restartPreviewAndDecode() {
        if (!previewOnly) {
            startDecoding();
            stopMotionMonitor();
        } else {
            startMotionMonitor();
        }
    }

    /**
     * Points the next camera frame at the monitor under code 7. The monitor forwards that frame
     * back as code 8, which handleMessage passes to the activity.
     */
    private void requestPreviewFrame() {
        if (motionMonitor == null) {
            motionMonitor = new MotionMonitor(captureActivity);
        }
        state = State.PREVIEW;
        // 7: deliver the next preview frame to the motion monitor
        cameraManager.setPreviewCallback(motionMonitor, 7);
    }

    /**
     * Only runs from SUCCESS, so a second call while a frame is already out for decoding (PREVIEW)
     * does nothing.
     */
    private void startDecoding() {
        if (state == State.SUCCESS) {
            state = State.PREVIEW;
            // 0: decode the next preview frame
            cameraManager.setPreviewCallback(decodeThread.getHandler(), 0);
            captureActivity.refreshViewfinder();
        }
    }

    /**
     * Order matters: the preview stops first, then the decode thread gets its quit code 4. The
     * handler waits up to 500 ms for that thread to end and ignores an interrupt. The monitor is
     * also sent code 4, which unregisters its sensor.
     */
    public void quit() {
        state = State.DONE;
        cameraManager.stopPreview();
        // 4: quit
        Message.obtain(decodeThread.getHandler(), 4).sendToTarget();
        try {
            // Wait at most half a second
            decodeThread.join(500L);
        } catch (InterruptedException e) {
            // continue
        }

        if (motionMonitor != null) {
            Message.obtain(motionMonitor, 4).sendToTarget();
        }
        // Be absolutely sure we don't send any queued up messages
        removeMessages(2);
        removeMessages(1);
        removeMessages(7);
        removeMessages(8);

    }
    /**
     * Resets the state to SUCCESS so that startDecoding's guard passes again, whichever mode is
     * chosen.
     */
    public void resumeDecoding(boolean previewOnly) {
        this.previewOnly = previewOnly;
        state = State.SUCCESS;
        restartPreviewAndDecode();
    }
    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            // In preview-only mode a failed decode is ignored, so no decode frame is requested.
            case 1: // decode failed, request another frame
                if (!previewOnly) {
                    state = State.PREVIEW;
                    cameraManager.setPreviewCallback(decodeThread.getHandler(), 0);
                }
                break;
            case 2: // decode succeeded
                state = State.SUCCESS;
                captureActivity.closeWithResult((String) message.obj);
                break;
            // Stops the monitor's still and timeout timers after one still frame. The frame and
            // its two int arguments come straight from the monitor's forwarded message.
            case 8: // preview frame taken while the device was still
                state = State.SUCCESS;
                if (captureActivity instanceof ArCaptureActivity) {
                    captureActivity.onPreviewFrame((byte[]) message.obj, message.arg1, message.arg2);
                }
                stopMotionMonitor();
                break;
            case 5:
                restartPreviewAndDecode();
                break;
            case 7:
                requestPreviewFrame();
                break;

        }
    }

    private enum State {
        PREVIEW,
        SUCCESS,
        DONE
    }

}
