/*
 * Surface view that shrinks its measured size to fit a set width-to-height ratio inside the space
 * its parent offers; with no ratio set it takes the full measure spec sizes.
 */
package com.meituan.android.yoda.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class AutoFitSurfaceView extends SurfaceView {

    private int ratioWidth = 0;
    private int ratioHeight = 0;

    public AutoFitSurfaceView(Context context) {
        this(context, null);
    }

    public AutoFitSurfaceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoFitSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
        int measuredHeight = MeasureSpec.getSize(heightMeasureSpec);
        if (ratioWidth != 0 && ratioHeight != 0) {
            // Keeps the side that fits and scales the other: for 1080x1920 and ratio 3:4,
            // 1920*3/4=1440 exceeds 1080, so height becomes 1080*4/3=1440, giving 1080x1440.
            if (measuredWidth < measuredHeight * ratioWidth / ratioHeight)
                measuredHeight = measuredWidth * ratioHeight / ratioWidth;
            else
                measuredWidth = measuredHeight * ratioWidth / ratioHeight;

        }
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    public void setAspectRatio(int width, int height) {
        // Zero is allowed and turns the ratio off, since onMeasure skips scaling when either part
        // is 0.
        if (width < 0 || height < 0) {
            throw new IllegalArgumentException("Size cannot be negative.");
        }
        ratioWidth = width;
        ratioHeight = height;
        requestLayout();
    }

}
