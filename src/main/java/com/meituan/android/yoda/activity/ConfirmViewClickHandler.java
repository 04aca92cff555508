/*
 * Same adapter shape as ConfirmViewClickListener, but each click goes to the activity's
 * handleClick rather than handleViewClick. Build it with createClickListener, because the
 * constructor is private.
 */
package com.meituan.android.yoda.activity;

import android.view.View;

/**
 * Forwards view clicks to YodaConfirmActivity.
 */
final class ConfirmViewClickHandler implements View.OnClickListener {

    private final YodaConfirmActivity activity;

    private ConfirmViewClickHandler(YodaConfirmActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener createClickListener(YodaConfirmActivity activity) {
        return new ConfirmViewClickHandler(activity);
    }

    @Override
    public void onClick(View v) {
        activity.handleClick(v);
    }
}
