/*
 * Reads the pixel width and height of the display from a Context's resources, which reflect the
 * current configuration, including orientation.
 */
package com.meituan.android.bus.face.cardchoose;

import android.content.Context;

final class ScreenUtils {

    @SuppressWarnings({"SuspiciousNameCombination"})
    static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    @SuppressWarnings({"SuspiciousNameCombination"})
    static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
