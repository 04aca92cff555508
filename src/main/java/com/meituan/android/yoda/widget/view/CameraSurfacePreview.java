/*
 * Draws a face-capture overlay over a camera preview surface: a white mask with a circular hole, a
 * tip line above the hole, and a progress ring around it. The view registers itself as its own
 * SurfaceHolder callback. surfaceCreated attaches the camera passed to setCamera, builds the clip
 * shapes and enables drawing, so setCamera must be called before the surface exists, and onDraw
 * runs only after that point. Progress is held in sweepAngle. Value animators started by
 * setTargetAngle or by the two start methods write it in onAnimationUpdate and call invalidate,
 * and onDraw then reads it.
 */
package com.meituan.android.yoda.widget.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.SweepGradient;
import android.hardware.Camera;
import android.text.TextUtils;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import com.meituan.android.yoda.util.Utils;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

public class CameraSurfacePreview extends AutoFitSurfaceView implements ValueAnimator.AnimatorUpdateListener, SurfaceHolder.Callback {

    /**
     * Top of the hole as a fraction of the view height; with a height of 2000 px the hole starts
     * at y = 360.
     */
    private float defaultROITopMargin = 0.18f;

    private float defaultTextTopMargin = 180.f;

    /**
     * Hole radius as a fraction of the view width; a 1000 px wide view gets a 440 px radius, so
     * the circle spans x = 60 to 940.
     */
    private float defaultROIRadiusRate = 0.44f;

    private Paint mPaint;

    private SurfaceHolder mSurfaceHolder;

    private String mTips = "\u8bf7\u7728\u773c";
    private float defaultTextSize = Utils.dp2px(23);
    private String textColorString = "#FF000000";
    private static final float OFFSET = 20;
    private static final float FACE_ANIMATION_STROKE_WIDTH = 20;
    private int gradientColors[] = {0xcc17c7be, 0x4a09cdb2, 0xe91fafdb, 0xe93cb6db};

    private Camera mCamera;

    private float sweepAngle = 0f;

    private float targetAngle = 0;

    private RectF mClipRectBig;
    private Path mClipPath;
    private RectF mRectF = null;
    private SweepGradient mSweepGradient;
    private ValueAnimator mValueAnimator;
    private AtomicBoolean isStartAnimation = new AtomicBoolean(false);
    private boolean isSuccess = false;

    public CameraSurfacePreview(Context context) {
        super(context);
        init();
    }

    private void init() {
        mSurfaceHolder = getHolder();
        mSurfaceHolder.addCallback(this);
        mSurfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        mSurfaceHolder.setSizeFromLayout();
        // One Paint serves the mask fill, the text and both arcs, so onDraw resets its style,
        // color and shader before each use.
        mPaint = new Paint();
        // 开启抗锯齿
        mPaint.setAntiAlias(true);
        // 设置颜色
        mPaint.setColor(Color.WHITE);
        // 设置样式为填充
        mPaint.setStyle(Paint.Style.FILL);
        // 设置线宽
        mPaint.setStrokeWidth(10);

        initValueAnimator();
    }

    private void initValueAnimator() {

    }

    public void setCamera(Camera camera) {
        mCamera = camera;
    }

    public void setROI(float left, float top, float w, float h) {
    }

    /**
     * Cancels a running animator first, so only one animator drives sweepAngle. It then animates
     * from start to end. When it ends, sweepAngle is pinned to end and the ring is redrawn, and
     * the caller's listener is notified as well.
     */
    private void startFaceDetectAnimation(float start, final float end, long duration, Animator.AnimatorListener listener) {
        if (mValueAnimator != null && mValueAnimator.isRunning()) {
            mValueAnimator.cancel();
        }
        mValueAnimator = ValueAnimator.ofFloat(start, end);
        mValueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        mValueAnimator.setDuration(duration);
        mValueAnimator.setRepeatMode(ValueAnimator.REVERSE);
        mValueAnimator.setRepeatCount(0);
        mValueAnimator.addUpdateListener(this);
        mValueAnimator.start();
        mValueAnimator.addListener(listener);
        mValueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // On end the arc is pinned to this animation's end angle and the start flag is cleared.
                stopFaceDetectAnimation();
                sweepAngle = end;
                invalidate();
                isStartAnimation.set(false);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    public float getDefaultROILeftRate() {
        // Left edge of the hole as a fraction of the width: (w/2 - 0.44w)/w, which is 0.06 for any
        // non-zero width, for example (500 - 440)/1000. A zero width gives NaN.
        return (getWidth() * 1.0f / 2 - getWidth() * defaultROIRadiusRate) / getWidth();
    }

    public float getDefaultROIRadius() {
        return defaultROIRadiusRate;
    }

    public float getDefaultROITopMarginRate() {
        return defaultROITopMargin;
    }

    public String getTips() {
        return mTips;
    }

    public void setTargetAngle(final float targetAngle) {
        // A running animation wins: calls made while it runs are dropped, not queued.
        if (mValueAnimator != null && mValueAnimator.isRunning())
            return;
        this.targetAngle = targetAngle;
        isSuccess = false;
        // Moves linearly from the current sweepAngle over 200 ms. Whether the animation ends or is
        // cancelled, sweepAngle lands exactly on the target.
        mValueAnimator = ValueAnimator.ofFloat(sweepAngle, targetAngle);
        mValueAnimator.setInterpolator(new LinearInterpolator());
        mValueAnimator.setDuration(200);
        mValueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                sweepAngle = targetAngle;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                sweepAngle = targetAngle;
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        mValueAnimator.addUpdateListener(this);
        mValueAnimator.start();
    }

    public void setTips(String tips) {
        if (mTips.equals(tips)) {
            mTips = tips;
            invalidate();
        } else {
            mTips = tips;
            postInvalidateDelayed(200);
        }
    }

    public void startFaceDetecAnimation1(Animator.AnimatorListener listener) {
        // First stage: sweeps from 0 to 110 degrees in 600 ms, starting from empty whatever the
        // current angle is.
        startFaceDetectAnimation(0f, 110f, 600, listener);
    }

    public void startFaceDetecAnimation3(Animator.AnimatorListener listener) {
        // Final stage: marks success and fills from the current angle to the full 330 degree track
        // in 100 ms.
        isSuccess = true;
        startFaceDetectAnimation(sweepAngle, 330f, 100, listener);
    }

    public void stopFaceDetectAnimation() {
        // Must follow a start call, because mValueAnimator is null until one has run.
        mValueAnimator.cancel();
        mValueAnimator.removeAllUpdateListeners();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        sweepAngle = (float) animation.getAnimatedValue();
        Log.d("CameraSurfacePreview", "onAnimationUpdate: " + sweepAngle);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        Log.d("CameraSurfacePreview", "onDraw: ");
        // Mask: clip to the whole view, subtract the hole circle, fill white, then restore so the
        // text and the ring are not clipped.
        canvas.clipRect(mClipRectBig);
        // 挖去中间的圆形区域
        mClipPath.addCircle(getWidth() / 2f, getHeight() * defaultROITopMargin + defaultROIRadiusRate * getWidth(), defaultROIRadiusRate * getWidth(), Path.Direction.CW);
        // The circle centre is (w/2, 0.18h + 0.44w) with radius 0.44w. For a 1000 x 2000 view that
        // is (500, 800) with radius 440, the same centre the ring and the gradient use.
        canvas.clipPath(mClipPath, Region.Op.DIFFERENCE);
        mPaint.setColor(Color.WHITE);
        mPaint.setStyle(Paint.Style.FILL);
        canvas.drawRect(0, 0, getWidth(), getHeight(), mPaint);
        canvas.restore();
        if (!TextUtils.isEmpty(mTips)) {
            mPaint.setTextSize(defaultTextSize);
            mPaint.setColor(Color.parseColor(textColorString));

            // Centres the tip by estimating its width as textSize per character. With a width of
            // 1080, textSize 60 and three characters, the text starts at x = 450.
            canvas.drawText(mTips, getWidth() / 2f - defaultTextSize * mTips.length() / 2,
                    defaultTextTopMargin, mPaint);
        }
        // The gradient and the ring rectangle are built once, from the size at the first draw, and
        // then reused.
        if (mSweepGradient == null)
            mSweepGradient = new SweepGradient(getWidth() / 2f, getHeight() * defaultROITopMargin + defaultROIRadiusRate * getWidth(), gradientColors, null);
        if (mRectF == null) {
            float left = getWidth() / 2f - defaultROIRadiusRate * getWidth();
            float top = getHeight() * defaultROITopMargin;
            float right = left + 2 * defaultROIRadiusRate * getWidth();
            float bottom = top + 2 * defaultROIRadiusRate * getWidth();
            // The ring bounds are the hole's square widened by OFFSET on each side; for a 1000 x
            // 2000 view this is (40, 340, 960, 1260).
            mRectF = new RectF(left - OFFSET, top - OFFSET, right + OFFSET, bottom + OFFSET);
        }
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(FACE_ANIMATION_STROKE_WIDTH);
        // 圆头线帽
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setShader(null);
        canvas.save();
        // Rotating 90 degrees about the hole centre moves angle 0 from the right side to the
        // bottom. Both arcs therefore start at the bottom and run clockwise, leaving a 30 degree
        // gap just before the bottom.
        canvas.rotate(90, getWidth() / 2f, getHeight() * defaultROITopMargin + defaultROIRadiusRate * getWidth());
        mPaint.setColor(0x55000000);
        mPaint.setShader(null);
        // Translucent track over the full 330 degrees, drawn without a shader so the gradient does
        // not tint it.
        canvas.drawArc(mRectF, 0f, 330, false, mPaint);
        mPaint.setColor(Color.BLACK);
        mPaint.setShader(mSweepGradient);
        Log.d("CameraSurfacePreview", "onDraw: sweepAngle = " + sweepAngle);
        Log.d("CameraSurfacePreview", "onDraw: targetAngle = " + targetAngle);
        Log.d("CameraSurfacePreview", "onDraw: isSuccess = " + isSuccess);
        canvas.drawArc(mRectF, 0f, sweepAngle, false, mPaint);
        canvas.restore();
        // Clearing the shader keeps the next frame's white fill and text from picking up the
        // gradient.
        mPaint.setShader(null);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // onDraw needs this rectangle and path. setWillNotDraw(false) turns on onDraw, which
        // SurfaceView skips by default, only once they exist.
        mClipRectBig = new RectF(0, 0, getWidth(), getHeight());
        mClipPath = new Path();
        setWillNotDraw(false);
        try {
            // The camera is attached only if setCamera ran earlier; a camera set after this point
            // is not bound to the surface here.
            if (null != mCamera) mCamera.setPreviewDisplay(holder);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The callback stays registered, so a surface created again for this holder is handled by
        // this view.
    }
}
