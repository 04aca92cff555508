/*
 * Runs a background Looper thread that owns the DecodeHandler, which is built from a hints map
 * assembled in the constructor. The constructor copies baseHints. It sets POSSIBLE_FORMATS to the
 * given formats or, when those are null or empty, to the union of the format groups switched on in
 * Preferences. It adds the character set when one is given. run creates the handler on this thread
 * and releases the latch, so getHandler blocks other threads until start has been called and run
 * has reached that point.
 */
package com.google.zxing.client.bus;

import android.os.Handler;
import android.os.Looper;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;

import java.util.Collection;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

/**
 * This thread does all the heavy lifting of decoding the images.
 */
final class DecodeThread extends Thread {

    public static final String BARCODE_SCALED_FACTOR = "barcode_scaled_factor";
    public static final String BARCODE_BITMAP = "barcode_bitmap";

    private final CaptureHost captureHost;
    private final Map<DecodeHintType, Object> hints;
    private Handler handler;
    private final CountDownLatch handlerReady;

    DecodeThread(CaptureHost captureHost, Collection<BarcodeFormat> decodeFormats,
                 Map<DecodeHintType, ?> baseHints, String characterSet) {

        this.captureHost = captureHost;
        // A count of one means the single countDown in run releases every thread waiting in
        // getHandler.
        handlerReady = new CountDownLatch(1);

        hints = new EnumMap<DecodeHintType, Object>(DecodeHintType.class);
        if (baseHints != null) {
            hints.putAll(baseHints);
        }
        Collection<BarcodeFormat> decodeFormatColl = decodeFormats;
        if (decodeFormatColl == null || decodeFormatColl.isEmpty()) {
            // With the default Preferences only useQrFormats is true, so only the qrCodeFormats
            // group is added.
            decodeFormatColl = EnumSet.noneOf(BarcodeFormat.class);

            if (Preferences.useProductFormats) {
                decodeFormatColl.addAll(BarcodeFormats.productFormats);
            }
            if (Preferences.useIndustrialFormats) {
                decodeFormatColl.addAll(BarcodeFormats.industrialFormats);
            }
            if (Preferences.useQrFormats) {
                decodeFormatColl.addAll(BarcodeFormats.qrCodeFormats);
            }
            if (Preferences.useDataMatrixFormats) {
                decodeFormatColl.addAll(BarcodeFormats.dataMatrixFormats);
            }
            if (Preferences.useAztecFormats) {
                decodeFormatColl.addAll(BarcodeFormats.aztecFormats);
            }
            if (Preferences.usePdf417Formats) {
                decodeFormatColl.addAll(BarcodeFormats.pdf417Formats);
            }
        }
        hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormatColl);

        if (characterSet != null) {
            hints.put(DecodeHintType.CHARACTER_SET, characterSet);
        }

        // the handler is not created yet at this point, so a callback from baseHints is kept
        if (!hints.containsKey(DecodeHintType.NEED_RESULT_POINT_CALLBACK)) {
            // The value stored here is null, because handler is assigned only in run.
            hints.put(DecodeHintType.NEED_RESULT_POINT_CALLBACK, handler);
        }

    }

    Handler getHandler() {
        try {
            // If the waiting thread is interrupted, the wait ends early and null can be returned.
            handlerReady.await();
        } catch (InterruptedException ie) {
            // continue
        }
        return handler;
    }

    @Override
    public void run() {
        // Looper.prepare gives this thread a message queue before the handler is created, and
        // Looper.loop then blocks, dispatching messages until the looper is quit.
        Looper.prepare();
        handler = new DecodeHandler(captureHost, hints);
        handlerReady.countDown();
        Looper.loop();
    }

}
