/*
 * Static helpers shared across the SDK for unit conversion, resource lookups, error objects, input
 * checks, number parsing, URL and header encoding, and short toasts. The resource-based helpers
 * read from one application context stored by init, so init must run first. Before that, they
 * return 0, "" or null instead of failing.
 */
package com.meituan.android.yoda.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.meituan.android.yoda.R;
import com.meituan.android.yoda.retrofit.Error;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Utils {

    private static final String ENCODE = "UTF-8";

    private static final Pattern PATTERN_NUMBER = Pattern.compile("\\d+");

    /**
     * Volatile so that a context stored by init on one thread is seen by helpers called on
     * another.
     */
    private static volatile Context mApplicationContext;

    /**
     * Decodes the bytes as UTF-8; a null array or any other failure gives "".
     */
    public static String byte2String(byte[] bytes) {
        try {
            return new String(bytes, ENCODE);
        } catch (Exception e) {
            return "";
        }
    }

    public static float dp2px(float dp) {
        if (null == mApplicationContext) return 0;
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                mApplicationContext.getResources().getDisplayMetrics());
    }

    /**
     * Rounds up, so 1.2 px becomes 2; before init this yields 0.
     */
    public static int dpUpper2px(float dp) {
        return (int) Math.ceil(dp2px(dp));
    }

    public static Error getCaptchaImageError() {
        Error error = new Error();
        error.code = Consts.CODE_FAKE_SYSTEM_ERROR;
        error.message = getString(R.string.yoda_get_bitmap_failed);
        return error;
    }

    public static int getColor(@ColorRes int res) {
        try {
            return ContextCompat.getColor(mApplicationContext, res);
        } catch (Throwable throwable) {
            return 0;
        }
    }

    public static Error getContextError() {
        Error error = new Error();
        error.code = Consts.CODE_FAKE_SYSTEM_ERROR;
        error.message = getString(R.string.yoda_context_error);
        return error;
    }

    public static float getDimension(@DimenRes int res) {
        try {
            return mApplicationContext.getResources().getDimension(res);
        } catch (Throwable throwable) {
            return 0;
        }
    }

    public static int getDimensionPixelOffset(@DimenRes int res) {
        try {
            return mApplicationContext.getResources().getDimensionPixelOffset(res);
        } catch (Throwable throwable) {
            return 0;
        }
    }

    public static Drawable getDrawable(@DrawableRes int res) {
        try {
            return ContextCompat.getDrawable(mApplicationContext, res);
        } catch (Throwable throwable) {
            return null;
        }
    }

    /**
     * Uses the network-error string when object is null, otherwise the object's toString. All of
     * these Error builders share CODE_FAKE_SYSTEM_ERROR.
     */
    public static Error getObjectError(Object object) {
        Error error = new Error();
        error.code = Consts.CODE_FAKE_SYSTEM_ERROR;
        error.message = null == object ? getString(R.string.yoda_network_error) : object.toString();
        return error;
    }

    public static Error getParseError() {
        Error error = new Error();
        error.code = Consts.CODE_FAKE_SYSTEM_ERROR;
        error.message = getString(R.string.yoda_data_parse_error);
        return error;
    }

    public static String getSDKVersion() {
        return "";
    }

    /**
     * 获取任务栈中的 Activity className 列表
     */
    public static List<String> getStackActivityList(Activity activity) {
        // Returns an empty list for a finishing activity. Otherwise it collects the base activity
        // class name of every running task the system reports, ignoring any failure, then puts the
        // calling activity's class first unless it is already first.
        List<String> list = new ArrayList<>();
        if (ViewUtil.isActivityFinishing(activity)) {
            return list;
        }

        try {
            ActivityManager am = (ActivityManager) activity.getApplication()
                    .getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(Integer.MAX_VALUE);
            for (ActivityManager.RunningTaskInfo taskInfo : tasks) {
                if (taskInfo != null) {
                    list.add(taskInfo.baseActivity.getClassName());
                }
            }
        } catch (Throwable e) {
        }


        String curActivityClassName = activity.getClass().getName();
        // 取栈的topActivity和当前activity不匹配的放在第一位
        if (list.size() == 0 || (!curActivityClassName.equals(list.get(0)))) {
            // For example, tasks ["A", "C"] with current activity B become ["B", "A", "C"]; with
            // current activity A the list stays ["A", "C"].
            list.add(0, curActivityClassName);
        }

        return list;
    }

    public static String getString(@StringRes int res) {
        String value = null;
        try {
            value = mApplicationContext.getResources().getString(res);
        } catch (Throwable throwable) {
        }
        return null == value ? "" : value;
    }

    public static Error getThrowableError(Throwable e) {
        Error error = new Error();
        error.code = Consts.CODE_FAKE_SYSTEM_ERROR;
        error.message = null == e ? getString(R.string.yoda_network_error) : e.getLocalizedMessage();
        return error;
    }

    /**
     * Keeps the application context rather than the passed one, so an activity passed here is not
     * held by the static field.
     */
    public static void init(Context context) {
        mApplicationContext = context.getApplicationContext();
    }

    /**
     * A null or empty number fails, and an empty area code accepts any other number. matches()
     * must cover the whole string, so for area code 86 the number must be exactly 11 digits
     * starting with 1, and for any other code at least 4 digits. For example, "12345678901" passes
     * for 86, while "1234" passes only for other codes.
     */
    public static boolean isPhoneNumValid(String areaCode, String phoneNum) {
        if (null == phoneNum || phoneNum.length() == 0) {
            return false;
        }
        if (TextUtils.isEmpty(areaCode)) {
            return true;
        }
        return phoneNum.matches("86".equals(areaCode) ? "^1\\d{10}" : "^\\d{4,}");
    }

    /**
     * 校验字符传是否全部为数字
     * @param form 输入字符串
     */
    public static boolean isPureNumber(CharSequence form) {
        // Sums the lengths of every run of ASCII digits and compares the sum with the full length.
        // "12a3" gives 3 against 4 and fails, while an empty input gives 0 against 0 and passes.
        Matcher matcher = PATTERN_NUMBER.matcher(form);
        int sumLen = 0;
        while (matcher.find()) {
            String digits = matcher.group();
            sumLen += null != digits ? digits.length() : 0;
        }
        return sumLen == form.length();
    }

    /**
     * Reads the yoda_switch boolean from the given XML attributes, defaulting to false when it is
     * absent or unreadable.
     */
    public static boolean isSwitchOn(Context context, AttributeSet attrs) {
        SafeTypedArray typedArray = SafeTypedArray.newInstance(context, attrs, R.styleable.YodaXmlConfig);
        boolean defined = typedArray.getBoolean(R.styleable.YodaXmlConfig_yoda_switch, false);
        typedArray.recycle();
        return defined;
    }

    /**
     * Pretty-prints the output and disables HTML escaping, so characters such as < and = are
     * written literally rather than as unicode escapes.
     */
    public static String object2Json(List object) {
        Gson gson = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
        return gson.toJson(object);
    }

    /**
     * On any parse failure, including null input, returns the fixed value -2147483647 instead of
     * throwing.
     */
    public static double parseDouble(String value) {
        try {
            return Double.parseDouble(value);
        } catch (Throwable throwable) {
            return -2147483647;
        }
    }

    public static double parseDouble(String value, double defVal) {
        try {
            return Double.parseDouble(value);
        } catch (Throwable throwable) {
            return defVal;
        }
    }

    public static int parseInt(String value) {
        // Null gives -1. Other text is trimmed, parsed as a double and truncated toward zero, so
        // "3.9" gives 3 and "-3.9" gives -3, while unparsable text gives -2147483647 from
        // parseDouble.
        return null == value ? -1 : (int) parseDouble(value.trim());
    }

    public static int parseInt(String value, int defVal) {
        // Uses the same truncation, but both null and unparsable input give defVal.
        return null == value ? defVal : (int) parseDouble(value.trim(), defVal);
    }

    /**
     * Pixel to Dp
     */
    public static float px2dp(float px) {
        // Divides by display density, so 30 px at density 3.0 gives 10 dp; returns 0 before init.
        if (null == mApplicationContext) return 0;
        final float scale = mApplicationContext.getResources().getDisplayMetrics().density;

        return px / scale;
    }

    /**
     * Removes line feeds, then URL-encodes the whole string as UTF-8 if any remaining character is
     * a control character or lies outside printable ASCII. For example, "a\tb" becomes "a%09b",
     * while "a b" is returned unchanged.
     */
    public static String safeHeaderValue(String value) {
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        String retValue = value.replace("\n", "");
        // 含控制字符或非ASCII字符时做Encode处理
        for (int i=0; i<retValue.length(); i++) {
            char c = retValue.charAt(i);
            if (c <= 31 || c >= 127) {
                try {
                    return URLEncoder.encode(retValue, ENCODE);
                } catch (Throwable throwable) {
                    return "";
                }
            }
        }
        return retValue;
    }

    /**
     * Shows the message as a short Toast through the activity's content view; a finishing activity
     * is skipped.
     */
    @UiThread
    public static void showSnackbar(@NonNull Activity activity, @StringRes int text) {
        if (ViewUtil.isActivityFinishing(activity)) {
            return;
        }
        showSnackbar(activity.findViewById(android.R.id.content), text);
    }

    @UiThread
    public static void showSnackbar(@NonNull Activity activity, @NonNull String text) {
        if (ViewUtil.isActivityFinishing(activity)) {
            return;
        }
        showSnackbar(activity.findViewById(android.R.id.content), text);
    }

    @UiThread
    public static void showSnackbar(@NonNull Context context, @StringRes int text, @ColorRes int tintColor) {
        // Shows a short Toast of the string resource directly on the given context.
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    @UiThread
    public static void showSnackbar(@NonNull View view, @StringRes int text) {
        showSnackbar(view, getString(text));
    }

    @UiThread
    public static void showSnackbar(@NonNull View view, @NonNull String text) {
        // An empty string shows nothing, including one that getString returned for an unresolved
        // resource.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        Toast.makeText(view.getContext(), text, Toast.LENGTH_SHORT).show();
    }

    /**
     * Sp to Pixel
     */
    public static float sp2px(float sp) {
        if (null == mApplicationContext) return 0;
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                mApplicationContext.getResources().getDisplayMetrics());
    }

    /**
     * Null input gives "". Otherwise the text is decoded as UTF-8, so "a%20b+c" becomes "a b c".
     */
    public static String urlDecodeString(String origin) {

        if (origin == null) {
            return "";
        }

        String result = "";
        try {
            result = URLDecoder.decode(origin, ENCODE);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        if (result == null) {
            return "";
        }
        return result;
    }

    /**
     * Null input gives "". Otherwise the text is form-encoded as UTF-8, so "a b&c" becomes
     * "a+b%26c".
     */
    public static String urlEncodeString(String origin) {

        if (origin == null) {
            return "";
        }

        String result = "";
        try {
            result = URLEncoder.encode(origin, ENCODE);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        if (result == null) {
            return "";
        }

        return result;
    }
}
