package com.meituan.android.bus.external.web.jsbridge;

import android.webkit.WebView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 桥接协议的常量与解析：JS 返回的 yy://return/ 链接的拆分，以及页面加载后注入桥接脚本。
 */
class BridgeResponseCodec {

    static final String BRIDGE_SCRIPT = "javascript:WebViewJavascriptBridge._fetchQueue();";

    private static final String RETURN_DATA = "yy://return/";
    private static final String FETCH_QUEUE = RETURN_DATA + "_fetchQueue/";
    private static final String BRIDGE_JS = "WebViewJavascriptBridge.js";

    /**
     * yy://return/{callbackId}/{data} 中的 callbackId
     */
    static String parseCallbackId(String url) {
        String[] parts = url.replace(RETURN_DATA, "").split("/");
        return parts.length > 0 ? parts[0] : null;
    }

    /**
     * yy://return/{callbackId}/{data} 中的 data，data 里可以有 "/"
     */
    static String parseResponseData(String url) {
        // For queue replies the whole remainder is the data, with no id segment taken off.
        if (url.startsWith(FETCH_QUEUE)) {
            return url.substring(FETCH_QUEUE.length());
        }
        String rest = url.replace(RETURN_DATA, "");
        int slash = rest.indexOf('/');
        // The data starts after the first slash, so cb1/a/b gives a/b; with no slash the result is
        // null.
        return slash < 0 ? null : rest.substring(slash + 1);
    }

    /**
     * 把 assets 中的桥接脚本注入页面
     */
    static void onPageLoaded(WebView view) {
        // The stream closes when the try block ends; on an IOException nothing is loaded and the
        // stack trace is only printed.
        try (InputStream in = view.getContext().getAssets().open(BRIDGE_JS)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            view.loadUrl("javascript:" + out.toString("UTF-8"));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
