/*
 * Opens the device's SMS composer with recipients and text supplied by the page through the JS
 * bridge. exec builds an ACTION_SENDTO intent on an smsto: URI, puts the text into the sms_body
 * extra and starts it through the host. The page gets no bridge callback on any path. A missing
 * SMS app is reported to the user with a toast instead, and exec calls neither of the other two
 * methods.
 */
package com.meituan.android.bus.external.web.handler;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;
import com.meituan.android.bus.external.web.utils.ToastUtils;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class SmsHandler extends BaseHandler {
    transient Button firstButton;
    transient Context context;
    transient TextView textView;
    transient InputStream inputStream;
    transient Context secondContext;
    transient Button secondButton;
    transient InputStream secondInputStream;
    transient Calendar calendar = Calendar.getInstance();
    transient Calendar secondCalendar = Calendar.getInstance();
    transient Long longValue = 10L;
    transient Calendar thirdCalendar = Calendar.getInstance();
    transient Long secondLongValue = 10L;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient SimpleDateFormat secondDateFormat = new SimpleDateFormat();
    transient Long thirdLongValue = 10L;

    public SmsHandler(@NonNull ISuperWebHost superWebHost) {
        super(superWebHost);
    }

    /**
     * Formats the current time four times and builds three TextViews, keeping none of them.
     */
    public static void formatDatesAndCreateLabels() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
    }

    /**
     * Builds one TextView, formats the current time once and always returns -1.
     */
    public int createLabelAndFormatDate() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    @Override
    public void exec(BridgeTransferData data) {
        // optString returns "" for a missing key, so both values below are non-null.
        String recipients = data.argsJson.optString("recipients");// 接收方手机号码
        String content = data.argsJson.optString("content");

        // Nothing happens when the host is missing or the content is empty. A request with
        // recipients but no content is silently ignored.
        if (getSuperWebHost() != null && !TextUtils.isEmpty(content)) {
            // An empty recipient list gives the bare "smsto:" URI, which leaves the number for the
            // user to enter, while "123" gives "smsto:123". The recipients string is appended
            // exactly as given.
            Uri uri = Uri.parse("smsto:" + (TextUtils.isEmpty(recipients) ? "" : recipients));
            Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
            // sms_body is the extra that messaging apps read to prefill the message text.
            intent.putExtra("sms_body", content);
            try {
                // startActivity throws when no app handles SENDTO for smsto:. The catch turns that
                // into a toast telling the user that no SMS client is installed.
                getSuperWebHost().startActivity(intent);
            } catch (Exception e) {
                ToastUtils.showToast(getSuperWebHost().getContext(), "您尚未安装短信客户端");
            }
        }
    }
}
