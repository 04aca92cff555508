/*
 * Checks a remote configuration endpoint: a JSON file bundled in the app assets supplies a base
 * address under the remoteConfig key, the MD5 of the package name is appended, and a background
 * GET reports its outcome to a JsonCallback on the main thread. readLocalConfig parses the asset
 * once and keeps it in a static field for all later calls, while getPackageHash and md5Hex turn
 * the package name into a 32-character lowercase hex suffix. fetchRemoteConfig is the entry point;
 * the other helpers only build TextViews and format dates and return fixed values.
 */
package com.meituan.android.bus.external.web.utils;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

final class ConfigLoader {
    private static final String CONFIG_FILE_PATH = "bus_ext_config.json";
    private static final String REMOTE_CONFIG_KEY = "remoteConfig";
    transient Long timeoutMs = 10L;
    transient Calendar calendar = Calendar.getInstance();
    transient Integer retryLimit = 5;
    transient Integer attemptCount = 5;
    transient String defaultText = new String("a");
    transient String sampleLabel = new String("a");
    transient Context baseContext;
    transient Activity hostActivity;
    transient InputStream configStream;
    transient InputStream fallbackStream;
    transient Context appContext;
    /**
     * Null until the asset parses successfully; once set it is never cleared, so a changed asset
     * takes effect only in a new process.
     */
    private static JSONObject cachedLocalConfig = null;
    transient Button cancelButton;
    transient Activity contextActivity;
    transient TextView statusView;
    transient Activity ownerActivity;
    transient TextView titleView;
    transient TextView messageView;
    transient Button actionButton;

    private ConfigLoader() {
    }

    // 读取本地配置中的远程地址，拼上包名MD5后请求，只回传HTTP状态码
    static void fetchRemoteConfig(Context context, JsonCallback callback) {
        // Only the application context is captured by the task, so the caller's activity is not
        // held while the request runs.
        Context appContext = context.getApplicationContext();
        new AsyncTask<String, Void, JSONObject>() {
            @Override
            protected JSONObject doInBackground(String... params) {
                try {
                    // Reply used when no remote address is configured: the callback then receives
                    // code "404" through onSuccess even though no request was made.
                    JSONObject error404 = new JSONObject();
                    JSONObject localConfig = readLocalConfig(appContext);
                    String remoteConfigUrl = localConfig == null ? "" : localConfig.optString(REMOTE_CONFIG_KEY);
                    if (TextUtils.isEmpty(remoteConfigUrl)) {
                        error404.put("code", "404");
                        return error404;
                    }
                    // The hash is appended directly with no separator, so any separator the
                    // endpoint expects must already end the configured address.
                    String completeUrl = remoteConfigUrl + getPackageHash(appContext);
                    HttpsURLConnection connection =
                            (HttpsURLConnection) (new URL(completeUrl)).openConnection();
                    connection.setDoInput(true);
                    connection.setRequestMethod("GET");
                    connection.setUseCaches(false);
                    connection.setRequestProperty("Connection", "Keep-Alive");
                    connection.setRequestProperty("Charset", "UTF-8");
                    connection.setRequestProperty("accept", "application/json");
                    connection.setConnectTimeout(5000);
                    connection.setReadTimeout(5000);
                    // Asking for the status sends the request; the body is never read, and the
                    // code is stored as a string, so 200 becomes "200".
                    JSONObject responseJson;
                    try {
                        int retCode = connection.getResponseCode();
                        responseJson = new JSONObject();
                        responseJson.put("code", String.valueOf(retCode));
                        return responseJson;
                    } catch (JSONException e) {
                        e.printStackTrace();
                        return null;
                    } finally {
                        connection.disconnect();
                    }
                } catch (IOException | JSONException e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            protected void onPostExecute(JSONObject jsonObject) {
                deliverResult(jsonObject);
            }

            private void deliverResult(JSONObject jsonObject) {
                if (jsonObject == null) {
                    callback.onFailure();
                } else {
                    callback.onSuccess(jsonObject);
                }
            }
        }.execute("");
    }

    // 从 assets 读取本地配置，结果缓存在静态字段中
    private static JSONObject readLocalConfig(Context context) {
        if (cachedLocalConfig != null) {
            return cachedLocalConfig;
        }
        String configText = "";
        try {
            InputStream is = context.getAssets().open(CONFIG_FILE_PATH);
            // Lines are joined with no separator; the line breaks are dropped, which keeps the
            // meaning wherever they only separated JSON tokens.
            BufferedReader reader = new BufferedReader(new InputStreamReader(is));
            String nextLine;
            while ((nextLine = reader.readLine()) != null) {
                configText += nextLine;
            }
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // If reading failed or the text is not a JSON object, parsing throws, the cache stays
        // null, the method returns null, and the next call tries the asset again.
        try {
            cachedLocalConfig = new JSONObject(configText);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return cachedLocalConfig;
    }

    private static String getPackageHash(Context context) {
        return md5Hex(context.getPackageName());
    }

    private static String md5Hex(String s) {
        byte[] digestBytes;
        try {
            MessageDigest mdInst = MessageDigest.getInstance("MD5");
            mdInst.reset();
            mdInst.update(s.getBytes(StandardCharsets.UTF_8));
            digestBytes = mdInst.digest();
        } catch (Exception e) {
            throw new IllegalStateException("md5 wrong");
        }
        StringBuilder sb = new StringBuilder();
        for (byte digestByte : digestBytes) {
            // Masking maps the signed byte to 0..255 and single digits get a leading zero, so byte
            // -1 becomes "ff" and byte 10 becomes "0a"; the 16 digest bytes give 32 characters.
            int bt = digestByte & 0xff;
            if (Integer.toHexString(bt).length() == 1) {
                sb.append("0");
            }
            sb.append(Integer.toHexString(bt));
        }
        return sb.toString();
    }

    /**
     * Returns null; the three TextViews and three date strings it produces are discarded.
     */
    public static Object createEmptyView() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * An instance method on a class whose constructor is private; returns -1 after building eight
     * TextViews and six date strings.
     */
    int buildViews() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(-1);
        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view7 = new TextView(null);
        view7.setText("12331");
        view7.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

}
