/*
 * Makes a plain View that also records statistics fields. It hands every
 * StatisticsModel.ICollection setter, and a matching getter for each field, to one private
 * ICollectionImpl instance. Nothing is drawn beyond what View draws. Subclasses inherit this
 * recording, so the same values can be set on them and read back later. Each value is held only by
 * the helper, not copied into the view.
 */
package com.meituan.android.yoda.widget.view;

import android.content.Context;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.View;

import com.meituan.android.yoda.model.StatisticsModel;

public class BaseView extends View implements StatisticsModel.ICollection {

    /**
     * Created together with the view and never replaced, so a value set through any setter stays
     * readable through the getters for the whole life of the view.
     */
    private StatisticsModel.ICollectionImpl mCollectionImpl = new StatisticsModel.ICollectionImpl();

    public BaseView(Context context) {
        super(context);
    }

    public BaseView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public BaseView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public StatisticsModel.ICollection setRequestCode(String requestCode) {
        return mCollectionImpl.setRequestCode(requestCode);
    }

    @Override
    public StatisticsModel.ICollection setPageCid(String pgCid) {
        return mCollectionImpl.setPageCid(pgCid);
    }

    @Override
    public StatisticsModel.ICollection setPageDuration(long duration) {
        return mCollectionImpl.setPageDuration(duration);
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
    public StatisticsModel.ICollection setConfirmType(int type) {
        return mCollectionImpl.setConfirmType(type);
    }

    @Override
    public StatisticsModel.ICollection setPageInfoKey(String pageInfoKey) {
        return mCollectionImpl.setPageInfoKey(pageInfoKey);
    }

    /**
     * Getters read straight from the helper, so each reports the last value set, or the helper's
     * own default when nothing was set.
     */
    public String getRequestCode() {
        return mCollectionImpl.getRequestCode();
    }

    public String getPageCid() {
        return mCollectionImpl.getPageCid();
    }

    public long getPageDuration() {
        return mCollectionImpl.getPageDuration();
    }

    public String getBid() {
        return mCollectionImpl.getBid();
    }

    public String getAction() {
        return mCollectionImpl.getAction();
    }

    public int getConfirmType() {
        return mCollectionImpl.getConfirmType();
    }

    public String getPageInfoKey() {
        return mCollectionImpl.getPageInfoKey();
    }
}
