/*
 * A confirm button on BaseButton whose two shorter constructors default to the common button
 * style. getBid reports a fixed bid, and performView stores that same bid and writes a statistics
 * record built from this view via StatisticsModel.
 */
package com.meituan.android.yoda.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.meituan.android.yoda.R;
import com.meituan.android.yoda.model.StatisticsModel;

/**
 * Yodaの方确认按钮
 */
public class OtherConfirmButton extends BaseButton {


    public OtherConfirmButton(final Context context) {
        this(context, null);
    }

    public OtherConfirmButton(final Context context, final AttributeSet attrs) {
        this(context, attrs, R.style.YodaBase_CommonButton);
    }

    public OtherConfirmButton(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public String getBid() {
        return "b_xrl5o12c";
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public void performView() {
        // The bid is set before StatisticsModel.create(this), so it is already on the view when
        // the model is built.
        setBid("b_xrl5o12c");
        StatisticsModel.create(this).writeMV();
    }
}
