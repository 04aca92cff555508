/*
 * Callback that delivers a T result and exposes the host context and activity.
 */
package com.meituan.android.quickpass.base;

import android.app.Activity;
import android.content.Context;

public interface ActivityCallback<T>
{
	void		deliver(T value);
	
	Context		getContext();

	Activity	getActivity2();
}
