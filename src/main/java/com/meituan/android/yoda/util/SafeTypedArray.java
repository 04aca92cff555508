/*
 * Wraps a TypedArray obtained from a context's theme so that each typed read catches any Exception
 * and returns the caller's default instead of crashing on a wrongly typed attribute value. Create
 * it through a newInstance overload, read values, then call recycle once, as the callers in
 * ToolbarHelper and Utils do.
 */
package com.meituan.android.yoda.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.AttrRes;
import android.support.annotation.StyleRes;
import android.support.annotation.StyleableRes;
import android.util.AttributeSet;

/**
 * an "never fail" TypeArray, to prevent crash when set the wrong value type in attr, see {@link AttributeSet} for more details
 */
public class SafeTypedArray {

    /**
     * Holds the one TypedArray for this wrapper's lifetime; it is never replaced after
     * construction.
     */
    private TypedArray mTypedArray;

    private SafeTypedArray(Context context, AttributeSet set, @StyleableRes int[] attrs, @AttrRes int defStyleAttr, @StyleRes int defStyleRes) {
        this.mTypedArray = context.obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes);
    }

    public static SafeTypedArray newInstance(Context context, AttributeSet attrs, @StyleableRes int[] attrRes) {
        return new SafeTypedArray(context, attrs, attrRes, 0, 0);
    }

    /**
     * The other overloads pass 0 for defStyleAttr and defStyleRes, which means no default style is
     * consulted.
     */
    public static SafeTypedArray newInstance(Context context, AttributeSet attrs, @StyleableRes int[] attrRes, @AttrRes int defStyleAttr, @StyleRes int defStyleRes) {
        return new SafeTypedArray(context, attrs, attrRes, defStyleAttr, defStyleRes);
    }

    /**
     * With no AttributeSet, values come only from the context's theme.
     */
    public static SafeTypedArray newInstance(Context context, @StyleableRes int[] attrRes) {
        return new SafeTypedArray(context, null, attrRes, 0, 0);
    }

    public boolean getBoolean(@StyleableRes int index, boolean defValue) {
        try {
            return mTypedArray.getBoolean(index, defValue);
        } catch (Exception e) {
        }
        return defValue;
    }

    public int getColor(@StyleableRes int index, int defValue) {
        try {
            return mTypedArray.getColor(index, defValue);
        } catch (Exception e) {
        }
        return defValue;
    }

    public float getDimension(@StyleableRes int index, float defValue) {
        try {
            return mTypedArray.getDimension(index, defValue);
        } catch (Exception e) {
        }
        return defValue;
    }

    public int getDimensionPixelOffset(@StyleableRes int index, int defValue) {
        try {
            return mTypedArray.getDimensionPixelOffset(index, defValue);
        } catch (Exception e) {
        }
        return defValue;
    }

    /**
     * 针对没有Drawable属性的情况也需要安全处理
     */
    public Drawable getDrawable(@StyleableRes int index) {
        // Returns null both when the read throws and when the attribute is not set, so callers can
        // test for null to choose a fallback.
        try {
            return mTypedArray.getDrawable(index);
        } catch (Exception e) {
        }
        return null;
    }

    public int getInt(@StyleableRes int index, int defValue) {
        try {
            return mTypedArray.getInt(index, defValue);
        } catch (Exception e) {
        }
        return defValue;
    }

    public int getResourceId(@StyleableRes int index, int defValue) {
        try {
            return mTypedArray.getResourceId(index, defValue);
        } catch (Exception e) {
        }
        return defValue;
    }

    /**
     * On an exception this returns "", but an attribute that is simply not defined still comes
     * back as null from TypedArray.getString, so callers need to handle both.
     */
    public String getString(@StyleableRes int index) {
        try {
            return mTypedArray.getString(index);
        } catch (Exception e) {
        }
        return "";
    }

    /**
     * Give back a previously retrieved TypedArray, for later re-use.
     */
    public void recycle() {
        mTypedArray.recycle();
    }

}
