package com.meituan.android.quickpass.bus.line;

import android.app.Activity;
import android.content.Intent;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.meituan.android.quickpass.TransitEnv;
import com.meituan.android.quickpass.bus.entity.BusLineDetail;
import com.meituan.android.quickpass.bus.home.RealTimeBusActivity;
import com.meituan.android.quickpass.network.RetrofitFactory;
import com.meituan.android.quickpass.res.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.time.Clock;
import java.time.Duration;

import okhttp3.OkHttpClient;
import stub.TransitRoutes;

import static com.meituan.android.quickpass.TransitEnv.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LineDetailActivityTest {
    @Rule
    public TransitEnv env = new TransitEnv();

    /** Line 2 from 王府井, as tapped among the nearby lines (王府井 is not on its way back). */
    private ActivityController<LineDetailActivity> openLine2() throws InterruptedException {
        // The device sits near 王府井, which makes that station the first group whose children are
        // searched below.
        env.locate(39.9080, 116.4110);
        Activity home = Robolectric.setupActivity(RealTimeBusActivity.class);
        ExpandableListView stations = home.findViewById(R.id.elv_quickpass_nearby_exp);
        // More than one child view means the first group's line rows are on screen, not only its
        // header.
        await(() -> stations.getChildCount() > 1);
        ExpandableListAdapter adapter = stations.getExpandableListAdapter();
        // Only group 0 is searched. Its children follow the header in the flat list, so child i
        // sits at position i + 1.
        for (int i = 0; i < adapter.getChildrenCount(0); i++) {
            if ("2路".equals(((BusLineDetail) adapter.getChild(0, i)).name)) {
                stations.performItemClick(null, i + 1, i);
            }
        }
        // The tap recorded this intent on the home. The controller returned here has already gone
        // through setup.
        Intent intent = shadowOf(home).getNextStartedActivity();
        return Robolectric.buildActivity(LineDetailActivity.class, intent).setup();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheStopsAndTheArrivalTimesThatTheServerComputed() throws Exception {
        LineDetailActivity activity = openLine2().get();
        // at 8:00 one bus leaves 灯市口 for 王府井 (889 m at 5 m/s), the next at 8:15
        await(() -> text(activity, R.id.remaining_time_1).equals("3分钟后"));
        // The second bus leaves at 8:15, so 900 s plus about 178 s comes to 1078 s, which shows as
        // 18 minutes.
        assertEquals("18分钟后", text(activity, R.id.remaining_time_2));
        assertEquals("2站", text(activity, R.id.remaining_distance_1));
        assertEquals("2路", text(activity, R.id.tv_quickpass_title));
        VerticalBusStopView stops = activity.findViewById(R.id.bus_stops);
        // Stop index 1 is 王府井, the stop the line was opened from; a later test selects it as 1 as
        // well.
        assertEquals(1, stops.getSelectedStop());
    }

    @Test
    public void theBusesMoveOnAfterTheScreenComesBack() throws Exception {
        ActivityController<LineDetailActivity> controller = openLine2();
        await(() -> text(controller.get(), R.id.remaining_time_1).equals("3分钟后"));
        // Pausing and stopping before the clock moves shows that the times are fetched again when
        // the screen comes back, rather than kept.
        controller.pause().stop();
        // Wrapping the current clock gives 8:01; TransitEnv sets the clock afresh before the next
        // test.
        TransitRoutes.clock = Clock.offset(TransitRoutes.clock, Duration.ofMinutes(1));
        controller.restart().start().resume();
        // One minute on, the first bus is about 178 − 60 = 118 s away, which shows as 2 minutes.
        await(() -> text(controller.get(), R.id.remaining_time_1).equals("2分钟后"));
    }

    @Test
    public void changingDirectionAsksTheServerForTheStopOnTheWayBack() throws Exception {
        LineDetailActivity activity = openLine2().get();
        await(() -> text(activity, R.id.remaining_time_1).endsWith("分钟后"));
        activity.findViewById(R.id.change_direction).performClick();
        VerticalBusStopView stops = activity.findViewById(R.id.bus_stops);
        // 王府井 is not on the way back; get/latestStop gives the nearest stop there, 东单
        await(() -> stops.getSelectedStop() == 3);
        // The ends now read 和平门 first, the reverse of the outbound 灯市口 - 和平门 shown in the
        // favourites.
        assertEquals("和平门灯市口", text(activity, R.id.bus_line_title));
        // The direction button must still be usable after the switch.
        assertTrue(activity.findViewById(R.id.change_direction).isEnabled());
    }

    private JsonElement server(String path, String stop) throws IOException {
        return env.post(path, "{\"lineNo\":\"2\",\"direction\":\"0\",\"stopNo\":\"" + stop
                + "\",\"lines\":[{\"lineNo\":\"2\",\"direction\":0}]}");
    }

    @Test
    public void favouriteAndAlertTogglesReachTheServer() throws Exception {
        LineDetailActivity activity = openLine2().get();
        await(() -> text(activity, R.id.remaining_time_1).endsWith("分钟后"));
        // each click waits for the server's state and for its reply to reach the screen
        activity.findViewById(R.id.save).performClick();
        // Both the server record and the button drawable must agree before the next click, so a
        // click never overlaps a pending request.
        await(() -> call(() -> server("collect/get", "S02").toString().equals("{\"collect\":[true]}"))
                && shows(activity, R.id.save, R.drawable.ic_quickpass_bus_collected));
        activity.findViewById(R.id.save).performClick();
        await(() -> call(() -> server("collect/get", "S02").toString().equals("{\"collect\":[false]}"))
                && shows(activity, R.id.save, R.drawable.ic_quickpass_bus_collect));

        // Three clicks turn the alert on, off and on again, each checked against notify/get and
        // the button's drawable.
        for (boolean on : new boolean[]{true, false, true}) {
            activity.findViewById(R.id.notify).performClick();
            await(() -> call(() -> server("notify/get", "S02").toString().equals("{\"notify\":" + on + "}"))
                    && shows(activity, R.id.notify, on ? R.drawable.ic_quickpass_bus_alerted : R.drawable.ic_quickpass_bus_alert));
        }
        // an alert that the server holds shows when the line is opened again
        LineDetailActivity again = openLine2().get();
        await(() -> shows(again, R.id.notify, R.drawable.ic_quickpass_bus_alerted));
    }

    @Test
    public void anAlertReplyForTheStopBeforeDoesNotMarkTheStopTappedAfterIt() throws Exception {
        // The alert for S02 is stored on the server before the screen opens, so the first screen
        // shows it set.
        server("notify/add", "S02");
        LineDetailActivity activity = openLine2().get();
        await(() -> shows(activity, R.id.notify, R.drawable.ic_quickpass_bus_alerted));
        // 王府井 asks for its alert again, and the next stop is tapped before the reply comes
        activity.onStopSelected(1);
        activity.onStopSelected(2);
        // The client is taken from the shared Retrofit so the test can wait until no request is in
        // flight.
        OkHttpClient client = (OkHttpClient) RetrofitFactory.getRetrofit().callFactory();
        await(() -> client.dispatcher().runningCallsCount() == 0);
        // With every call done, the late reply for stop 1 must not have put the alerted drawable
        // on stop 2.
        assertTrue(shows(activity, R.id.notify, R.drawable.ic_quickpass_bus_alert));
    }

    private static boolean shows(LineDetailActivity activity, int button, int drawable) {
        // Compares the resource id the compound drawable at index 0 (the left one) was created
        // from.
        return shadowOf(((TextView) activity.findViewById(button)).getCompoundDrawables()[0])
                .getCreatedFromResId() == drawable;
    }

    private interface Check {
        boolean run() throws IOException;
    }

    /**
     * Lets the await lambdas call the server, since they cannot throw checked exceptions; an
     * IOException becomes an AssertionError that fails the test.
     */
    private static boolean call(Check check) {
        try {
            return check.run();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
