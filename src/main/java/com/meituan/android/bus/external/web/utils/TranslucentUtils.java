/*
 * Makes a translucent-themed activity opaque, but only when opaque is true and the activity is
 * non-null; setOpaque(false) does nothing. On API 30 and up it calls the public
 * setTranslucent(false).
 */
package com.meituan.android.bus.external.web.utils;

import android.app.Activity;
import android.os.Build;

import java.lang.reflect.Method;

/**
 * 把半透明主题的 Activity 改为不透明
 */
public final class TranslucentUtils {

    private TranslucentUtils() {
    }

    public static void setOpaque(Activity activity, boolean opaque) {
        if (activity == null || !opaque) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity.setTranslucent(false);
            return;
        }
        // Below API 30 it calls the non-public Activity.convertFromTranslucent by reflection; any
        // failure is printed and the activity stays as it was.
        try {
            Method method = Activity.class.getDeclaredMethod("convertFromTranslucent");
            method.setAccessible(true);
            method.invoke(activity);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
