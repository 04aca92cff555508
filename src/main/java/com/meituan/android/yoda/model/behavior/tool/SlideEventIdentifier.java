/*
 * Classifies one touch gesture as a slide or not by recording the raw position and time at
 * ACTION_DOWN and judging them at ACTION_UP. Other actions leave the state unchanged, and
 * isSlideEvent reports the last verdict.
 */
package com.meituan.android.yoda.model.behavior.tool;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

class SlideEventIdentifier {

    private static final String TAG = "SlideEventIdentifier";
    private float mStartX, mStartY;
    private boolean isSlideEvent = false;
    private int mTouchSlop = 0;
    private long mStartTime;

    SlideEventIdentifier(Context context) {
        // The touch slop is read once from the application context and reused for every gesture.
        mTouchSlop = ViewConfiguration.get(context.getApplicationContext()).getScaledTouchSlop();
    }

    boolean isSlideEvent() {
        return isSlideEvent;
    }

    void setTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Reset at each down so a verdict from the previous gesture doesn't carry over.
            isSlideEvent = false;
            mStartX = event.getRawX();
            mStartY = event.getRawY();
            mStartTime = System.currentTimeMillis();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            long duration = System.currentTimeMillis() - mStartTime;
            long validDuration = ViewConfiguration.getTapTimeout();
            // Both conditions must hold: with a 100 ms tap timeout and an 8 px slop, a 300 ms
            // press ending 5 px across and 12 px down is a slide, but ending 5 px by 5 px is not.
            isSlideEvent = duration > validDuration
                    && (Math.abs(event.getRawX() - mStartX) > mTouchSlop
                    || Math.abs(event.getRawY() - mStartY) > mTouchSlop);
        }
    }
}
