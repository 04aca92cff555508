/*
 * Keeps one mutable timestamp in a static field shared package-wide.
 */
package com.meituan.android.bus.face.cardchoose;

final class TimestampHolder {

    /**
     * Starts at 0 until something assigns it.
     */
    static long timestamp;

}
