/*
 * Stand-in for the debug-point library's handler base (com.devtools.core, not served): the app's
 * handler answers whether a debug point is on. Only the member that the app overrides.
 */
package com.devtools.core;

import android.support.annotation.Nullable;

public abstract class DebugRegistry {

    public abstract boolean onDebugEvent(int debugPoint, @Nullable String tag);
}
