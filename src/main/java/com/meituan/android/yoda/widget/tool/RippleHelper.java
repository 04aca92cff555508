/*
 * Draws a touch ripple on a host view: a filled circle centered at the touch-down point whose
 * radius grows to the distance from that point to the view's farthest corner. The host forwards
 * its touch events to onTouchEvent and calls onDraw from its own drawing. A down event records the
 * point, computes the full radius and starts a ValueAnimator from mStartValue to 1; each update
 * stores the factor and invalidates the host. The animator's listener toggles
 * mStartRippleAnimation, which onDraw checks, and forwards each callback to an optional caller
 * listener. The ripple stays drawn while the finger is down and is cleared on up or cancel once
 * the animation has ended; recycle releases the animator and the view.
 */
package com.meituan.android.yoda.widget.tool;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.support.v4.view.animation.LinearOutSlowInInterpolator;
import android.view.MotionEvent;
import android.view.View;

/**
 * 波浪效果帮助类
 *
 * 按下时从点击位置开始绘制水波纹，半径为点击位置到最远角的距离乘以动画值；
 * 需要目标view在onDraw和onTouchEvent中调用对应的方法。
 */

public final class RippleHelper {
    /**
     * Host view that is measured and invalidated here; recycle sets it to null.
     */
    private View mTargetView = null;
    private Paint mRipplePaint = new Paint();
    private ValueAnimator mRippleValueAnimator = null;
    /**
     * Optional caller listener; it receives every animator callback after the helper has updated
     * its own state.
     */
    private Animator.AnimatorListener mCallerAnimationListener;
    // 获取点击的坐标地址
    private Point mClickPoint = new Point();
    // 默认的持续时间
    private int mAnimationDuration = 100;
    // 默认的初始的动画数值，浮点数0.7
    private float mStartValue = 0.7f;
    /**
     * True while the ripple should be drawn: set when the animation starts, and cleared on end (if
     * the finger is up), on cancel, on repeat or on a later up event.
     */
    private boolean mStartRippleAnimation = false;
    /**
     * Current animated value between mStartValue and 1; onDraw multiplies it with mRippleRadius.
     */
    private float mRippleFactor = 0f;
    // 默认半径,取决于点击的位置
    private float mRippleRadius = 0f;
    /**
     * Whether a finger is down, so the end of the animation can decide whether to keep the ripple.
     */
    private boolean mTouchDown = false;

    public RippleHelper(View targetView) {
        mTargetView = targetView;
        // 水波纹的颜色
        mRipplePaint.setColor(Color.parseColor("#F0F0F0"));
        mRipplePaint.setAntiAlias(true);
    }

    // 根据点击位置动态地算出来圆的大小
    private double calculateRippleRadius() {
        // Splits the view into quadrants around its center and measures to the opposite corner;
        // e.g. a 200x100 view tapped at (30, 20) is top-left, so the radius is sqrt(170² + 80²) ≈
        // 187.9. A point exactly on a center line takes the first branch that matches.
        double widthSquared = 0;
        int height = 0;
        // 左上角
        if (mClickPoint.x <= (mTargetView.getWidth() / 2) && mClickPoint.y <= (mTargetView.getHeight() / 2)) {
            // 最远的是右下角
            widthSquared = Math.pow(mTargetView.getWidth() - mClickPoint.x, 2);
            height = mTargetView.getHeight() - mClickPoint.y;
            //右上角
        } else if (mClickPoint.x >= (mTargetView.getWidth() / 2) && mClickPoint.y <= (mTargetView.getHeight() / 2)) {
            // 最远的是左下角
            widthSquared = Math.pow((mClickPoint.x), 2);
            height = mTargetView.getHeight() - mClickPoint.y;
            //左下角
        } else if (mClickPoint.x <= (mTargetView.getWidth() / 2) && mClickPoint.y >= (mTargetView.getHeight() / 2)) {
            // 最远的是右上角
            widthSquared = Math.pow(mTargetView.getWidth() - mClickPoint.x, 2);
            height = mClickPoint.y;
            //右下角
        } else {
            // 最远的是左上角
            widthSquared = Math.pow(mClickPoint.x, 2);
            height = mClickPoint.y;
        }
        return Math.sqrt(widthSquared + Math.pow(height, 2));
    }

    private void startRipple(float x, float y) {
        // A new touch-down while a ripple is still growing is ignored, so the ripple keeps its
        // first center.
        if (mRippleValueAnimator != null && mRippleValueAnimator.isRunning()) {
            return;
        }
        // 记录点击的坐标
        mClickPoint.set((int) x, (int) y);
        // 计算点击位置到最远的角的距离，也就是水波纹的半径
        mRippleRadius = (float) calculateRippleRadius();
        // 移除旧动画的更新监听
        if (mRippleValueAnimator != null) {
            mRippleValueAnimator.removeAllUpdateListeners();
        }
        // 统一使用浮点数来控制动画，圆的大小
        mRippleValueAnimator = ValueAnimator.ofFloat(mStartValue, 1.0f);
        // 总持续的时间
        mRippleValueAnimator.setDuration(mAnimationDuration);
        // With the defaults the drawn radius runs from 0.7 to 1 times the full radius in 100 ms,
        // e.g. about 131.5 to 187.9 px in the example above, fast at first and then easing out.
        mRippleValueAnimator.setInterpolator(new LinearOutSlowInInterpolator());
        mRippleValueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // 动画开启的时候设置成true，在ondraw方法里面直接根据这个标识控制水波纹的绘制
                mStartRippleAnimation = true;
                // In each callback the caller listener is notified only after the helper's own
                // flag is updated.
                if (mCallerAnimationListener != null) {
                    mCallerAnimationListener.onAnimationStart(animation);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // 手指还未抬起时保留水波纹
                if (!mTouchDown) {
                    mStartRippleAnimation = false;
                }
                if (mCallerAnimationListener != null) {
                    mCallerAnimationListener.onAnimationEnd(animation);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // 取消的时候不再绘制水波纹
                mStartRippleAnimation = false;
                if (mCallerAnimationListener != null) {
                    mCallerAnimationListener.onAnimationCancel(animation);
                }
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                // A repeat also stops drawing, as cancel does.
                mStartRippleAnimation = false;
                if (mCallerAnimationListener != null) {
                    mCallerAnimationListener.onAnimationRepeat(animation);
                }
            }
        });
        // Each frame stores the new factor and redraws the host so that onDraw picks it up.
        mRippleValueAnimator.addUpdateListener(animation -> {
            mRippleFactor = (float) animation.getAnimatedValue();
            // invalidate后会重新执行view.onDraw(canvas)
            mTargetView.invalidate();
        });
        mRippleValueAnimator.start();
    }

    public RippleHelper animationStartValue(float startValue) {
        mStartValue = startValue;
        return this;
    }

    public RippleHelper animationTime(int duration) {
        mAnimationDuration = duration;
        return this;
    }

    public void onDraw(Canvas canvas) {
        // Anything drawn after this call covers the ripple, so the host's call order decides
        // whether the ripple lies above or below its content.
        if (mStartRippleAnimation) {
            canvas.drawCircle(mClickPoint.x, mClickPoint.y, mRippleRadius * mRippleFactor, mRipplePaint);
        }
    }

    /**
     * Always returns false, so it never claims the event; the host decides what to return.
     */
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mTouchDown = true;
            startRipple(event.getX(), event.getY());
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            mTouchDown = false;
            // 点击的动画已经结束了，才可以进行抬起后的清除操作。
            if (mRippleValueAnimator != null && !mRippleValueAnimator.isRunning() && mStartRippleAnimation) {
                // If the animation is still running, only mTouchDown is cleared here, and the end
                // callback removes the ripple instead.
                mStartRippleAnimation = false;
                mTargetView.invalidate();
            }
        }
        return false;
    }

    /**
     * Ends a running animation first, which fires onAnimationEnd while the caller listener is
     * still set, then drops the animator, listener and host view; startRipple reads the host view,
     * which is null after this.
     */
    public void recycle() {
        if (mRippleValueAnimator != null) {
            if (mRippleValueAnimator.isRunning()) {
                mRippleValueAnimator.end();
            }
            mRippleValueAnimator.removeAllUpdateListeners();
            mRippleValueAnimator = null;
        }
        mCallerAnimationListener = null;
        mTargetView = null;
    }

    public RippleHelper setAnimationListener(Animator.AnimatorListener animationListener) {
        mCallerAnimationListener = animationListener;
        return this;
    }
}
