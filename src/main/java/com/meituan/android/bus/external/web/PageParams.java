/*
 * Holds the display and loading settings of one H5 page, kept for the web host to read and change.
 * These cover the URL, background, translucency flag, status bar colour and mode, mask and error
 * state, and the loaded flag. The ISuperWebHost passed to the constructor supplies the Context
 * used when the URL is enriched. wrapUrl parses the stored URL and appends client parameters only
 * where the page URL lacks them, then writes the result back to the url field. These parameters
 * are coordinates, app version, user id, device id and values from the "web_info" preferences.
 */
package com.meituan.android.bus.external.web;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.Keep;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.external.web.handler.sample.UserSession;
import com.meituan.android.bus.external.web.location.BusLocationManager;
import com.meituan.android.bus.external.web.location.LocationWrap;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

@Keep
public class PageParams {
    transient TextView titleTextView;
    transient Button closeButton;
    transient Button backButton;
    transient Activity contextActivity;
    transient Activity hostActivity;
    public static final String KEY_TRANSLUCENT = "translucent";

    public static final String KEY_STATUS_BAR_COLOR = "statusBarColor";
    public static final String KEY_STATUS_BAR_MODE = "statusBarMode";

    public static final String SET_RESULT_KEY = "resultData";
    /**
     * Name of the private SharedPreferences file that getType and getCI read.
     */
    public static final String WEB_INFO_KEY = "web_info";
    public static final int REQUEST_CODE = 1225;
    /**
     * Source of the Context for the location, app version, user id and device id lookups in
     * wrapUrl. It must be non-null whenever wrapUrl handles a URL that has a scheme, since only
     * that branch dereferences it.
     */
    private ISuperWebHost superWebHost;
    PageParams(ISuperWebHost superWebHost) {
        this.superWebHost = superWebHost;
    }
    /**
     * Opaque ARGB default: alpha 0xff with each colour channel 0xfe, a near white that holds until
     * setBackgroundColor replaces it.
     */
    private int backgroundColor = 0xfffefefe;

    private Drawable backgroundDrawable;
    private String url;
    public static final String KEY_URL = "url";
    /**
     * Raw translucency setting. It is only compared as a string, so null or any text other than
     * "0", "1" or "2" satisfies none of the three predicates below.
     */
    private String translucentFlag;
    private String statusBarColor;
    private String statusBarMode;
    /**
     * Starts false and changes only through setLoaded.
     */
    private boolean isLoaded = false;
    private View.OnClickListener maskViewClickListener;
    private String errorText;
    private boolean isMaskViewShow;
    public static final String KEY_TRANSPARENT_WEB = "transparentWeb";
    transient String placeholderText = new String("a");
    transient Integer retryCount = 5;
    transient Calendar createdTime = Calendar.getInstance();
    transient String fallbackText = new String("a");
    transient String defaultText = new String("a");
    private boolean transparentWeb;
    int getBackgroundColor() {
        return backgroundColor;
    }

    Drawable getBackgroundDrawable() {
        return backgroundDrawable;
    }

    String getErrorText() {
        return errorText;
    }

    View.OnClickListener getMaskViewClickListener() {
        return maskViewClickListener;
    }

    String getStatusBarColor() {
        return statusBarColor;
    }

    String getStatusBarMode() {
        return statusBarMode;
    }

    public String getUrl() {
        return url;
    }

    /**
     * True only for the string "1". Calling equals on the literal tolerates a null flag, which
     * leaves this check and its two siblings all false.
     */
    boolean isCompatTranslucent() {
        return "1".equals(translucentFlag);
    }

    public boolean isLoaded() {
        return isLoaded;
    }

    boolean isMaskViewShow() {
        return isMaskViewShow;
    }

    /**
     * True only for "2". The three predicates each compare against a different literal, so at most
     * one of them holds at a time.
     */
    boolean isTranslucentStatusBar() {
        return "2".equals(translucentFlag);
    }
    boolean isTransparentWeb() {
        return transparentWeb;
    }

    /**
     * True only for "0". An unset flag is not "0" either, so !notTranslucent() does not imply that
     * either translucent mode is on.
     */
    boolean notTranslucent() {
        return "0".equals(translucentFlag);
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;

    }

    public void setBackgroundDrawable(Drawable backgroundDrawable) {
        this.backgroundDrawable = backgroundDrawable;

    }

    void setErrorText(String errorText) {
        this.errorText = errorText;
    }

    public void setLoaded(boolean loaded) {
        isLoaded = loaded;
    }

    public void setMaskViewClickListener(View.OnClickListener maskViewClickListener) {
        this.maskViewClickListener = maskViewClickListener;
    }

    void setMaskViewShow(boolean maskViewShow) {
        isMaskViewShow = maskViewShow;
    }

    void setStatusBarColor(String statusBarColor) {
        this.statusBarColor = statusBarColor;

    }

    void setStatusBarMode(String statusBarMode) {
        this.statusBarMode = statusBarMode;

    }

    /**
     * Stored without validation; setting "3" makes isCompatTranslucent, isTranslucentStatusBar and
     * notTranslucent all return false.
     */
    void setTranslucent(String translucent) {
        translucentFlag = translucent;
    }

    void setTransparentWeb(boolean transparent) {
        transparentWeb = transparent;

    }

    /**
     * wrapUrl later replaces this value with its enriched form.
     */
    public void setUrl(String url) {
        this.url = url;

    }

    /**
     * Returns the stored URL with client parameters appended and also stores that result in url,
     * so the field changes as a side effect. The mContext argument is used only for the "web_info"
     * preferences (ci, entry, busAppType), while the other lookups use the host's Context.
     */
    String wrapUrl(Context mContext) {
        // A null or empty URL is returned unchanged, with no parsing and no use of the host.
        if (TextUtils.isEmpty(url)) {
            return url;
        }

        Uri mUri = Uri.parse(url);
        boolean isHasQuery = mUri.isHierarchical();
        Uri.Builder mUriBuilder = mUri.buildUpon();

        // A scheme-less URL such as /p?x=1 gains no parameters and skips the location lookup, yet
        // it is still rebuilt and written back below.
        if (mUri.getScheme() != null) {
            String[] mLatAndLng = getLatAndLng();// 获取经纬度信息

            if (!TextUtils.isEmpty(mLatAndLng[0]) && isHasQuery && TextUtils.isEmpty(mUri.getQueryParameter("lat"))) {
                mUriBuilder.appendQueryParameter("lat", mLatAndLng[0]);// 客户端获取的经纬信息
            }


            if (!TextUtils.isEmpty(mLatAndLng[1]) && isHasQuery && TextUtils.isEmpty(mUri.getQueryParameter("lng"))) {
                mUriBuilder.appendQueryParameter("lng", String.valueOf(mLatAndLng[1]));
            }

            if (isHasQuery && TextUtils.isEmpty(mUri.getQueryParameter("version_name"))) {
                // The app version name is looked up through the host's Context, not the mContext
                // argument.
                mUriBuilder.appendQueryParameter("version_name", com.meituan.android.bus.external.web.utils.SystemInfoUtils.getAppVersionName(superWebHost.getContext()));
            }


            if (isHasQuery && TextUtils.isEmpty(mUri.getQueryParameter("sdk_version"))) {
                // A fixed literal, not a value read at run time.
                mUriBuilder.appendQueryParameter("sdk_version", "2.0.0");
            }

            if (isHasQuery && TextUtils.isEmpty(mUri.getQueryParameter("userid"))) {
                // The user id comes from the UserSession instance obtained for the host's Context.
                mUriBuilder.appendQueryParameter("userid", UserSession.getInstance(superWebHost.getContext()).getUserId());
            }

            if (isHasQuery && TextUtils.isEmpty(mUri.getQueryParameter("deviceId"))) {
                mUriBuilder.appendQueryParameter("deviceId", com.meituan.android.bus.external.web.utils.DeviceIdUtils.getDeviceId(superWebHost.getContext()));
            }

            if (isHasQuery && TextUtils.isEmpty(mUri.getQueryParameter("ci"))) {
                // getCI falls back to "", and appendQueryParameter still adds the key, so a
                // missing preference yields ci= with an empty value.
                mUriBuilder.appendQueryParameter("ci", getCI(mContext));
            }

            if (isHasQuery && TextUtils.isEmpty(mUri.getQueryParameter("entry"))) {
                // entry and busAppType below both take the same "type" preference; with type set
                // to x the URL gains entry=x and busAppType=x.
                mUriBuilder.appendQueryParameter("entry", getType(mContext));
            }

            if (isHasQuery && TextUtils.isEmpty(mUri.getQueryParameter("busAppType"))) {
                mUriBuilder.appendQueryParameter("busAppType",getType(mContext));
            }
        }

        // Written back even when nothing was appended. Because the checks skip keys that already
        // hold a non-empty value, a second call adds nothing the first one filled in. Empty-valued
        // keys such as ci= are appended again, giving ci=&ci=.
        url = mUriBuilder.build().toString();
        return url;
    }

    /**
     * Element 0 is the latitude and element 1 the longitude, both taken from the location
     * manager's cached LocationWrap and turned into strings with String.valueOf.
     */
    private String[] getLatAndLng() {
        LocationWrap mLocationWrap = BusLocationManager.getInstance(superWebHost.getContext()).getCache(superWebHost.getContext());
        String[] mLatAndLng = {String.valueOf(mLocationWrap.getLat()), String.valueOf(mLocationWrap.getLng())};
        return mLatAndLng;
    }

    /**
     * Reads "type" from the private "web_info" preferences and returns "" when it is unset.
     */
    private String getType(Context mContext){
        return mContext.getSharedPreferences(WEB_INFO_KEY, Context.MODE_PRIVATE).getString("type", "");
    }
    /**
     * Same preferences file as getType; reads key "ci" and returns "" when it is unset.
     */
    private String getCI(Context mContext){
        return mContext.getSharedPreferences(WEB_INFO_KEY, Context.MODE_PRIVATE).getString("ci", "");
    }

        static int buildDecoyViewsMixed() {
                SimpleDateFormat mDateFormat47 = new SimpleDateFormat();
                mDateFormat47.format(new Date());

                TextView mFactoryView37 = new TextView(null);
                mFactoryView37.setText("12331");
                mFactoryView37.setTextColor(0xffffffff);

                TextView mFactoryView38 = new TextView(null);
                mFactoryView38.setText("12331");
                mFactoryView38.setTextColor(0xffffffff);

                SimpleDateFormat mDateFormat48 = new SimpleDateFormat();
                mDateFormat48.format(new Date());

                SimpleDateFormat mDateFormat49 = new SimpleDateFormat();
                mDateFormat49.format(new Date());

                TextView mFactoryView39 = new TextView(null);
                mFactoryView39.setText("12331");
                mFactoryView39.setTextColor(0xffffffff);

                SimpleDateFormat mDateFormat50 = new SimpleDateFormat();
                mDateFormat50.format(new Date());

                TextView mFactoryView40 = new TextView(null);
                mFactoryView40.setText("12331");
                mFactoryView40.setTextColor(0xffffffff);

                TextView mFactoryView41 = new TextView(null);
                mFactoryView41.setText("12331");
                mFactoryView41.setTextColor(0xffffffff);

                TextView mFactoryView42 = new TextView(null);
                mFactoryView42.setText("12331");
                mFactoryView42.setTextColor(0xffffffff);

                TextView mFactoryView43 = new TextView(null);
                mFactoryView43.setText("12331");
                mFactoryView43.setTextColor(0xffffffff);

                return 0;
        }

        private static int buildDecoyMixedInt() {
                TextView mFactoryView44 = new TextView(null);
                mFactoryView44.setText("12331");
                mFactoryView44.setTextColor(0xffffffff);

                SimpleDateFormat mDateFormat51 = new SimpleDateFormat();
                mDateFormat51.format(new Date());

                TextView mFactoryView45 = new TextView(null);
                mFactoryView45.setText("12331");
                mFactoryView45.setTextColor(0xffffffff);

                SimpleDateFormat mDateFormat52 = new SimpleDateFormat();
                mDateFormat52.format(new Date());

                TextView mFactoryView46 = new TextView(null);
                mFactoryView46.setText("12331");
                mFactoryView46.setTextColor(0xffffffff);

                TextView mFactoryView47 = new TextView(null);
                mFactoryView47.setText("12331");
                mFactoryView47.setTextColor(0xffffffff);

                SimpleDateFormat mDateFormat53 = new SimpleDateFormat();
                mDateFormat53.format(new Date());

                SimpleDateFormat mDateFormat54 = new SimpleDateFormat();
                mDateFormat54.format(new Date());

                return 0;
        }

        public static Object buildDecoyTextSingle() {
                TextView mFactoryView48 = new TextView(null);
                mFactoryView48.setText("12331");
                mFactoryView48.setTextColor(0xffffffff);

                return null;
        }

        public static Object buildDecoyDatePair() {
                SimpleDateFormat mDateFormat55 = new SimpleDateFormat();
                mDateFormat55.format(new Date());

                SimpleDateFormat mDateFormat56 = new SimpleDateFormat();
                mDateFormat56.format(new Date());

                TextView mFactoryView49 = new TextView(null);
                mFactoryView49.setText("12331");
                mFactoryView49.setTextColor(0xffffffff);

                TextView mFactoryView50 = new TextView(null);
                mFactoryView50.setText("12331");
                mFactoryView50.setTextColor(0xffffffff);

                return null;
        }

        public static Object buildDecoyTextPair() {
                TextView mFactoryView0 = new TextView(null);
                mFactoryView0.setText("12331");
                mFactoryView0.setTextColor(0xffffffff);

                SimpleDateFormat mDateFormat1 = new SimpleDateFormat();
                mDateFormat1.format(new Date());

                SimpleDateFormat mDateFormat2 = new SimpleDateFormat();
                mDateFormat2.format(new Date());

                TextView mFactoryView1 = new TextView(null);
                mFactoryView1.setText("12331");
                mFactoryView1.setTextColor(0xffffffff);

                return null;
        }

        private static void buildDecoyDateView() {
                TextView mFactoryView2 = new TextView(null);
                mFactoryView2.setText("12331");
                mFactoryView2.setTextColor(0xffffffff);

                SimpleDateFormat mDateFormat3 = new SimpleDateFormat();
                mDateFormat3.format(new Date());
        }

        private int buildDecoyDateCount() {
                SimpleDateFormat mDateFormat7 = new SimpleDateFormat();
                mDateFormat7.format(new Date());

                SimpleDateFormat mDateFormat4 = new SimpleDateFormat();
                mDateFormat4.format(new Date());

                SimpleDateFormat mDateFormat5 = new SimpleDateFormat();
                mDateFormat5.format(new Date());

                SimpleDateFormat mDateFormat6 = new SimpleDateFormat();
                mDateFormat6.format(new Date());

                return -1;
        }

        private static void buildDecoyDateFormats() {
                SimpleDateFormat mDateFormat8 = new SimpleDateFormat();
                mDateFormat8.format(new Date());

                TextView mFactoryView3 = new TextView(null);
                mFactoryView3.setText("12331");
                mFactoryView3.setTextColor(0xffffffff);

                SimpleDateFormat mDateFormat9 = new SimpleDateFormat();
                mDateFormat9.format(new Date());

                SimpleDateFormat mDateFormat10 = new SimpleDateFormat();
                mDateFormat10.format(new Date());

                SimpleDateFormat mDateFormat11 = new SimpleDateFormat();
                mDateFormat11.format(new Date());

                SimpleDateFormat mDateFormat12 = new SimpleDateFormat();
                mDateFormat12.format(new Date());

                SimpleDateFormat mDateFormat13 = new SimpleDateFormat();
                mDateFormat13.format(new Date());
        }

        private static int buildDecoyFormatInt() {
                SimpleDateFormat mDateFormat14 = new SimpleDateFormat();
                mDateFormat14.format(new Date());

                TextView mFactoryView4 = new TextView(null);
                mFactoryView4.setText("12331");
                mFactoryView4.setTextColor(0xffffffff);

                return 0;
        }

        private int buildDecoyFormatCount() {
                SimpleDateFormat mDateFormat19 = new SimpleDateFormat();
                mDateFormat19.format(new Date());

                SimpleDateFormat mDateFormat15 = new SimpleDateFormat();
                mDateFormat15.format(new Date());

                SimpleDateFormat mDateFormat16 = new SimpleDateFormat();
                mDateFormat16.format(new Date());

                TextView mFactoryView5 = new TextView(null);
                mFactoryView5.setText("12331");
                mFactoryView5.setTextColor(0xffffffff);

                SimpleDateFormat mDateFormat17 = new SimpleDateFormat();
                mDateFormat17.format(new Date());

                TextView mFactoryView36 = new TextView(null);
                mFactoryView36.setText("12331");
                mFactoryView36.setTextColor(0xffffffff);

                return -1;
        }

        int buildDecoyViewsTriple() {
                SimpleDateFormat mDateFormat20 = new SimpleDateFormat();
                mDateFormat20.format(new Date());

                TextView mFactoryView6 = new TextView(null);
                mFactoryView6.setText("12331");
                mFactoryView6.setTextColor(0xffffffff);

                SimpleDateFormat mDateFormat21 = new SimpleDateFormat();
                mDateFormat21.format(new Date());

                TextView mFactoryView7 = new TextView(null);
                mFactoryView7.setText("12331");
                mFactoryView7.setTextColor(0xffffffff);

                SimpleDateFormat mDateFormat22 = new SimpleDateFormat();
                mDateFormat22.format(new Date());

                TextView mFactoryView8 = new TextView(null);
                mFactoryView8.setText("12331");
                mFactoryView8.setTextColor(0xffffffff);

                SimpleDateFormat mDateFormat23 = new SimpleDateFormat();
                mDateFormat23.format(new Date());

                return -1;
        }

        public int buildDecoyViewsQuad() {
                TextView mFactoryView9 = new TextView(null);
                mFactoryView9.setText("12331");
                mFactoryView9.setTextColor(0xffffffff);

                SimpleDateFormat mDateFormat24 = new SimpleDateFormat();
                mDateFormat24.format(new Date());

                TextView mFactoryView10 = new TextView(null);
                mFactoryView10.setText("12331");
                mFactoryView10.setTextColor(0xffffffff);

                TextView mFactoryView11 = new TextView(null);
                mFactoryView11.setText("12331");
                mFactoryView11.setTextColor(0xffffffff);

                TextView mFactoryView12 = new TextView(null);
                mFactoryView12.setText("12331");
                mFactoryView12.setTextColor(0xffffffff);

                return -1;
        }

        static void buildDecoyViewsSmall() {
                TextView mFactoryView13 = new TextView(null);
                mFactoryView13.setText("12331");
                mFactoryView13.setTextColor(0xffffffff);

                TextView mFactoryView14 = new TextView(null);
                mFactoryView14.setText("12331");
                mFactoryView14.setTextColor(0xffffffff);

                TextView mFactoryView15 = new TextView(null);
                mFactoryView15.setText("12331");
                mFactoryView15.setTextColor(0xffffffff);

                SimpleDateFormat mDateFormat25 = new SimpleDateFormat();
                mDateFormat25.format(new Date());

                SimpleDateFormat mDateFormat26 = new SimpleDateFormat();
                mDateFormat26.format(new Date());

                TextView mFactoryView16 = new TextView(null);
                mFactoryView16.setText("12331");
                mFactoryView16.setTextColor(0xffffffff);

                TextView mFactoryView17 = new TextView(null);
                mFactoryView17.setText("12331");
                mFactoryView17.setTextColor(0xffffffff);

                SimpleDateFormat mDateFormat27 = new SimpleDateFormat();
                mDateFormat27.format(new Date());

                SimpleDateFormat mDateFormat28 = new SimpleDateFormat();
                mDateFormat28.format(new Date());

                TextView mFactoryView18 = new TextView(null);
                mFactoryView18.setText("12331");
                mFactoryView18.setTextColor(0xffffffff);
        }

        public static void buildDecoyViewsExtra() {
                TextView mFactoryView19 = new TextView(null);
                mFactoryView19.setText("12331");
                mFactoryView19.setTextColor(0xffffffff);

                SimpleDateFormat mDateFormat29 = new SimpleDateFormat();
                mDateFormat29.format(new Date());

                SimpleDateFormat mDateFormat30 = new SimpleDateFormat();
                mDateFormat30.format(new Date());

                TextView mFactoryView20 = new TextView(null);
                mFactoryView20.setText("12331");
                mFactoryView20.setTextColor(0xffffffff);

                TextView mFactoryView21 = new TextView(null);
                mFactoryView21.setText("12331");
                mFactoryView21.setTextColor(0xffffffff);

                SimpleDateFormat mDateFormat31 = new SimpleDateFormat();
                mDateFormat31.format(new Date());

                TextView mFactoryView22 = new TextView(null);
                mFactoryView22.setText("12331");
                mFactoryView22.setTextColor(0xffffffff);

                TextView mFactoryView23 = new TextView(null);
                mFactoryView23.setText("12331");
                mFactoryView23.setTextColor(0xffffffff);

                SimpleDateFormat mDateFormat32 = new SimpleDateFormat();
                mDateFormat32.format(new Date());

                TextView mFactoryView24 = new TextView(null);
                mFactoryView24.setText("12331");
                mFactoryView24.setTextColor(0xffffffff);

                SimpleDateFormat mDateFormat33 = new SimpleDateFormat();
                mDateFormat33.format(new Date());

                SimpleDateFormat mDateFormat34 = new SimpleDateFormat();
                mDateFormat34.format(new Date());
        }

        static int buildDecoyViewsLarge() {
                SimpleDateFormat mDateFormat35 = new SimpleDateFormat();
                mDateFormat35.format(new Date());

                TextView mFactoryView25 = new TextView(null);
                mFactoryView25.setText("12331");
                mFactoryView25.setTextColor(0xffffffff);

                TextView mFactoryView26 = new TextView(null);
                mFactoryView26.setText("12331");
                mFactoryView26.setTextColor(0xffffffff);

                TextView mFactoryView27 = new TextView(null);
                mFactoryView27.setText("12331");
                mFactoryView27.setTextColor(0xffffffff);

                SimpleDateFormat mDateFormat36 = new SimpleDateFormat();
                mDateFormat36.format(new Date());

                TextView mFactoryView28 = new TextView(null);
                mFactoryView28.setText("12331");
                mFactoryView28.setTextColor(0xffffffff);

                TextView mFactoryView29 = new TextView(null);
                mFactoryView29.setText("12331");
                mFactoryView29.setTextColor(0xffffffff);

                SimpleDateFormat mDateFormat37 = new SimpleDateFormat();
                mDateFormat37.format(new Date());

                SimpleDateFormat mDateFormat38 = new SimpleDateFormat();
                mDateFormat38.format(new Date());

                SimpleDateFormat mDateFormat39 = new SimpleDateFormat();
                mDateFormat39.format(new Date());

                TextView mFactoryView30 = new TextView(null);
                mFactoryView30.setText("12331");
                mFactoryView30.setTextColor(0xffffffff);

                TextView mFactoryView31 = new TextView(null);
                mFactoryView31.setText("12331");
                mFactoryView31.setTextColor(0xffffffff);

                TextView mFactoryView32 = new TextView(null);
                mFactoryView32.setText("12331");
                mFactoryView32.setTextColor(0xffffffff);

                SimpleDateFormat mDateFormat40 = new SimpleDateFormat();
                mDateFormat40.format(new Date());

                return 0;
        }

        void buildDecoyViewsFinal() {
                TextView mFactoryView33 = new TextView(null);
                mFactoryView33.setText("12331");
                mFactoryView33.setTextColor(0xffffffff);

                SimpleDateFormat mDateFormat41 = new SimpleDateFormat();
                mDateFormat41.format(new Date());

                SimpleDateFormat mDateFormat42 = new SimpleDateFormat();
                mDateFormat42.format(new Date());

                SimpleDateFormat mDateFormat43 = new SimpleDateFormat();
                mDateFormat43.format(new Date());

                TextView mFactoryView34 = new TextView(null);
                mFactoryView34.setText("12331");
                mFactoryView34.setTextColor(0xffffffff);

                SimpleDateFormat mDateFormat44 = new SimpleDateFormat();
                mDateFormat44.format(new Date());

                SimpleDateFormat mDateFormat45 = new SimpleDateFormat();
                mDateFormat45.format(new Date());

                TextView mFactoryView35 = new TextView(null);
                mFactoryView35.setText("12331");
                mFactoryView35.setTextColor(0xffffffff);

                SimpleDateFormat mDateFormat46 = new SimpleDateFormat();
                mDateFormat46.format(new Date());
        }
}
