/*
 * Draws the scanner overlay above the camera preview: a darkened mask outside the framing
 * rectangle, a thin white border just outside it, colored corner brackets inside its corners, and
 * a scan-line drawable sweeping from its top to its bottom. Nothing is drawn until
 * setCameraManager supplies a manager with a non-null framing rectangle. The first such onDraw
 * starts a repeating animator whose updates set the line position and call invalidate, which leads
 * to the next onDraw. stopScanAnimation ends the sweep, and a later draw starts a new one.
 */
package com.google.zxing.client.bus;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.google.zxing.client.bus.camera.CameraManager2;
import com.meituan.android.quickpass.config.R;

/**
 * This view is overlaid on top of the camera preview. It adds the viewfinder rectangle and partial
 * transparency outside it, as well as the laser scanner animation.
 *
 */
public final class ViewfinderView extends View {

  private CameraManager2 cameraManager;
  private final Paint maskPaint;
  private final int maskColor;
  private Drawable scannerLine;
  private Rect frameRect;
  private ValueAnimator scanAnimator;
  /**
   * One top-to-bottom sweep lasts 4000 ms, and the animator restarts from the top without end.
   */
  private static final long ANIMATION_DURATION = 4000;
  private boolean animating;
  /**
   * Offset of the line's center from the frame top, from 0 up to but excluding the frame height.
   */
  private int scanLinePosition;
  private int scanLineHeight;
  private int scanLineHorizontalPadding;
  private int cornerLength;
  private int cornerThickness;
  private int frameStrokeWidth;

  // This constructor is used when the class is built from an XML resource.
  public ViewfinderView(Context context, AttributeSet attrs) {
    super(context, attrs);

    // Initialize these once for performance rather than calling them every time in onDraw().
    maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    Resources resources = getResources();
    maskColor = resources.getColor(R.color.viewfinder_mask);
    scannerLine = resources.getDrawable(R.drawable.scanner_line);
    frameRect = new Rect();
    // Sizes are converted to px once here; at density 3, for example, the line is 15 px tall with
    // 18 px padding per side, and corners are 51 px long and 12 px thick.
    scanLineHeight = dpToPx(5);
    scanLineHorizontalPadding = dpToPx(6);
    cornerThickness = dpToPx(4);
    cornerLength = dpToPx(17);
    frameStrokeWidth = dpToPx(1);
  }

  private void startScanAnimation(final Rect rect) {
    if (rect == null) {
      return;
    }
    // onDraw calls this on every frame, so without this guard each redraw would start another
    // animator. The range stays fixed from the first rect until stopScanAnimation clears the flag.
    if (animating) {
      return;
    }
    // For a frame with top 200 and bottom 800, the animated value runs from 0 to 600.
    scanAnimator = ValueAnimator.ofInt(0, rect.bottom - rect.top);
    scanAnimator.setDuration(ANIMATION_DURATION);
    scanAnimator.setRepeatCount(ValueAnimator.INFINITE);
    scanAnimator.setRepeatMode(ValueAnimator.RESTART);
    scanAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
    scanAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override public void onAnimationUpdate(ValueAnimator animation) {
        scanLinePosition = (int) animation.getAnimatedValue();
        // The last value equals the height and is wrapped to 0, so the line shows at the top
        // rather than the bottom edge.
        if (scanLinePosition >= rect.bottom - rect.top) {
          scanLinePosition = 0;
        }
        invalidate();
      }
    });
    scanAnimator.start();
    animating = true;
  }

  public int dpToPx(int dp) {
    return (int) (dp * getResources().getDisplayMetrics().density);
  }

  public void stopScanAnimation() {
    if (scanAnimator == null) {
      return;
    }
    // The animator is dropped and the flag cleared, so the next onDraw starts a fresh sweep.
    scanAnimator.cancel();
    scanAnimator.end();
    scanAnimator = null;
    animating = false;
  }

  public void refresh() {
    invalidate();
  }

  @Override public void invalidate() {
    super.invalidate();
  }

  @SuppressLint("DrawAllocation")
  @Override
  public void onDraw(Canvas canvas) {

    if (cameraManager == null) {
      return; // not ready yet, early draw before done configuring
    }
    Rect frame = cameraManager.getFramingRect();
    if (frame == null) {
      return;
    }
    // The sweep starts lazily here, because the frame rect is known only once a camera manager
    // provides it.
    startScanAnimation(frame);

    int width = canvas.getWidth();
    int height = canvas.getHeight();

    // Draw the exterior (i.e. outside the framing rect) darkened
    maskPaint.setColor(maskColor);
    // The right and bottom mask bands start one pixel past frame.right and frame.bottom, leaving
    // those edge lines unmasked; for a frame of (100, 200, 500, 800) the side bands cover rows 200
    // to 801.
    canvas.drawRect(0, 0, width, frame.top, maskPaint);
    canvas.drawRect(0, frame.top, frame.left, frame.bottom + 1, maskPaint);
    canvas.drawRect(frame.right + 1, frame.top, width, frame.bottom + 1, maskPaint);
    canvas.drawRect(0, frame.bottom + 1, width, height, maskPaint);

    // The white border is frameStrokeWidth wide and lies entirely outside the frame on all four
    // sides.
    maskPaint.setColor(Color.WHITE);
    //left
    canvas.drawRect(frame.left - frameStrokeWidth, frame.top - frameStrokeWidth, frame.left,
        frame.bottom + frameStrokeWidth, maskPaint);
    //top
    canvas.drawRect(frame.left - frameStrokeWidth, frame.top - frameStrokeWidth,
        frame.right + frameStrokeWidth, frame.top, maskPaint);
    //right
    canvas.drawRect(frame.right, frame.top - frameStrokeWidth, frame.right + frameStrokeWidth,
        frame.bottom + frameStrokeWidth, maskPaint);
    //bottom
    canvas.drawRect(frame.left - frameStrokeWidth, frame.bottom, frame.right + frameStrokeWidth,
        frame.bottom + frameStrokeWidth, maskPaint);

    // Each corner is an L of two bars, cornerLength by cornerThickness, drawn inside the frame;
    // the color is looked up again on every draw.
    maskPaint.setColor(getResources().getColor(R.color.corner));
    // Draw four corners
    // Top left corner
    canvas.drawRect(frame.left, frame.top, frame.left + cornerLength, frame.top + cornerThickness,
        maskPaint);
    canvas.drawRect(frame.left, frame.top, frame.left + cornerThickness,
        frame.top + cornerLength, maskPaint);

    // Top right corner
    canvas.drawRect(frame.right - cornerLength, frame.top, frame.right, frame.top + cornerThickness,
        maskPaint);
    canvas.drawRect(frame.right - cornerThickness, frame.top, frame.right,
        frame.top + cornerLength, maskPaint);

    // Bottom left corner
    canvas.drawRect(frame.left, frame.bottom - cornerLength, frame.left + cornerThickness,
        frame.bottom, maskPaint);
    canvas.drawRect(frame.left, frame.bottom - cornerThickness, frame.left + cornerLength,
        frame.bottom, maskPaint);

    // Bottom right corner
    canvas
        .drawRect(frame.right - cornerLength, frame.bottom - cornerThickness, frame.right,
            frame.bottom, maskPaint);
    canvas
        .drawRect(frame.right - cornerThickness, frame.bottom - cornerLength, frame.right,
            frame.bottom, maskPaint);

    // The line is centered on frame.top + scanLinePosition and widened by the padding; for
    // example, frame (100, 200, 500, 800) with padding 12, height 10 and position 300 gives bounds
    // (88, 495, 512, 505).
    frameRect.set(frame.left - scanLineHorizontalPadding,
        frame.top + scanLinePosition - scanLineHeight / 2,
        frame.right + scanLineHorizontalPadding, frame.top + scanLineHeight / 2 + scanLinePosition);
    scannerLine.setBounds(frameRect);
    scannerLine.draw(canvas);
  }

  /**
   * Must be set before anything draws; CaptureActivity passes its new manager on each resume.
   */
  public void setCameraManager(CameraManager2 cameraManager) {
    this.cameraManager = cameraManager;
  }
}
