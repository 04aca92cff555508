package com.meituan.android.bus.debug.urlmap;

import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.meituan.android.bus.app.ui.AppContextHolder;
import com.meituan.android.bus.chaoyang.R;
import com.meituan.android.bus.demo.BusConfig;
import com.meituan.android.bus.net.ApiClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;

import stub.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UrlMappingActivityTest {

    @Test
    public void inflatesItsLayoutWithTheDefaultMappings() {
        UrlMappingActivity activity = Robolectric.setupActivity(UrlMappingActivity.class);
        ListView list = activity.findViewById(R.id.lv);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(2, list.getAdapter().getCount());
        TextView before = list.getChildAt(0).findViewById(R.id.before);
        assertEquals("https://www.app.example/awp/quic/bus", before.getText().toString());
    }

    @Test
    public void aTickedMappingSendsTheAppsRequestsToTheServerAndAnUntickedOneDoesNot() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // as the app's start does
        AppContextHolder.setAppContext(app);
        BusConfig.setConfig(160, "朝阳", "chaoyang", 2);
        StubServer server = new StubServer().start();
        UrlMappingActivity activity = Robolectric.setupActivity(UrlMappingActivity.class);
        activity.addMapping(null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.before)).setText("https://api.example");
        ((EditText) dialog.findViewById(R.id.after)).setText(server.url());
        dialog.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = activity.findViewById(R.id.lv);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        CheckBox tick = list.getChildAt(2).findViewById(R.id.cb);
        Retrofit tyche = new ApiClient(app).getRetrofit();
        Request homepage = new Request.Builder().url(tyche.baseUrl().resolve("/bus/tyche/homepage")).build();

        tick.setChecked(true);
        try (Response response = tyche.callFactory().newCall(homepage).execute()) {
            assertTrue(response.body().string().contains("首页"));
        }

        tick.setChecked(false);
        Call call = tyche.callFactory().newCall(homepage);
        try {
            call.execute();
            fail("reached a server");
        } catch (IOException expected) {
            // https://api.example itself
        }
        server.stop();
    }
}
