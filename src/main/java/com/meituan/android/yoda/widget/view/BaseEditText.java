/*
 * Edit text styled by the active UI config that also carries statistics fields and reports a
 * statistics event when it gains focus. Construction applies the configured theme and resolves a
 * cursor color, which is applied only once the view is attached to a window. All ICollection
 * getters and setters delegate to one ICollectionImpl, and each focus gain creates a
 * StatisticsModel from this view and writes it.
 */
package com.meituan.android.yoda.widget.view;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.View;

import com.meituan.android.yoda.R;
import com.meituan.android.yoda.config.ui.UIConfigHolder;
import com.meituan.android.yoda.model.StatisticsModel;
import com.meituan.android.yoda.util.SafeTypedArray;
import com.meituan.android.yoda.util.Utils;
import com.meituan.android.yoda.util.ViewUtil;

/**
 * BaseEditText
 * <p>
 * a simple editText extends AppCompatEditText ,include a simple theme and statisticsModel
 */
public class BaseEditText extends AppCompatEditText implements StatisticsModel.ICollection {

    /**
     * -1 means no cursor color was resolved, and then the cursor color is left unchanged on
     * attach.
     */
    private int mCursorColor = -1;

    /**
     * Holds the statistics fields; setters return what it returns, so chained calls continue on
     * that object rather than on this view.
     */
    private StatisticsModel.ICollectionImpl mCollectionImpl = new StatisticsModel.ICollectionImpl();

    public BaseEditText(Context context) {
        this(context, null);
    }

    public BaseEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        // The theme wrapper is passed to super so the configured theme applies to the view's own
        // attribute resolution, while initTheme still reads attributes against the original
        // context.
        super(new ContextThemeWrapper(context, UIConfigHolder.getActiveConfig().getTheme()), attrs, defStyleAttr);
        initTheme(context, attrs, defStyleAttr);
    }

    @Override
    public StatisticsModel.ICollection setRequestCode(String requestCode) {
        return mCollectionImpl.setRequestCode(requestCode);
    }

    @Override
    public StatisticsModel.ICollection setBid(String bid) {
        return mCollectionImpl.setBid(bid);
    }

    @Override
    public StatisticsModel.ICollection setPageCid(String pageCid) {
        return mCollectionImpl.setPageCid(pageCid);
    }

    @Override
    public StatisticsModel.ICollection setPageInfoKey(String pageInfoKey) {
        return mCollectionImpl.setPageInfoKey(pageInfoKey);
    }

    @Override
    public StatisticsModel.ICollection setConfirmType(int confirmType) {
        return mCollectionImpl.setConfirmType(confirmType);
    }

    @Override
    public StatisticsModel.ICollection setAction(String action) {
        return mCollectionImpl.setAction(action);
    }

    @Override
    public StatisticsModel.ICollection setPageDuration(long pageDuration) {
        return mCollectionImpl.setPageDuration(pageDuration);
    }

    @Override
    public String getBid() {
        return mCollectionImpl.getBid();
    }

    @Override
    public String getPageCid() {
        return mCollectionImpl.getPageCid();
    }

    @Override
    public String getPageInfoKey() {
        return mCollectionImpl.getPageInfoKey();
    }

    @Override
    public int getConfirmType() {
        return mCollectionImpl.getConfirmType();
    }

    @Override
    public String getAction() {
        return mCollectionImpl.getAction();
    }

    @Override
    public long getPageDuration() {
        return mCollectionImpl.getPageDuration();
    }

    @Override
    public String getRequestCode() {
        return mCollectionImpl.getRequestCode();
    }

    private void initBackground() {
        // The drawable background is used only with the older config style; with the new config
        // API the background is left untouched.
        if (!UIConfigHolder.getActiveConfig().usingNewConfigAPI()) {
            setBackgroundResource(R.drawable.yoda_edittext_background);
        }
    }

    private void initCursor(Context context, AttributeSet attrs, int defStyleAttr) {
        mCursorColor = UIConfigHolder.getActiveConfig().getCursorColor();
        // Without a configured cursor color, the yodaCursorColor attribute is read from the
        // layout, falling back to the YodaBase_TextInputView style and then to the primary color.
        if (mCursorColor == -1) {
            SafeTypedArray safeTypedArray = SafeTypedArray.newInstance(context, attrs, R.styleable.YodaBase, defStyleAttr,
                    R.style.YodaBase_TextInputView);
            mCursorColor = safeTypedArray.getColor(
                    R.styleable.YodaBase_yodaCursorColor,
                    Utils.getColor(R.color.yoda_colorPrimary));

            safeTypedArray.recycle();
        }
    }

    private void initTheme(Context context, AttributeSet attrs, int defStyleAttr) {
        // The background is replaced only when the switch read from these attributes is on; the
        // cursor color is resolved either way.
        if (Utils.isSwitchOn(context, attrs)) {
            initBackground();
        }
        initCursor(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (mCursorColor != -1) {
            ViewUtil.setEditTextCursorColor(this, mCursorColor);
        }

        // Set on every attach, replacing any focus listener set earlier on this view; each focus
        // gain writes one statistics event.
        setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    StatisticsModel.create(BaseEditText.this).writeME();
                }
            }
        });
    }
}
