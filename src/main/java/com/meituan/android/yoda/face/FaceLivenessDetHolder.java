/*
 * Eager singleton holding one FaceLivenessDet, built when the class loads. initCamera initialises
 * it and onDestroy un-initialises it, so every detection fragment shares the same detector.
 */
package com.meituan.android.yoda.face;

import com.meituan.android.facedetection.algo.FaceLivenessDet;

/**
 * 单例FaceLivenessDet的持有类
 */
class FaceLivenessDetHolder {

    private static final FaceLivenessDetHolder INSTANCE = new FaceLivenessDetHolder();

    private FaceLivenessDet detector;

    private FaceLivenessDetHolder() {
        detector = new FaceLivenessDet();
    }

    static FaceLivenessDetHolder getInstance() {
        return INSTANCE;
    }

    public FaceLivenessDet getDetector() {

        return detector;
    }
}
