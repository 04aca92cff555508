/*
 * Wraps a FragmentManager to swap fragments in one container view with slide animations. replace
 * pushes onto the back stack so pop can undo it, while show adds with no back-stack entry, so pop
 * does not remove a shown fragment.
 */
package com.meituan.android.yoda.util;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.meituan.android.yoda.R;

public class ChildFragmentManager {

    private static final String TAG = "ChildFragmentManager";

    // Container for fragment.
    private int containerResId;
    private FragmentManager mFragmentManager;

    public ChildFragmentManager(FragmentManager manager, int containerResId) {
        mFragmentManager = manager;
        this.containerResId = containerResId;
    }

    /**
     * Returns false when the back stack is empty so the caller can handle back itself;
     * popBackStack is asynchronous, so the fragment changes after this returns.
     */
    public boolean pop() {
        if (mFragmentManager != null) {
            if (mFragmentManager.getBackStackEntryCount() == 0) {
                return false;
            }
            mFragmentManager.popBackStack();
            return true;
        }
        return false;
    }

    public void replace(Fragment fragment, String tag) {
        if (mFragmentManager != null) {
            // commitAllowingStateLoss lets this run after the host has saved its state, at the
            // cost that the change may be lost if that state is restored.
            mFragmentManager
                    .beginTransaction()
                    .setCustomAnimations(R.anim.fragment_right_enter_anim, R.anim.fragment_left_exit_anim,
                            R.anim.fragment_left_enter_anim, R.anim.fragment_right_exit_anim)
                    .replace(containerResId, fragment, tag)
                    .addToBackStack(null)
                    .commitAllowingStateLoss();
        }
    }

    public void show(Fragment fragment, String tag) {
        if (mFragmentManager != null) {
            mFragmentManager
                    .beginTransaction()
                    .add(containerResId, fragment, tag)
                    .commitAllowingStateLoss();
        }
    }

}
