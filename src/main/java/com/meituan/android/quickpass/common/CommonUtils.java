package com.meituan.android.quickpass.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Binder;
import android.os.Build;
import android.provider.Settings;
import android.support.design.widget.TabLayout;
import android.support.v4.app.AppOpsManagerCompat;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meituan.android.quickpass.core.BusLineStore;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

/**
 * 通用工具类
 */

public class CommonUtils {

    public static boolean isNetworkAvailable() {
        return getNetworkType() > 0;
    }

    public static int getNetworkType() {
        try {
            Context context = BusLineStore.getAppContext();
            // Context is null.
            if (context == null) {
                Logger.error("getNetType() -> Context is null");
                return 0;
            }

            ConnectivityManager manager
                    = (ConnectivityManager) context.getSystemService(
                    Context.CONNECTIVITY_SERVICE);
            // ConnectivityManager is null.
            if (manager == null) {
                Logger.error("getNetType() -> ConnectivityManager is null");
                return 0;
            }

            NetworkInfo info = manager.getActiveNetworkInfo();
            // NetworkInfo is null.
            if (info == null) {
                Logger.error("getNetType() -> NetworkInfo is null");
                return 0;
            }

            if ((info != null) && info.isConnectedOrConnecting()) {
                switch (info.getType()) {
                    case ConnectivityManager.TYPE_WIFI:
                        return 1;
                    case ConnectivityManager.TYPE_MOBILE:
                        switch (info.getSubtype()) {
                            case TelephonyManager.NETWORK_TYPE_1xRTT:
                            case TelephonyManager.NETWORK_TYPE_CDMA:
                            case TelephonyManager.NETWORK_TYPE_EDGE:
                            case TelephonyManager.NETWORK_TYPE_GPRS:
                            case TelephonyManager.NETWORK_TYPE_IDEN:
                                return 2;
                            case TelephonyManager.NETWORK_TYPE_EVDO_0:
                            case TelephonyManager.NETWORK_TYPE_EVDO_A:
                            case TelephonyManager.NETWORK_TYPE_EVDO_B:
                            case TelephonyManager.NETWORK_TYPE_HSDPA:
                            case TelephonyManager.NETWORK_TYPE_EHRPD:
                            case TelephonyManager.NETWORK_TYPE_HSPA:
                            case TelephonyManager.NETWORK_TYPE_HSPAP:
                            case TelephonyManager.NETWORK_TYPE_HSUPA:
                            case TelephonyManager.NETWORK_TYPE_UMTS:
                                return 3;
                            case TelephonyManager.NETWORK_TYPE_LTE:
                                return 4;
                            // Other mobile subtypes, newer ones included, count as 3G.
                            default:
                                return 3;
                        }
                    // Any other connected link counts as wifi.
                    default:
                        return 1;
                }
            }
        } catch (Exception e) {
            Logger.error(Log.getStackTraceString(e));
        }
        return 0;
    }

    public static String hashString(String text) {
        return bytesToHexUpper(digestString(text));
    }

    public static byte[] digestString(String text) {
        return digest(text.getBytes());

    }

    public static byte[] digest(byte[] data) {
        try {
            return MessageDigest.getInstance("").digest(data);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return new byte[0];
        }
    }

    private static byte hexCharToByte(char c) {
        return (byte) "0123456789ABCDEF".indexOf(c);
    }

    public static float getScreenBrightness(Activity activity) {
        int brightness;
        try {
            brightness = Settings.System.getInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
        } catch (Exception e) {
            return 0.0F;
        }
        return brightness;
    }

    public static int getScreenWidth(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    public static int checkOp(Context context, int op, String opName) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Object appOpsManager = context.getSystemService(Context.APP_OPS_SERVICE);
            Class<?> clazz = appOpsManager.getClass();
            try {
                return (Integer) clazz.getDeclaredMethod("checkOp", int.class, int.class, String.class)
                        .invoke(appOpsManager, op, Binder.getCallingUid(), context.getPackageName());
            } catch (Exception e) {
                e.printStackTrace();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    return AppOpsManagerCompat.noteOp(context, opName, context.getApplicationInfo().uid,
                            context.getPackageName());
                }
                return -1;
            }
        }
        return -1;
    }

    /**
     * 通过序列化深拷贝对象
     */
    public static Object deepCopy(Object source) {
        try {
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            new ObjectOutputStream(outputStream).writeObject(source);
            ByteArrayInputStream inputStream = new ByteArrayInputStream(outputStream.toByteArray());
            return new ObjectInputStream(inputStream).readObject();
        } catch (Exception e) {
            Logger.error(e);
            return null;
        }
    }

    public static String formatCount(int count) {
        if (count < 0) {
            return "";
        }
        if (count < 1000) {
            return count + "";
        }
        BigDecimal value = BigDecimal.valueOf(count / 1000.0).setScale(1, BigDecimal.ROUND_HALF_UP);
        return value.toString() + "";
    }

    public static String getAppVersionName(Context context, String packageName) {
        if (context == null) {
            return "";
        }
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo;
        try {
            packageInfo = packageManager.getPackageInfo(packageName, 0);
        } catch (Exception e) {
            Logger.error(Log.getStackTraceString(e));
            packageInfo = null;
        }
        return packageInfo != null ? packageInfo.versionName : "";
    }

    public static String joinList(List<String> list) {
        if (ListUtils.isEmpty(list)) {
            return "";
        }
        try {
            return BusLineStore.gson.toJson(list).replace("\"", "").replace("[", "")
                    .replace("]", "");
        } catch (Exception e) {
            Logger.error(e);
            return "";
        }
    }

    public static final String bytesToHexUpper(byte[] data) {
        StringBuffer buffer = new StringBuffer(data.length);
        for (int i = 0; i < data.length; i++) {
            String hex = Integer.toHexString(data[i] & 0xff);
            if (hex.length() < 2) {
                buffer.append(0);
            }
            buffer.append(hex.toUpperCase(Locale.getDefault()));
        }
        return buffer.toString();
    }

    /**
     * 设置窗口亮度，brightness 取值 0~255
     */
    public static void setScreenBrightness(Activity activity, float brightness) {
        try {
            WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
            attributes.screenBrightness = brightness * 0.003921569F;
            activity.getWindow().setAttributes(attributes);
        } catch (Exception e) {
            // ignore
        }
    }

    public static void hideSoftInput(Activity activity, EditText editText) {
        try {
            InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (manager.isActive() && activity.getCurrentFocus() != null
                    && activity.getCurrentFocus().getWindowToken() != null) {
                manager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        } catch (Throwable e) {
            Logger.error(e);
        }
    }

    public static void showSoftInput(Context context, EditText editText) {
        try {
            ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(editText, InputMethodManager.SHOW_FORCED);
        } catch (Throwable e) {
            Logger.error(e);
        }
    }

    /**
     * 通过反射设置 TabLayout 每个 Tab 的宽度和左右边距（单位 dp）
     */
    public static void setTabMargin(TabLayout tabLayout, int leftDp, int rightDp) {
        try {
            Field tabStripField = tabLayout.getClass().getDeclaredField("mTabStrip");
            tabStripField.setAccessible(true);
            LinearLayout tabStrip = (LinearLayout) tabStripField.get(tabLayout);
            DisplayMetrics displayMetrics = tabLayout.getResources().getDisplayMetrics();
            int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDp, displayMetrics);
            int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDp, displayMetrics);
            for (int i = 0; i < tabStrip.getChildCount(); i++) {
                View tabView = tabStrip.getChildAt(i);
                Field textViewField = tabView.getClass().getDeclaredField("mTextView");
                textViewField.setAccessible(true);
                TextView textView = (TextView) textViewField.get(tabView);
                tabView.setPadding(0, 0, 0, 0);
                int width = textView.getWidth();
                if (width == 0) {
                    textView.measure(0, 0);
                    width = textView.getMeasuredWidth();
                }
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                layoutParams.width = width;
                layoutParams.leftMargin = left;
                layoutParams.rightMargin = right;
                tabView.setLayoutParams(layoutParams);
                tabView.invalidate();
            }
        } catch (Throwable e) {
            Logger.error(e);
        }
    }

    /**
     * 判断 intent 能否由本应用内的 Activity 处理
     */
    public static boolean hasActivityInOwnPackage(Context context, Intent intent) {
        boolean found = false;
        try {
            String packageName = context.getPackageName();
            List<ResolveInfo> list = context.getPackageManager().queryIntentActivities(intent, 0);
            if (list != null) {
                for (ResolveInfo info : list) {
                    if (packageName.equals(info.activityInfo.packageName)) {
                        found = true;
                        break;
                    }
                }
            }
        } catch (Exception e) {
            Logger.error(e);
        }
        return found;
    }

    public static final byte[] serialize(Serializable serializable) throws IOException {
        ObjectOutputStream objectStream = null;
        ByteArrayOutputStream byteStream = null;
        try {
            byteStream = new ByteArrayOutputStream();
            objectStream = new ObjectOutputStream(byteStream);
            objectStream.writeObject(serializable);
            objectStream.flush();
        } catch (Exception e) {
            // the bytes written so far are returned
        } finally {
            if (objectStream != null) {
                objectStream.close();
            }
            if (byteStream != null) {
                byteStream.close();
            }
        }
        return byteStream.toByteArray();
    }

    public static byte[] hexToBytes(String hex) {
        int length = hex.length() / 2;
        byte[] result = new byte[length];
        char[] chars = hex.toCharArray();
        for (int i = 0; i < length; i++) {
            int pos = i * 2;
            int high = hexCharToByte(chars[pos]) << 4;
            result[i] = (byte) (hexCharToByte(chars[pos + 1]) | high);
        }
        return result;
    }

    public static String sha256Hex(String text) {
        byte[] bytes = text.getBytes();
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            messageDigest.update(bytes);
            return bytesToHexLower(messageDigest.digest());
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

    public static String bytesToHexLower(byte[] data) {
        String result = "";
        for (int i = 0; i < data.length; i++) {
            String hex = Integer.toHexString(data[i] & 0xff);
            if (hex.length() == 1) {
                result = result + "0";
            }
            result = result + hex;
        }
        return result;
    }

    public static final Object deserializeHex(String hex) throws IOException, ClassNotFoundException {
        return deserialize(hexToBytes(hex));
    }

    public static final Object deserialize(byte[] data) throws IOException, ClassNotFoundException {
        ObjectInputStream objectStream = null;
        ByteArrayInputStream byteStream = null;
        Object result = null;
        try {
            byteStream = new ByteArrayInputStream(data);
            objectStream = new ObjectInputStream(byteStream);
            result = objectStream.readObject();
        } catch (Exception e) {
            Logger.error(e);
        } finally {
            if (objectStream != null) {
                objectStream.close();
            }
            if (byteStream != null) {
                byteStream.close();
            }
        }
        return result;
    }

    /**
     * 当前亮度占最大亮度的比例，保留两位小数
     */
    public static String getScreenBrightnessRatio(Activity activity) {
        try {
            double ratio = getScreenBrightness(activity) / 255.0F;
            NumberFormat numberFormat = NumberFormat.getNumberInstance();
            numberFormat.setMaximumFractionDigits(2);
            numberFormat.setRoundingMode(RoundingMode.HALF_UP);
            return numberFormat.format(ratio);
        } catch (Exception e) {
            Logger.error(e);
            return "";
        }
    }

    public static final String serializeToHex(Serializable serializable) throws IOException {
        return bytesToHexUpper(serialize(serializable));
    }

    public static boolean isLocationEnabled(Context context) {
        try {
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            boolean gpsEnabled = manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            boolean networkEnabled = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            if (gpsEnabled || networkEnabled) {
                return true;
            }
        } catch (Throwable e) {
            Logger.error(e);
        }
        return false;
    }

    /**
     * 每个字符后加空格，每四个字符为一组分隔
     */
    public static String formatWithSpaces(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        int groupCount = 0;
        for (int i = 0; i < text.length(); i++) {
            if (i > 0 && i % 4 == 0) {
                builder.append(groupCount == 3 ? " " : "   ");
                groupCount++;
            }
            builder.append(text.charAt(i));
            builder.append(" ");
        }
        return builder.toString();
    }

    public static String bcdToString(byte[] data) {
        StringBuffer buffer = new StringBuffer(data.length * 2);
        for (int i = 0; i < data.length; i++) {
            buffer.append((byte) ((data[i] & 0xf0) >>> 4));
            buffer.append((byte) (data[i] & 0xf));
        }
        return buffer.toString().substring(0, 1).equalsIgnoreCase("0") ? buffer.toString().substring(1)
                : buffer.toString();
    }

    public static byte[] asciiToBcd(String ascii) {
        int length = ascii.length();
        if (length % 2 != 0) {
            ascii = "" + ascii;
            length = ascii.length();
        }
        byte[] buffer = new byte[length];
        byte[] bcd = new byte[length >= 2 ? length / 2 : length];
        byte[] bytes = ascii.getBytes();
        for (int i = 0; i < ascii.length() / 2; i++) {
            int pos = i * 2;
            int high;
            if (bytes[pos] >= 48 && bytes[pos] <= 57) {
                high = bytes[pos] - 48;
            } else {
                if (bytes[pos] >= 97 && bytes[pos] <= 122) {
                    high = bytes[pos] - 97;
                } else {
                    high = bytes[pos] - 65;
                }
                high += 10;
            }
            pos++;
            int low;
            if (bytes[pos] >= 48 && bytes[pos] <= 57) {
                low = bytes[pos] - 48;
            } else {
                if (bytes[pos] >= 97 && bytes[pos] <= 122) {
                    low = bytes[pos] - 97;
                } else {
                    low = bytes[pos] - 65;
                }
                low += 10;
            }
            bcd[i] = (byte) ((high << 4) + low);
        }
        return bcd;
    }

}
