/*
 * Declares a recycle hook, with a helper that recycles any object implementing it and ignores
 * others.
 */
package com.meituan.android.yoda.interfaces;

/**
 * 用于管理可被回收的资源
 */
public interface IFinalizer {

    void recycle();

    class RecycleHelper {

        public static void recycleIfFinalizer(Object object) {
            if (object instanceof IFinalizer) {
                ((IFinalizer) object).recycle();
            }
        }
    }
}
