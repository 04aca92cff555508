/*
 * Tests PermissionApply on a bare FragmentActivity where CAMERA is granted and
 * ACCESS_FINE_LOCATION is denied. When a name is not granted, applyPermission asks the system for
 * all the names; after onRequestPermissionsResult the callback gets one PermissionInfo per name,
 * in the order requested. When every name is already granted it answers at once without asking.
 * checkPermissions returns a map whose "KEY_PERMISSION_DENIED" entry lists the denied names.
 */
package com.meituan.android.bus.external.web.permission;

import android.Manifest;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;

import org.junit.Before;
import com.meituan.android.bus.app.OneProcess;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PermissionApplyTest {
    @Rule
    public final OneProcess process = new OneProcess();

    private static final String FINE = Manifest.permission.ACCESS_FINE_LOCATION;
    private static final String CAMERA = Manifest.permission.CAMERA;

    private FragmentActivity activity;
    /**
     * Collects the PermissionInfo list handed to the callback; addAll keeps the order given.
     */
    private final List<PermissionInfo> answer = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        shadowOf(activity.getApplication()).grantPermissions(CAMERA);
        shadowOf(activity.getApplication()).denyPermissions(FINE);
    }

    @Test
    public void asksTheSystemAndReportsEachNameInOrder() {
        // With the rationale flag set for FINE, its answer must carry showPermission true.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(FINE, true);
        PermissionApply.applyPermission(activity, Arrays.asList(FINE, CAMERA), answer::addAll);
        // The system request is posted to the main looper and made only when it idles.
        shadowOf(Looper.getMainLooper()).idle();

        // The system dialog: the user keeps the grants as the shadow holds them.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Both names are requested, CAMERA included though already granted, in the order passed
        // in.
        assertArrayEquals(new String[]{FINE, CAMERA}, request.requestedPermissions);
        // The results mirror the shadow's current grants, so FINE comes back denied and CAMERA
        // granted.
        int[] results = new int[2];
        for (int i = 0; i < 2; i++) {
            results[i] = activity.checkSelfPermission(request.requestedPermissions[i]);
        }
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);

        assertEquals(2, answer.size());
        assertEquals(FINE, answer.get(0).name);
        assertFalse(answer.get(0).granted);
        assertTrue(answer.get(0).showPermission);
        assertEquals(CAMERA, answer.get(1).name);
        assertTrue(answer.get(1).granted);
    }

    @Test
    public void grantedNamesAreAnsweredWithoutAsking() {
        // Of the two names only FINE is denied, so it alone is listed under the denied key.
        assertEquals(Arrays.asList(FINE), PermissionApply.checkPermissions(activity,
                Arrays.asList(FINE, CAMERA)).get("KEY_PERMISSION_DENIED"));
        PermissionApply.applyPermission(activity, Arrays.asList(CAMERA), answer::addAll);

        // Since CAMERA is already granted, no system request is made and the callback is answered
        // directly.
        assertNull(shadowOf(activity).getLastRequestedPermission());
        assertEquals(1, answer.size());
        assertTrue(answer.get(0).granted);
    }
}
