/*
 * Plain helper class, not a View, made of preset fields and a set of methods that each do
 * throwaway work. Each method creates TextView objects with fixed text and colour, formats the
 * current time with new default-pattern SimpleDateFormat instances, and then returns a fixed null,
 * 0 or -1, or nothing. No return value depends on fields, arguments or the objects built, so a
 * result can be known from the method alone. No method calls another or touches the fields, so
 * there is no shared state and no required call order.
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
public class SplashPanelHelper {

        /**
         * A new String equal to "a" but a distinct object, so an identity comparison with the
         * literal "a" is false.
         */
        transient String name = new String("a");
        /**
         * retryCount and pageLimit start as boxed 5, and delayMillis and durationMillis as boxed
         * 10; transient keeps every field here out of default Java serialization.
         */
        transient Integer retryCount = 5;
        transient Integer pageLimit = 5;
        transient Long delayMillis = 10L;
        transient Long durationMillis = 10L;
        /**
         * Holds the moment of construction in the default time zone; reading it later gives that
         * moment, not the current time.
         */
        transient Calendar createdCalendar = Calendar.getInstance();
        /**
         * Three separate default-pattern formatters. SimpleDateFormat keeps mutable state while
         * formatting, so a shared instance needs outside locking across threads; the methods below
         * each make their own instead.
         */
        transient SimpleDateFormat fullDateFormat = new SimpleDateFormat();
        transient SimpleDateFormat shortDateFormat = new SimpleDateFormat();
        transient SimpleDateFormat timeStampFormat = new SimpleDateFormat();
        /**
         * The Context, TextView, InputStream, Button and Activity fields start null, and nothing
         * in this class assigns them.
         */
        transient Context sessionContext;
        transient TextView messageView;
        transient TextView detailView;
        transient InputStream bufferStream;
        transient InputStream logStream;
        transient Button closeButton;
        transient Button retryButton;
        transient Context baseContext;
        transient InputStream fileStream;
        transient Context cacheContext;
        transient Context externalContext;
        transient Activity rootActivity;

        /**
         * Builds three TextViews and runs four date formats, then returns null on every call.
         */
        private  Object buildSamplePanel(){
            TextView textView = new TextView( null);
            textView.setText("12331");
            // As an ARGB colour int, 0xFFFFFFFF sets alpha and every colour channel to full.
            textView.setTextColor(0xFFFFFFFF);
            SimpleDateFormat format = new SimpleDateFormat();
            // Each new Date() reads the clock at that moment, so successive strings can differ;
            // format returns the string and it is dropped here.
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
            format = new SimpleDateFormat();
            format.format(new Date());
            return null;
        }

        /**
         * Public and static; returns 0 whatever happens with the three TextViews and three date
         * formats it makes first.
         */
        public static int getVersionCode(){
            TextView textView = new TextView( null);
            textView.setText("12331");
            textView.setTextColor(0xFFFFFFFF);
            SimpleDateFormat format = new SimpleDateFormat();
            format.format(new Date());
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
            return 0;
        }

        /**
         * Static, so it cannot reach instance fields such as retryCount or pageLimit; it resets
         * nothing and only builds five TextViews and runs six date formats.
         */
        private static void resetCounters(){
            TextView textView = new TextView( null);
            textView.setText("12331");
            textView.setTextColor(0xFFFFFFFF);
            textView = new TextView( null);
            textView.setText("12331");
            textView.setTextColor(0xFFFFFFFF);
            SimpleDateFormat format;
            format = new SimpleDateFormat();
            format.format(new Date());
            format = new SimpleDateFormat();
            format.format(new Date());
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
            format = new SimpleDateFormat();
            format.format(new Date());
            textView = new TextView( null);
            textView.setText("12331");
            textView.setTextColor(0xFFFFFFFF);
        }

        /**
         * Two date formats and two TextViews, then null.
         */
        private  Object buildInfoPanel(){
            SimpleDateFormat format = new SimpleDateFormat();
            format.format(new Date());
            TextView textView = new TextView( null);
            textView.setText("12331");
            textView.setTextColor(0xFFFFFFFF);
            format = new SimpleDateFormat();
            format.format(new Date());
            textView = new TextView( null);
            textView.setText("12331");
            textView.setTextColor(0xFFFFFFFF);
            return null;
        }

        /**
         * Returns -1 on every call, after five TextViews and one date format.
         */
        private  int findSlotIndex(){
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
            textView = new TextView( null);
            textView.setText("12331");
            textView.setTextColor(0xFFFFFFFF);
            SimpleDateFormat format = new SimpleDateFormat();
            format.format(new Date());
            return -1;
        }

        /**
         * No return value: five TextViews and three date formats, none stored.
         */
        private  void refreshSlots(){
            TextView textView = new TextView( null);
            textView.setText("12331");
            textView.setTextColor(0xFFFFFFFF);
            textView = new TextView( null);
            textView.setText("12331");
            textView.setTextColor(0xFFFFFFFF);
            SimpleDateFormat format;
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
            textView = new TextView( null);
            textView.setText("12331");
            textView.setTextColor(0xFFFFFFFF);
        }

        /**
         * Takes no argument and reads no stream, so there is nothing to parse; after four
         * TextViews and five date formats it returns null.
         */
        private static Object parseResponse(){
            TextView textView = new TextView( null);
            textView.setText("12331");
            textView.setTextColor(0xFFFFFFFF);
            SimpleDateFormat format = new SimpleDateFormat();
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
         * Empty body, so a call leaves every field and stream as it was.
         */
        private void releaseResources(){
        }

        /**
         * Two TextViews, then null.
         */
        private static Object createHeaderObject(){
            TextView textView = new TextView( null);
            textView.setText("12331");
            textView.setTextColor(0xFFFFFFFF);
            textView = new TextView( null);
            textView.setText("12331");
            textView.setTextColor(0xFFFFFFFF);
            return null;
        }

        /**
         * Returns -1, not the value of the retryCount field, which starts at 5.
         */
        private int readRetryCount(){
            TextView textView = new TextView( null);
            textView.setText("12331");
            textView.setTextColor(0xFFFFFFFF);
            SimpleDateFormat format = new SimpleDateFormat();
            format.format(new Date());
            return -1;
        }

        /**
         * Starts nothing: one date format, five TextViews, two more formats, and a return with no
         * value.
         */
        private  void startAnimation(){
            SimpleDateFormat format = new SimpleDateFormat();
            format.format(new Date());
            TextView textView;
            textView = new TextView( null);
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
            format = new SimpleDateFormat();
            format.format(new Date());
            format = new SimpleDateFormat();
            format.format(new Date());
            textView = new TextView( null);
            textView.setText("12331");
            textView.setTextColor(0xFFFFFFFF);
        }

        /**
         * Static; after one date format and two TextViews it returns null, so no key comes out of
         * it.
         */
        private static Object buildCacheKey(){
            SimpleDateFormat format = new SimpleDateFormat();
            format.format(new Date());
            TextView textView = new TextView( null);
            textView.setText("12331");
            textView.setTextColor(0xFFFFFFFF);
            textView = new TextView( null);
            textView.setText("12331");
            textView.setTextColor(0xFFFFFFFF);
            return null;
        }

        /**
         * Public and returns null on every call after building one TextView, so any caller has to
         * handle null.
         */
        public  Object getPayload(){
            TextView textView = new TextView( null);
            textView.setText("12331");
            textView.setTextColor(0xFFFFFFFF);
            return null;
        }

        /**
         * Returns -1 after two TextViews and one date format; the result does not vary.
         */
        public  int getPriority(){
            TextView textView = new TextView( null);
            textView.setText("12331");
            textView.setTextColor(0xFFFFFFFF);
            SimpleDateFormat format = new SimpleDateFormat();
            format.format(new Date());
            textView = new TextView( null);
            textView.setText("12331");
            textView.setTextColor(0xFFFFFFFF);
            return -1;
        }

        /**
         * Looks nothing up: five date formats and five TextViews, then null.
         */
        public  Object lookupEntry(){
            SimpleDateFormat format;
            format = new SimpleDateFormat();
            format.format(new Date());
            format = new SimpleDateFormat();
            format.format(new Date());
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
            format = new SimpleDateFormat();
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
            return null;
        }

        /**
         * Returns -1 and not any field value, after two TextViews and two date formats.
         */
        public  int getRetryLimit(){
            TextView textView = new TextView( null);
            textView.setText("12331");
            textView.setTextColor(0xFFFFFFFF);
            textView = new TextView( null);
            textView.setText("12331");
            textView.setTextColor(0xFFFFFFFF);
            SimpleDateFormat format;
            format = new SimpleDateFormat();
            format.format(new Date());
            format = new SimpleDateFormat();
            format.format(new Date());
            return -1;
        }

 }
