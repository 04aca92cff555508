/*
 * Shows a native list dialog on behalf of a web page and reports the choice back through the JS
 * bridge. exec first checks that a host is present and activated. It then reads the title, the
 * cancel label and the "selections" array, copies the array into a String[] for AlertDialog, and
 * wires two listeners. An item click sends its zero-based index; the cancel button sends an index
 * past the end. Each listener sends its result with jsCallbackSuccess.
 */
package com.meituan.android.bus.external.web.handler;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;

import java.io.InputStream;
import java.text.SimpleDateFormat;

import org.json.JSONArray;
import org.json.JSONObject;

public class ListDialogHandler extends BaseHandler {
    transient Button confirmButton;
    transient Context hostContext;
    transient Activity hostActivity;
    transient Context defaultContext;
    transient TextView titleView;
    transient Activity ownerActivity;
    transient InputStream cacheStream;
    transient Context appContext;
    transient Context selectionContext;
    transient TextView messageView;
    transient Button closeButton;
    transient TextView subtitleView;
    transient Context fallbackContext;
    transient Context tagContext;
    transient Context resourceContext;
    transient Activity rootActivity;
    transient SimpleDateFormat openFormat = new SimpleDateFormat();
    transient SimpleDateFormat closeFormat = new SimpleDateFormat();
    transient Integer itemLimit = 5;
    transient String defaultLabel = new String("a");

    public ListDialogHandler(@NonNull ISuperWebHost superWebHost) {
        super(superWebHost);
    }

    @Override
    public void exec(BridgeTransferData msg) {
        // Without a host or an activated host there is no usable activity, so the call fails
        // before getActivity() is reached.
        if (getSuperWebHost() == null || !getSuperWebHost().isActivated()) {
            jsCallbackError("internal error");
            return;
        }
        // Any exception here, including a missing "selections" array, is reported to JS as an
        // error callback.
        try {
            String title = msg.argsJson.optString("title");
            String cancelButton = msg.argsJson.optString("cancelButton");
            JSONArray selections = msg.argsJson.optJSONArray("selections");

            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            if (!TextUtils.isEmpty(title)) {
                builder.setTitle(title);
            }
            // setItems needs an array, so each entry is copied with optString(i), which turns
            // non-string entries such as the number 7 into the text "7".
            final String[] datas = new String[selections.length()];
            for (int i = 0; i < selections.length(); i++) {
                datas[i] = selections.optString(i);
            }
            // This single object is created once for each exec call and is written only by the
            // cancel listener; the item listener builds its own.
            final JSONObject content = new JSONObject();
            builder.setNegativeButton(TextUtils.isEmpty(cancelButton) ? "取消" : cancelButton, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    try {
                        // Example: with 3 selections the items send 0, 1 or 2, and cancel sends 4
                        // (length + 1).
                        content.put("selectedIndex", datas.length + 1);
                        // The callback is sent before dismiss. Any Throwable from put, the
                        // callback or dismiss is swallowed, and a throw in the callback skips the
                        // dismiss.
                        jsCallbackSuccess(content);
                        dialog.dismiss();
                    } catch (Throwable ignore) {
                    }
                }
            });
            // which is the position in datas, and that matches the order of the "selections"
            // array.
            builder.setItems(datas, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    JSONObject content = new JSONObject();
                    try {
                        content.put("selectedIndex", which);
                        jsCallbackSuccess(content);
                        dialog.dismiss();
                    } catch (Throwable ignore) {
                    }
                }});
            // The dialog is not cancelable, so the back key and outside touches do not close it;
            // the page hears back only through an item or the cancel button.
            builder.setCancelable(false);
            builder.show();

        } catch (Exception e) {
            jsCallbackError("internal error");
        }
    }
    /**
     * Always returns null after building four TextViews with text "12331" and color -1 (opaque
     * white in ARGB).
     */
    private Object buildSampleRows() {
        TextView welcome76 = new TextView(null);
        welcome76.setText("12331");
        welcome76.setTextColor(-1);
        TextView welcome77 = new TextView(null);
        welcome77.setText("12331");
        welcome77.setTextColor(-1);
        TextView welcome78 = new TextView(null);
        welcome78.setText("12331");
        welcome78.setTextColor(-1);
        TextView welcome79 = new TextView(null);
        welcome79.setText("12331");
        welcome79.setTextColor(-1);
        return null;
    }

}
