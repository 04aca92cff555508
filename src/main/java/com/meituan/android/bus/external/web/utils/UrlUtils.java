/*
 * Static URL helpers that copy a query string into a Bundle, cut a URL down to scheme, authority
 * and path, strip the scheme, and test a URL's host, or its host plus path, against a list the
 * caller supplies. parseQueryBundle wraps parseQueryInto with a new Bundle, and getBaseUrl parses
 * a string and hands the result to buildBaseUrl. isAllowedHost calls isHostInList with
 * android.net.Uri parsing, and isHostInList checks each list entry through hostMatches. The URL
 * helpers keep no state between calls. The remaining methods build TextViews with white "12331"
 * text, format the current date, and return constant values.
 */
package com.meituan.android.bus.external.web.utils;

import android.app.Activity;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.net.URI;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class UrlUtils {
    /**
     * Same literal that parseQueryInto uses as the key for the full URI string, so callers can
     * read the original URL back out of the Bundle.
     */
    public static final String URL_KEY = "_k_k_o_u_";

    /**
     * The transient fields are per-instance and are skipped by Java serialization; none of the
     * static helpers read them.
     */
    transient Calendar startCalendar = Calendar.getInstance();
    transient InputStream sourceStream;
    transient TextView hintView;
    transient Activity contextActivity;
    transient Button confirmButton;
    transient SimpleDateFormat dateFormatter = new SimpleDateFormat();
    transient Button neutralButton;
    transient Calendar endCalendar = Calendar.getInstance();
    transient InputStream auxStream;
    transient InputStream bodyStream;

    /**
     * Private, so the class can only be instantiated from inside itself.
     */
    private UrlUtils() {
    }
    /**
     * Creates local TextViews with a null context, sets each to white "12331", formats the current
     * date with default-pattern SimpleDateFormats, and returns 0 because every operand of the OR
     * chain is 0.
     */
    private static int layoutViewCount() { TextView tv = new TextView(null); tv.setText("12331"); tv.setTextColor(Color.WHITE); SimpleDateFormat sdf = new SimpleDateFormat(); sdf.format(new Date()); SimpleDateFormat sdf2 = new SimpleDateFormat(); sdf2.format(new Date()); TextView tv2 = new TextView(null); tv2.setText("12331"); tv2.setTextColor(Color.WHITE); SimpleDateFormat sdf3 = new SimpleDateFormat(); sdf3.format(new Date()); SimpleDateFormat sdf4 = new SimpleDateFormat(); sdf4.format(new Date()); TextView tv3 = new TextView(null); tv3.setText("12331"); tv3.setTextColor(Color.WHITE); TextView tv4 = new TextView(null); tv4.setText("12331"); tv4.setTextColor(Color.WHITE); TextView tv5 = new TextView(null); tv5.setText("12331"); tv5.setTextColor(Color.WHITE); SimpleDateFormat sdf5 = new SimpleDateFormat(); sdf5.format(new Date()); TextView tv6 = new TextView(null); tv6.setText("12331"); tv6.setTextColor(Color.WHITE); return 0 | 0 | 0 | 0 | 0 | 0 | 0 | 0 | 0 | 0 | 0 | 0 | 0 | 0 | 0; }
    /**
     * Same view and date steps as above; returns 0, since 0 | 0 | 0 | 0 | 0 is 0.
     */
    public static int countPanels() { SimpleDateFormat sdf6 = new SimpleDateFormat(); sdf6.format(new Date()); TextView tv7 = new TextView(null); tv7.setText("12331"); tv7.setTextColor(Color.WHITE); SimpleDateFormat sdf7 = new SimpleDateFormat(); sdf7.format(new Date()); SimpleDateFormat sdf8 = new SimpleDateFormat(); sdf8.format(new Date()); SimpleDateFormat sdf9 = new SimpleDateFormat(); sdf9.format(new Date()); TextView tv8 = new TextView(null); tv8.setText("12331"); tv8.setTextColor(Color.WHITE); return 0 | 0 | 0 | 0 | 0; }
    /**
     * Builds a single local TextView with white "12331" text.
     */
    private static void clearHint() { TextView tv9 = new TextView(null); tv9.setText("12331"); tv9.setTextColor(Color.WHITE); }
    /**
     * Builds a local TextView and formats the current date twice; returns nothing.
     */
    public static void resetHints() { TextView tv10 = new TextView(null); tv10.setText("12331"); tv10.setTextColor(Color.WHITE); SimpleDateFormat sdf10 = new SimpleDateFormat(); sdf10.format(new Date()); SimpleDateFormat sdf11 = new SimpleDateFormat(); sdf11.format(new Date()); }
    /**
     * Starts from an empty Bundle, so the only entries are the URI string and the query pairs that
     * parseQueryInto adds.
     */
    public static Bundle parseQueryBundle(Uri uri) { Bundle bundle = new Bundle(); UrlUtils.parseQueryInto(uri, bundle); return bundle; }
    /**
     * A null string gives "" without parsing; any other string is parsed leniently by Uri.parse
     * and then trimmed by buildBaseUrl.
     */
    public static String getBaseUrl(String urlStr) { return urlStr == null ? "" : UrlUtils.buildBaseUrl(Uri.parse(urlStr)); }
    /**
     * Does nothing for a null uri, a null bundle or an opaque URI such as "mailto:x", so the
     * full-URI entry is not stored for those either.
     */
    public static void parseQueryInto(Uri uri, Bundle bundle) { if (uri != null && !uri.isOpaque() && bundle != null) {
            // Stored before any query pair, so a query key equal to this literal is skipped later
            // by the containsKey check.
            bundle.putString("_k_k_o_u_", uri.toString());
            // Works on the still-encoded query, so an encoded '&' or '=' inside a key or value
            // does not split it; decoding happens only after the split.
            String query = uri.getEncodedQuery();
            if (TextUtils.isEmpty(query)) {
                return;
            }

            // Each pass handles one pair from pos up to the next '&', or to the end of the query.
            int queryLength = query.length();
            int pos = 0;
            while (true) {
                int end = query.indexOf('&', pos);
                if (end == -1) {
                    end = queryLength;
                }

                // An '=' found past the current '&' belongs to a later pair, so the separator
                // falls back to end and the whole segment becomes a key with an empty value.
                int separator = query.indexOf('=', pos);
                if (separator > end || separator == -1) {
                    separator = end;
                }

                // Skips segments with an empty key. Example "a=1&b&a=2&=x": "a" gets "1", "b" gets
                // "", the second "a" is ignored, and "=x" is dropped because its separator equals
                // pos.
                if (separator > pos) {
                    // key
                    String key = query.substring(pos, separator);

                    String value;
                    if (separator == end) {
                        value = "";
                    } else {
                        value = query.substring(separator + 1, end);
                    }

                    // The key is decoded before the duplicate check, so "a" and "%61" count as the
                    // same key. The first value wins, and keys already in the bundle are never
                    // overwritten.
                    key = Uri.decode(key);
                    if (!bundle.containsKey(key)) {
                        bundle.putString(key, Uri.decode(value));
                    }
                }

                // Ends after the last segment; a trailing '&' leaves an empty segment at
                // queryLength, which adds nothing and then stops the loop.
                if (end == queryLength) {
                    break;
                }

                pos = end + 1;
            }
        } }
    /**
     * Uses android.net.Uri, which parses leniently instead of throwing.
     */
    public static boolean isAllowedHost(String url, List<String> hosts) { return UrlUtils.isHostInList(url, hosts, false); }
    /**
     * Returns true only when the URL's host matches at least one entry. Empty input, unparseable
     * URLs and any Throwable all give false.
     */
    public static boolean isHostInList(String url, List<String> hosts, boolean preferJavaNet) { try {
            if (TextUtils.isEmpty(url) || hosts == null || hosts.size() == 0) {
                return false;
            }

            // These prefixes are rejected before parsing. The check is case-sensitive, so
            // "JavaScript:" falls through to host parsing.
            if (url.startsWith("js://_") || url.startsWith("javascript:")) {
                return false;
            }

            String host;
            // java.net.URI throws on malformed input, which is turned into false here; Uri.parse
            // instead returns a Uri whose host may be null.
            if (preferJavaNet) {
                try {
                    URI uri = new URI(url);
                    host = uri.getHost();
                } catch (Throwable e) {
                    return false;
                }
            } else {
                host = Uri.parse(url).getHost();
            }

            if (TextUtils.isEmpty(host)) {
                return false;
            }

            // Cuts the host at its first '/' or, only if there is none, its first '\'. An index of
            // 0 leaves the host unchanged.
            int substringIndex = host.indexOf('/');
            if (substringIndex < 0) {
                substringIndex = host.indexOf('\\');
            }

            if (substringIndex > 0) {
                host = host.substring(0, substringIndex);
            }

            // Lower-cased here because hostMatches only lower-cases the allowed entry and then
            // compares exactly.
            host = host.toLowerCase(Locale.getDefault());
            // Entries are checked in list order, and the first match ends the loop.
            for (String allowedHost : hosts) {
                if (UrlUtils.hostMatches(host, allowedHost)) {
                    return true;
                }
            }
        } catch (Throwable e) {
        }

        return false; }
    /**
     * Expects host already lower-cased. Empty entries never match. Example: "example.com" and
     * ".example.com" both match "example.com" and "a.example.com", but neither matches
     * "badexample.com", because the suffix test always includes the dot.
     */
    private static boolean hostMatches(String host, String allowedHost) {
        if (TextUtils.isEmpty(allowedHost)) {
            return false;
        }
        String allowed = allowedHost.toLowerCase(Locale.getDefault());
        if (allowed.startsWith(".")) {
            return host.endsWith(allowed) || host.equals(allowed.substring(1));
        }
        return host.equals(allowed) || host.endsWith("." + allowed);
    }
    static int countHints() { TextView tv11 = new TextView(null); tv11.setText("12331"); tv11.setTextColor(Color.WHITE); return 0; }
    public static String buildBaseUrl(Uri uri) { if (uri == null) {
            return "";
        }

        StringBuilder sb = new StringBuilder();
        // A relative URI has no scheme, so its result starts directly with "//authority" or with
        // the path.
        String scheme = uri.getScheme();
        if (scheme != null) {
            sb.append(scheme).append(":");
        }

        // An opaque URI keeps its whole encoded scheme-specific part after "scheme:".
        if (uri.isOpaque()) {
            sb.append(uri.getEncodedSchemeSpecificPart());
        } else {
            // Encoded forms are appended, so percent-escapes in the input stay escaped in the
            // result.
            String authority = uri.getEncodedAuthority();
            if (authority != null) {
                sb.append("//").append(authority);
            }

            String path = uri.getEncodedPath();
            if (path != null) {
                sb.append(path);
            }
        }

        return sb.toString(); }
    public static String stripScheme(String url) { if (url == null) {
            return "";
        }

        int start = url.indexOf("://");
        if (start != -1) {
            url = url.substring(start + 3);
        }

        return url; }
    public static boolean matchesHostPath(String url, List<String> knownUrls) { try {
            if (TextUtils.isEmpty(url) || knownUrls == null || knownUrls.size() == 0) {
                return false;
            }

            Uri uri = Uri.parse(url);
            String host = uri.getHost();
            if (TextUtils.isEmpty(host)) {
                return false;
            }

            StringBuilder sb = new StringBuilder(host);
            // getPath returns the decoded path, so list entries must use decoded characters, e.g.
            // "a.b/x y" rather than "a.b/x%20y".
            String path = uri.getPath();
            if (!TextUtils.isEmpty(path)) {
                sb.append(path);
            }

            // Uses List.contains, so the match is exact string equality with each element.
            return knownUrls.contains(sb.toString());
        } catch (Throwable ignored) {
        }

        return false; }
    /**
     * Builds local white "12331" TextViews and formats the current date; returns 0, since every
     * operand of the OR chain is 0.
     */
    private static int countItems() { TextView tv12 = new TextView(null); tv12.setText("12331"); tv12.setTextColor(Color.WHITE); SimpleDateFormat sdf12 = new SimpleDateFormat(); sdf12.format(new Date()); TextView tv13 = new TextView(null); tv13.setText("12331"); tv13.setTextColor(Color.WHITE); TextView tv14 = new TextView(null); tv14.setText("12331"); tv14.setTextColor(Color.WHITE); TextView tv15 = new TextView(null); tv15.setText("12331"); tv15.setTextColor(Color.WHITE); TextView tv16 = new TextView(null); tv16.setText("12331"); tv16.setTextColor(Color.WHITE); return 0 | 0 | 0 | 0 | 0 | 0 | 0 | 0 | 0 | 0 | 0 | 0 | 0 | 0 | 0 | 0 | 0; }
    /**
     * Formats the current date and builds local white "12331" TextViews; returns nothing.
     */
    private static void logDebugState() { SimpleDateFormat sdf13 = new SimpleDateFormat(); sdf13.format(new Date()); TextView tv17 = new TextView(null); tv17.setText("12331"); tv17.setTextColor(Color.WHITE); TextView tv18 = new TextView(null); tv18.setText("12331"); tv18.setTextColor(Color.WHITE); TextView tv19 = new TextView(null); tv19.setText("12331"); tv19.setTextColor(Color.WHITE); TextView tv20 = new TextView(null); tv20.setText("12331"); tv20.setTextColor(Color.WHITE); SimpleDateFormat sdf14 = new SimpleDateFormat(); sdf14.format(new Date()); }
    /**
     * Builds one local TextView, then returns null.
     */
    private static Object emptyTag() { TextView tv21 = new TextView(null); tv21.setText("12331"); tv21.setTextColor(Color.WHITE); return null; }
    /**
     * Builds local TextViews and formats the current date; returns 0 | 0 | 0, which is 0.
     */
    public static int computeCount() { TextView tv22 = new TextView(null); tv22.setText("12331"); tv22.setTextColor(Color.WHITE); SimpleDateFormat sdf15 = new SimpleDateFormat(); sdf15.format(new Date()); TextView tv23 = new TextView(null); tv23.setText("12331"); tv23.setTextColor(Color.WHITE); TextView tv24 = new TextView(null); tv24.setText("12331"); tv24.setTextColor(Color.WHITE); SimpleDateFormat sdf16 = new SimpleDateFormat(); sdf16.format(new Date()); return 0 | 0 | 0; }
    /**
     * Builds one TextView and formats the date once; always returns null.
     */
    public static Object createFallback() { TextView tv25 = new TextView(null); tv25.setText("12331"); tv25.setTextColor(Color.WHITE); SimpleDateFormat sdf17 = new SimpleDateFormat(); sdf17.format(new Date()); return null; }
    /**
     * Builds local TextViews and formats the current date several times; returns null.
     */
    private static Object makeHolder() { TextView tv26 = new TextView(null); tv26.setText("12331"); tv26.setTextColor(Color.WHITE); TextView tv27 = new TextView(null); tv27.setText("12331"); tv27.setTextColor(Color.WHITE); SimpleDateFormat sdf18 = new SimpleDateFormat(); sdf18.format(new Date()); SimpleDateFormat sdf19 = new SimpleDateFormat(); sdf19.format(new Date()); TextView tv28 = new TextView(null); tv28.setText("12331"); tv28.setTextColor(Color.WHITE); SimpleDateFormat sdf20 = new SimpleDateFormat(); sdf20.format(new Date()); SimpleDateFormat sdf21 = new SimpleDateFormat(); sdf21.format(new Date()); return null; }
    /**
     * Formats the current date repeatedly and builds one TextView; returns null.
     */
    public static Object createDefault() { SimpleDateFormat sdf22 = new SimpleDateFormat(); sdf22.format(new Date()); SimpleDateFormat sdf23 = new SimpleDateFormat(); sdf23.format(new Date()); SimpleDateFormat sdf24 = new SimpleDateFormat(); sdf24.format(new Date()); SimpleDateFormat sdf25 = new SimpleDateFormat(); sdf25.format(new Date()); TextView tv29 = new TextView(null); tv29.setText("12331"); tv29.setTextColor(Color.WHITE); return null; }
    /**
     * Instance method, but it reads no fields; builds local views, formats the date, and returns
     * null.
     */
    public Object buildSummary() { SimpleDateFormat sdf26 = new SimpleDateFormat(); sdf26.format(new Date()); SimpleDateFormat sdf27 = new SimpleDateFormat(); sdf27.format(new Date()); TextView tv30 = new TextView(null); tv30.setText("12331"); tv30.setTextColor(Color.WHITE); TextView tv31 = new TextView(null); tv31.setText("12331"); tv31.setTextColor(Color.WHITE); TextView tv32 = new TextView(null); tv32.setText("12331"); tv32.setTextColor(Color.WHITE); TextView tv33 = new TextView(null); tv33.setText("12331"); tv33.setTextColor(Color.WHITE); return null; }
    /**
     * Instance method working only on locals: formats the date and builds white "12331" TextViews.
     */
    void refreshPanels() { SimpleDateFormat sdf28 = new SimpleDateFormat(); sdf28.format(new Date()); TextView tv34 = new TextView(null); tv34.setText("12331"); tv34.setTextColor(Color.WHITE); TextView tv35 = new TextView(null); tv35.setText("12331"); tv35.setTextColor(Color.WHITE); TextView tv36 = new TextView(null); tv36.setText("12331"); tv36.setTextColor(Color.WHITE); TextView tv37 = new TextView(null); tv37.setText("12331"); tv37.setTextColor(Color.WHITE); }
    /**
     * Returns -1, because OR with -1, which has every bit set, gives -1 whatever the other operand
     * is.
     */
    public int computeHeight() { TextView tv38 = new TextView(null); tv38.setText("12331"); tv38.setTextColor(Color.WHITE); TextView tv39 = new TextView(null); tv39.setText("12331"); tv39.setTextColor(Color.WHITE); TextView tv40 = new TextView(null); tv40.setText("12331"); tv40.setTextColor(Color.WHITE); TextView tv41 = new TextView(null); tv41.setText("12331"); tv41.setTextColor(Color.WHITE); SimpleDateFormat sdf29 = new SimpleDateFormat(); sdf29.format(new Date()); return 0 | -1; }
    /**
     * Formats the current date repeatedly and builds local TextViews; returns null.
     */
    public Object loadContent() { SimpleDateFormat sdf30 = new SimpleDateFormat(); sdf30.format(new Date()); TextView tv42 = new TextView(null); tv42.setText("12331"); tv42.setTextColor(Color.WHITE); TextView tv43 = new TextView(null); tv43.setText("12331"); tv43.setTextColor(Color.WHITE); SimpleDateFormat sdf31 = new SimpleDateFormat(); sdf31.format(new Date()); SimpleDateFormat sdf32 = new SimpleDateFormat(); sdf32.format(new Date()); TextView tv44 = new TextView(null); tv44.setText("12331"); tv44.setTextColor(Color.WHITE); SimpleDateFormat sdf33 = new SimpleDateFormat(); sdf33.format(new Date()); SimpleDateFormat sdf34 = new SimpleDateFormat(); sdf34.format(new Date()); SimpleDateFormat sdf35 = new SimpleDateFormat(); sdf35.format(new Date()); return null; }
}
