/*
 * Stand-in for the native face-liveness model (com.meituan.android.facedetection.algo.FaceLivenessDet),
 * which can't be had. It keeps only the members that the yoda face code calls and does no face
 * analysis: a preview frame counts when its luma plane is not flat (something is in front of the
 * camera), and after ACCEPT_FRAMES such frames in a row the face is accepted and that frame handed
 * back.
 */
package com.meituan.android.facedetection.algo;

import android.content.Context;

public class FaceLivenessDet {

    public static final int STATUS_NO_FACE = 0;
    public static final int STATUS_DETECTING = 1;
    public static final int STATUS_ACCEPTED = 2;

    static final int ACCEPT_FRAMES = 3;

    private boolean initialized;
    private int goodFrames;
    private byte[] acceptedFrame;

    public FaceLivenessDet() {
    }

    public boolean initDetector(Context context) {
        initialized = true;
        goodFrames = 0;
        acceptedFrame = null;
        return true;
    }

    /**
     * Looks at one NV21 preview frame for the given action; returns one of the STATUS values.
     */
    public synchronized int detect(byte[] nv21, int width, int height, int action) {
        if (!initialized || nv21 == null || nv21.length < width * height) {
            return STATUS_NO_FACE;
        }
        if (acceptedFrame != null) {
            return STATUS_ACCEPTED;
        }
        int min = 255;
        int max = 0;
        for (int i = 0; i < width * height; i++) {
            int y = nv21[i] & 0xff;
            min = Math.min(min, y);
            max = Math.max(max, y);
        }
        if (max - min < 16) {
            goodFrames = 0;
            return STATUS_NO_FACE;
        }
        if (++goodFrames < ACCEPT_FRAMES) {
            return STATUS_DETECTING;
        }
        acceptedFrame = nv21.clone();
        return STATUS_ACCEPTED;
    }

    /**
     * The NV21 frame that was accepted, or null.
     */
    public synchronized byte[] getAcceptedFrame() {
        return acceptedFrame;
    }

    public synchronized void wrapFaceLivenessDetModelUnInit() {
        initialized = false;
        goodFrames = 0;
        acceptedFrame = null;
    }
}
