/*
 * Finishes the given activity when a dialog is cancelled, when a dialog button is clicked, or when
 * it is run as a task. All three paths call run().
 */
package com.google.zxing.client.bus;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Simple listener used to finish the activity.
 */
public final class FinishListener
        implements DialogInterface.OnCancelListener, DialogInterface.OnClickListener, Runnable {

    private final Activity activity;

    public FinishListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        run();
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        run();
    }

    @Override
    public void run() {
        activity.finish();
    }

}
