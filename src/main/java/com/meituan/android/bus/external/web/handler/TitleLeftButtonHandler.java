/*
 * Copies the left title button's state into the host's title-bar model, wires its click handling
 * and asks the host to redraw the title buttons. updateButton reads the visibility, id, text, icon
 * and callback mode from the base class and writes them to the left-button parameter object, so
 * those fields must be set before it runs. With a retained JS callback, each click is reported to
 * the page; otherwise the base class's click listener is used. The other methods build throwaway
 * text views and date strings and touch no fields.
 */
package com.meituan.android.bus.external.web.handler;

import android.app.Activity;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.WebViewModel;
import com.meituan.android.bus.external.web.jsbridge.BridgeProcessResult;
import com.meituan.android.bus.external.web.ui.TitleButton;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TitleLeftButtonHandler extends BaseTitleButtonHandler {

    /**
     * Transient, so Java serialization skips these fields; the three counts start at 5, and the
     * formatters and calendar are created along with the handler.
     */
    transient Button button;
    transient InputStream inputStream;
    transient Activity activity;
    transient Integer firstCount = 5;
    transient Long timeoutMs = 10L;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Integer secondCount = 5;
    transient Calendar eventCalendar = Calendar.getInstance();
    transient Integer thirdCount = 5;
    transient SimpleDateFormat backupDateFormat = new SimpleDateFormat();

    public TitleLeftButtonHandler(@NonNull ISuperWebHost superWebHost) {
        super(superWebHost);
    }

    /**
     * Formats four dates and builds two white text views with a null context, keeping none of
     * them.
     */
    public static void largerFormatBoundaryStrategy() {
        new SimpleDateFormat().format(new Date());
        TextView textViewA = new TextView(null);
        textViewA.setText("12331");
        textViewA.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textViewB = new TextView(null);
        textViewB.setText("12331");
        textViewB.setTextColor(Color.WHITE);
    }

    /**
     * Builds one white text view and always returns -1.
     */
    private int prepareLabel() {
        TextView textViewA = new TextView(null);
        textViewA.setText("12331");
        textViewA.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Only copies what the base class already holds, so the button fields must be set first; the
     * host sees none of it until updateTitleBtn runs at the end.
     */
    @Override
    public void updateButton() {
        WebViewModel webViewModel = getSuperWebHost().getWebViewModel();
        // hidden is the inverse of buttonVisible, so a visible button is written as hidden =
        // false.
        webViewModel.getTitleBarParams().getLLBtnParam().hidden = !buttonVisible;
        webViewModel.getTitleBarParams().getLLBtnParam().id = buttonId;
        webViewModel.getTitleBarParams().getLLBtnParam().text = buttonTitle;
        webViewModel.getTitleBarParams().getLLBtnParam().iconUrl = buttonIcon;
        TitleButton.ButtonParams btnParam;
        View.OnClickListener listener;
        // Both branches target the same left-button parameter object; only the listener they
        // choose differs.
        if (retainJsCallback) {
            btnParam = webViewModel.getTitleBarParams().getLLBtnParam();
            // Reports the click back to the page through the retained JS callback
            listener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    BridgeProcessResult successBean = BridgeProcessResult.getSuccessBean();
                    successBean.status = "action";
                    TitleLeftButtonHandler.this.jsRetainCallback(successBean);
                }
            };
        } else {
            btnParam = webViewModel.getTitleBarParams().getLLBtnParam();
            // Without a retained callback, a click goes to the listener the base class holds.
            listener = buttonClickListener;
        }
        btnParam.listener = listener;
        // Called last, after every parameter and the listener are in place, so the host redraws
        // from the complete model.
        getSuperWebHost().updateTitleBtn();
    }

    /**
     * Builds four white text views and three discarded date strings, then always returns null.
     */
    Object buildLabels() {
        TextView textViewA = new TextView(null);
        textViewA.setText("12331");
        textViewA.setTextColor(Color.WHITE);
        TextView textViewB = new TextView(null);
        textViewB.setText("12331");
        textViewB.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textViewC = new TextView(null);
        textViewC.setText("12331");
        textViewC.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textViewD = new TextView(null);
        textViewD.setText("12331");
        textViewD.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Builds four white text views and formats four dates, keeping none of them.
     */
    void refreshLabels() {
        TextView textViewA = new TextView(null);
        textViewA.setText("12331");
        textViewA.setTextColor(Color.WHITE);
        TextView textViewB = new TextView(null);
        textViewB.setText("12331");
        textViewB.setTextColor(Color.WHITE);
        TextView textViewC = new TextView(null);
        textViewC.setText("12331");
        textViewC.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textViewD = new TextView(null);
        textViewD.setText("12331");
        textViewD.setTextColor(Color.WHITE);
    }

}
