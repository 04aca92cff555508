/*
 * Exercises face liveness verification started through FaceSdk.startFaceVerify, using a request
 * code obtained first from FaceSdk.verifyIdCard, against a local server. The listener stores the
 * outcome in two atomic references, and the tests poll them with await, which advances the main
 * looper in 50 ms steps for up to 30 seconds. confirmStartedBy builds the verification activity
 * from the intent the caller started. showFace presses its start button and feeds synthetic
 * preview frames to the camera the camera manager opens. The static helpers are also used by
 * FaceHandlersTest, so the setup in startServer applies to both classes.
 */
package com.meituan.android.bus.face;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;

import com.google.gson.Gson;
import com.meituan.android.bus.app.OneProcess;
import com.meituan.android.bus.face.model.FaceResult;
import com.meituan.android.bus.face.model.IdCardResult;
import com.meituan.android.yoda.R;
import com.meituan.android.yoda.activity.YodaConfirmActivity;
import com.meituan.android.yoda.crypto.ReversedCipher;
import com.meituan.android.yoda.fragment.FaceLivenessFragment;
import com.meituan.android.yoda.network.retrofit.RetrofitNetworkHelperImpl;
import com.meituan.android.yoda.widget.tool.CameraManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import stub.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Face liveness verification from FaceSdk.startFaceVerify, against the stand-in server; the
 * request code comes from the ID-card step, as in the app.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FaceVerifyTest {
    @Rule
    public final OneProcess process = new OneProcess();

    private Application app;
    private StubServer server;
    private FragmentActivity caller;
    /**
     * Set by onSuccess. Each test expects exactly one of result and error to be set and asserts
     * that the other stays null.
     */
    private final AtomicReference<FaceResult> result = new AtomicReference<>();
    private final AtomicReference<FaceException> error = new AtomicReference<>();
    private final FaceSdk.FaceListener listener = new FaceSdk.FaceListener() {
        @Override
        public void onSuccess(FaceResult faceResult) {
            result.set(faceResult);
        }

        @Override
        public void onError(FaceException e) {
            error.set(e);
        }
    };

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = startServer(app);
        // The caller is fully set up, so it can start the verification activity that
        // confirmStartedBy later picks up.
        caller = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void livenessCheckEndsInServersResponseCode() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        String requestCode = idCardRequestCode();
        YodaConfirmActivity confirm = startVerify(requestCode);
        // The done condition also stops on an error, so a failure shows at assertNull at once
        // instead of after the 30-second timeout.
        assertTrue(showFace(confirm, () -> result.get() != null || error.get() != null));
        assertNull(error.get());
        assertEquals(requestCode, result.get().getRequestCode());
        // The response code is checked only for its length of 16 characters.
        assertEquals(16, result.get().getResponseCode().length());
        assertTrue(confirm.isFinishing());
    }

    @Test
    public void refusedCameraEndsInCancel() throws Exception {
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        YodaConfirmActivity confirm = startVerify(idCardRequestCode());
        // With the camera denied, pressing start makes the activity ask for the permission.
        confirm.findViewById(R.id.btn_start_verify).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(confirm).getLastRequestedPermission();
        // The request is answered by calling onRequestPermissionsResult directly, with its own
        // code and names and a single DENIED result.
        confirm.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The positive button of the dialog shown after the refusal ends the flow with the cancel
        // message asserted below.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(await(() -> error.get() != null));
        assertEquals(app.getString(com.meituan.android.bus.chaoyang.R.string.bus_face_user_cancel), error.get().getMessage());
        assertNull(result.get());
    }

    @Test
    public void verifyWithoutUploadedFaceIsRefused() throws Exception {
        String requestCode = idCardRequestCode();
        YodaConfirmActivity confirm = startVerify(requestCode);
        FaceLivenessFragment host = null;
        // Keeps the last FaceLivenessFragment among the fragments. If none is found, host stays
        // null and the call to submitFace throws.
        for (Fragment fragment : confirm.getSupportFragmentManager().getFragments()) {
            host = fragment instanceof FaceLivenessFragment ? (FaceLivenessFragment) fragment : host;
        }
        // Builds the face value by applying ReversedCipher.decryptReversed to a one-element JSON
        // array of an image name, with the request code as key. No frames were shown in this test,
        // so the server has received no face for that name and refuses the submission.
        String face = ReversedCipher.decryptReversed(new Gson().toJson(new String[]{"encoded_img_1.jpeg"}), requestCode);
        host.submitFace(Collections.singletonMap("face", face), host.outerListener);
        assertTrue(await(() -> error.get() != null));
        assertEquals("未收到人脸图片，请重新验证", error.get().getMessage());
        assertNull(result.get());
    }

    @Test
    public void hostFlagPicksTheGatewayAndVerificationHosts() throws Exception {
        // Stores hostFlag "1" in the debug preferences. The commit is synchronous, so the value is
        // in place before verification starts.
        app.getSharedPreferences("bus_debug_config", 0).edit().putString("hostFlag", "1").commit();
        // Maps the two hosts that this flag is meant to select, so the flow can only reach the
        // liveness fragment if its requests go to them.
        server.mapHosts(app, "https://face-st.example", "http://verify-test.example");
        assertTrue(startVerify(idCardRequestCode()).getSupportFragmentManager().getFragments().get(0) instanceof FaceLivenessFragment);
    }

    private YodaConfirmActivity startVerify(String requestCode) {
        FaceSdk.startFaceVerify(caller, listener, requestCode, false);
        return confirmStartedBy(caller);
    }

    /** The verification page that the caller started, created and resumed. */
    static YodaConfirmActivity confirmStartedBy(FragmentActivity caller) {
        AtomicReference<Intent> started = new AtomicReference<>();
        // Polls for the started intent, because startFaceVerify may start the activity only after
        // work posted to the main looper.
        assertTrue(await(() -> {
            started.set(shadowOf(caller).getNextStartedActivity());
            return started.get() != null;
        }));
        // setup runs create, start and resume. The idle afterwards runs work they posted, such as
        // fragment transactions.
        ActivityController<YodaConfirmActivity> controller = Robolectric.buildActivity(YodaConfirmActivity.class, started.get()).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /** Starts the face step and holds a face (preview frames with content) to the camera until done. */
    static boolean showFace(YodaConfirmActivity confirm, BooleanSupplier done) {
        // Remembers the camera already held, so the wait below detects a newly opened camera
        // instead of one left over from an earlier step.
        Camera before = ReflectionHelpers.getField(CameraManager.getInstance(), "mCamera");
        confirm.findViewById(R.id.btn_start_verify).performClick();
        assertTrue(await(() -> ReflectionHelpers.getField(CameraManager.getInstance(), "mCamera") != before));
        Camera camera = ReflectionHelpers.getField(CameraManager.getInstance(), "mCamera");
        Camera.Size size = camera.getParameters().getPreviewSize();
        // One YUV 4:2:0 frame takes width * height * 3 / 2 bytes. For a 640 by 480 preview, that
        // is 460,800 bytes.
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        for (int i = 0; i < frame.length; i++) {
            // Values cycle from 0 to 250, so the frame is not uniform.
            frame[i] = (byte) (i % 251);
        }
        return await(() -> {
            // Frames are fed only while the same camera is still open. Once the manager releases
            // or replaces it, feeding stops, while polling continues until done.
            if (ReflectionHelpers.getField(CameraManager.getInstance(), "mCamera") == camera) {
                shadowOf(camera).invokePreviewCallback(frame);
            }
            return done.getAsBoolean();
        });
    }

    /** A request code from the ID-card step with two small JPEGs. */
    private String idCardRequestCode() throws Exception {
        // The app id is set on FaceSdk before the ID-card call. It matches the appId sent in the
        // bridge messages of FaceHandlersTest.
        FaceSdk.appId = "bus";
        AtomicReference<IdCardResult> idCard = new AtomicReference<>();
        FaceSdk.verifyIdCard(caller, "张三", "11010519491231002X", jpeg(app, "front.jpg"), jpeg(app, "back.jpg"), new FaceSdk.IdCardListener() {
            @Override
            public void onSuccess(IdCardResult r) {
                idCard.set(r);
            }

            @Override
            public void onError(FaceException e) {
                throw new AssertionError(e.getMessage());
            }
        });
        // Waits for the callback, which arrives after the upload finishes and the main looper
        // delivers the result.
        assertTrue(await(() -> idCard.get() != null));
        return idCard.get().getRequestCode();
    }

    static File jpeg(Application app, String name) throws Exception {
        File file = new File(app.getCacheDir(), name);
        // Writes a 16 by 12 bitmap of one colour as a JPEG at quality 90. A second call with the
        // same name overwrites the earlier file in the cache directory.
        Bitmap bitmap = Bitmap.createBitmap(16, 12, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff336699);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /**
     * Starts the stand-in server for this test's application and gives the device a front camera.
     * The face and Yoda clients are built once per process with the application of the time, so
     * they are built again for this one.
     */
    static StubServer startServer(Application app) throws Exception {
        StubServer server = new StubServer().start();
        server.mapHosts(app);
        // Clearing these fields makes FaceSdk, the Yoda service holder and the Retrofit helper
        // build new clients. The Retrofit client must be cleared before init so that init builds
        // it against this application.
        FaceSdk.appContext = null;
        YodaServiceHolder.apiService = null;
        ReflectionHelpers.setField(RetrofitNetworkHelperImpl.singleInstance(), "mClient", null);
        RetrofitNetworkHelperImpl.singleInstance().init(app);
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        // Registers camera id 0 as front-facing, so the liveness step finds a front camera to
        // open.
        ShadowCamera.addCameraInfo(0, front);
        return server;
    }

    /** Runs the main looper (and its clock) until the condition holds, for at most 30 seconds. */
    static boolean await(BooleanSupplier condition) {
        // Wall-clock deadline of 30 seconds. Each round advances the looper's clock by 50 ms, then
        // sleeps 20 ms of real time so that background threads, such as network calls, can
        // progress.
        long end = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt ends the wait as a failure instead of being swallowed.
                return false;
            }
        }
        return false;
    }
}
