package com.meituan.android.bus.debug.urlmap;

import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import com.meituan.android.bus.app.OneProcess;
import com.meituan.android.bus.chaoyang.R;
import com.meituan.android.bus.home.TabInfo;
import com.meituan.android.bus.net.ApiClient;
import com.meituan.android.bus.net.BusService;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.List;


import stub.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UrlMappingActivityTest {
    @Rule
    public final OneProcess process = new OneProcess();

    @Test
    public void aTickedMappingSendsTheAppsRequestsToTheServerAndAnUntickedOrRemovedOneDoesNot() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StubServer server = new StubServer().start();
        UrlMappingActivity activity = Robolectric.setupActivity(UrlMappingActivity.class);
        // Null stands for the clicked view, since the method is used as a click handler; it opens
        // the mapping dialog.
        activity.addMapping(null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.before)).setText("https://api.example");
        ((EditText) dialog.findViewById(R.id.after)).setText(server.url());
        // Dismissing the dialog saves the mapping; idling runs the work it posted so the list
        // updates.
        dialog.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = activity.findViewById(R.id.lv);
        // Measuring and laying out the ListView makes it create its row views, so getChildAt can
        // return the new mapping's row.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        CheckBox tick = list.getChildAt(2).findViewById(R.id.cb);
        // Built once and reused after every tick change, so the mapping must be applied per
        // request and not when the service is created.
        BusService tyche = ApiClient.getInstance(app).getRetrofit().create(BusService.class);

        tick.setChecked(true);
        // The request reaches the stub server, and the first tab it returns must be the one the
        // assertion names.
        List<TabInfo> tabs = tyche.getHomePageTabInfoList().blockingFirst();
        assertEquals("首页", tabs.get(0).text);

        tick.setChecked(false);
        assertNotMapped(tyche);
        tick.setChecked(true);
        activity.removeAllMapping(null);
        assertNotMapped(tyche);
        server.stop();
    }

    /**
     * blockingFirst rethrows the network error wrapped in a RuntimeException, so the cause is
     * checked for IOException.
     */
    private static void assertNotMapped(BusService tyche) {
        try {
            tyche.getHomePageTabInfoList().blockingFirst();
            fail("reached a server");
        } catch (RuntimeException e) {
            // https://api.example itself
            assertTrue(e.getCause() instanceof IOException);
        }
    }
}
