/*
 * Hosts a bridged web page for an Activity or other Context, using a BridgeMessenger for
 * JavaScript handlers, a WebViewModel for page and title-bar parameters, and a
 * SuperWebViewController that builds and renders the view. Lifecycle calls arrive in order:
 * onCreate stores the context and page parameters, onCreateView builds the views and sets them up,
 * onActivityCreated restores saved WebView state or loads the URL, and onResume, onPause, onStop
 * and onDestroy drive the WebView and the messenger. The handlersStarted flag makes notifyAppear
 * and notifyDisappear fire only on real changes. The stopped, startedActivity,
 * resumeFromBackground and hidden flags decide whether leaving the screen publishes an event or
 * stops handlers.
 */
package com.meituan.android.bus.external.web;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.widget.TextView;

import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeWebView;
import com.meituan.android.bus.external.web.jsbridge.FallbackHandler;
import com.meituan.android.bus.debug.urlmap.UrlMapInterceptor;
import com.meituan.android.bus.external.web.jsbridge.BridgeMessenger;
import com.meituan.android.bus.external.web.utils.SystemInfoUtils;
import com.meituan.android.bus.external.web.utils.JsonCallback;
import com.meituan.android.bus.external.web.utils.ToastUtils;
import com.meituan.android.bus.external.web.utils.TranslucentUtils;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The constructor is private, so instances come only from create(); finish and onDestroy set
 * finished, and no method here clears it.
 */
public class SuperWebHostImpl implements ISuperWebHost {
    /**
     * True after notifyAppear and until the next notifyDisappear; lets repeated lifecycle calls
     * send one notice per change.
     */
    private boolean handlersStarted;
    transient Context context;
    private BridgeMessenger jsHandlerManager;
    private WebViewModel webViewModel;
    private SuperWebViewController viewController;
    /**
     * Set when this host launches an Activity, so that the next visible onPause stops handlers;
     * onPause clears it again.
     */
    private boolean startedActivity;
    /**
     * Filled only by results for PageParams.REQUEST_CODE; results without an Intent reset it to
     * null.
     */
    private JSONObject result;
    /**
     * Set by onStop or by onPause after a launch, and cleared by onResume, so onStop does its
     * background work at most once per stop.
     */
    private boolean stopped;
    /**
     * Set by onStop when the process counts as cached; the next visible onResume then publishes
     * "foreground" instead of resuming handlers.
     */
    private boolean resumeFromBackground;
    private boolean hidden;
    private boolean finished;
    /**
     * Context given to onCreate; getContext returns it, and getActivity returns it only when it is
     * an Activity.
     */
    private Context hostContext;
    transient String tag;

    /**
     * An empty page URL skips the web history and reports false, so goBack finishes the host;
     * otherwise a WebView must exist and report history.
     */
    private boolean canGoBackInWeb() {
        if (TextUtils.isEmpty(getWebViewModel().getPageParams().getUrl()))
            return false;
        else return viewController.getWebView() != null && viewController.getWebView().canGoBack();
    }

    /**
     * The three collaborators receive this host so they can call back; they exist before onCreate
     * gives a context.
     */
    private SuperWebHostImpl() {
        super();
        tag = new String("a");

        jsHandlerManager = new BridgeMessenger(this);
        webViewModel = new WebViewModel(this);
        viewController = new SuperWebViewController(this);
    }

    /**
     * Notifies only when handlers were started. For example, onHiddenChanged(true) followed by
     * onStop sends a single notifyDisappear.
     */
    private void stopHandlers() {
        if (handlersStarted) {
            handlersStarted = false;
            getJsHandlerManager().notifyDisappear();
        }
    }

    public static SuperWebHostImpl create()
    {
        return new SuperWebHostImpl();
    }

    /**
     * Builds six TextViews and six date strings, keeps none of them, and always returns -1.
     */
    private int getDebugCode()
    {
        new SimpleDateFormat().format(new Date());

        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);

        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);

        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(Color.WHITE);

        TextView textView6 = new TextView(null);
        textView6.setText("12331");
        textView6.setTextColor(Color.WHITE);

        return -1;
    }

    /**
     * Five TextViews and four date formats, all dropped; returns null.
     */
    private Object debugRecord() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);

        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);

        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());

        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());

        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        return null;
    }

    /**
     * Static, so it cannot reach host state; builds one TextView and discards it.
     */
    static void clearDebugState() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
    }

    /**
     * Mirror of stopHandlers: notifyAppear is sent only when handlers were stopped.
     */
    private void resumeHandlers() {
        if (!handlersStarted) {
            handlersStarted = true;
            getJsHandlerManager().notifyAppear();
        }
    }

    /**
     * Six TextViews and seven date formats, none stored; returns null.
     */
    private Object buildStatusViews() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);

        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(Color.WHITE);

        TextView textView6 = new TextView(null);
        textView6.setText("12331");
        textView6.setTextColor(Color.WHITE);

        return null;
    }

    /**
     * Two date formats and two TextViews, discarded; returns null.
     */
    private Object createEmptyViews() {
        new SimpleDateFormat().format(new Date());

        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());

        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);

        return null;
    }

    /**
     * Static, so it touches no host state; builds five TextViews and formats the date twice.
     */
    static void createDummyViews() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);

        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());

        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);

        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);

        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
    }

    /**
     * Public and static, yet it returns null after building seven throwaway TextViews.
     */
    public static Object debugSnapshot() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);

        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);

        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);

        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(Color.WHITE);

        TextView textView6 = new TextView(null);
        textView6.setText("12331");
        textView6.setTextColor(Color.WHITE);

        TextView textView7 = new TextView(null);
        textView7.setText("12331");
        textView7.setTextColor(Color.WHITE);

        return null;
    }

    /**
     * Four TextViews and six date strings, all dropped; returns null.
     */
    private Object debugState() {
        new SimpleDateFormat().format(new Date());

        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);

        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);

        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Public; builds two TextViews and two date strings, keeps neither, and returns null rather
     * than a view.
     */
    public Object debugView() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());

        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Creates four TextViews that never join the controller's views, so no screen state changes.
     */
    void refreshDebugViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);

        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());

        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());

        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);
    }

    /**
     * One TextView between two date formats; nothing is stored.
     */
    void clearDebugView() {
        new SimpleDateFormat().format(new Date());

        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());
    }

    /**
     * Five TextViews and four date formats, discarded; returns null.
     */
    Object debugFlush() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);

        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());

        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());

        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);

        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Static helper that builds three TextViews and three date strings and returns null.
     */
    private static Object debugTrace() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());

        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);

        new SimpleDateFormat().format(new Date());

        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);

        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Setting finished first makes later loadJs calls do nothing. removeCallbacksAndMessages(null)
     * empties everything queued on the WebView's handler, and the Activity is finished only if it
     * is not already finishing. With a non-Activity context, only the flag and the queue are
     * affected.
     */
    @Override
    public void finish() {
        finished = true;

        if (viewController.getWebView() != null) {
            Handler handler = viewController.getWebView().getHandler();
            if (handler != null)
                handler.removeCallbacksAndMessages(null);
        }
        if (getActivity() != null) {
            if (!getActivity().isFinishing()) getActivity().finish();
        }
    }

    @Override
    public Activity getActivity() {
        return hostContext instanceof Activity ? (Activity) hostContext : null;
    }

    @Override
    public Context getContext() {
        return hostContext;
    }

    @Override
    public BridgeMessenger getJsHandlerManager() {
        return jsHandlerManager;
    }

    @Override
    public JSONObject getResult() {
        return result;
    }

    @Override
    public View getRootView() {
        return viewController.getRootView();
    }

    @Override
    public String getUrl() {
        return webViewModel.getPageParams().getUrl();
    }

    @Override
    public BridgeWebView getWebView() {
        // Casts the controller's WebView, so a WebView of another type would throw
        // ClassCastException.
        return (BridgeWebView) viewController.getWebView();
    }

    @Override
    public WebViewModel getWebViewModel() {
        return webViewModel;
    }

    /**
     * Navigates back inside the page while it has history; otherwise the whole host finishes.
     */
    @Override
    public void goBack() {
        if (canGoBackInWeb()) {
            viewController.getWebView().goBack();
        } else {
            finish();
        }
    }

    /**
     * Restores the original title-bar style, hides the mask, redraws the title bar and reloads the
     * page; a WebView must already exist.
     */
    @Override
    public void hideMask() {
        webViewModel.getTitleBarParams().setTitleBarStyle(webViewModel.getTitleBarParams().getOriginTitleBarStyle());
        webViewModel.getPageParams().setMaskViewShow(false);
        updateView();
        getWebView().reload();
    }

    /**
     * A hidden host is never active; otherwise SystemInfoUtils judges whether the Activity is
     * still alive.
     */
    @Override
    public boolean isActivated() {
        if (!hidden)
            return SystemInfoUtils.isActivityAlive(getActivity());
        else return false;
    }

    /**
     * Ignored after finish or without a WebView. The callback passes the result to an empty
     * onJsResult. If evaluateJavascript throws, the same string goes to loadUrl, which runs it
     * only when it is a javascript: URL.
     */
    @Override
    public void loadJs(String js) {
        if (!finished && getWebView() != null) {
            try {
                getWebView().evaluateJavascript(js, new ValueCallback() {
                    @Override
                    public void onReceiveValue(Object value) {
                        onJsResult(((String) value));
                    }

                    public void onJsResult(String value) {
                    }
                });
            } catch (Exception e) {
                getWebView().loadUrl(js);
            }
        }
    }

    /**
     * A null or empty URL, or a missing WebView, loads nothing; the URL is mapped with the host
     * context before loading.
     */
    @Override
    public void loadUrl(String url) {
        if (!TextUtils.isEmpty(url) && getWebView() != null) {
            // 调试设置里选中的地址映射（url_mapping_sel）
            getWebView().loadUrl(UrlMapInterceptor.map(getContext(), url));
        }
    }

    /**
     * Without a bundle, any non-empty URL loads. With a bundle, a missing WebView or a
     * restoreState that returns a history list means nothing loads; for example, if restoreState
     * returns null and the URL is "x", then "x" is loaded.
     */
    @Override
    public void onActivityCreated(Bundle bundle) {
        // wrapUrl runs before state is checked, so it is computed even when restored history wins.
        String url = this.webViewModel.getPageParams().wrapUrl(hostContext);
        boolean hasUrl;
        if (bundle != null) {
            if (getWebView() == null || getWebView().restoreState(bundle) != null) {
                hasUrl = false;
            } else {
                hasUrl = !TextUtils.isEmpty(url);
            }
        } else {
            hasUrl = !TextUtils.isEmpty(url);
        }
        //如果没有可以恢复的WebView, 加载原有URL内容
        if (hasUrl) {
            loadUrl(url);
        }
    }

    /**
     * Every result reaches the messenger first; only PageParams.REQUEST_CODE changes result, and
     * results for other codes leave it unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        jsHandlerManager.dispatchActivityResult(requestCode, resultCode, data);
        if (requestCode == PageParams.REQUEST_CODE) {
            if (data != null) {
                // A missing extra gives null, and JSONObject.put with a null value removes the
                // key, so result may then hold only resultCode.
                String resultData = data.getStringExtra("resultData");
                result = new JSONObject();
                try {
                    result.put("resultCode", resultCode);
                    result.put("resultData", resultData);
                } catch (JSONException e) {
                    // The error fields go into the same object, next to whatever was already put.
                    try {
                        result.put("errorCode", "-1");
                        result.put("errorMsg", "internal error.");
                        result.put("status", "fail");
                    } catch (JSONException e1) {
                        //ignore
                    }
                }
            } else {
                result = null;
            }
        }
    }

    /**
     * Back handling runs through the title bar's left button, so it does whatever that button
     * does.
     */
    @Override
    public void onBackPressed() {
        viewController.clickLeftButton();
    }

    /**
     * Must run before views are built or URLs loaded, because it sets the context behind
     * getContext and getActivity and fills the page parameters; FallbackHandler becomes the
     * messenger's default handler.
     */
    @Override
    public void onCreate(Context context, Bundle pageParams) {
        this.hostContext = context;
        webViewModel.updateWebParam(pageParams);

        getJsHandlerManager().setDefaultHandler(new FallbackHandler(this));
    }

    /**
     * The view is created before onViewCreated, so setupViews works on the new views.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        View view = viewController.createView();
        onViewCreated(view);
        return view;
    }

    /**
     * Sets finished first so late scripts are dropped, then tears down the WebView and the
     * messenger.
     */
    @Override
    public void onDestroy() {
        finished = true;
        if (viewController != null) {
            viewController.destroyWebView();
        }

        if (jsHandlerManager != null) {
            jsHandlerManager.destroy();
        }
    }

    /**
     * Hiding stops handlers. Showing resumes the WebView before handlers, and needs a WebView to
     * exist.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        this.hidden = hidden;
        if (hidden) {
            stopHandlers();
        } else {
            getWebView().onResume();
            resumeHandlers();
        }
    }

    /**
     * Only a visible host with a WebView pauses it. After a launch from this host, handlers stop
     * here and stopped is set. For example, startActivity, then onPause stops handlers, then
     * onStop sees stopped and does nothing.
     */
    @Override
    public void onPause() {
        if (getWebView() != null) {
            if (!hidden) {
                if (startedActivity) {
                    stopHandlers();
                    startedActivity = false;
                    stopped = true;
                }
                getWebView().onPause();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        jsHandlerManager.dispatchPermissionResult(requestCode, permissions, grantResults);
    }

    /**
     * Makes the Activity opaque when the page is marked not translucent, then clears stopped so
     * the next onStop runs in full.
     */
    @Override
    public void onResume() {
        if (getWebViewModel().getPageParams().notTranslucent()) {
            TranslucentUtils.setOpaque(getActivity(), true);
        }

        stopped = false;
        if (getWebView() != null) {
            if (!hidden) {
                getWebView().onResume();
                // After a cached-process stop, handlers were not stopped, so only "foreground" is
                // published; otherwise resumeHandlers does nothing if they are already started.
                if (resumeFromBackground) {
                    publish("foreground");
                    resumeFromBackground = false;
                } else {
                    resumeHandlers();
                }
            }
        }
    }

    /**
     * This saved state is what onActivityCreated later tries to restore.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (getWebView() != null)
            getWebView().saveState(outState);
    }

    @Override
    public void onStart() {
    }

    /**
     * The stopped flag skips this when onPause already handled a launch. A cached process
     * publishes "background" and keeps handlers running; otherwise handlers stop, and the next
     * onResume restarts them.
     */
    @Override
    public void onStop() {
        if (!stopped) {
            stopped = true;
            resumeFromBackground = SystemInfoUtils.isProcessCached(getContext());
            if (resumeFromBackground) {
                publish("background");
            } else {
                stopHandlers();
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view) {
        viewController.setupViews();
    }

    /**
     * Needs a WebView; the action runs on the WebView's thread.
     */
    @Override
    public void post(Runnable action) {
        getWebView().post(action);
    }

    /**
     * A string event goes to dispatchAction, while a JSON message goes to handleRetainedAction.
     */
    @Override
    public void publish(String event) {
        getJsHandlerManager().dispatchAction(event);
    }

    @Override
    public void publish(JSONObject message) {
        getJsHandlerManager().handleRetainedAction(message);
    }

    /**
     * Does nothing before onCreate gives a context; otherwise restores the original model and
     * destroys the messenger.
     */
    @Override
    public void resetHost() {
        if (getContext() == null) {
            return;
        }
        webViewModel.recoverOriginWebViewModel();
        getJsHandlerManager().destroy();
    }

    /**
     * Stores the colour in the page parameters, then redraws through updateView.
     */
    @Override
    public void setBackgroundColor(int backgroundColor) {
        getWebViewModel().getPageParams().setBackgroundColor(backgroundColor);
        updateView();
    }

    @Override
    public void setUrl(String url) {
        getWebViewModel().getPageParams().setUrl(url);
    }

    /**
     * Picks the error text from network state: disconnected gives the reload prompt, otherwise the
     * service-unavailable text. It hides the progress bar and switches to "notitleprogress" only
     * when the title bar is set to hide on error; hideMask restores the original style.
     */
    @Override
    public void showMask() {
        this.webViewModel.getPageParams().setMaskViewShow(true);
        if (SystemInfoUtils.isNetworkDisconnected(getContext())) {
            webViewModel.getPageParams().setErrorText("网络连接失败 点击重新加载");
        } else {
            webViewModel.getPageParams().setErrorText("服务暂时不可用，请稍后再试...");
        }
        webViewModel.getTitleBarParams().setShowProgressBar(false);
        if (webViewModel.getTitleBarParams().isOnErrorNoTitleBar()) {
            webViewModel.getTitleBarParams().setTitleBarStyle("notitleprogress");
        }
        updateView();
    }

    /**
     * Outside an Activity, Android needs FLAG_ACTIVITY_NEW_TASK to start an Activity.
     * startedActivity is set on both paths so the next onPause stops handlers.
     */
    @Override
    public void startActivity(Intent intent) {
        if (getActivity() != null) {
            getActivity().startActivity(intent);
        } else {
            if (!(getContext() instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            getContext().startActivity(intent);
        }
        startedActivity = true;
    }

    /**
     * Results need an Activity; with any other context nothing launches and startedActivity stays
     * as it was.
     */
    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        if (getActivity() != null) {
            getActivity().startActivityForResult(intent, requestCode);
            startedActivity = true;
        }
    }

    /**
     * Retained handlers are kept by the messenger under the event name, and unsubscribe removes
     * them by that name.
     */
    @Override
    public void subscribe(String event, BaseHandler action) {
        getJsHandlerManager().registerRetainedHandler(event, action);
    }

    @Override
    public void unsubscribe(String event) {
        getJsHandlerManager().removeRetainedHandler(event);
    }

    /**
     * Each title-bar update goes to the controller; updateView redraws only the title bar.
     */
    @Override
    public void updateTitleBtn() {
        viewController.updateTitleButtons();
    }

    @Override
    public void updateTitleProgress() {
        viewController.updateProgress();
    }

    @Override
    public void updateView() {
        viewController.renderTitleBar();
    }

    /**
     * Public; formats the date twice, drops both strings, and returns null.
     */
    public Object debugTraceCount() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * A JSON callback that holds the Activity weakly so a pending reply does not keep it alive.
     * Failures are ignored; a reply whose "code" is "404" shows a toast and finishes the Activity.
     */
    private static class WeakActivityErrorListener implements JsonCallback {
        private WeakReference<Activity> activityRef;

        WeakActivityErrorListener(Activity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onFailure() {

        }

        @Override
        public void onSuccess(JSONObject responseJson) {
            if (activityRef != null && activityRef.get() != null) {
                // optString returns an empty string when "code" is absent, so such a reply does
                // nothing.
                String code = responseJson.optString("code");
                if ("404".equals(code)) {
                    ToastUtils.showToast(activityRef.get(), "网页内部加载出错，请稍后重试...");
                    activityRef.get().finish();
                }
            }
        }
    }
}
