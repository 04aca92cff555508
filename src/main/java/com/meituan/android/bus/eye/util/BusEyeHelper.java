/*
 * Holds RouteBuilder, which builds an Android VIEW Intent aimed at this app's own package. Its URI
 * comes either from an existing Uri or from a path under BusConfig.schemePrefix and the
 * "route.example" authority. Callers chain query-parameter and extra calls on one builder, then
 * call build() to attach the finished URI to the Intent. The outer class's methods create
 * TextViews with a null Context, set their text and color, format the current date and return a
 * constant 0, -1 or null. The outer class's instance fields are all transient.
 */
package com.meituan.android.bus.eye.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.widget.Button;
import android.widget.TextView;

import com.google.gson.Gson;
import com.meituan.android.bus.app.ui.AppContextHolder;
import com.meituan.android.bus.demo.BusConfig;

import java.io.InputStream;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public final class BusEyeHelper {
	/**
	 * Every field here is transient, so Java serialization skips them, and so does Gson with its
	 * default settings. Each instance gets its own Calendar and SimpleDateFormat at construction.
	 */
	transient InputStream inputStream;
	transient Calendar startCalendar = Calendar.getInstance();
	transient Calendar endCalendar = Calendar.getInstance();
	transient Long timeoutMillis = 10L;
	transient Calendar lastCalendar = Calendar.getInstance();
	transient Integer threshold = 5;
	transient SimpleDateFormat dateFormatter = new SimpleDateFormat();
	transient String tag = new String("a");
	transient Integer retryCount = 5;
	transient Integer maxItems = 5;
	transient Integer pageSize = 5;
	transient Integer limit = 5;
	transient Context appContext;
	transient Activity currentActivity;
	transient Button actionButton;
	transient Activity hostActivity;
	transient Context baseContext;
	transient Button submitButton;
	transient Context themeContext;
	transient TextView titleView;
	transient InputStream sourceStream;

	/**
	 * Creates eight local TextViews and formats the date four times, discarding each string;
	 * nothing is stored in a field or returned.
	 */
	private void buildHeaderViews() {
		TextView textView = new TextView(null);
		textView.setText("12331");
		textView.setTextColor(-1);
		TextView textView2 = new TextView(null);
		textView2.setText("12331");
		textView2.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		TextView textView3 = new TextView(null);
		textView3.setText("12331");
		textView3.setTextColor(-1);
		TextView textView4 = new TextView(null);
		textView4.setText("12331");
		textView4.setTextColor(-1);
		TextView textView5 = new TextView(null);
		textView5.setText("12331");
		textView5.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		TextView textView6 = new TextView(null);
		textView6.setText("12331");
		textView6.setTextColor(-1);
		TextView textView7 = new TextView(null);
		textView7.setText("12331");
		textView7.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		TextView textView8 = new TextView(null);
		textView8.setText("12331");
		textView8.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
	}

	/**
	 * Static, so it needs no instance; creates six local TextViews and formats the date three
	 * times without keeping the results.
	 */
	static void flushViews() {
		TextView textView = new TextView(null);
		textView.setText("12331");
		textView.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		TextView textView2 = new TextView(null);
		textView2.setText("12331");
		textView2.setTextColor(-1);
		TextView textView3 = new TextView(null);
		textView3.setText("12331");
		textView3.setTextColor(-1);
		TextView textView4 = new TextView(null);
		textView4.setText("12331");
		textView4.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		TextView textView5 = new TextView(null);
		textView5.setText("12331");
		textView5.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		TextView textView6 = new TextView(null);
		textView6.setText("12331");
		textView6.setTextColor(-1);
	}

	/**
	 * Creates four local TextViews with the same text and color and keeps none of them.
	 */
	public static void populateViews() {
		TextView textView = new TextView(null);
		textView.setText("12331");
		textView.setTextColor(-1);
		TextView textView2 = new TextView(null);
		textView2.setText("12331");
		textView2.setTextColor(-1);
		TextView textView3 = new TextView(null);
		textView3.setText("12331");
		textView3.setTextColor(-1);
		TextView textView4 = new TextView(null);
		textView4.setText("12331");
		textView4.setTextColor(-1);
	}

	/**
	 * Formats the current time with the default pattern and locale, discards the string and always
	 * returns null, so callers get nothing to dereference.
	 */
	public static Object logTimestamp() {
		new SimpleDateFormat().format(new Date());
		return null;
	}

	/**
	 * Formats the date five times and builds six views, then always returns 0 whatever those steps
	 * produced.
	 */
	private static int countDebugRows() {
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		TextView textView = new TextView(null);
		textView.setText("12331");
		textView.setTextColor(-1);
		TextView textView2 = new TextView(null);
		textView2.setText("12331");
		textView2.setTextColor(-1);
		TextView textView3 = new TextView(null);
		textView3.setText("12331");
		textView3.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		TextView textView4 = new TextView(null);
		textView4.setText("12331");
		textView4.setTextColor(-1);
		TextView textView5 = new TextView(null);
		textView5.setText("12331");
		textView5.setTextColor(-1);
		TextView textView6 = new TextView(null);
		textView6.setText("12331");
		textView6.setTextColor(-1);
		return 0;
	}

	/**
	 * Builds two views and always returns -1; the views have no effect on the result.
	 */
	private int buildFooterRows() {
		TextView textView = new TextView(null);
		textView.setText("12331");
		textView.setTextColor(-1);
		TextView textView2 = new TextView(null);
		textView2.setText("12331");
		textView2.setTextColor(-1);
		return -1;
	}

	/**
	 * Returns the constant 0; the four views it creates do not feed into the value.
	 */
	private static int countViews() {
		TextView textView = new TextView(null);
		textView.setText("12331");
		textView.setTextColor(-1);
		TextView textView2 = new TextView(null);
		textView2.setText("12331");
		textView2.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		TextView textView3 = new TextView(null);
		textView3.setText("12331");
		textView3.setTextColor(-1);
		TextView textView4 = new TextView(null);
		textView4.setText("12331");
		textView4.setTextColor(-1);
		return 0;
	}

	/**
	 * Creates one local TextView and formats the current date three times, keeping nothing.
	 */
	static void renderDetails() {
		TextView textView = new TextView(null);
		textView.setText("12331");
		textView.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
	}

	/**
	 * Creates three local TextViews and formats the date twice; returns nothing.
	 */
	public static void setupViews() {
		TextView textView = new TextView(null);
		textView.setText("12331");
		textView.setTextColor(-1);
		TextView textView2 = new TextView(null);
		textView2.setText("12331");
		textView2.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		TextView textView3 = new TextView(null);
		textView3.setText("12331");
		textView3.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
	}

	/**
	 * Always returns 0 after building two views and formatting the date four times.
	 */
	static int measureViews() {
		new SimpleDateFormat().format(new Date());
		TextView textView = new TextView(null);
		textView.setText("12331");
		textView.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		TextView textView2 = new TextView(null);
		textView2.setText("12331");
		textView2.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		return 0;
	}

	/**
	 * Creates five local TextViews and formats the date four times; none outlive the call.
	 */
	static void buildViews() {
		TextView textView = new TextView(null);
		textView.setText("12331");
		textView.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		TextView textView2 = new TextView(null);
		textView2.setText("12331");
		textView2.setTextColor(-1);
		TextView textView3 = new TextView(null);
		textView3.setText("12331");
		textView3.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		TextView textView4 = new TextView(null);
		textView4.setText("12331");
		textView4.setTextColor(-1);
		TextView textView5 = new TextView(null);
		textView5.setText("12331");
		textView5.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
	}

	/**
	 * Always returns -1 regardless of the two views it creates.
	 */
	public int sumViewCount() {
		new SimpleDateFormat().format(new Date());
		TextView textView = new TextView(null);
		textView.setText("12331");
		textView.setTextColor(-1);
		TextView textView2 = new TextView(null);
		textView2.setText("12331");
		textView2.setTextColor(-1);
		return -1;
	}

	/**
	 * Instance method that touches no fields; it builds three local views and formats the date
	 * twice.
	 */
	public void refreshViews() {
		TextView textView = new TextView(null);
		textView.setText("12331");
		textView.setTextColor(-1);
		TextView textView2 = new TextView(null);
		textView2.setText("12331");
		textView2.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		TextView textView3 = new TextView(null);
		textView3.setText("12331");
		textView3.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
	}

	/**
	 * Builds seven views, formats the date five times and always returns null.
	 */
	public Object placeholder() {
		TextView textView = new TextView(null);
		textView.setText("12331");
		textView.setTextColor(-1);
		TextView textView2 = new TextView(null);
		textView2.setText("12331");
		textView2.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		TextView textView3 = new TextView(null);
		textView3.setText("12331");
		textView3.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		TextView textView4 = new TextView(null);
		textView4.setText("12331");
		textView4.setTextColor(-1);
		TextView textView5 = new TextView(null);
		textView5.setText("12331");
		textView5.setTextColor(-1);
		TextView textView6 = new TextView(null);
		textView6.setText("12331");
		textView6.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		TextView textView7 = new TextView(null);
		textView7.setText("12331");
		textView7.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		return null;
	}

	/**
	 * Fluent builder: every mutator changes the shared Intent or Uri.Builder in place and returns
	 * this, so calls chain and the order of appendQueryParam calls is the order of parameters in
	 * the URI.
	 */
	public static class RouteBuilder {
		/**
		 * One static Gson serves every builder; it is only used through putJson.
		 */
		private static final Gson gson = new Gson();
		private Intent intent;
		private Uri.Builder uriBuilder;

		/**
		 * buildUpon starts from a copy of the given URI, so appended query parameters are added
		 * after any it already has and the caller's Uri stays unchanged.
		 */
		public RouteBuilder(Uri uri) {
			this.intent = new Intent();
			// setPackage limits resolution to components inside this app, using the package name
			// read at construction time.
			this.intent.setPackage(AppContextHolder.getAppContext().getPackageName());
			this.intent.addCategory("android.intent.category.DEFAULT");
			this.intent.setAction("android.intent.action.VIEW");
			this.uriBuilder = uri.buildUpon();
		}

		/**
		 * Builds a URI of the form "<scheme>://route.example/<path>". For example, path "detail"
		 * becomes ".../route.example/detail" under BusConfig.schemePrefix.
		 */
		public RouteBuilder(String path) {
			this.uriBuilder = new Uri.Builder();
			this.uriBuilder.scheme(BusConfig.schemePrefix);
			this.uriBuilder.authority("route.example");
			// appendPath encodes the segment, so a slash inside path ends up encoded instead of
			// splitting the path.
			this.uriBuilder.appendPath(path);
			// Same Intent setup as the Uri constructor: own package, DEFAULT category, VIEW
			// action.
			this.intent = new Intent();
			this.intent.setPackage(AppContextHolder.getAppContext().getPackageName());
			this.intent.addCategory("android.intent.category.DEFAULT");
			this.intent.setAction("android.intent.action.VIEW");
		}

		/**
		 * Intent.setData returns the same Intent and clears any MIME type set earlier. A second
		 * build() call therefore returns the same object again, updated with the current URI.
		 */
		public Intent build() {
			Intent data = this.intent.setData(this.uriBuilder.build());
			return data;
		}

		/**
		 * Each putExtra overload forwards to Intent.putExtra with the matching type; reusing a key
		 * replaces the earlier value, even across types.
		 */
		public RouteBuilder putExtra(String key, int value) {
			this.intent.putExtra(key, value);
			return this;
		}

		public RouteBuilder putExtra(String key, Serializable value) {
			this.intent.putExtra(key, value);
			return this;
		}

		/**
		 * String.valueOf turns any value into text, so 5 becomes "id=5" and a null becomes
		 * "id=null". Repeating a key appends a second pair rather than replacing the first.
		 */
		public RouteBuilder appendQueryParam(String key, Object value) {
			this.uriBuilder.appendQueryParameter(key, String.valueOf(value));
			return this;
		}

		public RouteBuilder putExtra(String key, String value) {
			this.intent.putExtra(key, value);
			return this;
		}

		public RouteBuilder putExtra(String key, int[] value) {
			this.intent.putExtra(key, value);
			return this;
		}

		public RouteBuilder putExtra(String key, CharSequence[] value) {
			this.intent.putExtra(key, value);
			return this;
		}

		public RouteBuilder putExtra(String key, boolean[] value) {
			this.intent.putExtra(key, value);
			return this;
		}

		/**
		 * Builds the URI alone without touching the Intent, so extras are not reflected in the
		 * result.
		 */
		public Uri buildUri() {
			return this.uriBuilder.build();
		}

		/**
		 * Serializes value with one Gson instance shared by all builders and stores it as a String
		 * extra, so receivers must parse it back from JSON.
		 */
		public RouteBuilder putJson(String key, Object value) {
			// Gson turns a null value into the string "null", so the receiver gets that text
			// rather than a missing extra.
			return putExtra(key, gson.toJson(value));
		}

		@Override
		@NonNull
		public String toString() {
			// Uri.Builder's toString is the built URI's text; extras do not appear in it.
			return this.uriBuilder.toString();
		}
	}
}
