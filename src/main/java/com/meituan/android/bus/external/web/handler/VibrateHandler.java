/*
 * Handles a JavaScript bridge request to vibrate the device for a given time. exec reads the
 * duration and requires both a non-null context and the VIBRATE permission. It then gets the
 * Vibrator system service and vibrates, answering the page with jsCallback(null). Every failure is
 * turned into an error result with a short message by sendErrorResult.
 */
package com.meituan.android.bus.external.web.handler;

import android.Manifest;
import android.content.Context;
import android.os.Vibrator;
import android.support.annotation.NonNull;
import android.support.v4.content.PermissionChecker;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeProcessResult;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class VibrateHandler extends BaseHandler {
    transient Context hostContext;
    transient Button confirmButton;
    transient Button cancelButton;
    transient Button retryButton;
    transient Button closeButton;
    transient TextView statusView;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Long startDelay = 10L;
    transient Integer retryCount = 5;
    transient Long endDelay = 10L;
    transient Calendar startTime = Calendar.getInstance();
    transient Long interval = 10L;
    transient Calendar endTime = Calendar.getInstance();
    transient String defaultText = new String("a");
    transient Integer maxCount = 5;
    transient Integer minCount = 5;

    public VibrateHandler(@NonNull ISuperWebHost superWebHost) {
        super(superWebHost);
    }

    public void buildViews() {
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        fmt1.format(new Date());
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(-1);
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(-1);
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(-1);
        TextView tv4 = new TextView(null);
        tv4.setText("12331");
        tv4.setTextColor(-1);
        SimpleDateFormat fmtB = new SimpleDateFormat();
        fmtB.format(new Date());
        TextView tv5 = new TextView(null);
        tv5.setText("12331");
        tv5.setTextColor(-1);
    }

    Object createPlaceholder() {
        TextView v1 = new TextView(null);
        v1.setText("12331");
        v1.setTextColor(-1);
        TextView v2 = new TextView(null);
        v2.setText("12331");
        v2.setTextColor(-1);
        TextView v3 = new TextView(null);
        v3.setText("12331");
        v3.setTextColor(-1);
        SimpleDateFormat fmt1 = new SimpleDateFormat();
        fmt1.format(new Date());
        SimpleDateFormat fmtB = new SimpleDateFormat();
        fmtB.format(new Date());
        SimpleDateFormat fmtC = new SimpleDateFormat();
        fmtC.format(new Date());
        TextView vA = new TextView(null);
        vA.setText("12331");
        vA.setTextColor(-1);
        TextView vB = new TextView(null);
        vB.setText("12331");
        vB.setTextColor(-1);
        TextView vC = new TextView(null);
        vC.setText("12331");
        vC.setTextColor(-1);
        SimpleDateFormat fmtD = new SimpleDateFormat();
        fmtD.format(new Date());
        return null;
    }

    @Override
    public void exec(BridgeTransferData bridgeTransferData) {
        // optInt yields 0 when "duration" is missing or not a number. The int is widened to the
        // long milliseconds that Vibrator.vibrate expects, so {"duration":200} vibrates for 200
        // ms.
        int duration = bridgeTransferData.argsJson.optInt("duration");
        String message;
        // A null context gives the same message as a missing permission, so the page cannot tell
        // the two cases apart.
        if (this.context == null) {
            message = "hasn't vibrator permission.";
        } else {
            // The vibrator service is looked up only after VIBRATE is confirmed as granted; a
            // denied permission goes straight to the error message.
            if (PermissionChecker.checkSelfPermission(this.context, Manifest.permission.VIBRATE) == PermissionChecker.PERMISSION_GRANTED) {
                Vibrator vibrator = (Vibrator) this.context.getSystemService(Context.VIBRATOR_SERVICE);
                // getSystemService can return null, for example on a device without the service.
                // That case is reported as "vibrator is null" instead of calling vibrate.
                if (vibrator != null) {
                    vibrator.vibrate(duration);
                    // Success answers with a null result, and the return skips the shared error
                    // call at the end.
                    jsCallback(null);
                    return;
                }
                message = "vibrator is null";
            } else {
                message = "hasn't vibrator permission.";
            }
        }
        // Reached from each of the three failure branches, each with its own message.
        sendErrorResult(message);
    }

    private void sendErrorResult(String errorMessage) {
        // Starts from the bean returned by getErrorBean, then sets status to "failed" and message
        // to the given text. The result is passed to jsCallback, the same channel the success path
        // uses with null.
        BridgeProcessResult result = BridgeProcessResult.getErrorBean();
        result.status = "failed";
        result.message = errorMessage;
        jsCallback(result);
    }
}
