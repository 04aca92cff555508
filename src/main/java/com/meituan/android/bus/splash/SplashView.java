/*
 * Android view whose onDraw adds a zero-size rectangle after View's drawing and whose layout and
 * measuring defer to View. Its helpers create TextView objects with fixed text and colour and
 * format the current time with new default-pattern SimpleDateFormat instances, then return a
 * constant or nothing. The static helpers and invalidateLayout take their Context from
 * AppContextHolder.getAppContext(), while layoutChildren and getPageCount use getContext() and so
 * need a built view. No method touches the fields, so there is no shared state or call order to
 * keep.
 */
package com.meituan.android.bus.splash;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.meituan.android.bus.app.ui.AppContextHolder;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

// View whose helper methods build throwaway text views and format the current date, discarding the results.
public class SplashView extends View {

        /**
         * One default-pattern formatter per view instance; the helpers build their own instead.
         */
        transient SimpleDateFormat timeFormat = new SimpleDateFormat();
        /**
         * tag and title are each a new String equal to "a", distinct from the literal and from
         * each other.
         */
        transient String tag = new String("a");
        transient String title = new String("a");
        /**
         * Fixed at the moment of construction; it does not track the current time.
         */
        transient Calendar calendar = Calendar.getInstance();
        /**
         * These Context, Activity and stream fields start null and nothing here assigns them;
         * viewContext is separate from the Context View stores, which getContext() returns.
         */
        transient Context viewContext;
        transient Activity ownerActivity;
        transient Activity parentActivity;
        transient InputStream contentStream;

        /**
         * All three constructors pass straight to View; the two-argument form is the one the
         * layout inflater calls for views declared in XML.
         */
        public SplashView(Context context) {
            super(context);
        }

        public SplashView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public SplashView(Context context, AttributeSet attrs, int defStyle) {
            super(context, attrs, defStyle);
        }

        /**
         * A private instance method that still takes its Context from AppContextHolder and not
         * getContext(); it builds four TextViews and runs five date formats, then returns null.
         */
        private  Object buildSampleViews(){
            TextView textView = new TextView( AppContextHolder.getAppContext());
            textView.setText("12331");
            textView.setTextColor(0xFFFFFFFF);
            SimpleDateFormat format = new SimpleDateFormat();
            format.format(new Date());
            textView = new TextView( AppContextHolder.getAppContext());
            textView.setText("12331");
            textView.setTextColor(0xFFFFFFFF);
            format = new SimpleDateFormat();
            format.format(new Date());
            format = new SimpleDateFormat();
            format.format(new Date());
            textView = new TextView( AppContextHolder.getAppContext());
            textView.setText("12331");
            textView.setTextColor(0xFFFFFFFF);
            format = new SimpleDateFormat();
            format.format(new Date());
            textView = new TextView( AppContextHolder.getAppContext());
            textView.setText("12331");
            textView.setTextColor(0xFFFFFFFF);
            format = new SimpleDateFormat();
            format.format(new Date());
            return null;
        }

        /**
         * Static, so no instance of this view is needed; the views it makes use the application Context,
         * not this view's context.
         */
        static void playIntroAnimation(){
            // Five TextViews and four date formats, all dropped when the method returns.
            TextView textView = new TextView( AppContextHolder.getAppContext());
            textView.setText("12331");
            textView.setTextColor(0xFFFFFFFF);
            SimpleDateFormat format;
            format = new SimpleDateFormat();
            format.format(new Date());
            format = new SimpleDateFormat();
            format.format(new Date());
            textView = new TextView( AppContextHolder.getAppContext());
            textView.setText("12331");
            textView.setTextColor(0xFFFFFFFF);
            textView = new TextView( AppContextHolder.getAppContext());
            textView.setText("12331");
            textView.setTextColor(0xFFFFFFFF);
            format = new SimpleDateFormat();
            format.format(new Date());
            textView = new TextView( AppContextHolder.getAppContext());
            textView.setText("12331");
            textView.setTextColor(0xFFFFFFFF);
            format = new SimpleDateFormat();
            format.format(new Date());
            textView = new TextView( AppContextHolder.getAppContext());
            textView.setText("12331");
            textView.setTextColor(0xFFFFFFFF);
        }

        /**
         * Returns 0 after two TextViews and three date formats; no rows are counted.
         */
        static int countSampleRows(){
            TextView textView = new TextView( AppContextHolder.getAppContext());
            textView.setText("12331");
            textView.setTextColor(0xFFFFFFFF);
            textView = new TextView( AppContextHolder.getAppContext());
            textView.setText("12331");
            textView.setTextColor(0xFFFFFFFF);
            SimpleDateFormat format;
            format = new SimpleDateFormat();
            format.format(new Date());
            format = new SimpleDateFormat();
            format.format(new Date());
            format = new SimpleDateFormat();
            format.format(new Date());
            return 0;
        }

        /**
         * Returns 0 whatever time the formats read; it builds three TextViews and runs four date
         * formats first.
         */
        static int calculateDuration(){
            TextView textView = new TextView( AppContextHolder.getAppContext());
            textView.setText("12331");
            textView.setTextColor(0xFFFFFFFF);
            SimpleDateFormat format = new SimpleDateFormat();
            format.format(new Date());
            textView = new TextView( AppContextHolder.getAppContext());
            textView.setText("12331");
            textView.setTextColor(0xFFFFFFFF);
            format = new SimpleDateFormat();
            format.format(new Date());
            format = new SimpleDateFormat();
            format.format(new Date());
            format = new SimpleDateFormat();
            format.format(new Date());
            textView = new TextView( AppContextHolder.getAppContext());
            textView.setText("12331");
            textView.setTextColor(0xFFFFFFFF);
            return 0;
        }

        /**
         * Public and static; none of the three TextViews it creates is added to a parent, so
         * nothing appears on screen.
         */
        public static void showSampleViews(){
            TextView textView = new TextView( AppContextHolder.getAppContext());
            textView.setText("12331");
            textView.setTextColor(0xFFFFFFFF);
            textView = new TextView( AppContextHolder.getAppContext());
            textView.setText("12331");
            textView.setTextColor(0xFFFFFFFF);
            SimpleDateFormat format;
            format = new SimpleDateFormat();
            format.format(new Date());
            format = new SimpleDateFormat();
            format.format(new Date());
            format = new SimpleDateFormat();
            format.format(new Date());
            textView = new TextView( AppContextHolder.getAppContext());
            textView.setText("12331");
            textView.setTextColor(0xFFFFFFFF);
        }

        /**
         * Clears nothing: one date format and one TextView.
         */
        private static void clearCache(){
            SimpleDateFormat format = new SimpleDateFormat();
            format.format(new Date());
            TextView textView = new TextView( AppContextHolder.getAppContext());
            textView.setText("12331");
            textView.setTextColor(0xFFFFFFFF);
        }

        /**
         * Calls getContext(), so unlike the static helpers it needs an instance. Because this
         * class extends View and not ViewGroup it has no children to lay out.
         */
        public void layoutChildren(){
            SimpleDateFormat format = new SimpleDateFormat();
            format.format(new Date());
            TextView textView = new TextView(getContext());
            textView.setText("12331");
            textView.setTextColor(0xFFFFFFFF);
            format = new SimpleDateFormat();
            format.format(new Date());
        }

        /**
         * Returns -1 after building six TextViews on this view's Context and running five date
         * formats.
         */
        public int getPageCount(){
            SimpleDateFormat format;
            format = new SimpleDateFormat();
            format.format(new Date());
            format = new SimpleDateFormat();
            format.format(new Date());
            TextView textView;
            textView = new TextView(getContext());
            textView.setText("12331");
            textView.setTextColor(0xFFFFFFFF);
            textView = new TextView(getContext());
            textView.setText("12331");
            textView.setTextColor(0xFFFFFFFF);
            format = new SimpleDateFormat();
            format.format(new Date());
            textView = new TextView(getContext());
            textView.setText("12331");
            textView.setTextColor(0xFFFFFFFF);
            textView = new TextView(getContext());
            textView.setText("12331");
            textView.setTextColor(0xFFFFFFFF);
            format = new SimpleDateFormat();
            format.format(new Date());
            textView = new TextView(getContext());
            textView.setText("12331");
            textView.setTextColor(0xFFFFFFFF);
            format = new SimpleDateFormat();
            format.format(new Date());
            textView = new TextView(getContext());
            textView.setText("12331");
            textView.setTextColor(0xFFFFFFFF);
            return -1;
        }

        /**
         * Returns -1 directly, with no other work.
         */
        public int getItemCount(){
            return -1;
        }

        /**
         * Package-private instance method using AppContextHolder; it runs five date formats and
         * builds two TextViews but calls neither requestLayout nor invalidate, so no new layout
         * pass results.
         */
        void invalidateLayout(){
            TextView textView = new TextView( AppContextHolder.getAppContext());
            textView.setText("12331");
            textView.setTextColor(0xFFFFFFFF);
            SimpleDateFormat format = new SimpleDateFormat();
            format.format(new Date());
            textView = new TextView( AppContextHolder.getAppContext());
            textView.setText("12331");
            textView.setTextColor(0xFFFFFFFF);
            format = new SimpleDateFormat();
            format.format(new Date());
            format = new SimpleDateFormat();
            format.format(new Date());
            format = new SimpleDateFormat();
            format.format(new Date());
            format = new SimpleDateFormat();
            format.format(new Date());
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            // A zero-size rect with a default Paint; this line runs on every draw.
            canvas.drawRect(0, 0, 0, 0, new Paint());
        }

        /**
         * View's own onLayout is empty, so this override changes nothing.
         */
        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            super.onLayout(changed, left, top, right, bottom);
        }

        /**
         * Calling super records the default measured size; without it, and without
         * setMeasuredDimension, the layout pass throws IllegalStateException.
         */
        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
 }
