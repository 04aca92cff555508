/*
 * Configures a Toolbar's navigation arrow and background from either the legacy UI config object
 * or theme attributes, depending on whether the active config reports the new config API.
 * Instances come from newInstance and expose chainable setters that each return the helper.
 */
package com.meituan.android.yoda.util;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.Toolbar;

import com.meituan.android.yoda.R;
import com.meituan.android.yoda.config.ui.UIConfigHolder;
import com.meituan.android.yoda.widget.drawable.ArrowDrawable;

public class ToolbarHelper {

    private Activity mActivity;
    private Toolbar mToolbar;

    private ToolbarHelper(Activity activity, Toolbar toolbar) {
        this.mActivity = activity;
        this.mToolbar = toolbar;
    }

    public static ToolbarHelper newInstance(Activity activity, Toolbar toolbar) {
        return new ToolbarHelper(activity, toolbar);
    }

    /**
     * Chooses the icon in this order. Under the legacy API it returns an ArrowDrawable tinted with
     * the config's back-arrow color. Otherwise it returns the theme's Toolbar navigationIcon as is
     * when set, else an ArrowDrawable tinted with the theme's yodaToolbarNavigationIconColor,
     * falling back to the config color when that color reads as -1.
     */
    public Drawable getNavigationIcon() {
        int arrowColor;
        ArrowDrawable arrowDrawable;
        if (!UIConfigHolder.getActiveConfig().usingNewConfigAPI()) {
            arrowDrawable = new ArrowDrawable();
            arrowColor = UIConfigHolder.getActiveConfig().getToolbarBackArrowColor();
        } else {
            SafeTypedArray toolbarArray = SafeTypedArray.newInstance(mActivity, R.styleable.Toolbar);
            Drawable toolbarNavIcon = toolbarArray.getDrawable(R.styleable.Toolbar_navigationIcon);
            toolbarArray.recycle();
            if (toolbarNavIcon != null) {
                return toolbarNavIcon;
            } else {
                SafeTypedArray typedArray = SafeTypedArray.newInstance(mActivity, R.styleable.YodaBase);
                // -1 marks the attribute as unset; SafeTypedArray also returns -1 when the read
                // fails.
                arrowColor =  typedArray.getInt(R.styleable.YodaBase_yodaToolbarNavigationIconColor, -1);
                typedArray.recycle();
                if (arrowColor != -1) {
                    arrowDrawable = new ArrowDrawable();
                } else {
                    arrowDrawable = new ArrowDrawable();
                    arrowColor = UIConfigHolder.getActiveConfig().getToolbarBackArrowColor();
                }
            }
        }
        return arrowDrawable.color(arrowColor).height(20);
    }

    public ToolbarHelper setBackgroundColor() {
        // Under the new config API the background is left to the toolbar's own style.
        if (!UIConfigHolder.getActiveConfig().usingNewConfigAPI()) {
            mToolbar.setBackground(UIConfigHolder.getActiveConfig().getToolbarBackgroundDrawable());
        }
        return this;
    }

    public ToolbarHelper setNavigationIcon() {
        mToolbar.setNavigationIcon(getNavigationIcon());
        return this;
    }
}
