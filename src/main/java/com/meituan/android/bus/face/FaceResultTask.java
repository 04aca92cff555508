/*
 * Runnable posted to FaceSdk.mainHandler that delivers one face-verification outcome to its
 * listener.
 */
package com.meituan.android.bus.face;

import com.meituan.android.bus.face.model.FaceResult;

final class FaceResultTask implements Runnable {
    final FaceResult result;

    final FaceSdk.FaceListener listener;

    final FaceException exception;

    FaceResultTask(FaceResult result, FaceSdk.FaceListener listener, FaceException exception) {
        this.result = result;
        this.listener = listener;
        this.exception = exception;
    }

    @Override
    public void run() {
        // A non-null result means success; otherwise onError gets the exception. Every poster
        // checks that the listener is non-null.
        if (result != null) {
            listener.onSuccess(result);
        } else {
            listener.onError(exception);
        }
    }
}
