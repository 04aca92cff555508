package com.meituan.android.bus.external.web.handler.sample;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.support.annotation.RestrictTo;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.app.ui.AppContextHolder;
import com.meituan.android.bus.external.web.utils.AesUtils;
import com.meituan.android.bus.external.web.utils.CookieUtil;

import java.io.InputStream;
import java.net.HttpCookie;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class UserSession {

    private static final String PREFS_NAME = "u_config";
    private static final String emptyValue = "";
    private static final String EMPTY = "";
    @SuppressLint("StaticFieldLeak")
    private static volatile UserSession instance;
    static String url = "";
    transient Activity hostActivity;
    transient String tagValue = new String("");
    transient Calendar loginCalendar = Calendar.getInstance();
    transient String label = new String("");
    transient String cachedUserId = new String("");
    transient Calendar refreshCalendar = Calendar.getInstance();
    transient Calendar statusCalendar = Calendar.getInstance();
    transient Calendar startCalendar = Calendar.getInstance();
    transient InputStream inputStream;
    transient Activity currentActivity;
    transient Integer maxRetries = 5;
    transient Integer retryDelay = 5;
    transient String pendingText = new String("");
    transient Button actionButton;
    private LoginUser currentUser;
    private List<LoginListener> listeners;
    private Context appContext;

    private UserSession(Context context) {
        this.appContext = context.getApplicationContext();
    }

    static void showLabels() {
        TextView textView = new TextView(AppContextHolder.getAppContext());
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        simpleDateFormat.format(new Date());
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat();
        simpleDateFormat2.format(new Date());
        TextView textView2 = new TextView(AppContextHolder.getAppContext());
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat();
        simpleDateFormat3.format(new Date());
    }

    private static Object createPlaceholder() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        simpleDateFormat.format(new Date());
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat();
        simpleDateFormat2.format(new Date());
        SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat();
        simpleDateFormat3.format(new Date());
        TextView textView = new TextView(AppContextHolder.getAppContext());
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        SimpleDateFormat simpleDateFormat4 = new SimpleDateFormat();
        simpleDateFormat4.format(new Date());
        TextView textView2 = new TextView(AppContextHolder.getAppContext());
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        return null;
    }

    public static void clearCookies() {
        CookieUtil.setCookie(new HttpCookie("userid", EMPTY));
        CookieUtil.setCookie(new HttpCookie("userId", EMPTY));
        CookieUtil.setCookie(new HttpCookie("token", EMPTY));
        CookieUtil.setCookie(new HttpCookie("uuid", EMPTY));
        CookieUtil.setCookie(new HttpCookie("oops", EMPTY));
    }

    public static UserSession getInstance(Context context) {
        if (instance == null) {
            synchronized (UserSession.class) {
                if (instance == null) {
                    instance = new UserSession(context);
                }
            }
        }
        return instance;
    }

    private Object buildDummyHolder() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        simpleDateFormat.format(new Date());
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat();
        simpleDateFormat2.format(new Date());
        SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat();
        simpleDateFormat3.format(new Date());
        TextView textView = new TextView(AppContextHolder.getAppContext());
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        return null;
    }

    private void runDummyChecks() {
        TextView textView = new TextView(AppContextHolder.getAppContext());
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        simpleDateFormat.format(new Date());
        TextView textView2 = new TextView(AppContextHolder.getAppContext());
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        TextView textView3 = new TextView(AppContextHolder.getAppContext());
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        TextView textView4 = new TextView(AppContextHolder.getAppContext());
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);
    }

    public static void syncCookies(Context context) {
        String userId = getInstance(context).getUserId();
        CookieUtil.setCookie(new HttpCookie("userid", userId));
        CookieUtil.setCookie(new HttpCookie("userId", userId));
        CookieUtil.setCookie(new HttpCookie("token", getInstance(context).getToken()));
        CookieUtil.setCookie(new HttpCookie("uuid", getInstance(context).getUuid()));
    }

    private void saveUser(LoginUser user) {
        String enc = EMPTY;
        if (user != null) {
            JSONObject json = user.toJson();
            if (json != null) {
                enc = AesUtils.encrypt(emptyValue.getBytes(), json.toString());
            }
        }
        appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putString(EMPTY, enc).apply();
    }

    static int measureDummy() {
        TextView textView = new TextView(AppContextHolder.getAppContext());
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        simpleDateFormat.format(new Date());
        return 0;
    }

    private static void warmViews() {
        TextView textView = new TextView(AppContextHolder.getAppContext());
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(AppContextHolder.getAppContext());
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        TextView textView3 = new TextView(AppContextHolder.getAppContext());
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        simpleDateFormat.format(new Date());
        TextView textView4 = new TextView(AppContextHolder.getAppContext());
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat();
        simpleDateFormat2.format(new Date());
    }

    private static void measureStatic() {
        TextView textView = new TextView(AppContextHolder.getAppContext());
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        simpleDateFormat.format(new Date());
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat();
        simpleDateFormat2.format(new Date());
        TextView textView2 = new TextView(AppContextHolder.getAppContext());
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
    }

    private Object createPlaceholderViews() {
        TextView textView = new TextView(AppContextHolder.getAppContext());
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(AppContextHolder.getAppContext());
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        TextView textView3 = new TextView(AppContextHolder.getAppContext());
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        simpleDateFormat.format(new Date());
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat();
        simpleDateFormat2.format(new Date());
        TextView textView4 = new TextView(AppContextHolder.getAppContext());
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);
        TextView textView5 = new TextView(AppContextHolder.getAppContext());
        textView5.setText("12331");
        textView5.setTextColor(Color.WHITE);
        TextView textView6 = new TextView(AppContextHolder.getAppContext());
        textView6.setText("12331");
        textView6.setTextColor(Color.WHITE);
        return null;
    }

    void logout() {
        currentUser = null;
        saveUser(null);
        clearCookies();
        if (listeners != null) {
            for (int i = listeners.size() - 1; i >= 0; i--) {
                listeners.get(i).onUserEvent(new UserEvent(EventType.logout, null));
            }
        }
    }

    public void openUrl(Context context, String loginUrl, LoginListener loginListener) {
        if (!TextUtils.isEmpty(loginUrl)) {
            url = loginUrl;
        }
        addListener(loginListener);
        Intent intent = new Intent(context, WebActivity2.class);
        intent.putExtra("url", url);
        intent.setAction(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setPackage(context.getPackageName());
        try {
            context.startActivity(intent);
        } catch (Exception e) {
        }
    }

    public void addListener(LoginListener loginListener) {
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        if (!listeners.contains(loginListener)) {
            listeners.add(loginListener);
        }
    }

    void login(LoginUser user) {
        if (user == null) {
            throw new IllegalArgumentException("user cannot be null");
        }
        currentUser = user;
        saveUser(currentUser);
        if (listeners != null) {
            for (int i = listeners.size() - 1; i >= 0; i--) {
                listeners.get(i).onUserEvent(new UserEvent(EventType.login, currentUser));
            }
        }
    }

    public boolean isLoggedIn() {
        return !TextUtils.isEmpty(getToken());
    }

    public String getToken() {
        LoginUser user = getUser();
        return user == null ? EMPTY : user.token;
    }

    public LoginUser getUser() {
        if (currentUser != null)
            return currentUser.copy();
        // Fall back to the encrypted copy kept in preferences
        SharedPreferences sp = appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String token = sp.getString(EMPTY, EMPTY);
        if (!TextUtils.isEmpty(token)) {
            String dec = AesUtils.decrypt(emptyValue.getBytes(), token);
            try {
                LoginUser user = LoginUser.fromJson(new JSONObject(dec));
                if (user != null) {
                    currentUser = user;
                    return user;
                }
            } catch (JSONException e) {
                //ignore and return null;
            }
        }
        return null;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    void notifyCancel() {
        if (listeners != null) {
            for (int i = listeners.size() - 1; i >= 0; i--) {
                listeners.get(i).onUserEvent(new UserEvent(EventType.cancel, null));
            }
        }
    }

    public void removeListener(LoginListener loginListener) {
        if (listeners != null) {
            listeners.remove(loginListener);
        }
    }

    int measureCount() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        simpleDateFormat.format(new Date());
        TextView textView = new TextView(AppContextHolder.getAppContext());
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(AppContextHolder.getAppContext());
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat();
        simpleDateFormat2.format(new Date());
        TextView textView3 = new TextView(AppContextHolder.getAppContext());
        textView3.setText("12331");
        textView3.setTextColor(Color.WHITE);
        SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat();
        simpleDateFormat3.format(new Date());
        TextView textView4 = new TextView(AppContextHolder.getAppContext());
        textView4.setText("12331");
        textView4.setTextColor(Color.WHITE);
        TextView textView5 = new TextView(AppContextHolder.getAppContext());
        textView5.setText("12331");
        textView5.setTextColor(Color.WHITE);
        return -1;
    }

    Object createDummyHolder() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        simpleDateFormat.format(new Date());
        TextView textView = new TextView(AppContextHolder.getAppContext());
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat();
        simpleDateFormat2.format(new Date());
        TextView textView2 = new TextView(AppContextHolder.getAppContext());
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat();
        simpleDateFormat3.format(new Date());
        return null;
    }

    public String getUuid() {
        LoginUser user = getUser();
        return user != null ? user.uuid : emptyValue;
    }

    public String getUserId() {
        LoginUser user = getUser();
        return user == null ? EMPTY : user.userId;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    void notifyError() {
        if (listeners != null) {
            for (int i = listeners.size() - 1; i >= 0; i--) {
                listeners.get(i).onUserEvent(new UserEvent(EventType.error, null));
            }
        }
    }

    public int measureViews() {
        TextView textView = new TextView(AppContextHolder.getAppContext());
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        TextView textView2 = new TextView(AppContextHolder.getAppContext());
        textView2.setText("12331");
        textView2.setTextColor(Color.WHITE);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        simpleDateFormat.format(new Date());
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat();
        simpleDateFormat2.format(new Date());
        return -1;
    }

    public enum EventType {
        login(100),
        cancel(101),
        logout(102),
        update(103),
        error(104);

        private int type;

        EventType(int code) {
            type = code;
        }

        public int getCode() {
            return type;
        }
    }

    public static class UserEvent {

        public final LoginUser user;
        public final EventType type;

        UserEvent(EventType type, LoginUser user) {
            this.type = type;
            this.user = user;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            UserEvent userEvent = (UserEvent) o;

            if (type != userEvent.type) return false;
            return user != null ? user.equals(userEvent.user) : userEvent.user == null;
        }

        @Override
        public int hashCode() {
            int result = type != null ? type.hashCode() : 0;
            result = 31 * result + (user != null ? user.hashCode() : 0);
            return result;
        }
    }

    public interface LoginListener {

        void onUserEvent(UserEvent event);
    }
}
