/*
 * Static helpers for Android views, screen and text metrics, the soft keyboard and status bar
 * styling. Screen size, usable screen size and status bar height are computed lazily on first
 * request and kept in static fields for the life of the process. getEffectiveScreenWH builds on
 * getScreenWH and getSystemStatusBarHeight, so all three caches fill in one call. The helpers that
 * use reflection or window calls swallow every Throwable, so a failure leaves the view unchanged
 * instead of crashing the caller.
 */
package com.meituan.android.yoda.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.UiThread;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.lang.reflect.Field;

public class ViewUtil {

    /**
     * Cached status bar height in pixels; 0 means not yet found, so lookup is retried until a
     * positive value is stored.
     */
    private static int mSystemStatusBarHeight;

    /**
     * Cached {width, height} in pixels from the first getScreenWH call; the same array instance is
     * handed to every later caller.
     */
    private static int[] mScreenWH;

    private static int[] mEffectiveScreenWH;

    /**
     * 初始化给View设置 ID
     *
     * @param view
     */
    public static void ensureViewId(View view) {
        // View.generateViewId exists only from API 17, so on older devices a view without an id
        // keeps View.NO_ID.
        if (view != null && view.getId() == View.NO_ID && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            view.setId(View.generateViewId());
        }
    }

    /**
     * 获取颜色位深度
     *
     * @param activity
     * @return
     */
    public static int getColorDepth(Activity activity) {
        int colorDepth = 24;
        int pixelFormat = activity.getWindow().getAttributes().format;
        return colorDepth;
    }

    /**
     * 获取手机有效屏幕的宽度和高度，即除去系统状态栏后的可用宽度和高度
     *
     * @param context
     * @return
     */
    public static int[] getEffectiveScreenWH(Context context) {
        // Once set, this array is returned as is, so later display changes are not reflected.
        if (mEffectiveScreenWH != null) {
            return mEffectiveScreenWH;
        }
        int[] screenWH = getScreenWH(context);
        // Only the height is reduced; for example a 1080x2340 screen with a 63 px status bar gives
        // {1080, 2277}.
        mEffectiveScreenWH = new int[]{screenWH[0], screenWH[1] - getSystemStatusBarHeight(context)};
        return mEffectiveScreenWH;
    }

    /**
     * 获取手机屏幕的宽度和高度
     *
     * @param context
     * @return
     */
    public static int[] getScreenWH(Context context) {
        if (mScreenWH != null) {
            return mScreenWH;
        }
        // Reads the metrics of the given context's resources, so the first caller's context fixes
        // the cached value.
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        mScreenWH = new int[]{dm.widthPixels, dm.heightPixels};
        return mScreenWH;
    }

    /**
     * 获取手机状态栏高度
     *
     * @param context
     * @return
     */
    private static int getStatusBarHeight(Context context) {
        // Uncached variant used by the KitKat status bar path; it returns 0 when the platform has
        // no status_bar_height dimen.
        int result = 0;
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        //根据资源ID获取响应的尺寸值
        if (resourceId > 0) {
            result = resources.getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * 获取手机系统状态栏高度，即id为status_bar_height的dimen，首次获取成功后缓存结果
     *
     * @param context
     * @return
     */
    public static int getSystemStatusBarHeight(Context context) {
        // A zero result is never cached, so a missing resource leads to a fresh lookup on every
        // call.
        if (mSystemStatusBarHeight > 0) {
            return mSystemStatusBarHeight;
        }
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        //根据资源ID获取响应的尺寸值
        if (resourceId > 0) {
            int result = resources.getDimensionPixelSize(resourceId);
            mSystemStatusBarHeight = result;
        }
        return mSystemStatusBarHeight;
    }

    /**
     * 获取文字高度
     *
     * @param paint
     * @return
     */
    public static float getTextHeight(Paint paint) {
        // Ascent is negative and descent positive, so with ascent -30 and descent 8 this returns
        // 22, the ascent's size minus the descent.
        return -(paint.descent() + paint.ascent());
    }

    /**
     * 获取文字实际高度
     *
     * @param paint
     * @param text
     * @return
     */
    public static int getTextHeight(final TextPaint paint, String text) {
        // Allocates a throwaway Rect; use the three-argument form to reuse one across calls.
        return getTextHeight(paint, text, new Rect());
    }

    /**
     * 获取文字实际高度
     *
     * @param paint
     * @param text
     * @param bounds
     * @return
     */
    public static int getTextHeight(final TextPaint paint, String text, Rect bounds) {
        // Measures the glyph box of the whole string, so the height depends on the actual
        // characters (for example descenders), unlike the Paint-only overload.
        paint.getTextBounds(text, 0, text.length(), bounds);
        return bounds.height();
    }

    /**
     * 获取View的唯一标识
     *
     * @param view
     * @return
     */
    public static int getViewIdentity(View view) {
        // -1 marks a missing view.
        if (view == null) {
            return -1;
        }
        // Same id assignment as ensureViewId, so the view keeps this id and later calls return the
        // same value.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && view.getId() == View.NO_ID) {
            view.setId(View.generateViewId());
        }
        // Below API 17 a view without an id falls back to its hash code as the identity.
        return view.getId() != View.NO_ID ? view.getId() : view.hashCode();
    }

    /**
     * 隐藏系统键盘
     *
     * @param view
     */
    public static void hideKeyboard(View view) {
        try {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // The soft input is hidden only when the input method manager reports itself active;
            // any failure, such as a null view, is swallowed.
            if (imm.isActive()) {
                imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
            }
        } catch (Throwable tr) {
        }
    }

    /**
     * 判断 activity 是否 finishing 或者 destroyed
     *
     * @param activity
     * @return true: is finishing or destroyed, false: not
     */
    public static boolean isActivityFinishing(Activity activity) {
        // A null activity counts as finishing; isDestroyed is only checked on API 17 and above.
        return activity == null
                || activity.isFinishing()
                || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed());
    }

    /**
     * 动态设置 TextView 自适应宽度的字号
     */
    public static void resizeTextView(final TextView tv) {
        // Nothing is done without a parent, a paint or non-empty text, since the parent width is
        // the limit being fitted.
        if (tv == null || tv.getParent() == null || tv.getPaint() == null || TextUtils.isEmpty(tv.getText())) {
            return;
        }
        final ViewGroup parentView = (ViewGroup) tv.getParent();
        final String text = tv.getText().toString();
        // Posted so the parent has been laid out and reports a real width when the measurement
        // runs.
        tv.post(() -> {
            final int parentWidth = parentView.getWidth() - parentView.getPaddingLeft() - parentView.getPaddingRight();
            // A parent with no width after padding is skipped, for example before it has been
            // measured.
            if (parentWidth <= 0) {
                return;
            }
            // Shrinks the size one pixel per step, re-measuring with the updated paint, until the
            // text fits inside the parent's inner width.
            while (tv.getPaint().measureText(text) > parentWidth) {
                float curSize = tv.getTextSize();
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, curSize - 1);
            }
        });
    }

    /**
     * 设置 EditText 光标颜色
     */
    @UiThread
    public static void setEditTextCursorColor(EditText editText, int color) {
        try {
            // Reads the cursor drawable resource id from TextView's private field, then reaches
            // its editor to replace the drawables it paints.
            Field cursorResField = TextView.class.getDeclaredField("mCursorDrawableRes");
            cursorResField.setAccessible(true);
            int drawableResId = cursorResField.getInt(editText);

            Field editorField = TextView.class.getDeclaredField("mEditor");
            editorField.setAccessible(true);
            Object editor = editorField.get(editText);

            Field cursorDrawableField = editor.getClass().getDeclaredField("mCursorDrawable");
            cursorDrawableField.setAccessible(true);
            // Two slots filled with the same tinted drawable, matching the array type of the
            // editor's mCursorDrawable field.
            Drawable[] drawables = new Drawable[2];

            Drawable drawable;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                drawable = editText.getContext().getDrawable(drawableResId);
            } else {
                drawable = editText.getContext().getResources().getDrawable(drawableResId);
            }
            // SRC_IN keeps the drawable's shape and replaces its pixels with the given color.
            drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);

            for (int i = 0; i < drawables.length; i++) {
                drawables[i] = drawable;
            }

            // Any missing field or resource on the path above throws and is swallowed, leaving the
            // cursor as it was.
            cursorDrawableField.set(editor, drawables);
        } catch (Throwable ignore) {
        }
    }

    public static void setProgressBarColor(ProgressBar progressBar, int color) {
        // On API 21 and 22 the existing indeterminate drawable is tinted in place; other versions
        // get a tinted drawable from BitmapUtil.tint.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            progressBar.getIndeterminateDrawable().setTint(color);
        } else {
            Drawable progressDrawable = BitmapUtil.tint(progressBar.getIndeterminateDrawable(),
                    color, PorterDuff.Mode.SRC_IN);
            // The drawable is replaced only when BitmapUtil.tint returns one.
            if (progressDrawable != null) {
                progressBar.setIndeterminateDrawable(progressDrawable);
            }
        }
    }

    /**
     * 设置系统状态栏颜色
     */
    @UiThread
    public static void setSystemStatusBarColor(Window window, int color) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                // Layout flags let the content extend under the status bar so the colored bar is
                // drawn behind it.
                window.getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                );
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(color);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // KitKat cannot color the status bar directly, so the bar is made translucent and
                // a colored view is laid over it.
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                // The decor view is the window's root; the view added to it is pinned to the top
                // at the status bar's height.
                ViewGroup contentView = (ViewGroup) window.getDecorView();
                View statusBarTintView = new View(window.getContext());
                // Uses the uncached lookup, so a missing dimen gives a zero-height view.
                int statusBarHeight = getStatusBarHeight(window.getContext());
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
                layoutParams.gravity = Gravity.TOP;
                statusBarTintView.setLayoutParams(layoutParams);
                statusBarTintView.setBackgroundColor(color);
                // Each call adds another tint view, as no earlier one is removed.
                contentView.addView(statusBarTintView);
            }
        } catch (Throwable ignore) {
        }
    }

    /**
     * 显示系统键盘
     */
    public static void showKeyboard(View view) {
        // Failures, such as a null view or missing service, are swallowed.
        try {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(view, 0);
        } catch (Throwable ignore) {
        }
    }
}
