/*
 * Checks the favourites tab of RealTimeBusActivity. The tab first shows the empty text. After a
 * line is saved on the StubServer through TransitEnv.post, a newly opened home lists that line
 * with its arrival, its ends and its nearest stop.
 */
package com.meituan.android.quickpass.bus.home.favorite;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.view.View;

import com.meituan.android.quickpass.TransitEnv;
import com.meituan.android.quickpass.bus.home.RealTimeBusActivity;
import com.meituan.android.quickpass.res.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static com.meituan.android.quickpass.TransitEnv.await;
import static com.meituan.android.quickpass.TransitEnv.texts;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class FavoriteFragmentTest {
    @Rule
    public TransitEnv env = new TransitEnv();

    private View openFavourites() {
        Activity home = Robolectric.setupActivity(RealTimeBusActivity.class);
        TabLayout tabs = home.findViewById(R.id.tl_quickpass_tab);
        tabs.getTabAt(1).select();
        // Returns the list's parent so that texts also sees the empty-state view beside the list.
        return (View) home.findViewById(R.id.rv_quickpass_bus_favorite).getParent();
    }

    @Test
    public void theFavouritesTabListsTheLinesSavedOnTheServerWithTheirBuses() throws Exception {
        View page = openFavourites();
        await(() -> texts(page).contains("还没有收藏的线路"));

        env.post("collect/add", "{\"lineNo\":\"2\",\"direction\":\"0\"}");
        // Opens a new home so the favourites are fetched again after the change on the server.
        View list = openFavourites().findViewById(R.id.rv_quickpass_bus_favorite);
        // Waits until the second text ends in the stop count, so a partly bound row is never
        // asserted.
        await(() -> texts(list).size() == 4 && texts(list).get(1).endsWith("站"));
        assertEquals(Arrays.asList("2路", "12分钟后 | 4站", "灯市口 - 和平门", "最近站点：前门"), texts(list));
    }
}
