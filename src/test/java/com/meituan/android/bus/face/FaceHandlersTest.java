/*
 * Drives the page's ID-card and liveness verification by sending named messages to a web page's
 * bridge, against a local server started for each test. Each send returns an id, and the test
 * polls the main looper until the page holds a reply for that id, then reads the reply's status,
 * message and data. Where a request code is needed, the ID-card step runs first, because the
 * liveness message takes that code as its token. The server is started before the page is opened
 * and stopped after every test.
 */
package com.meituan.android.bus.face;

import android.Manifest;
import android.app.Application;

import com.meituan.android.bus.app.OneProcess;
import com.meituan.android.bus.external.web.WebPage;
import com.meituan.android.yoda.activity.YodaConfirmActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.file.Files;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stub.StubServer;

import static com.meituan.android.bus.face.FaceVerifyTest.await;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The page's ID-card and face verification through the JS bridge, against the stand-in gateway.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FaceHandlersTest {
    @Rule
    public final OneProcess process = new OneProcess();

    private Application app;
    private StubServer server;
    private WebPage page;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The server is started before the page opens, because startServer also rebuilds the
        // network clients for this test's application.
        server = FaceVerifyTest.startServer(app);
        page = WebPage.open("https://m.example/verify");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void idCardReturnsRequestCodeAndStoredPhotos() throws Exception {
        File front = FaceVerifyTest.jpeg(app, "front.jpg");
        JSONObject data = idCard(front.getPath()).getJSONObject("data");
        // The request code is checked only for its length of 16 characters. The next check builds
        // the expected photo URL from it.
        assertEquals(16, data.getString("requestCode").length());
        String url = data.getString("idcardPositivePhotoUrl");
        assertEquals(server.url() + "/files/idcard/" + data.getString("requestCode") + "/positive.jpg", url);
        // Fetches the uploaded photo back over HTTP and compares it byte for byte with the JPEG on
        // disk, so the upload must send the file unchanged.
        try (Response photo = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            assertArrayEquals(Files.readAllBytes(front.toPath()), photo.body().bytes());
        }
    }

    @Test
    public void missingPhotoOrRefusedRequestIsThePagesError() throws Exception {
        // This path names a file that is never written. The reply must fail with the app's own
        // not-found message, taken from its string resources.
        JSONObject reply = idCard(new File(app.getCacheDir(), "none.jpg").getPath());
        assertEquals("fail", reply.getString("status"));
        assertEquals(app.getString(com.meituan.android.bus.chaoyang.R.string.bus_face_id_card_not_exists), reply.getString("message"));

        // a request that the gateway refuses comes back with the gateway's message
        String id = page.send("usePayIdentifyIdCard", new JSONObject().put("name", "张三").put("idNumber", "123")
                .put("idcardPositivePhoto", FaceVerifyTest.jpeg(app, "front.jpg").getPath())
                .put("idcardBackPhoto", FaceVerifyTest.jpeg(app, "back.jpg").getPath()).put("appId", "bus"));
        assertTrue(await(() -> reply(id) != null));
        assertEquals("fail", reply(id).getString("status"));
        // The reply carries the server's own error text, which names the rejected idNumber field.
        assertEquals("参数错误：idNumber", reply(id).getString("message"));
    }

    @Test
    public void livenessWithServerReturnsFaceUrl() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        String requestCode = idCard(FaceVerifyTest.jpeg(app, "front.jpg").getPath()).getJSONObject("data").getString("requestCode");
        // The token is the request code from the ID-card step, and useServer is set to true.
        String id = page.send("useYodaLivenessDetection", new JSONObject().put("token", requestCode).put("useServer", true));
        YodaConfirmActivity confirm = FaceVerifyTest.confirmStartedBy(page.activity);
        // showFace presses the start button and feeds camera frames until the page holds a reply
        // for this id.
        assertTrue(FaceVerifyTest.showFace(confirm, () -> reply(id) != null));
        JSONObject data = reply(id).getJSONObject("data");
        assertEquals(requestCode, data.getString("requestCode"));
        // Only the prefix of faceUrl is checked, because the part after encoded_img_ is not fixed
        // by the test.
        assertTrue(data.getString("faceUrl").startsWith(server.url() + "/files/yoda/face/" + requestCode + "/encoded_img_"));
    }

    private JSONObject idCard(String frontPath) throws Exception {
        String id = page.send("usePayIdentifyIdCard", new JSONObject().put("name", "张三").put("idNumber", "11010519491231002X")
                .put("idcardPositivePhoto", frontPath)
                .put("idcardBackPhoto", "file://" + FaceVerifyTest.jpeg(app, "back.jpg").getPath()).put("appId", "bus"));
        assertTrue(await(() -> reply(id) != null));
        return reply(id);
    }

    /**
     * Wraps the checked exception from page.reply in an AssertionError, so that this can be called
     * inside BooleanSupplier lambdas, which cannot throw checked exceptions.
     */
    private JSONObject reply(String id) {
        try {
            return page.reply(id);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
