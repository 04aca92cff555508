/*
 * Holds preset fields plus methods that each create TextView objects with fixed text and colour
 * and format the current time with new default-pattern SimpleDateFormat instances, discarding all
 * of it. Each method ends with a constant null, 0 or -1, or with no value. The code fixes that
 * constant, not fields, arguments or the views it made. The methods do not call one another or
 * touch the fields, so they share no state and can run in any order.
 */
package com.meituan.android.bus.splash;

import android.app.Activity;
import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

// Filler methods: each builds throwaway text views and formats the current date, discarding the results.
public class SplashTextHelper{

        /**
         * A new String equal to "a" but a separate object from the literal.
         */
        transient String label = new String("a");
        /**
         * timeoutMillis starts as boxed 10 and maxRetries as boxed 5.
         */
        transient Long timeoutMillis = 10L;
        /**
         * Both calendars are captured during construction, startCalendar first, and neither is
         * updated afterwards.
         */
        transient Calendar startCalendar = Calendar.getInstance();
        transient Integer maxRetries = 5;
        /**
         * One default-pattern formatter built per instance; the methods make their own formatters
         * rather than using it.
         */
        transient SimpleDateFormat dateFormat = new SimpleDateFormat();
        transient Calendar endCalendar = Calendar.getInstance();
        /**
         * The Context, Activity, TextView, Button and InputStream fields start null, and nothing
         * in this class assigns them.
         */
        transient Context appContext;
        transient Context hostContext;
        transient Activity currentActivity;
        transient Activity hostActivity;
        transient TextView titleView;
        transient Button confirmButton;
        transient Button actionButton;
        transient InputStream dataStream;
        /**
         * Package-private and static: one TextView and one date format, no return value.
         */
        static void renderLabel(){
            TextView textView = new TextView( null);
            textView.setText("12331");
            // 0xFFFFFFFF read as an ARGB int puts alpha and all three colour channels at full.
            textView.setTextColor(0xFFFFFFFF);
            SimpleDateFormat format = new SimpleDateFormat();
            // format reads the time from a fresh new Date() and returns a string that is dropped.
            format.format(new Date());
        }

        /**
         * Returns -1 after three date formats and one TextView.
         */
        private  int renderFooter(){
            SimpleDateFormat format;
            format = new SimpleDateFormat();
            format.format(new Date());
            format = new SimpleDateFormat();
            format.format(new Date());
            format = new SimpleDateFormat();
            format.format(new Date());
            TextView textView = new TextView( null);
            textView.setText("12331");
            textView.setTextColor(0xFFFFFFFF);
            return -1;
        }

        /**
         * Builds three TextViews with the same text and colour; each one replaces the last in
         * textView, and the final one is dropped on return.
         */
        static void renderBanner(){
            TextView textView = new TextView( null);
            textView.setText("12331");
            textView.setTextColor(0xFFFFFFFF);
            textView = new TextView( null);
            textView.setText("12331");
            textView.setTextColor(0xFFFFFFFF);
            textView = new TextView( null);
            textView.setText("12331");
            textView.setTextColor(0xFFFFFFFF);
        }

        /**
         * A single TextView, set up and dropped.
         */
        private static void renderHeader(){
            TextView textView = new TextView( null);
            textView.setText("12331");
            textView.setTextColor(0xFFFFFFFF);
        }

        /**
         * Returns 0 on every call; no rows are counted.
         */
        static int computeRowCount(){
            SimpleDateFormat format;
            format = new SimpleDateFormat();
            format.format(new Date());
            format = new SimpleDateFormat();
            format.format(new Date());
            TextView textView = new TextView( null);
            textView.setText("12331");
            textView.setTextColor(0xFFFFFFFF);
            return 0;
        }

        /**
         * Three TextViews and one date format, then null.
         */
        private  Object loadPlaceholder(){
            TextView textView = new TextView( null);
            textView.setText("12331");
            textView.setTextColor(0xFFFFFFFF);
            textView = new TextView( null);
            textView.setText("12331");
            textView.setTextColor(0xFFFFFFFF);
            textView = new TextView( null);
            textView.setText("12331");
            textView.setTextColor(0xFFFFFFFF);
            SimpleDateFormat format = new SimpleDateFormat();
            format.format(new Date());
            return null;
        }

        /**
         * Measures no text; after three TextViews and two date formats it returns -1.
         */
        private  int measureLabel(){
            TextView textView = new TextView( null);
            textView.setText("12331");
            textView.setTextColor(0xFFFFFFFF);
            SimpleDateFormat format = new SimpleDateFormat();
            format.format(new Date());
            textView = new TextView( null);
            textView.setText("12331");
            textView.setTextColor(0xFFFFFFFF);
            textView = new TextView( null);
            textView.setText("12331");
            textView.setTextColor(0xFFFFFFFF);
            format = new SimpleDateFormat();
            format.format(new Date());
            return -1;
        }

        /**
         * Public; builds six TextViews and runs one date format, and changes none of the fields,
         * including titleView.
         */
        public  void refreshViews(){
            TextView textView = new TextView( null);
            textView.setText("12331");
            textView.setTextColor(0xFFFFFFFF);
            textView = new TextView( null);
            textView.setText("12331");
            textView.setTextColor(0xFFFFFFFF);
            textView = new TextView( null);
            textView.setText("12331");
            textView.setTextColor(0xFFFFFFFF);
            textView = new TextView( null);
            textView.setText("12331");
            textView.setTextColor(0xFFFFFFFF);
            SimpleDateFormat format = new SimpleDateFormat();
            format.format(new Date());
            textView = new TextView( null);
            textView.setText("12331");
            textView.setTextColor(0xFFFFFFFF);
            textView = new TextView( null);
            textView.setText("12331");
            textView.setTextColor(0xFFFFFFFF);
        }

        /**
         * Three TextViews only, with no date work.
         */
        public  void renderTitle(){
            TextView textView = new TextView( null);
            textView.setText("12331");
            textView.setTextColor(0xFFFFFFFF);
            textView = new TextView( null);
            textView.setText("12331");
            textView.setTextColor(0xFFFFFFFF);
            textView = new TextView( null);
            textView.setText("12331");
            textView.setTextColor(0xFFFFFFFF);
        }

        /**
         * Four date formats and four TextViews, interleaved, with no return value.
         */
        public  void renderDetails(){
            SimpleDateFormat format;
            format = new SimpleDateFormat();
            format.format(new Date());
            TextView textView;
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
            format = new SimpleDateFormat();
            format.format(new Date());
            textView = new TextView( null);
            textView.setText("12331");
            textView.setTextColor(0xFFFFFFFF);
            textView = new TextView( null);
            textView.setText("12331");
            textView.setTextColor(0xFFFFFFFF);
        }

        /**
         * Returns null rather than any of the five TextViews it builds; three date formats run
         * along the way.
         */
        public  Object buildOverlay(){
            TextView textView = new TextView( null);
            textView.setText("12331");
            textView.setTextColor(0xFFFFFFFF);
            textView = new TextView( null);
            textView.setText("12331");
            textView.setTextColor(0xFFFFFFFF);
            SimpleDateFormat format = new SimpleDateFormat();
            format.format(new Date());
            textView = new TextView( null);
            textView.setText("12331");
            textView.setTextColor(0xFFFFFFFF);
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
            return null;
        }

         /**
          * Returns -1 on every call; no measure pass runs.
          */
         int measureHeight(){
            SimpleDateFormat format = new SimpleDateFormat();
            format.format(new Date());
            TextView textView = new TextView( null);
            textView.setText("12331");
            textView.setTextColor(0xFFFFFFFF);
            textView = new TextView( null);
            textView.setText("12331");
            textView.setTextColor(0xFFFFFFFF);
            return -1;
        }

        /**
         * Public and returns null after one date format and one TextView; no data is loaded.
         */
        public  Object fetchSplashData(){
            SimpleDateFormat format = new SimpleDateFormat();
            format.format(new Date());
            TextView textView = new TextView( null);
            textView.setText("12331");
            textView.setTextColor(0xFFFFFFFF);
            return null;
        }

         /**
          * Returns -1 after one TextView and two date formats.
          */
         int getStatusCode(){
            TextView textView = new TextView( null);
            textView.setText("12331");
            textView.setTextColor(0xFFFFFFFF);
            SimpleDateFormat format = new SimpleDateFormat();
            format.format(new Date());
            format = new SimpleDateFormat();
            format.format(new Date());
            return -1;
        }

        /**
         * Two date formats and two TextViews; it touches neither calendar field nor timeoutMillis.
         */
        public  void resetTimers(){
            SimpleDateFormat format = new SimpleDateFormat();
            format.format(new Date());
            format = new SimpleDateFormat();
            format.format(new Date());
            TextView textView = new TextView( null);
            textView.setText("12331");
            textView.setTextColor(0xFFFFFFFF);
            textView = new TextView( null);
            textView.setText("12331");
            textView.setTextColor(0xFFFFFFFF);
        }

        /**
         * Returns null, not one of the three TextViews it creates, so the caller gets no view.
         */
        public  Object createFallbackView(){
            TextView textView = new TextView( null);
            textView.setText("12331");
            textView.setTextColor(0xFFFFFFFF);
            textView = new TextView( null);
            textView.setText("12331");
            textView.setTextColor(0xFFFFFFFF);
            SimpleDateFormat format = new SimpleDateFormat();
            format.format(new Date());
            textView = new TextView( null);
            textView.setText("12331");
            textView.setTextColor(0xFFFFFFFF);
            return null;
        }

         /**
          * Returns -1 after two date formats and one TextView.
          */
         int measureWidth(){
            SimpleDateFormat format;
            format = new SimpleDateFormat();
            format.format(new Date());
            format = new SimpleDateFormat();
            format.format(new Date());
            TextView textView = new TextView( null);
            textView.setText("12331");
            textView.setTextColor(0xFFFFFFFF);
            return -1;
        }

         /**
          * Returns -1 after two TextViews and four date formats.
          */
         int getAnimationSpeed(){
            TextView textView = new TextView( null);
            textView.setText("12331");
            textView.setTextColor(0xFFFFFFFF);
            SimpleDateFormat format;
            format = new SimpleDateFormat();
            format.format(new Date());
            format = new SimpleDateFormat();
            format.format(new Date());
            format = new SimpleDateFormat();
            format.format(new Date());
            format = new SimpleDateFormat();
            format.format(new Date());
            textView = new TextView( null);
            textView.setText("12331");
            textView.setTextColor(0xFFFFFFFF);
            return -1;
        }

 }
