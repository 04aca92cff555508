/*
 * Draws a rounded rectangle filled either with one solid color or with a bitmap through a clamped
 * BitmapShader. Both setBounds overloads copy the new bounds into the RectF that draw uses, so the
 * shape always fills the current bounds. The radius can be changed afterward with the chainable
 * radius call.
 */
package com.meituan.android.yoda.widget.drawable;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.TypedValue;

public final class RoundRectangleDrawable extends Drawable {

    private static final String TAG = "RoundRectangleDrawable";
    private Paint mPaint;
    private Bitmap mBitmap;
    private RectF mRectF;
    /**
     * Corner radius used when drawing. It starts at 3, and only the color constructor converts it
     * from dip to pixels.
     */
    private int mRadius = 3;

    public RoundRectangleDrawable(Context context, int color) {
        mRectF = new RectF();
        mPaint = new Paint();
        mPaint.setColor(color);
        mPaint.setAntiAlias(true);
        // applyDimension multiplies by the screen density and the cast truncates, so at density
        // 1.5 the 3 dip become 4.5 and are stored as 4.
        mRadius = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, mRadius, context.getResources().getDisplayMetrics());
    }

    /**
     * This constructor leaves the radius at 3 raw pixels. The shader is not scaled to the bounds,
     * so with CLAMP any area past the bitmap's edge repeats its edge pixels.
     */
    public RoundRectangleDrawable(Bitmap bitmap) {
        mRectF = new RectF();
        mBitmap = bitmap;
        BitmapShader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setShader(bitmapShader);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        canvas.drawRoundRect(mRectF, mRadius, mRadius, mPaint);
    }

    @Override
    public int getIntrinsicHeight() {
        // Reports the bitmap's size, or for the color variant the Drawable default of -1, meaning
        // no intrinsic size.
        return mBitmap == null ? super.getIntrinsicHeight() : mBitmap.getHeight();
    }

    @Override
    public int getIntrinsicWidth() {
        return mBitmap == null ? super.getIntrinsicWidth() : mBitmap.getWidth();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    /**
     * Takes the radius in pixels exactly as given, with no dip conversion.
     */
    public RoundRectangleDrawable radius(int radius) {
        mRadius = radius;
        return this;
    }

    @Override
    public void setAlpha(@IntRange(from = 0, to = 255) int alpha) {
        mPaint.setAlpha(alpha);
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        super.setBounds(left, top, right, bottom);
        setRoundRectangleBounds(left, top, right, bottom);
    }

    @Override
    public void setBounds(@NonNull Rect bounds) {
        super.setBounds(bounds);
        setRoundRectangleBounds(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    private void setRoundRectangleBounds(int left, int top, int right, int bottom) {
        mRectF.set(left, top, right, bottom);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
    }
}
