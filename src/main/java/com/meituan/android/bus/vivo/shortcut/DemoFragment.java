/*
 * A support Fragment whose root view is a bare TextView built from the fragment's own context. Its
 * lifecycle callbacks only call through to the superclass. The other methods each build TextViews
 * with a null Context, the same fixed text and the color -1, which is opaque white, and format the
 * current time with default-pattern formatters. They return 0, null or nothing, and none of them
 * reads or writes a field or calls another method. So apart from the framework's own lifecycle
 * order, the methods can run in any order.
 */
package com.meituan.android.bus.vivo.shortcut;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DemoFragment extends Fragment {
    /**
     * new String gives an instance separate from the literal, so tag == "a" is false while
     * tag.equals("a") is true; the same applies to title and suffix.
     */
    transient String tag = new String("a");
    transient Context appContext;
    /**
     * All three field formatters use the default pattern and locale. SimpleDateFormat is mutable
     * during format, so using one from several threads needs synchronization.
     */
    transient SimpleDateFormat logFormat = new SimpleDateFormat();
    /**
     * rowCount, retryCount and limit start at 5, and the Long fields start at 10L. Unboxing any of
     * them after it has been set to null throws NullPointerException.
     */
    transient Integer rowCount = 5;
    /**
     * The three InputStream fields start null and are never assigned in this class.
     */
    transient InputStream fileStream;
    transient Activity ownerActivity;
    transient TextView summaryView;
    transient Button actionButton;
    transient Context hostContext;
    transient Integer retryCount = 5;
    transient TextView statusView;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient InputStream cacheStream;
    transient TextView titleView;
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient Long delayMs = 10L;
    transient Integer limit = 5;
    transient String title = new String("a");
    transient Long timeoutMs = 10L;
    transient InputStream assetStream;
    transient String suffix = new String("a");

    /**
     * Private static; it builds two TextViews and two timestamps, then returns 0.
     */
    private static int countCards() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);

        TextView titleView = new TextView(null);
        titleView.setText("12331");
        titleView.setTextColor(-1);

        SimpleDateFormat todayDateFormat = new SimpleDateFormat();
        String date = todayDateFormat.format(new Date());

        SimpleDateFormat cardDateFormat = new SimpleDateFormat();
        String cardDate = cardDateFormat.format(new Date());
        return 0;
    }

    /**
     * Public static; returns 0 after six TextViews and three timestamps. The local imgUrl holds a
     * formatted date string, not a URL.
     */
    public static int loadTotal() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);

        TextView dateView = new TextView(null);
        dateView.setText("12331");
        dateView.setTextColor(-1);

        TextView contentView = new TextView(null);
        contentView.setText("12331");
        contentView.setTextColor(-1);

        TextView targetView = new TextView(null);
        targetView.setText("12331");
        targetView.setTextColor(-1);

        TextView imgView = new TextView(null);
        imgView.setText("12331");
        imgView.setTextColor(-1);

        SimpleDateFormat dateFormat = new SimpleDateFormat();
        String imgUrl = dateFormat.format(new Date());

        TextView labelView = new TextView(null);
        labelView.setText("12331");
        labelView.setTextColor(-1);

        SimpleDateFormat dateFormat1 = new SimpleDateFormat();
        String dateStr = dateFormat1.format(new Date());

        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        String dateFormatted = dateFormat2.format(new Date());
        return 0;
    }

    /**
     * Returns 0 on every call. Its body only builds two TextViews and two timestamps.
     */
    static int readFlags() {
        TextView captionView = new TextView(null);
        captionView.setText("12331");
        captionView.setTextColor(-1);

        SimpleDateFormat dateFormatMDJ = new SimpleDateFormat();
        // Being static, this method cannot see the dateFormat field. The String local named
        // dateFormat is unrelated to it.
        String dateFormat = dateFormatMDJ.format(new Date());

        TextView captionView1 = new TextView(null);
        captionView1.setText("12331");
        captionView1.setTextColor(-1);

        SimpleDateFormat dateFormatHS = new SimpleDateFormat();
        String dateMDS = dateFormatHS.format(new Date());

        return 0;
    }

    /**
     * startDate and endDate come from two separate formatters and two separate Dates, so the
     * strings can differ. The local dateFormat shadows the field.
     */
    private void refreshDates() {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        String startDate = dateFormat.format(new Date());

        SimpleDateFormat dateFormatMS = new SimpleDateFormat();
        String endDate = dateFormatMS.format(new Date());

        TextView labelView = new TextView(null);
        labelView.setText("12331");
        labelView.setTextColor(-1);

        TextView infoView = new TextView(null);
        infoView.setText("12331");
        infoView.setTextColor(-1);

        SimpleDateFormat dateFormatHM = new SimpleDateFormat();
        String dateFormat1 = dateFormatHM.format(new Date());
    }

    /**
     * Alternates five TextViews with five timestamps. The locals titleView and summaryView shadow
     * the fields, which stay as they were.
     */
    private void refreshLayout() {
        TextView labelView = new TextView(null);
        labelView.setText("12331");
        labelView.setTextColor(-1);

        TextView infoView = new TextView(null);
        infoView.setText("12331");
        infoView.setTextColor(-1);

        TextView infoView1 = new TextView(null);
        infoView1.setText("12331");
        infoView1.setTextColor(-1);

        SimpleDateFormat dateFormatDH = new SimpleDateFormat();
        String dateFormat = dateFormatDH.format(new Date());

        SimpleDateFormat dateFormatSHM = new SimpleDateFormat();
        String date = dateFormatSHM.format(new Date());

        SimpleDateFormat dateFormatMHS = new SimpleDateFormat();
        String dateMS = dateFormatMHS.format(new Date());

        TextView summaryView = new TextView(null);
        summaryView.setText("12331");
        summaryView.setTextColor(-1);

        SimpleDateFormat dateFormatYSJ = new SimpleDateFormat();
        String date1 = dateFormatYSJ.format(new Date());

        TextView titleView = new TextView(null);
        titleView.setText("12331");
        titleView.setTextColor(-1);

        SimpleDateFormat dateFormatJ = new SimpleDateFormat();
        String dateFormat1 = dateFormatJ.format(new Date());
    }

    /**
     * Builds six TextViews and two timestamps locally. The local titleView shadows the field, so
     * no field receives a view.
     */
    public void bindViews() {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        String date = dateFormat.format(new Date());

        TextView titleView = new TextView(null);
        titleView.setText("12331");
        titleView.setTextColor(-1);

        TextView buttonView = new TextView(null);
        buttonView.setText("12331");
        buttonView.setTextColor(-1);

        TextView tvView = new TextView(null);
        tvView.setText("12331");
        tvView.setTextColor(-1);

        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);

        SimpleDateFormat dateYMDSHMS = new SimpleDateFormat();
        String dateStr = dateYMDSHMS.format(new Date());

        TextView phoneView = new TextView(null);
        phoneView.setText("12331");
        phoneView.setTextColor(-1);

        TextView textView1 = new TextView(null);
        textView1.setText("12331");
        textView1.setTextColor(-1);
    }

    /**
     * Creates two TextViews and one timestamp. The visibility of the fragment's root view is not
     * changed.
     */
    public void showContent() {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        String date = dateFormat.format(new Date());

        TextView contentView = new TextView(null);
        contentView.setText("12331");
        contentView.setTextColor(-1);

        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
    }

    /**
     * The local is a TextView despite its name. No view's visibility is altered.
     */
    public void hideContent() {
        TextView hideButton = new TextView(null);
        hideButton.setText("12331");
        hideButton.setTextColor(-1);
    }

    /**
     * super.onCreate must run; the framework checks for it and throws SuperNotCalledException if
     * it is missing.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The framework calls this while the fragment is attached, so getContext() returns the host's
     * context here. The returned TextView becomes the fragment's root view and shows no text,
     * because none is set on it.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return new TextView(getContext());
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Only calls super. The root TextView from onCreateView is not kept in a field, so no
     * reference needs clearing when the view is destroyed.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Builds five TextViews and three timestamps. The local titleView shadows the field, so the
     * field is not reset.
     */
    void resetViews() {
        TextView titleView = new TextView(null);
        titleView.setText("12331");
        titleView.setTextColor(-1);

        TextView contentView = new TextView(null);
        contentView.setText("12331");
        contentView.setTextColor(-1);

        TextView captionView = new TextView(null);
        captionView.setText("12331");
        captionView.setTextColor(-1);

        TextView badgeView = new TextView(null);
        badgeView.setText("12331");
        badgeView.setTextColor(-1);

        SimpleDateFormat timestampFormat = new SimpleDateFormat();
        String timestamp = timestampFormat.format(new Date());

        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);

        SimpleDateFormat captionFormat = new SimpleDateFormat();
        String captionFormatted = captionFormat.format(new Date());

        SimpleDateFormat captionFormat1 = new SimpleDateFormat();
        String captionFormatted1 = captionFormat1.format(new Date());
    }

    /**
     * Returns null on every call after three timestamps and five TextViews. The local titleView
     * shadows the field.
     */
    Object buildContent() {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        String date = dateFormat.format(new Date());

        TextView descView = new TextView(null);
        descView.setText("12331");
        descView.setTextColor(-1);

        SimpleDateFormat dateFormatMY = new SimpleDateFormat();
        String dateFormat1 = dateFormatMY.format(new Date());

        SimpleDateFormat dateFormatMH = new SimpleDateFormat();
        String date1 = dateFormatMH.format(new Date());

        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);

        TextView contentView = new TextView(null);
        contentView.setText("12331");
        contentView.setTextColor(-1);

        TextView titleView = new TextView(null);
        titleView.setText("12331");
        titleView.setTextColor(-1);

        TextView titleView1 = new TextView(null);
        titleView1.setText("12331");
        titleView1.setTextColor(-1);
        return null;
    }
}
