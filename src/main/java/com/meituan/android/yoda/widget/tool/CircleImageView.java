package com.meituan.android.yoda.widget.tool;

import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.AppCompatImageView;

/**
 * A round image view on a solid circle of the given colour, raised by the given radius in dp.
 */
class CircleImageView extends AppCompatImageView {

    CircleImageView(Context context, int color, float radius) {
        super(context);
        ShapeDrawable circle = new ShapeDrawable(new OvalShape());
        circle.getPaint().setColor(color);
        ViewCompat.setBackground(this, circle);
        ViewCompat.setElevation(this, radius * getResources().getDisplayMetrics().density / 4);
    }

    public void setColor(int color) {
        if (getBackground() instanceof ShapeDrawable) {
            ((ShapeDrawable) getBackground()).getPaint().setColor(color);
            invalidate();
        }
    }
}
