/*
 * Pins the button's layout width to the width it had after its first layout, so later content
 * changes do not resize it.
 */
package com.meituan.android.yoda.widget.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 首次布局后把宽度固定为当时的实际宽度，之后不会发生变化。
 */
public class ConstantWidthButton extends BaseButton {

    private boolean hasCalledOnce;

    public ConstantWidthButton(Context context) {
        super(context);
        hasCalledOnce = false;
    }

    public ConstantWidthButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        hasCalledOnce = false;
    }

    public ConstantWidthButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        hasCalledOnce = false;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (!hasCalledOnce) {
            hasCalledOnce = true;
            // Posted so the width is read after this layout pass has finished. Assigning the field
            // does not request a layout by itself, so it takes effect on the next layout.
            post(() -> getLayoutParams().width = getWidth());

        }
    }
}
