package com.meituan.android.bus.real;

import android.app.Application;
import android.view.View;

import com.meituan.android.quickpass.RealTimeBusManager;
import com.meituan.android.quickpass.bus.entity.Config;
import com.meituan.android.quickpass.bus.home.HomeFragment;
import com.meituan.android.quickpass.res.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = Application.class)
public class RealBusHostActivityTest {

    @Test
    public void hostsTheRealTimeHomeWithItsTitleBarWhileOpen() {
        Config config = new Config();
        // as the app's start does
        config.homePageNeedTitleBar = false;
        RealTimeBusManager.init(RuntimeEnvironment.getApplication(), config);
        ActivityController<RealBusHostActivity> host = Robolectric.buildActivity(RealBusHostActivity.class).setup();
        HomeFragment home = (HomeFragment) host.get().getSupportFragmentManager().findFragmentById(R.id.content);
        assertEquals(View.VISIBLE, home.getView().findViewById(R.id.ll_quickpass_title).getVisibility());
        assertTrue(config.homePageNeedTitleBar);
        host.pause().stop().destroy();
        assertFalse(config.homePageNeedTitleBar);
    }
}
