/*
 * Resets all behavior-collection state in one call: the DataKeeper singleton, the state of the
 * hook tools and the cached instances of each entry type.
 */
package com.meituan.android.yoda.model.behavior;

import com.meituan.android.yoda.model.behavior.collection.DataKeeper;
import com.meituan.android.yoda.model.behavior.entry.AcceleratorEntry;
import com.meituan.android.yoda.model.behavior.entry.ClickEntry;
import com.meituan.android.yoda.model.behavior.entry.InputEntry;
import com.meituan.android.yoda.model.behavior.entry.TouchEntry;
import com.meituan.android.yoda.model.behavior.tool.ActivityLifecycleHookTool;
import com.meituan.android.yoda.model.behavior.tool.ConsumerFinder;
import com.meituan.android.yoda.model.behavior.tool.TouchEventDispatcher;

class Recycler {

    public static void recycle() {
        // 重置数据
        DataKeeper.getSingleInstance().recycle();
        ConsumerFinder.recycle();
        TouchEventDispatcher.recycle();
        ActivityLifecycleHookTool.recycle();
        ClickEntry.clearCache();
        InputEntry.clearCache();
        TouchEntry.clearCache();
        AcceleratorEntry.clearCache();
    }

}
