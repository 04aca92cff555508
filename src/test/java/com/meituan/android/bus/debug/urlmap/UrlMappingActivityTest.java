package com.meituan.android.bus.debug.urlmap;

import android.app.Application;
import android.widget.ListView;
import android.widget.TextView;

import com.meituan.android.bus.chaoyang.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UrlMappingActivityTest {

    @Test
    public void inflatesItsLayoutWithTheDefaultMappings() {
        UrlMappingActivity activity = Robolectric.setupActivity(UrlMappingActivity.class);
        ListView list = activity.findViewById(R.id.lv);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(2, list.getAdapter().getCount());
        TextView before = list.getChildAt(0).findViewById(R.id.before);
        assertEquals("https://www.app.example/awp/quic/bus", before.getText().toString());
    }
}
