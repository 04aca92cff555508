/*
 * Wraps a window's callback so that touch events can be watched without changing how the window
 * behaves. bind installs a KMWindowCallback that holds the callback that was there before and the
 * window's decor view. Each callback method is passed on to that earlier callback.
 * dispatchTouchEvent also hands the event, the decor view and the dispatch result to
 * TouchEventDispatcher. The wrapper carries the EmptyInterface marker, so bind can tell a window
 * is already wrapped and will not stack a second wrapper on it.
 */
package com.meituan.android.yoda.model.behavior.tool;

import android.os.Build;
import android.support.annotation.Nullable;
import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

import com.meituan.android.yoda.interfaces.EmptyInterface;

public class WindowCallbackHookTool {

    private static final String TAG = "WindowCallbackHookTool";

    /**
     * Wraps whatever callback the window holds at this moment, so call it after the window's own
     * callback (such as the activity's) is in place. If other code later calls setCallback, the
     * wrapper is replaced and touch reporting stops.
     */
    public static void bind(Window window) {
        Window.Callback callback = window.getCallback();
        // The marker test makes repeat calls on the same window do nothing. A null callback fails
        // instanceof, so it still gets wrapped, with a null origin.
        if (!(callback instanceof EmptyInterface)) {
            window.setCallback(new KMWindowCallback(window.getDecorView(), callback));
        }
    }

    private static class KMWindowCallback implements Window.Callback, EmptyInterface {

        /**
         * The callback that was in place before wrapping, and it may be null. Every override
         * checks it first and falls back to no-op, false or null, so a window without a callback
         * acts as if nothing handled the event.
         */
        private Window.Callback originCallback;

        /**
         * Decor view captured at bind time and passed unchanged with every touch event, so the
         * dispatcher always gets the same root for this window.
         */
        private View rootView;

        KMWindowCallback(View rootView, Window.Callback callback) {
            this.rootView = rootView;
            originCallback = callback;
        }

        @Override
        public boolean dispatchGenericMotionEvent(MotionEvent event) {
            return originCallback != null && originCallback.dispatchGenericMotionEvent(event);
        }

        @Override
        public boolean dispatchKeyEvent(KeyEvent event) {
            return originCallback != null && originCallback.dispatchKeyEvent(event);
        }

        @Override
        public boolean dispatchKeyShortcutEvent(KeyEvent event) {
            return originCallback != null && originCallback.dispatchKeyShortcutEvent(event);
        }

        @Override
        public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
            return originCallback != null && originCallback.dispatchPopulateAccessibilityEvent(event);
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent event) {
            boolean result;
            // Dispatch runs first so the recorded result shows whether the view hierarchy consumed
            // the event. For example, a tap handled by a button records true.
            result = originCallback != null && originCallback.dispatchTouchEvent(event);
            // Reached even when there is no original callback, in which case the event is reported
            // with result false.
            TouchEventDispatcher.set(rootView, event, result);
            return result;
        }

        @Override
        public boolean dispatchTrackballEvent(MotionEvent event) {
            return originCallback != null && originCallback.dispatchTrackballEvent(event);
        }

        @Override
        public void onActionModeFinished(ActionMode mode) {
            if (originCallback != null) {
                originCallback.onActionModeFinished(mode);
            }
        }

        @Override
        public void onActionModeStarted(ActionMode mode) {
            if (originCallback != null) {
                originCallback.onActionModeStarted(mode);
            }
        }

        @Override
        public void onAttachedToWindow() {
            if (originCallback != null) {
                originCallback.onAttachedToWindow();
            }
        }

        @Override
        public void onContentChanged() {
            if (originCallback != null) {
                originCallback.onContentChanged();
            }
        }

        @Override
        public boolean onCreatePanelMenu(int featureId, Menu menu) {
            return originCallback != null && originCallback.onCreatePanelMenu(featureId, menu);
        }

        @Nullable
        @Override
        public View onCreatePanelView(int featureId) {
            return originCallback != null ? originCallback.onCreatePanelView(featureId) : null;
        }

        @Override
        public void onDetachedFromWindow() {
            if (originCallback != null) {
                originCallback.onDetachedFromWindow();
            }
        }

        @Override
        public boolean onMenuItemSelected(int featureId, MenuItem item) {
            return originCallback != null && originCallback.onMenuItemSelected(featureId, item);
        }

        @Override
        public boolean onMenuOpened(int featureId, Menu menu) {
            return originCallback != null && originCallback.onMenuOpened(featureId, menu);
        }

        @Override
        public void onPanelClosed(int featureId, Menu menu) {
            if (originCallback != null) {
                originCallback.onPanelClosed(featureId, menu);
            }
        }

        @Override
        public boolean onPreparePanel(int featureId, View view, Menu menu) {
            return originCallback != null && originCallback.onPreparePanel(featureId, view, menu);
        }

        @Override
        public boolean onSearchRequested() {
            return originCallback != null && originCallback.onSearchRequested();
        }

        @Override
        public boolean onSearchRequested(SearchEvent searchEvent) {
            // Below API level M this returns false without calling the original callback. From M
            // on, it behaves like the other forwarding methods.
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && (originCallback != null && originCallback.onSearchRequested(searchEvent));
        }

        @Override
        public void onWindowAttributesChanged(WindowManager.LayoutParams attrs) {
            if (originCallback != null) {
                originCallback.onWindowAttributesChanged(attrs);
            }
        }

        @Override
        public void onWindowFocusChanged(boolean hasFocus) {
            if (originCallback != null) {
                originCallback.onWindowFocusChanged(hasFocus);
            }
        }

        @Nullable
        @Override
        public ActionMode onWindowStartingActionMode(ActionMode.Callback callback) {
            return originCallback != null ? originCallback.onWindowStartingActionMode(callback) : null;
        }

        @Nullable
        @Override
        public ActionMode onWindowStartingActionMode(ActionMode.Callback callback, int type) {
            // Below API level M this returns null and does not forward. From M on, it forwards the
            // typed request when an original callback exists.
            return Build.VERSION.SDK_INT < Build.VERSION_CODES.M ? null :
                    originCallback != null ? originCallback.onWindowStartingActionMode(callback, type) : null;
        }

    }

}
