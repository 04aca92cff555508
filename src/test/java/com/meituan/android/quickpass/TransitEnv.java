package com.meituan.android.quickpass;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meituan.android.bus.app.OneProcess;
import com.meituan.android.quickpass.come.LocationCache;
import com.meituan.android.quickpass.network.RetrofitFactory;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Clock;
import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stub.StubServer;
import stub.TransitRoutes;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Test rule: runs the stand-in server, points the app's host at it through the URL mapping and
 * runs the app's own start, which gives the real-time bus module its host. The buses run by a
 * clock fixed at 8:00 today.
 */
public class TransitEnv extends OneProcess {
    public StubServer server;
    public Application app;

    @Override
    protected void before() throws Throwable {
        TransitRoutes.clock = Clock.fixed(LocalDate.now().atTime(8, 0).atZone(ZoneId.systemDefault()).toInstant(),
                ZoneId.systemDefault());
        app = RuntimeEnvironment.getApplication();
        server = new StubServer().start();
        server.mapHosts(app);
        LocationCache.getInstance().setLocation(null);
        // Each test has a new Application, but the Retrofit that RetrofitFactory keeps would still
        // read the URL mapping through the first one's.
        Field retrofit = RetrofitFactory.class.getDeclaredField("retrofit");
        retrofit.setAccessible(true);
        retrofit.set(null, null);
    }

    @Override
    protected void after() {
        server.stop();
        super.after();
    }

    /** Location on, permission given, and the device at lat,lng. */
    public void locate(double lat, double lng) {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Location location = new Location(LocationManager.NETWORK_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        shadowOf(manager).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, location);
    }

    /** The data of the server's answer to a request that the app would send. */
    public JsonElement post(String path, String json) throws IOException {
        JsonObject request = new JsonParser().parse(json).getAsJsonObject();
        request.addProperty("app", RealTimeBusManager.getAppName());
        request.addProperty("appid", RealTimeBusManager.getConfig().appId);
        request.addProperty("location", "39.90_116.40");
        HttpURLConnection connection = (HttpURLConnection) new URL(server.url() + TransitRoutes.PATH + path).openConnection();
        connection.setDoOutput(true);
        connection.getOutputStream().write(request.toString().getBytes(StandardCharsets.UTF_8));
        try (Reader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
            return new JsonParser().parse(reader).getAsJsonObject().get("data");
        }
    }

    /** Runs the main looper until the condition holds (the server answers on other threads). */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        assertTrue(condition.getAsBoolean());
    }

    /** The texts of the shown TextViews below the view, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
