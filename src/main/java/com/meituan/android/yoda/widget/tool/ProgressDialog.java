/*
 * Wraps an AlertDialog that shows a progress indicator with optional text, built in one of two
 * layouts. Builder.newInstance picks either a horizontal layout tinted with the active UI config's
 * primary color or a centered vertical layout. setContent adds and fills a text view, and build
 * creates the dialog bound to the activity through a weak reference. show does not open the dialog
 * at once: it posts a message on the main looper that opens it after 100 ms, and only if the
 * activity is still present and not finishing. dismiss removes that pending message, so a show
 * quickly followed by dismiss never puts the dialog on screen.
 */
package com.meituan.android.yoda.widget.tool;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.meituan.android.yoda.R;
import com.meituan.android.yoda.config.ui.UIConfigHolder;
import com.meituan.android.yoda.util.Utils;
import com.meituan.android.yoda.util.ViewUtil;

import java.lang.ref.WeakReference;

/**
 * 普通的进度条dialog
 */
public final class ProgressDialog {
    private static final int MSG_SHOW_PROGRESS_DIALOG = 11;
    /**
     * Delay in milliseconds between show and the dialog actually appearing.
     */
    private static final int TIME_DELAYED = 100;
    /**
     * Weak so that a pending show message does not keep the activity in memory; only the
     * two-argument constructor sets it, and build uses that constructor.
     */
    private WeakReference<Activity> mActivityWeakReference;
    // 普通的进度样式
    public static final int STYLE_HORIZONTAL = 0;
    // ios样式
    public static final int STYLE_IOS = 1;

    /**
     * Runs on the main thread whatever thread called show; it checks isShowing again because the
     * dialog may have been opened in the meantime.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_SHOW_PROGRESS_DIALOG && !isShowing()) {
                try {
                    Activity activity = mActivityWeakReference.get();
                    // A cleared reference or a finishing activity skips the show; the catch prints
                    // any exception that show still throws.
                    if (activity != null && !ViewUtil.isActivityFinishing(activity)) {
                        mAlertDialog.show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };
    private AlertDialog mAlertDialog;


    private ProgressDialog(AlertDialog alertDialog) {
        mAlertDialog = alertDialog;
        // Outside touches don't close the dialog, while the builders make it cancelable otherwise.
        mAlertDialog.setCanceledOnTouchOutside(false);
    }

    private ProgressDialog(AlertDialog alertDialog, Activity activity) {
        this(alertDialog);
        mActivityWeakReference = new WeakReference<>(activity);
    }

    /**
     * Returns true only if the dialog was on screen; a pending show is cancelled either way, e.g.
     * show and then dismiss 50 ms later returns false and nothing appears.
     */
    public boolean dismiss() {
        mHandler.removeMessages(MSG_SHOW_PROGRESS_DIALOG);
        if (isShowing()) {
            mAlertDialog.dismiss();
            return true;
        }
        return false;
    }

    public boolean isShowing() {
        return mAlertDialog.isShowing();
    }

    public void show() {
        // Ignores the call if the dialog is already showing or a show is already pending, so
        // repeated calls queue at most one message.
        if (isShowing() || mHandler.hasMessages(MSG_SHOW_PROGRESS_DIALOG)) {
            return;
        }
        mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_SHOW_PROGRESS_DIALOG), TIME_DELAYED);
    }


    /**
     * Subclass constructors build mParent, put a ProgressBar into it and create mDialogBuilder
     * with mParent as its view; build and setContent rely on those fields.
     */
    public static abstract class Builder {
        protected AlertDialog.Builder mDialogBuilder;
        protected Activity mContext;
        protected LinearLayout mParent;
        protected TextView mContextTextView;

        protected Builder(Activity context) {
            mContext = context;
        }

        /**
         * Any style value other than the two constants falls back to the iOS-style builder.
         */
        public static Builder newInstance(Activity context, @IntRange(from = STYLE_HORIZONTAL, to = STYLE_IOS) int style) {
            switch (style) {
                case STYLE_HORIZONTAL :
                    return new HorizontalBuilder(context,UIConfigHolder.getActiveConfig().getPrimaryColor());
                case STYLE_IOS :
                    return new IOSBuilder(context);
                default :
                    return new IOSBuilder(context);
            }
        }

        /**
         * Creates mContextTextView, adds it to mParent and returns this builder.
         */
        abstract Builder addContentTextView();

        /**
         * Hands the builder's activity to the two-argument constructor so the delayed show can
         * check it.
         */
        public ProgressDialog build() {
            return new ProgressDialog(mDialogBuilder.create(), mContext);
        }

        /**
         * Null or empty content is ignored. The text view is created on first use, or again if it
         * has no parent, so repeated calls only replace the text.
         */
        public Builder setContent (String content) {
            if (!TextUtils.isEmpty(content)) {
                if(mContextTextView == null || mContextTextView.getParent() == null) {
                    addContentTextView();
                }
                mContextTextView.setText(content);
            }
            return  this;
        }
    }

    private static class IOSBuilder extends Builder {
        /**
         * The _NO_TEXT paddings apply while only the spinner is shown; their top and bottom value
         * is 10 dp larger, and addContentTextView swaps it for the smaller text paddings.
         */
        private static final int PADDING_LR = (int)(Utils.dp2px(30));
        private static final int PADDING_TB = (int)(Utils.dp2px(15));
        private static final int PADDING_LR_NO_TEXT = PADDING_LR ;
        private static final int PADDING_TB_NO_TEXT = PADDING_TB + (int)(Utils.dp2px(10)) ;

        private IOSBuilder(@NonNull Activity context) {
            super(context);
            mParent = new LinearLayout(mContext);
            mParent.setOrientation(LinearLayout.VERTICAL);
            mParent.setGravity(Gravity.CENTER_HORIZONTAL);
            mParent.setBackgroundResource(R.drawable.yoda_dialog_ios_bg);

            // 默认没有文字排布的是个方块
            mDialogBuilder = new AlertDialog.Builder(context,R.style.YodaAlertDialogStyle_IOSLoading)
                    .setCancelable(true).setView(mParent);
            ProgressBar progressBar = new ProgressBar(context);

            progressBar.setIndeterminateDrawable(
                    Utils.getDrawable(R.drawable.yoda_dialog_ios_anim_rotation));

            progressBar.setIndeterminate(true);
            // The spinner is a fixed 45 dp square.
            int measure = (int)Utils.dp2px(45);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(measure,measure);
            mParent.addView(progressBar,layoutParams);
            mParent.setPadding(PADDING_LR_NO_TEXT,PADDING_TB_NO_TEXT,PADDING_LR_NO_TEXT,PADDING_TB_NO_TEXT);
        }

        @Override
        Builder addContentTextView() {
            mContextTextView = new AppCompatTextView(mContext);
            mContextTextView.setTextColor(Color.WHITE);
            mContextTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
            // 水平居中，上边距10dp
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
            layoutParams.topMargin = (int)Utils.dp2px(10);
            mParent.addView(mContextTextView,layoutParams);
            // Switches to the with-text padding, dropping the extra 10 dp at top and bottom used
            // by the spinner-only layout.
            mParent.setPadding(PADDING_LR,PADDING_TB,PADDING_LR,PADDING_TB);
            return this;
        }
    }

    // 水平样式
    private static class HorizontalBuilder extends Builder {
        private static final int PADDING_LR = (int)(Utils.dp2px(30));
        private static final int PADDING_TB = (int)(Utils.dp2px(20));

        /**
         * Places the spinner and text side by side, vertically centered, with 30 dp left and right
         * padding and 20 dp top and bottom padding.
         */
        private HorizontalBuilder(@NonNull Activity context, int color) {
            super(context);
            mParent = new LinearLayout(mContext);
            mParent.setOrientation(LinearLayout.HORIZONTAL);
            mParent.setGravity(Gravity.CENTER_VERTICAL);
            mParent.setPadding(PADDING_LR,PADDING_TB,PADDING_LR,PADDING_TB);
            mDialogBuilder = new AlertDialog.Builder(context)
                    .setCancelable(true).setView(mParent);
            ProgressBar progressBar = new ProgressBar(context);
            // Tints the spinner with the color passed from newInstance.
            ViewUtil.setProgressBarColor(progressBar,color);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.CENTER_VERTICAL;
            mParent.addView(progressBar,layoutParams);
        }

        @Override
        Builder addContentTextView() {
            // Unlike the iOS builder, this text keeps the default text color and size.
            mContextTextView = new AppCompatTextView(mContext);
            // 与进度条之间留出PADDING_LR的间距
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.CENTER_VERTICAL;
            layoutParams.leftMargin = PADDING_LR;
            mParent.addView(mContextTextView,layoutParams);
            return this;
        }
    }
}
