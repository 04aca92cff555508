/*
 * Turns text or a string map into a Deflate-compressed, Base64-encoded string. The map form joins
 * entries as key=value pairs separated by &, then passes through the string form, which compresses
 * the bytes and encodes the result. Failures are caught and printed rather than thrown.
 */
package com.meituan.android.yoda.model.behavior.tool;

import com.meituan.android.yoda.crypto.Base64Util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

public class EncryptTool {

    private static byte[] compress(byte[] input) {
        Deflater compresser = new Deflater();
        compresser.reset();
        compresser.setInput(input);
        compresser.finish();
        // The output buffer starts at the input size and grows as needed; output is drained in
        // 1024-byte chunks until the deflater reports it is finished.
        ByteArrayOutputStream bos = new ByteArrayOutputStream(input.length);
        try {
            byte[] buf = new byte[1024];
            while (!compresser.finished()) {
                int count = compresser.deflate(buf);
                bos.write(buf, 0, count);
            }
            // input is only replaced once all output has been collected; if an exception occurs,
            // the original bytes are returned uncompressed.
            input = bos.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                bos.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
        compresser.end();
        return input;
    }

    private static byte[] decompress(byte[] input) {
        Inflater decompresser = new Inflater();
        decompresser.reset();
        decompresser.setInput(input);
        ByteArrayOutputStream bos = new ByteArrayOutputStream(
                input.length);
        try {
            byte[] buf = new byte[1024];
            while (!decompresser.finished()) {
                int count = decompresser.inflate(buf);
                bos.write(buf, 0, count);
            }
            input = bos.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                bos.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
        decompresser.end();
        return input;
    }

    public static String encrypt(String unEncryptedData) {
        // Any Throwable, including a null argument failing at getBytes, leaves this empty string
        // as the result.
        String content = "";
        try {
            // getBytes uses the platform default charset.
            byte[] unEncryptedBytes = unEncryptedData.getBytes();
            unEncryptedBytes = compress(unEncryptedBytes);
            content = Base64Util.encode(unEncryptedBytes);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return content;
    }

    public static String encrypt(HashMap<String, String> data) {
        // A null or empty map yields an empty string without compressing anything.
        if (null == data || data.size() == 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : data.entrySet()) {
            sb.append(entry.getKey()).append("=").append(entry.getValue()).append("&");
        }
        // Removes the trailing & added after the last pair, so {a=1, b=2} becomes a=1&b=2 (pair
        // order follows the HashMap's iteration order).
        sb = sb.deleteCharAt(sb.length() - 1);
        return encrypt(sb.toString());
    }
}
