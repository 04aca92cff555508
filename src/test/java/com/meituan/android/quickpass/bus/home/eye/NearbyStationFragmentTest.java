/*
 * Checks the nearby-stations list on RealTimeBusActivity under TransitEnv's clock fixed at 8:00.
 * With a location set, stations come back nearest first, and the first group shows its lines with
 * arrival texts. With location off, permission missing or no station nearby, the list stays empty
 * and a hint view shows the matching message and action. hint builds a fresh activity for each
 * state and waits until the hint has text.
 */
package com.meituan.android.quickpass.bus.home.eye;

import android.app.Activity;
import android.content.Context;
import android.location.LocationManager;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import com.meituan.android.quickpass.TransitEnv;
import com.meituan.android.quickpass.bus.entity.BusLineList;
import com.meituan.android.quickpass.bus.home.RealTimeBusActivity;
import com.meituan.android.quickpass.res.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.meituan.android.quickpass.TransitEnv.await;
import static com.meituan.android.quickpass.TransitEnv.texts;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NearbyStationFragmentTest {
    @Rule
    public TransitEnv env = new TransitEnv();

    @Test
    public void listsTheStationsNearestTheLocationNearestFirstWithRealTimeBuses() throws Exception {
        // With the device at this point, 建国门 comes first in the station order asserted below.
        env.locate(39.9088, 116.4280);
        Activity activity = Robolectric.setupActivity(RealTimeBusActivity.class);
        ExpandableListView list = activity.findViewById(R.id.elv_quickpass_nearby_exp);
        // the first station's lines get their buses from get/bus/realtime
        await(() -> texts(list).contains("10分钟后 | 1站"));
        // The first eight texts are the nearest group's header texts, then two line rows, each
        // with name, next stop and arrival.
        assertEquals(Arrays.asList("建国门（离我最近）", "0", "1路", "下一站·东单", "10分钟后 | 1站",
                "52路", "下一站·北京站", "12分钟后 | 1站"), texts(list).subList(0, 8));
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        List<String> stations = new ArrayList<>();
        // Group objects are read straight from the adapter, so groups not yet laid out on screen
        // are covered too.
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            stations.add(((BusLineList) adapter.getGroup(i)).name);
        }
        assertEquals(Arrays.asList("建国门", "北京站", "东单", "崇文门", "王府井"), stations);
    }

    @Test
    public void showsLocationOffNoPermissionAndNoStationHints() throws Exception {
        LocationManager manager = (LocationManager) env.app.getSystemService(Context.LOCATION_SERVICE);
        // With both providers off, the location-off hint shows; the later steps turn providers on
        // one at a time.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        assertEquals(Arrays.asList("无法获取您的位置", "去开启"), hint());

        // With a provider enabled but no permission granted yet, the hint switches to the
        // authorise action.
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        assertEquals(Arrays.asList("无法获取您的位置", "去授权"), hint());

        // A point far from every station in the server's data gives the empty-area hint.
        env.locate(40.5, 117.0);
        assertEquals(Arrays.asList("附近没有公交站点", "重新加载"), hint());
    }

    private List<String> hint() throws InterruptedException {
        Activity activity = Robolectric.setupActivity(RealTimeBusActivity.class);
        View list = activity.findViewById(R.id.elv_quickpass_nearby_exp);
        View hint = ((View) list.getParent()).findViewById(R.id.sv_quickpass_common_view);
        await(() -> hint.getVisibility() == View.VISIBLE && !texts(hint).isEmpty());
        // Each hint case must also leave the adapter with zero groups.
        assertEquals(0, ((ExpandableListView) list).getExpandableListAdapter().getGroupCount());
        return texts(hint);
    }
}
