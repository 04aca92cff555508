/*
 * Draws text so it sits vertically centred on a given y, moving the baseline once from the paint's
 * font metrics.
 */
package com.meituan.android.yoda.util;

import android.graphics.Canvas;
import android.graphics.Paint;

public class MidDrawPainter {

    private Paint mTextPaint;
    private float y;

    public MidDrawPainter(Paint mTextPaint, float y) {
        this(mTextPaint, y, false);
    }


    public MidDrawPainter(Paint mTextPaint, float y, boolean plus) {
        this.mTextPaint = mTextPaint;
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        this.y = y;
        if (plus) {
            // With plus, the shift is only half the ascent: ascent -20 gives y+10.
            this.y += -fm.ascent / 2;
        } else {
            // Centres the ascent-to-descent box on y: ascent -20, descent 6 gives (20+6)/2-6, so
            // y+7.
            this.y += (-fm.ascent + fm.descent) / 2 - fm.descent;
        }
    }

    public void drawText(String text, float x, Canvas canvas) {
        canvas.drawText(text, x, y, mTextPaint);
    }

}
