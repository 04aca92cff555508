/*
 * Attaches input and window hooks to an activity, its fragments, dialogs and single views so user
 * behavior can be collected. Hooking an activity first stamps the page start time in the shared
 * DataKeeper, then registers it with the lifecycle tool. It then covers fragments already present
 * and, through a lifecycle callback, fragments whose views are created later. Finally it binds the
 * content view and the window. Views whose text is encrypted skip the hooks and are written to
 * DataKeeper directly.
 */
package com.meituan.android.yoda.model.behavior;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.Window;

import com.meituan.android.yoda.model.behavior.collection.DataKeeper;
import com.meituan.android.yoda.model.behavior.tool.ActivityLifecycleHookTool;
import com.meituan.android.yoda.model.behavior.tool.InputEventHookTool;
import com.meituan.android.yoda.model.behavior.tool.WindowCallbackHookTool;
import com.meituan.android.yoda.util.ViewUtil;

import java.util.List;

class Driver {

    static void hookActivity(FragmentActivity activity) {
        // A finishing activity is skipped entirely, so no start time, fragment callback or window
        // binding is registered for it.
        if (ViewUtil.isActivityFinishing(activity)) {
            return;
        }
        // 记录页面开始时间
        DataKeeper.getSingleInstance().recordPageStartedTime();
        ActivityLifecycleHookTool.registerActivity(activity);
        // 避免还未初始化的 Fragment 监听不到
        try {
            // Flushes queued fragment transactions so fragments that were added but not yet
            // attached show up in getFragments below; any exception is swallowed so hooking still
            // goes on.
            activity.getSupportFragmentManager().executePendingTransactions();
        } catch (Exception ignore) {
        }
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        if (fragments != null) {
            for (Fragment fragment : fragments) {
                hookFragment(fragment);
            }
        }
        // The true flag also reports nested child fragments, so fragments at any depth whose views
        // are created after this point get hooked here.
        activity.getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
                super.onFragmentViewCreated(fm, f, v, savedInstanceState);
                hookFragment(f);
            }
        }, true);
        hookViewInput(activity.findViewById(android.R.id.content));
        WindowCallbackHookTool.bind(activity.getWindow());
    }

    static void hookDialog(Dialog dialog) {
        if (dialog == null) {
            return;
        }
        // 记录页面开始时间
        DataKeeper.getSingleInstance().recordPageStartedTime();
        Window window = dialog.getWindow();
        if (window != null) {
            WindowCallbackHookTool.bind(window);
            InputEventHookTool.bind(window.getDecorView());
        }
    }

    private static void hookFragment(Fragment fragment) {
        if (fragment != null) {
            InputEventHookTool.bind(fragment.getView());
            if (fragment instanceof DialogFragment) {
                // A dialog fragment shows its content in its own dialog window, separate from the
                // activity window, so that window gets its own callback binding.
                Dialog dialog = ((DialogFragment) fragment).getDialog();
                if (dialog != null) {
                    WindowCallbackHookTool.bind(dialog.getWindow());
                }
            }
        }
    }

    static void hookViewInput(View view) {
        InputEventHookTool.bind(view);
    }

    /**
     * 适合业务侧内部使用 EditText,并且在 EditText 的 getText() 方法返回的字符串被加密的情况下
     */
    static void hookViewInput(View view, String encryptedString) {
        // The encrypted text is stored as the input value, keyed by the view's identity, instead
        // of attaching a hook that would read the field's plain text.
        DataKeeper.getSingleInstance().recordInputEvent(encryptedString, ViewUtil.getViewIdentity(view));
        Printer.printInput(String.valueOf(ViewUtil.getViewIdentity(view)), encryptedString);
    }

}
