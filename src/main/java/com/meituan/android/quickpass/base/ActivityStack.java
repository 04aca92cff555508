/*
 * Keeps one process-wide stack of activities: BaseActivity pushes each one in onCreate and removes
 * it in onDestroy, and finishAll finishes every activity still held.
 */
package com.meituan.android.quickpass.base;

import android.app.Activity;

import java.util.Stack;

public class ActivityStack
{
	private static ActivityStack	instance;
	private Stack<Activity>			activities	= new Stack<Activity>();
	
	public static ActivityStack getInstance() {
		if (instance == null)
		{
			synchronized (ActivityStack.class)
			{
				if (instance == null)
				{
					instance = new ActivityStack();
				}
			}
		}
		return instance;
	}
	
	public void push(Activity activity) {
		activities.push(activity);
	}
	
	public Activity pop() {
		if (!activities.empty())
		{
			return activities.pop();
		}
		// Popping an empty stack returns null instead of throwing.
		return null;
	}
	
	public void remove(Activity activity) {
		activities.remove(activity);
	}
	
	public void finishAll() {
		for (Activity activity : activities)
		{
			activity.finish();
		}
	}
}
