/*
 * Declares what a business integration may customise: the theme, toolbar title, snack-bar text,
 * loading style and a replacement view.
 */
package com.meituan.android.yoda.config.ui;

import android.support.annotation.StyleRes;

public interface IBusinessUIConfig {

    class MobileUnavailableView {
    }

    /**
     * 内容视图主题
     */
    @StyleRes
    int getTheme();

    /**
     * 当需要个性化Toolbar标题时候使用
     */
    String getToolbarTitle();

    /**
     * A non-null value here overrides the theme's snack-bar string.
     */
    String getSnackBar();
    
    /**
     * 自定义loading的ui
     */
    int getLoadingStyle();

    /**
     * 安全验证模块如果强制用户绑定手机的时候，通过此方法返回自定义的view以重写默认的交互逻辑
     *
     * @return MobileUnavailableView
     */
    MobileUnavailableView getViewWhenMobilePhoneUnavailable();
}
