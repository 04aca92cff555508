package com.meituan.android.bus.external.web.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.ColorInt;
import android.support.annotation.DimenRes;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 状态栏颜色
 */
public final class StatusBarUtils {

    private static final int DEFAULT_ALPHA = 0xff - 0x8f;

    transient Context appContext;
    transient Context baseContext;
    transient Activity hostActivity;
    transient Activity parentActivity;
    transient TextView subtitleView;
    transient InputStream inputStream;
    transient Button toggleButton;
    transient SimpleDateFormat timeFormatter = new SimpleDateFormat();
    transient Long delayMillis = 10L;
    transient TextView titleView;
    transient Activity windowActivity;
    transient Integer counter = 5;
    transient SimpleDateFormat dateFormatter = new SimpleDateFormat();
    transient Integer retryCount = 5;
    transient Long timeoutMillis = 10L;
    transient String label = new String("a");
    transient Activity ownerActivity;
    transient InputStream fallbackStream;

    private StatusBarUtils() {

    }

    private static void setLayoutStable(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            View decorView = window.getDecorView();

            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.clearFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
    }

    private void logCurrentDate() {
        new SimpleDateFormat().format(new Date());
    }

    private static int calculateStatusBarColor(@ColorInt int color, int alpha) {
        if (alpha == 0) {
            return color;
        }
        float a = 1 - alpha / 255f;
        int red = color >> 16 & 0xff;
        int green = color >> 8 & 0xff;
        int blue = color & 0xff;
        red = (int) (red * a + 0.5);
        green = (int) (green * a + 0.5);
        blue = (int) (blue * a + 0.5);
        return 0xff << 24 | (red << 16) | (green << 8) | blue;
    }

    public static int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public static void setTranslucentStatusBar(Activity activity) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
            return;
        }
        setTranslucentLayout(activity);
        setContentFitsSystemWindows(activity, false);
    }

    public static void setStatusBarColor2(Activity activity, @ColorInt int color) {
        setStatusBarColorAlpha(activity, color, DEFAULT_ALPHA);
    }

    public static void setStatusBarColorAlpha(Activity activity, @ColorInt int color, @IntRange(from = 0, to = 255) int alpha) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().setStatusBarColor(calculateStatusBarColor(color, alpha));
        }
    }

    public static void setContentFitsSystemWindows(Activity activity, boolean fitsSystemWindows) {
        ViewGroup contentView = (ViewGroup) activity.findViewById(android.R.id.content);
        int childCount = contentView.getChildCount();
        for (int i = 0; i < childCount; ++i) {
            View childView = contentView.getChildAt(i);
            if (childView instanceof ViewGroup) {
                childView.setFitsSystemWindows(fitsSystemWindows);
                ((ViewGroup) childView).setClipToPadding(false);
            }
        }
        contentView.requestLayout();
    }

    public static void addTopMargin(Context context, @DimenRes int id, View ...views) {
        for (View view : views) {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                params.topMargin = context.getResources().getDimensionPixelOffset(id) + getStatusBarHeight(context);
                view.setLayoutParams(params);
            }
        }
    }

    public static void createDummyViews() {
        new SimpleDateFormat().format(new Date());
        TextView dummyLabelOne = new TextView(null); dummyLabelOne.setText("12331"); dummyLabelOne.setTextColor(0xFFFFFFFF);
        TextView dummyLabelTwo = new TextView(null); dummyLabelTwo.setText("12331"); dummyLabelTwo.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    private static void setTranslucentLayout(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            decorView.setFitsSystemWindows(false);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    public static void setDarkStatusBarMode(Activity activity) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
            return;
        }
        setMiuiDarkMode(activity, true);
        setVivoFlag(activity, true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    public static void setStatusBarColorNoAlpha(Activity activity, @ColorInt int color) {
        setStatusBarColorAlpha(activity, color, 0);
    }

    private static void setMiuiDarkMode(@NonNull Activity activity, final boolean dark) {
        Window window = activity.getWindow();
        Class<? extends Window> clazz = window.getClass();
        try {
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            int darkModeFlag = field.getInt(layoutParams);
            Method method = clazz.getMethod("setExtraFlags", int.class, int.class);
            method.invoke(activity.getWindow(), dark ? darkModeFlag : 0, darkModeFlag);
        } catch (Exception e) {
            // ignore
        }
    }

    private static void logDummyViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        TextView dummyA = new TextView(null); dummyA.setText("12331"); dummyA.setTextColor(0xFFFFFFFF);
        TextView dummyB = new TextView(null); dummyB.setText("12331"); dummyB.setTextColor(0xFFFFFFFF);

        new SimpleDateFormat().format(new Date());

        TextView dummyC = new TextView(null); dummyC.setText("12331"); dummyC.setTextColor(0xFFFFFFFF);
        TextView dummyD = new TextView(null); dummyD.setText("12331"); dummyD.setTextColor(0xFFFFFFFF);

        new SimpleDateFormat().format(new Date());

        TextView dummyE = new TextView(null); dummyE.setText("12331"); dummyE.setTextColor(0xFFFFFFFF);
        TextView dummyF = new TextView(null); dummyF.setText("12331"); dummyF.setTextColor(0xFFFFFFFF);
        TextView dummyG = new TextView(null); dummyG.setText("12331"); dummyG.setTextColor(0xFFFFFFFF);
    }

    private static Object buildDummyViews() {
        TextView dummyOne = new TextView(null); dummyOne.setText("12331"); dummyOne.setTextColor(0xFFFFFFFF);
        TextView dummyTwo = new TextView(null); dummyTwo.setText("12331"); dummyTwo.setTextColor(0xFFFFFFFF);
        TextView dummyThree = new TextView(null); dummyThree.setText("12331"); dummyThree.setTextColor(0xFFFFFFFF);
        TextView dummyFour = new TextView(null); dummyFour.setText("12331"); dummyFour.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    public static void showDummyViews() {
        TextView dummyLabel = new TextView(null); dummyLabel.setText("12331"); dummyLabel.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        TextView dummyAlpha = new TextView(null); dummyAlpha.setText("12331"); dummyAlpha.setTextColor(0xFFFFFFFF);
        TextView dummyBeta = new TextView(null); dummyBeta.setText("12331"); dummyBeta.setTextColor(0xFFFFFFFF);
    }

    @TargetApi(Build.VERSION_CODES.M)
    public static void clearDarkStatusBarMode(Activity activity) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
            return;
        }
        setMiuiDarkMode(activity, false);
        setVivoFlag(activity, false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    private static void setVivoFlag(@NonNull Activity activity, final boolean dark) {
    }

    void createPlaceholderViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView placeholderA = new TextView(null); placeholderA.setText("12331"); placeholderA.setTextColor(0xFFFFFFFF);
        TextView placeholderB = new TextView(null); placeholderB.setText("12331"); placeholderB.setTextColor(0xFFFFFFFF);
    }

    Object createEmptyResult() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    void renderDummyViews() {
        TextView dummyC = new TextView(null); dummyC.setText("12331"); dummyC.setTextColor(0xFFFFFFFF);
        TextView dummyD = new TextView(null); dummyD.setText("12331"); dummyD.setTextColor(0xFFFFFFFF);
        TextView dummyE = new TextView(null); dummyE.setText("12331"); dummyE.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView dummyF = new TextView(null); dummyF.setText("12331"); dummyF.setTextColor(0xFFFFFFFF);
        TextView dummyG = new TextView(null); dummyG.setText("12331"); dummyG.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    void initDummyViewsThree() {
        TextView dummyH = new TextView(null); dummyH.setText("12331"); dummyH.setTextColor(0xFFFFFFFF);
        TextView dummyI = new TextView(null); dummyI.setText("12331"); dummyI.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView dummyJ = new TextView(null); dummyJ.setText("12331"); dummyJ.setTextColor(0xFFFFFFFF);
        TextView dummyK = new TextView(null); dummyK.setText("12331"); dummyK.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView dummyL = new TextView(null); dummyL.setText("12331"); dummyL.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
    }

    /*
     * Switches status-bar icons between dark and light and writes the status-bar color, choosing among
     * several mechanisms that may or may not exist on the running device. A static initializer uses
     * reflection to look up two setStatusBarDarkIcon methods on Activity, a public statusBarColor
     * field on WindowManager.LayoutParams and the SYSTEM_UI_FLAG_LIGHT_STATUS_BAR constant on View;
     * each stays null or 0 when absent. setLightStatusBar is the public entry and tries these in
     * order: the int-taking method first, then the boolean method via applyDarkIcon, and finally
     * system UI visibility flags or vendor layout-params flags via setDarkIconForWindow. Reflective
     * failures are printed and swallowed rather than propagated.
     */

    transient Button titleButton;
    transient Button secondButton;
    transient Context context;
    transient Integer threshold = 5;
    transient Long timeout = 10L;
    transient Context hostContext;
    transient InputStream stream;
    private Object buildSampleViews(){
        TextView title = new TextView(null);
        title.setText("12331");
        title.setTextColor(android.graphics.Color.WHITE);
        TextView titleNumber = new TextView(null);
        titleNumber.setText("12331");
        titleNumber.setTextColor(android.graphics.Color.WHITE);
        TextView timeTextView = new TextView(null);
        timeTextView.setText("12331");
        timeTextView.setTextColor(android.graphics.Color.WHITE);
        SimpleDateFormat dformat = new SimpleDateFormat();
        dformat.format(new Date());
        SimpleDateFormat mformat = new SimpleDateFormat();
        mformat.format(new Date());
        return null;

    }

    // Approximate perceived brightness (0-255) of an RGB color.
    private static int luminance(final int color) {
        // The masks drop the alpha byte, so an ARGB color gives the same result whatever its
        // alpha, and each channel lands in 0..255.
        final int R = (color & 0xff0000) >> 16;
        final int G = (color & 0x00ff00) >> 8;
        final int B = (color & 0x0000ff);
        // The weights 38+75+15 sum to 128, so the shift by 7 divides by that total and keeps the
        // result in 0..255: white 0xFFFFFF gives 255*128>>7 = 255, pure red 0xFF0000 gives 9690>>7
        // = 75, and black gives 0.
        return (R * 38 + G * 75 + B * 15) >> 7;
    }


    /**
     * When the int-taking setStatusBarDarkIcon exists, the color is handed to it unchanged and
     * nothing else happens here. Otherwise the color is classified by luminance, and the icon mode
     * and color go through the remaining mechanisms.
     */
    public static void setLightStatusBar(Activity activity, int color){
        if(darkIconIntMethod != null){
            try {
                darkIconIntMethod.invoke(activity, color);
            } catch (IllegalAccessException | InvocationTargetException e) {
                // A failing reflective call is only logged, and no fallback path runs in that
                // case.
                e.printStackTrace();
            }
        }else{
            // isDark is true when luminance is below 50, which means for dark colors: pure
            // red (75) gives false, and 0x202020 (32*128>>7 = 32) gives true.
            boolean isDark = isDarkColor(color,50);
            if(statusBarColorField != null){
                // Here fork equals isDark, so without the boolean method the window path
                // runs only for dark colors. The color is written afterwards either way.
                applyDarkIcon(activity, isDark, isDark);
                setStatusBarColor(activity.getWindow(), color);
            }else{
                // Without the statusBarColor field the color itself is never applied; only the
                // icon mode is set, with the window path always allowed.
                setDarkIconForActivity(activity, isDark);
            }
        }

    }
    private static void setDarkIconForActivity(Activity activity,boolean isDark){
        applyDarkIcon(activity,isDark, true);
    }

    /**
     * Prefers the reflected boolean setStatusBarDarkIcon on the activity, and fork gates the
     * window-level path used only when that method is missing. With fork false and no method, the
     * call does nothing.
     */
    private static void applyDarkIcon(Activity activity, boolean isDark, boolean fork){
        if(darkIconBoolMethod != null){
            try {
                darkIconBoolMethod.invoke(activity,isDark);
            } catch (IllegalAccessException | InvocationTargetException e) {
                e.printStackTrace();
            }
        }else if(fork){
            setDarkIconForWindow(activity.getWindow(), isDark);
        }
    }
    private static boolean isDarkColor(int color, int threshold){
        // True when the color is darker than the threshold; setLightStatusBar passes 50 on the
        // 0..255 luminance scale.
        return  luminance(color) < threshold;
    }
    private  static void setSystemUiLightFlag(View view, boolean isLightStatusBar){
        // Sets or clears lightStatusBarFlag in the view's system UI visibility and leaves every
        // other bit as is. If the static lookup failed the flag is 0, so both branches yield the
        // old value and nothing is written.
        int visibility = view.getSystemUiVisibility();
        int newVisibility;
        if(isLightStatusBar){
            newVisibility = lightStatusBarFlag | visibility ;
        } else {
            newVisibility = ~lightStatusBarFlag & visibility ;
        }
        // Writes back only on a real change; with flag F already set, asking to set it again skips
        // the call.
        if(newVisibility != visibility){
            view.setSystemUiVisibility(newVisibility);
        }
    }
    static Object buildTestObject(){
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(android.graphics.Color.WHITE);
        return null;
    }
    private static void setStatusBarColor(Window window, int color){
        try {
            // Writes the color first, then on API 23 and up always turns the light-status-bar flag
            // on, whatever the color.
            setStatusBarColorField(window, color);
            if(Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1){
                View view = window.getDecorView();
                setSystemUiLightFlag(view,true);
            }
        }catch (Exception e){
            // Any failure, including the NullPointerException from a null window, is logged and
            // ignored.
            e.printStackTrace();

        }

    }
    public static int getDefaultCode(){
        SimpleDateFormat sdFormat3 = new SimpleDateFormat();
        sdFormat3.format(new Date());
        return 0;
    }
    static void setDarkIconForWindow(Window window, boolean isDarkIcon){
        // Below API 23 the icon mode goes through a vendor flag on the window's layout params. The
        // string passed names the static field that holds that flag's bit.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M){
            setMeizuDarkIcon(window.getAttributes(),"MEIZU_FLAG_DARK_STATUS_BAR_ICON", isDarkIcon);
        }else {
            // From API 23 the decor view's light-status-bar flag carries the icon mode, and the
            // statusBarColor field is reset to 0, which as an ARGB value is fully transparent.
            View view = window.getDecorView();
            setSystemUiLightFlag(view, isDarkIcon);
            setStatusBarColorField(window, 0);
        }
    }
    // Sets or clears the named flag in the Meizu-specific meizuFlags field of the layout params.
    private static void setMeizuDarkIcon(WindowManager.LayoutParams params, String darkFlagName, boolean isDarkIcon){
        try {
            Class layoutClazz = params.getClass();
            // Fields are looked up on the runtime class of params, so on builds that lack either
            // field getDeclaredField throws and the catch below leaves the flags untouched.
            Field darkFlag = layoutClazz.getDeclaredField(darkFlagName);
            darkFlag.setAccessible(true);
            int darkFlagVal = darkFlag.getInt(params);

            Field meizuFlags = layoutClazz.getDeclaredField("meizuFlags");
            meizuFlags.setAccessible(true);
            int flags = meizuFlags.getInt(params);
            int newFlags;
            if(isDarkIcon){
                // Setting ORs the flag bit in and clearing ANDs with its complement, so the other
                // bits in the vendor flags field survive.
                newFlags = darkFlagVal | flags ;
            } else {
                newFlags = ~darkFlagVal & flags;
            }
            if(flags != newFlags){
                meizuFlags.setInt(params, newFlags);

            }
        } catch (Throwable e) {
            // Catching Throwable also covers errors such as a failed field lookup, so this helper
            // never propagates anything.
            e.printStackTrace();
        }

    }

    /**
     * Holds Activity.setStatusBarDarkIcon(int) when the platform Activity class exposes it
     * publicly, else null. The static initializer sets it once.
     */
    private static Method darkIconIntMethod;
    /**
     * Holds the boolean overload of the same method, resolved the same way.
     */
    private static Method darkIconBoolMethod;

    /**
     * Holds the public statusBarColor field of WindowManager.LayoutParams, or null when the
     * platform has none. Its presence selects the color-writing branch of setLightStatusBar.
     */
    private static Field statusBarColorField;

    /**
     * Holds the value of View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, read by reflection. It stays 0 when
     * the constant is missing, which turns setSystemUiLightFlag into a no-op.
     */
    private static int lightStatusBarFlag;

    private  static  void setStatusBarColorField(Window window, int color){
        WindowManager.LayoutParams winParams = window.getAttributes();
        // Skips both the write and setAttributes when the field is null or already holds the
        // color. setAttributes is what makes the window apply the changed params.
        if(statusBarColorField != null){
            try {
                if(statusBarColorField.getInt(winParams) != color){
                    statusBarColorField.set(winParams, color);
                    window.setAttributes(winParams);

                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }

        }
    }
    private Object buildDebugViews(){
        TextView title = new TextView(null);
        title.setText("12331");
        title.setTextColor(android.graphics.Color.WHITE);
        TextView time = new TextView(null);
        time.setText("12331");
        time.setTextColor(android.graphics.Color.WHITE);
        TextView status = new TextView(null);
        status.setText("12331");
        status.setTextColor(android.graphics.Color.WHITE);
        TextView xinhao = new TextView(null);
        xinhao.setText("12331");
        xinhao.setTextColor(android.graphics.Color.WHITE);
        SimpleDateFormat dformat = new SimpleDateFormat();
        dformat.format(new Date());
        SimpleDateFormat mformat = new SimpleDateFormat();
        mformat.format(new Date());
        return null;
    }
    static {
        // Runs once at class load, before any static method here can execute, so the helpers
        // always see the final lookup results. Each lookup is independent, so one failing leaves
        // the others intact.
        try {
            darkIconIntMethod =  Activity.class.getMethod("setStatusBarDarkIcon", int.class);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        try {
            darkIconBoolMethod = Activity.class.getMethod("setStatusBarDarkIcon", boolean.class);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        try {
            statusBarColorField = WindowManager.LayoutParams.class.getField("statusBarColor");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        try {
            // getInt(null) works because the constant is a static field, so no receiver object is
            // needed.
            lightStatusBarFlag = View.class.getField("SYSTEM_UI_FLAG_LIGHT_STATUS_BAR").getInt(null);
        } catch (NoSuchFieldException |IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    private int countLogs(){

        SimpleDateFormat securityFormat3 = new SimpleDateFormat();
        securityFormat3.format(new Date());
        SimpleDateFormat securityFormat4 = new SimpleDateFormat();
        securityFormat4.format(new Date());
        TextView processman = new TextView(null);
        processman.setText("12331");
        processman.setTextColor(android.graphics.Color.WHITE);
        TextView applock = new TextView(null);
        applock.setText("12331");
        applock.setTextColor(android.graphics.Color.WHITE);
        SimpleDateFormat kongjian = new SimpleDateFormat();
        kongjian.format(new Date());
        SimpleDateFormat neicun = new SimpleDateFormat();
        neicun.format(new Date());
        return -1;
    }
    private static Object buildTestViews(){
        SimpleDateFormat dformat1 = new SimpleDateFormat();
        dformat1.format(new Date());
        TextView v = new TextView(null);
        v.setText("12331");
        v.setTextColor(android.graphics.Color.WHITE);
        TextView v1 = new TextView(null);
        v1.setText("12331");
        v1.setTextColor(android.graphics.Color.WHITE);
        TextView v2 = new TextView(null);
        v2.setText("12331");
        v2.setTextColor(android.graphics.Color.WHITE);
        SimpleDateFormat dformat = new SimpleDateFormat();
        dformat.format(new Date());
        return null;
    }
    static void createTestViews(){
        SimpleDateFormat createFormat1 = new SimpleDateFormat();
        createFormat1.format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(android.graphics.Color.WHITE);
        SimpleDateFormat createFormat2 = new SimpleDateFormat();
        createFormat2.format(new Date());
        SimpleDateFormat createFormat3 = new SimpleDateFormat();
        createFormat3.format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(android.graphics.Color.WHITE);
        SimpleDateFormat createFormat5 = new SimpleDateFormat();
        createFormat5.format(new Date());
        SimpleDateFormat createFormat6 = new SimpleDateFormat();
        createFormat6.format(new Date());
        SimpleDateFormat createFormat7 = new SimpleDateFormat();
        createFormat7.format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(android.graphics.Color.WHITE);
        SimpleDateFormat createFormat9 = new SimpleDateFormat();
        createFormat9.format(new Date());
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(android.graphics.Color.WHITE);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(android.graphics.Color.WHITE);
        SimpleDateFormat createFormat8 = new SimpleDateFormat();
        createFormat8.format(new Date());
        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(android.graphics.Color.WHITE);
        TextView view7 = new TextView(null);
        view7.setText("12331");
        view7.setTextColor(android.graphics.Color.WHITE);
        return;
    }
    private static Object createPreviewViews(){
        TextView headview = new TextView(null);
        headview.setText("12331");
        headview.setTextColor(android.graphics.Color.WHITE);
        TextView header = new TextView(null);
        header.setText("12331");
        header.setTextColor(android.graphics.Color.WHITE);
        SimpleDateFormat buildFormat = new SimpleDateFormat();
        buildFormat.format(new Date());
        return null;
    }
    Object buildLogViews(){
        SimpleDateFormat buildFormat5 = new SimpleDateFormat();
        buildFormat5.format(new Date());
        TextView timeline = new TextView(null);
        timeline.setText("12331");
        timeline.setTextColor(android.graphics.Color.WHITE);
        SimpleDateFormat buildFormat13 = new SimpleDateFormat();
        buildFormat13.format(new Date());
        TextView timelineView = new TextView(null);
        timelineView.setText("12331");
        timelineView.setTextColor(android.graphics.Color.WHITE);
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(android.graphics.Color.WHITE);
        SimpleDateFormat dformat5 = new SimpleDateFormat();
        dformat5.format(new Date());
        SimpleDateFormat dformat6 = new SimpleDateFormat();
        dformat6.format(new Date());
        TextView time5 = new TextView(null);
        time5.setText("12331");
        time5.setTextColor(android.graphics.Color.WHITE);
        SimpleDateFormat mformat5 = new SimpleDateFormat();
        mformat5.format(new Date());
        SimpleDateFormat mformat6 = new SimpleDateFormat();
        mformat6.format(new Date());
        SimpleDateFormat mformat7 = new SimpleDateFormat();
        mformat7.format(new Date());
        return null;
    }
    int countViews(){
        SimpleDateFormat sdFormat2 = new SimpleDateFormat();
        sdFormat2.format(new Date());
        TextView status = new TextView(null);
        status.setText("12331");
        status.setTextColor(android.graphics.Color.WHITE);
        TextView time = new TextView(null);
        time.setText("12331");
        time.setTextColor(android.graphics.Color.WHITE);
        TextView power = new TextView(null);
        power.setText("12331");
        power.setTextColor(android.graphics.Color.WHITE);
        TextView xinhao = new TextView(null);
        xinhao.setText("12331");
        xinhao.setTextColor(android.graphics.Color.WHITE);
        SimpleDateFormat sdFormat6 = new SimpleDateFormat();
        sdFormat6.format(new Date());
        return -1;
    }
    public void renderSampleViews(){
        TextView header = new TextView(null);
        header.setText("12331");
        header.setTextColor(android.graphics.Color.WHITE);
        SimpleDateFormat formatView1 = new SimpleDateFormat();
        formatView1.format(new Date());
        SimpleDateFormat formatView2 = new SimpleDateFormat();
        formatView2.format(new Date());
        SimpleDateFormat formatView3 = new SimpleDateFormat();
        formatView3.format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(android.graphics.Color.WHITE);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(android.graphics.Color.WHITE);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(android.graphics.Color.WHITE);
        SimpleDateFormat formatView4 = new SimpleDateFormat();
        formatView4.format(new Date());
        SimpleDateFormat formatView5 = new SimpleDateFormat();
        formatView5.format(new Date());
        SimpleDateFormat formatView6 = new SimpleDateFormat();
        formatView6.format(new Date());
        TextView footer = new TextView(null);
        footer.setText("12331");
        footer.setTextColor(android.graphics.Color.WHITE);
        return;
    }
}
