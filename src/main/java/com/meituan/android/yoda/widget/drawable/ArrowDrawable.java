/*
 * Draws a single stroked chevron (three points joined by two lines), pointing left by default and
 * right after reverse(). Setting the bounds fits a centered square into them, and draw builds the
 * path from that square each time. The chevron spans the square's height unless height() gives it
 * a fixed size around the center. Builder methods set paint and shape fields and return this for
 * chaining without invalidating, so they show on the next draw.
 */
package com.meituan.android.yoda.widget.drawable;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.meituan.android.yoda.util.Utils;

// 画单个箭头图标, 默认朝左, reverse 后朝右
public final class ArrowDrawable extends Drawable {

    private static final String TAG = "ArrowDrawable";

    /**
     * Largest square centered in the bounds; both setBounds overloads refresh it and draw reads
     * it.
     */
    private RectF mDrawRectF = new RectF();

    private Path mDrawPath = new Path();

    // 箭头的高度, 不大于 0 时按绘制区域计算
    private float mDrawableHeight = 0;

    /**
     * Once set by reverse() there is no call that clears it.
     */
    private boolean mDrawReverse = false;

    private Paint mPaint;

    public ArrowDrawable() {
        mPaint = new Paint();
        mPaint.setColor(Color.parseColor("#333333"));
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(Utils.dp2px(2));
    }

    /**
     * For bounds (0, 0, 40, 20) the center is (20, 10), the radius 10 and the square (10, 0, 30,
     * 20).
     */
    private void setRoundDrawable(int left, int top, int right, int bottom) {
        final float centerX = (left + right) / 2.0f;
        final float centerY = (top + bottom) / 2.0f;
        // 实际宽高
        final int realSquareWidth = right - left;
        final int realSquareHeight = bottom - top;
        float roundRadius = Math.min(realSquareWidth, realSquareHeight) / 2.0f;
        mDrawRectF.set(centerX - roundRadius, centerY - roundRadius, centerX + roundRadius, centerY + roundRadius);
    }

    public ArrowDrawable color(int color) {
        mPaint.setColor(color);
        return this;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        mDrawPath.reset();
        // 画三个点连成的折线
        if (mDrawReverse) {
            // With a fixed height h the points sit h/4 either side of the center horizontally and
            // span h vertically, independent of the bounds size.
            if (mDrawableHeight > 0) {
                // 第一个点
                mDrawPath.moveTo(mDrawRectF.centerX() - mDrawableHeight / 4, mDrawRectF.centerY() - mDrawableHeight / 2);
                mDrawPath.lineTo(mDrawRectF.centerX() + mDrawableHeight / 4, mDrawRectF.centerY());
                mDrawPath.lineTo(mDrawRectF.centerX() - mDrawableHeight / 4, mDrawRectF.centerY() + mDrawableHeight / 2);
            } else {
                // 第一个点
                mDrawPath.moveTo(mDrawRectF.left + mDrawRectF.width() / 4, mDrawRectF.top);
                mDrawPath.lineTo(mDrawRectF.left + mDrawRectF.width() * 3 / 4, mDrawRectF.centerY());
                mDrawPath.lineTo(mDrawRectF.left + mDrawRectF.width() / 4, mDrawRectF.bottom);
            }
        } else {
            if (mDrawableHeight > 0) {
                // 第一个点
                mDrawPath.moveTo(mDrawRectF.centerX() + mDrawableHeight / 4, mDrawRectF.centerY() - mDrawableHeight / 2);
                mDrawPath.lineTo(mDrawRectF.centerX() - mDrawableHeight / 4, mDrawRectF.centerY());
                mDrawPath.lineTo(mDrawRectF.centerX() + mDrawableHeight / 4, mDrawRectF.centerY() + mDrawableHeight / 2);
            } else {
                // 第一个点
                mDrawPath.moveTo(mDrawRectF.left + mDrawRectF.width() * 3 / 4, mDrawRectF.top);
                mDrawPath.lineTo(mDrawRectF.left + mDrawRectF.width() / 4, mDrawRectF.centerY());
                mDrawPath.lineTo(mDrawRectF.left + mDrawRectF.width() * 3 / 4, mDrawRectF.bottom);
            }
        }
        canvas.drawPath(mDrawPath, mPaint);
    }

    @Override
    public int getIntrinsicHeight() {
        // Before bounds are set the square is empty and the Drawable default is used; afterwards
        // the square's side is reported.
        return mDrawRectF.height() == 0 ? super.getIntrinsicHeight() : (int) mDrawRectF.height();
    }

    @Override
    public int getIntrinsicWidth() {
        return mDrawRectF.width() == 0 ? super.getIntrinsicWidth() : (int) mDrawRectF.width();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    /**
     * The value is taken in dp and converted with Utils.dp2px; zero or negative sends draw back to
     * sizing by the square.
     */
    public ArrowDrawable height(float height) {
        this.mDrawableHeight = Utils.dp2px(height);
        return this;
    }

    public ArrowDrawable reverse() {
        this.mDrawReverse = true;
        return this;
    }

    @Override
    public void setAlpha(@IntRange(from = 0, to = 255) int alpha) {
        mPaint.setAlpha(alpha);
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        // The square must be recomputed on every bounds change because draw uses it rather than
        // getBounds().
        super.setBounds(left, top, right, bottom);
        setRoundDrawable(left, top, right, bottom);
    }

    @Override
    public void setBounds(@NonNull Rect bounds) {
        super.setBounds(bounds);
        setRoundDrawable(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
    }

    public ArrowDrawable strokeWidth(float strokeWidth) {
        mPaint.setStrokeWidth(Utils.dp2px(strokeWidth));
        return this;
    }
}
