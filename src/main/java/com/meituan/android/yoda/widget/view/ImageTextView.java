/*
 * Draws one line of text with a bitmap inserted at a character position, in place of TextView's
 * own drawing. setText and setContent split the text into the part before and the part after that
 * position. onMeasure sizes the content from the text width, a square bitmap slot as tall as the
 * text, and padding. onDraw centres the content horizontally and paints the first part, then the
 * bitmap, then the rest.
 */
package com.meituan.android.yoda.widget.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.support.annotation.IntRange;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.meituan.android.yoda.R;
import com.meituan.android.yoda.util.MidDrawPainter;
import com.meituan.android.yoda.util.Utils;
import com.meituan.android.yoda.util.ViewUtil;

public class ImageTextView extends BaseTextView {

    /**
     * Scratch bounds passed to ViewUtil.getTextHeight on every measure, reused instead of
     * allocated each time.
     */
    private final Rect RECT = new Rect();
    // 四周的padding
    private static final int PADDING = 2;

    private Bitmap mBitmap;
    private TextPaint mPaint;
    private String mText;
    private String mPreTextStr;
    private String mEndTextStr;
    private MidDrawPainter mMidDrawPainter;

    private Rect mBitmapRect = new Rect();
    private RectF mBitmapDrawRect = new RectF();

    private int mBitmapDrawPosition = 0;
    private int mContentWidth;
    private int mContentHeight;

    // bitmap左右两边的间隔
    private int mLeftRightPadding = 0;

    public ImageTextView(Context context) {
        this(context, null);
    }

    public ImageTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * 插入bitmap 的位置 ， bitmap 左右的padding
     *
     * @param position
     */
    private void setBitmap(Bitmap bitmap, int position, @IntRange(from = 0) int leftRightPadding) {
        // Only a non-null bitmap re-splits the text at the new position. A null bitmap clears the
        // bitmap and its source rectangle but keeps the old split point.
        if (null != bitmap) {
            mBitmap = bitmap;
            mLeftRightPadding = leftRightPadding;
            mBitmapRect.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
            apartContent(getText().toString(), position);
        } else {
            mBitmap = null;
            mBitmapRect.set(0, 0, 0, 0);
        }
    }

    public void setContent(String content, Bitmap bitmap, int position, @IntRange(from = 0) int leftRightPadding) {
        // setText first splits at the old position, then setBitmap re-splits at the new one.
        // requestLayout lets onMeasure account for the bitmap slot.
        setText(content);
        setBitmap(bitmap, position, leftRightPadding);
        requestLayout();
    }

    /**
     * 插入bitmap 的位置，超过文字长度时按文字长度处理
     *
     * @param position
     */
    private void apartContent(String content, int position) {
        if (content == null) {
            content = "";
        }
        // Re-splits only when the text or the position changed. Positions past the end are
        // clamped: "hello" at 2 gives "he" and "llo", and at 9 gives "hello" and "". A negative
        // position makes substring throw.
        if (mText == null || !(position == mBitmapDrawPosition && content.equals(mText))) {
            mBitmapDrawPosition = position;
            mText = content;
            int splitPosition = mBitmapDrawPosition > mText.length() ? mText.length() : mBitmapDrawPosition;
            mPreTextStr = mText.substring(0, splitPosition);
            mEndTextStr = mText.substring(splitPosition, mText.length());
        }
    }

    private void init() {
        mText = getText().toString();
        mEndTextStr = mText;
        initTextPaint();
    }

    private void initTextPaint() {
        if (null == mPaint) {
            mPaint = new TextPaint();
            mPaint.setAntiAlias(true);
            mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
            mPaint.setColor(Color.BLACK);
            mPaint.setDither(true);
            mPaint.setTextAlign(Paint.Align.LEFT);
            // The text size is copied once at construction and the color is fixed to black, so
            // later setTextSize or setTextColor calls do not reach this paint.
            mPaint.setTextSize(getTextSize());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (null == mMidDrawPainter) {
            mMidDrawPainter = new MidDrawPainter(mPaint, getHeight() / 2f, false);
        }
        // Shift binds looser than minus, so this is (width - contentWidth) / 2 in integer math: a
        // view 300 wide with 200 of content starts at 50.
        float left = getWidth() - mContentWidth >> 1;
        if (!TextUtils.isEmpty(mPreTextStr)) {
            mMidDrawPainter.drawText(mPreTextStr, left, canvas);
            left += mPaint.measureText(mPreTextStr);
        }
        if (null != mBitmap) { // 绘制文字和图片的间隔
            left += mLeftRightPadding;
            // 绘制bitmap到中心处
            mBitmapDrawRect.set(left, getHeight() - mContentHeight >> 1, left + mContentHeight, getHeight() + mContentHeight >> 1);
            // Scaled into a square of side mContentHeight, vertically centred whatever the
            // bitmap's own aspect ratio: a height of 50 with a content height of 30 gives top 10
            // and bottom 40.
            canvas.drawBitmap(mBitmap, mBitmapRect, mBitmapDrawRect, null);
            // 绘制后续部分要计算在图片绘制的位置
            left += mContentHeight + mLeftRightPadding;
        }
        if (!TextUtils.isEmpty(mEndTextStr)) {
            mMidDrawPainter.drawText(mEndTextStr, left, canvas);
        }
    }

    @Override
    public void setText(CharSequence content, BufferType type) {
        super.setText(content, type);
        apartContent(content == null ? "" : content.toString(), mBitmapDrawPosition);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height comes from a fixed resource string, not from the current text, so it is the
        // same for any content.
        mContentHeight = ViewUtil.getTextHeight(mPaint, Utils.getString(R.string.yoda_verify_common_text1), RECT);
        mContentWidth = 0;
        if (null != mText) {
            // The compound += narrows the float width to int and drops the fraction: 87.6 adds 87.
            mContentWidth += mPaint.measureText(mText);
        }
        if (null != mBitmap) {
            mContentWidth += mContentHeight + (mLeftRightPadding * 2);
        }
        // 四周的都留padding
        mContentHeight += PADDING * 2;
        mContentWidth += PADDING * 2;

        int measuredWidth;
        int measuredHeight;
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        // AT_MOST is handled like UNSPECIFIED, so only EXACTLY uses the given size; in every other
        // case the content size is used as it is.
        if (widthMode == MeasureSpec.AT_MOST || widthMode == MeasureSpec.UNSPECIFIED) {
            measuredWidth = mContentWidth;
        } else {
            measuredWidth = widthSize;
        }

        if (heightMode == MeasureSpec.AT_MOST || heightMode == MeasureSpec.UNSPECIFIED) {
            measuredHeight = mContentHeight;
        } else {
            measuredHeight = heightSize;
        }
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

}
