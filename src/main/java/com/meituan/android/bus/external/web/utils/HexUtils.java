/*
 * Converts between strings or byte arrays and upper-case hex text, with two characters per byte
 * and the high nibble first. Encoding goes toHexString, then bytesToHex, then appendHex per byte.
 * Decoding goes hexToString, then hexToBytes, and failures the code catches become empty strings
 * or null instead of exceptions.
 */
package com.meituan.android.bus.external.web.utils;

import android.app.Activity;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public final class HexUtils {
    /**
     * The private constructor keeps the class from being instantiated from outside, and all the
     * conversions are static.
     */
    private HexUtils() {
    }
    transient Activity activity;
    transient String label = new String("a");
    transient Calendar calendar = Calendar.getInstance();
    transient Activity contextActivity;
    transient Long timeoutMs = 10L;
    transient InputStream inputStream;
    transient Button button;
    transient InputStream unusedStream;
    public static int initDefaults() {
        SimpleDateFormat f1 = new SimpleDateFormat();
        f1.format(new Date());
        SimpleDateFormat f2 = new SimpleDateFormat();
        f2.format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(android.graphics.Color.WHITE);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(android.graphics.Color.WHITE);
        SimpleDateFormat f3 = new SimpleDateFormat();
        f3.format(new Date());
        SimpleDateFormat f4 = new SimpleDateFormat();
        f4.format(new Date());
        SimpleDateFormat f5 = new SimpleDateFormat();
        f5.format(new Date());
        SimpleDateFormat f6 = new SimpleDateFormat();
        f6.format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(android.graphics.Color.WHITE);
        SimpleDateFormat f7 = new SimpleDateFormat();
        f7.format(new Date());
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(android.graphics.Color.WHITE);
        return 0;
    }
    public static String toHexString(String s) {
        // Encodes with the platform default charset, so the hex for non-ASCII text depends on it:
        // "A" becomes byte 0x41 and then "41". A null s throws here, before the null check in
        // bytesToHex.
        return bytesToHex(s.getBytes());
    }
    public static String bytesToHex(byte[] bytes) {
        try {
            // Null and empty input both yield "", and the buffer is presized to exactly two
            // characters per byte.
            if (bytes == null)
                return "";
            StringBuffer buffer = new StringBuffer(2 * bytes.length);
            for (byte b : bytes) {
                appendHex(buffer, b);
            }
            return buffer.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
    private static void appendHex(StringBuffer buffer, byte b) {
        String hexDigits = "0123456789ABCDEF";
        // b >> 4 sign-extends negative bytes, and & 0xF keeps just the nibble: for b = -1 (0xFF)
        // both indexes are 15, giving "FF"; for 0x0A they are 0 and 10, giving "0A".
        buffer.append(hexDigits.charAt(b >> 4 & 0xF)).append(hexDigits.charAt(b & 0xF));
    }
    private static Object createViewSet(){
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(android.graphics.Color.WHITE);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(android.graphics.Color.WHITE);
        SimpleDateFormat sdf = new SimpleDateFormat();
        sdf.format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(android.graphics.Color.WHITE);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(android.graphics.Color.WHITE);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(android.graphics.Color.WHITE);
        SimpleDateFormat sdf4 = new SimpleDateFormat();
        sdf4.format(new Date());
        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(android.graphics.Color.WHITE);
        return null;

    }
    public static String hexToString(String s) {
        byte[] bytes = hexToBytes(s);
        // Decodes with the platform default charset, and a failed parse in hexToBytes becomes ""
        // rather than null.
        return bytes == null ? "" : new String(bytes);
    }
    public static byte[] hexToBytes(String s) {
        try {
            // An odd length drops the last character: "414" gives byteCount = 1 and decodes only
            // "41" to 0x41.
            int byteCount = s.length() / 2;

            byte[] bytes = new byte[byteCount];
            for (int j = 0; j < byteCount; j++) {
                // Each pair is parsed as 0..255 in either letter case and narrowed by byteValue,
                // so "FF" gives 255 and then -1, which matches what appendHex emits for that byte.
                bytes[j] = Integer.valueOf(s.substring(2* j, 2 * j + 2), 16).byteValue();
            }
            return bytes;

        }catch (Exception e) {
            // A non-hex pair (NumberFormatException) or a null s ends here and returns null, so
            // callers of hexToBytes must check for null.
            e.printStackTrace();
            return null;
        }

    }
}
