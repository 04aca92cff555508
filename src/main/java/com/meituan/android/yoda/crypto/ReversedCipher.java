/*
 * Despite its name, this encrypts. It builds a key from the Base64 password with = changed to )
 * and + to (, XXTEA-encrypts cipher to Base64, swaps / and + in that output, and reverses it. Any
 * failure returns null.
 */
package com.meituan.android.yoda.crypto;

public class ReversedCipher {
    public static String decryptReversed(String cipher, String password) {
        try {
            String encoded = Base64Util.encode(password.getBytes());
            String finalPassword = new String(encoded.getBytes()).replace("=", ")").replace("+", "(");
            String rawResult = Xxtea.encryptToBase64(cipher, finalPassword);
            String finalRaw = rawResult.replace("/", "(").replace("+", ")");
            return new StringBuffer(finalRaw).reverse().toString();
        } catch (Throwable throwable) {
            return null;
        }
    }
}
