/*
 * Contract for an object that keeps registered activity lifecycle callbacks and messengers.
 * Callbacks and messengers are added and removed separately, and the current messengers can be
 * read back as a set.
 */
package com.meituan.android.yoda.callbacks;

import android.support.annotation.NonNull;

import com.meituan.android.yoda.interfaces.IActivityLifecycleCallback;
import com.meituan.android.yoda.interfaces.IActivityMessenger;

import java.util.Set;

public interface IActivityLifecycleController {
    void add(@NonNull IActivityLifecycleCallback callback);
    /**
     * @return remove是否成功
     */
    boolean remove(@NonNull IActivityLifecycleCallback callback);

    void addMessenger(@NonNull IActivityMessenger messenger);

    void removeMessenger(@NonNull IActivityMessenger messenger);

    Set<? extends IActivityMessenger> getMessengers();
}
