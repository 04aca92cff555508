/*
 * Stand-in for the channel reader (obfuscated com.meituan.android.c.bilibili, not served):
 * c(context) returns the channel that the packaged APK carries in an entry
 * META-INF/channel_<name>, or "" when it carries none (as under Robolectric).
 */
package com.meituan.android.c;

import android.content.Context;

import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public final class bilibili {
    private static final String PREFIX = "META-INF/channel_";

    private bilibili() {
    }

    public static String c(Context context) {
        try (ZipFile apk = new ZipFile(context.getApplicationInfo().sourceDir)) {
            Enumeration<? extends ZipEntry> entries = apk.entries();
            while (entries.hasMoreElements()) {
                String name = entries.nextElement().getName();
                if (name.startsWith(PREFIX)) {
                    return name.substring(PREFIX.length());
                }
            }
        } catch (Exception e) {
            // no readable APK: no channel
        }
        return "";
    }
}
