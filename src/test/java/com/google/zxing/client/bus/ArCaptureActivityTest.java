package com.google.zxing.client.bus;

import android.Manifest;
import android.content.Intent;
import android.hardware.Camera;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.meituan.android.bus.app.OneProcess;
import com.meituan.android.quickpass.config.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ArCaptureActivityTest {
    @Rule
    public final OneProcess process = new OneProcess();


    /**
     * Runs before each test's launch, so the application already holds the camera permission when
     * the activity starts.
     */
    @Before
    public void grantCamera() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    private ActivityController<ArCaptureActivity> start(String query) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArCaptureActivity.class)
                .setData(Uri.parse("scan://ar" + query));
        ActivityController<ArCaptureActivity> screen = Robolectric.buildActivity(ArCaptureActivity.class, intent).setup();
        CameraFeed.surfaceCreated(screen.get());
        return screen;
    }

    /**
     * For tests that need only the activity and not its lifecycle controller.
     */
    private ArCaptureActivity launch(String query) {
        return start(query).get();
    }

    @Test
    public void qrModeFinishesOnAPreviewFrameHoldingACode() throws Exception {
        ArCaptureActivity activity = launch("");
        // An empty query leaves the screen in QR mode. showQrCode idles the main looper until the
        // activity finishes or its wait runs out.
        CameraFeed.showQrCode(activity, activity.getCameraManager(), "https://transit.example/line?no=3");
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pausingReleasesTheCamera() {
        ActivityController<ArCaptureActivity> screen = start("");
        // Read by reflection before pausing, so the release check applies to the same Camera
        // object the screen opened.
        Camera camera = ReflectionHelpers.getField(screen.get().getCameraManager(), "camera");
        screen.pause();
        assertTrue(shadowOf(camera).isReleased());
    }

    @Test
    public void arModeNeedsAnIdInTheQuery() {
        // Uri.encode percent-encodes the title, so the activity decodes back the same characters.
        // With an id and display=ar, the AR view, title and switch container show and the
        // viewfinder hides.
        ArCaptureActivity ar = launch("?id=12&display=ar&title=" + Uri.encode("识别站牌"));
        assertEquals(View.VISIBLE, ar.findViewById(R.id.ar_view).getVisibility());
        assertEquals(View.GONE, ar.findViewById(R.id.viewfinder_view).getVisibility());
        assertEquals("识别站牌", ((TextView) ar.findViewById(R.id.ar_title)).getText().toString());
        assertEquals(View.VISIBLE, ar.findViewById(R.id.scan_switch_container).getVisibility());

        // Same display=ar but without an id, so the screen stays on the viewfinder and hides the
        // switch.
        ArCaptureActivity noId = launch("?display=ar&title=x");
        assertEquals(View.GONE, noId.findViewById(R.id.ar_view).getVisibility());
        assertEquals(View.VISIBLE, noId.findViewById(R.id.viewfinder_view).getVisibility());
        assertEquals(View.GONE, noId.findViewById(R.id.scan_switch_container).getVisibility());
    }
}
