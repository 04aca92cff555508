/*
 * Makes itself the accessibility delegate of a root view and of every descendant not marked GONE,
 * then logs each accessibility event those views send. The constructor keeps the root only through
 * a weak reference and registers a global-layout listener on its tree observer. Every layout pass
 * walks the whole tree again, so views added after construction also receive the delegate. Event
 * sending keeps its default behaviour and only adds a log line.
 */
package com.meituan.android.yoda.model.accessibility;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityEvent;

import com.meituan.android.yoda.util.MFLog;

import java.lang.ref.WeakReference;

@Deprecated
public class KMAccessibilityDelegate extends android.view.View.AccessibilityDelegate {
    private static final String TAG = "KMAccessibilityDelegate";

    boolean mInstalled = false;
    WeakReference<View> mRootView = null;
    ViewTreeObserver.OnGlobalLayoutListener mOnGlobalLayoutListener = null;

    public KMAccessibilityDelegate(View view) {
        // With no root or observer the object is left inert: mRootView and the listener stay null
        // and nothing is registered.
        if (view == null || view.getViewTreeObserver() == null) {
            return;
        }

        mRootView = new WeakReference<>(view);
        this.mOnGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                View rootView = mRootView == null ? null : mRootView.get();
                // Installs only while the root is still reachable and its observer is alive.
                if (rootView != null && rootView.getViewTreeObserver() != null
                        && rootView.getViewTreeObserver().isAlive()) {
                    try {
                        installAccessibilityDelegate(rootView);
                        if (!mInstalled) {
                            // Turns true after the first pass that finishes without throwing and
                            // is never reset.
                            mInstalled = true;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        };
        view.getViewTreeObserver().addOnGlobalLayoutListener(mOnGlobalLayoutListener);
    }

    private void installAccessibilityDelegate(View tempView) {
        if (tempView != null) {
            tempView.setAccessibilityDelegate(this);
            if (tempView instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) tempView;
                int count = viewGroup.getChildCount();
                for (int i = 0; i < count; i++) {
                    View view = viewGroup.getChildAt(i);
                    // Skipping a GONE child also skips its whole subtree; INVISIBLE children still
                    // get the delegate.
                    if (view.getVisibility() == View.GONE) {
                        continue;
                    }
                    installAccessibilityDelegate(view);
                }
            }
        }
    }

    @Override
    public void sendAccessibilityEvent(View host, int eventType) {
        // Default dispatch runs before the event is logged.
        super.sendAccessibilityEvent(host, eventType);
        String event = String.valueOf(eventType);
        // Clicks, focus, text changes and scrolls are named; other types are logged as the raw
        // number.
        if (eventType == AccessibilityEvent.TYPE_VIEW_CLICKED) {
            event = "点击";
        } else if (eventType == AccessibilityEvent.TYPE_VIEW_FOCUSED) {
            event = "获得焦点";
        } else if (eventType == AccessibilityEvent.TYPE_VIEW_TEXT_CHANGED) {
            event = "内容改变";
        } else if (eventType == AccessibilityEvent.TYPE_VIEW_SCROLLED) {
            event = "滚动";
        }

        MFLog.t(TAG,"sendAccessibilityEvent,view:" + host + ",eventType:" + event);
    }
}
