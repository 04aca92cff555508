/*
 * Extends the business interface with the full set of colours and drawables the SDK screens use,
 * plus flags for whether a business theme and the newer attribute set are in use.
 * DefaultSDKUIConfig supplies the built-in values. Its colour getters load a colour resource on
 * first call and keep it in a protected field, while most drawable getters return null.
 * BusinessUIConfig subclasses it and pre-fills those same fields from a theme, so the lazy
 * defaults are skipped.
 */
package com.meituan.android.yoda.config.ui;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.meituan.android.yoda.R;
import com.meituan.android.yoda.YodaUIConfig;
import com.meituan.android.yoda.util.Utils;

public interface ISDKUIConfig extends IBusinessUIConfig {

    /**
     * Marks both an unset resource id and an unset colour throughout the config classes.
     */
    int INVALID_RESOURCE_ID = -1;

    /**
     * 状态栏阴影颜色
     */
    int getFrameColor();

    /**
     * 背景底色
     */
    Drawable getContainerBackgroundDrawable();

    /**
     * toolbar 的backArrow 颜色
     */
    int getToolbarBackArrowColor();

    /**
     * 状态栏标题颜色, 注意，这边修改的是SDK自带toolbar的标题
     */
    int getToolbarTitleColor();

    Drawable getToolbarBackgroundDrawable();

    /**
     * 数字下划线的颜色
     */
    int getCursorColor();

    /**
     * 文字主颜色
     */
    int getPrimaryColor();

    int getTextColor();


    /**
     * loading ui资源
     */
    Drawable getSlideProgressDrawable();


    Drawable getKeyProgressDrawable();

    Drawable getSuccessProgressDrawable();

    Drawable getFailedProgressDrawable();


    /**
     * dialog样式
     */
    Drawable getDialogBackgroundDrawable();

    /**
     * 滑动错误 dialog样式
     */
    Drawable getDialogSlideErrorBackgroundDrawable();

    /**
     * 按钮背景色
     */
    Drawable getButtonBackgroundDrawable();

    int getBackgroundNormalColor();

    int getBackgroundActiveColor();

    int getBackgroundBanColor();


    String getSlideDialogTitle();

    Drawable getNineDiagramDividerDrawable();

    Drawable getNineDiagramCloseDrawable();

    int getNineDiagramTextColor();

    boolean usingBusinessTheme();

    boolean usingNewConfigAPI();

    /**
     * Every colour field starts at INVALID_RESOURCE_ID. Once a getter has loaded a default, the
     * field keeps it for the life of the object, so later calls skip the resource lookup.
     */
    class DefaultSDKUIConfig implements ISDKUIConfig {

        protected int frameColor = INVALID_RESOURCE_ID;
        protected int toolbarBackArrowColor = INVALID_RESOURCE_ID;
        protected int toolbarTitleColor = INVALID_RESOURCE_ID;
        protected int primaryColor = INVALID_RESOURCE_ID;
        protected int cursorColor = INVALID_RESOURCE_ID;
        protected int textColor = INVALID_RESOURCE_ID;
        protected int backgroundActiveColor = INVALID_RESOURCE_ID;
        protected int backgroundNormalColor = INVALID_RESOURCE_ID;
        protected int backgroundBanColor = INVALID_RESOURCE_ID;

        @Override
        public int getTheme() {
            // Also the fallback theme of BusinessUIConfig when no business theme was applied.
            return R.style.YodaThemeBase;
        }

        @Override
        public String getToolbarTitle() {
            // Empty rather than null, so the title fallback never ends in null.
            return "";
        }

        @Override
        public String getSnackBar() {
            return null;
        }

        @Override
        public int getLoadingStyle() {
            return YodaUIConfig.LOADING_STYLE_IOS;
        }

        @Override
        public MobileUnavailableView getViewWhenMobilePhoneUnavailable() {
            return null;
        }

        /**
         * A field that is already set, by a subclass from its theme or by an earlier call, is
         * returned as is; otherwise Utils.getColor loads the default once and stores it.
         */
        @Override
        public int getFrameColor() {
            if (frameColor != INVALID_RESOURCE_ID) {
                return frameColor;
            }

            frameColor = Utils.getColor(R.color.yoda_default_frame_color);
            return frameColor;
        }

        @Override
        public Drawable getContainerBackgroundDrawable() {
            // Null means no container background; BusinessUIConfig returns this when its spec does
            // not resolve.
            return null;
        }

        @Override
        public int getToolbarBackArrowColor() {
            if (toolbarBackArrowColor != INVALID_RESOURCE_ID) {
                return toolbarBackArrowColor;
            }

            toolbarBackArrowColor = Utils.getColor(R.color.yoda_default_status_arrow_color);
            return toolbarBackArrowColor;
        }

        @Override
        public int getToolbarTitleColor() {
            if (toolbarTitleColor != INVALID_RESOURCE_ID) {
                return toolbarTitleColor;
            }

            toolbarTitleColor = Utils.getColor(R.color.yoda_default_status_title_color);
            return toolbarTitleColor;
        }

        @Override
        public Drawable getToolbarBackgroundDrawable() {
            // Builds a new ColorDrawable on every call instead of caching one.
            return new ColorDrawable(Utils.getColor(R.color.yoda_default_status_background_color));
        }

        /**
         * After this runs, getPrimaryColor returns the same cached value. A cursorColor field set
         * by a subclass is not seen here; BusinessUIConfig checks cursorColor itself before
         * calling this.
         */
        @Override
        public int getCursorColor() {
            // 默认光标颜色与主颜色共用同一缓存
            if (primaryColor != INVALID_RESOURCE_ID) {
                return primaryColor;
            }

            primaryColor = Utils.getColor(R.color.yoda_colorPrimary);
            return primaryColor;
        }

        @Override
        public int getPrimaryColor() {
            if (primaryColor != INVALID_RESOURCE_ID) {
                return primaryColor;
            }

            primaryColor = Utils.getColor(R.color.yoda_colorPrimary);
            return primaryColor;
        }

        /**
         * Kept apart from primaryColor and loaded from yoda_default_text_color, although
         * BusinessUIConfig sets it equal to a theme's primary colour.
         */
        @Override
        public int getTextColor() {
            if (textColor != INVALID_RESOURCE_ID) {
                return textColor;
            }

            textColor = Utils.getColor(R.color.yoda_default_text_color);
            return textColor;
        }

        /**
         * The progress, dialog and button drawable defaults below are all null. BusinessUIConfig
         * returns these nulls when its spec is absent or unresolved, except for the dialog
         * background, which it replaces with white.
         */
        @Override
        public Drawable getSlideProgressDrawable() {
            return null;
        }

        @Override
        public Drawable getKeyProgressDrawable() {
            return null;
        }

        @Override
        public Drawable getSuccessProgressDrawable() {
            return null;
        }

        @Override
        public Drawable getFailedProgressDrawable() {
            return null;
        }

        @Override
        public Drawable getDialogBackgroundDrawable() {
            return null;
        }

        @Override
        public Drawable getDialogSlideErrorBackgroundDrawable() {
            return null;
        }

        @Override
        public Drawable getButtonBackgroundDrawable() {
            return null;
        }

        /**
         * Same lazy caching as getFrameColor, applied to the normal, active and banned button
         * backgrounds.
         */
        @Override
        public int getBackgroundNormalColor() {
            if (backgroundNormalColor != INVALID_RESOURCE_ID) {
                return backgroundNormalColor;
            }

            backgroundNormalColor = Utils.getColor(R.color.yoda_default_btn_background_normal_color);
            return backgroundNormalColor;
        }

        @Override
        public int getBackgroundActiveColor() {
            if (backgroundActiveColor != INVALID_RESOURCE_ID) {
                return backgroundActiveColor;
            }

            backgroundActiveColor = Utils.getColor(R.color.yoda_default_btn_background_active_color);
            return backgroundActiveColor;
        }

        @Override
        public int getBackgroundBanColor() {
            if (backgroundBanColor != INVALID_RESOURCE_ID) {
                return backgroundBanColor;
            }

            backgroundBanColor = Utils.getColor(R.color.yoda_default_btn_background_ban_color);
            return backgroundBanColor;
        }

        @Override
        public String getSlideDialogTitle() {
            // Null, so a slide dialog title exists only when a styled theme supplies one.
            return null;
        }

        @Override
        public Drawable getNineDiagramDividerDrawable() {
            return null;
        }

        @Override
        public Drawable getNineDiagramCloseDrawable() {
            return null;
        }

        @Override
        public int getNineDiagramTextColor() {
            // A fixed colour that is not cached in any field.
            return Color.WHITE;
        }

        @Override
        public boolean usingBusinessTheme() {
            // BusinessUIConfig overrides this to report whether a theme id was applied.
            return false;
        }

        @Override
        public boolean usingNewConfigAPI() {
            // True for the default config, matching the initial newConfigApi value in
            // BusinessUIConfig.
            return true;
        }
    }
}
