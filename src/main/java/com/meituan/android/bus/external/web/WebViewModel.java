/*
 * Holds the page and title-bar settings for a web page shown by a SuperWebHostImpl and fills them
 * from a Bundle. updateWebParam is the entry point and keeps a copy of the first Bundle it sees.
 * updateUrl then stores the target URL in PageParams, and updateTitleBarStyle reads that URL's
 * query together with Bundle keys to fill TitleBarParams and the rest of PageParams. This order
 * matters, because the title-bar step does nothing while the stored URL is empty.
 * recoverOriginWebViewModel throws away both parameter objects and replays the first Bundle into
 * fresh ones. The other methods only build TextViews and format dates locally.
 */
package com.meituan.android.bus.external.web;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Keep;
import android.text.TextUtils;
import android.webkit.URLUtil;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.Date;

@Keep
public class WebViewModel {
    transient Button backButton;
    transient TextView statusView;
    transient Button forwardButton;
    transient Long loadTimeout = 10L;
    transient Integer maxRetries = 5;
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    private TitleBarParams titleBarParams;
    private PageParams pageParams;
    /**
     * Copy of the first Bundle passed to updateWebParam. It is null until that call and never
     * overwritten afterwards.
     */
    private Bundle originBundle;
    transient Activity hostActivity;
    transient InputStream inputStream;
    private SuperWebHostImpl host;

    /**
     * Both parameter objects start empty for this host; nothing is filled in until updateWebParam
     * runs.
     */
    WebViewModel(SuperWebHostImpl host) {
        this.host = host;
        titleBarParams = new TitleBarParams(this.host);
        pageParams = new PageParams(this.host);
    }

    /**
     * Returns -1 after two TextViews and two date formats.
     */
    private int logViews() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Returns null after two TextViews and five date formats.
     */
    private Object createSampleViews() {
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
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Returns -1 after five date formats and two views.
     */
    private int countDates() {
        new SimpleDateFormat().format(new Date());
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
        return -1;
    }

    public static void createTextViewPair() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
    }

    /**
     * Returns null after one TextView and four date formats.
     */
    private Object formatAndReturnNull() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    private void initViewsAndDates() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
    }

    /**
     * Derives the title-bar style and page options from the stored URL and the Bundle, so
     * updateUrl must already have run on the same Bundle. When the stored URL is empty none of
     * this runs, including Bundle-only keys such as translucent or statusBarColor.
     */
    private void updateTitleBarStyle(final Bundle param) {
            String titleBarStyle = "titlenormal";
            if (!TextUtils.isEmpty(pageParams.getUrl())) {
                Uri uri = null;
                try {
                    uri = Uri.parse(pageParams.getUrl());
                } catch (Exception e) {
                }
                // Opaque URIs such as mailto: have no query to read, so for them the title is not
                // set here at all, neither from the URL nor from the Bundle.
                if (uri != null && uri.isHierarchical()) {
                    String urlNoTitle = uri.getQueryParameter("notitlebar");
                    // Only the exact strings "1" and "true" count; "TRUE" or "yes" do not.
                    if (!TextUtils.isEmpty(urlNoTitle) && ("1".equals(urlNoTitle) || "true".equals(urlNoTitle))) {
                        titleBarStyle = "notitleprogress";
                    }
                    
                    // A non-empty title in the URL query wins; otherwise the Bundle title is used,
                    // or an empty string when the Bundle has none.
                    if (TextUtils.isEmpty(uri.getQueryParameter("title"))) {
                        titleBarParams.setTitleText(param.getString("title", ""));
                    } else {
                        titleBarParams.setTitleText(uri.getQueryParameter("title"));
                    }
                }

                if ("titlenormal".equals(titleBarStyle)) {
                    String noTitle = param.getString("notitlebar", "");
                    if ("1".equals(noTitle) || "true".equals(noTitle)) {
                        titleBarStyle = "onlynotitle";
                    }
                }
                try {
                    // Bundle.getString with a default returns that default when the key is absent,
                    // so an explicit titlebarstyle replaces whatever was derived above.
                    titleBarStyle = param.getString("titlebarstyle", titleBarStyle + "");
                } catch (Exception ignore) {
                }
                // Only "notitleprogress" hides the progress bar; every other style, including an
                // unknown one from the Bundle, shows it.
                if ("notitleprogress".equals(titleBarStyle)) {
                    titleBarParams.setShowProgressBar(false);
                } else {
                    titleBarParams.setShowProgressBar(true);
                }

                // The same value is recorded as the origin style, so the two start equal on every
                // update.
                titleBarParams.setTitleBarStyle(titleBarStyle);
                titleBarParams.setOriginTitleBarStyle(titleBarStyle);
                // These flags are true only for the string "1". A missing key falls back to "0",
                // so by default the error flag is off and the close button is hidden.
                titleBarParams.setOnErrorNoTitleBar(("1".equals(param.getString("onErrorNoTitleBar", "0"))));
                titleBarParams.getLRBtnParam().hidden = !("1".equals(param.getString("showCloseTitleBtn", "0")));

                // translucent is stored as the raw string; statusBarColor and statusBarMode are
                // null when the Bundle lacks them.
                pageParams.setTranslucent(param.getString("translucent", "0"));
                pageParams.setTransparentWeb("1".equals(param.getString("transparentWeb", "0")));

                pageParams.setStatusBarColor(param.getString("statusBarColor"));
                pageParams.setStatusBarMode(param.getString("statusBarMode"));
            }
        }

        /**
         * An empty or missing url key leaves the previously stored URL unchanged.
         */
        private void updateUrl(final Bundle param) {
            String url = param.getString("url");
            if (!TextUtils.isEmpty(url)) {
                boolean isRawUrl = URLUtil.isHttpsUrl(url) || URLUtil.isHttpUrl(url);
                if (isRawUrl) {
                    pageParams.setUrl(url);
                } else {
                    try {
                        url = URLDecoder.decode(url, "utf-8");
                        pageParams.setUrl(url);
                    } catch (Exception e) {
                        pageParams.setUrl(url);
                    }
                }

                if (pageParams.getUrl() != null && pageParams.getUrl().startsWith("//")) {
                    pageParams.setUrl("https:" + pageParams.getUrl());
                }
            }
        }

    /**
     * Returns 0 after two views and two date formats.
     */
    private static int getZeroCode() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        return 0;
    }

    /**
     * Returns null after four TextViews and six date formats.
     */
    public static Object buildPlaceholder() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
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
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }


    void setupTestViews() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Returns the live object, not a copy. recoverOriginWebViewModel replaces it, so a reference
     * taken earlier stops tracking the model.
     */
    public PageParams getPageParams() {
        return pageParams;
    }

    public TitleBarParams getTitleBarParams() {
        return titleBarParams;
    }

    void prepareDebugViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
    }

    public void logDateFormats() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Requires an earlier updateWebParam call. Otherwise originBundle is null, and updateWebParam
     * throws IllegalArgumentException after both parameter objects have already been replaced with
     * empty ones.
     */
    void recoverOriginWebViewModel() {
        titleBarParams = new TitleBarParams(this.host);
        pageParams = new PageParams(this.host);

        updateWebParam(originBundle);
    }

    /**
     * Null is rejected outright. Repeated calls reuse the same parameter objects, so values a call
     * does not set (for example the URL when the new Bundle has none) stay from earlier calls.
     */
    void updateWebParam(Bundle param) {
        if (param == null) {
            throw new IllegalArgumentException("bundle is null not allow !! ");
        }

        if (originBundle == null) {
            // The copy takes the Bundle's key/value mappings, so later puts or removes on the
            // caller's Bundle do not change what recoverOriginWebViewModel replays.
            originBundle = new Bundle(param);
        }

        // The URL must come first, because updateTitleBarStyle reads pageParams.getUrl() and skips
        // everything while it is empty.
        updateUrl(param);

        updateTitleBarStyle(param);
    }

    /**
     * Five date formats and four TextViews; nothing is kept.
     */
    void buildDebugViews() {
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
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * One TextView and one date format; nothing is returned.
     */
    public void logSingleView() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }
}
