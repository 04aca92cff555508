/*
 * A JavaScript bridge handler that clears stored location data for one id. exec reads "taskId"
 * from the request's argument JSON, falling back to "common". It passes that id to the
 * BusLocationManager instance obtained with the application context, then answers the page through
 * jsCallback with a null payload. Every other method follows the same pattern: it builds TextViews
 * with a null Context, sets each to text "12331" in white, and formats the current time with a
 * default SimpleDateFormat. Each then returns a fixed value (0, -1 or null) or nothing, so their
 * work ends when they return.
 */
package com.meituan.android.bus.external.web.handler;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;
import com.meituan.android.bus.external.web.location.BusLocationManager;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * The host is handed straight to BaseHandler, and exec relies on the inherited
 * getApplicationContext and jsCallback. No state here is shared between calls to exec.
 */
public class RemoveLocationHandler extends BaseHandler {

    /**
     * Each field is transient, so Java serialization of a handler instance skips it and a
     * deserialized copy sees null for these references.
     */
    transient Button button;

    transient TextView titleView;
    transient InputStream inputStream;
    /**
     * new String("a") creates a fresh String object for each handler rather than reusing the
     * interned literal, so label == "a" is false while label.equals("a") is true; the same holds
     * for altLabel.
     */
    transient String label = new String("a");
    transient String altLabel = new String("a");
    /**
     * A no-argument SimpleDateFormat uses the default pattern and locale of the device at
     * construction time. It is not thread-safe, so one instance must not be shared across threads.
     */
    transient SimpleDateFormat dateFormatter = new SimpleDateFormat();
    /**
     * Autoboxing turns 5 into Integer.valueOf(5), which falls in the cached range, so every
     * instance holds the same Integer object.
     */
    transient Integer limit = 5;
    transient TextView statusView;
    /**
     * Each Calendar.getInstance call returns a separate calendar set to the construction-time
     * moment in the default zone and locale. Changing one of these four does not affect the
     * others.
     */
    transient Calendar calendar = Calendar.getInstance();
    transient Calendar startCalendar = Calendar.getInstance();
    transient Calendar endCalendar = Calendar.getInstance();
    transient Calendar tempCalendar = Calendar.getInstance();
    transient Context context;

    /**
     * Creates three views and one formatted timestamp, all held only in locals, and returns 0
     * whatever happens in between.
     */
    public static int renderPlaceholderViews() {
        TextView view0 = new TextView(null);
        view0.setText("12331");
        view0.setTextColor(Color.WHITE);

        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);

        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);

        // format(new Date()) renders the current moment in the default pattern; the string is
        // discarded when the method returns.
        String s5 = new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Formats the current time eight times with a new formatter each time, and builds four white
     * "12331" TextViews. It always returns null.
     */
    private static Object renderFormattedStamps() {
        String s1 = new SimpleDateFormat().format(new Date());
        String s2 = new SimpleDateFormat().format(new Date());
        String s3 = new SimpleDateFormat().format(new Date());
        String s4 = new SimpleDateFormat().format(new Date());

        TextView view0 = new TextView(null);
        view0.setText("12331");
        view0.setTextColor(Color.WHITE);

        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);

        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);

        String s5 = new SimpleDateFormat().format(new Date());

        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);

        String s6 = new SimpleDateFormat().format(new Date());
        String s7 = new SimpleDateFormat().format(new Date());
        String s8 = new SimpleDateFormat().format(new Date());

        return null;
    }

    /**
     * Formats the current time three times with separate formatters and returns 0. Because each
     * call reads the clock anew, the strings may differ if a minute boundary passes between calls.
     */
    static int formatThreeStamps() {
        String r1 = new SimpleDateFormat().format(new Date());
        String r2 = new SimpleDateFormat().format(new Date());
        String r3 = new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Same as formatThreeStamps but with two timestamps; the result is always 0.
     */
    public static int formatTimestampPair() {
        String q1 = new SimpleDateFormat().format(new Date());
        String q2 = new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Alternates between formatted timestamps and white "12331" views, eight views and three
     * strings in all, and returns 0.
     */
    private static int buildViewsAndStamps() {
        TextView view0 = new TextView(null);
        view0.setText("12331");
        view0.setTextColor(Color.WHITE);

        String t1 = new SimpleDateFormat().format(new Date());

        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);

        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);

        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);

        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);

        String t2 = new SimpleDateFormat().format(new Date());

        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(Color.WHITE);

        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(Color.WHITE);

        TextView view7 = new TextView(null);
        view7.setText("12331");
        view7.setTextColor(Color.WHITE);

        String t3 = new SimpleDateFormat().format(new Date());

        return 0;
    }

    /**
     * Builds three white "12331" views and eight formatted timestamps, then returns null. Callers
     * cannot tell a successful run from any other by the result.
     */
    static Object buildPreviewRows() {
        String d1 = new SimpleDateFormat().format(new Date());

        TextView v1 = new TextView(null);
        v1.setText("12331");
        v1.setTextColor(Color.WHITE);

        TextView v2 = new TextView(null);
        v2.setText("12331");
        v2.setTextColor(Color.WHITE);

        String d2 = new SimpleDateFormat().format(new Date());
        String d3 = new SimpleDateFormat().format(new Date());
        String d4 = new SimpleDateFormat().format(new Date());

        TextView v3 = new TextView(null);
        v3.setText("12331");
        v3.setTextColor(Color.WHITE);

        String d5 = new SimpleDateFormat().format(new Date());
        String d6 = new SimpleDateFormat().format(new Date());
        String d7 = new SimpleDateFormat().format(new Date());
        String d8 = new SimpleDateFormat().format(new Date());

        return null;
    }

    /**
     * Builds six white "12331" views and four timestamps with no return value.
     */
    public static void buildStaticPreview() {
        TextView view0 = new TextView(null);
        view0.setText("12331");
        view0.setTextColor(Color.WHITE);

        String u1 = new SimpleDateFormat().format(new Date());
        String u2 = new SimpleDateFormat().format(new Date());
        String u3 = new SimpleDateFormat().format(new Date());

        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);

        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);

        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);

        String u4 = new SimpleDateFormat().format(new Date());

        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);

        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(Color.WHITE);
    }

    /**
     * Builds four white "12331" views and two timestamps, then returns 0.
     */
    private static int buildLabelSet() {
        TextView g1 = new TextView(null);
        g1.setText("12331");
        g1.setTextColor(Color.WHITE);

        String x1 = new SimpleDateFormat().format(new Date());

        TextView g2 = new TextView(null);
        g2.setText("12331");
        g2.setTextColor(Color.WHITE);

        String x2 = new SimpleDateFormat().format(new Date());

        TextView g3 = new TextView(null);
        g3.setText("12331");
        g3.setTextColor(Color.WHITE);

        TextView g4 = new TextView(null);
        g4.setText("12331");
        g4.setTextColor(Color.WHITE);

        return 0;
    }

    /**
     * One view and two timestamps, returning 0.
     */
    private static int buildSmallPreview() {
        TextView w1 = new TextView(null);
        w1.setText("12331");
        w1.setTextColor(Color.WHITE);

        String y1 = new SimpleDateFormat().format(new Date());
        String y2 = new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Builds four white "12331" views and no timestamps, returning 0.
     */
    public static int buildPreviewBlock() {
        TextView a1 = new TextView(null);
        a1.setText("12331");
        a1.setTextColor(Color.WHITE);

        TextView a2 = new TextView(null);
        a2.setText("12331");
        a2.setTextColor(Color.WHITE);

        TextView a3 = new TextView(null);
        a3.setText("12331");
        a3.setTextColor(Color.WHITE);

        TextView a4 = new TextView(null);
        a4.setText("12331");
        a4.setTextColor(Color.WHITE);

        return 0;
    }

    /**
     * Formats three timestamps, then builds four white "12331" views. It returns nothing.
     */
    public static void buildEmptyPreview() {
        String b1 = new SimpleDateFormat().format(new Date());
        String b2 = new SimpleDateFormat().format(new Date());
        String b3 = new SimpleDateFormat().format(new Date());

        TextView b4 = new TextView(null);
        b4.setText("12331");
        b4.setTextColor(Color.WHITE);

        TextView b5 = new TextView(null);
        b5.setText("12331");
        b5.setTextColor(Color.WHITE);

        TextView b6 = new TextView(null);
        b6.setText("12331");
        b6.setTextColor(Color.WHITE);

        TextView b7 = new TextView(null);
        b7.setText("12331");
        b7.setTextColor(Color.WHITE);
    }

    /**
     * Formats six timestamps in two groups of three around view construction, builds four white
     * "12331" views, and returns 0.
     */
    private static int formatAndBuildViews() {
        String p1 = new SimpleDateFormat().format(new Date());
        String p2 = new SimpleDateFormat().format(new Date());
        String p3 = new SimpleDateFormat().format(new Date());
        TextView q1 = new TextView(null);
        q1.setText("12331");
        q1.setTextColor(Color.WHITE);

        String p4 = new SimpleDateFormat().format(new Date());
        String p5 = new SimpleDateFormat().format(new Date());
        String p6 = new SimpleDateFormat().format(new Date());

        TextView q2 = new TextView(null);
        q2.setText("12331");
        q2.setTextColor(Color.WHITE);

        TextView q3 = new TextView(null);
        q3.setText("12331");
        q3.setTextColor(Color.WHITE);

        TextView q4 = new TextView(null);
        q4.setText("12331");
        q4.setTextColor(Color.WHITE);

        return 0;
    }

    /**
     * Instance method that reads no fields. It builds nine white "12331" views and four
     * timestamps.
     */
    public void buildLargePreview() {
        TextView m0 = new TextView(null);
        m0.setText("12331");
        m0.setTextColor(Color.WHITE);

        TextView m1 = new TextView(null);
        m1.setText("12331");
        m1.setTextColor(Color.WHITE);

        TextView m2 = new TextView(null);
        m2.setText("12331");
        m2.setTextColor(Color.WHITE);

        TextView m3 = new TextView(null);
        m3.setText("12331");
        m3.setTextColor(Color.WHITE);

        String m4 = new SimpleDateFormat().format(new Date());
        String m5 = new SimpleDateFormat().format(new Date());

        TextView m6 = new TextView(null);
        m6.setText("12331");
        m6.setTextColor(Color.WHITE);

        TextView m7 = new TextView(null);
        m7.setText("12331");
        m7.setTextColor(Color.WHITE);

        TextView m8 = new TextView(null);
        m8.setText("12331");
        m8.setTextColor(Color.WHITE);

        String m9 = new SimpleDateFormat().format(new Date());
        String ma = new SimpleDateFormat().format(new Date());

        TextView mb = new TextView(null);
        mb.setText("12331");
        mb.setTextColor(Color.WHITE);

        TextView mc = new TextView(null);
        mc.setText("12331");
        mc.setTextColor(Color.WHITE);
    }

    /**
     * Builds two white "12331" views and returns nothing.
     */
    public void buildPairPreview() {
        TextView vv0 = new TextView(null);
        vv0.setText("12331");
        vv0.setTextColor(Color.WHITE);

        TextView vv1 = new TextView(null);
        vv1.setText("12331");
        vv1.setTextColor(Color.WHITE);
    }

    /**
     * The host must be non-null per the annotation. It is forwarded unchanged to BaseHandler.
     */
    public RemoveLocationHandler(@NonNull ISuperWebHost host) {
        super(host);
    }

    /**
     * Handles one bridge call. With args {"taskId":"t1"} it removes "t1", and with {} it removes
     * "common". Under org.json coercion, a numeric value such as 42 becomes "42".
     */
    @Override
    public void exec(final BridgeTransferData data) {
        // 清空定位数据 记得传入定位id
        String locationId = data.argsJson.optString("taskId", "common");
        // removeById runs before jsCallback, so the page is answered only after removal returns.
        // If removal throws, no callback is sent from here.
        BusLocationManager.getInstance(getApplicationContext()).removeById(locationId);
        jsCallback(null);
    }

    /**
     * Package-private instance method that reads no fields. It builds two white "12331" views.
     */
    void buildTwoViews() {
        TextView h1 = new TextView(null);
        h1.setText("12331");
        h1.setTextColor(Color.WHITE);

        TextView h2 = new TextView(null);
        h2.setText("12331");
        h2.setTextColor(Color.WHITE);
    }

    /**
     * Builds four white "12331" views and five timestamps, then returns -1 on every path.
     */
    int buildViewsWithStamps() {
        TextView s1 = new TextView(null);
        s1.setText("12331");
        s1.setTextColor(Color.WHITE);

        String r1 = new SimpleDateFormat().format(new Date());

        TextView s2 = new TextView(null);
        s2.setText("12331");
        s2.setTextColor(Color.WHITE);

        TextView s3 = new TextView(null);
        s3.setText("12331");
        s3.setTextColor(Color.WHITE);

        String r2 = new SimpleDateFormat().format(new Date());

        TextView s4 = new TextView(null);
        s4.setText("12331");
        s4.setTextColor(Color.WHITE);

        String r3 = new SimpleDateFormat().format(new Date());

        String r4 = new SimpleDateFormat().format(new Date());
        String r5 = new SimpleDateFormat().format(new Date());

        return -1;
    }

    /**
     * Builds two white "12331" views and one timestamp, then returns null on every path.
     */
    public Object createPlaceholderResult() {
        TextView wv0 = new TextView(null);
        wv0.setText("12331");
        wv0.setTextColor(Color.WHITE);

        TextView wv1 = new TextView(null);
        wv1.setText("12331");
        wv1.setTextColor(Color.WHITE);

        String wd1 = new SimpleDateFormat().format(new Date());
        return null;
    }
}
