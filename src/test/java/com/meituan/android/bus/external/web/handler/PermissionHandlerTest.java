/*
 * Checks requestPermission. With readonly it only reports the current state, and an unknown type
 * is refused by name. Otherwise the "storage" type asks the system for read and write external
 * storage and answers success once the activity receives granted results.
 */
package com.meituan.android.bus.external.web.handler;

import android.Manifest;
import android.content.pm.PackageManager;

import com.meituan.android.bus.app.OneProcess;
import com.meituan.android.bus.external.web.WebPage;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PermissionHandlerTest {
    @Rule
    public final OneProcess process = new OneProcess();


    @Test
    public void requestPermissionAsksAndAnswersWithTheUsersChoice() throws Exception {
        WebPage page = WebPage.open("https://m.example/a");
        JSONObject storage = new JSONObject().put("type", "storage");
        // storage is copied through toString, so adding readonly here leaves the object sent below
        // without it.
        assertEquals("permission not granted", page.call("requestPermission", new JSONObject(storage.toString()).put("readonly", true)).getString("message"));
        // The refusal message names the type that was asked for.
        assertEquals("not support type: camera", page.call("requestPermission", new JSONObject().put("type", "camera")).getString("message"));

        String id = page.send("requestPermission", storage);
        // The request is posted to the main looper; after idling it has reached the system, but no
        // answer has been sent yet.
        ShadowLooper.idleMainLooper();
        assertNull(page.reply(id));
        ShadowActivity.PermissionsRequest asked = shadowOf(page.activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, asked.requestedPermissions);
        // Granting on the shadow application as well keeps later permission checks in line with
        // the results passed in below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        page.activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // The success answer is also posted to the main looper, so it appears only after this
        // idle.
        ShadowLooper.idleMainLooper();
        assertEquals("success", page.reply(id).getString("status"));
    }
}
