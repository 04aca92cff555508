/*
 * Shows a given layout in a dialog of the given theme and sets its window size from dp values,
 * scaled to pixels.
 */
package com.meituan.android.yoda.widget.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 自定义内容的对话框，宽高以 dp 给出
 */
public class CommonDialog extends Dialog {

    public CommonDialog(Context context, int width, int height, View layout, int style) {
        super(context, style);
        setContentView(layout);
        Window window = getWindow();
        // When getWindow returns null, the size is left to the theme.
        if (window != null) {
            float density = context.getResources().getDisplayMetrics().density;
            WindowManager.LayoutParams params = window.getAttributes();
            // Scales by density and truncates toward zero: 301 dp at density 1.5 is 451.5, stored
            // as 451 px.
            params.width = (int) (width * density);
            params.height = (int) (height * density);
            window.setAttributes(params);
        }
    }
}
