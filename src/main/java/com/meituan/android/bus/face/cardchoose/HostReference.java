/*
 * Holds weak references to a host Activity and Fragment, so code that keeps this object does not
 * keep the host alive. The public constructor always leaves the fragment reference empty.
 */
package com.meituan.android.bus.face.cardchoose;

import android.app.Activity;
import android.support.v4.app.Fragment;

import java.lang.ref.WeakReference;

public final class HostReference {

    public HostReference(Activity activity) {
        // Delegates to the private constructor; the byte argument is ignored.
        this(activity, (byte) 0);
    }

    private HostReference(Activity activity, byte unused) {
        this.activity = new WeakReference<>(activity);
        // Points at null, so fragment.get() always returns null for objects built here.
        this.fragment = new WeakReference<>(null);
    }

    public final WeakReference<Activity> activity;
    public final WeakReference<Fragment> fragment;
}
