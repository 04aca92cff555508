/*
 * Base AppCompatActivity that holds one lifecycle callback and a set of messengers. It applies the
 * theme from the active UI config before setting the layout, and binds the Recorder each time it
 * resumes. Subclasses only supply the layout through getContentView, and onCreate registers the
 * activity itself as a messenger.
 */
package com.meituan.android.yoda.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.util.ArraySet;
import android.support.v7.app.AppCompatActivity;

import com.meituan.android.yoda.callbacks.IActivityLifecycleController;
import com.meituan.android.yoda.config.ui.UIConfigHolder;
import com.meituan.android.yoda.interfaces.IActivityLifecycleCallback;
import com.meituan.android.yoda.interfaces.IActivityMessenger;
import com.meituan.android.yoda.model.behavior.Recorder;

import java.util.Set;

abstract class BaseActivity extends AppCompatActivity implements IActivityLifecycleController, IActivityMessenger {

    /**
     * An ArraySet with initial capacity 8; adding the same messenger twice keeps one entry.
     */
    private Set<IActivityMessenger> mActivityMessengers = new ArraySet<>(8);
    protected IActivityLifecycleCallback mActivityLifecycleCallback;

    protected int uiType;

    @Override
    public void add(@NonNull IActivityLifecycleCallback lifecycleCallback) {
        // Only one callback is held, so adding another replaces the previous one.
        mActivityLifecycleCallback = lifecycleCallback;
    }

    @Override
    public boolean remove(@NonNull IActivityLifecycleCallback lifecycleCallback) {
        // Clears the callback whatever argument is passed, and always reports true.
        mActivityLifecycleCallback = null;
        return true;
    }

    @Override
    public void addMessenger(@NonNull IActivityMessenger activityMessenger) {
        mActivityMessengers.add(activityMessenger);
    }

    @Override
    public void removeMessenger(@NonNull IActivityMessenger activityMessenger) {
        mActivityMessengers.remove(activityMessenger);
    }

    @Override
    public Set<? extends IActivityMessenger> getMessengers() {
        // Returns the live set itself, so changes made through addMessenger and removeMessenger
        // show in it.
        return mActivityMessengers;
    }

    @Override
    public void setCountryCode(String[] value) {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int theme = UIConfigHolder.getActiveConfig().getTheme();
        // A theme of -1 is skipped; if setTheme throws, the exception is swallowed and the current
        // theme stays.
        if (theme != -1) {
            try {
                setTheme(theme);
            } catch (Exception ignored) {
            }
        }

        Intent intent = getIntent();
        intent.getIntExtra("first_type", 0);
        // The layout is always chosen for UI type 0, and uiType is set to match.
        setContentView(getContentView(0));
        uiType = 0;
        addMessenger(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Recorder.bindActivity(this);
    }

    protected abstract int getContentView(int firstUiType);
}
