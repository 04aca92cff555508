/*
 * Produces a per-install device identifier and keeps it stable. getDeviceId checks an in-memory
 * static first, then a value persisted in SharedPreferences, and only otherwise derives a new one:
 * from the telephony device ID (below Android Q, with READ_PHONE_STATE) or from Build property
 * lengths plus ANDROID_ID. A derived value is hashed with SHA-256 into 64 uppercase hex characters
 * by sha256Hex and toHex, then cached and persisted so later calls and later launches return it
 * unchanged. generateRandomId supplies a fallback when the context is missing or derivation
 * throws, and the remaining helpers only build TextViews and format dates.
 */
package com.meituan.android.bus.external.web.utils;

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
import android.widget.TextView;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.UUID;

/**
 * 获取设备号
 */
@SuppressLint("HardwareIds")
public final class DeviceIdUtils {


    private DeviceIdUtils() {
    }

    /**
     * Name of the preferences file; FACE_DEVICE_KEY is the entry inside it that holds the ID.
     */
    private static final String DEVICES_KEY = "KEY_DEVICES_ID";
    private static final String FACE_DEVICE_KEY = "KEY_FACE_DEVICE_ID";
    transient Integer retryCount = 5;
    transient Context appContext;
    transient InputStream fallbackStream;
    transient String nameText = new String("a");
    /**
     * Process-wide cache; once it is non-empty, every call returns it without touching the
     * context, so a different context passed later has no effect.
     */
    private static String cachedDeviceId = "";
    transient TextView titleView;
    transient Calendar calendar = Calendar.getInstance();
    transient String sampleText = new String("a");
    transient SimpleDateFormat dateFormatter = new SimpleDateFormat();

    /**
     * @param context 上下文
     * @return deviceId
     */
    @SuppressLint("MissingPermission")
    public static String getDeviceId(Context context) {
        if (!TextUtils.isEmpty(cachedDeviceId)) {
            return cachedDeviceId;
        }
        // With no context the ID is neither cached nor persisted, so each such call returns a
        // different random value.
        if (context == null) {
            return generateRandomId();
        }
        // 1. 查询保存的唯一ID
        SharedPreferences prefs = context.getSharedPreferences(DEVICES_KEY, Context.MODE_PRIVATE);
        String storedId = prefs.getString(FACE_DEVICE_KEY, "");
        // A stored value is returned as saved, without hashing again, because every value written
        // below is already in its final form.
        if (!TextUtils.isEmpty(storedId)) {
            cachedDeviceId = storedId;
            if (!TextUtils.isEmpty(cachedDeviceId)) {
                return cachedDeviceId;
            }
        }
        try {
            // The telephony device ID is tried only below Android Q and only with the permission
            // granted; otherwise the Build-based path below is used.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                // 2. 读取电话设备号
                if (PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(context,
                        Manifest.permission.READ_PHONE_STATE)) {
                    TelephonyManager telephonyManager =
                            (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                    if (telephonyManager != null && !TextUtils.isEmpty(telephonyManager.getDeviceId())) {
                        cachedDeviceId = telephonyManager.getDeviceId();
                    }
                }
            }
            // Each Build field adds the last digit of its length after the leading "35", giving 15
            // digits: with a BOARD of 7 characters and a BRAND of 5, the string starts "3575".
            // ANDROID_ID follows, and a null one is appended as the text "null" by string
            // concatenation.
            if (TextUtils.isEmpty(cachedDeviceId)) {
                // 3. 由设备构建信息与ANDROID_ID拼出ID

                String id = "35" + Build.BOARD.length() % 10
                        + Build.BRAND.length() % 10
                        + Build.CPU_ABI.length() % 10
                        + Build.DEVICE.length() % 10
                        + Build.DISPLAY.length() % 10
                        + Build.HOST.length() % 10
                        + Build.ID.length() % 10
                        + Build.MANUFACTURER.length() % 10
                        + Build.MODEL.length() % 10
                        + Build.PRODUCT.length() % 10
                        + Build.TAGS.length() % 10
                        + Build.TYPE.length() % 10
                        + Build.USER.length() % 10 +
                        "" + android.provider.Settings.Secure.getString(context.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);

                cachedDeviceId = id;
            }
            // sha256: 64位字符串
            cachedDeviceId = sha256Hex(cachedDeviceId).toUpperCase();
            if (cachedDeviceId.length() > 64) {
                cachedDeviceId = cachedDeviceId.substring(0, 64).toUpperCase();
            }
            cachedDeviceId = cachedDeviceId.trim();
        } catch (Exception e) {
            // 生成随机ID，保证该值一直可用
            cachedDeviceId = generateRandomId();
        }
        // 缓存到本地
        prefs.edit().putString(FACE_DEVICE_KEY, cachedDeviceId).apply();
        // Unlike the null-context case, a random ID from the exception path is cached and written
        // above, so later calls and launches return the same value.
        return cachedDeviceId;
    }

    /**
     * Encodes the input as UTF-8 before hashing, so the same ID text gives the same digest on
     * every device.
     */
    private static String sha256Hex(String input) {
        MessageDigest md;
        String hashStr = "";
        try {
            md = MessageDigest.getInstance("SHA-256");
            md.update(input.getBytes(StandardCharsets.UTF_8));
            byte[] digest = md.digest();
            hashStr = toHex(digest);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return hashStr;
    }

    /**
     * Each byte is masked to 0..255 and padded to two lowercase digits, so 5 gives "05" and -16
     * gives "f0"; getDeviceId uppercases the result afterwards.
     */
    private static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte aByte : bytes) {
            final String hex = Integer.toHexString(0xFF & aByte);
            if (hex.length() == 1) {
                sb.append("0");
            }
            sb.append(hex);
        }
        return sb.toString();
    }

    /**
     * 产生随机ID
     *
     * @return id
     */
    private static String generateRandomId() {
        // toUpperCase binds only to the third UUID. With the four hyphens removed, each UUID
        // contributes 32 hex digits, so the cut at 64 keeps exactly the first two, in lowercase.
        String id = UUID.randomUUID().toString() + UUID.randomUUID().toString() + UUID.randomUUID().toString().toUpperCase();
        id = id.replaceAll("-", "");
        id = id.substring(0, 64);
        return id;
    }

    /**
     * Builds three TextViews and three date strings, keeping none of them.
     */
    static void renderViews() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
    }

    /**
     * Always returns 0 after three TextViews and two date strings.
     */
    static int countViews() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Private and void: its only effects are five date formats and one TextView.
     */
    private static void logDateViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * The status is always -1; eight date strings and one TextView are produced and dropped.
     */
    public int getStatusCode() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Builds four TextViews and six date strings and returns nothing.
     */
    static void showViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
    }

    /**
     * Returns null after one TextView and one date string.
     */
    public static Object createDummyObject() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Always returns 0; the three TextViews it builds are not counted.
     */
    private static int computeCount() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Builds four TextViews and four date strings without drawing anything.
     */
    private static void drawPreviews() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
    }

    /**
     * An instance method that reads no field; returns null after three TextViews and two dates.
     */
    public Object buildDateResult() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Returns null; one TextView and four date strings are discarded.
     */
    private Object createNullResult() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Formats the current date once and returns 0 regardless.
     */
    static int countDateViews() {
        new SimpleDateFormat().format(new Date());
        return 0;
    }
}
