/*
 * Abstract hook whose subclasses supply the fingerprint string on request.
 */
package com.meituan.android.yoda.plugins;

public abstract class FingerPrintHook {
    
    public abstract String requestfingerPrint();
}
