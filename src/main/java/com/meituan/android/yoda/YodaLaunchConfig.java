/*
 * Builds the launch config by setting the embed mode, container view id and status watcher fields
 * inherited from DefaultLaunchConfig. Instances come only from newInstance, and each mode method
 * returns this so calls can be chained. The last mode method called wins, since each one
 * overwrites all three fields.
 */
package com.meituan.android.yoda;

import android.support.annotation.Nullable;
import android.view.View;

import com.meituan.android.yoda.config.launch.ILaunchConfig;
import com.meituan.android.yoda.interfaces.IEventParamCallback;
import com.meituan.android.yoda.util.Consts;
import com.meituan.android.yoda.util.ViewUtil;

/**
 * Class {@link YodaLaunchConfig} 闪验SDK外部启动配置
 * <p>
 */
public final class YodaLaunchConfig extends ILaunchConfig.DefaultLaunchConfig {

    private YodaLaunchConfig() {
    }

    public static YodaLaunchConfig newInstance() {
        return new YodaLaunchConfig();
    }

    /***
     * 全部内嵌到parentView
     */
    public YodaLaunchConfig allEmbed(View parentView, @Nullable IEventParamCallback<Integer> watcher) {
        mEmbedMode = Consts.EMBED_ALL;
        // The container is stored by id, so ensureViewId runs on the view before its id is read.
        ViewUtil.ensureViewId(parentView);
        mContainerId = parentView.getId();
        mStatusWatcher = watcher;
        return this;
    }

    public YodaLaunchConfig defaultEmbed() {
        mEmbedMode = Consts.EMBED_NONE;
        // Resets all three fields, undoing an earlier allEmbed or partEmbed.
        mContainerId = -1;
        mStatusWatcher = null;
        return this;
    }

    /***
     * 局部内嵌到parentView
     */
    public YodaLaunchConfig partEmbed(View parentView, @Nullable IEventParamCallback<Integer> watcher) {
        mEmbedMode = Consts.EMBED_PART;
        ViewUtil.ensureViewId(parentView);
        mContainerId = parentView.getId();
        mStatusWatcher = watcher;
        return this;
    }

    /**
     * Drops only the watcher; the embed mode and container id stay as set.
     */
    public void removeStatusWatcher() {
        mStatusWatcher = null;
    }
}
