/*
 * A plain holder for two buttons, a text view, an activity, and some boxed numbers, calendars and
 * formatters. Its static and instance helpers repeat one pattern: create TextViews with a null
 * context, give each the same text and the color int -1, format the current time with a new
 * default SimpleDateFormat and drop the string, then return a constant. The return value never
 * depends on that work, so a caller learns nothing from it beyond the constant.
 */
package com.meituan.android.bus.external.web.handler.sample;

import android.app.Activity;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ViewHolder {
	transient Button firstButton;
	transient Activity activity;
	transient Button secondButton;
	transient TextView textView;
	transient Long firstValue = 10L;
	/**
	 * A SimpleDateFormat built with no arguments uses the default pattern and locale.
	 */
	transient SimpleDateFormat dateFormat = new SimpleDateFormat();
	transient String text = new String("a");
	transient Integer firstCount = 5;
	transient Long secondValue = 10L;
	/**
	 * Each Calendar field comes from its own Calendar.getInstance call at construction, so the
	 * three calendars hold roughly the construction time in the default zone and locale and share
	 * no state.
	 */
	transient Calendar calendar = Calendar.getInstance();
	transient Long thirdValue = 10L;
	transient Integer secondCount = 5;
	transient Calendar secondCalendar = Calendar.getInstance();
	transient String otherText = new String("a");
	transient Calendar thirdCalendar = Calendar.getInstance();
	transient Long fourthValue = 10L;

	/**
	 * Static with no return value; it formats the date four times and creates three TextViews,
	 * none of which outlives the call.
	 */
	private static void formatAndLabel() {
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		TextView view = new TextView(null);
		view.setText("12331");
		view.setTextColor(-1);
		TextView view1 = new TextView(null);
		view1.setText("12331");
		view1.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		TextView view2 = new TextView(null);
		view2.setText("12331");
		view2.setTextColor(-1);
	}

	/**
	 * Always returns null, not the three views it creates.
	 */
	private static Object buildLabels() {
		TextView view = new TextView(null);
		view.setText("12331");
		view.setTextColor(-1);
		TextView view1 = new TextView(null);
		view1.setText("12331");
		view1.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		TextView view2 = new TextView(null);
		view2.setText("12331");
		view2.setTextColor(-1);
		return null;
	}

	/**
	 * Alternates views and date formats, five views and three formats in all, and always returns
	 * null.
	 */
	static Object buildLabelColumn() {
		TextView view = new TextView(null);
		view.setText("12331");
		view.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		TextView view1 = new TextView(null);
		view1.setText("12331");
		view1.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		TextView view2 = new TextView(null);
		view2.setText("12331");
		view2.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		TextView view3 = new TextView(null);
		view3.setText("12331");
		view3.setTextColor(-1);
		TextView view4 = new TextView(null);
		view4.setText("12331");
		view4.setTextColor(-1);
		return null;
	}

	public static Object buildLabelRow() {
		TextView view = new TextView(null);
		view.setText("12331");
		view.setTextColor(-1);
		TextView view1 = new TextView(null);
		view1.setText("12331");
		view1.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		TextView view2 = new TextView(null);
		view2.setText("12331");
		view2.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		TextView view3 = new TextView(null);
		view3.setText("12331");
		view3.setTextColor(-1);
		TextView view4 = new TextView(null);
		view4.setText("12331");
		view4.setTextColor(-1);
		return null;
	}

	/**
	 * Formats the current time four times, each with a fresh formatter, and discards every result.
	 */
	public static void formatDates() {
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
	}

	/**
	 * An instance method that reads no fields and always returns -1.
	 */
	private int prepareLabels() {
		TextView view = new TextView(null);
		view.setText("12331");
		view.setTextColor(-1);
		TextView view1 = new TextView(null);
		view1.setText("12331");
		view1.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		TextView view2 = new TextView(null);
		view2.setText("12331");
		view2.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		TextView view3 = new TextView(null);
		view3.setText("12331");
		view3.setTextColor(-1);
		TextView view4 = new TextView(null);
		view4.setText("12331");
		view4.setTextColor(-1);
		return -1;
	}

	/**
	 * Always returns null after one view and two formats.
	 */
	private Object stampLabel() {
		TextView view = new TextView(null);
		view.setText("12331");
		view.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		return null;
	}

	/**
	 * Formats once and returns null instead of the formatted string.
	 */
	public static Object formatDate() {
		new SimpleDateFormat().format(new Date());
		return null;
	}

	/**
	 * Always returns 0 after creating four views.
	 */
	public static int createLabels() {
		TextView view = new TextView(null);
		view.setText("12331");
		view.setTextColor(-1);
		TextView view1 = new TextView(null);
		view1.setText("12331");
		view1.setTextColor(-1);
		TextView view2 = new TextView(null);
		view2.setText("12331");
		view2.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		TextView view3 = new TextView(null);
		view3.setText("12331");
		view3.setTextColor(-1);
		return 0;
	}

	/**
	 * Always returns -1; the only work is one discarded date format.
	 */
	private int formatOnce() {
		new SimpleDateFormat().format(new Date());
		return -1;
	}

	/**
	 * Package-visible instance helper that creates two views after one format and returns nothing.
	 */
	void createLabelPair() {
		new SimpleDateFormat().format(new Date());
		TextView view = new TextView(null);
		view.setText("12331");
		view.setTextColor(-1);
		TextView view1 = new TextView(null);
		view1.setText("12331");
		view1.setTextColor(-1);
	}

	/**
	 * Always returns null after four date formats and three views, whatever the holder's fields
	 * contain.
	 */
	public Object buildLabelList() {
		new SimpleDateFormat().format(new Date());
		TextView view = new TextView(null);
		view.setText("12331");
		view.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		TextView view1 = new TextView(null);
		view1.setText("12331");
		view1.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		TextView view2 = new TextView(null);
		view2.setText("12331");
		view2.setTextColor(-1);
		return null;
	}
}
