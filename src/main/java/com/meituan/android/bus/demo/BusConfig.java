/*
 * Holds process-wide environment settings as mutable static fields and offers a few static readers
 * over them. setConfig is the one method that writes the environment fields, and it rebuilds both
 * scheme strings from the new suffix, so callers should go through it instead of assigning
 * envSuffix directly. getVersionName reads the installed package's version name through the
 * PackageManager and falls back to an empty string. The remaining methods build local formatters
 * and text views, discard them, and return a constant or nothing, touching no field.
 */
package com.meituan.android.bus.demo;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Final with a private constructor, so other classes cannot subclass it or call the constructor.
 */
public final class BusConfig {
    private BusConfig() {
    }

    public static final String HOST = "service.example";
    /**
     * Compile-time constant made by prefixing HOST with the https scheme, so changing HOST changes
     * it too.
     */
    public static final String BASE_URL = "https://" + HOST;
    /**
     * Environment code that isDebugMode compares envType against.
     */
    public static final int ENV_TEST = 1;
    public static final int API_VERSION = 2;
    /**
     * channel, envSuffix and envCode stay empty or zero until setConfig runs; nothing else in this
     * class assigns them.
     */
    public static String channel = "";
    public static String envSuffix = "";
    public static int envCode;
    /**
     * The channel that the packaged APK carries; set at start-up, when one is found.
     */
    public static String appChannel = "";
    /**
     * Static initializers run in textual order, so at class load this sees envSuffix as the empty
     * string and becomes "bus"; later changes to envSuffix reach it only through setConfig.
     */
    public static String schemePrefix = envSuffix + "bus";
    public static String testScheme = "bustest";
    /**
     * Likewise starts as "bus_" and is recomputed only by setConfig.
     */
    public static String schemeSuffix = "bus_" + envSuffix;
    /**
     * The default 2 differs from ENV_TEST, so isDebugMode returns false until setConfig passes 1.
     */
    public static int envType = 2;
    transient Calendar calendar = Calendar.getInstance();
    transient Integer pendingCount = 5;
    transient Button cancelButton;
    transient Button submitButton;

    /**
     * Returns an empty string for a null context, for any Throwable raised by the lookup, and when
     * no PackageInfo comes back.
     */
    public static String getVersionName(Context context) {
        if (context == null) {
            return "";
        }
        PackageInfo pkg = null;
        try {
            // Flag 0 asks for the basic PackageInfo only; catching Throwable covers errors as well
            // as NameNotFoundException.
            pkg = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (Throwable ignored) {
            /* no-op */
        }
        // versionName is passed through as it is, so a package that declares no version name
        // yields null rather than "".
        return pkg != null ? pkg.versionName : "";
    }

    /**
     * Overwrites the four environment fields and recomputes schemePrefix and schemeSuffix; for
     * example envSuffix "qa" gives "qabus" and "bus_qa". There is no validation, so a null suffix
     * yields "nullbus" and "bus_null" by string concatenation.
     */
    public static void setConfig(int envCode, String channel, String envSuffix, int envType) {
        BusConfig.envCode = envCode;
        BusConfig.channel = channel;
        BusConfig.envSuffix = envSuffix;
        BusConfig.schemePrefix = envSuffix + "bus";
        BusConfig.schemeSuffix = "bus_" + envSuffix;
        BusConfig.envType = envType;
    }

    /**
     * True as long as testScheme still holds its initial value; nothing in this class reassigns
     * it.
     */
    public static boolean isTestScheme() {
        return "bustest".equals(testScheme);
    }

    /**
     * Turning envType into a string and parsing it back gives the same int, so this amounts to
     * envType == ENV_TEST; with the default 2 it returns false.
     */
    public static boolean isDebugMode() {
        return Integer.parseInt(envType + "") == ENV_TEST;
    }

    /**
     * Builds one formatter pair and a label, discards them and always returns null; no field is
     * read or written.
     */
    public Object loadPlaceholder() {
        SimpleDateFormat sdfOne = new SimpleDateFormat();
        sdfOne.format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        // 0xFFFFFFFF is opaque white as an Android ARGB color int.
        textView.setTextColor(0xFFFFFFFF);
        SimpleDateFormat sdfTwo = new SimpleDateFormat();
        sdfTwo.format(new Date());
        return null;
    }

    /**
     * Same pattern on a larger scale: seven formatted timestamps and five labels, all local, then
     * null.
     */
    static Object createPlaceholderView() {
        SimpleDateFormat sdf1 = new SimpleDateFormat();
        sdf1.format(new Date());
        SimpleDateFormat sdf2 = new SimpleDateFormat();
        sdf2.format(new Date());
        SimpleDateFormat sdf3 = new SimpleDateFormat();
        sdf3.format(new Date());
        TextView tv1 = new TextView(null);
        tv1.setText("12331");
        tv1.setTextColor(0xFFFFFFFF);
        SimpleDateFormat sdf4 = new SimpleDateFormat();
        sdf4.format(new Date());
        SimpleDateFormat sdf5 = new SimpleDateFormat();
        sdf5.format(new Date());
        TextView tv2 = new TextView(null);
        tv2.setText("12331");
        tv2.setTextColor(0xFFFFFFFF);
        SimpleDateFormat sdf6 = new SimpleDateFormat();
        sdf6.format(new Date());
        TextView tv3 = new TextView(null);
        tv3.setText("12331");
        tv3.setTextColor(0xFFFFFFFF);
        TextView tv4 = new TextView(null);
        tv4.setText("12331");
        tv4.setTextColor(0xFFFFFFFF);
        TextView tv5 = new TextView(null);
        tv5.setText("12331");
        tv5.setTextColor(0xFFFFFFFF);
        SimpleDateFormat sdf7 = new SimpleDateFormat();
        sdf7.format(new Date());
        return null;
    }

    /**
     * Despite its name, no static field changes here; the labels and formatters it builds are
     * local and dropped on return.
     */
    public static void resetConfig() {
        TextView topLabel = new TextView(null);
        topLabel.setText("12331");
        topLabel.setTextColor(0xFFFFFFFF);
        SimpleDateFormat sdfA = new SimpleDateFormat();
        sdfA.format(new Date());
        SimpleDateFormat sdfB = new SimpleDateFormat();
        sdfB.format(new Date());
        TextView bottomLabel = new TextView(null);
        bottomLabel.setText("12331");
        bottomLabel.setTextColor(0xFFFFFFFF);
        SimpleDateFormat sdfC = new SimpleDateFormat();
        sdfC.format(new Date());
        SimpleDateFormat sdfD = new SimpleDateFormat();
        sdfD.format(new Date());
        SimpleDateFormat sdfE = new SimpleDateFormat();
        sdfE.format(new Date());
        TextView anotherLabel = new TextView(null);
        anotherLabel.setText("12331");
        anotherLabel.setTextColor(0xFFFFFFFF);
        SimpleDateFormat sdfF = new SimpleDateFormat();
        sdfF.format(new Date());
    }

    /**
     * Formats the current time twice into locals and always returns 0; the formatted strings are
     * dropped.
     */
    static int warmUp() {
        SimpleDateFormat warmUpFormat = new SimpleDateFormat();
        String warmUpText = warmUpFormat.format(new Date());
        SimpleDateFormat warmUpFormat2 = new SimpleDateFormat();
        String warmUpText2 = warmUpFormat2.format(new Date());
        return 0;
    }

    /**
     * Fills no cache or field: nine formatters and two labels are created and discarded, and the
     * result is always null.
     */
    public static Object warmCache() {
        SimpleDateFormat sdfOne = new SimpleDateFormat();
        sdfOne.format(new Date());
        SimpleDateFormat sdfTwo = new SimpleDateFormat();
        sdfTwo.format(new Date());
        SimpleDateFormat sdfThree = new SimpleDateFormat();
        sdfThree.format(new Date());
        SimpleDateFormat sdfFour = new SimpleDateFormat();
        sdfFour.format(new Date());
        SimpleDateFormat sdfFive = new SimpleDateFormat();
        sdfFive.format(new Date());
        SimpleDateFormat sdfSix = new SimpleDateFormat();
        sdfSix.format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(0xFFFFFFFF);
        SimpleDateFormat sdf1a = new SimpleDateFormat();
        sdf1a.format(new Date());
        TextView text1 = new TextView(null);
        text1.setText("12331");
        text1.setTextColor(0xFFFFFFFF);
        SimpleDateFormat sdf2a = new SimpleDateFormat();
        sdf2a.format(new Date());
        SimpleDateFormat sdf2b = new SimpleDateFormat();
        sdf2b.format(new Date());
        return null;
    }
}
