/*
 * Decodes a QR code from an image file on an AsyncTask and passes the text to a callback. Only the
 * task in the static field is tracked: starting a new decode cancels the previous one, and
 * AsyncTask then skips onPostExecute, so the cancelled task's callback never runs. The file is
 * first read for its size only, then decoded with downsampling, turned into luminance bytes and
 * given to the native QR reader.
 */
package com.google.zxing.client.bus;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.text.TextUtils;

import net.sourceforge.zbar.JniUtil;

public final class QrImageDecoder {

    private static volatile DecodeTask decodeTask;

    public static void cancelDecoding() {
        if (null != decodeTask && !decodeTask.isCancelled()) {
            decodeTask.cancel(true);
        }
        decodeTask = null;
    }

    public interface DecodeCallback {
        void onResult(String result);
    }

    /**
     * Does nothing when the path is empty or the callback is null.
     */
    public static void decodeAsync(String filePath, DecodeCallback callback) {
        if (!TextUtils.isEmpty(filePath) && null != callback) {
            cancelDecoding();
            decodeTask = new DecodeTask(callback);
            decodeTask.execute(filePath);
        }
    }

    /**
     * Largest power of two by which both halved sides, once divided, still stay above the
     * requested size. Example: 4000x3000 against 500x500 gives halves of 2000x1500, which pass at
     * 1 and 2 and fail at 4 (500x375), so the result is 4 and the bitmap is 1000x750.
     */
    static int calculateInSampleSize(final BitmapFactory.Options options, final int reqWidth, final int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {

            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            while ((halfHeight / inSampleSize) > reqHeight
                    && (halfWidth / inSampleSize) > reqWidth) {
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }

    private final static class DecodeTask extends AsyncTask {

        private DecodeCallback callback;

        DecodeTask(DecodeCallback callback) {
            this.callback = callback;
        }

        @Override
        protected String doInBackground(Object[] params) {
            return decodeFile(params);
        }

        /**
         * Returns an empty string on a wrong argument count, an image that cannot be read or a
         * failed conversion; otherwise it returns whatever the native reader returns.
         */
        protected String decodeFile(Object[] params) {
            if (params.length != 1) {
                return "";
            }
            String filePath = (String) params[0];

            final BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(filePath, options);
            options.inSampleSize = calculateInSampleSize(options, 500, 500);
            options.inJustDecodeBounds = false;
            Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);
            if (null == bitmap) {
                return "";
            }
            int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
            bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());

            byte[] data = GrayscaleConverter.toLuminanceBytes(pixels, bitmap.getWidth(), bitmap.getHeight());
            if (null == data) {
                return "";
            }

            JniUtil qrReader = new JniUtil();
            int[] qrPoint = new int[300];

            return qrReader.MTQRcodeReader(bitmap.getWidth(), bitmap.getHeight(), data, qrPoint);
        }

        @Override
        protected void onCancelled() {
        }

        @Override
        protected void onPostExecute(Object result) {
            deliverResult((String) result);
        }

        /**
         * Runs on the main thread and clears the tracked task before the callback, so a decode
         * started from inside the callback stays tracked.
         */
        protected void deliverResult(String result) {
            super.onPostExecute(result);
            decodeTask = null;
            if (null != callback) {
                callback.onResult(result);
            }
        }
    }

}
