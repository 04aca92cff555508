package com.meituan.android.yoda.widget.tool;

import android.content.Context;
import android.support.v4.widget.CircularProgressDrawable;
import android.view.View;

/**
 * The support library's spinning progress arc, drawn for the given parent view.
 */
class FancyProgressDrawable extends CircularProgressDrawable {

    FancyProgressDrawable(Context context, View parent) {
        super(context);
        setStyle(DEFAULT);
    }
}
