/*
 * Encrypts with XXTEA under a key truncated or zero-padded to 16 bytes. Bytes are packed
 * little-endian into 32-bit words with the byte length appended as one more word, the words are
 * encrypted in place, and all of them are unpacked. So 5 input bytes give 12 output bytes.
 */
package com.meituan.android.yoda.crypto;

import java.io.UnsupportedEncodingException;

public final class Xxtea {
    private static int mix(int sum, int y, int z, int p, int e, int[] k) {
        // Java binds + before ^ and & before ^, so this reads ((sum^y)+(k[(p&3)^e]^z)) ^
        // ((z>>>5^y<<2)+(y>>>3^z<<4)).
        return (sum ^ y) + (k[p & 3 ^ e] ^ z) ^ (z >>> 5 ^ y << 2) + (y >>> 3 ^ z << 4);
    }

    public static byte[] encrypt(String data, String password) {
        try {
            return encrypt(data.getBytes("UTF-8"), password.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            return null;
        }
    }

    private static byte[] padToBlock(byte[] raw) {
        if (raw.length == 16) {
            return raw;
        }

        byte[] newPw = new byte[16];
        // For example, a 10-byte password gets 6 zero bytes, and a 20-byte one keeps its first 16.
        System.arraycopy(raw, 0, newPw, 0, (raw.length < 16) ? raw.length : 16);
        return newPw;
    }

    public static byte[] encrypt(byte[] data, byte[] password) {
        if (data.length == 0) {
            // Empty data comes back as the same array, with no length word added.
            return data;
        }
        return intsToBytes(xxteaEncode(bytesToInts(data, true), bytesToInts(padToBlock(password), false)), false);
    }

    private static byte[] intsToBytes(int[] v, boolean w) {
        int n = v.length << 2;
        if (w) {
            int m = v[v.length - 1];
            n -= 4;
            if ((m < n - 3) || (m > n)) {
                return null;
            }
            n = m;
        }

        byte[] b = new byte[n];
        for (int i = 0; i < n; ++i) {
            b[i] = (byte) (v[i >>> 2] >>> ((i & 3) << 3));
        }
        return b;
    }

    private static int[] bytesToInts(byte[] b, boolean w) {
        int[] v;
        // Rounds up to whole words: 5 bytes give 2 words, plus the length word when w is true.
        int n = (((b.length & 3) == 0) ? (b.length >>> 2) : ((b.length >>> 2) + 1));
        if (w) {
            v = new int[n + 1];
            v[n] = b.length;
        } else {
            v = new int[n];
        }
        for (int i = 0, len = b.length; i < len; ++i) {
            v[i >>> 2] |= (b[i] & 0xff) << ((i & 3) << 3);
        }
        return v;
    }

    private static int[] xxteaEncode(int[] v, int[] k) {
        int n = v.length - 1;
        if (n < 1) {
            return v;
        }
        // The length word ensures at least two words for any non-empty input. For example, 3 words
        // give 52/3+6 = 23 rounds.
        int rounds = 52 / (n + 1) + 6;
        int z = v[n], y, sum = 0, e;
        while (rounds-- > 0) {
            // The constant overflows int and wraps, matching the unsigned 32-bit arithmetic of the
            // cipher.
            sum += 0x9e3779b9;
            e = (sum >>> 2) & 3;
            int p = 0;
            for (; p < n; ++p) {
                y = v[p + 1];
                z = v[p] += mix(sum, y, z, p, e, k);
            }
            y = v[0];
            z = v[n] += mix(sum, y, z, p, e, k);
        }
        return v;
    }

    public static String encryptToBase64(String data, String password) {
        byte[] raw = encrypt(data, password);
        return (raw == null) ? null : Base64Util.encode(raw);
    }
}
