package com.meituan.android.facedetection.algo;

public final class R {
    private R() {
    }
}
