/*
 * Names five network environments as int codes; getNetEnv returns ONLINE unless a subclass
 * overrides it to choose another.
 */
package com.meituan.android.yoda.plugins;

public class NetEnvHook {
    public static final int ONLINE = 1; //Online线上环境，用于线上使用
    public static final int ONLINE_TEST = 2; //线上PC测试环境，用于线上使用
    public static final int OFFLINE_TEST = 3; //测试环境，用于测试时Offline使用
    public static final int OFFLINE_PPE = 4; //预发环境，用于测试时Offline使用
    public static final int OFFLINE_VERIFY_INF_TEST = 5; //新PC测试环境，用于测试时Offline使用

    public int getNetEnv() {
        return ONLINE;
    }

}
