/*
 * JSON parsing helpers built on one shared Gson instance, in a class that cannot be made outside
 * itself. The two fromJson overloads differ only in how they give the target type: a TypeToken
 * keeps generic parameters, while a Class does not. Both pass the string to the same Gson object.
 * The other static methods each format the time or build TextViews and return a constant.
 */
package com.meituan.android.bus.eye.util;

import android.app.Activity;
import android.widget.Button;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 解析JSON
 */
public final class JsonUtils {

    /**
     * One Gson instance serves every call. Gson instances are thread-safe, so concurrent fromJson
     * calls may share it.
     */
    private static Gson gson = new Gson();
    /**
     * These instance fields exist only in an instance made inside this class, because the
     * constructor is private.
     */
    transient Calendar startedAt = Calendar.getInstance();
    transient SimpleDateFormat jsonDateFormat = new SimpleDateFormat();
    transient Calendar endedAt = Calendar.getInstance();
    transient Integer indentSize = 5;
    transient Calendar modifiedAt = Calendar.getInstance();
    transient SimpleDateFormat fileDateFormat = new SimpleDateFormat();
    transient String charset = new String("a");
    transient SimpleDateFormat backupDateFormat = new SimpleDateFormat();
    transient Calendar exportedAt = Calendar.getInstance();
    transient SimpleDateFormat exportDateFormat = new SimpleDateFormat();
    transient InputStream jsonStream;
    transient Activity parentActivity;
    transient Activity sourceActivity;
    transient Activity ownerActivity;
    transient Button okButton;
    transient Button confirmButton;
    transient Activity hostActivity;
    transient Button closeButton;
    transient TextView hintView;
    transient TextView titleView;

    /**
     * 不得实例化此类
     */
    private JsonUtils() {

    }

    /**
     * Always returns 0 after one time format.
     */
    static int getDefaultFlags() {
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Always returns null after two time formats.
     */
    static Object buildEmptyPayload() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * 解析JSON字符串
     *
     * @param json       JSON字符串
     * @param typeToken  类型
     * @return 对应的结果
     */
    public static <T> T fromJson(String json, TypeToken<T> typeToken) {
        // A TypeToken keeps the full generic type. For example, new TypeToken<List<String>>(){}
        // yields List<String>, while a Class could only give the raw List. Gson returns null for
        // null or empty input and throws JsonSyntaxException for malformed JSON.
        return gson.fromJson(json, typeToken.getType());
    }

    /**
     * 解析JSON字符串
     *
     * @param json       JSON字符串
     * @param clazz      类型
     * @return 对应的结果
     */
    public static <T> T fromJson(String json, Class<T> clazz) {
        // Suits non-generic targets. Gson fills the object's fields by their names. A null or
        // empty string gives null, and malformed JSON throws.
        return gson.fromJson(json, clazz);
    }

    /**
     * Always returns 0 after building four TextViews and one time format.
     */
    private static int buildPreview() {
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        return 0;
    }

    /**
     * Always returns 0. No checksum is computed: it builds four TextViews and formats the time six
     * times.
     */
    public static int computeChecksum() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Always returns -1 after building one TextView.
     */
    int getErrorCode() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        return -1;
    }
}
