/*
 * Checks that a download started from a web page first asks the user to confirm and, once
 * confirmed, is queued with the system download manager. The handler is read by reflection from
 * the page host's view controller, so the test drives the same instance the page uses. The dialog
 * text, the queued request and the receiver registration are checked in that order.
 */
package com.meituan.android.bus.external.web.utils;

import android.Manifest;
import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.meituan.android.bus.app.OneProcess;
import com.meituan.android.bus.external.web.WebPage;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DownloadHandlerTest {
    @Rule
    public final OneProcess process = new OneProcess();


    @Test
    public void confirmedDownloadIsHandedToDownloadManager() {
        Application app = RuntimeEnvironment.getApplication();
        // Storage write access is granted before the download starts, so the flow that follows
        // runs with that permission already held.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        WebPage page = WebPage.open("https://m.example/app");
        DownloadHandler downloads = ReflectionHelpers.getField(ReflectionHelpers.getField(page.host, "viewController"), "downloadHandler");

        // The content-disposition argument is null, so the name shown in the dialog, bus.apk,
        // comes from the URL's last segment. The length of 2 * 1024 * 1024 bytes must be shown as
        // "2.0M".
        downloads.onDownloadStart("https://m.example/files/bus.apk", "UA", null, "application/vnd.android.package-archive", 2 * 1024 * 1024);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("文件:bus.apk\n大小:2.0M", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the main looper so that work posted by the positive button's click reaches the
        // download manager before it is inspected.
        ShadowLooper.idleMainLooper();

        ShadowDownloadManager dm = shadowOf((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE));
        assertEquals(1, dm.getRequestCount());
        ShadowDownloadManager.ShadowRequest request = shadowOf(dm.getRequest(0));
        assertEquals("https://m.example/files/bus.apk", request.getUri().toString());
        assertEquals("application/vnd.android.package-archive", request.getMimeType());
        // The handler must have registered its receiver once the request was queued.
        assertTrue(downloads.isReceiverRegistered());
    }
}
