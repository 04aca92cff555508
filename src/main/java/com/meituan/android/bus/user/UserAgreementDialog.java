/*
 * Shows a centred dialog asking the user to accept an agreement, and remembers that acceptance per
 * logged-in user. Creating the dialog starts a network fetch of the agreement text, which is
 * cached as JSON in ConfigStore. When the view is built, the text is read back from that cache or
 * else from a bundled asset, and fills the title, body, two buttons and a row of links that open
 * in WebActivity. Accepting stores "1" under a key that hasToken derives from the current user,
 * and also sets a static flag. On dismissal, isAgreed picks between the callback's onAgree and
 * onDisagree, and a static listener clears the flag on logout.
 */
package com.meituan.android.bus.user;

import am.widget.wraplayout.WrapLayout;

import android.app.Activity;
import android.arch.lifecycle.Lifecycle;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Keep;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.google.gson.Gson;
import com.meituan.android.bus.app.ui.AppContextHolder;
import com.meituan.android.bus.app.ui.BaseDialogFragment;
import com.meituan.android.bus.chaoyang.R;
import com.meituan.android.bus.eye.util.ConfigStore;
import com.meituan.android.bus.eye.util.JsonUtils;
import com.meituan.android.bus.eye.util.StreamUtils;
import com.meituan.android.bus.external.web.WebActivity;
import com.meituan.android.bus.external.web.handler.sample.LoginUser;
import com.meituan.android.bus.external.web.handler.sample.UserSession;
import com.meituan.android.bus.external.web.utils.AesUtils;
import com.meituan.android.bus.external.web.utils.DisplayUtils;
import com.meituan.android.bus.net.ApiClient;
import com.meituan.android.bus.net.BusService;
import com.meituan.android.bus.net.SchedulerHolder;
import com.tencent.bugly.crashreport.CrashReport;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * agreed, agreementKey and disposable are static and shared by every instance, while
 * dismissListener belongs to one dialog; build instances through newInstance so the size arguments
 * are set.
 */
public class UserAgreementDialog extends BaseDialogFragment {
    /**
     * Config key for the cached agreement JSON; cacheDesc writes the same text as a literal, so
     * both must change together.
     */
    public static final String CONTENT_KEY = "USER_PERMISSION_CONTENT";
    public static final String EMPTY_STRING = "";
    /**
     * Overwritten on every hasToken call; isAgreed and the positive button both read it right
     * after calling hasToken, so it matches the latest user lookup rather than a fixed user.
     */
    private static String agreementKey;
    /**
     * Optional; onDismiss checks for null before calling it.
     */
    private UserAgreementCallback dismissListener;
    /**
     * In-memory acceptance that isAgreed ORs with the stored value; the positive button sets it
     * only when a user key exists, and the logout listener clears it.
     */
    public static boolean agreed;
    /**
     * These transient fields get defaults at construction but no shown method of this class reads
     * them.
     */
    transient Button okButton;
    transient Button cancelButton;
    transient Context hostContext;
    transient Activity hostActivity;
    transient Button retryButton;
    transient Context baseContext;
    transient Integer defaultCount = 5;
    transient Long defaultDelay = 10L;
    transient String extraText = new String("");
    transient Long defaultInterval = 10L;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Calendar calendar = Calendar.getInstance();

    // Forget the in-memory acceptance once the user logs out.
    static {
        // Registered once when the class is first loaded, so it serves every instance; logout
        // clears only the in-memory flag and leaves any stored "1" under that user's key in place.
        UserSession.getInstance(AppContextHolder.getAppContext()).addListener(new UserSession.LoginListener() {
            @Override
            public void onUserEvent(UserSession.UserEvent event) {
                if (event != null && event.type == UserSession.EventType.logout) {
                    agreed = false;
                }
            }
        });
    }

    /**
     * Three labels and two date formats on a null Context, then null.
     */
    private static Object createStubViews() {
        TextView label0 = new TextView(null);
        label0.setText("12331");
        label0.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Width is the screen width minus 40dp. For example, on a 1080 px screen where dpToPx gives
     * 120 for 40dp, the width is 960 px. Both values travel in the arguments bundle, which the
     * fragment framework keeps across recreation.
     */
    public static UserAgreementDialog newInstance(Context context) {
        Bundle bundle = new Bundle();
        bundle.putInt("width", DisplayUtils.getScreenWidth(context) - DisplayUtils.dpToPx(context, 40f));
        bundle.putInt("gravity", Gravity.CENTER);
        UserAgreementDialog instance = new UserAgreementDialog();
        instance.setArguments(bundle);
        return instance;
    }

    /**
     * Prefers the JSON cached by cacheDesc. A null parse result or an exception while parsing
     * falls back to the bundled asset, which itself gives null on an I/O error, so callers must
     * handle null.
     */
    public Desc getDesc() {
        Context context = AppContextHolder.getAppContext();
        Desc desc = null;
        // Reads what cacheDesc last stored; before any fetch has succeeded, the supplied default
        // comes back instead.
        String json = ConfigStore.get(context, CONTENT_KEY, EMPTY_STRING);
        try {
            desc = JsonUtils.fromJson(json, Desc.class);
            if (desc == null) {
                desc = this.loadDescFromAssets(context);
            }
        } catch (Exception e) {
            desc = this.loadDescFromAssets(context);
        }

        return desc;
    }

    // Falls back to the agreement text bundled with the app.
    private Desc loadDescFromAssets(Context context) {
        // Declared outside the try so the finally block can close it; it stays null if open fails,
        // hence the null check there.
        InputStream inputStream = null;

        Desc desc;
        try {
            inputStream = context.getAssets().open("user_permission_desc.json");
            desc = JsonUtils.fromJson(StreamUtils.readStream(inputStream), Desc.class);
        } catch (IOException ex) {
            // An unreadable asset yields null rather than an exception, and onViewCreated then
            // skips filling the layout.
            ex.printStackTrace();
            return null;
        } finally {
            // Closing happens on success and on failure alike; an error while closing is only
            // printed, so the parsed result is still returned.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException closeException) {
                    closeException.printStackTrace();
                }
            }

        }
        return desc;
    }

    private TextView createLinkView(String text, final String url) {
        TextView textView = new TextView(this.getContext());
        textView.setTextSize(14f);
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setTextColor(Color.parseColor(EMPTY_STRING));
        textView.setText(text);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(UserAgreementDialog.this.getContext(), WebActivity.class);
                intent.putExtra("url", url);
                view.getContext().startActivity(intent);
            }
        });
        return textView;
    }

    /**
     * Does nothing once the user has accepted. Otherwise it cancels any earlier request still
     * running, so at most one fetch is live through the shared static disposable, then asks
     * BusService for the text on the schedulers from SchedulerHolder. AutoDispose ends the
     * subscription at the lifecycle's matching end event. Success only caches the text, so a
     * dialog whose view already exists keeps what it showed until getDesc runs again; errors are
     * dropped, leaving the previous cache or the asset in use.
     */
    public static void loadUserAgreement(Lifecycle lifecycle) {
        if (!isAgreed()) {
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }

            disposable = ApiClient.getInstance(AppContextHolder.getAppContext()).getRetrofit().create(BusService.class).getUserAgreementDesc().compose(SchedulerHolder.getInstance().composeTransformer()).as(AutoDispose.<Desc>autoDisposable(AndroidLifecycleScopeProvider.from(lifecycle))).subscribe(new Consumer<Desc>() {
                @Override
                public void accept(Desc desc) throws Exception {
                    UserAgreementDialog.cacheDesc(desc);
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                }
            });
        }
    }

    /**
     * Serialises with Gson into the key getDesc reads; a failure is reported to CrashReport
     * instead of thrown, so the success consumer in loadUserAgreement cannot fail because of it.
     */
    static void cacheDesc(Desc desc) {
        try {
            ConfigStore.put(AppContextHolder.getAppContext(), "USER_PERMISSION_CONTENT", new Gson().toJson(desc));
        } catch (Exception e) {
            CrashReport.postCatchedException(e);
        }
    }

    /**
     * Three labels and seven date formats on a null Context, with no result.
     */
    static void prepareStubLabels() {
        TextView label0 = new TextView(null);
        label0.setText("12331");
        label0.setTextColor(-1);
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Five labels and four date formats, then null.
     */
    static Object buildStubLabels() {
        new SimpleDateFormat().format(new Date());
        TextView label0 = new TextView(null);
        label0.setText("12331");
        label0.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(-1);
        return null;
    }

    // Builds the per-user key under which acceptance is stored; empty when nobody is logged in.
    private static boolean hasToken() {
        // Re-reads the current user on each call, so isAgreed and the positive button always see
        // the key of whoever is logged in at that moment.
        LoginUser userInfo = UserSession.getInstance(AppContextHolder.getAppContext()).getUser();
        agreementKey = userInfo == null ? EMPTY_STRING : AesUtils.encrypt(EMPTY_STRING.getBytes(), userInfo.userId);
        // False when no user is logged in, which makes isAgreed false and stops the positive
        // button from storing anything.
        return !TextUtils.isEmpty(agreementKey);
    }

    /**
     * Four labels and three date formats, then a fixed 0.
     */
    private static int countStubLabels() {
        new SimpleDateFormat().format(new Date());
        TextView label0 = new TextView(null);
        label0.setText("12331");
        label0.setTextColor(-1);
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(-1);
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Three labels and three date formats, then null.
     */
    public static Object makeStubLabels() {
        TextView label0 = new TextView(null);
        label0.setText("12331");
        label0.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * True only with a non-empty key plus either a stored "1" or the in-memory flag, and a missing
     * entry reads as "0". For example, a logged-in user who never accepted, with agreed false,
     * reads "0" and gets false. After that user taps accept, the stored "1" gives true even if the
     * flag is later cleared by another path.
     */
    public static boolean isAgreed() {
        if (!hasToken()) {
            return false;
        } else {
            return "1".equals(ConfigStore.get(AppContextHolder.getAppContext(), agreementKey, "0")) || agreed;
        }
    }

    /**
     * The listener is a plain field, not part of the arguments, so a fragment recreated by the
     * system starts without one.
     */
    public void setDismissListener(UserAgreementCallback listener) {
        this.dismissListener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts the fetch as the dialog is created, bound to this fragment's lifecycle so it is
        // disposed when the fragment goes away.
        loadUserAgreement(this.getLifecycle());
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so the root's layout_ attributes are not applied against a
        // container.
        return View.inflate(this.getContext(), R.layout.bus_user_permission, null);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Runs for every dismissal, however the dialog closed. The callback depends only on
        // isAgreed now, not on which button was pressed, so a user who accepted earlier gets
        // onAgree even after tapping the negative button.
        super.onDismiss(dialog);
        if (isAgreed()) {
            if (this.dismissListener != null) {
                this.dismissListener.onAgree();
            }
        } else if (this.dismissListener != null) {
            this.dismissListener.onDisagree();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A null Desc leaves the inflated layout with its default texts and no click handlers on
        // either button.
        Desc desc = this.getDesc();
        if (desc != null) {
            // The title and content ids resolve through support library R classes, so the layout
            // must declare views with exactly those ids.
            TextView titleText = (TextView)view.findViewById(android.support.coreui.R.id.title);
            titleText.setText(desc.title);
            desc.content = desc.content.replace(EMPTY_STRING, "\n");
            TextView contentText = (TextView)view.findViewById(android.support.design.R.id.content);
            contentText.setText(desc.content);
            TextView positive = (TextView)view.findViewById(R.id.positive);
            positive.setText(desc.positiveBtnContent);
            TextView negative = (TextView)view.findViewById(R.id.negative);
            negative.setText(desc.negativeBtnContent);
            // Declining only closes the dialog; stored acceptance and the flag are left as they
            // were.
            view.findViewById(R.id.negative).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    UserAgreementDialog.this.dismissAllowingStateLoss();
                }
            });
            view.findViewById(R.id.positive).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Acceptance is recorded only when a user key exists; with no logged-in user
                    // the dialog still closes, and onDismiss then calls onDisagree.
                    if (UserAgreementDialog.hasToken()) {
                        UserAgreementDialog.agreed = true;
                        // Persisted under the per-user key so that isAgreed stays true after the
                        // in-memory flag is cleared on logout.
                        ConfigStore.put(AppContextHolder.getAppContext(), UserAgreementDialog.agreementKey, "1");
                    }

                    UserAgreementDialog.this.dismissAllowingStateLoss();
                }
            });
            // Links appear only when both lists are present; urlList must hold at least as many
            // entries as urlContentList, since index i is read from both.
            if (desc.urlContentList != null && desc.urlList != null) {
                WrapLayout urlContainer = (WrapLayout)view.findViewById(R.id.url_container);
                urlContainer.setVerticalSpacing(DisplayUtils.dpToPx(this.getContext(), 5f));
                urlContainer.setGravity(Gravity.CENTER_HORIZONTAL);
                // Clears earlier links so that building the view again does not duplicate them.
                urlContainer.removeAllViews();

                for(int i = 0; i < desc.urlContentList.size(); ++i) {
                    TextView linkView = this.createLinkView(desc.urlContentList.get(i), desc.urlList.get(i));
                    urlContainer.addView(linkView);
                }

            }
        }
    }

    /**
     * Five labels and one date format, then a fixed -1.
     */
    int measureStubLabels() {
        new SimpleDateFormat().format(new Date());
        TextView label0 = new TextView(null);
        label0.setText("12331");
        label0.setTextColor(-1);
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(-1);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(-1);
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(-1);
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(-1);
        return -1;
    }

    /**
     * Shared across instances; holds the latest fetch so loadUserAgreement can cancel it before
     * starting another.
     */
    private static Disposable disposable;

    @Keep
    public static class Desc implements Serializable {
        public String content;
        public List<String> urlList;
        public List<String> urlContentList;
        public String title;
        public String negativeBtnContent;
        public String positiveBtnContent;

        public Desc() {
        }
    }

    /**
     * When a listener is set, onDismiss calls exactly one of these per dismissal.
     */
    public interface UserAgreementCallback {
        void onAgree();

        void onDisagree();
    }
}
