/*
 * Draws a bus line as a vertical list of stops, one fixed-height row per stop. Each row has a dot
 * and a line to the next stop; the selected row gets a shaded band and a position icon, and each
 * real-time entry adds a bus icon. Row height is the height of one measured character plus twice
 * rowPadding. onMeasure, draw, getBusPosition, getSelectedRect and onTouchEvent all use this same
 * unit, so changing it in one place shifts every other. The selection changes through selectStop
 * or a tap, and a tap also notifies the OnStopSelectedListener.
 */
package com.meituan.android.quickpass.bus.line;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.ScrollView;

import com.meituan.android.quickpass.bus.entity.RealTimeInfo;
import com.meituan.android.quickpass.bus.entity.RealTimeList;
import com.meituan.android.quickpass.bus.entity.StopInfo;
import com.meituan.android.quickpass.res.R;

import java.util.ArrayList;
import java.util.List;

public class VerticalBusStopView extends View {
    private TextPaint textPaint;
    private Paint highlightPaint;
    private Paint linePaint;
    private Paint dotPaint;
    private Paint shadowPaint;
    private Paint fillPaint;
    @ColorInt
    private int selectedColor;
    @ColorInt
    private int unselectedColor;

    /**
     * Space above and below each stop name in pixels, set to 18dp in the constructor.
     */
    private int rowPadding;
    private List<StopInfo> stopNames;
    private OnStopSelectedListener listener;
    /**
     * Index of the highlighted row, or -1 when none is selected.
     */
    private int selectedIndex;
    private RealTimeList realTimeList;

    public VerticalBusStopView(Context context) {
        this(context, null);
    }

    public VerticalBusStopView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalBusStopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.selectedColor = Color.parseColor("#31BCAD");
        this.unselectedColor = Color.parseColor("#8E8D8E");
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        rowPadding = dpToPx(18);
        stopNames = new ArrayList<>(20);
        selectedIndex = -1;

        init();
    }

    private void init() {
        initTextPaints();
        initLinePaint();
        initDotPaint();
        initShadowPaint();
    }

    private void initDotPaint() {
        dotPaint.setColor(selectedColor);
        dotPaint.setStrokeWidth(dpToPx(5));
    }

    private void initTextPaints() {
        textPaint.setColor(unselectedColor);
        textPaint.setTextSize(dpToPx(15));

        highlightPaint.setColor(selectedColor);
        highlightPaint.setTextSize(dpToPx(15));
    }

    private void initShadowPaint() {
        int shadowColor = Color.parseColor("#1031BCAD");
        shadowPaint.setColor(shadowColor);
        // This width is in raw pixels, unlike the dp-scaled widths of the other paints.
        shadowPaint.setStrokeWidth(4);
        shadowPaint.setShadowLayer(6, 6, 6, shadowColor);
    }

    private void initLinePaint() {
        linePaint.setColor(selectedColor);
        linePaint.setStrokeWidth(dpToPx(3));
    }

    /**
     * Measures only the first character of the sample text, so every row uses one height no matter
     * what the stop names are.
     */
    private int getStopNameHeight() {
        Rect rect = new Rect();
        textPaint.getTextBounds("站点", 0, 1, rect);
        return rect.height();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Forces the height to rows × row height, ignoring the parent's height spec, so a
        // scrolling parent can reach every stop. With no stops the height is zero.
        super.onMeasure(widthMeasureSpec,
                MeasureSpec.makeMeasureSpec((getStopNameHeight()+ rowPadding *2)* stopNames.size(), MeasureSpec.EXACTLY));
    }

    @Override
    public void draw(Canvas canvas) {
        // super.draw runs first so the view's own background sits beneath the stop graphics.
        super.draw(canvas);
        int textHeight = getStopNameHeight();

        int textX = dpToPx(45);
        // textY is the baseline of the first name, one padding plus the text height down. lineY
        // and dotY start at the vertical center of the first row.
        int textY = rowPadding + textHeight;

        int lineX = dpToPx(26);
        int lineY = rowPadding + textHeight/2;

        int dotX = dpToPx(26);
        int dotY = rowPadding + textHeight/2;

        int busIconX = dpToPx(26);

        int unit = rowPadding * 2 + textHeight;

        // Names are cut with an ellipsis to fit between the text start and a 16dp right margin.
        int availableWidth = getWidth() - textX - dpToPx(16);
        for (int i = 0; i < stopNames.size(); i++) {
            String stopName = stopNames.get(i).stopName;
            Paint paint = textPaint;
            if (i == selectedIndex) {
                paint = highlightPaint;
            }
            // Width is measured with textPaint even for the highlighted row; both paints share the
            // same 15dp text size.
            CharSequence displayText = TextUtils.ellipsize(stopName, textPaint, availableWidth, TextUtils.TruncateAt.END);
            canvas.drawText(displayText.toString(), textX, textY, paint);
            textY += rowPadding * 2 + textHeight;

            // Each segment runs from this row's center to the next row's center, so the last stop
            // gets none.
            if (i < stopNames.size() - 1) {
                canvas.drawLine(lineX, lineY, lineX, lineY + unit, linePaint);
                lineY += unit;
            }

            canvas.drawCircle(dotX, dotY, dpToPx(4), dotPaint);
            dotY += rowPadding * 2 + textHeight;
        }

        if (selectedIndex >= 0) {
            // The shadow band covers the whole selected row, and the position icon is centered on
            // that row's dot.
            canvas.drawRect(new Rect(0, unit*selectedIndex, getWidth(), unit*(selectedIndex+1)), shadowPaint);
            int x = dpToPx(26);
            int y = unit*selectedIndex + rowPadding + textHeight/2;
            drawIcon(canvas, R.drawable.ic_quickpass_bus_current_position, x, y);
        }

        if (realTimeList != null) {
            for (RealTimeInfo busInfo : realTimeList.busInfoList) {
                int icon = R.drawable.ic_quickpass_bus_bus;
                // When a stop is selected, buses whose time list does not reach it are skipped.
                // With no selection (-1) this test never skips.
                if (selectedIndex > busInfo.times.size() - 1) {
                    continue;
                }
                // A negative time at the selected stop swaps in the gray icon.
                if (selectedIndex >= 0 && busInfo.times.get(selectedIndex) < 0) {
                    icon = R.drawable.ic_quickpass_bus_bus_gray;
                }
                int busPosition = getBusPosition(busInfo.times);
                drawIcon(canvas, icon, busIconX, busPosition);
            }
        }
    }

    /**
     * Returns the icon's y from the first entry that is zero or positive; negative entries are
     * passed over. Zero puts the bus on stop i's center. A positive time puts it between stop i-1
     * and stop i. With unit 50 and a first center at 25, times [-1, 0] give 75, and [-1, -1, 120]
     * give 75 + 12 = 87. If no entry qualifies, the first row's center is returned. A positive
     * first entry places the bus above the first row.
     */
    private int getBusPosition(List<Integer> busRealTime) {
        int textHeight = getStopNameHeight();

        int y = rowPadding + textHeight/2;
        int unit = rowPadding * 2 + textHeight;

        for (int i = 0; i < busRealTime.size(); i++) {
            int time = busRealTime.get(i);
            if (time == 0) {
                y += i*unit;
                break;
            }

            if (time > 0) {
                //  the bus is between the previous stop and this one: a quarter of the way above 90, else three quarters
                int previousStopY = y + (i - 1) * unit;
                if (time > 90) {
                    y = (int) (previousStopY + unit * 0.25);
                } else {
                    y = (int) (previousStopY + unit * 0.75);
                }
                break;
            }
        }

        return y;
    }

    /**
     * Decodes the resource again on every call and draws the bitmap at its own size, centered on
     * (x, y).
     */
    private void drawIcon(Canvas canvas, @DrawableRes int icon, int x, int y) {
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), icon);
        canvas.drawBitmap(bitmap,
                null,
                new Rect(x-bitmap.getWidth()/2, y-bitmap.getHeight()/2,
                        x+bitmap.getWidth()/2, y+bitmap.getHeight()/2),
                null);
    }

    private void reserved() {
    }

    public void selectStop(int stopIndex, boolean needScroll) {
        // The highlight changes at once; scrolling happens only when asked for and only when the
        // direct parent is a ScrollView.
        selectedIndex = stopIndex;
        invalidate();
        if (!needScroll) {
            return;
        }
        ViewParent parent = getParent();
        if (parent instanceof ScrollView) {
            // Posted with zero delay so the check runs on a later pass of the message queue, after
            // the current layout work.
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    Rect selectedRect = getSelectedRect();
                    int newY = 0;
                    Rect visibleRect = new Rect();
                    getLocalVisibleRect(visibleRect);
                    // Scrolls only when the selected row reaches below or above the visible part;
                    // a row already fully in view leaves the scroll position alone.
                    if (selectedRect.bottom > visibleRect.bottom) {
                        newY = getSelectedRect().bottom;
                    } else if (selectedRect.top < visibleRect.top) {
                        newY = getSelectedRect().top;
                    } else {
                        return;
                    }
                    // Backs off three rows so the selected row comes into view below them. With
                    // 60px rows and a row bottom at 600, the target is 420.
                    newY -= (getStopNameHeight()+ rowPadding *2)*3;
                    ((ScrollView)parent).smoothScrollTo(0, newY);
                }
            }, 0);
        }
    }

    private Rect getSelectedRect() {
        int rowHeight = getStopNameHeight()+ rowPadding *2;
        // Uses the same row height as onMeasure. With selectedIndex -1 the rectangle lies one row
        // above the top.
        return new Rect(0, rowHeight *selectedIndex, getWidth(), rowHeight *(selectedIndex +1));
    }

    public int getSelectedStop() {
        return selectedIndex;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        switch (event.getAction()) {
            // DOWN is consumed so that the UP of the same gesture is later delivered here.
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_MOVE:
                return false;
            case MotionEvent.ACTION_UP:
                int rowHeight = getStopNameHeight() + rowPadding *2;
                // The tapped row is the touch y divided by the row height. A release outside the
                // rows selects nothing.
                int position = (int)(event.getY() / rowHeight);
                if (position < 0 || position >= stopNames.size()) {
                    break;
                }
                // A tap does not scroll, since the tapped row is already on screen. The listener
                // is told only after the highlight changes.
                selectStop(position, false);
                if (listener != null) {
                    listener.onStopSelected(position);
                }
                break;
            default:
                return super.onTouchEvent(event);
        }

        return true;
    }

    private int dpToPx(float dp) {
        // Rounds to the nearest pixel: 18dp at density 2.75 is 49.5, plus 0.5 gives 50.
        return (int)(dp * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * An overload of View.setOnClickListener that takes the stop listener. It replaces any earlier
     * listener, and onTouchEvent calls it with the row index after each tap.
     */
    public void setOnClickListener(OnStopSelectedListener listener) {
        this.listener = listener;
    }

    public void setRealTimeList(RealTimeList list) {
        // Redraws in every case; null clears the bus icons, and only a non-null list also requests
        // a new layout.
        this.realTimeList = list;
        invalidate();
        if (list == null) {
            return;
        }
        requestLayout();
    }

    public void setStopNames(List<StopInfo> stops) {
        // null is ignored and the current stops stay. A new list is stored by reference, and
        // layout is requested so onMeasure sizes the view for its count.
        if (stops == null) {
            return;
        }
        this.stopNames = stops;
        requestLayout();
    }

    public interface OnStopSelectedListener {
        void onStopSelected(int stopPosition);
    }
}
