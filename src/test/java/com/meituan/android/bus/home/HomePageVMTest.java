package com.meituan.android.bus.home;

import android.app.Application;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meituan.android.bus.chaoyang.R;
import com.meituan.android.bus.eye.util.ConfigStore;
import com.meituan.android.bus.app.OneProcess;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stub.StubServer;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class HomePageVMTest {
    @Rule
    public final OneProcess process = new OneProcess();

    public static List<String> tabTexts(HomePageActivity home) {
        ViewGroup bar = home.findViewById(R.id.bottom_navigation_container);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < bar.getChildCount(); i++) {
            texts.add(((TextView) bar.getChildAt(i).findViewById(R.id.text)).getText().toString());
        }
        return texts;
    }

    @Test
    public void servedTabsAreCachedAndShownOnTheNextStart() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StubServer server = new StubServer().start();
        try {
            server.mapHosts(app);
            HomePageVM.subscribeTabInfo(app);
            for (int i = 0; i < 250 && ConfigStore.get(app, "KEY_CACHE_TAB_INFO_LIST", "").isEmpty(); i++) {
                Thread.sleep(20);
                ShadowLooper.idleMainLooper();
            }
        } finally {
            server.stop();
        }
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        assertEquals(Arrays.asList("首页", "乘车码", "实时公交", "定制公交", "我的"), tabTexts(home));
    }
}
