/*
 * Draws a solid colored band of a fixed height below every visible RecyclerView item and above the
 * first visible one. It reserves matching space through the item offsets.
 */
package com.meituan.android.yoda.widget.tool;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class YodaRecycleViewItemDecoration extends RecyclerView.ItemDecoration {

    private Paint mPaint = new Paint();
    private float mDecorationHeight;

    public YodaRecycleViewItemDecoration(int color, float decorationHeight) {
        mPaint.setColor(color);
        mPaint.setAntiAlias(true);
        this.mDecorationHeight = decorationHeight;
        mPaint.setStrokeWidth(decorationHeight);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The height is rounded to the nearest pixel and reserved both above and below each item,
        // e.g. 1.5 becomes (int) 2.0 = 2.
        outRect.set(0, (int) (mDecorationHeight + 0.5), 0, (int) (mDecorationHeight + 0.5));
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        // Bands span the list width inside its horizontal padding.
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                    .getLayoutParams();
            // Only the first visible child also gets a band above it; every other item's top is
            // covered by the band drawn below the item before it.
            if (i == 0) {
                float top = child.getTop()- params.topMargin - mDecorationHeight;
                float bottom = child.getTop() - params.topMargin;
                // The band fills the area between top and bottom.
                c.drawRect(left, top, right, bottom, mPaint);
            }
            float top = child.getBottom() + params.bottomMargin;
            float bottom = top + mDecorationHeight;
            c.drawRect(left, top, right, bottom, mPaint);
        }
    }

}
