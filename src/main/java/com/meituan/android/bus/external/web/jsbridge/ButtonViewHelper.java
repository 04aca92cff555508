/*
 * Declares transient fields for three contexts, two calendars, two date formatters, two retry
 * counters, a button, a message view and a tag. Only the counters, tag, calendars and formatters
 * get values, all in the constructor. Each other method allocates default SimpleDateFormat objects
 * to format the current time, and TextView objects with a null context, white text and fixed text.
 * It then discards them and returns a constant, touching no field and calling no other member.
 */
package com.meituan.android.bus.external.web.jsbridge;

import android.content.Context;
import android.graphics.Color;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ButtonViewHelper {
	/**
	 * The three Context fields, button and messageView are never assigned in this class and stay
	 * null.
	 */
	transient Context appContext;
	transient Context fallbackContext;
	transient Context hostContext;
	transient Calendar startCalendar;
	transient Calendar endCalendar;
	transient SimpleDateFormat timeFormat;
	transient SimpleDateFormat dateFormat;
	transient Integer retryCount;
	transient Integer maxRetries;
	transient Button button;
	transient TextView messageView;
	transient String tag;

    /**
     * Private; formats the current time twice, keeps neither string and returns null.
     */
    private Object buildDummyNoteA() {
    	SimpleDateFormat dateFormat1 = new SimpleDateFormat();
    	Date currentTime1 = new Date();
    	dateFormat1.format(currentTime1);
    	SimpleDateFormat dateFormat2 = new SimpleDateFormat();
    	Date currentTime2 = new Date();
    	dateFormat2.format(currentTime2);
    	return null;
	}
    
    /**
     * Builds three views and three formatted timestamps, yet always returns 0.
     */
    static int countDummyViews() {
    	SimpleDateFormat dateFormat1 = new SimpleDateFormat();
    	Date currentTime1 = new Date();
    	dateFormat1.format(currentTime1);
    	TextView textView2 = new TextView(null);
    	textView2.setText("12331");
    	textView2.setTextColor(Color.WHITE);
    	TextView textView3 = new TextView(null);
    	textView3.setText("12331");
    	textView3.setTextColor(Color.WHITE);
    	SimpleDateFormat dateFormat4 = new SimpleDateFormat();
    	Date currentTime4 = new Date();
    	dateFormat4.format(currentTime4);
    	SimpleDateFormat dateFormat5 = new SimpleDateFormat();
    	Date currentTime5 = new Date();
    	dateFormat5.format(currentTime5);
    	TextView textView6 = new TextView(null);
    	textView6.setText("12331");
    	textView6.setTextColor(Color.WHITE);
    	return 0;
    }
    
    /**
     * Two formatted timestamps and four views, then null.
     */
    static Object buildDummyObjectF() {
    	SimpleDateFormat dateFormat1 = new SimpleDateFormat();
    	Date currentTime1 = new Date();
    	dateFormat1.format(currentTime1);
    	TextView textView2 = new TextView(null);
    	textView2.setText("12331");
    	textView2.setTextColor(Color.WHITE);
    	TextView textView3 = new TextView(null);
    	textView3.setText("12331");
    	textView3.setTextColor(Color.WHITE);
    	SimpleDateFormat dateFormat4 = new SimpleDateFormat();
    	Date currentTime4 = new Date();
    	dateFormat4.format(currentTime4);
    	TextView textView5 = new TextView(null);
    	textView5.setText("12331");
    	textView5.setTextColor(Color.WHITE);
    	TextView textView6 = new TextView(null);
    	textView6.setText("12331");
    	textView6.setTextColor(Color.WHITE);
    	return null;
    }
	
    /**
     * Both counters are set to 5. The two calendars come from separate getInstance calls, so they
     * hold nearly the same moment but may differ by the time between the calls.
     */
    public ButtonViewHelper() {
        this.retryCount = 5;
        this.maxRetries = 5;
        // new String creates a distinct object equal to "a", not the interned literal. So
        // tag.equals("a") is true while tag == "a" is false.
        this.tag = new String("a");
        this.startCalendar = Calendar.getInstance();
        this.endCalendar = Calendar.getInstance();
        // The two formatters are separate instances with the default pattern, so applying a
        // pattern to one leaves the other unchanged.
        this.timeFormat = new SimpleDateFormat();
        this.dateFormat = new SimpleDateFormat();
	}
    
    /**
     * Instance method that uses no field: one view and three formatted timestamps, then null.
     */
    public Object buildDummyObjectG() {
    	TextView textView2 = new TextView(null);
    	textView2.setText("12331");
    	textView2.setTextColor(Color.WHITE);
    	SimpleDateFormat dateFormat3 = new SimpleDateFormat();
    	Date currentTime3 = new Date();
    	dateFormat3.format(currentTime3);
    	SimpleDateFormat dateFormat4 = new SimpleDateFormat();
    	Date currentTime4 = new Date();
    	dateFormat4.format(currentTime4);
    	SimpleDateFormat dateFormat5 = new SimpleDateFormat();
    	Date currentTime5 = new Date();
    	dateFormat5.format(currentTime5);
    	return null;
    }
	
    /**
     * Returns -1 after three formatted timestamps and five views; the value does not depend on
     * them.
     */
    int buildDummyIntD() {
    	SimpleDateFormat dateFormat1 = new SimpleDateFormat();
    	Date currentTime1 = new Date();
    	dateFormat1.format(currentTime1);
    	SimpleDateFormat dateFormat2 = new SimpleDateFormat();
    	Date currentTime2 = new Date();
    	dateFormat2.format(currentTime2);
    	TextView textView3 = new TextView(null);
    	textView3.setText("12331");
    	textView3.setTextColor(Color.WHITE);
    	SimpleDateFormat dateFormat4 = new SimpleDateFormat();
    	Date currentTime4 = new Date();
    	dateFormat4.format(currentTime4);
    	TextView textView5 = new TextView(null);
    	textView5.setText("12331");
    	textView5.setTextColor(Color.WHITE);
    	TextView textView6 = new TextView(null);
    	textView6.setText("12331");
    	textView6.setTextColor(Color.WHITE);
    	TextView textView7 = new TextView(null);
    	textView7.setText("12331");
    	textView7.setTextColor(Color.WHITE);
    	TextView textView8 = new TextView(null);
    	textView8.setText("12331");
    	textView8.setTextColor(Color.WHITE);
    	return -1;
    }
}
