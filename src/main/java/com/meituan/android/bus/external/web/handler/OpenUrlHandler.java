/*
 * Opens a page requested through the JS bridge, reading the "url" and "extra" keys from the bridge
 * arguments. exec sends URLs containing "/traffic/transfer" to handleTrafficTransfer; http(s) URLs
 * and those starting with "/web?url=" open WebActivity with the query parameters as extras;
 * anything else becomes an ACTION_VIEW intent from buildIntent. The transfer path can launch
 * several activities in one call and shares the transferFailed flag with reportFailure, openTarget
 * and startIntentWithFlags, so its success callback is sent only when no step reported a failure.
 * Helpers such as createPlaceholder and sampleCount only style TextViews and format the current
 * time.
 */
package com.meituan.android.bus.external.web.handler;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.PageParams;
import com.meituan.android.bus.external.web.WebActivity;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeProcessResult;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;

public class OpenUrlHandler extends BaseHandler {
    // 定义常量：传递额外参数的键名
    private static final String EXTRA_KEY = "extra";

    /**
     * 构造函数
     */
    public OpenUrlHandler(@NonNull ISuperWebHost host) {
        super(host);
    }

    transient String marker = new String("a");
    transient Context context;
    transient Activity activity;
    transient InputStream inputStream;
    transient TextView textView;
    transient Activity currentActivity;
    /**
     * Reset at the start of each transfer and set by reportFailure; handleTrafficTransfer reads it
     * after all launches so a request that already got a "fail" callback does not also get a
     * success callback.
     */
    private boolean transferFailed;

    /**
     * 处理/traffic/transfer中转链接：
     * 1. 获取targetPageUrl、nextUrlList、clearTopUrl
     * 2. 有clearTopUrl时先以clearTop方式启动
     * 3. nextUrlList非空时逆序启动，最后启动targetPageUrl；否则以clearTop方式直接启动targetPageUrl
     */
    private void handleTrafficTransfer() {
        // Without this reset a failure left from an earlier request on the same handler would
        // suppress this request's success callback.
        transferFailed = false;
        // Reads the request through getBridgeTransferData() rather than a parameter; optString
        // yields "" for a missing key, which the empty check rejects with code -1.
        String url = getBridgeTransferData().argsJson.optString("url");
        if (TextUtils.isEmpty(url)) {
            reportFailure("Url is empty", -1);
            return;
        }

        // Example: for ".../traffic/transfer?url=T&next_list=["A","B"]&clear_top_url=C" the three
        // values are T, the JSON text ["A","B"] and C; getQueryParameter returns decoded values,
        // or null when a key is absent.
        Uri targetUri = Uri.parse(url);
        String targetPageUrl = targetUri.getQueryParameter("url");
        String nextUrlListStr = targetUri.getQueryParameter("next_list");
        String clearTopUrl = targetUri.getQueryParameter("clear_top_url");
        List<String> nextUrlList = new ArrayList<>();
        try {
            // A missing next_list (null text) or malformed JSON makes the constructor throw; the
            // exception is swallowed and the list stays empty, so the transfer falls back to the
            // direct clear-top launch of the target.
            JSONArray jsonArray = new JSONArray(nextUrlListStr);
            for (int i = 0; i < jsonArray.length(); i++) {
                nextUrlList.add(jsonArray.getString(i));
            }
        } catch (Exception e) {
        }
        // Only a missing url parameter fails here; "url=" with no value gives "" and still goes on
        // to the launches.
        if (targetPageUrl != null) {
            // 如果有clearTopUrl的话，先启动clearTopUrl
            if (clearTopUrl != null) {
                // Launched first so that, with its clear-top flags, it becomes the base the later
                // activities stack on; a failure here is reported but does not stop the remaining
                // launches.
                startIntentWithFlags(clearTopUrl);
            }
            // nextUrlList非空时逆序启动
            if (!nextUrlList.isEmpty()){
                // Walking backwards starts later list items first. For next_list ["A","B"] and
                // clear_top_url C the order is C, B, A, then the target T, leaving T visible and
                // Back returning to A, then B, then C.
                for (int i=nextUrlList.size()-1; i>=0; --i){
                    String nextUrl = nextUrlList.get(i);
                    openTarget(nextUrl);
                }
                // 最后启动targetPageUrl
                openTarget(targetPageUrl);
            }
            // 如果nextUrlList为空则直接启动
            else {
                // With no next list the target itself gets the clear-top flags via buildIntent, so
                // it needs a scheme and is sent as ACTION_VIEW even when it is an http URL.
                startIntentWithFlags(targetPageUrl);
            }
            // Each failing step already sent its own "fail" callback through reportFailure, so
            // success is reported only when none did; several failures give several fail
            // callbacks.
            if (!transferFailed) {
                jsCallback(null);
            }
        } else {
            reportFailure("targetPageUrl is empty", -1);
        }
    }

    /**
     * Starts one URL without extra flags; failures are reported with code -500 (no host or launch
     * exception) or, through buildIntent, -1 (no scheme). The request's "extra" value is attached
     * in both branches.
     */
    private void openTarget(String targetUrl) {
        if (getSuperWebHost() == null) {
            reportFailure("Cannot find matched activity", -500);
            return;
        }
        try {
            String extra = getBridgeTransferData().argsJson.optString(EXTRA_KEY);

            // Anything beginning with "http" takes the WebActivity branch, which also covers
            // "https"; the URL and extra travel as the "url" and "extra" extras.
            if (targetUrl.startsWith("http") || targetUrl.startsWith("https")) {
                Intent intent = new Intent(getActivity(), WebActivity.class);
                intent.putExtra("url", targetUrl);
                intent.putExtra(EXTRA_KEY, extra);
                getSuperWebHost().startActivity(intent);
            } else {
                Intent targetIntent = buildIntent(Uri.parse(targetUrl), extra);
                // A null intent means buildIntent has already sent a "fail" callback and set the
                // flag, so nothing more is done.
                if (targetIntent != null) {
                    getSuperWebHost().startActivity(targetIntent);
                }
            }
        } catch (Exception e) {
            // Catches launch failures such as no activity matching the intent.
            reportFailure("Cannot find matched activity", -500);
        }
    }

    /**
     * 回调失败的状态信息给JS端
     * @param message 失败信息
     * @param code 错误码
     */
    private void reportFailure(String message, int code) {
        // Set before calling back so handleTrafficTransfer sees the failure. In the shown code -1
        // marks bad input (empty url, missing target, missing scheme) and -500 a missing host or
        // failed launch.
        transferFailed = true;
        BridgeProcessResult result = new BridgeProcessResult();
        result.status = "fail";
        result.message = message;
        result.code = code;
        jsCallback(result);
    }

    /**
     * 执行JS桥接请求
     * @param bridgeTransferData JS传递的数据（包含URL、额外参数等）
     */
    @Override
    public void exec(BridgeTransferData bridgeTransferData) {
        // 宿主为空时回调错误
        if (getSuperWebHost() == null) {
            // Failures in exec use jsCallbackError with a message only, while the transfer path
            // and buildIntent reply through reportFailure with a status and code.
            jsCallbackError("getSuperWebHost is null");
            return;
        }
        // 获取URL参数
        String url = bridgeTransferData.argsJson.optString("url");
        // Matched anywhere in the string, so any URL containing that segment takes the transfer
        // path; this runs before the empty check, and handleTrafficTransfer reads the url again
        // itself.
        if (url != null && url.contains("/traffic/transfer")) {
            // 中转链接单独处理
            handleTrafficTransfer();
            return;
        }
        // 获取额外参数（如参数透传）
        String extra = bridgeTransferData.argsJson.optString(EXTRA_KEY);
        if (url == null) {
            // URL为空时回调错误
            jsCallbackError("Url is empty");
        } else if (TextUtils.isEmpty(url)) {
            // URL无效时回调错误
            jsCallbackError("Url is empty");
        } else {
            Intent intent = null;
            String normalizedUrl = url.replace("////", "//");
            Uri uri = Uri.parse(normalizedUrl);
            // 处理HTTP/HTTPS URL或"/web?url="前缀的URL
            if (normalizedUrl.startsWith("http") || normalizedUrl.startsWith("https") ||
                    normalizedUrl.startsWith("/web?url=")) {
                if (normalizedUrl.startsWith("/web?url=")) {
                    normalizedUrl = normalizedUrl.replace("/web?url=", "");
                }
                // 构建WebActivity的Intent
                intent = new Intent(getActivity(), WebActivity.class);
                // 遍历URL中的查询参数，放入Intent的extra
                for (String name : uri.getQueryParameterNames()) {
                    // Each query name becomes a string extra holding its first value; a repeated
                    // name keeps only that first value.
                    intent.putExtra(name, uri.getQueryParameter(name));
                }
                intent.putExtra("url", normalizedUrl);
                intent.putExtra(EXTRA_KEY, extra);
            } else {
                // 非HTTP URL，构建普通Uri Intent
                intent = buildIntent(uri, extra);
            }
            // A null intent comes only from buildIntent, which has already sent a "fail" callback,
            // so exec adds no reply.
            if (intent != null) {
                try {
                    // 判断是否需要返回结果（noresult=1则直接启动，否则用startActivityForResult）
                    if (uri.isHierarchical() && "1".equals(uri.getQueryParameter("noresult"))) {
                        getSuperWebHost().startActivity(intent);
                    } else {
                        // Any other noresult value, or none, starts the activity for a result with
                        // PageParams.REQUEST_CODE.
                        getSuperWebHost().startActivityForResult(intent, PageParams.REQUEST_CODE);
                    }
                    // 执行成功回调
                    jsCallback(null);
                } catch (Exception e) {
                    // 找不到匹配Activity时回调错误
                    jsCallbackError("Cannot find matched activity");
                }
            }
        }
    }

    /**
     * 构建Uri Intent
     * @param uri 待跳转的Uri
     * @param extra 额外参数
     * @return 配置好的Intent（失败返回null）
     */
    private Intent buildIntent(Uri uri, String extra) {
        // 校验Uri的scheme和宿主是否为空
        if (TextUtils.isEmpty(uri.getScheme()) || getSuperWebHost() == null) {
            // Rejects URIs without a scheme, e.g. "page/detail" or "/path", with code -1 through
            // reportFailure, which also marks a running transfer as failed.
            reportFailure("scheme is null", -1);
            return null;
        }
        // 构建Intent并配置分类、 action、数据
        Intent intent = new Intent();
        intent.addCategory("android.intent.category.DEFAULT");
        intent.setAction("android.intent.action.VIEW");
        // ACTION_VIEW with this URI as data matches activities whose intent filters accept its
        // scheme and data.
        intent.setData(uri);
        // 添加额外参数
        if (!TextUtils.isEmpty(extra)) {
            // Added only when non-empty, unlike the WebActivity intents, which always carry the
            // extra.
            intent.putExtra(EXTRA_KEY, extra);
        }
        return intent;
    }

    private void startIntentWithFlags(String url) {
        if (getSuperWebHost() == null) {
            reportFailure("Cannot find matched activity", -500);
            return;
        }
        // 获取额外参数（如参数透传）
        String extra = getBridgeTransferData().argsJson.optString(EXTRA_KEY);

        Uri uri = Uri.parse(url);
        Intent intent = buildIntent(uri, extra);
        if (intent == null) {
            // buildIntent has already reported the failure, so returning is enough.
            return;
        }
        // With CLEAR_TOP, if the target activity is already in the task, the activities above it
        // are finished; SINGLE_TOP then lets that existing instance receive the intent through
        // onNewIntent instead of being recreated.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        try {
            getSuperWebHost().startActivity(intent);
        } catch (Exception e) {
            // 启动失败时回调错误
            reportFailure("Cannot find matched activity", -500);
        }
    }

    /**
     * Styles six TextViews and formats the current time six times, then returns null.
     */
    private Object createPlaceholder() {
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);

        SimpleDateFormat formatter1 = new SimpleDateFormat();
        formatter1.format(new Date());

        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);

        SimpleDateFormat formatter2 = new SimpleDateFormat();
        formatter2.format(new Date());

        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);

        SimpleDateFormat formatter3 = new SimpleDateFormat();
        formatter3.format(new Date());

        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);

        SimpleDateFormat formatter4 = new SimpleDateFormat();
        formatter4.format(new Date());

        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(Color.WHITE);

        SimpleDateFormat formatter5 = new SimpleDateFormat();
        formatter5.format(new Date());

        SimpleDateFormat formatter6 = new SimpleDateFormat();
        formatter6.format(new Date());

        TextView textView6 = new TextView(null);
        textView6.setText("12331");
        textView6.setTextColor(Color.WHITE);

        return null;
    }

    /**
     * Four white TextViews with no Context, none kept after return.
     */
    private void prepareLabels() {
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);

        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);

        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);

        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);
    }

    /**
     * Returns the constant 0; nothing from the three TextViews or nine formatter passes reaches
     * the result.
     */
    private static int measureLabels() {
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);

        SimpleDateFormat formatter1 = new SimpleDateFormat();
        formatter1.format(new Date());

        SimpleDateFormat formatter2 = new SimpleDateFormat();
        formatter2.format(new Date());

        SimpleDateFormat formatter3 = new SimpleDateFormat();
        formatter3.format(new Date());

        SimpleDateFormat formatter4 = new SimpleDateFormat();
        formatter4.format(new Date());

        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);

        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);

        SimpleDateFormat formatter5 = new SimpleDateFormat();
        formatter5.format(new Date());

        SimpleDateFormat formatter6 = new SimpleDateFormat();
        formatter6.format(new Date());

        SimpleDateFormat formatter7 = new SimpleDateFormat();
        formatter7.format(new Date());

        SimpleDateFormat formatter8 = new SimpleDateFormat();
        formatter8.format(new Date());

        SimpleDateFormat formatter9 = new SimpleDateFormat();
        formatter9.format(new Date());

        return 0;
    }

    /**
     * Six formatter passes and two TextViews; the formatted strings are not kept.
     */
    private static void formatDates() {
        SimpleDateFormat formatter1 = new SimpleDateFormat();
        formatter1.format(new Date());

        SimpleDateFormat formatter2 = new SimpleDateFormat();
        formatter2.format(new Date());

        SimpleDateFormat formatter3 = new SimpleDateFormat();
        formatter3.format(new Date());

        SimpleDateFormat formatter4 = new SimpleDateFormat();
        formatter4.format(new Date());

        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);

        SimpleDateFormat formatter5 = new SimpleDateFormat();
        formatter5.format(new Date());

        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);

        SimpleDateFormat formatter6 = new SimpleDateFormat();
        formatter6.format(new Date());
    }

    /**
     * Two formatter passes over the current time, with no result.
     */
    public static void formatSamples() {
        SimpleDateFormat formatter1 = new SimpleDateFormat();
        formatter1.format(new Date());

        SimpleDateFormat formatter2 = new SimpleDateFormat();
        formatter2.format(new Date());
    }

    /**
     * One TextView and three formatter passes, with no result.
     */
    public static void createSampleView() {
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);

        SimpleDateFormat formatter1 = new SimpleDateFormat();
        formatter1.format(new Date());

        SimpleDateFormat formatter2 = new SimpleDateFormat();
        formatter2.format(new Date());

        SimpleDateFormat formatter3 = new SimpleDateFormat();
        formatter3.format(new Date());
    }

    /**
     * Returns the constant 0 rather than a count of the nine formatter passes and three TextViews
     * it makes.
     */
    private static int sampleCount() {
        SimpleDateFormat formatter1 = new SimpleDateFormat();
        formatter1.format(new Date());

        SimpleDateFormat formatter2 = new SimpleDateFormat();
        formatter2.format(new Date());

        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);

        SimpleDateFormat formatter3 = new SimpleDateFormat();
        formatter3.format(new Date());

        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);

        SimpleDateFormat formatter4 = new SimpleDateFormat();
        formatter4.format(new Date());

        SimpleDateFormat formatter5 = new SimpleDateFormat();
        formatter5.format(new Date());

        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);

        SimpleDateFormat formatter6 = new SimpleDateFormat();
        formatter6.format(new Date());

        SimpleDateFormat formatter7 = new SimpleDateFormat();
        formatter7.format(new Date());

        SimpleDateFormat formatter8 = new SimpleDateFormat();
        formatter8.format(new Date());

        SimpleDateFormat formatter9 = new SimpleDateFormat();
        formatter9.format(new Date());

        return 0;
    }

    /**
     * Four formatter passes and one TextView, then the constant -1.
     */
    int checkSamples() {
        SimpleDateFormat formatter1 = new SimpleDateFormat();
        formatter1.format(new Date());

        SimpleDateFormat formatter2 = new SimpleDateFormat();
        formatter2.format(new Date());

        SimpleDateFormat formatter3 = new SimpleDateFormat();
        formatter3.format(new Date());

        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);

        SimpleDateFormat formatter4 = new SimpleDateFormat();
        formatter4.format(new Date());

        return -1;
    }

    /**
     * Two TextViews and one formatter pass, with no result.
     */
    public void renderPreview() {
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);

        SimpleDateFormat formatter1 = new SimpleDateFormat();
        formatter1.format(new Date());

        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
    }

    /**
     * One formatter pass, then the constant -1.
     */
    int sampleStatus() {
        SimpleDateFormat formatter1 = new SimpleDateFormat();
        formatter1.format(new Date());

        return -1;
    }

    /**
     * Styles one TextView and returns -1 instead of the view.
     */
    int createLabel() {
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(Color.WHITE);

        return -1;
    }
}
