/*
 * Draws a square check box. Unchecked, it scales a bitmap into the padded content rect; checked,
 * it draws a filled disc in the checked color with a second bitmap over it. The unchecked bitmap
 * is decoded at construction. The checked paint and bitmap are created on the first checked draw,
 * unless setCheckedColor has already made the paint. setChecked flips the state, redraws and posts
 * the change to the listener.
 */
package com.meituan.android.yoda.widget.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Build;
import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.View;

import com.meituan.android.yoda.R;
import com.meituan.android.yoda.interfaces.IEventParamCallback;
import com.meituan.android.yoda.util.Utils;

/**
 * 圆形checkbox
 */

public class RoundCheckBox extends View {

    /**
     * Null if decoding failed in init; the unchecked state then draws nothing.
     */
    private Bitmap mNoCheckedBitmap = null;
    private Bitmap mCheckedBitmap = null;
    private Paint mCheckedPaint = null;
    /**
     * The content area inside the padding, set in onLayout; both bitmaps are scaled to fill it.
     */
    private RectF mDrawRectF = new RectF();
    private IEventParamCallback<Boolean> mOnCheckedChangeListener = null;
    private boolean isChecked = false;

    public RoundCheckBox(Context context) {
        super(context);
        init();
    }

    public RoundCheckBox(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RoundCheckBox(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public RoundCheckBox(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }


    private void ensureCheckedResources() {
        // A paint made by setCheckedColor is kept; only a missing one gets the default color.
        if(mCheckedPaint == null) {
            initCheckedPaint(Color.parseColor("#06c1ae"));
        }

        if(mCheckedBitmap == null) {
            mCheckedBitmap = BitmapFactory.decodeResource(getResources(),
                    R.drawable.yoda_drawable_roundcheckbox_bg_checked);
        }
    }

    private void init() {
        // Any exception from decoding is swallowed, leaving the field null.
        try {
            mNoCheckedBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.yoda_roundcheckbox_bg_normal);
        } catch (Exception e) {
        }
    }

    private void initCheckedPaint(@ColorInt int paintColor) {
        mCheckedPaint = new Paint();
        mCheckedPaint.setColor(paintColor);
        mCheckedPaint.setAntiAlias(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if(!isChecked) {
            // 未选中
            if(mNoCheckedBitmap == null) {
                return;
            }

            canvas.drawBitmap(mNoCheckedBitmap, null, mDrawRectF, null);
        } else {
            // 选中状态
            ensureCheckedResources();
            // A full sweep with useCenter true fills a disc; on API 21 and up it spans the whole
            // view and ignores padding, while below that it uses the padded rect.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                canvas.drawArc(0, 0, getWidth(), getHeight(), 0, 360, true, mCheckedPaint);
            } else {
                canvas.drawArc(mDrawRectF, 0, 360, true, mCheckedPaint);
            }

            if(mCheckedBitmap == null) {
                return;
            }

            canvas.drawBitmap(mCheckedBitmap, null, mDrawRectF, null);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Recomputed only when the bounds change, so a padding change alone keeps the old rect.
        if(changed) {
            mDrawRectF.set(getPaddingLeft(),
                    getPaddingTop(),
                    getWidth() - getPaddingRight(),
                    getHeight() - getPaddingBottom());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //方形
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int width;
        // Any mode other than EXACTLY falls back to the 20dp default size.
        if(MeasureSpec.UNSPECIFIED == widthSpecMode || MeasureSpec.AT_MOST == widthSpecMode)
            width = (int) Utils.dp2px(20);
        else
            width = MeasureSpec.getSize(widthMeasureSpec);

        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int height;
        if(MeasureSpec.UNSPECIFIED == heightSpecMode || MeasureSpec.AT_MOST == heightSpecMode)
            height = (int) Utils.dp2px(20);
        else
            height = MeasureSpec.getSize(heightMeasureSpec);

        // The smaller side becomes both sides: with an exact width of 30 px and a height falling
        // back to 40 px (if dp2px(20) yields 40), the view measures 30 x 30.
        width = height > width ? width : height;
        setMeasuredDimension(width, width);
    }

    public RoundCheckBox setChecked(boolean checked) {
        // The listener fires only on a real change and is posted, so it runs after the caller
        // returns and reports the value set by this call.
        if(isChecked != checked) {
            this.isChecked = checked;
            if(mOnCheckedChangeListener != null) {
                post(() -> mOnCheckedChangeListener.onEvent(checked));
            }
            // An unchanged value skips both the listener and the redraw.
            invalidate();
        }
        return this;
    }

    public RoundCheckBox setCheckedColor(@ColorInt int color) {
        // Replaces the paint right away, so ensureCheckedResources keeps this color instead of the
        // default.
        initCheckedPaint(color);
        invalidate();
        return this;
    }

    public RoundCheckBox setOnCheckedChangeListener(IEventParamCallback<Boolean> callback) {
        mOnCheckedChangeListener = callback;
        return this;
    }

}
