/*
 * Groups ZXing barcode formats into fixed sets by family: one set each for QR Code, Data Matrix,
 * Aztec and PDF417, one for retail product codes, one for industrial 1D codes, and a union of the
 * product and industrial sets. The class only holds these constants and cannot be instantiated.
 */
package com.google.zxing.client.bus;

import java.util.EnumSet;
import java.util.Set;
import java.util.regex.Pattern;

final class BarcodeFormats {

    private static final Pattern commaPattern = Pattern.compile(",");

    static final Set<com.google.zxing.BarcodeFormat> qrCodeFormats = EnumSet.of(com.google.zxing.BarcodeFormat.QR_CODE);
    static final Set<com.google.zxing.BarcodeFormat> dataMatrixFormats = EnumSet.of(com.google.zxing.BarcodeFormat.DATA_MATRIX);
    static final Set<com.google.zxing.BarcodeFormat> aztecFormats = EnumSet.of(com.google.zxing.BarcodeFormat.AZTEC);
    static final Set<com.google.zxing.BarcodeFormat> pdf417Formats = EnumSet.of(com.google.zxing.BarcodeFormat.PDF_417);
    static final Set<com.google.zxing.BarcodeFormat> productFormats = EnumSet.of(com.google.zxing.BarcodeFormat.UPC_A,
            com.google.zxing.BarcodeFormat.UPC_E,
            com.google.zxing.BarcodeFormat.EAN_13,
            com.google.zxing.BarcodeFormat.EAN_8,
            com.google.zxing.BarcodeFormat.RSS_14,
            com.google.zxing.BarcodeFormat.RSS_EXPANDED);
    static final Set<com.google.zxing.BarcodeFormat> industrialFormats = EnumSet.of(com.google.zxing.BarcodeFormat.CODE_39,
            com.google.zxing.BarcodeFormat.CODE_93,
            com.google.zxing.BarcodeFormat.CODE_128,
            com.google.zxing.BarcodeFormat.ITF,
            com.google.zxing.BarcodeFormat.CODABAR);
    /**
     * Starts as a copy of the product set; the static block below then adds the industrial
     * formats. Static initializers run in source order, so both source sets already exist at that
     * point.
     */
    private static final Set<com.google.zxing.BarcodeFormat> productAndIndustrialFormats = EnumSet.copyOf(productFormats);

    static {
        productAndIndustrialFormats.addAll(industrialFormats);
    }

    private BarcodeFormats() {
    }
}
