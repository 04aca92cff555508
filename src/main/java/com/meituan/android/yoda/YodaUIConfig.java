/*
 * Business UI config built by chained setters and read through the IBusinessUIConfig getters.
 * Defaults are the iOS-style loading indicator, a theme of -1, and a null toolbar title and snack
 * bar. No setter exists for the loading style, so getLoadingStyle always returns
 * LOADING_STYLE_IOS. getViewWhenMobilePhoneUnavailable always returns null.
 */
package com.meituan.android.yoda;

import android.support.annotation.StyleRes;

import com.meituan.android.yoda.config.ui.IBusinessUIConfig;

public final class YodaUIConfig implements IBusinessUIConfig {

    /**
     * 加载进度样式-横向进度样式
     */
    public static final int LOADING_STYLE_HORIZONTAL = 0;

    /**
     * 加载进度样式-仿IOS原生菊花样式
     */
    public static final int LOADING_STYLE_IOS = 1;

    private int mLoadingStyle = LOADING_STYLE_IOS;

    /**
     * Stays -1 until setTheme is called with a style resource.
     */
    private int mStyleId = -1;

    private String mToolbarTitle = null;

    private String mSnackBar = null;

    private YodaUIConfig() {
    }

    public static YodaUIConfig newInstance() {
        return new YodaUIConfig();
    }


    @Override
    public int getTheme() {
        return mStyleId;
    }

    @Override
    public String getToolbarTitle() {
        return mToolbarTitle;
    }

    /*API预留*/
    @Override
    public MobileUnavailableView getViewWhenMobilePhoneUnavailable() {
        return null;
    }

    @Override
    public int getLoadingStyle() {
        return mLoadingStyle;
    }

    @Override
    public String getSnackBar() {
        return mSnackBar;
    }

    public YodaUIConfig setSnackBar(String mSnackBar) {
        this.mSnackBar = mSnackBar;
        return this;
    }

    public YodaUIConfig setTheme(@StyleRes int styleId) {
        mStyleId = styleId;
        return this;
    }

    public YodaUIConfig setToolbarTitle(String title) {
        mToolbarTitle = title;
        return this;
    }
}
