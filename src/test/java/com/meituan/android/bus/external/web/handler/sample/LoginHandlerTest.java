/*
 * Follows the sample login flow. login opens WebActivity2 on the given url and keeps its request
 * open. A page in that activity then publishes a "tychebus:loginResult" event whose data is a JSON
 * string, which finishes the login page, answers the pending login with the user's fields and type
 * "TycheBus", and fills getUserInfo until logout empties it. A result with another status and no
 * login_data logs out, and the home screen's login tab still opens the app's own login url after a
 * page has used its own.
 */
package com.meituan.android.bus.external.web.handler.sample;

import android.content.Intent;
import android.view.ViewGroup;

import com.meituan.android.bus.app.OneProcess;
import com.meituan.android.bus.chaoyang.R;
import com.meituan.android.bus.external.web.WebPage;
import com.meituan.android.bus.home.HomePageActivity;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginHandlerTest {
    @Rule
    public final OneProcess process = new OneProcess();


    @Test
    public void loginThroughLoginPageThenUserInfoThenLogout() throws Exception {
        WebPage page = WebPage.open("https://m.example/mine");
        String login = page.send("login", new JSONObject().put("url", "https://passport.example/login"));
        // login has no answer until the login result is published.
        assertNull(page.reply(login));

        Intent started = shadowOf(page.activity).getNextStartedActivity();
        assertEquals(WebActivity2.class.getName(), started.getComponent().getClassName());
        assertEquals("https://passport.example/login", started.getStringExtra("url"));
        // 登录页（外部登录服务）登录成功后，像它的页面那样发布登录结果
        WebPage loginPage = new WebPage(WebActivity2.class, started);
        JSONObject user = new JSONObject().put("userId", "u42").put("token", "t-1").put("uuid", "d-9");
        // The event data is passed as a string made with toString, not as a nested object, and is
        // published at level 1.
        loginPage.call("publish", new JSONObject().put("action", "tychebus:loginResult").put("level", 1)
                .put("data", new JSONObject().put("login_status", "100").put("login_data", user).toString()));
        // Publishing the login result finishes the login page.
        assertTrue(loginPage.activity.isFinishing());

        JSONObject loggedIn = page.reply(login).getJSONObject("data");
        assertEquals("u42", loggedIn.getString("userId"));
        // type is fixed to "TycheBus" whatever the login data holds.
        assertEquals("TycheBus", loggedIn.getString("type"));
        assertEquals("t-1", page.call("getUserInfo", null).getJSONObject("data").getString("token"));

        assertEquals("success", page.call("logout", null).getString("status"));
        JSONObject after = page.call("getUserInfo", null).getJSONObject("data");
        // After logout userId and token are empty strings, not null.
        assertEquals("", after.getString("userId"));
        assertEquals("", after.getString("token"));
    }

    @Test
    public void aLogoutResultWithoutUserDataLogsOut() throws Exception {
        WebPage page = WebPage.open("https://m.example/mine");
        // No login call is made here; results published from a fresh WebActivity2 page still reach
        // getUserInfo on the other page.
        Intent loginUrl = new Intent(page.activity, WebActivity2.class).putExtra("url", "https://passport.example/login");
        JSONObject user = new JSONObject().put("userId", "u42").put("token", "t-1").put("uuid", "d-9");
        new WebPage(WebActivity2.class, loginUrl).call("publish", new JSONObject().put("action", "tychebus:loginResult")
                .put("level", 1).put("data", new JSONObject().put("login_status", "100").put("login_data", user).toString()));
        assertEquals("t-1", page.call("getUserInfo", null).getJSONObject("data").getString("token"));

        // A result with status "102" and no login_data clears the stored token.
        new WebPage(WebActivity2.class, loginUrl).call("publish", new JSONObject().put("action", "tychebus:loginResult")
                .put("level", 1).put("data", new JSONObject().put("login_status", "102").toString()));
        assertEquals("", page.call("getUserInfo", null).getJSONObject("data").getString("token"));
    }

    @Test
    public void theLoginTabOpensTheAppsLoginPageAfterAPageOpenedItsOwn() throws Exception {
        // A page first logs in with its own url; the tab below must still open bus_login_url
        // rather than that one.
        WebPage.open("https://m.example/mine").send("login", new JSONObject().put("url", "https://passport.example/login"));
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class).setup().get();
        ((ViewGroup) home.findViewById(R.id.bottom_navigation_container)).getChildAt(2).performClick();
        // The url extra of the started screen must be the app's bus_login_url string.
        assertEquals(home.getString(R.string.bus_login_url), shadowOf(home).getNextStartedActivity().getStringExtra("url"));
    }
}
