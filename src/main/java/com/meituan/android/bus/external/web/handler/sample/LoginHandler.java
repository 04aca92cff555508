/*
 * Serves a login request that a web page sends over the JS bridge. exec either reports the already
 * logged-in user at once, or opens a login URL and waits for a UserSession event. Both paths end
 * in reportLoginSuccess, which sends the page a JSON object with token, uuid, userId and a fixed
 * type, or else the page gets an error result. The pending listener is kept in loginCallback so
 * that onDestroy and onRemove can unregister it if the handler goes away before login finishes.
 * The static and instance helpers after the constructor each build a few TextView objects and
 * format the current date; none of the login methods calls them.
 */
package com.meituan.android.bus.external.web.handler.sample;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeProcessResult;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginHandler extends BaseHandler {
	transient InputStream inputStream;
	transient InputStream otherInputStream;
	transient TextView textView;
	/**
	 * Holds the listener made by the latest exec call that found no logged-in user. It is set
	 * before openUrl runs, so the cleanup methods can remove it even when openUrl throws. It stays
	 * null until such a call, and then cleanup skips removal.
	 */
	private UserSession.LoginListener loginCallback;
	transient Integer firstCount = 5;
	transient Integer secondCount = 5;
	transient SimpleDateFormat dateFormat = new SimpleDateFormat();
	transient Calendar calendar = Calendar.getInstance();
	transient Integer thirdCount = 5;
	transient Long longValue = 10L;
	transient String text = new String("a");
	transient Integer fourthCount = 5;
	transient SimpleDateFormat otherDateFormat = new SimpleDateFormat();

	@Override
	public void exec(BridgeTransferData data) {

		final UserSession loginManager = UserSession.getInstance(getActivity());
		LoginUser user = loginManager.getUser();
		// 已登录
		if (user != null && !TextUtils.isEmpty(user.token)) {
			// Reports success without registering a listener, so loginCallback keeps whatever an
			// earlier exec call left in it.
			reportLoginSuccess(user);
			return;
		}
		// 未登录，创建登录监听
		loginCallback = new UserSession.LoginListener() {

			@Override
			public void onUserEvent(UserSession.UserEvent event) {
				// A null user means the event brought no logged-in user, and the event type then
				// chooses between error, logout and cancel handling.
				LoginUser user = event.user;
				if (user == null) {
					BridgeProcessResult result = BridgeProcessResult.getErrorBean();

					// On error the listener stays registered and the page is answered through
					// jsRetainCallback, so a later event for the same login is still handled here.
					if (event.type == UserSession.EventType.error) {
						result.message = "login error";
						LoginHandler.this.jsRetainCallback(result);
					} else if (event.type != UserSession.EventType.logout) {
						// Any null-user event other than error or logout counts as a cancel: the
						// listener is removed first, then the page gets an error result with the
						// message login cancel. A logout event matches neither branch, so it sends
						// nothing and leaves the listener registered.
						loginManager.removeListener(this);
						result.message = "login cancel";
						LoginHandler.this.jsCallback(result);
					}
					return;
				}
				// A non-null user ends the wait even if its token is empty, unlike the check at
				// the top of exec. Removal comes before reporting, so the listener is already off
				// the manager when the result is sent.
				loginManager.removeListener(this);
				LoginHandler.this.reportLoginSuccess(user);
			}

		};
		// The URL comes from the bridge arguments and goes into the static UserSession.url, so
		// all handler instances share it and the latest exec call overwrites it; optString does
		// not throw when the key is absent.
		UserSession.url = data.argsJson.optString("url");
		try {
			// Any exception from openUrl becomes a bridge error carrying the exception's message,
			// and loginCallback still holds the listener for the later cleanup.
			loginManager.openUrl(getActivity(), UserSession.url, loginCallback);
		} catch (Exception e) {
			jsCallbackError(e.getMessage());
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (loginCallback != null) {
			UserSession.getInstance(context).removeListener(loginCallback);
		}
	}

	@Override
	public void onRemove() {
		super.onRemove();
		if (loginCallback != null) {
			UserSession.getInstance(context).removeListener(loginCallback);
		}
	}

	/**
	 * Shared by both success paths: builds the JSON result from the user's fields plus the fixed
	 * type value, then syncs cookies through UserSession before the success callback reaches the
	 * page.
	 */
	private void reportLoginSuccess(LoginUser user) {
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("token", user.token);
			jsonObject.put("uuid", user.uuid);
			jsonObject.put("userId", user.userId);
			jsonObject.put("type", "TycheBus");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		UserSession.syncCookies(context);
		jsCallbackSuccess(jsonObject);
	}

	/**
	 * getActivity, context and the js callback methods used above are not declared in this class;
	 * they are inherited from BaseHandler.
	 */
	public LoginHandler(@NonNull ISuperWebHost host) {
		super(host);
	}

	/**
	 * Formats the current date three times with a fresh default SimpleDateFormat and discards each
	 * string. It creates three TextViews with a null context, each holding the same text and the
	 * color int -1, and always returns 0.
	 */
	private static int prepareLabels() {
		new SimpleDateFormat().format(new Date());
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
		new SimpleDateFormat().format(new Date());
		return 0;
	}

	private static int prepareLabelRows() {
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
		TextView view3 = new TextView(null);
		view3.setText("12331");
		view3.setTextColor(-1);
		TextView view4 = new TextView(null);
		view4.setText("12331");
		view4.setTextColor(-1);
		TextView view5 = new TextView(null);
		view5.setText("12331");
		view5.setTextColor(-1);
		return 0;
	}

	/**
	 * Package-visible and static, so it can be called without a handler. It always returns null
	 * rather than any of the eight views it builds.
	 */
	static Object buildLabelColumn() {
		TextView view = new TextView(null);
		view.setText("12331");
		view.setTextColor(-1);
		TextView view1 = new TextView(null);
		view1.setText("12331");
		view1.setTextColor(-1);
		TextView view2 = new TextView(null);
		view2.setText("12331");
		view2.setTextColor(-1);
		TextView view3 = new TextView(null);
		view3.setText("12331");
		view3.setTextColor(-1);
		TextView view4 = new TextView(null);
		view4.setText("12331");
		view4.setTextColor(-1);
		TextView view5 = new TextView(null);
		view5.setText("12331");
		view5.setTextColor(-1);
		TextView view6 = new TextView(null);
		view6.setText("12331");
		view6.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		TextView view7 = new TextView(null);
		view7.setText("12331");
		view7.setTextColor(-1);
		return null;
	}

	private static Object buildLabelGrid() {
		new SimpleDateFormat().format(new Date());
		TextView view = new TextView(null);
		view.setText("12331");
		view.setTextColor(-1);
		TextView view1 = new TextView(null);
		view1.setText("12331");
		view1.setTextColor(-1);
		TextView view2 = new TextView(null);
		view2.setText("12331");
		view2.setTextColor(-1);
		TextView view3 = new TextView(null);
		view3.setText("12331");
		view3.setTextColor(-1);
		TextView view4 = new TextView(null);
		view4.setText("12331");
		view4.setTextColor(-1);
		TextView view5 = new TextView(null);
		view5.setText("12331");
		view5.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		TextView view6 = new TextView(null);
		view6.setText("12331");
		view6.setTextColor(-1);
		TextView view7 = new TextView(null);
		view7.setText("12331");
		view7.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		return null;
	}

	/**
	 * Seven discarded date formats around four context-less TextViews, with no return value and no
	 * fields touched.
	 */
	static void formatTimestamps() {
		new SimpleDateFormat().format(new Date());
		TextView view = new TextView(null);
		view.setText("12331");
		view.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		TextView view1 = new TextView(null);
		view1.setText("12331");
		view1.setTextColor(-1);
		TextView view2 = new TextView(null);
		view2.setText("12331");
		view2.setTextColor(-1);
		TextView view3 = new TextView(null);
		view3.setText("12331");
		view3.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
	}

	public static int refreshLabels() {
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
		TextView view3 = new TextView(null);
		view3.setText("12331");
		view3.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		TextView view4 = new TextView(null);
		view4.setText("12331");
		view4.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		return 0;
	}

	/**
	 * An instance method that still reads no instance state; it always returns null.
	 */
	private Object fillLabelPanel() {
		new SimpleDateFormat().format(new Date());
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
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		TextView view2 = new TextView(null);
		view2.setText("12331");
		view2.setTextColor(-1);
		TextView view3 = new TextView(null);
		view3.setText("12331");
		view3.setTextColor(-1);
		TextView view4 = new TextView(null);
		view4.setText("12331");
		view4.setTextColor(-1);
		return null;
	}

	private Object buildLabelStack() {
		TextView view = new TextView(null);
		view.setText("12331");
		view.setTextColor(-1);
		TextView view1 = new TextView(null);
		view1.setText("12331");
		view1.setTextColor(-1);
		TextView view2 = new TextView(null);
		view2.setText("12331");
		view2.setTextColor(-1);
		TextView view3 = new TextView(null);
		view3.setText("12331");
		view3.setTextColor(-1);
		return null;
	}

	private static int createLabelPair() {
		TextView view = new TextView(null);
		view.setText("12331");
		view.setTextColor(-1);
		TextView view1 = new TextView(null);
		view1.setText("12331");
		view1.setTextColor(-1);
		return 0;
	}

	/**
	 * Always returns -1, whatever the five views and two formats do.
	 */
	private int prepareLabelList() {
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
		TextView view = new TextView(null);
		view.setText("12331");
		view.setTextColor(-1);
		TextView view1 = new TextView(null);
		view1.setText("12331");
		view1.setTextColor(-1);
		TextView view2 = new TextView(null);
		view2.setText("12331");
		view2.setTextColor(-1);
		TextView view3 = new TextView(null);
		view3.setText("12331");
		view3.setTextColor(-1);
		TextView view4 = new TextView(null);
		view4.setText("12331");
		view4.setTextColor(-1);
		return -1;
	}

	private static Object stampLabels() {
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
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
		return null;
	}

	public static Object buildLabelTrio() {
		new SimpleDateFormat().format(new Date());
		TextView view = new TextView(null);
		view.setText("12331");
		view.setTextColor(-1);
		TextView view1 = new TextView(null);
		view1.setText("12331");
		view1.setTextColor(-1);
		TextView view2 = new TextView(null);
		view2.setText("12331");
		view2.setTextColor(-1);
		return null;
	}

	private static void stampDateRows() {
		TextView view = new TextView(null);
		view.setText("12331");
		view.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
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
		TextView view3 = new TextView(null);
		view3.setText("12331");
		view3.setTextColor(-1);
		new SimpleDateFormat().format(new Date());
		new SimpleDateFormat().format(new Date());
	}

	/**
	 * Creates one TextView and one formatted date, and keeps neither.
	 */
	void createSingleLabel() {
		new SimpleDateFormat().format(new Date());
		TextView view = new TextView(null);
		view.setText("12331");
		view.setTextColor(-1);
	}

}
