/*
 * Decrypts a payload with RC4 run over Java chars, using a password derived from the key. Any
 * failure yields null, such as a null or empty key or a result shorter than 15 chars.
 */
package com.meituan.android.yoda.crypto;

public class Rc4Codec {
    public static String decryptPayload(String message, String key) {
        try {
            // The password is the key followed by its Base64 form, with each = changed to . and
            // each W to w. getBytes uses the default charset.
            String result = Rc4Codec.Rc4.decrypt(message, key + Base64Util.encode(key.getBytes()).replace("=", ".").replace("W", "w"));
            // Drops the first 8 and last 7 chars, so a 20-char result keeps only chars 8 to 12.
            return result.substring(8, result.length() - 7);
        } catch (Throwable throwable) {
            // ignore
            return null;
        }
    }

    static class Rc4 {
        static String decrypt(String message, String pass) {
            return crypt(message, pass);
        }

        private static void swap(Integer[] integers, int i, int j) {
            Integer temp = integers[i];
            integers[i] = integers[j];
            integers[j] = temp;
        }

        private static void initState(Integer[] s, String pass) {
            for (int i = 0; i < 256; i++) {
                s[i] = i;
            }

            for (int i = 0, j = 0; i < 256; i++) {
                // Each step mixes in one password char, cycling through the password. An empty
                // password makes i % 0 throw.
                j = (j + s[i] + pass.charAt(i % pass.length())) % 256;
                swap(s, i, j);
            }
        }

        private static void generateKeystream(Integer[] s, Character[] key, int length) {
            for (int k = 0, i = 0, j = 0; k < length; k++) {
                i++;
                i %= 256;

                j = (j + s[i]) % 256;
                swap(s, i, j);
                // Keystream values are 0 to 255, so the XOR in crypt changes only the low byte of
                // each char, and the same pass both encrypts and decrypts.
                key[k] = (char) (s[(s[i] + s[j]) % 256] + 0);
            }
        }

        private static String crypt(String message, String password) {
            Integer[] s = new Integer[256];
            Character[] key = new Character[message.length()];
            StringBuffer encrypted = new StringBuffer();

            initState(s, password);
            generateKeystream(s, key, message.length());
            for (int l = 0; l < message.length(); l++) {
                encrypted.append((char) (message.charAt(l) ^ key[l]));
            }

            return encrypted.toString();
        }
    }

}
