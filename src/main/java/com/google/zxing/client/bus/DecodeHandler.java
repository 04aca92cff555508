/*
 * Runs the decode loop on a worker looper: message 0 carries a camera frame (bytes in obj, width
 * in arg1, height in arg2), and message 4 stops the handler and quits its looper. Each frame is
 * cropped through the camera manager and tried with the native QR reader. If that fails, the frame
 * is shrunk to at most 400x400, turned a quarter turn and tried with the 1D reader, and the spread
 * of the points the QR reader filled in feeds an exposure heuristic whose streak counter lasts
 * across frames. The outcome goes to the scanner's handler as message 2 with the text, after
 * capture is stopped, or as message 1 on failure.
 */
package com.google.zxing.client.bus;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;

import java.util.Map;

import net.sourceforge.zbar.JniUtil;

final class DecodeHandler extends Handler {

    private static final String TAG = "oneplus";

    private final CaptureHost scanner;
    private final MultiFormatReader reader;
    /**
     * Consecutive frames whose point spread is below 0.4; reaching 5 triggers an exposure change
     * and resets it to 0.
     */
    private int shortStreak = 0;
    /**
     * Consecutive frames with a spread strictly between 0.5 and 1.0; any other value resets it.
     */
    private int brightStreak = 0;
    private int frameCount = 0;
    private int[] points;

    private GaussianBlur blurFilter;

    private boolean running = true;

    /**
     * The camera manager's framing rect must already exist here, since the blur filter is sized
     * from it.
     */
    DecodeHandler(CaptureHost scanner, Map<DecodeHintType, Object> hints) {
        reader = new MultiFormatReader();
        reader.setHints(hints);
        this.scanner = scanner;

        Rect base = scanner.getCameraManager().getFramingRect();
        blurFilter = new GaussianBlur(base.width(), base.height());
    }

    @Override
    public void handleMessage(Message message) {

        // Once message 4 has set this false, messages still queued are dropped unhandled.
        if (!running) {
            return;
        }

        switch (message.what) {
            case 0:
                decodeFrame((byte[]) message.obj, message.arg1, message.arg2);
                break;
            case 4:
                // Quits the looper that is dispatching this message, which ends that thread's
                // message loop.
                running = false;
                Looper.myLooper().quit();
                break;
        }
    }

    /**
     * Capture is stopped only on success and only when the scanner has a handler; with no handler
     * the result is dropped.
     */
    private void emitResult(String text) {

        Handler handler = scanner.getHandler();
        Message message;
        if (null != text) {
            if (null == handler) {
                return;
            }
            scanner.stopCapture();
            message = Message.obtain(handler, 2, text);
        } else {
            if (null == handler) {
                return;
            }
            message = Message.obtain(handler, 1);
        }
        message.sendToTarget();
    }

    /**
     * One result is sent per frame: the QR read if it succeeds, otherwise the 1D read. A
     * null 1D result is sent as a failure.
     */
    private void decodeFrame(byte[] data, int width, int height) {
        // Called for every frame before any check, so even a null frame restarts capture.
        scanner.startCapture();

        if (data == null) {
            emitResult(null);
            return;
        }

        PlanarYUVLuminanceSource source = scanner.getCameraManager().buildLuminanceSource(data, width, height);
        if (null == source) {
            emitResult(null);
            return;
        }

        // From here on, width and height are those of the cropped source, not of the camera frame.
        byte[] tmpData = source.getMatrix();
        width = source.getWidth();
        height = source.getHeight();
        JniUtil qrReader = new JniUtil();
        String decodedText = "";
        // computeSharpness treats slot 0 as the point count and the slots after it as x,y pairs.
        int[] qrPoint = new int[300];
        decodedText = qrReader.MTQRcodeReader(width, height, tmpData, qrPoint);
        if (null != decodedText) {
            emitResult(decodedText);
            return;
        }
        // Either side over 400 forces a resize to exactly 400x400, so the aspect ratio is not
        // kept: 640x480 becomes 400x400, while 300x400 is left as is.
        if (height > 400 || width > 400) {
            byte[] dstData = new byte[400 * 400];
            qrReader.resize(width, height, tmpData, 400, 400, dstData);
            tmpData = dstData;
            width = height = 400;
        }
        byte[] rotData = new byte[height * width];
        // The turned buffer is height wide and width high, which is why the 1D reader gets the two
        // sizes swapped.
        qrReader.rot90(width, height, tmpData, height, width, rotData);
        decodedText = qrReader.MTOnedReader(height, width, rotData, 999);
        float sharpness = 1.0f;

        // The default of 1.0 stands when the reported count is 300 or more; a value of 1.0 resets
        // both streaks.
        if (qrPoint[0] < qrPoint.length) {
            sharpness = computeSharpness(qrPoint, source);
        }

        adjustExposure(sharpness);
        ++frameCount;

        emitResult(decodedText);
    }

    /**
     * Returns the larger of two ratios: the width of the points' bounding box over the source
     * width, and its height over the source height. Example: x from 100 to 300 in a 600-wide
     * source gives 0.33, and y from 50 to 250 in a 400-high one gives 0.5, so the result is 0.5.
     * With fewer than 3 points the loop exits at once, leaving each max at 0 and each min at the
     * full size, which gives exactly 1.0.
     */
    public float computeSharpness(int[] pointArray, PlanarYUVLuminanceSource source) {
        int maxX = 0, maxY = 0, minX = source.getWidth(), minY = source.getHeight();
        float sharpness = 0.f;

        for (int i = 0; i < pointArray[0]; ++i) {
            // Caps the scan at 151 points; the index checks below skip coordinates that would fall
            // past slot 299.
            if (pointArray[0] < 3 || i > 150) {
                break;
            }
            if (2 * i + 1 < 300) {
                if (pointArray[i*2+1] > maxX) {
                    maxX = pointArray[i*2+1];
                }
                if (pointArray[i*2+1] < minX) {
                    minX = pointArray[i*2+1];
                }
            }
            if (2 * i + 2 < 300) {
                if (pointArray[i*2+2] > maxY) {
                    maxY = pointArray[i*2+2];
                }
                if (pointArray[i*2+2] < minY) {
                    minY = pointArray[i*2+2];
                }
            }
        }

        float spreadX = (float)Math.abs(maxX - minX) / (float)source.getWidth();
        float spreadY = (float)Math.abs(maxY - minY) / (float)source.getHeight();
        if (spreadX > spreadY) {
            sharpness = spreadX;
        }
        else {
            sharpness = spreadY;
        }

        return sharpness;
    }

    /**
     * Five frames in a row under 0.4 set the exposure to 50 divided by the spread, truncated, so a
     * spread of 0.25 gives 200. Any exception from the camera manager is swallowed, so the frame's
     * result is still sent.
     */
    public void adjustExposure(float sharpness) {

        if (sharpness < 0.4) {

            ++shortStreak;
        }
        else {

            shortStreak = 0;
        }

        if (shortStreak == 5) {
            shortStreak = 0;
            int exposure = (int)(50 / sharpness);

            try {
                scanner.getCameraManager().setExposure(exposure);
            }
            catch (Exception e) {

            }
        }

        if (sharpness > 0.5 && sharpness < 1.f) {
            ++brightStreak;
        }
        else {
            brightStreak = 0;
        }
    }
}
