/*
 * Drives the showUserAgreement page call against a StubServer. The test opens a WebPage, sends the
 * call and checks the dialog the handler adds under its fragment tag. It then clicks the dialog's
 * positive button, reads the reply, and sends the call again to compare the second title. The
 * new-thread scheduler is swapped for trampoline before the call, and RxJavaPlugins is reset in
 * the finally block so later tests get the normal schedulers back.
 */
package com.meituan.android.bus.user;

import android.app.Application;
import android.widget.TextView;

import com.meituan.android.bus.chaoyang.R;
import com.meituan.android.bus.external.web.WebPage;
import com.meituan.android.bus.eye.util.ConfigStore;
import com.meituan.android.bus.app.OneProcess;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import stub.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class UserAgreementHandlerTest {
    @Rule
    public final OneProcess process = new OneProcess();
    private final Application app = RuntimeEnvironment.getApplication();

    private static UserAgreementDialog dialog(WebPage page) {
        // Looks the dialog up by the tag "UserAgreementHandler" in the page activity's support
        // fragment manager; findFragmentByTag gives null when nothing is shown under that tag.
        return (UserAgreementDialog) page.activity.getSupportFragmentManager().findFragmentByTag("UserAgreementHandler");
    }

    private static String title(UserAgreementDialog dialog) {
        return ((TextView) dialog.getView().findViewById(R.id.title)).getText().toString();
    }

    @Test
    public void showUserAgreementIsAnsweredWhenAButtonIsClicked() throws Exception {
        // the request runs on the calling thread, its answer comes through the main looper
        RxJavaPlugins.setNewThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        StubServer server = new StubServer().start();
        try {
            server.mapHosts(app);
            WebPage page = WebPage.open("https://www.app.example/awp/bus/home.html");
            String id = page.send("showUserAgreement", null);
            UserAgreementDialog dialog = dialog(page);
            assertEquals("用户协议及隐私政策", title(dialog));
            // There is no reply yet, because the call is only answered once a button is clicked.
            assertNull(page.reply(id));

            // the dialog has fetched the served text for the next time
            assertNotEquals("", ConfigStore.get(app, UserAgreementDialog.CONTENT_KEY, ""));
            dialog.getView().findViewById(R.id.positive).performClick();
            // The click's answer is posted to the main looper, so the looper must be idled before
            // the reply can be read.
            ShadowLooper.idleMainLooper();
            // the agreement is kept under a per-user key; with no user logged in there is none,
            // so the answer to "agree" is not confirmed
            assertFalse(page.reply(id).getJSONObject("data").getBoolean("isConfirm"));

            page.send("showUserAgreement", null);
            // The second showing comes after the served content was stored under CONTENT_KEY, and
            // it carries a different title from the first.
            assertEquals("公交服务协议", title(dialog(page)));
        } finally {
            server.stop();
            RxJavaPlugins.reset();
        }
    }
}
