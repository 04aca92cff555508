package com.meituan.android.bus.app;

import com.meituan.android.bus.debug.ShakeDebugManager;
import com.meituan.android.bus.external.web.location.BusLocationManager;
import com.meituan.android.bus.net.ApiClient;
import com.squareup.picasso.Picasso;

import org.junit.rules.ExternalResource;
import org.robolectric.util.ReflectionHelpers;

/**
 * Robolectric makes a new Application for each test in one JVM; on a device each start is a new
 * process. Clears the process-wide singletons that hold the Application, after each test.
 */
public class OneProcess extends ExternalResource {
    @Override
    protected void after() {
        ReflectionHelpers.setStaticField(Picasso.class, "singleton", null);
        ReflectionHelpers.setStaticField(ApiClient.class, "instance", null);
        ReflectionHelpers.setStaticField(BusLocationManager.class, "busLocationManager", null);
        ReflectionHelpers.setStaticField(ShakeDebugManager.class, "instance", null);
    }
}
