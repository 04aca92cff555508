/*
 * Click adapter that can be built only through createClickListener, since its constructor is
 * private. Each click on any view it is set on goes to handleViewClick with that view.
 */
package com.meituan.android.yoda.activity;

import android.view.View;

/**
 * Forwards view clicks to YodaConfirmActivity.
 */
final class ConfirmViewClickListener implements View.OnClickListener {

    private final YodaConfirmActivity activity;

    private ConfirmViewClickListener(YodaConfirmActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener createClickListener(YodaConfirmActivity activity) {
        return new ConfirmViewClickListener(activity);
    }

    @Override
    public void onClick(View v) {
        activity.handleViewClick(v);
    }
}
