/*
 * Finds the deepest view handling the current touch gesture by reading, through reflection, the
 * ViewGroup field named mFirstTouchTarget and the field child of the object it holds. The two
 * Field handles are looked up once, cached in static fields, and released by recycle;
 * findTargetView then walks down from the given view one level at a time.
 */
package com.meituan.android.yoda.model.behavior.tool;

import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;

public class ConsumerFinder {

    private static Field sTouchTargetField;
    private static Field sTouchTargetChildField;

    private static boolean ensureTargetField() {
        if (null == sTouchTargetField) {
            try {
                sTouchTargetField = ViewGroup.class.getDeclaredField("mFirstTouchTarget");
                sTouchTargetField.setAccessible(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The second field is looked up on the type of the first, so it is only tried once the
        // first lookup has succeeded; a failed lookup is retried on the next call.
        if (null == sTouchTargetChildField) {
            try {
                if (null != sTouchTargetField) {
                    Class<?> clz = sTouchTargetField.getType();
                    sTouchTargetChildField = clz.getDeclaredField("child");
                    sTouchTargetChildField.setAccessible(true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return (null != sTouchTargetField && null != sTouchTargetChildField);
    }

    public static View findTargetView(View view) {

        if (!(view instanceof ViewGroup)) {
            return null;
        }
        // If either field can't be resolved, no lookup is done and null is returned.
        if (ensureTargetField()) {
            View temp = innerFindTargetView((ViewGroup) view);
            // Descends while a level reports a child: root to FrameLayout to Button returns the
            // Button; a ViewGroup with no recorded child is returned itself; if the root has none,
            // null is returned.
            while (true) {
                View target = null;
                if (temp instanceof ViewGroup) {
                    target = innerFindTargetView((ViewGroup) temp);
                }
                if (null != target) {
                    temp = target;
                    continue;
                } else {
                    return temp;
                }
            }
        }
        return null;
    }

    private static View innerFindTargetView(ViewGroup viewGroup) {
        View targetView = null;
        try {
            // A null touch target or a child that is not a View both yield null, as do reflection
            // errors, which are printed and swallowed.
            Object touchTarget = sTouchTargetField.get(viewGroup);
            if (null != touchTarget) {
                Object result = sTouchTargetChildField.get(touchTarget);
                if (result instanceof View) {
                    targetView = (View) result;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return targetView;
    }

    /**
     * Dropping the cached fields makes the next findTargetView resolve them again.
     */
    public static void recycle() {
        sTouchTargetField = null;
        sTouchTargetChildField = null;
    }
}
