/*
 * Checks the addShortcut page call in three cases: a pin request when the launcher supports
 * pinning, an error message when it does not, and opening system settings when openSettingsPage is
 * set. setUp opens a fresh WebPage before each test. shortcut builds the JSON argument, whose
 * title and scheme the pinned ShortcutInfo must give back.
 */
package com.meituan.android.bus.vivo.shortcut;

import android.app.Application;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.Settings;

import com.meituan.android.bus.app.OneProcess;
import com.meituan.android.bus.external.web.WebPage;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AddShortcutHandlerTest {
    @Rule
    public final OneProcess process = new OneProcess();
    private Application app;
    private WebPage page;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        page = WebPage.open("https://m.example/a");
    }

    /**
     * Builds the addShortcut argument with the given icon URI. The scheme carries a
     * percent-encoded page URL that must come back unchanged as the shortcut intent's data.
     */
    private JSONObject shortcut(String icon) throws Exception {
        return new JSONObject().put("icon", icon).put("title", "实时公交")
                .put("scheme", "chaoyangbus://route.example/web?url=https%3A%2F%2Fm.example%2Fb");
    }

    @Test
    public void pinsAShortcutThatOpensTheSchemeAndRepliesOnceTheLauncherConfirms() throws Exception {
        File icon = new File(app.getCacheDir(), "icon.png");
        try (FileOutputStream out = new FileOutputStream(icon)) {
            // Writes a 48x48 PNG so that the icon URI points at a real, decodable image.
            Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ShortcutManager shortcuts = app.getSystemService(ShortcutManager.class);
        // The test below sets this flag to false and gets an error reply instead of a pin.
        shadowOf(shortcuts).setIsRequestPinShortcutSupported(true);

        String id = page.send("addShortcut", shortcut(Uri.fromFile(icon).toString()));
        // Polls up to 1000 rounds, about 20 seconds of sleeping at most, and stops as soon as the
        // page has a reply.
        for (int i = 0; i < 1000 && page.reply(id) == null; i++) {
            // the icon loads while the page's memory is collected
            System.gc();
            // Picasso hands its results over in batches, after a delay on the device clock
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
        }
        List<ShortcutInfo> pinned = shortcuts.getPinnedShortcuts();
        // The title is used as both the shortcut id and its short label.
        assertEquals("实时公交", pinned.get(0).getId());
        assertEquals("实时公交", pinned.get(0).getShortLabel().toString());
        assertEquals("chaoyangbus://route.example/web?url=https%3A%2F%2Fm.example%2Fb", pinned.get(0).getIntent().getDataString());
        assertEquals("success", page.reply(id).getString("status"));
    }

    @Test
    public void withoutLauncherSupportRepliesAnError() throws Exception {
        shadowOf(app.getSystemService(ShortcutManager.class)).setIsRequestPinShortcutSupported(false);
        // Reads the message from the reply object that page.call yields for the unsupported case.
        assertEquals("系统不支持添加快捷图标", page.call("addShortcut", shortcut("file:///none.png")).getString("message"));
    }

    @Test
    public void openSettingsPageOpensTheSystemSettings() throws Exception {
        // An empty icon is enough here, because this test only checks that the next started
        // activity carries ACTION_SETTINGS.
        page.call("addShortcut", shortcut("").put("openSettingsPage", true));
        assertEquals(Settings.ACTION_SETTINGS, shadowOf(page.activity).getNextStartedActivity().getAction());
    }
}
