package com.google.zxing.client.bus.ar;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.meituan.android.quickpass.config.R;

/**
 * This view is overlaid on top of the camera preview. It masks everything outside a circular
 * viewfinder and draws rotating arcs around it as well as a scan line animation inside it.
 */
public class ArView extends View {

    /**
     * One full pass of the scan line and one full turn of the arcs each take 3000 ms.
     */
    private static final long ANIMATION_DURATION_MS = 3000;

    private Paint paint;
    private ValueAnimator scanAnimator;

    private Drawable scanLineDrawable;
    private Rect scanLineBounds;

    private int outerRadius;
    private int innerRadius;

    private int scanLineHeight;
    private int scanLineTop; // y pos of the line

    private RectF arcBounds;
    private Path arcPath;

    private int outerStrokeWidth;
    private int innerStrokeWidth;

    private int shadowRadius;

    private int arcStartAngle; // offset of scanning circle

    private boolean animating;

    private PorterDuffXfermode clearXfermode;
    private ValueAnimator spareAnimator;

    public ArView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ArView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        // in order to have clear xfermode work, we need to switch off hardware acceleration
        this.setLayerType(View.LAYER_TYPE_SOFTWARE, paint);

        // scan line style
        scanLineDrawable = getResources().getDrawable(R.drawable.ar_scan_line_layer);
        scanLineBounds = new Rect();
        scanLineHeight = dpToPx(120);

        // radii
        outerRadius = dpToPx(135);
        innerRadius = dpToPx(120);

        // outer circle style
        outerStrokeWidth = dpToPx(10);

        // interior circle style
        innerStrokeWidth = dpToPx(4);
        shadowRadius = dpToPx(5);

        // used to clear the interior circle
        clearXfermode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);

        arcBounds = new RectF();
        arcPath = new Path();

        arcStartAngle = 40;
    }

    private void startScanAnimation() {
        // onDraw calls this on every frame. The flag keeps a single animator, and a zero height
        // would give a meaningless range.
        if (getHeight() == 0 || animating) {
            return;
        }

        // scan line animation
        final int lineMinY = getHeight() / 2 - innerRadius + innerStrokeWidth;
        final int lineMaxY = getHeight() / 2 + innerRadius + innerStrokeWidth;
        scanAnimator = ValueAnimator.ofInt(lineMinY, lineMaxY);
        scanAnimator.setDuration(ANIMATION_DURATION_MS);
        scanAnimator.setRepeatCount(ValueAnimator.INFINITE);
        scanAnimator.setRepeatMode(ValueAnimator.RESTART);
        scanAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        scanAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                scanLineTop = (Integer) valueAnimator.getAnimatedValue();
                // The last value wraps to the first, so the loop restart does not show the same
                // position twice.
                if (scanLineTop >= lineMaxY) {
                    scanLineTop = lineMinY;
                }
                // Progress maps to 0..360 degrees. With the range 268..748, scanLineTop 508 gives
                // 180.
                arcStartAngle = (int) (((scanLineTop - lineMinY) * 1.0f / (lineMaxY - lineMinY)) * 360);
                ArView.this.invalidate();
            }
        });
        scanAnimator.start();
        animating = true;
    }

    /**
     * Converts dp to px by truncating. Example: 135 at density 2.75 gives 371.
     */
    public int dpToPx(int dp) {
        return (int) (dp * (getResources().getDisplayMetrics().density));
    }

    /**
     * Clearing the animator and flag lets the next onDraw build a new one, so any later redraw
     * restarts the animation.
     */
    public void stopScanAnimation() {
        if (scanAnimator != null) {
            scanAnimator.cancel();
            scanAnimator.end();
            scanAnimator = null;
            animating = false;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // calculate style settings

        final int width = getWidth();
        final int height = getHeight();

        // Before layout the size is zero and nothing can be placed.
        if (width == 0 || height == 0) {
            return;
        }

        startScanAnimation();

        final int midx = width / 2;
        final int midy = height / 2;

        // draw background
        paint.setColor(getResources().getColor(R.color.viewfinder_mask));
        paint.setStyle(Paint.Style.FILL);
        canvas.drawRect(0, 0, width, height, paint);

        // use xfermode to make view beneath transparent inside the interior circle
        paint.setXfermode(clearXfermode);
        // The mask is drawn first so CLEAR can punch the transparent hole through it. This needs
        // the software layer set in init.
        canvas.drawCircle(midx, midy, innerRadius, paint);
        // clear xfermode
        paint.setXfermode(null);

        // draw outer circle
        paint.setColor(getResources().getColor(R.color.ar_external_circle_color));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(outerStrokeWidth);
        paint.setShadowLayer(shadowRadius, 0, 0, getResources().getColor(R.color.ar_external_circle_shadow_color));

        // right and bottom mirror left and top, giving a square of side 2 * outerRadius centred in
        // the view.
        arcBounds.left = midx - outerRadius;
        arcBounds.top = midy - outerRadius;
        arcBounds.right = width - arcBounds.left;
        arcBounds.bottom = height - arcBounds.top;

        // draw arcs so that they rotate around the circle. every arc with width 100, with 120 degrees offset
        int arcWidth = 100;
        // Three 100-degree arcs spaced 120 degrees apart leave 20-degree gaps. Angles run
        // clockwise from three o'clock.
        canvas.drawArc(arcBounds, arcStartAngle, arcWidth, false, paint);
        canvas.drawArc(arcBounds, arcStartAngle + 120, arcWidth, false, paint);
        canvas.drawArc(arcBounds, arcStartAngle + 240, arcWidth, false, paint);

        // The paint is reused, so the shadow must not carry over to the interior circle.
        paint.clearShadowLayer();

        // draw interior circle
        paint.setColor(getResources().getColor(R.color.ar_interior_circle_color));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(innerStrokeWidth);
        canvas.drawCircle(midx, midy, innerRadius, paint);

        // setup drawable bounds, this part is really important
        scanLineBounds.set(
                midx - innerRadius,
                scanLineTop - scanLineHeight,
                width - (midx - innerRadius),
                scanLineTop
        );
        // The drawable spans scanLineHeight above scanLineTop, across the interior circle's width.
        scanLineDrawable.setBounds(scanLineBounds);

        // create clip path, this is made to make scan line only within circle
        // we have same width with interior circle
        arcBounds.set(
                midx - innerRadius + innerStrokeWidth / 2,
                midy - innerRadius,
                width - (midx - innerRadius + innerStrokeWidth / 2),
                midy + innerRadius
        );
        // A round rect whose corner radius is innerRadius acts as a circle. The clip lasts for the
        // rest of this draw, which is why the scan line is drawn last.
        arcPath.reset();
        arcPath.addRoundRect(arcBounds, innerRadius, innerRadius, Path.Direction.CW);
        canvas.clipPath(arcPath);

        scanLineDrawable.draw(canvas);
    }

}
