/*
 * Covers ScanActivity started the way a host would start it, with permissions granted up front
 * through start. Camera tests feed a QR code through CameraFeed and read the result intent; one of
 * them checks that a transit page code also starts RealTimeBusActivity. The other tests deny the
 * camera and follow the settings dialog, and toggle the torch on a camera that reports flash
 * support. The last test picks an album PNG built by pick, either holding an encoded code or
 * blank, under native graphics so the picture can be decoded.
 */
package com.meituan.android.quickpass.bus.scan;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.widget.ImageView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.client.bus.CameraFeed;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.meituan.android.bus.app.OneProcess;
import com.meituan.android.quickpass.bus.home.RealTimeBusActivity;
import com.meituan.android.quickpass.config.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ScanActivityTest {
    @Rule
    public final OneProcess process = new OneProcess();


    /**
     * Starts the scan screen the way a host does, through its static entry.
     */
    private ScanActivity start(String... granted) {
        // Grants only the listed permissions; an empty list leaves the camera refused, as the
        // denial test needs.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(granted);
        Activity host = Robolectric.setupActivity(Activity.class);
        // The request code is not checked later; only the recorded intent is used.
        ScanActivity.startActivityForResult(host, 9);
        Intent intent = shadowOf(host).getNextStartedActivityForResult().intent;
        // Clears the host's recorded starts so nothing from launching the scanner stays queued.
        shadowOf(host).clearNextStartedActivities();
        return Robolectric.buildActivity(ScanActivity.class, intent).setup().get();
    }

    private static String result(ScanActivity scan) {
        // Fails unless the activity set RESULT_OK, then returns the text stored under KEY_RESULT.
        assertEquals(Activity.RESULT_OK, shadowOf(scan).getResultCode());
        return shadowOf(scan).getResultIntent().getStringExtra(ScanActivity.KEY_RESULT);
    }

    @Test
    public void aPreviewFrameWithACodeReturnsItsText() throws Exception {
        ScanActivity scan = start(Manifest.permission.CAMERA);
        // The preview surface has to be opened before a frame can be delivered through the camera
        // manager.
        CameraFeed.surfaceCreated(scan);
        CameraFeed.showQrCode(scan, scan.getCameraManager(), "BUS 0571-3");
        // A plain text code ends the screen with the result and starts nothing else.
        assertTrue(scan.isFinishing());
        assertEquals("BUS 0571-3", result(scan));
        assertNull(shadowOf(scan).getNextStartedActivity());
    }

    @Test
    public void aBusPageCodeAlsoOpensTheRealTimeHome() throws Exception {
        ScanActivity scan = start(Manifest.permission.CAMERA);
        CameraFeed.surfaceCreated(scan);
        // A URL of this transit page form counts as a bus page code.
        String url = "https://transit.example/resource/traffic/index.html?city=126";
        CameraFeed.showQrCode(scan, scan.getCameraManager(), url);
        assertEquals(url, result(scan));
        assertEquals(RealTimeBusActivity.class.getName(),
                shadowOf(scan).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void refusedCameraShowsTheSettingsDialog() {
        ScanActivity scan = start();
        CameraFeed.surfaceCreated(scan);
        ShadowActivity.PermissionsRequest request = shadowOf(scan).getLastRequestedPermission();
        // Answers the recorded request as denied, using its own request code and permissions.
        scan.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        // Drops every start recorded so far, so the next started activity is the one from the
        // dialog button.
        shadowOf(scan).clearNextStartedActivities();

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(scan.getString(R.string.zxing_request_camera_permission_desc),
                shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The button's click is handled through the main looper, so the looper is idled before the
        // started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(scan).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The settings screen opens for this app, through a package: URI carrying its own package
        // name.
        assertEquals("package:" + scan.getPackageName(), settings.getDataString());
    }

    @Test
    public void theFlashButtonTurnsTheTorchOnAndOff() {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
        ScanActivity scan = start(Manifest.permission.CAMERA);
        CameraFeed.surfaceCreated(scan);
        // Reads the camera the manager opened from its private camera field, because the test has
        // to edit its parameters.
        Camera camera = ReflectionHelpers.getField(scan.getCameraManager(), "camera");
        Camera.Parameters parameters = camera.getParameters();
        // Declares off and torch as supported modes, then writes the parameters back to the
        // camera.
        shadowOf(parameters).setSupportedFlashModes(Camera.Parameters.FLASH_MODE_OFF, Camera.Parameters.FLASH_MODE_TORCH);
        camera.setParameters(parameters);

        ImageView flash = scan.findViewById(R.id.iv_flashlight);
        flash.performClick();
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, camera.getParameters().getFlashMode());
        // While the torch is lit, the content description switches to the turn-off text.
        assertEquals(scan.getString(R.string.zxing_turn_off_flash_button), flash.getContentDescription());
        flash.performClick();
        assertEquals(Camera.Parameters.FLASH_MODE_OFF, camera.getParameters().getFlashMode());
    }

    /**
     * Picks a PNG from the album: a code gives its text, a blank picture the "no QR code" dialog.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void anAlbumPictureReturnsItsCodeOrShowsTheNoCodeDialog() throws Exception {
        ScanActivity scan = pick("https://pay.example/qr/88");
        assertEquals("https://pay.example/qr/88", result(scan));

        ScanActivity blank = pick(null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(blank.getString(com.meituan.android.quickpass.resource.R.string.qrcode_dialog_msg_no_qrcode),
                shadowOf(dialog).getMessage().toString());
        // A blank picture leaves the screen open behind the dialog.
        assertTrue(!blank.isFinishing());
    }

    private ScanActivity pick(String text) throws Exception {
        // A white 300x300 canvas, which stays blank when text is null.
        Bitmap picture = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.WHITE);
        if (text != null) {
            // Encodes the code at the full 300x300 size, then copies each dark module onto the
            // bitmap pixel by pixel, since a BitMatrix is not a Bitmap.
            BitMatrix qr = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
            for (int y = 0; y < 300; y++) {
                for (int x = 0; x < 300; x++) {
                    if (qr.get(x, y)) {
                        picture.setPixel(x, y, Color.BLACK);
                    }
                }
            }
        }
        // Writes the picture to a temp file so its file URI can be handed back as the picked item.
        File file = File.createTempFile("album", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        // Grants storage read permission so the album button can start the picker.
        ScanActivity scan = start(Manifest.permission.READ_EXTERNAL_STORAGE);
        scan.findViewById(R.id.iv_album_view).performClick();
        Intent pickIntent = shadowOf(scan).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pickIntent.getAction());
        // Delivers the file URI as though the picker had returned it.
        shadowOf(scan).receiveResult(pickIntent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // Polls until the screen finishes or a dialog appears, up to 1000 rounds; each round
        // sleeps 20 ms and then runs the main looper.
        for (int i = 0; i < 1000 && !scan.isFinishing() && ShadowAlertDialog.getLatestAlertDialog() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return scan;
    }
}
