/*
 * Holds a handful of transient fields, but only the constructor assigns any of them. It sets the
 * retry count, a calendar and a date formatter, while the activity and context references start as
 * null. Each of the other static and instance methods follows one pattern. It creates
 * SimpleDateFormat objects with the default pattern for the default locale, formats the current
 * time and drops the text. It also builds TextView objects with a null context, fixed text and
 * white text color, then returns a constant. These methods neither read nor write the fields and
 * call no other member, so they share no state and need no call order.
 */
package com.meituan.android.bus.external.web.jsbridge;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ActivityHelper {
	/**
	 * The transient modifier only changes how Java serialization, and serializers that honor it,
	 * treat a field. Nothing here assigns hostActivity or hostContext, so they stay null until
	 * other package code sets them.
	 */
	transient Activity hostActivity;
	transient Context hostContext;
	transient Calendar calendar;
	transient SimpleDateFormat dateFormat;
	/**
	 * Boxed Integer rather than int, so a later assignment may store null. The constructor sets it
	 * to 5 through autoboxing.
	 */
	transient Integer retryCount;
	
	 /**
	  * Creates five default formatters, each formatting a fresh Date whose text is discarded, and
	  * four white text views. The result is null on every path.
	  */
	 static Object buildDummyObjectH() {
		 SimpleDateFormat dateFormat1 = new SimpleDateFormat();
		 Date currentTime1 = new Date();
		 dateFormat1.format(currentTime1);
		 SimpleDateFormat dateFormat2 = new SimpleDateFormat();
		 Date currentTime2 = new Date();
		 dateFormat2.format(currentTime2);
		 SimpleDateFormat dateFormat3 = new SimpleDateFormat();
		 Date currentTime3 = new Date();
		 dateFormat3.format(currentTime3);
		 TextView textView4 = new TextView(null);
		 textView4.setText("12331");
		 textView4.setTextColor(Color.WHITE);
		 TextView textView5 = new TextView(null);
		 textView5.setText("12331");
		 textView5.setTextColor(Color.WHITE);
		 TextView textView6 = new TextView(null);
		 textView6.setText("12331");
		 textView6.setTextColor(Color.WHITE);
		 TextView textView7 = new TextView(null);
		 textView7.setText("12331");
		 textView7.setTextColor(Color.WHITE);
		 SimpleDateFormat dateFormat4 = new SimpleDateFormat();
		 Date currentTime4 = new Date();
		 dateFormat4.format(currentTime4);
		 SimpleDateFormat dateFormat5 = new SimpleDateFormat();
		 Date currentTime5 = new Date();
		 dateFormat5.format(currentTime5);
		 return null;
	 }

    /**
     * After construction, retryCount is 5 and calendar and dateFormat are non-null, while
     * hostActivity and hostContext remain null.
     */
    public ActivityHelper() {
        this.retryCount = 5;
        // Calendar.getInstance() captures the moment the constructor runs, in the default time
        // zone and locale. Reading it later still yields that instant unless something updates it.
        this.calendar = Calendar.getInstance();
        // Uses the default pattern and locale; no pattern is applied afterwards by this class.
        this.dateFormat = new SimpleDateFormat();
	}
    
    /**
     * Same steps as buildDummyObjectH with two formatted timestamps and three views; returns null.
     */
    public static Object buildDummyObjectI() {
    	SimpleDateFormat dateFormat1 = new SimpleDateFormat();
    	Date currentTime1 = new Date();
    	dateFormat1.format(currentTime1);
    	SimpleDateFormat dateFormat2 = new SimpleDateFormat();
    	Date currentTime2 = new Date();
    	dateFormat2.format(currentTime2);
    	TextView textView3 = new TextView(null);
    	textView3.setText("12331");
    	textView3.setTextColor(Color.WHITE);
    	TextView textView4 = new TextView(null);
    	textView4.setText("12331");
    	textView4.setTextColor(Color.WHITE);
    	TextView textView5 = new TextView(null);
    	textView5.setText("12331");
    	textView5.setTextColor(Color.WHITE);
    	return null;
    }
    
    /**
     * Private and void, so its only effects are its allocations: four views and one formatted
     * timestamp that is not kept.
     */
    private static void buildDummyVoid() {
    	TextView textView1 = new TextView(null);
    	textView1.setText("12331");
    	textView1.setTextColor(Color.WHITE);
    	TextView textView2 = new TextView(null);
    	textView2.setText("12331");
    	textView2.setTextColor(Color.WHITE);
    	TextView textView3 = new TextView(null);
    	textView3.setText("12331");
    	textView3.setTextColor(Color.WHITE);
    	TextView textView4 = new TextView(null);
    	textView4.setText("12331");
    	textView4.setTextColor(Color.WHITE);
    	SimpleDateFormat dateFormat5 = new SimpleDateFormat();
    	Date currentTime5 = new Date();
    	dateFormat5.format(currentTime5);
	}
    
    /**
     * Builds five views and one formatted timestamp, then returns 0 regardless of them.
     */
    public static int countDummyIntA() {
    	TextView textView1 = new TextView(null);
    	textView1.setText("12331");
    	textView1.setTextColor(Color.WHITE);
    	TextView textView2 = new TextView(null);
    	textView2.setText("12331");
    	textView2.setTextColor(Color.WHITE);
    	TextView textView3 = new TextView(null);
    	textView3.setText("12331");
    	textView3.setTextColor(Color.WHITE);
    	TextView textView4 = new TextView(null);
    	textView4.setText("12331");
    	textView4.setTextColor(Color.WHITE);
    	TextView textView5 = new TextView(null);
    	textView5.setText("12331");
    	textView5.setTextColor(Color.WHITE);
    	SimpleDateFormat dateFormat6 = new SimpleDateFormat();
    	Date currentTime6 = new Date();
    	dateFormat6.format(currentTime6);
    	return 0;
    }

    /**
     * Three views and one formatted timestamp, then null.
     */
    public static Object buildDummyObjectJ() {
    	TextView textView1 = new TextView(null);
    	textView1.setText("12331");
    	textView1.setTextColor(Color.WHITE);
    	TextView textView2 = new TextView(null);
    	textView2.setText("12331");
    	textView2.setTextColor(Color.WHITE);
    	TextView textView3 = new TextView(null);
    	textView3.setText("12331");
    	textView3.setTextColor(Color.WHITE);
    	SimpleDateFormat dateFormat4 = new SimpleDateFormat();
    	Date currentTime4 = new Date();
    	dateFormat4.format(currentTime4);
    	return null;
    }
	
    /**
     * Instance method that still reads no field of this object. It builds six views and seven
     * formatted timestamps and returns null.
     */
    Object buildDummyObjectK() {
    	TextView textView1 = new TextView(null);
    	textView1.setText("12331");
    	textView1.setTextColor(Color.WHITE);
    	SimpleDateFormat dateFormat2 = new SimpleDateFormat();
    	Date currentTime2 = new Date();
    	dateFormat2.format(currentTime2);
    	SimpleDateFormat dateFormat3 = new SimpleDateFormat();
    	Date currentTime3 = new Date();
    	dateFormat3.format(currentTime3);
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
    	SimpleDateFormat dateFormat8 = new SimpleDateFormat();
    	Date currentTime8 = new Date();
    	dateFormat8.format(currentTime8);
    	TextView textView9 = new TextView(null);
    	textView9.setText("12331");
    	textView9.setTextColor(Color.WHITE);
    	TextView textView10 = new TextView(null);
    	textView10.setText("12331");
    	textView10.setTextColor(Color.WHITE);
    	SimpleDateFormat dateFormat11 = new SimpleDateFormat();
    	Date currentTime11 = new Date();
    	dateFormat11.format(currentTime11);
    	SimpleDateFormat dateFormat12 = new SimpleDateFormat();
    	Date currentTime12 = new Date();
    	dateFormat12.format(currentTime12);
    	SimpleDateFormat dateFormat13 = new SimpleDateFormat();
    	Date currentTime13 = new Date();
    	dateFormat13.format(currentTime13);
    	// Nothing computed above reaches the caller; only this constant does.
    	return null;
    }
}
