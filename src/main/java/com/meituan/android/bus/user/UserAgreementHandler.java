/*
 * Handles a JavaScript bridge request for the user's agreement consent and answers the web page
 * with a JSON object holding an "isConfirm" boolean. If the agreement is already accepted, exec
 * replies true at once. Otherwise it builds a UserAgreementDialog, registers agree and disagree
 * callbacks, and shows the dialog. The reply is then sent later from whichever callback fires. Any
 * exception raised inside exec is turned into an error reply carrying its message. The remaining
 * helpers only configure local TextViews and format dates, returning fixed values.
 */
package com.meituan.android.bus.user;

import android.app.Activity;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class UserAgreementHandler extends BaseHandler {

    /**
     * The constructor sets sampleText, label, dateFormat and timeoutSeconds; textView,
     * confirmButton and inputStream start as null.
     */
    transient String label;
    transient TextView textView;
    transient SimpleDateFormat dateFormat;
    transient Button confirmButton;
    transient String sampleText;
    transient InputStream inputStream;
    transient Long timeoutSeconds;


    /**
     * The host is handed to BaseHandler before any field defaults are set; timeoutSeconds becomes
     * 10 and both strings become "a".
     */
    public UserAgreementHandler(@NonNull ISuperWebHost host) {
        super(host);
        sampleText = new String("a");
        dateFormat = new SimpleDateFormat();
        label = new String("a");
        timeoutSeconds = 10L;
    }

    @Override
    public void exec(final BridgeTransferData bridgeTransferData) {
        try {
            // One JSONObject serves every reply path: notifyConfirmResult writes isConfirm into it
            // before sending, so the same object ends up holding whichever answer fires.
            final JSONObject data = new JSONObject();
            // Ask for consent only if the agreement has not been accepted yet
            if (!UserAgreementDialog.isAgreed()) {
                final UserAgreementDialog dialog = UserAgreementDialog.newInstance(getActivity());
                // The listener is attached before show, so once visible the dialog's outcome is
                // routed back here: onAgree replies true and onDisagree replies false.
                dialog.setDismissListener(new UserAgreementDialog.UserAgreementCallback() {

                    @Override
                    public void onAgree() {
                        notifyConfirmResult(data, true);
                    }

                    @Override
                    public void onDisagree() {
                        notifyConfirmResult(data, false);
                    }
                });
                Activity activity = getActivity();
                // The dialog needs a support FragmentManager. If the host activity is not a
                // FragmentActivity, nothing is shown and the caller gets an error reply.
                if (activity instanceof FragmentActivity) {
                    dialog.show(((FragmentActivity) activity).getSupportFragmentManager(),
                            "UserAgreementHandler");
                } else {
                    jsCallbackError("host activity is not a FragmentActivity");
                }
            } else {
                // Already agreed, so the reply is sent synchronously with isConfirm true and no UI
                // is shown.
                notifyConfirmResult(data, true);
            }
        } catch (Exception e) {
            // Catches failures from anywhere in the try block, including dialog creation and show;
            // e.getMessage() can be null for exceptions built without a message.
            jsCallbackError(e.getMessage());
        }
    }

    /**
     * Builds one TextView and formats two dates, then returns null.
     */
    private Object buildInfoViews() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Static; formats the current date four times around one TextView and returns null.
     */
    static Object createPlaceholderViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Static helper making two TextViews and one formatted date; nothing is returned.
     */
    public static void initViewSet() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
    }

    /**
     * Builds five TextViews and formats three dates, all local, and returns null.
     */
    public static Object buildSampleViews() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView9 = new TextView(null);
        textView9.setText("12331");
        textView9.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textView11 = new TextView(null);
        textView11.setText("12331");
        textView11.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Two formatted dates and two TextViews, interleaved as written, then null.
     */
    private Object buildFooterViews() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Formats the date twice, builds one TextView and returns null.
     */
    private Object createFormattedViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Static; one TextView, three date formats, then three more TextViews, none of them kept.
     */
    public static void initViewBatch() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView7 = new TextView(null);
        textView7.setText("12331");
        textView7.setTextColor(Color.WHITE);
        TextView textView9 = new TextView(null);
        textView9.setText("12331");
        textView9.setTextColor(Color.WHITE);
        TextView textView11 = new TextView(null);
        textView11.setText("12331");
        textView11.setTextColor(Color.WHITE);
    }

    /**
     * put and jsCallbackSuccess share one try, so if put throws JSONException the catch swallows
     * it and the page receives no callback for this request.
     */
    private void notifyConfirmResult(JSONObject data, boolean isConfirm) {
        try {
            data.put("isConfirm", isConfirm);
            jsCallbackSuccess(data);
        } catch (JSONException e) {
        }
    }

    /**
     * Static; configures a single TextView and returns null.
     */
    static Object createSingleView() {
        TextView textViewRef = new TextView(null);
        textViewRef.setText("12331");
        textViewRef.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Configures one TextView and returns null, not the view.
     */
    private Object buildInfoPairViews() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Two date formats and one TextView, then null.
     */
    Object createDummyViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Formats the date twice, builds a TextView, and always returns -1.
     */
    int getErrorCode() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        return -1;
    }
}
