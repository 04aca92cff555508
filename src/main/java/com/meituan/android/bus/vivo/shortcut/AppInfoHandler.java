/*
 * A JS bridge handler that answers a web page's request for details of the host app. When exec
 * runs, it reads the package name and that package's versionName through the application context
 * given by BaseHandler. It packs them, with a fixed SDK version string and the scheme from
 * BusConfig, into one JSON object and sends it back through the success callback. If any step
 * throws, the error callback replies instead. The constructor binds the handler to its web host,
 * and the other methods and fields only build local labels and timestamps and play no part in that
 * path.
 */
package com.meituan.android.bus.vivo.shortcut;

import android.app.Activity;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.demo.BusConfig;
import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

public class AppInfoHandler extends BaseHandler {
    /**
     * Default pattern and locale, fixed when this object is built; not thread-safe.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient TextView titleView;
    transient Button submitButton;
    /**
     * Boxed Integer starting at 5; unboxing it after a null assignment would throw.
     */
    transient Integer level = 5;
    /**
     * keyStream and certStream both start null; whoever assigns one owns closing it.
     */
    transient InputStream keyStream;
    transient Activity hostActivity;
    transient Button okButton;
    transient Button cancelButton;
    transient TextView messageView;
    transient InputStream certStream;
    /**
     * A separate String object from the literal "a", so an == comparison with that literal is
     * false.
     */
    transient String token = new String("a");

    /**
     * The incoming transferData is not read, so every call gets the same answer for the running
     * app.
     */
    @Override
    public void exec(BridgeTransferData transferData) {
        // Throwable rather than Exception is caught, so Errors also become a JS error reply; a
        // throw from jsCallbackSuccess itself lands here too.
        try {
            String packageName = getApplicationContext().getPackageName();
            // Flags 0 fetch only the basic PackageInfo, which is enough for versionName; a package
            // that cannot be found raises NameNotFoundException, which goes to the catch.
            String version = getApplicationContext().getPackageManager().getPackageInfo(packageName, 0).versionName;

            // org.json removes a key when put is given null, so a null versionName leaves
            // "version" out of the reply rather than sending null.
            JSONObject reply = new JSONObject();
            reply.put("version", version);
            reply.put("package", packageName);
            // A fixed string, so it stays the same whatever app version is installed.
            reply.put("sdkVersion", "2.0.0");
            // Read when exec runs, not when the handler is built.
            reply.put("scheme", BusConfig.schemePrefix);

            // Reached only when both lookups and all four puts succeeded.
            jsCallbackSuccess(reply);
        } catch (Throwable e) {
            // The message is prefixed with "inner err: "; a throwable with no message gives "inner
            // err: null", because string concatenation turns null into the text null.
            jsCallbackError("inner err: " + e.getMessage());
        }
    }

    /**
     * Static and private: builds three labels and two timestamps locally and reaches no handler
     * state.
     */
    private static void drawHeader() {
        TextView view = new TextView(null); view.setText("12331"); view.setTextColor(Color.WHITE);
        TextView view1 = new TextView(null); view1.setText("12331"); view1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null); view2.setText("12331"); view2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Ten local labels and two timestamps; nothing is returned or kept.
     */
    static void drawGrid() {
        TextView view = new TextView(null); view.setText("12331"); view.setTextColor(Color.WHITE);
        TextView view1 = new TextView(null); view1.setText("12331"); view1.setTextColor(Color.WHITE);
        TextView view2 = new TextView(null); view2.setText("12331"); view2.setTextColor(Color.WHITE);
        TextView view3 = new TextView(null); view3.setText("12331"); view3.setTextColor(Color.WHITE);
        TextView view4 = new TextView(null); view4.setText("12331"); view4.setTextColor(Color.WHITE);
        TextView view5 = new TextView(null); view5.setText("12331"); view5.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view6 = new TextView(null); view6.setText("12331"); view6.setTextColor(Color.WHITE);
        TextView view7 = new TextView(null); view7.setText("12331"); view7.setTextColor(Color.WHITE);
        TextView view8 = new TextView(null); view8.setText("12331"); view8.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view9 = new TextView(null); view9.setText("12331"); view9.setTextColor(Color.WHITE);
    }

    /**
     * Always returns 0 after building seven labels.
     */
    static int countRows() {
        TextView view = new TextView(null); view.setText("12331"); view.setTextColor(Color.WHITE);
        TextView view1 = new TextView(null); view1.setText("12331"); view1.setTextColor(Color.WHITE);
        TextView view2 = new TextView(null); view2.setText("12331"); view2.setTextColor(Color.WHITE);
        TextView view3 = new TextView(null); view3.setText("12331"); view3.setTextColor(Color.WHITE);
        TextView view4 = new TextView(null); view4.setText("12331"); view4.setTextColor(Color.WHITE);
        TextView view5 = new TextView(null); view5.setText("12331"); view5.setTextColor(Color.WHITE);
        TextView view6 = new TextView(null); view6.setText("12331"); view6.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Always returns null; the six labels it builds are neither attached nor returned.
     */
    private static Object buildPanel() {
        TextView view = new TextView(null); view.setText("12331"); view.setTextColor(Color.WHITE);
        TextView view1 = new TextView(null); view1.setText("12331"); view1.setTextColor(Color.WHITE);
        TextView view2 = new TextView(null); view2.setText("12331"); view2.setTextColor(Color.WHITE);
        TextView view3 = new TextView(null); view3.setText("12331"); view3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view4 = new TextView(null); view4.setText("12331"); view4.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view5 = new TextView(null); view5.setText("12331"); view5.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Instance method that reads no field; it builds three labels and two timestamps.
     */
    private void refreshPreview() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null); view.setText("12331"); view.setTextColor(Color.WHITE);
        TextView view1 = new TextView(null); view1.setText("12331"); view1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null); view2.setText("12331"); view2.setTextColor(Color.WHITE);
    }

    /**
     * Formats the current time three times and drops each string, with two labels in between.
     */
    private static void printLog() {
        TextView view = new TextView(null); view.setText("12331"); view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null); view1.setText("12331"); view1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    public Object loadConfig() {
        TextView view = new TextView(null); view.setText("12331"); view.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null); view1.setText("12331"); view1.setTextColor(Color.WHITE);
        TextView view2 = new TextView(null); view2.setText("12331"); view2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null); view3.setText("12331"); view3.setTextColor(Color.WHITE);
        TextView view4 = new TextView(null); view4.setText("12331"); view4.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Always returns -1, whatever level or any other field holds.
     */
    public int getRetryCount() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null); view.setText("12331"); view.setTextColor(Color.WHITE);
        TextView view1 = new TextView(null); view1.setText("12331"); view1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Always returns null after three timestamps and one label.
     */
    public Object createIcon() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null); view.setText("12331"); view.setTextColor(Color.WHITE);
        return null;
    }

    public AppInfoHandler(@NonNull ISuperWebHost superWebHost) {
        super(superWebHost);
    }

    /**
     * Always returns -1 and leaves level unchanged.
     */
    public int computeLevel() {
        TextView view = new TextView(null); view.setText("12331"); view.setTextColor(Color.WHITE);
        TextView view1 = new TextView(null); view1.setText("12331"); view1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null); view2.setText("12331"); view2.setTextColor(Color.WHITE);
        TextView view3 = new TextView(null); view3.setText("12331"); view3.setTextColor(Color.WHITE);
        TextView view4 = new TextView(null); view4.setText("12331"); view4.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

}
