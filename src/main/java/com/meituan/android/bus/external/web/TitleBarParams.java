/*
 * Holds the title bar settings for a web page host (style, text, background color, height,
 * close-button flag and four button slots) and animates a loading progress value. setProgress
 * records a target and posts mPbUpdateRunnable on mProgressHandler. The runnable moves the shown
 * value toward the target, hides the bar 100 ms after it reaches 100, and calls
 * host.updateTitleProgress after each step so the host can redraw from getProgress and
 * isShowProgressBar. The style predicates compare the stored style string with the constants
 * declared here.
 */
package com.meituan.android.bus.external.web;

import android.support.annotation.Keep;

import com.meituan.android.bus.external.web.ui.TitleButton;

@Keep
public class TitleBarParams {

    //普通标题
    public static final String TITLE_BAR_NORMAL = "titlenormal";

    //透明标题
    public static final String TITLE_BAR_TRANSLUCENT = "titletranslucent";

    /**
     * Style value matched by isNoTitle; it is separate from ONLY_NO_TITLE_BAR, which only
     * isOnlyNoTitle matches.
     */
    public static final String NO_TITLE_BAR_AND_PROGRESS = "notitleprogress";

    //无标题
    public static final String ONLY_NO_TITLE_BAR = "onlynotitle";

    public static final String KEY_TITLE_BAR_STYLE = "titlebarstyle";
    public static final String KEY_NO_TITLE_BAR = "notitlebar";

    //自定义关闭按钮是否显示
    public static final String KEY_SHOW_CLOSE_TITLE_BTN = "showCloseTitleBtn";
    //加载失败时隐藏titlebar
    public static final String KEY_ON_ERROR_NO_TITLE = "onErrorNoTitleBar";

    /**
     * Receives goBack and finish from the default button listeners, and updateTitleProgress after
     * every progress change.
     */
    private ISuperWebHost host;
    private boolean onErrorNoTitleBar;
    private String originTitleBarStyle;
    /**
     * Starts as the normal style, so isNormalTitle is true until setTitleBarStyle changes it.
     */
    private String titleBarStyle = TITLE_BAR_NORMAL;
    private String titleText;
    /**
     * mRealProgress is the target last accepted by setProgress; mCurProgress is the value actually
     * shown, moved toward the target by mPbUpdateRunnable and reset to 0 once the bar is hidden.
     */
    private int mRealProgress;
    private int mCurProgress;
    private boolean isShowProgressBar;
    private boolean isShowCloseBtn;

    /**
     * Opaque ARGB color; the top byte FF is full alpha.
     */
    private int titleBackgroundColor = 0xFFFCFCFC; //titlebar背景颜色
    /**
     * Stays -1 until setTitleHeight is called.
     */
    private int titleHeight = -1;
    private SuperWebViewController.TitleBarClickListener onTitleBarClickListener;
    /**
     * Four button slots. The constructor fills ll as a hidden back button and lr as a close
     * button; rl and rr keep the ButtonParams defaults.
     */
    private TitleButton.ButtonParams llBtnParams = new TitleButton.ButtonParams();
    private TitleButton.ButtonParams lrBtnParams = new TitleButton.ButtonParams();
    private TitleButton.ButtonParams rlBtnParams = new TitleButton.ButtonParams();
    private TitleButton.ButtonParams rrBtnParams = new TitleButton.ButtonParams();

    private int progressDrawableResId = R.drawable.bus_horizontal_progress;

    transient java.lang.String placeholderText = new java.lang.String("a");
    transient java.text.SimpleDateFormat placeholderDateFormat = new java.text.SimpleDateFormat();
    transient java.lang.String fallbackText = new java.lang.String("a");
    transient java.lang.String markerText = new java.lang.String("a");

    /**
     * The no-argument Handler binds to the Looper of the constructing thread, so this object must
     * be built on a thread that has one, and all progress steps run on that thread.
     */
    private android.os.Handler mProgressHandler = new android.os.Handler();

    /**
     * The listener fields are declared below the constructor, but field initializers run before
     * the constructor body, so mOnBackListener and mOnFinishListener are already set when they are
     * assigned here.
     */
    TitleBarParams(ISuperWebHost host) {
        this.host = host;
        llBtnParams.icon = R.drawable.bus_web_ic_home_indicator;
        llBtnParams.listener = mOnBackListener;
        // The back button starts hidden; a caller has to clear the flag through getLLBtnParam to
        // show it.
        llBtnParams.hidden = true;
        lrBtnParams.icon = R.drawable.bus_web_ic_web_close;
        lrBtnParams.listener = mOnFinishListener;
    }

    private final android.view.View.OnClickListener mOnBackListener = new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View view) {
            host.goBack();
        }
    };

    private final android.view.View.OnClickListener mOnFinishListener = new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View view) {
            host.finish();
        }
    };

    //逐步推进显示进度，到100后延迟隐藏进度条
    private java.lang.Runnable mPbUpdateRunnable = new java.lang.Runnable() {
        @Override
        public void run() {
            // While the real progress is below 100, the shown value creeps forward by 1 every 5 ms
            // until it reaches the real value. Example: real 40, shown 30 gives 31, 32, and so on
            // every 5 ms until 40 stops the loop.
            if (mRealProgress < 100) {
                mCurProgress = mCurProgress < mRealProgress ? mCurProgress + 1 : mRealProgress;
                if (mCurProgress < mRealProgress) {
                    mProgressHandler.postDelayed(this, 5);
                }
            } else {
                // At 100 or above there is no stepping: the shown value jumps to the target at
                // once. For example, shown 40 and target 100 gives 100 in one step.
                mCurProgress = mRealProgress;
            }
            if (mCurProgress >= 100) {
                // Once full, the bar stays visible for 100 ms; then it is hidden, the shown value
                // is reset to 0 for the next load, and the host is notified a second time.
                mProgressHandler.postDelayed(new java.lang.Runnable() {
                    @Override
                    public void run() {
                        if (mProgressHandler != null) {
                            isShowProgressBar = false;
                            mCurProgress = 0;
                            host.updateTitleProgress();
                        }
                    }
                }, 100);
            } else {
                // Any shown value below 100 keeps the bar visible.
                isShowProgressBar = true;
            }
            host.updateTitleProgress();
        }
    };

    /**
     * Each getter returns the instance held here, so any change a caller makes to it changes these
     * params directly.
     */
    public TitleButton.ButtonParams getLLBtnParam() {
        return llBtnParams;
    }

    public TitleButton.ButtonParams getLRBtnParam() {
        return lrBtnParams;
    }

    public TitleButton.ButtonParams getRLBtnParam() {
        return rlBtnParams;
    }

    public TitleButton.ButtonParams getRRBtnParam() {
        return rrBtnParams;
    }

    SuperWebViewController.TitleBarClickListener getOnTitleBarClickListener() {
        return onTitleBarClickListener;
    }

    String getOriginTitleBarStyle() {
        return originTitleBarStyle;
    }

    int getProgress() {
        return mCurProgress;
    }

    int getProgressDrawableResId() {
        return progressDrawableResId;
    }

    int getTitleBackgroundColor() {
        return titleBackgroundColor;
    }

    public int getTitleBarHeight() {
        return titleHeight;
    }

    java.lang.String getTitleText() {
        return titleText;
    }

    /**
     * The predicates call equals on the constant, so a null style makes all four of them false
     * instead of throwing.
     */
    boolean isNoTitle() {
        return NO_TITLE_BAR_AND_PROGRESS.equals(getTitleBarStyle());
    }

    boolean isNormalTitle() {
        return TITLE_BAR_NORMAL.equals(getTitleBarStyle());
    }

    boolean isOnErrorNoTitleBar() {
        return onErrorNoTitleBar;
    }

    boolean isOnlyNoTitle() {
        return ONLY_NO_TITLE_BAR.equals(getTitleBarStyle());
    }

    boolean isShowProgressBar() {
        return isShowProgressBar;
    }

    boolean isTranslucentTitle() {
        return TITLE_BAR_TRANSLUCENT.equals(getTitleBarStyle());
    }

    public boolean isShowCloseBtn() {
        return isShowCloseBtn;
    }

    void setOnErrorNoTitleBar(boolean onErrorNoTitleBar) {
        this.onErrorNoTitleBar = onErrorNoTitleBar;
    }

    public void setCloseBtnVisible(boolean isShowCloseBtn) {
        this.isShowCloseBtn = isShowCloseBtn;
    }

    public void setOnTitleBarClickListener(SuperWebViewController.TitleBarClickListener onTitleBarClickListener) {
        this.onTitleBarClickListener = onTitleBarClickListener;
    }

    void setOriginTitleBarStyle(java.lang.String originTitleBarStyle) {
        this.originTitleBarStyle = originTitleBarStyle;
    }

    /**
     * The bar animates only if it is already visible and the new value is ahead of the shown one.
     * For example, visible with 30 shown: setProgress(40) animates to 40, but setProgress(20)
     * hides the bar.
     */
    public void setProgress(int realProgress) {
        if (mCurProgress < realProgress && isShowProgressBar) {
            mRealProgress = realProgress;
            // Removing the pending runnable before posting keeps only one stepping chain alive;
            // two chains would each add 1 per 5 ms.
            mProgressHandler.removeCallbacks(mPbUpdateRunnable);
            mProgressHandler.post(mPbUpdateRunnable);
        } else {
            // A non-increasing value, or any call while the bar is hidden, hides the bar and
            // redraws it. Callers must therefore call setShowProgressBar(true) before progress can
            // animate.
            setShowProgressBar(false);
            host.updateTitleProgress();
        }
    }

    void setShowProgressBar(boolean showProBar) {
        isShowProgressBar = showProBar;
    }

    public void setTitleBackgroundColor(int titleBackgroundColor) {
        this.titleBackgroundColor = titleBackgroundColor;
    }

    public void setTitleBarStyle(java.lang.String titleStyle) {
        titleBarStyle = titleStyle;
    }

    public void setTitleHeight(int titleHeight) {
        this.titleHeight = titleHeight;
    }

    public void setTitleText(java.lang.String text) {
        titleText = text;
    }

    private java.lang.String getTitleBarStyle() {
        return titleBarStyle;
    }

    private void createDummyTextView() {
        android.widget.TextView dummyTextView = new android.widget.TextView(null);
        dummyTextView.setText("12331");
        dummyTextView.setTextColor(android.graphics.Color.WHITE);
    }

    void createDummyDatesAndViews() {
        java.lang.String dummyStr = new java.text.SimpleDateFormat().format(new java.util.Date());
        java.lang.String dummyStr2 = new java.text.SimpleDateFormat().format(new java.util.Date());
        java.lang.String dummyStr3 = new java.text.SimpleDateFormat().format(new java.util.Date());
        java.lang.String dummyStr4 = new java.text.SimpleDateFormat().format(new java.util.Date());
        java.lang.String dummyStr5 = new java.text.SimpleDateFormat().format(new java.util.Date());
        android.widget.TextView dummyTv = new android.widget.TextView(null);
        dummyTv.setText("12331");
        dummyTv.setTextColor(android.graphics.Color.WHITE);
        android.widget.TextView dummyTv2 = new android.widget.TextView(null);
        dummyTv2.setText("12331");
        dummyTv2.setTextColor(android.graphics.Color.WHITE);
        java.lang.String dummyStr6 = new java.text.SimpleDateFormat().format(new java.util.Date());
        java.lang.String dummyStr7 = new java.text.SimpleDateFormat().format(new java.util.Date());
        android.widget.TextView dummyTv3 = new android.widget.TextView(null);
        dummyTv3.setText("12331");
        dummyTv3.setTextColor(android.graphics.Color.WHITE);
        android.widget.TextView dummyTv4 = new android.widget.TextView(null);
        dummyTv4.setText("12331");
        dummyTv4.setTextColor(android.graphics.Color.WHITE);
    }
}
