/*
 * Runs the capture state machine on the thread that owns this handler. The constructor starts a
 * DecodeThread and the camera preview, then gives the decode thread's handler to the camera as its
 * preview callback, which moves the state from SUCCESS to PREVIEW. Message 5 re-arms the preview
 * only after a SUCCESS, message 1 re-arms it without checking state, and message 2 records SUCCESS
 * and passes the decoded string to the activity. quit sets DONE, stops the preview, sends message
 * 4 to the decode thread, waits up to 500 ms and drops pending 1 and 2 messages.
 */
package com.google.zxing.client.bus;

import android.os.Handler;
import android.os.Message;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.client.bus.camera.CameraManager2;

import java.util.Collection;
import java.util.Map;

/**
 * <p>This class handles all the messaging which comprises the state machine for capture.</p>
 *
 */
public final class CaptureHandler extends Handler {

    private static final String TAG = "etc";

    private final CaptureActivity callback;

    private final DecodeThread decodeThread;

    private ScanState state;

    private final CameraManager2 cameraManager;

    CaptureHandler(CaptureActivity callback, Collection<BarcodeFormat> decodeFormats, Map<DecodeHintType, ?> baseHints,
                   String characterSet, CameraManager2 cameraManager) {
        this.callback = callback;
        decodeThread = new DecodeThread(callback, decodeFormats, baseHints, characterSet);
        decodeThread.start();
        // State starts as SUCCESS so that the guard in startPreview passes and the first preview
        // callback gets armed.
        state = ScanState.SUCCESS;
        this.cameraManager = cameraManager;
        cameraManager.startPreview();
        // Start ourselves capturing previews and decoding.
        startPreview();
    }

    private void startPreview() {
        if (state == ScanState.SUCCESS) {
            state = ScanState.PREVIEW;
            // decodeThread.getHandler blocks until the decode thread has created its handler, so
            // the camera never receives a null target from here.
            cameraManager.setPreviewCallback(decodeThread.getHandler(), 0);
            callback.refreshViewfinder();
        }
    }

    public void quit() {
        state = ScanState.DONE;
        cameraManager.stopPreview();
        // Message 4 goes to the decode thread's own handler, not to this one, so it is handled on
        // that thread.
        Message quitMsg = Message.obtain(decodeThread.getHandler(), 4);
        quitMsg.sendToTarget();
        try {
            // Wait at most half a second
            decodeThread.join(500L);
        } catch (InterruptedException e) {
            // continue
        }
        // Be absolutely sure we don't send any queued up messages
        removeMessages(2);
        removeMessages(1);
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case 5:
                startPreview();
                break;
            case 1:
                // Unlike message 5, this re-arms the preview callback whatever the current state
                // is.
                state = ScanState.PREVIEW;
                cameraManager.setPreviewCallback(decodeThread.getHandler(), 0);
                break;
            case 2:
                state = ScanState.SUCCESS;
                // message.obj must be a String here; any other type would throw
                // ClassCastException.
                callback.onResultDecoded((String) message.obj);
                break;
        }

    }

    private enum ScanState {
        PREVIEW, SUCCESS, DONE
    }

}
