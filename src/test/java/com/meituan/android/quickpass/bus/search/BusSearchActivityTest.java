/*
 * Robolectric tests of the bus line search screen, which each test reaches from the real-time bus
 * home screen through the search bar's click. A keyword is typed and the keyboard's search action
 * fired, then the test reads the texts of the results list, the shared message view or the
 * recent-lines container. The TransitEnv rule holds env.server, which the screens load from; its
 * static await and texts helpers wait on a condition and collect a view's texts. The tests cover
 * matching lines, empty, no-match and failed searches, and the recent-lines history kept through
 * BusLineStore.
 */
package com.meituan.android.quickpass.bus.search;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.meituan.android.quickpass.TransitEnv;
import com.meituan.android.quickpass.bus.entity.BusLineDetail;
import com.meituan.android.quickpass.bus.home.RealTimeBusActivity;
import com.meituan.android.quickpass.bus.line.LineDetailActivity;
import com.meituan.android.quickpass.come.LocationCache;
import com.meituan.android.quickpass.core.BusLineStore;
import com.meituan.android.quickpass.res.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import static com.meituan.android.quickpass.TransitEnv.await;
import static com.meituan.android.quickpass.TransitEnv.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BusSearchActivityTest {
    @Rule
    public TransitEnv env = new TransitEnv();

    /**
     * Builds the search screen from the Intent that the home screen's search click starts, so it
     * gets the same extras as in the app.
     */
    private Activity openSearch() {
        Activity home = Robolectric.setupActivity(RealTimeBusActivity.class);
        home.findViewById(R.id.rl_quickpass_search).performClick();
        // Robolectric only records a started activity, so the recorded Intent is taken here and
        // the activity is built from it.
        Intent intent = shadowOf(home).getNextStartedActivity();
        return Robolectric.buildActivity(BusSearchActivity.class, intent).setup().get();
    }

    private static void search(Activity activity, String keyword) {
        EditText input = activity.findViewById(R.id.et_quickpass_search);
        input.setText(keyword);
        // Fires the editor action with IME_ACTION_SEARCH, as the keyboard's search key does.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void aKeywordListsTheMatchingLinesWithTheirNearestStop() throws Exception {
        Activity activity = openSearch();
        search(activity, "东单");
        ListView results = activity.findViewById(R.id.lv_quickpass_search_listview);
        // Three matching lines give nine texts, three to a row: name, first and last stop, and
        // nearest stop.
        await(() -> results.getChildCount() == 3);
        assertEquals(Arrays.asList("1路", "西单 - 建国门", "最近站点：天安门东", "2路", "灯市口 - 和平门", "最近站点：前门",
                "5路", "灯市口 - 北京站", "最近站点：东单"), texts(results));
    }

    @Test
    public void anEmptyKeywordOrNoMatchShowsTheEmptyStateAndAFailedSearchTheErrorState() throws Exception {
        Activity activity = openSearch();
        View message = activity.findViewById(R.id.rl_quickpass_common_view);
        // Checked without waiting, so an empty keyword must show the message at once.
        search(activity, "");
        assertEquals(Arrays.asList("没有找到相关线路"), texts(message));
        // The message is hidden before each search so that the next await only passes once that
        // search shows it again.
        message.setVisibility(View.GONE);
        search(activity, "999");
        await(() -> message.getVisibility() == View.VISIBLE);
        assertEquals(Arrays.asList("没有找到相关线路"), texts(message));
        // A search without matches also hides the results list.
        assertEquals(View.GONE, activity.findViewById(R.id.lv_quickpass_search_listview).getVisibility());

        // With the server stopped, the request for "52" fails, so the message changes to the
        // load-failure text.
        env.server.stop();
        message.setVisibility(View.GONE);
        search(activity, "52");
        await(() -> message.getVisibility() == View.VISIBLE);
        assertEquals(Arrays.asList("加载失败，请稍后重试"), texts(message));
    }

    @Test
    public void recentLinesKeepTheFiveLatestTakeTheirNearestStopAndClear() throws Exception {
        Activity activity = openSearch();
        // This keyword matches all six lines.
        search(activity, "路");
        ListView results = activity.findViewById(R.id.lv_quickpass_search_listview);
        // getCount counts the adapter's items, whether or not their rows are laid out.
        await(() -> results.getCount() == 6);
        for (int i = 0; i < 6; i++) {
            String name = ((BusLineDetail) results.getItemAtPosition(i)).name;
            // Each click opens LineDetailActivity. The await waits until the clicked line heads
            // the recent lines, so the next click cannot reorder them.
            results.performItemClick(null, i, i);
            assertEquals(LineDetailActivity.class.getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            await(() -> BusLineStore.loadRecentLines() != null && name.equals(BusLineStore.loadRecentLines().get(0).name));
        }
        // get/querylinedetail gives each recent line its stop nearest to where the device is now
        Location location = new Location("network");
        location.setLatitude(39.9088);
        location.setLongitude(116.4280);
        LocationCache.getInstance().setLocation(location);

        // A new search screen reads the recent lines on creation.
        Activity again = Robolectric.setupActivity(BusSearchActivity.class);
        LinearLayout history = again.findViewById(R.id.sv_quickpass_search_histroy_container);
        // Waits for a nearest stop that the set location gives, so the list's texts are final
        // before they are read.
        await(() -> texts(history).contains("最近站点：北京站"));
        List<String> rows = texts(history);
        // Six lines were clicked, and the five latest come newest first, so the first line clicked
        // is dropped. Each entry has three texts, so names sit at 0, 3, 6, 9 and 12, and the clear
        // row is at 15.
        assertEquals(Arrays.asList("9路", "5路", "3路", "52路", "2路", "清除历史记录"),
                Arrays.asList(rows.get(0), rows.get(3), rows.get(6), rows.get(9), rows.get(12), rows.get(15)));
        // Index 11 is the third text of the fourth entry, 52路, so it checks that entry's nearest
        // stop for the new location.
        assertEquals("最近站点：建国门", rows.get(11));

        // The container's last child is the clear-history row.
        history.getChildAt(history.getChildCount() - 1).performClick();
        assertEquals(View.GONE, again.findViewById(R.id.sv_quickpass_search_histroy).getVisibility());
        assertEquals(View.VISIBLE, again.findViewById(R.id.tv_quickpass_search_slowgen).getVisibility());
        // After clearing, the store gives null, not an empty list.
        assertNull(BusLineStore.loadRecentLines());
    }
}
