/*
 * Builds the general verification page URL from the plugin base URL, appending requestCode,
 * action, env, theme and a fixed success callback name as query parameters.
 */
package com.meituan.android.yoda.util;

import com.meituan.android.yoda.plugins.NetEnvHook;
import com.meituan.android.yoda.plugins.YodaPlugins;

/**
 * Knb跳转工具类
 */

public class KNBUtil {
    public static String buildUrl(String requestCode, String action, String theme) {
        String env = "meituan";
        // Maps the network environment reported by NetEnvHook to a name, for example ONLINE_TEST
        // gives env=staging; any other value keeps "meituan".
        switch (YodaPlugins.getInstance().getNetEnvHook().getNetEnv()) {
            case NetEnvHook.OFFLINE_TEST:
                env = "dev";
                break;
            case NetEnvHook.ONLINE_TEST:
                env = "staging";
                break;
            case NetEnvHook.ONLINE:
                env = "prod";
                break;
        }

        StringBuilder url = new StringBuilder();
        // The path is joined directly to the base URL and values go in without encoding; a null
        // argument appears as the text "null".
        url.append(YodaPlugins.getInstance().getURL())
                .append("v2/app/general_page?")
                .append("requestCode").append("=").append(requestCode).append("&")
                .append("action").append("=").append(action).append("&")
                .append("env").append("=").append(env).append("&")
                .append("theme").append("=").append(theme).append("&")
                .append("succCallbackKNBFun").append("=").append("yodaWebCallback");

        return url.toString();
    }
}
