/*
 * Common activity base: each instance is pushed on ActivityStack in onCreate and removed from it
 * in onDestroy, and the title bar is restyled from RealTimeBusManager's config on every onStart.
 * getActivity2 and getContext return this, with the same signatures ActivityCallback declares.
 */
package com.meituan.android.quickpass.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.meituan.android.quickpass.RealTimeBusManager;
import com.meituan.android.quickpass.bus.entity.Config;
import com.meituan.android.quickpass.res.R;

public class BaseActivity extends AppCompatActivity
{
	private ImageView	backButton;
	private ViewGroup	titleBar;
	private TextView	titleTextView;
	
	// Applies the title bar style from the global config, if one is set.
	private void applyTitleConfig() {
		// Runs from onStart, after a subclass's onCreate has set its layout, so these lookups can
		// find the views.
		backButton = findViewById(R.id.iv_quickpass_back);
		titleBar = findViewById(R.id.ll_quickpass_title);
		titleTextView = findViewById(R.id.tv_quickpass_title);
		if (titleBar == null)
		{
			// Falls back to a title_bar id for layouts without ll_quickpass_title.
			titleBar = findViewById(R.id.title_bar);
		}
		// If any of the three views is missing, styling is skipped entirely.
		if (backButton == null || titleBar == null || titleTextView == null) {
			return;
		}
		Config config = RealTimeBusManager.getConfig();
		if (config == null) {
			return;
		}
		// A zero field means unset and keeps the layout's own value.
		if (config.backRes != 0) {
			backButton.setImageResource(config.backRes);
		}
		if (config.titleBarColor != 0) {
			titleBar.setBackgroundColor(config.titleBarColor);
		}
		if (config.titleBarHeight != 0) {
			ViewGroup.LayoutParams layoutParams = titleBar.getLayoutParams();
			layoutParams.height = config.titleBarHeight;
			// Reassigning the params makes the new height take effect on the next layout pass.
			titleBar.setLayoutParams(layoutParams);
		}
		if (config.titleColor != 0) {
			titleTextView.setTextColor(config.titleColor);
		}
	}
	
	public Activity getActivity2() {
		return this;
	}
	
	public Context getContext() {
		return this;
	}
	
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ActivityStack.getInstance().push(this);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		ActivityStack.getInstance().remove(this);
	}
	
	@Override
	protected void onPause() {
		super.onPause();

	}
	
	@Override
	protected void onResume() {
		super.onResume();

	}
	
	@Override
	protected void onStart() {
		super.onStart();
		applyTitleConfig();
	}
	
	@Override
	public void startActivityForResult(Intent intent, int requestCode) {
		super.startActivityForResult(intent, requestCode);
		// Passing 0, 0 removes the enter and exit animations for the new screen.
		overridePendingTransition(0, 0);
	}
}
