/*
 * Host-supplied settings: server host, city and app identifiers, and title bar styling; the title
 * bar is shown by default, and appId and appName start as non-null strings.
 */
package com.meituan.android.quickpass.bus.entity;

import android.support.annotation.ColorInt;
import android.support.annotation.Dimension;
import android.support.annotation.DrawableRes;

public class Config {
    public boolean homePageNeedTitleBar = true;
    public String host;
    public String cityId;
    public String appId = "";
    public String appName = "";
    @ColorInt
    public int titleBarColor;
    @ColorInt
    public int titleColor;
    @DrawableRes
    public int backRes;
    @Dimension
    public int titleBarHeight;
}
