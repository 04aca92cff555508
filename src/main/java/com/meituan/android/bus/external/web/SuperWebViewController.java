/*
 * Builds and drives a web page screen from the host's WebViewModel. createView inflates the layout
 * and binds the title widgets and the BridgeWebView. setupViews then applies the status bar
 * settings, sets the four title buttons, renders the title bar, and wires the web view clients,
 * the JavaScript bridge and the download listener; it adds a URL label when the persisted test
 * mode is on. renderTitleBar, updateTitleButtons and updateProgress read the model on every call,
 * so they can be rerun after it changes. createView must come first because most methods
 * dereference the views it binds. destroyWebView releases the web view and the download receiver.
 */
package com.meituan.android.bus.external.web;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meituan.android.bus.external.web.jsbridge.BridgeWebView;
import com.meituan.android.bus.external.web.jsbridge.SuperWebViewClient;
import com.meituan.android.bus.external.web.jsbridge.JsBridge;
import com.meituan.android.bus.external.web.jsbridge.WebChromeDelegate;
import com.meituan.android.bus.external.web.ui.TitleButton;
import com.meituan.android.bus.external.web.utils.DisplayUtils;
import com.meituan.android.bus.external.web.utils.DownloadHandler;
import com.meituan.android.bus.external.web.utils.StatusBarUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class SuperWebViewController {
    /**
     * Each of the four title buttons is fed by the TitleBarParams entry with the same letter pair;
     * topRightButton takes the RL entry.
     */
    private TitleButton llButton;
    private TitleButton lrButton;
    private TitleButton topRightButton;
    private TitleButton rrButton;
    private TextView titleView;
    private ImageView titleImage;
    private ImageView shadowView;
    private ImageView bgView;
    private View titleBody;
    private BridgeWebView webView;
    /**
     * Created in initWebView. destroyWebView uses it to unregister its broadcast receiver.
     */
    private com.meituan.android.bus.external.web.utils.DownloadHandler downloadHandler;
    private ISuperWebHost host;
    private ProgressBar progressBar;
    private View rootView;
    /**
     * Set only by addDebugView in test mode, and null otherwise, which is why renderTitleBar
     * checks it.
     */
    private FrameLayout debugContainer;

    SuperWebViewController(ISuperWebHost host) {
        this.host = host;
    }

    /**
     * Translucent and compat-translucent take priority over a color. Only the translucent flag
     * changes the window, but both move the title body and progress bar down by the status bar
     * height. Otherwise a non-empty color string is parsed, and any value Color.parseColor rejects
     * falls back to #333333. The dark or light mode is applied separately from both branches, and
     * any other mode value leaves the icons as they are.
     */
    private void applyStatusBar(WebViewModel config) {
        if (config.getPageParams().isTranslucentStatusBar() || config.getPageParams().isCompatTranslucent()) {
            if (config.getPageParams().isTranslucentStatusBar()) {
                StatusBarUtils.setTranslucentStatusBar(host.getActivity());
            }

            applyTopMargin();
        } else if (!TextUtils.isEmpty(config.getPageParams().getStatusBarColor())) {
            try {
                StatusBarUtils.setStatusBarColorNoAlpha(host.getActivity(), Color.parseColor(config.getPageParams().getStatusBarColor()));
            } catch (Exception e) {
                StatusBarUtils.setStatusBarColorNoAlpha(host.getActivity(), Color.parseColor("#333333"));
            }
        }

        if ("dark".equals(config.getPageParams().getStatusBarMode())) {
            StatusBarUtils.setDarkStatusBarMode(host.getActivity());
        } else if ("light".equals(config.getPageParams().getStatusBarMode())) {
            StatusBarUtils.clearDarkStatusBarMode(host.getActivity());
        }

    }

    /**
     * A button has content when it has text or an icon URL. Callers check the bitmap separately,
     * before this.
     */
    private boolean hasButtonText(TitleButton.ButtonParams params) {
        return !TextUtils.isEmpty(params.text) || !TextUtils.isEmpty(params.iconUrl);
    }

    /**
     * Inflated without a parent, so the returned root is attached to nothing. Every view field
     * used later is assigned here, so this must run before setupViews.
     */
    View createView() {
        this.rootView = View.inflate(this.host.getContext(), R.layout.bus_web_layout, null);
        this.llButton = (TitleButton) this.rootView.findViewById(R.id.ll_btn);
        this.lrButton = (TitleButton) this.rootView.findViewById(R.id.lr_btn);
        this.topRightButton = (TitleButton) this.rootView.findViewById(R.id.rl_btn);
        this.rrButton = (TitleButton) this.rootView.findViewById(R.id.rr_btn);
        this.titleView = (TextView) this.rootView.findViewById(R.id.tv_title);
        this.titleImage = (ImageView) this.rootView.findViewById(R.id.iv_title);
        this.shadowView = (ImageView) this.rootView.findViewById(R.id.iv_titleshadow);
        this.progressBar = (ProgressBar) this.rootView.findViewById(R.id.pb_web_progress);
        this.bgView = (ImageView) this.rootView.findViewById(R.id.bg);
        this.titleBody = this.rootView.findViewById(R.id.title_body);
        this.webView = (BridgeWebView) this.rootView.findViewById(R.id.webview);

        return this.rootView;
    }

    WebView getWebView() {
        return this.webView;
    }

    /**
     * Child views are removed before destroy. The receiver is unregistered only when
     * DownloadHandler reports it registered, because unregistering a receiver that is not
     * registered throws IllegalArgumentException.
     */
    void destroyWebView() {
        if (this.webView != null) {
            this.webView.removeAllViews();
            this.webView.destroy();
        }

        if (this.downloadHandler != null && this.downloadHandler.isReceiverRegistered()) {
            this.host.getContext().getApplicationContext().unregisterReceiver(this.downloadHandler.getDownloadReceiver());
        }

    }

    View getRootView() {
        return this.rootView;
    }

    /**
     * Adds a padded TextView as child 0 of the fl_dev container. renderTitleBar later reads child
     * 0 to show the page URL.
     */
    private void addDebugView() {
        this.debugContainer = (FrameLayout) this.rootView.findViewById(R.id.fl_dev);
        TextView tv = new TextView(this.rootView.getContext());
        tv.setPadding(10, 10, 10, 10);
        this.debugContainer.addView(tv);
    }

    /**
     * Resets the title bar to a baseline before renderTitleBar applies the mode. It hides every
     * button except llButton, plus the title image, and shows the title body, shadow and progress
     * bar. updateTitleButtons later sets button visibility from the params.
     */
    private void showProgressLayout() {
        this.lrButton.setVisibility(View.GONE);
        this.rrButton.setVisibility(View.GONE);
        this.topRightButton.setVisibility(View.GONE);
        this.titleImage.setVisibility(View.GONE);
        this.titleBody.setVisibility(View.VISIBLE);
        this.shadowView.setVisibility(View.VISIBLE);
        this.progressBar.setVisibility(View.VISIBLE);
    }

    // Clicks the left button without playing the click sound.
    void clickLeftButton() {
        // Sound effects are turned off only around performClick and then turned back on, so the
        // button's own setting is kept. If they are already off, the button is clicked directly.
        if (this.llButton.isSoundEffectsEnabled()) {
            this.llButton.setSoundEffectsEnabled(false);
            this.llButton.performClick();
            this.llButton.setSoundEffectsEnabled(true);
        } else {
            this.llButton.performClick();
        }

    }

    private void doNothing() {
    }

    /**
     * Title modes are checked in the order normal, none, only-none, translucent, and the first
     * true one wins. Normal places the web view below the title body. None hides the body, shadow
     * and progress bar. Only-none hides the body and shadow. Translucent hides only the shadow.
     */
    void renderTitleBar() {

        final WebViewModel webViewModel = this.host.getWebViewModel();
        final TitleBarParams titleBarParams = webViewModel.getTitleBarParams();
        this.showProgressLayout();
        View webContentView = this.rootView.findViewById(R.id.webview);
        if (titleBarParams.isNormalTitle()) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) webContentView.getLayoutParams();
            // addRule replaces any earlier BELOW rule, so repeated renders do not stack rules.
            layoutParams.addRule(RelativeLayout.BELOW, this.titleBody.getId());
            webContentView.setLayoutParams(layoutParams);
        } else if (titleBarParams.isNoTitle()) {
            this.hideTitleBody();
        } else if (titleBarParams.isOnlyNoTitle()) {
            this.hideShadowAndBody();
        } else if (titleBarParams.isTranslucentTitle()) {
            this.shadowView.setVisibility(View.GONE);
        }

        boolean showProgressBar = titleBarParams.isShowProgressBar();
        // This runs after the mode branch, so the showProgressBar flag overrides the progress bar
        // that hideTitleBody hid.
        this.progressBar.setVisibility(showProgressBar ? View.VISIBLE : View.GONE);
        Drawable progressDrawable = this.host.getContext().getResources().getDrawable(titleBarParams.getProgressDrawableResId());
        this.progressBar.setProgressDrawable(progressDrawable);
        int titleBarHeight = titleBarParams.getTitleBarHeight();
        // A height of 0 or less keeps the XML height. A positive value is taken as dp and
        // converted by DisplayUtils.
        if (titleBarHeight > 0) {
            ViewGroup.LayoutParams lp = this.titleBody.getLayoutParams();
            lp.height = DisplayUtils.dpToPx(this.host.getContext(), titleBarParams.getTitleBarHeight());
            this.titleBody.setLayoutParams(lp);
        }

        this.titleView.setText(titleBarParams.getTitleText());
        // A color of 0, which is fully transparent, counts as unset, so the background keeps its
        // current color.
        if (titleBarParams.getTitleBackgroundColor() != 0) {
            this.bgView.setBackgroundColor(titleBarParams.getTitleBackgroundColor());
        }

        // The listener is read at click time, so one set on the params after rendering still
        // fires. A null listener makes the click do nothing.
        this.titleBody.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (titleBarParams.getOnTitleBarClickListener() != null) {
                    titleBarParams.getOnTitleBarClickListener().onTitleBarClick();
                }

            }
        });
        PageParams pageParams = webViewModel.getPageParams();
        // A drawable wins over a color. With neither set, the root background is left as it is.
        if (pageParams.getBackgroundDrawable() != null) {
            this.rootView.setBackground(pageParams.getBackgroundDrawable());
        } else if (pageParams.getBackgroundColor() != 0) {
            this.rootView.setBackgroundColor(pageParams.getBackgroundColor());
        }

        // The mask and the web view are mutually exclusive: exactly one of them is visible.
        this.rootView.findViewById(R.id.webview).setVisibility(pageParams.isMaskViewShow() ? View.GONE : View.VISIBLE);
        this.rootView.findViewById(R.id.mask).setVisibility(pageParams.isMaskViewShow() ? View.VISIBLE : View.GONE);
        this.rootView.findViewById(R.id.mask).setOnClickListener(pageParams.getMaskViewClickListener());
        TextView textView = (TextView) this.rootView.findViewById(R.id.text1);
        textView.setText(pageParams.getErrorText());
        this.updateTitleButtons();
        // The label exists only after addDebugView. In setupViews that runs after this method, so
        // the URL first appears on a later render.
        if (this.debugContainer != null) {
            TextView tv = (TextView) this.debugContainer.getChildAt(0);
            tv.setText(this.host.getUrl());
        }

    }

    private void hideShadowAndBody() {
        this.shadowView.setVisibility(View.GONE);
        this.titleBody.setVisibility(View.GONE);
    }

    /**
     * Unlike hideShadowAndBody, this also hides the progress bar, which renderTitleBar then resets
     * from isShowProgressBar.
     */
    private void hideTitleBody() {
        this.titleBody.setVisibility(View.GONE);
        this.shadowView.setVisibility(View.GONE);
        this.progressBar.setVisibility(View.GONE);
    }

    /**
     * Requires createView first. The status bar step may set top margins that renderTitleBar's
     * layout changes build on. Button overrides are set from the same params before
     * renderTitleBar, which then calls updateTitleButtons.
     */
    void setupViews() {
        WebViewModel config = this.host.getWebViewModel();
        this.applyStatusBar(config);
        TitleBarParams titleBarParams = config.getTitleBarParams();
        this.llButton.setOverride(titleBarParams.getLLBtnParam().text, titleBarParams.getLLBtnParam().icon, titleBarParams.getLLBtnParam().listener, true);
        this.lrButton.setOverride(titleBarParams.getLRBtnParam().text, titleBarParams.getLRBtnParam().icon, titleBarParams.getLRBtnParam().listener, true);
        this.topRightButton.setOverride(titleBarParams.getRLBtnParam().text, titleBarParams.getRLBtnParam().icon, titleBarParams.getRLBtnParam().listener, true);
        this.rrButton.setOverride(titleBarParams.getRRBtnParam().text, titleBarParams.getRRBtnParam().icon, titleBarParams.getRRBtnParam().listener, true);
        this.renderTitleBar();
        this.initWebView();
        if (DebugConfig.getInstance(this.host.getContext()).isTestMode()) {
            this.addDebugView();
        }

    }

    /**
     * Installs the web view client, chrome client, download listener and the JavaScript bridge
     * under the name NewWebViewJavascriptBridge, all bound to the host. Third-party cookies are
     * enabled only on Lollipop and above, where setAcceptThirdPartyCookies exists.
     */
    private void initWebView(){

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        }

        webView.setWebViewClient(new SuperWebViewClient(host));
        webView.setWebChromeClient(new WebChromeDelegate(host));
        webView.addJavascriptInterface(new JsBridge(host), "NewWebViewJavascriptBridge");
        // Kept in a field so that destroyWebView can unregister its receiver.
        downloadHandler = new DownloadHandler(host);
        webView.setDownloadListener(downloadHandler);
        // Publishes size changes of the web view to the page.
        webView.setResizeListener(new BridgeWebView.ResizeListener() {
            @Override
            public void onResized(int width, int height, int oldWidth, int oldHeight) {
                // Sends, for example,
                // {"action":"resize","from":{"width":1080,"height":1920},"to":{"width":1080,"height":1200}}
                // through host.publish.
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("action","resize");
                    JSONObject oldJson = new JSONObject();
                    oldJson.put("width",oldWidth);
                    oldJson.put("height",oldHeight);
                    JSONObject newJson = new JSONObject();
                    newJson.put("width",width);
                    newJson.put("height",height);
                    jsonObject.put("from", oldJson);
                    jsonObject.put("to", newJson);
                    host.publish(jsonObject);
                } catch (JSONException e) {
                }
            }
        });
        // Only the transparent-web flag changes the background; otherwise the web view keeps its
        // default.
        if (host.getWebViewModel().getPageParams().isTransparentWeb()) {
            webView.setBackgroundColor(Color.TRANSPARENT);
        }

    }

    /**
     * Moves the title body and the progress bar down by the status bar height so they are not
     * drawn under a translucent bar. Both casts require MarginLayoutParams from the layout.
     */
    private void applyTopMargin() {
        int statusBarheight = StatusBarUtils.getStatusBarHeight(this.host.getContext());
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams)this.titleBody.getLayoutParams();
        lp.topMargin = statusBarheight;
        this.titleBody.setLayoutParams(lp);
        lp = (ViewGroup.MarginLayoutParams)this.progressBar.getLayoutParams();
        lp.topMargin = statusBarheight;
        this.progressBar.setLayoutParams(lp);
    }

    /**
     * Each of the four buttons goes through the same steps. A bitmap takes precedence over text or
     * an icon URL, and with none of them the button keeps its previous content. The listener and
     * the hidden flag are then applied in every case.
     */
    void updateTitleButtons() {
        TitleBarParams params = this.host.getWebViewModel().getTitleBarParams();
        TitleButton.ButtonParams llBtnParam = params.getLLBtnParam();
        if (llBtnParam.bitmap != null) {
            this.llButton.showBitmap(llBtnParam.bitmap, llBtnParam.listener);
        } else if (this.hasButtonText(llBtnParam)) {
            this.llButton.setTitleOrUrl(llBtnParam.text, llBtnParam.iconUrl);
        }

        this.llButton.setListener(llBtnParam.listener);
        this.llButton.setVisibility(llBtnParam.hidden ? View.GONE : View.VISIBLE);
        TitleButton.ButtonParams lrBtnParam = params.getLRBtnParam();
        if (lrBtnParam.bitmap != null) {
            this.lrButton.showBitmap(lrBtnParam.bitmap, lrBtnParam.listener);
        } else if (this.hasButtonText(lrBtnParam)) {
            this.lrButton.setTitleOrUrl(lrBtnParam.text, lrBtnParam.iconUrl);
        }

        this.lrButton.setListener(lrBtnParam.listener);
        this.lrButton.setVisibility(lrBtnParam.hidden ? View.GONE : View.VISIBLE);
        TitleButton.ButtonParams rlBtnParam = params.getRLBtnParam();
        if (rlBtnParam.bitmap != null) {
            this.topRightButton.showBitmap(rlBtnParam.bitmap, rlBtnParam.listener);
        } else if (this.hasButtonText(rlBtnParam)) {
            this.topRightButton.setTitleOrUrl(rlBtnParam.text, rlBtnParam.iconUrl);
        }

        this.topRightButton.setListener(rlBtnParam.listener);
        this.topRightButton.setVisibility(rlBtnParam.hidden ? View.GONE : View.VISIBLE);
        TitleButton.ButtonParams rrBtnParam = params.getRRBtnParam();
        if (rrBtnParam.bitmap != null) {
            this.rrButton.showBitmap(rrBtnParam.bitmap, rrBtnParam.listener);
        } else if (this.hasButtonText(rrBtnParam)) {
            this.rrButton.setTitleOrUrl(rrBtnParam.text, rrBtnParam.iconUrl);
        }

        this.rrButton.setListener(rrBtnParam.listener);
        this.rrButton.setVisibility(rrBtnParam.hidden ? View.GONE : View.VISIBLE);
    }

    /**
     * Does nothing while progressBar is null. Both the progress value and the visibility come from
     * the model.
     */
    void updateProgress() {
        if (this.progressBar != null) {
            TitleBarParams params = this.host.getWebViewModel().getTitleBarParams();
            this.progressBar.setProgress(params.getProgress());
            this.progressBar.setVisibility(params.isShowProgressBar() ? View.VISIBLE : View.GONE);
        }

    }

    /**
     * Callback type for the title bar click listener held by TitleBarParams, which the title
     * body's click handler invokes.
     */
    public interface TitleBarClickListener {
        void onTitleBarClick();
    }

    transient Button button;
    transient Integer defaultCount = 5;
    /**
     * Builds two TextViews and formats the date three times, and keeps or returns nothing.
     */
    public void buildSampleViews() {
        new SimpleDateFormat().format(new Date());

        TextView firstView = new TextView(null);
        firstView.setText("12331");
        firstView.setTextColor(0xFFFFFFFF);

        new SimpleDateFormat().format(new Date());

        new SimpleDateFormat().format(new Date());

        TextView secondView = new TextView(null);
        secondView.setText("12331");
        secondView.setTextColor(0xFFFFFFFF);
    }

    /**
     * Creates four TextViews and formats the date twice, then returns null.
     */
    public Object createDummy() {

        TextView firstView = new TextView(null);
        firstView.setText("12331");
        firstView.setTextColor(0xFFFFFFFF);

        TextView secondView = new TextView(null);
        secondView.setText("12331");
        secondView.setTextColor(0xFFFFFFFF);

        new SimpleDateFormat().format(new Date());

        TextView thirdView = new TextView(null);
        thirdView.setText("12331");
        thirdView.setTextColor(0xFFFFFFFF);

        TextView fourthView = new TextView(null);
        fourthView.setText("12331");
        fourthView.setTextColor(0xFFFFFFFF);

        new SimpleDateFormat().format(new Date());

        return null;
    }


}
