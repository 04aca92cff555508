/*
 * Layers a business-supplied UI config and its theme over the DefaultSDKUIConfig defaults. The
 * constructor copies the title and snack-bar text, then applyTheme reads the theme through either
 * the YodaBase/AppCompat styleables or the older YodaUIBusinessConfig ones. That fills the
 * inherited colour fields and the DrawableSpec records. Each getter returns the theme value when
 * one was read and otherwise defers to the superclass. Drawable getters resolve their spec lazily
 * and hold the result in a WeakReference, so a drawable that has been collected is rebuilt from
 * its spec on the next call.
 */
package com.meituan.android.yoda.config.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;

import com.meituan.android.yoda.R;
import com.meituan.android.yoda.util.SafeTypedArray;
import com.meituan.android.yoda.util.Utils;

import java.lang.ref.WeakReference;

/**
 * 业务方 UI 配置统一入口
 * <p>
 *     优先级，业务方 UI 配置 > 默认 UI 配置，即优先使用业务方配置，获取不到项目中 UI 配置，以保证能使用默认 UI 配置
 * </p>
 */
final class BusinessUIConfig extends ISDKUIConfig.DefaultSDKUIConfig {

    private static final String TAG = "b";

    /**
     * Kept for getViewWhenMobilePhoneUnavailable; once reset sets it to null, that getter falls
     * back to the superclass.
     */
    private IBusinessUIConfig businessConfig;

    /**
     * Starts at INVALID_RESOURCE_ID, which also makes applyTheme skip a theme id of -1 and leaves
     * usingBusinessTheme false.
     */
    private int theme = INVALID_RESOURCE_ID;

    private String toolbarTitle = null;

    private String snackBar = null;

    private String slideDialogTitle = null;

    /**
     * Defaults to true, so a config that never applies a theme reports the new API.
     */
    private boolean newConfigApi = true;

    /**
     * Each spec and weak-reference pair works the same way: the spec records what the theme
     * declared, and the reference holds the last drawable built from it.
     */
    private DrawableSpec toolbarBackgroundSpec = null;
    private WeakReference<Drawable> toolbarBackgroundRef;

    private DrawableSpec buttonSpec = null;
    private WeakReference<Drawable> buttonRef;

    private DrawableSpec containerSpec = null;
    private WeakReference<Drawable> containerRef;

    private DrawableSpec dialogSpec = null;
    private WeakReference<Drawable> dialogRef;

    private DrawableSpec slideErrorSpec = null;
    private WeakReference<Drawable> slideErrorRef;

    private DrawableSpec slideProgressSpec;
    private WeakReference<Drawable> slideProgressRef;

    private DrawableSpec keyProgressSpec;
    private WeakReference<Drawable> keyProgressRef;

    private DrawableSpec successSpec;
    private WeakReference<Drawable> successRef;

    private DrawableSpec failedSpec;
    private WeakReference<Drawable> failedRef;


    private DrawableSpec dividerSpec;
    private WeakReference<Drawable> dividerRef;

    private DrawableSpec closeSpec;
    private WeakReference<Drawable> closeRef;

    /**
     * Reuses DrawableSpec for a plain colour; getNineDiagramTextColor reads only its color field.
     */
    private DrawableSpec textColorSpec = null;
    private WeakReference<Integer> textColorRef;

    /**
     * Title and snack bar are read before applyTheme so the business values take priority, because
     * loadStyledTheme fills snackBar from the theme only while it is still null. A null config
     * leaves every field unset, so every getter returns the superclass default.
     */
    public BusinessUIConfig(@NonNull Context context, IBusinessUIConfig config) {
        businessConfig = config;
        if (businessConfig != null) {
            toolbarTitle = businessConfig.getToolbarTitle();
            snackBar = businessConfig.getSnackBar();
            applyTheme(context, config.getTheme());
        }
    }

    /**
     * Tries the resource id first and uses the colour only when there is no id or the id yields no
     * drawable. Returns null for a null spec or when neither works.
     */
    private Drawable resolveDrawable(DrawableSpec spec) {
        if (spec != null) {
            Drawable drawable = null;
            if (spec.resId != INVALID_RESOURCE_ID) {
                drawable = Utils.getDrawable(spec.resId);
            }

            if (drawable == null && spec.color != INVALID_RESOURCE_ID) {
                // A failure while building the ColorDrawable is swallowed and treated as no
                // drawable.
                try {
                    drawable = new ColorDrawable(spec.color);
                } catch (Exception e) {
                    drawable = null;
                }
            }

            if (drawable != null) {
                return drawable;
            }
        }

        return null;
    }

    /**
     * Fills at most one field per attribute: the colour is read only when getResourceId gives back
     * the -1 default, so a spec from a resource reference keeps color at -1. When both reads give
     * their defaults, both stay -1 and resolveDrawable returns null.
     */
    private DrawableSpec readDrawableSpec(SafeTypedArray stArray, int attr) {
        DrawableSpec spec = new DrawableSpec();
        spec.resId = stArray.getResourceId(attr, INVALID_RESOURCE_ID);
        if (spec.resId == INVALID_RESOURCE_ID) {
            spec.color = stArray.getColor(attr, INVALID_RESOURCE_ID);
        }
        return spec;
    }

    private void applyTheme(@NonNull Context context, int theme) {
        // Re-applying the stored theme id does nothing; because the field starts at -1, a business
        // theme of -1 loads no attributes and leaves newConfigApi true.
        if (theme == this.theme) {
            return;
        }

        // Stored before loading so that getTheme and usingBusinessTheme report it even when the
        // theme sets none of the attributes.
        this.theme = theme;
        // newConfigApi is true when isStyledTheme returns true, which selects loadStyledTheme
        // (YodaBase/AppCompat attributes).
        newConfigApi = isStyledTheme(context, theme);
        if (newConfigApi) {
            loadStyledTheme(context, theme);
        } else {
            loadLegacyTheme(context, theme);
        }
    }

    /**
     * A theme counts as legacy only when it sets yoda_status_background_color as a colour; no
     * theme id, or a theme without that colour, selects the styled loader.
     */
    private boolean isStyledTheme(Context context, int theme) {
        if (theme == INVALID_RESOURCE_ID) {
            return true;
        }

        boolean styled = true;
        SafeTypedArray stArray = SafeTypedArray.newInstance(context, null, R.styleable.YodaUIBusinessConfig, 0, theme);
        int color = stArray.getColor(R.styleable.YodaUIBusinessConfig_yoda_status_background_color, INVALID_RESOURCE_ID);
        // Recycled before returning, as every SafeTypedArray in this class is once its values are
        // read.
        stArray.recycle();
        if (color != INVALID_RESOURCE_ID) {
            styled = false;
        }
        return styled;
    }

    /**
     * Reads the YodaBase attributes, then colorPrimary from AppCompatTheme. On this path the
     * toolbar title colour, frame colour, background colours and the toolbar-background and button
     * specs are never set, so their getters use the superclass values.
     */
    private void loadStyledTheme(Context context, int theme) {
        SafeTypedArray stArray;

        // YodaBase attrs
        stArray = SafeTypedArray.newInstance(context, null, R.styleable.YodaBase, 0, theme);
        toolbarBackArrowColor = stArray.getColor(R.styleable.YodaBase_yodaToolbarNavigationIconColor, INVALID_RESOURCE_ID);
        cursorColor = stArray.getColor(R.styleable.YodaBase_yodaCursorColor, INVALID_RESOURCE_ID);
        slideDialogTitle = stArray.getString(R.styleable.YodaBase_yodaSlideDialogTitle);
        if (snackBar == null) {
            snackBar = stArray.getString(R.styleable.YodaBase_yodaSnackBar);
        }
        containerSpec = readDrawableSpec(stArray, R.styleable.YodaBase_yodaContainerBackgroundDrawable);
        dialogSpec = readDrawableSpec(stArray, R.styleable.YodaBase_yodaDialogBackgroundDrawable);
        slideErrorSpec = readDrawableSpec(stArray, R.styleable.YodaBase_yodaDialogSlideErrorBackgroundDrawable);
        slideProgressSpec = readDrawableSpec(stArray, R.styleable.YodaBase_yodaSlideProgressDrawable);
        keyProgressSpec = readDrawableSpec(stArray, R.styleable.YodaBase_yodaSlideKeyDrawable);
        successSpec = readDrawableSpec(stArray, R.styleable.YodaBase_yodaSlideSuccessDrawable);
        failedSpec = readDrawableSpec(stArray, R.styleable.YodaBase_yodaSlideFailedDrawable);
        dividerSpec = readDrawableSpec(stArray, R.styleable.YodaBase_yodaNineDiagramDividerDrawable);
        closeSpec = readDrawableSpec(stArray, R.styleable.YodaBase_yodaNineDiagramCloseDrawable);
        textColorSpec = readDrawableSpec(stArray, R.styleable.YodaBase_yodaNineDiagramTextColor);
        stArray.recycle();

        // AppCompatTheme attrs
        stArray = SafeTypedArray.newInstance(context, null, R.styleable.AppCompatTheme, 0, theme);
        primaryColor = stArray.getColor(R.styleable.AppCompatTheme_colorPrimary, INVALID_RESOURCE_ID);
        // Text colour mirrors colorPrimary, so getTextColor and getPrimaryColor return the same
        // theme value, or their separate superclass defaults when the theme has none.
        textColor = primaryColor;
        stArray.recycle();
    }

    /**
     * Reads the YodaUIBusinessConfig colours and the toolbar-background and button specs, then the
     * three nine-diagram specs from YodaBase. The container, dialog, slide-error and progress
     * specs stay null on this path, so those getters fall back, the dialog one to plain white.
     */
    private void loadLegacyTheme(Context context, int theme) {
        SafeTypedArray stArray = SafeTypedArray.newInstance(context, null, R.styleable.YodaUIBusinessConfig, 0, theme);
        toolbarBackArrowColor = stArray.getColor(R.styleable.YodaUIBusinessConfig_yoda_status_backArrow_color, INVALID_RESOURCE_ID);
        toolbarTitleColor = stArray.getColor(R.styleable.YodaUIBusinessConfig_yoda_status_title_color, INVALID_RESOURCE_ID);
        toolbarBackgroundSpec = readDrawableSpec(stArray, R.styleable.YodaUIBusinessConfig_yoda_status_background_color);
        frameColor = stArray.getColor(R.styleable.YodaUIBusinessConfig_yoda_frame_color, INVALID_RESOURCE_ID);
        // As on the styled path, the text colour copies the primary colour.
        primaryColor = stArray.getColor(R.styleable.YodaUIBusinessConfig_yoda_text_color, INVALID_RESOURCE_ID);
        textColor = primaryColor;
        backgroundActiveColor = stArray.getColor(R.styleable.YodaUIBusinessConfig_yoda_background_active_color, INVALID_RESOURCE_ID);
        backgroundNormalColor = stArray.getColor(R.styleable.YodaUIBusinessConfig_yoda_background_normal_color, INVALID_RESOURCE_ID);

        cursorColor = stArray.getColor(R.styleable.YodaUIBusinessConfig_yoda_cursor_color, INVALID_RESOURCE_ID);
        // Example: a theme with yoda_background_normal_color but no yoda_cursor_color gets the
        // normal background colour as its cursor colour. If both are absent the field stays -1,
        // and getCursorColor goes to the superclass, which returns the primary colour.
        if (cursorColor == INVALID_RESOURCE_ID) {
            cursorColor = backgroundNormalColor;
        }

        backgroundBanColor = stArray.getColor(R.styleable.YodaUIBusinessConfig_yoda_background_ban_color, INVALID_RESOURCE_ID);
        buttonSpec = readDrawableSpec(stArray, R.styleable.YodaUIBusinessConfig_yoda_button_background_drawable);
        stArray.recycle();

        // These three lookups use YodaBase indices against a YodaBase array.
        stArray = SafeTypedArray.newInstance(context, null, R.styleable.YodaBase, 0, theme);
        dividerSpec = readDrawableSpec(stArray, R.styleable.YodaBase_yodaNineDiagramDividerDrawable);
        closeSpec = readDrawableSpec(stArray, R.styleable.YodaBase_yodaNineDiagramCloseDrawable);
        textColorSpec = readDrawableSpec(stArray, R.styleable.YodaBase_yodaNineDiagramTextColor);
        stArray.recycle();
    }

    /**
     * Drops the business config and the toolbar, button, container, dialog, slide-error and
     * slide-progress specs with their caches. The theme id, text strings, colour fields and the
     * other specs keep their values.
     */
    public void reset() {
        businessConfig = null;

        toolbarBackgroundSpec = null;
        toolbarBackgroundRef = null;

        buttonSpec = null;
        buttonRef = null;

        containerSpec = null;
        containerRef = null;

        dialogSpec = null;
        slideErrorSpec = null;
        slideErrorRef = null;
        dialogRef = null;

        slideProgressSpec = null;
        slideProgressRef = null;
    }

    /**
     * Every int colour getter here follows one rule: the field read from the theme wins when it is
     * not -1; otherwise the superclass resolves, caches and returns its default colour.
     */
    @Override
    public int getBackgroundNormalColor() {
        return backgroundNormalColor != INVALID_RESOURCE_ID ? backgroundNormalColor : super.getBackgroundNormalColor();
    }

    @Override
    public int getBackgroundActiveColor() {
        return backgroundActiveColor != INVALID_RESOURCE_ID ? backgroundActiveColor : super.getBackgroundActiveColor();
    }

    @Override
    public int getBackgroundBanColor() {
        return backgroundBanColor != INVALID_RESOURCE_ID ? backgroundBanColor : super.getBackgroundBanColor();
    }

    /**
     * Returns the cached instance while it is still reachable, else builds one from the spec and
     * caches it, else returns the superclass default, which is null for this getter.
     */
    @Override
    public Drawable getButtonBackgroundDrawable() {
        // -优先从内存缓存中获取
        if (buttonRef != null && buttonRef.get() != null) {
            return buttonRef.get();
        }

        if (buttonSpec != null) {
            Drawable d = resolveDrawable(buttonSpec);
            if (d != null) {
                buttonRef = new WeakReference<Drawable>(d);
                return d;
            }
        }

        return super.getButtonBackgroundDrawable();
    }


    @Override
    public Drawable getContainerBackgroundDrawable() {
        // -优先从内存缓存中获取
        if (containerRef != null && containerRef.get() != null) {
            return containerRef.get();
        }

        // -加载默认配置图片资源
        if (containerSpec != null) {
            Drawable d = resolveDrawable(containerSpec);
            if (d != null) {
                containerRef = new WeakReference<Drawable>(d);
                return d;
            }
        }

        // The superclass returns null here, so an unresolved container spec yields no drawable.
        return super.getContainerBackgroundDrawable();
    }

    @Override
    public int getCursorColor() {
        return cursorColor != INVALID_RESOURCE_ID ? cursorColor : super.getCursorColor();
    }

    /**
     * Unlike the other drawable getters, this one never returns null. When a spec exists but does
     * not resolve, a white ColorDrawable is cached in its place; without a spec, a new uncached
     * white drawable is returned on each call.
     */
    @Override
    public Drawable getDialogBackgroundDrawable() {
        // -优先从内存缓存中获取
        if (dialogRef != null && dialogRef.get() != null) {
            return dialogRef.get();
        }

        // -加载默认配置图片资源
        if (dialogSpec != null) {
            Drawable d = resolveDrawable(dialogSpec);
            if (d != null) {
                dialogRef = new WeakReference<Drawable>(d);
                return d;
            }

            // -图片加载失败，使用纯白背景
            ColorDrawable defDrawable = new ColorDrawable(Color.WHITE);
            dialogRef = new WeakReference<Drawable>(defDrawable);
            return defDrawable;
        }

        return new ColorDrawable(Color.WHITE);
    }

    @Override
    public Drawable getDialogSlideErrorBackgroundDrawable() {
        // -优先从内存缓存中获取
        if (slideErrorRef != null && slideErrorRef.get() != null) {
            return slideErrorRef.get();
        }

        // -加载默认配置图片资源
        if (slideErrorSpec != null) {
            Drawable d = resolveDrawable(slideErrorSpec);
            if (d != null) {
                slideErrorRef = new WeakReference<Drawable>(d);
                return d;
            }
        }

        return super.getDialogSlideErrorBackgroundDrawable();
    }

    @Override
    public Drawable getFailedProgressDrawable() {
        // -优先从内存缓存中获取
        if (failedRef != null && failedRef.get() != null) {
            return failedRef.get();
        }

        // -加载默认配置图片资源
        if (failedSpec != null) {
            Drawable d = resolveDrawable(failedSpec);
            if (d != null) {
                failedRef = new WeakReference<Drawable>(d);
                return d;
            }
        }
        return super.getFailedProgressDrawable();
    }

    @Override
    public int getFrameColor() {
        return frameColor != INVALID_RESOURCE_ID ? frameColor : super.getFrameColor();
    }

    @Override
    public Drawable getKeyProgressDrawable() {
        // -优先从内存缓存中获取
        if (keyProgressRef != null && keyProgressRef.get() != null) {
            return keyProgressRef.get();
        }

        // -加载默认配置图片资源
        if (keyProgressSpec != null) {
            Drawable d = resolveDrawable(keyProgressSpec);
            if (d != null) {
                keyProgressRef = new WeakReference<Drawable>(d);
                return d;
            }
        }
        return super.getKeyProgressDrawable();
    }

    /**
     * With no spec, the default delete icon is resolved on every call and never cached. With a
     * spec, a failed resolution also falls back to that icon, but the result is cached. Only when
     * the icon is also unavailable does the superclass null come back.
     */
    @Override
    public Drawable getNineDiagramCloseDrawable() {
        // -优先从内存缓存中获取
        if (closeRef != null && closeRef.get() != null) {
            return closeRef.get();
        }

        if (closeSpec == null) {
            DrawableSpec spec = new DrawableSpec();
            spec.resId = R.drawable.yoda_icon_delete;
            return resolveDrawable(spec);
        }

        Drawable close = resolveDrawable(closeSpec);

        // 解析失败时退回默认删除图标
        if (close == null) {
            close = Utils.getDrawable(R.drawable.yoda_icon_delete);
        }

        if (close != null) {
            closeRef = new WeakReference<>(close);
            return close;
        }

        return super.getNineDiagramCloseDrawable();
    }

    @Override
    public Drawable getNineDiagramDividerDrawable() {
        // -优先从内存缓存中获取
        if (dividerRef != null && dividerRef.get() != null) {
            return dividerRef.get();
        }

        // -加载默认配置图片资源
        if (dividerSpec != null) {
            Drawable d = resolveDrawable(dividerSpec);
            if (d != null) {
                dividerRef = new WeakReference<Drawable>(d);
                return d;
            }
        }

        return super.getNineDiagramDividerDrawable();
    }

    /**
     * Only the spec's inline colour counts: a theme that points this attribute at a colour
     * resource fills resId instead, leaves color at -1, and so yields the superclass white.
     */
    @Override
    public int getNineDiagramTextColor() {
        // -优先从内存缓存中获取
        if (textColorRef != null && textColorRef.get() != null) {
            return textColorRef.get();
        }

        // -加载配置的颜色
        if (textColorSpec != null) {
            int textColor = textColorSpec.color;
            if (textColor != INVALID_RESOURCE_ID) {
                textColorRef = new WeakReference<>(textColor);
                return textColor;
            }
        }

        return super.getNineDiagramTextColor();
    }

    @Override
    public int getPrimaryColor() {
        return primaryColor != INVALID_RESOURCE_ID ? primaryColor : super.getPrimaryColor();
    }

    /**
     * A null theme string defers to the superclass, which also returns null.
     */
    @Override
    public String getSlideDialogTitle() {
        if (slideDialogTitle == null) {
            return super.getSlideDialogTitle();
        }
        return slideDialogTitle;
    }

    @Override
    public Drawable getSlideProgressDrawable() {
        // -优先从内存缓存中获取
        if (slideProgressRef != null && slideProgressRef.get() != null) {
            return slideProgressRef.get();
        }

        // -加载默认配置图片资源
        if (slideProgressSpec != null) {
            Drawable d = resolveDrawable(slideProgressSpec);
            if (d != null) {
                slideProgressRef = new WeakReference<Drawable>(d);
                return d;
            }
        }

        return super.getSlideProgressDrawable();
    }

    /**
     * Business value first, then the theme string; the superclass supplies null when neither is
     * set.
     */
    @Override
    public String getSnackBar() {
        if (snackBar == null) {
            return super.getSnackBar();
        }
        return snackBar;
    }

    @Override
    public Drawable getSuccessProgressDrawable() {
        // -优先从内存缓存中获取
        if (successRef != null && successRef.get() != null) {
            return successRef.get();
        }

        // -加载默认配置图片资源
        if (successSpec != null) {
            Drawable d = resolveDrawable(successSpec);
            if (d != null) {
                successRef = new WeakReference<Drawable>(d);
                return d;
            }
        }

        // When the success drawable is unresolved, this falls back to the parent's success-progress
        // drawable.
        return super.getSuccessProgressDrawable();
    }

    @Override
    public int getTextColor() {
        return textColor != INVALID_RESOURCE_ID ? textColor : super.getTextColor();
    }

    /**
     * Returns the applied theme id, or the superclass YodaThemeBase style when none was applied.
     */
    @Override
    public int getTheme() {
        return theme != INVALID_RESOURCE_ID ? theme : super.getTheme();
    }

    @Override
    public int getToolbarBackArrowColor() {
        return toolbarBackArrowColor != INVALID_RESOURCE_ID ? toolbarBackArrowColor : super.getToolbarBackArrowColor();
    }

    /**
     * The spec is set only on the legacy path, so a styled theme always gets the superclass
     * drawable, a new ColorDrawable of the default status background colour.
     */
    @Override
    public Drawable getToolbarBackgroundDrawable() {
        // -优先从内存缓存中获取
        if (toolbarBackgroundRef != null && toolbarBackgroundRef.get() != null) {
            return toolbarBackgroundRef.get();
        }

        // -加载默认配置图片资源
        if (toolbarBackgroundSpec != null) {
            Drawable d = resolveDrawable(toolbarBackgroundSpec);
            if (d != null) {
                toolbarBackgroundRef = new WeakReference<Drawable>(d);
                return d;
            }
        }

        return super.getToolbarBackgroundDrawable();
    }

    @Override
    public String getToolbarTitle() {
        return toolbarTitle == null ? super.getToolbarTitle() : toolbarTitle;
    }

    @Override
    public int getToolbarTitleColor() {
        return toolbarTitleColor != INVALID_RESOURCE_ID ? toolbarTitleColor : super.getToolbarTitleColor();
    }

    @Override
    public MobileUnavailableView getViewWhenMobilePhoneUnavailable() {
        // Delegates to the business config, or returns the superclass null after reset or when
        // constructed with a null config.
        return businessConfig != null ? businessConfig.getViewWhenMobilePhoneUnavailable() : super.getViewWhenMobilePhoneUnavailable();
    }

    @Override
    public boolean usingBusinessTheme() {
        // True only after applyTheme stored an id other than -1.
        return theme != INVALID_RESOURCE_ID;
    }

    @Override
    public boolean usingNewConfigAPI(){
        return newConfigApi;
    }

    /**
     * Both fields use -1 to mean unset, matching INVALID_RESOURCE_ID.
     */
    private static class DrawableSpec {
        int resId = -1;
        int color = -1;
    }
}
