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

    public static void initStatusBar(Activity activity) {
        setDarkStatusBarMode(activity);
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
}
