/*
 * Produces a device identifier and keeps it in a static field and in shared preferences, so later
 * calls return the same value. getDeviceId checks memory, then the stored preference, and only
 * then derives a new id. It uses the telephony device id below Android Q when READ_PHONE_STATE is
 * granted, or else Build field lengths plus ANDROID_ID. The chosen text is hashed by sha256Hex
 * into upper-case hex and saved. If any exception is thrown while deriving, a random 64-character
 * id is saved instead.
 */
package com.meituan.android.bus.face;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

@SuppressLint("HardwareIds")
final class DeviceIdUtil {
    /**
     * An empty string means no id has been computed yet in this process.
     */
    private static String cachedDeviceId = "";

    private static String randomDeviceId() {
        String uuid = UUID.randomUUID().toString() +
                UUID.randomUUID().toString() +
                UUID.randomUUID().toString().toUpperCase();
        // Three UUIDs without dashes give 32 characters each, 96 in all, cut to the first 64; only
        // the third is upper-cased, so the text mixes cases.
        return uuid.replaceAll("-", "").substring(0, 64);
    }

    @SuppressLint("MissingPermission")
    static String getDeviceId(Context context) {
        if (!TextUtils.isEmpty(cachedDeviceId)) {
            return cachedDeviceId;
        }
        if (context == null) {
            // With no context nothing is cached or stored, so each such call returns a different
            // random id.
            return randomDeviceId();
        }
        SharedPreferences sp = context.getSharedPreferences("KEY_DEVICES_ID", Context.MODE_PRIVATE);
        String cacheId = sp.getString("KEY_FACE_DEVICE_ID", "");
        if (!TextUtils.isEmpty(cacheId)) {
            // A stored id is restored into memory, so later calls return it without touching
            // preferences.
            cachedDeviceId = cacheId;
            if (!TextUtils.isEmpty(cachedDeviceId)) {
                return cachedDeviceId;
            }
        }
        try {
            // The telephony id is read only below Android Q and only when READ_PHONE_STATE is
            // granted.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q &&
                    ContextCompat.checkSelfPermission(
                            context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                if (telephonyManager != null && !TextUtils.isEmpty(telephonyManager.getDeviceId())) {
                    cachedDeviceId = telephonyManager.getDeviceId();
                }
            }
            if (TextUtils.isEmpty(cachedDeviceId)) {
                // Each of the 13 Build strings adds one digit, its length mod 10 (a 12-character
                // MODEL adds 2), giving a 15-character prefix together with "35".
                String buildFieldsId = "35" + (Build.BOARD.length() % 10) +
                        (Build.BRAND.length() % 10) +
                        (Build.CPU_ABI.length() % 10) +
                        (Build.DEVICE.length() % 10) +
                        (Build.DISPLAY.length() % 10) +
                        (Build.HOST.length() % 10) +
                        (Build.ID.length() % 10) +
                        (Build.MANUFACTURER.length() % 10) +
                        (Build.MODEL.length() % 10) +
                        (Build.PRODUCT.length() % 10) +
                        (Build.TAGS.length() % 10) +
                        (Build.TYPE.length() % 10) +
                        (Build.USER.length() % 10);
                String serial = Settings.Secure.getString(
                        context.getContentResolver(),
                        Settings.Secure.ANDROID_ID
                );
                cachedDeviceId = buildFieldsId + serial;
            }
            // The derived text is replaced by its hash before being cached and stored, so callers
            // only ever see the hex digest.
            String tempStr = sha256Hex(cachedDeviceId);
            tempStr = tempStr.toUpperCase();
            if (tempStr.length() > 64) {
                tempStr = tempStr.substring(0, 64);
                tempStr = tempStr.toUpperCase();
            }
            cachedDeviceId = tempStr.trim();
        } catch (Exception e) {
            // The random fallback is still saved below, so it stays stable across later calls and
            // restarts.
            cachedDeviceId = randomDeviceId();
        }
        // apply writes the preference asynchronously; the in-memory value already serves calls in
        // this process.
        sp.edit().putString("KEY_FACE_DEVICE_ID", cachedDeviceId).apply();
        return cachedDeviceId;
    }

    /**
     * Hashes the UTF-8 bytes and returns 32 bytes as 64 lower-case hex characters, or an empty
     * string if SHA-256 is unavailable.
     */
    private static String sha256Hex(String input) {
        String value = "";
        MessageDigest messageDigest = null;
        try {
            messageDigest = MessageDigest.getInstance("SHA-256");
            messageDigest.update(input.getBytes(StandardCharsets.UTF_8));
            byte[] digest = messageDigest.digest();
            StringBuilder hash = new StringBuilder();
            for (byte hashByte : digest) {
                // Masking with 0xff keeps negative bytes from sign-extending; a byte of 0x0A gives
                // "a", which the check below pads to "0a".
                String hex = Integer.toHexString(0xff & hashByte);
                if (hex.length() == 1) {
                    hash.append('0');
                }
                hash.append(hex);
            }
            value = hash.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return value;
    }
}
