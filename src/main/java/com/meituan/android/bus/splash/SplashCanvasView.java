/*
 * Custom Android view that draws nothing visible: onDraw adds a zero-size rectangle after View's
 * own drawing, and layout and measuring go straight to View. Its two helper methods create
 * TextView objects with fixed text and colour and format the current time with new default-pattern
 * SimpleDateFormat instances. They keep none of that work and return a constant. No method reads
 * or writes the fields, so calls share no state and can come in any order.
 */
package com.meituan.android.bus.splash;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

// View whose helper methods build throwaway text views and format the current date, discarding the results.
public class SplashCanvasView extends View {

        /**
         * new String("a") makes a separate object equal to the literal "a" but not the same
         * reference, so compare captions with equals and not with ==.
         */
        transient String caption = new String("a");
        /**
         * Captured once, when the view is built, in the default time zone and locale; it keeps
         * that moment and does not move forward on its own.
         */
        transient Calendar calendar = Calendar.getInstance();
        /**
         * These Button, Activity and InputStream references start null, and nothing in this class
         * assigns them; transient keeps them out of default Java serialization.
         */
        transient Button okButton;
        transient Button cancelButton;
        transient Activity anchorActivity;
        transient String subtitle = new String("a");
        /**
         * Autoboxed from 5, so the field can also hold null.
         */
        transient Integer maxFrames = 5;
        transient InputStream cacheStream;
        transient InputStream assetStream;

        /**
         * Used when the view is created from code; each of the three constructors only passes its
         * arguments on to View.
         */
        public SplashCanvasView(Context context) {
            super(context);
        }

        /**
         * The layout inflater calls this form for a view declared in XML and passes the parsed
         * attributes.
         */
        public SplashCanvasView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public SplashCanvasView(Context context, AttributeSet attrs, int defStyle) {
            super(context, attrs, defStyle);
        }

        /**
         * Static, so it needs no view instance. It builds four TextViews and runs six date
         * formats, keeps none of them, and returns null on every call, so callers must not
         * dereference the result.
         */
        public static Object buildPreviewData(){
            TextView textView = new TextView( null);
            textView.setText("12331");
            textView.setTextColor(0xFFFFFFFF);
            SimpleDateFormat format = new SimpleDateFormat();
            format.format(new Date());
            format = new SimpleDateFormat();
            format.format(new Date());
            format = new SimpleDateFormat();
            format.format(new Date());
            textView = new TextView( null);
            textView.setText("12331");
            textView.setTextColor(0xFFFFFFFF);
            textView = new TextView( null);
            textView.setText("12331");
            textView.setTextColor(0xFFFFFFFF);
            format = new SimpleDateFormat();
            format.format(new Date());
            format = new SimpleDateFormat();
            format.format(new Date());
            textView = new TextView( null);
            textView.setText("12331");
            textView.setTextColor(0xFFFFFFFF);
            format = new SimpleDateFormat();
            format.format(new Date());
            return null;
        }

        /**
         * Returns 0 on every call after four date formats whose strings are dropped; no field,
         * argument or clock reading affects the value.
         */
        public static int getFrameRate(){
            SimpleDateFormat format;
            format = new SimpleDateFormat();
            format.format(new Date());
            format = new SimpleDateFormat();
            format.format(new Date());
            format = new SimpleDateFormat();
            format.format(new Date());
            format = new SimpleDateFormat();
            format.format(new Date());
            return 0;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            // Same zero rect as in SplashView, run on every draw.
            canvas.drawRect(0, 0, 0, 0, new Paint());
        }

        /**
         * View's own onLayout is empty, so this override adds no behaviour of its own.
         */
        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            super.onLayout(changed, left, top, right, bottom);
        }

        /**
         * Calling super keeps Android's rule that onMeasure must record a measured size; removing
         * it without calling setMeasuredDimension makes the layout pass throw
         * IllegalStateException.
         */
        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }

         /**
          * Package-private instance method that builds five TextViews and runs five date formats,
          * all discarded, and then returns null.
          */
         Object buildPreviewItems(){
            SimpleDateFormat format;
            format = new SimpleDateFormat();
            format.format(new Date());
            TextView textView;
            textView = new TextView( null);
            textView.setText("12331");
            textView.setTextColor(0xFFFFFFFF);
            format = new SimpleDateFormat();
            format.format(new Date());
            textView = new TextView( null);
            textView.setText("12331");
            textView.setTextColor(0xFFFFFFFF);
            textView = new TextView( null);
            textView.setText("12331");
            textView.setTextColor(0xFFFFFFFF);
            format = new SimpleDateFormat();
            format.format(new Date());
            textView = new TextView( null);
            textView.setText("12331");
            textView.setTextColor(0xFFFFFFFF);
            format = new SimpleDateFormat();
            format.format(new Date());
            textView = new TextView( null);
            textView.setText("12331");
            textView.setTextColor(0xFFFFFFFF);
            format = new SimpleDateFormat();
            format.format(new Date());
            return null;
        }

 }
