/*
 * Tests how HomePageVM fetches tab info from a local server, caches it, and how the next
 * HomePageActivity shows the cached tabs. Before each test, RxJava's new-thread scheduler is
 * replaced by a trampoline and the server is started. Both are undone after each test.
 * tabsShownAfterAFetch runs the fetch, drains the main looper, then builds a new activity and
 * reads its tab labels in order.
 */
package com.meituan.android.bus.home;

import android.app.Application;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meituan.android.bus.app.OneProcess;
import com.meituan.android.bus.chaoyang.R;
import com.meituan.android.bus.demo.BusConfig;
import com.meituan.android.bus.eye.util.ConfigStore;

import org.junit.After;
import org.junit.Before;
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

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import stub.StubServer;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class HomePageVMTest {
    @Rule
    public final OneProcess process = new OneProcess();

    private final Application app = RuntimeEnvironment.getApplication();
    private StubServer server;

    /**
     * Reads the label of each child of the bottom bar, in order. SplashActivityTest also uses this
     * helper.
     */
    public static List<String> tabTexts(HomePageActivity home) {
        ViewGroup bar = home.findViewById(R.id.bottom_navigation_container);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < bar.getChildCount(); i++) {
            texts.add(((TextView) bar.getChildAt(i).findViewById(R.id.text)).getText().toString());
        }
        return texts;
    }

    @Before
    public void setUp() throws Exception {
        // the request runs on the calling thread, its answer comes through the main looper
        RxJavaPlugins.setNewThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        server = new StubServer().start();
        server.mapHosts(app);
    }

    @After
    public void tearDown() {
        server.stop();
        // Resets the scheduler handlers, so the trampoline override does not carry into other
        // tests.
        RxJavaPlugins.reset();
    }

    private List<String> tabsShownAfterAFetch() {
        HomePageVM.subscribeTabInfo(app);
        // Delivers the answer, and the cache write it triggers, before the activity is built.
        ShadowLooper.idleMainLooper();
        return tabTexts(Robolectric.buildActivity(HomePageActivity.class).setup().get());
    }

    @Test
    public void servedTabsAreCachedAndShownOnTheNextStart() {
        assertEquals(Arrays.asList("首页", "乘车码", "实时公交", "定制公交", "我的"), tabsShownAfterAFetch());
    }

    @Test
    public void onlyListsOfThreeOrFiveTabsAreCachedOutsideDebugMode() {
        // With this envCode, the fetched list is not cached. The screen shows its three default
        // tabs, and the cache key stays empty.
        BusConfig.envCode = 161;
        assertEquals(Arrays.asList("首页", "实时公交", "我的"), tabsShownAfterAFetch());
        assertEquals("", ConfigStore.get(app, "KEY_CACHE_TAB_INFO_LIST", ""));

        // With the environment set to test mode, the four-tab list from the same fetch is cached
        // and shown.
        BusConfig.envType = BusConfig.ENV_TEST;
        assertEquals(Arrays.asList("首页", "实时公交", "定制公交", "我的"), tabsShownAfterAFetch());
    }
}
