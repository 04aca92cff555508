/*
 * Draws a loading spinner: two stroked arcs on opposite sides of a circle, each led by a short
 * straight tail, rotated by an endless animator. Setting the bounds stores the full rectangle and
 * an inset copy used for drawing. draw computes the first arc's tail from the start angle and gets
 * the second tail by mirroring both points through the center. startRotation creates the animator
 * on first use and starts or ends it, each frame storing an angle and invalidating; recycle ends
 * it and drops it.
 */
package com.meituan.android.yoda.widget.drawable;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.support.annotation.FloatRange;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.UiThread;
import android.view.animation.LinearInterpolator;

import com.meituan.android.yoda.interfaces.IFinalizer;
import com.meituan.android.yoda.util.Utils;

public final class HalfCircleDrawable extends Drawable implements IFinalizer {

    private static final String TAG = "HalfCircleDrawable";
    /**
     * Degrees added to twice the start angle to aim the tail; with the -5 start the tail heads at
     * 35 degrees.
     */
    private static final int ANGLE_OFFSET = 25;
    /**
     * Divisor of the drawing width giving the tail length, one quarter of the width.
     */
    private static final int Line2WidthPercent = 4;
    /**
     * Current rotation in degrees, written by the animator and read by draw.
     */
    private float mRotationAngle = 0;
    private ValueAnimator mValueAnimator;
    /**
     * mRealRectF is the full bounds used for intrinsic size; mDrawRect is inset by the padding and
     * holds the arcs.
     */
    private RectF mRealRectF = new RectF();
    private RectF mDrawRect = new RectF();
    // 开始的角度
    @FloatRange(from = -90.0f, to = 0.0f)
    private float mStartAngle = -5.0f;
    // 半圆转过的角度
    private float mSweepAngle = 140.0f;

    private Path mAngle1Path = new Path();

    private Path mAngle2Path = new Path();

    private Paint mPaint;

    /**
     * Starts as 1 and is converted with Utils.sp2px in the constructor; strokeWidth() later
     * replaces it with a dp value.
     */
    private float mStrokeWidth = 1;

    // 额外增加的 padding
    private RectF mDrawablePaddingRect = null;

    public HalfCircleDrawable() {
        mStrokeWidth = Utils.sp2px(mStrokeWidth);
        mPaint = new Paint();
        mPaint.setColor(Color.parseColor("#06c1ae"));
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeWidth(mStrokeWidth);
        // Each side is inset by 1 dp by default.
        float paddingDoubleOffset = Utils.dp2px(1);
        mDrawablePaddingRect = new RectF(paddingDoubleOffset, paddingDoubleOffset, paddingDoubleOffset, paddingDoubleOffset);
    }

    private void setHalfCircleBounds(int left, int top, int right, int bottom) {
        mRealRectF.set((float) left, (float) top, (float) right, (float) bottom);
        // Padding is applied only here, so a later strokeWidth() call moves the arcs inward only
        // at the next setBounds.
        mDrawRect.set((float) left + mDrawablePaddingRect.left,
                (float) top + mDrawablePaddingRect.top,
                (float) right - mDrawablePaddingRect.right,
                (float) bottom - mDrawablePaddingRect.bottom);
    }

    @UiThread
    public HalfCircleDrawable color(int color) {
        mPaint.setColor(color);
        invalidateSelf();
        return this;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        canvas.save();
        // Rotates about half the intrinsic width and height, and the save and restore keep the
        // rotation off the rest of the canvas.
        canvas.rotate(mRotationAngle, getIntrinsicWidth() / 2.0f, getIntrinsicHeight() / 2.0f);
        // 画弧
        float arcLine1StartPointX = mDrawRect.right - (float) ((mDrawRect.width() * (1 - Math.cos(Math.PI * Math.abs(mStartAngle) / 180.0))) / 2);
        float arcLine1StartPointY = mDrawRect.centerY() - (float) ((mDrawRect.width() * Math.sin(Math.PI * Math.abs(mStartAngle) / 180.0)) / 2);

        // The tail runs w/4 from the arc start, left by cos(2a + 25) and down by sin(2a + 25);
        // with a = 5 that is 35 degrees.
        float arcLine1EndPointX = arcLine1StartPointX - (float) ((mDrawRect.width() * Math.cos(Math.PI * (Math.abs(mStartAngle) * 2 + ANGLE_OFFSET) / 180.0)) / (Line2WidthPercent));
        float arcLine1EndPointY = arcLine1StartPointY + (float) ((mDrawRect.width() * Math.sin(Math.PI * (Math.abs(mStartAngle) * 2 + ANGLE_OFFSET) / 180.0)) / (Line2WidthPercent));
        mAngle1Path.reset();
        mAngle1Path.moveTo(arcLine1EndPointX, arcLine1EndPointY);
        mAngle1Path.lineTo(arcLine1StartPointX, arcLine1StartPointY);
        // addArc begins its own contour, so the tail and arc are separate segments meeting at the
        // arc's start point.
        mAngle1Path.addArc(mDrawRect, mStartAngle, mSweepAngle);
        canvas.drawPath(mAngle1Path, mPaint);

        mAngle2Path.reset();
        // Point reuses one static instance, so line2StartPoint's coordinates must be used before
        // the next mirror call overwrites them.
        Point line2StartPoint = Point.mirrorBasedOnCenter(arcLine1EndPointX, arcLine1EndPointY,
                mDrawRect.centerX(), mDrawRect.centerY());
        mAngle2Path.moveTo(line2StartPoint.x, line2StartPoint.y);
        // The returned object is the same instance as line2StartPoint, now holding the mirrored
        // arc start.
        Point line2EndPoint = Point.mirrorBasedOnCenter(arcLine1StartPointX, arcLine1StartPointY,
                mDrawRect.centerX(), mDrawRect.centerY());
        mAngle2Path.lineTo(line2EndPoint.x, line2EndPoint.y);
        // The second arc starts 180 degrees later, so with defaults the arcs cover -5 to 135 and
        // 175 to 315 degrees.
        mAngle2Path.addArc(mDrawRect, mStartAngle + 180, mSweepAngle);
        canvas.drawPath(mAngle2Path, mPaint);
        canvas.restore();
    }

    @Override
    public int getIntrinsicHeight() {
        return mRealRectF.height() == 0 ? super.getIntrinsicHeight() : (int) mRealRectF.height();
    }

    @Override
    public int getIntrinsicWidth() {
        return mRealRectF.width() == 0 ? super.getIntrinsicWidth() : (int) mRealRectF.width();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    @UiThread
    public void recycle() {
        // After this the next startRotation builds a fresh animator.
        if (mValueAnimator != null) {
            mValueAnimator.end();
            mValueAnimator = null;
        }
    }

    @Override
    public void setAlpha(@IntRange(from = 0, to = 255) int alpha) {
        mPaint.setAlpha(alpha);
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        super.setBounds(left, top, right, bottom);
        setHalfCircleBounds(left, top, right, bottom);
    }

    @Override
    public void setBounds(@NonNull Rect bounds) {
        super.setBounds(bounds);
        setHalfCircleBounds(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
    }

    @UiThread
    public void startRotation(boolean startRotation) {
        if (mValueAnimator == null) {
            // 直接默认顺时针旋转吧~
            mValueAnimator = ValueAnimator.ofFloat(0, 360);
            mValueAnimator.setDuration(700);
            mValueAnimator.setRepeatCount(ValueAnimator.INFINITE);
            mValueAnimator.setRepeatMode(ValueAnimator.RESTART);
            mValueAnimator.setInterpolator(new LinearInterpolator());
            mValueAnimator.addUpdateListener((animation) -> {
                this.mRotationAngle = (float) animation.getAnimatedValue();
                invalidateSelf();
            });
        }
        // The animator is created once and reused by later calls, so repeated start and stop calls
        // share it.
        if (startRotation) {
            mValueAnimator.start();
        } else {
            // end() jumps to the final value, 360 degrees, which looks the same as 0.
            mValueAnimator.end();
        }
    }

    @UiThread
    public HalfCircleDrawable strokeWidth(int dp) {
        mStrokeWidth = Utils.dp2px(dp);
        mPaint.setStrokeWidth(mStrokeWidth);
        // Padding becomes equal to the stroke width in place of the default 1 dp.
        mDrawablePaddingRect = new RectF(mStrokeWidth, mStrokeWidth, mStrokeWidth, mStrokeWidth);
        invalidateSelf();
        return this;
    }

    private static class Point {

        /**
         * A single instance shared by all drawables; each call returns it with new coordinates
         * instead of allocating.
         */
        private static Point point = new Point();
        float x;
        float y;

        //静态的入口
        static Point mirrorBasedOnCenter(float x, float y, float centerX, float centerY) {
            return point.set(centerX * 2 - x, centerY * 2 - y);
        }

        Point set(float x, float y) {
            this.x = x;
            this.y = y;
            return this;
        }

    }
}
