/*
 * Shows a short toast with the given message and silently ignores any exception the toast calls
 * throw.
 */
package com.meituan.android.bus.face;

import android.content.Context;
import android.widget.Toast;

final class ToastUtil {
    static void showToast(Context context, String msg) {
        try {
            Toast toast = Toast.makeText(context, "", Toast.LENGTH_SHORT);
            toast.setText(msg);
            toast.show();
        } catch (Exception ignored) {
            // ignore
        }
    }
}
