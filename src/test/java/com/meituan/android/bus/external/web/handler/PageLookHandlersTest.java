/*
 * Covers calls that change the page chrome. setTitle writes the title text and keeps its request
 * open, so a tap on the title bar answers it with status "action". setBackgroundColor paints the
 * web view's parent, and setNavigationBarHidden switches the title bar between GONE and VISIBLE. A
 * colour that cannot be parsed answers fail.
 */
package com.meituan.android.bus.external.web.handler;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import com.meituan.android.bus.app.OneProcess;
import com.meituan.android.bus.external.web.R;
import com.meituan.android.bus.external.web.WebPage;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class PageLookHandlersTest {
    @Rule
    public final OneProcess process = new OneProcess();


    @Test
    public void titleColourAndTitleBarFollowThePage() throws Exception {
        WebPage page = WebPage.open("https://m.example/a");
        String id = page.send("setTitle", new JSONObject().put("title", "线路详情"));
        assertEquals("线路详情", ((TextView) page.activity.findViewById(R.id.tv_title)).getText().toString());
        // The tap is answered on the id of the earlier setTitle send, so that request keeps taking
        // events after the title is shown.
        page.activity.findViewById(R.id.title_body).performClick();
        assertEquals("action", page.reply(id).getString("status"));

        // The colour is six hex digits with no leading sign; the check below expects exactly
        // Color.RED, so the result must be fully opaque.
        page.call("setBackgroundColor", new JSONObject().put("color", "ff0000"));
        // The background is read from the web view's parent, found through the root view, not from
        // the web view itself.
        View root = page.activity.findViewById(R.id.title_body).getRootView().findViewById(R.id.webview);
        assertEquals(Color.RED, ((ColorDrawable) ((View) root.getParent()).getBackground()).getColor());

        page.call("setNavigationBarHidden", new JSONObject().put("flag", 1));
        assertEquals(View.GONE, page.activity.findViewById(R.id.title_body).getVisibility());
        page.call("setNavigationBarHidden", new JSONObject().put("flag", 0));
        assertEquals(View.VISIBLE, page.activity.findViewById(R.id.title_body).getVisibility());
    }

    @Test
    public void anUnknownBackgroundColourIsAnError() throws Exception {
        // "fog" is not hex, so the call answers with status fail instead of throwing.
        JSONObject reply = WebPage.open("https://m.example/a").call("setBackgroundColor", new JSONObject().put("color", "fog"));
        assertEquals("fail", reply.getString("status"));
    }
}
