/*
 * Runnable posted to FaceSdk.mainHandler that delivers one ID-card verification outcome to its
 * listener.
 */
package com.meituan.android.bus.face;

import com.meituan.android.bus.face.model.IdCardResult;

final class IdCardResultTask implements Runnable {
    final IdCardResult result;

    final FaceSdk.IdCardListener listener;

    final FaceException exception;

    IdCardResultTask(IdCardResult result, FaceSdk.IdCardListener listener, FaceException exception) {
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
