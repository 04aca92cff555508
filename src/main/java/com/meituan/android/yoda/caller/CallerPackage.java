/*
 * Bundles a YodaResult, the response listener, a TypeChecker and an int index as public fields. It
 * adds no logic beyond a toString that lists all four values.
 */
package com.meituan.android.yoda.caller;

import com.meituan.android.yoda.YodaResponseListener;
import com.meituan.android.yoda.bean.YodaResult;

@SuppressWarnings("WeakerAccess")
public class CallerPackage {

    @SuppressWarnings("SpellCheckingInspection")
    public YodaResult yodaResult;

    @SuppressWarnings("SpellCheckingInspection")
    public YodaResponseListener yodaListener;

    public TypeChecker typeChecker;

    public int originListIndex;

    @Override
    public String toString() {
        return "CallerPackage{" +
                "yodaResult=" + yodaResult +
                ", yodaListener=" + yodaListener +
                ", typeChecker=" + typeChecker +
                ", originListIndex=" + originListIndex +
                '}';
    }

}
