/*
 * Tests DebugSettingsFragment as hosted by DebugActivity, which is started with newDebugIntent.
 * Each test looks up a preference by key and calls its listener directly rather than simulating a
 * tap. The cases cover three preferences. The web-address dialog must start WebActivity with the
 * trimmed address. The base-info dialog must show version and channel. The host flag must rewrite
 * its summary when its value changes.
 */
package com.meituan.android.bus.debug;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.preference.ListPreference;
import android.preference.Preference;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.meituan.android.bus.app.OneProcess;
import com.meituan.android.bus.chaoyang.R;
import com.meituan.android.bus.demo.BusConfig;
import com.meituan.android.bus.external.web.WebActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DebugSettingsFragmentTest {
    @Rule
    public final OneProcess process = new OneProcess();
    private DebugActivity activity;
    private DebugSettingsFragment settings;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        activity = Robolectric.buildActivity(DebugActivity.class, DebugActivity.newDebugIntent(app)).setup().get();
        // The fragment is found by the activity's content container id; the cast fails if some
        // other fragment sits there.
        settings = (DebugSettingsFragment) activity.getFragmentManager().findFragmentById(R.id.content);
    }

    /**
     * Fails with a NullPointerException if the key has no preference or the preference has no
     * click listener.
     */
    private void click(String key) {
        Preference preference = settings.findPreference(key);
        preference.getOnPreferenceClickListener().onPreferenceClick(preference);
    }

    @Test
    public void openWebUrlOpensTheWebPageOnTheTypedAddress() {
        click("open_web_url");
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The text field is the first child of the appcompat alert's custom panel, so the dialog
        // must be an appcompat AlertDialog built with a custom view.
        ViewGroup custom = (ViewGroup) dialog.findViewById(android.support.v7.appcompat.R.id.custom);
        EditText input = (EditText) custom.getChildAt(0);
        // Padded with spaces on both sides; the expected url parameter has none, so the typed text
        // must be trimmed before use.
        input.setText(" https://www.app.example/awp/bus/home.html ");
        // The page opens on dismissal alone, with no button pressed. Idling runs whatever the
        // dismissal posted before the started activity is read.
        dialog.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Resolved through the package manager, so the check still holds if the intent names its
        // target by action or data instead of by class.
        assertEquals(WebActivity.class.getName(),
                intent.resolveActivity(activity.getPackageManager()).getClassName());
        assertEquals("https://www.app.example/awp/bus/home.html", intent.getData().getQueryParameter("url"));
    }

    @Test
    public void lookBaseInfoShowsVersionAndChannel() {
        click("look_base_info");
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        String text = message.getText().toString();
        // Version and channel must be separated by one blank line, with the channel taken from
        // BusConfig.appChannel.
        assertTrue(text, text.contains("version:1.0.1\n\nchannel:" + BusConfig.appChannel));
    }

    @Test
    public void hostFlagChoosesTheFaceVerificationEnvironment() {
        ListPreference hostFlag = (ListPreference) settings.findPreference("hostFlag");
        assertEquals("线上环境", hostFlag.getSummary());
        // Calls the change listener with value "2" as the framework would. The summary must then
        // switch from the first label to the second.
        hostFlag.getOnPreferenceChangeListener().onPreferenceChange(hostFlag, "2");
        assertEquals("测试环境", hostFlag.getSummary());
    }
}
