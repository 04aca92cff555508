package com.meituan.android.yoda.util;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.meituan.android.yoda.R;
import com.meituan.android.yoda.interfaces.ICreator;

/**
 * Shows the verification steps of a host activity in its container: the first step is added, each
 * later one replaces it on the back stack, so back returns to the step before.
 */
public final class FragmentManager {

    private static final FragmentManager INSTANCE = new FragmentManager();

    private FragmentManager() {
    }

    public static FragmentManager singleInstance() {
        return INSTANCE;
    }

    /**
     * @param container 容器 id，-1 为宿主的默认容器
     */
    public void show(FragmentActivity activity, int container, ICreator creator) {
        if (ViewUtil.isActivityFinishing(activity) || creator == null) {
            return;
        }
        int containerId = container == -1 ? R.id.yoda_fragment_container : container;
        android.support.v4.app.FragmentManager manager = activity.getSupportFragmentManager();
        Fragment fragment = (Fragment) creator.getTarget();
        if (manager.findFragmentById(containerId) == null) {
            manager.beginTransaction().add(containerId, fragment, creator.getTag()).commitAllowingStateLoss();
        } else {
            manager.beginTransaction().replace(containerId, fragment, creator.getTag())
                    .addToBackStack(creator.getTag()).commitAllowingStateLoss();
        }
    }

    /**
     * @return true when a step was popped, false when the first step is showing
     */
    public boolean handleBackPress(FragmentActivity activity) {
        if (ViewUtil.isActivityFinishing(activity)) {
            return false;
        }
        android.support.v4.app.FragmentManager manager = activity.getSupportFragmentManager();
        if (manager.getBackStackEntryCount() == 0) {
            return false;
        }
        manager.popBackStack();
        return true;
    }

    /**
     * Holds no activity or fragment, so there is nothing to let go of.
     */
    public void recycle() {
    }
}
