/*
 * Server side of the verification protocol's RC4 packing, for the stand-in server: it sits in the
 * codec's package so that it can use Rc4Codec's own cipher as it is. RC4 is its own inverse, so
 * packing is the same crypt with the key that Rc4Codec.decryptPayload derives, over the payload
 * padded by the 8 and 7 characters that decryptPayload strips.
 */
package com.meituan.android.yoda.crypto;

import java.util.Random;

public final class Rc4Packer {

    private static final String PAD = "abcdefghijklmnopqrstuvwxyz0123456789";

    public static String pack(String payload, String requestCode, Random random) {
        String key = requestCode + Base64Util.encode(requestCode.getBytes()).replace("=", ".").replace("W", "w");
        return Rc4Codec.Rc4.decrypt(pad(random, 8) + payload + pad(random, 7), key);
    }

    private static String pad(Random random, int length) {
        StringBuilder pad = new StringBuilder();
        for (int i = 0; i < length; i++) {
            pad.append(PAD.charAt(random.nextInt(PAD.length())));
        }
        return pad.toString();
    }
}
