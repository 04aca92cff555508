/*
 * A RelativeLayout that draws a touch ripple under its children and turns each touch gesture into
 * at most one event callback. The RippleHelper exists only between attach and detach: onTouchEvent
 * feeds it and dispatchDraw draws it. When its animation ends or is cancelled after an
 * ACTION_DOWN, mRunnable is posted to run the callback.
 */
package com.meituan.android.yoda.widget.view;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Canvas;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.meituan.android.yoda.interfaces.IEventCallback;
import com.meituan.android.yoda.widget.tool.RippleHelper;

public class RippleRelativeLayout extends RelativeLayout {
    private static final String TAG = "RippleRelativeLayout";
    IEventCallback mEventCallback;
    /**
     * Starts true, so an animation end with no ACTION_DOWN before it fires nothing; ACTION_DOWN
     * clears it and the first end or cancel sets it, so one gesture yields one callback even if
     * both occur.
     */
    boolean mHasProcessed = true;
    private RippleHelper mRippleHelper = null;
    Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            if(mEventCallback != null){
                mEventCallback.onEvent();
            }
        }
    };

    public RippleRelativeLayout(Context context) {
        super(context);
    }

    public RippleRelativeLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RippleRelativeLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Drawn before super.dispatchDraw so the children paint over the ripple; the helper exists
        // only while attached.
        mRippleHelper.onDraw(canvas);
        super.dispatchDraw(canvas);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        mRippleHelper = new RippleHelper(this)
                .animationTime(250)
                .animationStartValue(0.3f)
                .setAnimationListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {
                if (mEventCallback != null && !mHasProcessed) {
                    mHasProcessed = true;
                    // Removing any pending run before posting keeps at most one callback queued.
                    removeCallbacks(mRunnable);
                    // mEventCallback is read again when the posted mRunnable runs; if detach
                    // cleared it between the post and the run, the call is skipped.
                    post(mRunnable);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (mEventCallback != null && !mHasProcessed) {
                    mHasProcessed = true;
                    removeCallbacks(mRunnable);
                    post(mRunnable);
                }
            }

            @Override
            public void onAnimationRepeat(Animator animation) { }
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mRippleHelper.recycle();
        mRippleHelper = null;
        // Cleared on detach, so a callback must be set again after reattaching.
        mEventCallback = null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mHasProcessed = false;
        }
        mRippleHelper.onTouchEvent(event);
        // Returns super's result; if that is false for ACTION_DOWN, the rest of the gesture is not
        // delivered here.
        return super.onTouchEvent(event);
    }

    public RippleRelativeLayout setEventCallback(IEventCallback callback) {
        mEventCallback = callback;
        return this;
    }

}
