/*
 * Starts the real-time bus home through RealTimeBusManager.startHomePage from a plain activity. It
 * then builds RealTimeBusActivity from the intent that was fired and checks the title and the
 * first two tab labels. TransitEnv supplies the server and host setup the home needs.
 */
package com.meituan.android.quickpass;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;

import com.meituan.android.quickpass.bus.home.RealTimeBusActivity;
import com.meituan.android.quickpass.res.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static com.meituan.android.quickpass.TransitEnv.texts;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RealTimeBusManagerTest {
    @Rule
    public TransitEnv env = new TransitEnv();

    @Test
    public void startHomePageOpensTheRealTimeHomeWithItsTabs() {
        Activity from = Robolectric.setupActivity(Activity.class);
        RealTimeBusManager.startHomePage(from);
        // Under Robolectric, startActivity only records the intent, so the test builds the target
        // activity from it itself.
        Intent intent = shadowOf(from).getNextStartedActivity();
        Activity home = Robolectric.buildActivity(RealTimeBusActivity.class, intent).setup().get();
        assertEquals("实时公交", texts(home.findViewById(R.id.tv_quickpass_title)).get(0));
        TabLayout tabs = home.findViewById(R.id.tl_quickpass_tab);
        assertEquals(Arrays.asList("附近", "收藏"),
                Arrays.asList(tabs.getTabAt(0).getText().toString(), tabs.getTabAt(1).getText().toString()));
    }
}
