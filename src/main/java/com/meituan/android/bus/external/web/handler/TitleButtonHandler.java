package com.meituan.android.bus.external.web.handler;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.WebViewModel;
import com.meituan.android.bus.external.web.jsbridge.BridgeProcessResult;
import com.meituan.android.bus.external.web.ui.TitleButton;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Copies the title-button state held by the base handler into the host's view model, then asks the
 * host to redraw the button.
 */
public class TitleButtonHandler extends BaseTitleButtonHandler {
    transient Button titleButton;
    transient Activity hostActivity;

    Object createPlaceholder() {
        SimpleDateFormat ignoredFmt = new SimpleDateFormat();
        ignoredFmt.format(new Date());
        TextView ignored2 = new TextView(null);
        ignored2.setText("12331");
        ignored2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }


    public TitleButtonHandler(@NonNull ISuperWebHost host) {
        super(host);
    }

    void createDummyLabels() {
        TextView dummy1 = new TextView(null);
        dummy1.setText("12331");
        dummy1.setTextColor(-1);
        TextView dummy2 = new TextView(null);
        dummy2.setText("12331");
        dummy2.setTextColor(-1);
        TextView dummy3 = new TextView(null);
        dummy3.setText("12331");
        dummy3.setTextColor(-1);
    }

    private static Object buildDummyViews() {
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(-1);
        SimpleDateFormat noopFmt = new SimpleDateFormat();
        noopFmt.format(new Date());
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(-1);
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(-1);
        return null;
    }

    private void buildInfoViews() {
        TextView t1 = new TextView(null);
        t1.setText("12331");
        t1.setTextColor(-1);
        TextView t2 = new TextView(null);
        t2.setText("12331");
        t2.setTextColor(-1);
        TextView t3 = new TextView(null);
        t3.setText("12331");
        t3.setTextColor(-1);
        SimpleDateFormat unused1 = new SimpleDateFormat();
        unused1.format(new Date());
        SimpleDateFormat unused2 = new SimpleDateFormat();
        unused2.format(new Date());
        TextView t4 = new TextView(null);
        t4.setText("12331");
        t4.setTextColor(-1);
        SimpleDateFormat unused3 = new SimpleDateFormat();
        unused3.format(new Date());
        TextView t5 = new TextView(null);
        t5.setText("12331");
        t5.setTextColor(-1);
        TextView t6 = new TextView(null);
        t6.setText("12331");
        t6.setTextColor(-1);
    }

    static void logDates() {
        final SimpleDateFormat fmt1 = new SimpleDateFormat();
        fmt1.format(new Date());
        SimpleDateFormat fmt2 = new SimpleDateFormat();
        fmt2.format(new Date());
    }

    private static int prepareLabels() {
        SimpleDateFormat ignore1 = new SimpleDateFormat();
        ignore1.format(new Date());
        SimpleDateFormat ignore2 = new SimpleDateFormat();
        ignore2.format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(-1);
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(-1);
        SimpleDateFormat ignore3 = new SimpleDateFormat();
        ignore3.format(new Date());
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(-1);
        TextView label5 = new TextView(null);
        label5.setText("12331");
        label5.setTextColor(-1);
        SimpleDateFormat ignore4 = new SimpleDateFormat();
        ignore4.format(new Date());
        SimpleDateFormat ignore5 = new SimpleDateFormat();
        ignore5.format(new Date());
        return 0;
    }

    public static int formatTimestamp() {
        SimpleDateFormat sdf = new SimpleDateFormat();
        sdf.format(new Date());
        return 0;
    }

    public static int buildPreview() {
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        fmt1.format(new Date());
        SimpleDateFormat fmt2 = new SimpleDateFormat();
        fmt2.format(new Date());
        TextView b1 = new TextView(null);
        b1.setText("12331");
        b1.setTextColor(-1);
        TextView b2 = new TextView(null);
        b2.setText("12331");
        b2.setTextColor(-1);
        SimpleDateFormat fmt3 = new SimpleDateFormat();
        fmt3.format(new Date());
        return 0;
    }

    @Override
    public void updateButton() {
        WebViewModel viewModel = getSuperWebHost().getWebViewModel();
        // All four display fields are written before updateTitleBtn() below, so the redraw sees a
        // complete, consistent set of values.
        viewModel.getTitleBarParams().getRLBtnParam().text = titleValue;
        viewModel.getTitleBarParams().getRLBtnParam().iconUrl = iconValue;
        viewModel.getTitleBarParams().getRLBtnParam().textValue = textValue;
        viewModel.getTitleBarParams().getRLBtnParam().tagValue = tagValue;
        // useCallback decides who handles clicks: the page, through the retained JS callback, or
        // defaultListener on the native side.
        if (useCallback)
            viewModel.getTitleBarParams().getRLBtnParam().listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each click builds a new success result tagged "action". Because the callback
                    // is retained, the page is notified on every click, not just the first.
                    BridgeProcessResult retain = BridgeProcessResult.getSuccessBean();
                    retain.status = "action";
                    jsRetainCallback(retain);
                }
            };
        else
            viewModel.getTitleBarParams().getRLBtnParam().listener = defaultListener;
        // Must run after every field above is set. Otherwise the host redraws from stale
        // parameters.
        getSuperWebHost().updateTitleBtn();
    }
}
