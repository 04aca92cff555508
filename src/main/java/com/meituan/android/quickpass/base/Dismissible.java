/*
 * Declares a single dismiss operation for objects that can be closed.
 */
package com.meituan.android.quickpass.base;

public interface Dismissible
{
	void dismiss();
}
