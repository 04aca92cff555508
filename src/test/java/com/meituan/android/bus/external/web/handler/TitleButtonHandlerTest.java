/*
 * Checks the title-bar buttons a page can set. setRLButton shows rl_btn with the given title and
 * answers with retain true, so later clicks come back on the same id as status "action".
 * setLRButton shows lr_btn the same way.
 */
package com.meituan.android.bus.external.web.handler;

import android.view.View;

import com.meituan.android.bus.app.OneProcess;
import com.meituan.android.bus.external.web.R;
import com.meituan.android.bus.external.web.WebPage;
import com.meituan.android.bus.external.web.ui.TitleButton;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TitleButtonHandlerTest {
    @Rule
    public final OneProcess process = new OneProcess();


    @Test
    public void buttonSetByPageShowsAndReportsClicks() throws Exception {
        WebPage page = WebPage.open("https://m.example/a");
        TitleButton button = page.activity.findViewById(R.id.rl_btn);

        String id = page.send("setRLButton", new JSONObject().put("title", "收藏"));
        // retain true on the first answer keeps the request open; the click answer below carries
        // it too.
        assertTrue(page.reply(id).getBoolean("retain"));
        assertEquals(View.VISIBLE, button.getVisibility());
        assertEquals("收藏", button.titleView.getText().toString());

        button.performClick();
        JSONObject click = page.reply(id);
        assertEquals("action", click.getString("status"));
        assertTrue(click.getBoolean("retain"));

        // the left-right button is the close button's place: a page's own shows there too
        TitleButton lr = page.activity.findViewById(R.id.lr_btn);
        // The send id is not kept; only the button's visibility and title are checked.
        page.send("setLRButton", new JSONObject().put("title", "分享"));
        assertEquals(View.VISIBLE, lr.getVisibility());
        assertEquals("分享", lr.titleView.getText().toString());
    }
}
