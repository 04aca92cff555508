/*
 * Tests the stop page that opens from the home screen's nearby stations. env.locate sets the
 * device position, and the home screen lists the stations near it. Clicking the first station
 * records an Intent that is replayed to build BusStopActivity. One test reads the page's lines and
 * arrivals; the other checks that the back-to-code button finishes the page once the home screen
 * is destroyed.
 */
package com.meituan.android.quickpass.bus.stop;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ExpandableListView;

import com.meituan.android.quickpass.TransitEnv;
import com.meituan.android.quickpass.bus.home.RealTimeBusActivity;
import com.meituan.android.quickpass.res.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

import static com.meituan.android.quickpass.TransitEnv.await;
import static com.meituan.android.quickpass.TransitEnv.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BusStopActivityTest {
    @Rule
    public TransitEnv env = new TransitEnv();

    /** The stop page of the first station near 建国门, opened from the home screen. */
    private static Activity openStation(Activity home) throws InterruptedException {
        ExpandableListView stations = home.findViewById(R.id.elv_quickpass_nearby_exp);
        // The station list fills after the home screen is set up, so the click waits for a first
        // row.
        await(() -> stations.getChildCount() > 0);
        stations.performItemClick(stations.getChildAt(0), 0, 0);
        Intent intent = shadowOf(home).getNextStartedActivity();
        return Robolectric.buildActivity(BusStopActivity.class, intent).setup().get();
    }

    @Test
    public void aStationOpensItsStopPageWithItsLinesAndTheirBuses() throws Exception {
        // This position makes 建国门 the first nearby station, as the title check expects.
        env.locate(39.9088, 116.4280);
        Activity stop = openStation(Robolectric.setupActivity(RealTimeBusActivity.class));
        RecyclerView lines = stop.findViewById(R.id.recycler_view);
        // Waits for the last line's arrival text so that both rows are loaded before all texts are
        // compared.
        await(() -> texts(lines).contains("12分钟后 | 1站"));
        assertEquals("建国门", texts(stop.findViewById(R.id.tv_quickpass_title)).get(0));
        // Each line row gives three texts: name, next stop, and the arrival as minutes and stops
        // away.
        assertEquals(Arrays.asList("1路", "下一站·东单", "10分钟后 | 1站", "52路", "下一站·北京站", "12分钟后 | 1站"),
                texts(lines));
    }

    @Test
    public void backToTheCodeClosesTheStopPageAfterTheScreenBelowWasDestroyed() throws Exception {
        env.locate(39.9088, 116.4280);
        ActivityController<RealTimeBusActivity> home = Robolectric.buildActivity(RealTimeBusActivity.class).setup();
        Activity stop = openStation(home.get());
        // The home screen is driven through pause, stop and destroy, so no live screen is left
        // below the stop page.
        home.pause().stop().destroy();
        stop.findViewById(R.id.back_to_qrcode).performClick();
        // isFinishing shows that the click called finish() on the stop page.
        assertTrue(stop.isFinishing());
    }
}
