/*
 * Exercises chooseImage. The source picks gallery, camera or video; the handler checks or requests
 * the permission that source needs, starts a pick or capture intent, and answers once a result is
 * fed back through the shadow activity. Base64 answers are built on a worker thread and posted to
 * the main thread, so awaitReply polls for them. The cases cover scaling to maxWidth, an
 * unreadable pick that answers an error and closes the progress dialog, the camera's content uri,
 * video answers, and a refused permission that shows a toast and opens nothing.
 */
package com.meituan.android.bus.external.web.photo;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Base64;

import com.meituan.android.bus.app.OneProcess;
import com.meituan.android.bus.external.web.WebPage;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PhotoHandlerTest {
    @Rule
    public final OneProcess process = new OneProcess();

    private WebPage page;
    /**
     * The shadow of the page activity reads the intents the handler starts and delivers results
     * back to it.
     */
    private ShadowActivity screen;

    @Before
    public void setUp() {
        page = WebPage.open("https://m.example/a");
        screen = shadowOf(page.activity);
    }

    @Test
    public void galleryImageComesBackAsBase64ScaledToMaxWidth() throws Exception {
        shadowOf(page.activity.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        String id = page.send("chooseImage", new JSONObject().put("source", "gallery")
                .put("returnType", "base64").put("maxWidth", 100));
        // A gallery source starts ACTION_PICK on the external images content uri.
        Intent pick = screen.getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.getData());

        File picked = new File(page.activity.getCacheDir(), "picked.jpg");
        // A 400 by 300 JPEG in the cache dir serves as the picked image.
        ImageIO.write(new BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB), "jpg", picked);
        screen.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));

        // Flag 0 is Base64.DEFAULT for decoding the first entry of photoInfos.
        byte[] jpeg = Base64.decode(awaitReply(id, "success").getJSONObject("data").getJSONArray("photoInfos").getString(0), 0);
        Bitmap reply = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        // The width is cut to maxWidth 100 and the height keeps the ratio: 300 * 100 / 400 = 75.
        assertEquals(100, reply.getWidth());
        assertEquals(75, reply.getHeight());
    }

    @Test
    public void unreadablePickRepliesTheErrorAndClosesTheProgressDialog() throws Exception {
        shadowOf(page.activity.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        String id = page.send("chooseImage", new JSONObject().put("source", "gallery").put("returnType", "base64"));
        // The file is never written, so decoding finds no bitmap and the answer is "bitmap is
        // null".
        File gone = new File(page.activity.getCacheDir(), "gone.jpg");
        screen.receiveResult(screen.getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(gone)));

        assertEquals("bitmap is null", awaitReply(id, "fail").getString("message"));
        // Closing the progress dialog goes through the main looper, so it is idled before the
        // check.
        ShadowLooper.idleMainLooper();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void cameraPhotoComesBackAsItsFileProviderUri() throws Exception {
        shadowOf(page.activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // An empty request takes the camera path, which needs the CAMERA grant made above.
        String id = page.send("chooseImage", new JSONObject());
        Intent capture = screen.getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Uri out = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The output uri is served by the app's FileProvider, not a plain file uri.
        assertEquals("com.meituan.android.bus.chaoyang.fileprovider", out.getAuthority());

        // The camera app writes the photo through the granted Uri.
        try (OutputStream stream = page.activity.getContentResolver().openOutputStream(out)) {
            // A 40 by 30 JPEG is written through the output uri.
            ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", stream);
        }
        // The capture result carries no data intent; the answer is the same uri the handler passed
        // in EXTRA_OUTPUT.
        screen.receiveResult(capture, Activity.RESULT_OK, null);
        assertEquals(out.toString(), awaitReply(id, "success").getJSONObject("data").getJSONArray("photoInfos").getString(0));
    }

    @Test
    public void galleryVideoRepliesItsLocalIdAndForBase64TheCompressorsError() throws Exception {
        shadowOf(page.activity.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        File picked = new File(page.activity.getCacheDir(), "picked.mp4");
        // Eight bytes are enough for the uri to point at an existing file.
        Files.write(picked.toPath(), new byte[]{0, 0, 0, 8, 'f', 't', 'y', 'p'});
        Uri video = Uri.fromFile(picked);

        String id = page.send("chooseImage", new JSONObject().put("source", "video"));
        Intent pick = screen.getNextStartedActivity();
        // A video source picks from the external video content uri.
        assertEquals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, pick.getData());
        screen.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(video));
        // Without returnType the answer's data.video is the picked uri string.
        assertEquals(video.toString(), awaitReply(id, "success").getJSONObject("data").getString("video"));

        // Robolectric has no codec for the file, so VideoCompressor's listener reports the error.
        id = page.send("chooseImage", new JSONObject().put("source", "video").put("returnType", "base64"));
        screen.receiveResult(screen.getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(video));
        assertEquals("compress video error", awaitReply(id, "fail").getString("message"));
    }

    @Test
    public void refusedStoragePermissionShowsTheToastAndOpensNothing() throws Exception {
        shadowOf(page.activity.getApplication()).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        page.send("chooseImage", new JSONObject().put("source", "gallery"));
        ShadowActivity.PermissionsRequest request = screen.getLastRequestedPermission();
        // -1 is PackageManager.PERMISSION_DENIED for the one name asked.
        page.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{-1});

        assertEquals("您需要赋予权限才可以使用本功能...", ShadowToast.getTextOfLatestToast());
        // The only screen started is the system's permission dialog, not the gallery.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", screen.getNextStartedActivity().getAction());
        // Nothing else was started after the permission dialog.
        assertNull(screen.getNextStartedActivity());
    }

    // The base64 work runs on the web worker thread and answers on the main thread.
    private JSONObject awaitReply(String id, String status) throws Exception {
        // Waits at most 400 rounds of 50 ms, about 20 seconds, idling the main looper each round
        // so a posted answer can land.
        for (int i = 0; i < 400 && page.reply(id) == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        JSONObject reply = page.reply(id);
        // On failure the assertion message shows the whole answer, or "null" if none came.
        assertTrue(String.valueOf(reply), status.equals(reply.getString("status")));
        return reply;
    }
}
