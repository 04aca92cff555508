/*
 * Declares the launch settings a config supplies (embed mode, container id and status watcher),
 * plus a default implementation whose protected fields subclasses can set.
 */
package com.meituan.android.yoda.config.launch;

import com.meituan.android.yoda.interfaces.IEventParamCallback;

public interface ILaunchConfig {

    int embedMode();

    int getContainerId();

    IEventParamCallback<Integer> getStatusWatcher();

    class DefaultLaunchConfig implements ILaunchConfig {

        protected int mEmbedMode = 0;

        /**
         * Returned as -1 until a subclass assigns a container id.
         */
        protected int mContainerId = -1;

        protected IEventParamCallback<Integer> mStatusWatcher;


        @Override
        public int embedMode() {
            return mEmbedMode;
        }

        @Override
        public int getContainerId() {
            return mContainerId;
        }

        @Override
        public IEventParamCallback<Integer> getStatusWatcher() {
            return mStatusWatcher;
        }
    }
}
