/*
 * Lets an AppCompat button carry the statistics fields of StatisticsModel.ICollection. It passes
 * every getter and setter straight to one private ICollectionImpl, so the button keeps none of
 * these values itself. performView hands the button to StatisticsModel.create and calls writeMV on
 * the result. The button's getters then return whatever the setters stored before that call.
 */
package com.meituan.android.yoda.widget.view;

import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

import com.meituan.android.yoda.model.StatisticsModel;

/**
 * A button that carries statistics fields and reports a page view through performView.
 */
public class BaseButton extends AppCompatButton implements StatisticsModel.ICollection {

    /**
     * Created with the button and never reassigned, so values set here last for the button's whole
     * life. Each setter returns whatever the impl's setter returns, not this button.
     */
    private StatisticsModel.ICollectionImpl mCollectionImpl = new StatisticsModel.ICollectionImpl();

    public BaseButton(Context context) {
        super(context);
    }

    public BaseButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Passes the button itself to create rather than the impl. The button's getters delegate to
     * the impl, so the model reads the values most recently set.
     */
    public void performView() {
        StatisticsModel.create(this).writeMV();
    }

    @Override
    public StatisticsModel.ICollection setRequestCode(String requestCode) {
        return mCollectionImpl.setRequestCode(requestCode);
    }

    @Override
    public StatisticsModel.ICollection setPageCid(String pageCid) {
        return mCollectionImpl.setPageCid(pageCid);
    }

    @Override
    public StatisticsModel.ICollection setPageDuration(long pageDuration) {
        return mCollectionImpl.setPageDuration(pageDuration);
    }

    @Override
    public StatisticsModel.ICollection setBid(String bid) {
        return mCollectionImpl.setBid(bid);
    }

    @Override
    public StatisticsModel.ICollection setAction(String action) {
        return mCollectionImpl.setAction(action);
    }

    @Override
    public StatisticsModel.ICollection setConfirmType(int confirmType) {
        return mCollectionImpl.setConfirmType(confirmType);
    }

    @Override
    public StatisticsModel.ICollection setPageInfoKey(String pageInfoKey) {
        return mCollectionImpl.setPageInfoKey(pageInfoKey);
    }

    @Override
    public String getRequestCode() {
        return mCollectionImpl.getRequestCode();
    }

    @Override
    public String getPageCid() {
        return mCollectionImpl.getPageCid();
    }

    @Override
    public long getPageDuration() {
        return mCollectionImpl.getPageDuration();
    }

    @Override
    public String getBid() {
        return mCollectionImpl.getBid();
    }

    @Override
    public String getAction() {
        return mCollectionImpl.getAction();
    }

    @Override
    public int getConfirmType() {
        return mCollectionImpl.getConfirmType();
    }

    @Override
    public String getPageInfoKey() {
        return mCollectionImpl.getPageInfoKey();
    }
}
