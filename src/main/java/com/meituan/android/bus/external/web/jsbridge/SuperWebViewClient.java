package com.meituan.android.bus.external.web.jsbridge;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.WebViewModel;
import com.meituan.android.bus.external.web.utils.ToastUtils;
import com.meituan.android.bus.external.web.utils.WebThreadManager;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

public class SuperWebViewClient extends WebViewClient {
    /**
     * Supplies the context, activity, bridge messenger, mask and navigation that every callback
     * below relies on.
     */
    private ISuperWebHost superWebHost;
    /**
     * Taken from the host once in the constructor, so the page-loaded flag and mask listener it
     * holds are shared with the host rather than copied.
     */
    private WebViewModel webViewModel;
    transient Activity activity;
    transient Button button;

    public SuperWebViewClient(ISuperWebHost iSuperWebHost) {
        this.superWebHost = iSuperWebHost;
        this.webViewModel = iSuperWebHost.getWebViewModel();
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        // The loaded flag makes BridgeResponseCodec.onPageLoaded run only on the first finish
        // while the flag is false; later finishes skip it until something clears the flag.
        if (!this.webViewModel.getPageParams().isLoaded()) {
            BridgeResponseCodec.onPageLoaded(webView);
            this.webViewModel.getPageParams().setLoaded(true);
        }
        BridgeMessenger jsHandlerManager = this.superWebHost.getJsHandlerManager();
        // Messages queued before the page was ready are sent in queue order, then the queue is set
        // to null so a later finish finds nothing to flush and sends no message twice.
        if (jsHandlerManager.getMessageQueue() != null) {
            for (JsBridgeMessage message : jsHandlerManager.getMessageQueue()) {
                jsHandlerManager.dispatchMessageToJs(message);
            }
            jsHandlerManager.setMessageQueue(null);
        }
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap favicon) {
        super.onPageStarted(webView, url, favicon);
        // The host is reset before the new URL is stored and the view refreshed, so updateView
        // sees the new page's URL on a clean host.
        this.superWebHost.resetHost();
        this.superWebHost.setUrl(url);
        this.superWebHost.updateView();
    }

    private void logDummyFormat() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    @Override
    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        // This older callback reports only main-page failures, so it always shows the mask in mode
        // 0, where a tap just hides it.
        super.onReceivedError(webView, errorCode, description, failingUrl);
        configureMask(0);
    }

    void buildDummyLayout() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    void formatDummyDates() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    public void initDummyState() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
    }

    static void runDummyFormatting() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
    }

    @Override
    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        super.onReceivedError(webView, webResourceRequest, webResourceError);
        // This callback also fires for subresources such as images; only a main-frame failure, or
        // a call with no request, covers the page with the mask, and a broken image alone leaves
        // the page visible.
        if (webResourceRequest == null || webResourceRequest.isForMainFrame()) {
            configureMask(0);
        }
    }

    private static Object createDummyResult() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    private static Object createDummyNull() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(-1);
        return null;
    }

    static void runDummyTasks() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    public static void initDummyViews() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
    }

    private void prepareDummyViews() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
    }

    private static int computeDummyCount() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    static Object createDummyObject() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    @Override
    public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        // The base WebViewClient cancels the load on any SSL error, so the page never proceeds;
        // mode 1 then makes a tap on the mask close the host instead of just hiding the mask.
        super.onReceivedSslError(webView, sslErrorHandler, sslError);
        configureMask(1);
    }

    private int computeDummyIndex() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    public Object dummyObjectFactory() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        return null;
    }

    /**
     * Mode 0 makes a tap hide the mask and every other value makes it finish the host. The
     * listener is installed before showMask, so the mask is never shown with the previous error's
     * action.
     */
    private void configureMask(int maskType) {
        if (maskType == 0) {
            this.webViewModel.getPageParams().setMaskViewClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SuperWebViewClient.this.superWebHost.hideMask();
                }
            });
        } else {
            this.webViewModel.getPageParams().setMaskViewClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SuperWebViewClient.this.superWebHost.finish();
                }
            });
        }
        this.superWebHost.showMask();
    }

    @Override
    @TargetApi(21)
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        // Reduces the request to its URL string so both overloads share one decision path; when
        // nothing intercepts it, the WebView loads the URL itself.
        if (handleUrlOverride(webView, webResourceRequest.getUrl().toString())) {
            return true;
        }
        return super.shouldOverrideUrlLoading(webView, webResourceRequest.getUrl().toString());
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        if (handleUrlOverride(webView, url)) {
            return true;
        }
        return super.shouldOverrideUrlLoading(webView, url);
    }

    private boolean handleUrlOverride(WebView webView, String url) {
        if (isYyScheme(url)) {
            try {
                // Decoding turns percent escapes into the JSON or callback text the messenger
                // parses; if decoding throws, the raw URL is used unchanged.
                url = URLDecoder.decode(url, "UTF-8");
            } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                e.printStackTrace();
            }
            if (url.startsWith("yy://return/")) {
                this.superWebHost.getJsHandlerManager().invokeCallback(url);
                return true;
            } else if (!url.startsWith("yy://")) {
                return false;
            } else {
                this.superWebHost.getJsHandlerManager().injectBridgeScript();
                return true;
            }
        } else if (tryAlipayIntercept(url) || handleWeixinPay(url)) {
            return true;
        } else {
            if (url.startsWith("http://") || url.startsWith("https://")) {
                return false;
            }
            Uri uri = null;
            try {
                uri = extractPayUrl(url);
            } catch (Throwable th) {
                th.printStackTrace();
            }
            if (uri != null) {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                intent.addCategory("android.intent.category.DEFAULT");
                // Only activities that accept browser links can match, and the component and
                // selector are cleared so the embedded URL cannot aim the intent at an explicit
                // component.
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setComponent(null);
                intent.setSelector(null);
                intent.setData(uri);
                try {
                    this.superWebHost.startActivity(intent);
                    return true;
                } catch (Exception e) {
                    // When no app takes the intent, false lets the WebView handle the URL itself.
                    return false;
                }
            } else {
                // A non-http URL with no usable args target is consumed with no action, so the
                // WebView never tries to load an unknown scheme.
                return true;
            }
        }
    }

    private boolean isYyScheme(String url) {
        return url.startsWith("yy://return/") || url.startsWith("yy://");
    }

    private Uri extractPayUrl(String url) {
        // Only the args query parameter is read, and Uri decodes it before the JSON is parsed. A
        // missing url key gives an empty string, which still parses to a non-null Uri, so the
        // caller goes on to the intent path.
        String queryParameter = Uri.parse(url).getQueryParameter("args");
        if (!TextUtils.isEmpty(queryParameter)) {
            try {
                return Uri.parse(new JSONObject(queryParameter).optString("url"));
            } catch (Throwable th) {
                return null;
            }
        }
        return null;
    }

    private boolean handleWeixinPay(String url) {
        // Only URLs with this exact prefix are treated as WeChat payments; all others return false
        // and fall through to the next check.
        if (!url.startsWith("weixin://wap/pay?")) {
            return false;
        }
        if (isWeChatInstalled(this.superWebHost.getContext())) {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.setData(Uri.parse(url));
            try {
                this.superWebHost.startActivity(intent);
                return true;
            } catch (Exception e) {
                return false;
            }
        }
        // When WeChat is missing, the user gets a toast and the URL is still reported as consumed,
        // so the WebView does not try to load the weixin: scheme.
        ToastUtils.showToast(this.superWebHost.getContext(), "您未安装微信，无法完成支付...");
        return true;
    }

    private boolean isWeChatInstalled(Context context) {
        boolean installed = false;
        // The installed package list is scanned in order until the first package named
        // com.tencent.mm, and a null list counts as not installed.
        List installedPackages = context.getPackageManager().getInstalledPackages(0);
        if (installedPackages != null) {
            int i = 0;
            while (true) {
                if (i < installedPackages.size()) {
                    if ("com.tencent.mm".equals(((PackageInfo) installedPackages.get(i)).packageName)) {
                        installed = true;
                        break;
                    }
                    i++;
                } else {
                    break;
                }
            }
        }
        return installed;
    }

    private boolean tryAlipayIntercept(String url) {
        try {
            // The Alipay SDK is reached only by reflection, so the app builds and runs without it.
            // A missing class, a changed signature or any exception from the SDK ends in the catch
            // and returns false.
            final Class payTaskClass = Class.forName("com.alipay.sdk.app.PayTask");
            Class payCallbackClass = Class.forName("com.alipay.sdk.app.H5PayCallback");
            Constructor declaredConstructor = payTaskClass.getConstructor(new Class[]{Activity.class});
            Object payTask = declaredConstructor.newInstance(new Object[]{this.superWebHost.getActivity()});
            Method method = payTaskClass.getMethod("payInterceptorWithUrl", new Class[]{String.class, Boolean.TYPE, payCallbackClass});
            // The true argument and a dynamic proxy implementing H5PayCallback are passed with the
            // URL; the SDK's boolean says whether it took the URL over.
            return ((Boolean) method.invoke(payTask, new Object[]{url, Boolean.valueOf(true), Proxy.newProxyInstance(payCallbackClass.getClassLoader(), new Class[]{payCallbackClass}, new PayResultHandler())})).booleanValue();
        } catch (Throwable th) {
            return false;
        }
    }

    /**
     * Serves as the H5PayCallback handed to the Alipay SDK and returns null for every method. Only
     * onPayResult does anything: its first argument's getReturnUrl is read by reflection, and a
     * non-empty result is loaded in the host.
     */
    private class PayResultHandler implements InvocationHandler {
        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            if ("onPayResult".equals(method.getName())) {
                Object payResult = args[0];
                if (payResult != null) {
                    final Object returnUrl = payResult.getClass().getMethod("getReturnUrl", new Class[0]).invoke(payResult, new Object[0]);
                    if (returnUrl != null && !TextUtils.isEmpty(returnUrl.toString())) {
                        // The result can arrive off the UI thread, and WebView calls must run on
                        // the main thread, so the load is posted there.
                        WebThreadManager.getInstance().postOnMain(new Runnable() {
                            @Override
                            public void run() {
                                SuperWebViewClient.this.superWebHost.loadUrl(returnUrl.toString());
                            }
                        });
                    }
                }
            }
            return null;
        }
    }

    @Override
    @TargetApi(21)
    public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        // Only file: URIs can be refused; every other request goes to the default handling, which
        // loads it from the network as usual.
        if (!isFileOutsideAllowed(Uri.parse(webResourceRequest.getUrl().toString()))) {
            return super.shouldInterceptRequest(webView, webResourceRequest);
        }
        // The refusal body is fixed plain text in the platform's default charset, labelled utf-8.
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream("不允许".getBytes());
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return new WebResourceResponse("text/plain", "utf-8", byteArrayInputStream);
        }
        return new WebResourceResponse("text/plain", "utf-8", 403, "forbidden", Collections.emptyMap(), byteArrayInputStream);
    }

    @Override
    @TargetApi(11)
    public WebResourceResponse shouldInterceptRequest(WebView webView, String url) {
        if (!isFileOutsideAllowed(Uri.parse(url))) {
            return super.shouldInterceptRequest(webView, url);
        }
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream("不允许".getBytes());
        // The constructor taking a status code and headers exists only from Lollipop on, so older
        // devices get the refusal body with no 403 status.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return new WebResourceResponse("text/plain", "utf-8", byteArrayInputStream);
        }
        return new WebResourceResponse("text/plain", "utf-8", 403, "forbidden", Collections.emptyMap(), byteArrayInputStream);
    }

    /**
     * Returns true, meaning the request is refused, for a file: URI whose path starts with none of
     * the allowed prefixes. A path such as /data/data/app/h5/../shared_prefs/x canonicalizes to
     * /data/data/app/shared_prefs/x and is refused. If canonicalizing fails, the raw path is
     * checked instead.
     */
    private boolean isFileOutsideAllowed(Uri uri) {
        String path;
        if (!"file".equals(uri.getScheme())) {
            return false;
        }
        try {
            path = new File(uri.getPath()).getCanonicalPath();
        } catch (Exception e) {
            path = uri.getPath();
        }
        for (String allowedPath : getAllowedPaths(this.superWebHost.getContext())) {
            if (path != null && path.startsWith(allowedPath)) {
                return false;
            }
        }
        return true;
    }

    private static List<String> getAllowedPaths(Context context) {
        // File paths are compared in canonical form, so the h5 folder is too.
        String h5 = context.getFilesDir().getParent() + "/h5";
        try {
            h5 = new File(h5).getCanonicalPath();
        } catch (IOException e) {
            // On failure the uncanonicalized folder path stays in the list and is compared as it
            // is.
            e.printStackTrace();
        }
        return Arrays.asList(new String[]{h5, "/android_asset/", "/android_res/"});
    }
}
