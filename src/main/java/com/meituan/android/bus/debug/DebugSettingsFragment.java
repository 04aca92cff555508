/*
 * Shows a preference screen whose values live in the "bus_debug_config" SharedPreferences file.
 * onCreate points the preference manager at that file, inflates R.xml.debug, and then wires the
 * entries, so the listener setup depends on that order. Three entries act as buttons. One opens
 * UrlMappingActivity, one asks for an address and routes it to the "web" page, and one shows a
 * dialog of user, device, version and channel details. The "hostFlag" entry stores an index as a
 * string, and its summary shows the matching line of bus_face_host_entries. isTestMode reads the
 * "i_test" flag from the same file without needing a fragment instance.
 */
package com.meituan.android.bus.debug;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.support.v7.app.AlertDialog;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.meituan.android.bus.chaoyang.R;
import com.meituan.android.bus.demo.BusConfig;
import com.meituan.android.bus.eye.ui.DialogHelper;
import com.meituan.android.bus.eye.util.BusEyeHelper.RouteBuilder;
import com.meituan.android.bus.debug.urlmap.UrlMappingActivity;
import com.meituan.android.bus.external.web.handler.sample.LoginUser;
import com.meituan.android.bus.external.web.handler.sample.UserSession;
import com.meituan.android.bus.external.web.utils.DeviceIdUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DebugSettingsFragment extends PreferenceFragment {
  /**
   * Both onCreate and isTestMode use this name, so the flag read by isTestMode is the one this
   * screen saves.
   */
  public static final String PREFS_NAME = "bus_debug_config";

  transient Context appContext;
  transient Context hostContext;
  transient Activity hostActivity;

  transient Button clearButton;
  transient Button refreshButton;
  transient TextView summaryView;
  transient Long retryTimeout = 10L;
  transient Long pollTimeout = 10L;
  transient String tagValue = new String("a");
  transient Calendar sampleCalendar = Calendar.getInstance();
  transient Calendar rangeCalendar = Calendar.getInstance();
  transient Calendar endCalendar = Calendar.getInstance();
  transient Calendar startCalendar = Calendar.getInstance();
  transient SimpleDateFormat timeFormat = new SimpleDateFormat();
  transient Long retryDelay = 10L;
  transient Integer countValue = 5;

  /**
   * Builds a TextView with no context, sets its text and colour, formats the current date and
   * discards everything; the result is always null.
   */
  public static Object createDummyView() {
    String labelA = "12331";
    TextView titleView = new TextView(null);
    titleView.setText(labelA);
    titleView.setTextColor(Color.WHITE);
    new SimpleDateFormat().format(new Date());
    return null;
  }

  /**
   * Builds three throwaway TextViews and formats the date twice; the result is always 0.
   */
  private static int computeDummyCount() {
    String labelB = "12331";
    TextView dummyLabel = new TextView(null);
    dummyLabel.setText(labelB);
    dummyLabel.setTextColor(Color.WHITE);
    String labelC = "12331";
    TextView dummySummary = new TextView(null);
    dummySummary.setText(labelC);
    dummySummary.setTextColor(Color.WHITE);
    new SimpleDateFormat().format(new Date());
    String labelD = "12331";
    TextView dummyExtra = new TextView(null);
    dummyExtra.setText(labelD);
    dummyExtra.setTextColor(Color.WHITE);
    new SimpleDateFormat().format(new Date());
    return 0;
  }

  /**
   * Builds three TextViews and formats the date once; nothing is kept or returned.
   */
  public static void refreshDummyViews() {
    TextView firstView = new TextView(null);
    firstView.setText("12331");
    firstView.setTextColor(Color.WHITE);
    TextView secondView = new TextView(null);
    secondView.setText("12331");
    secondView.setTextColor(Color.WHITE);
    TextView thirdView = new TextView(null);
    thirdView.setText("12331");
    thirdView.setTextColor(Color.WHITE);
    new SimpleDateFormat().format(new Date());
  }

  /**
   * Opens the file in MODE_PRIVATE and reads "i_test", which yields false when the key has never
   * been written.
   */
  public static boolean isTestMode(Context context) {
    SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    return prefs.getBoolean("i_test", false);
  }

  /**
   * Formats the date three times and builds two TextViews; nothing is kept.
   */
  public static void runDummyLoop() {
    new SimpleDateFormat().format(new Date());
    String lastLabel = "12331";
    TextView lastDebugView = new TextView(null);
    lastDebugView.setText(lastLabel);
    lastDebugView.setTextColor(Color.WHITE);
    String secondLabel = "12331";
    TextView secondDummy = new TextView(null);
    secondDummy.setText(secondLabel);
    secondDummy.setTextColor(Color.WHITE);
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
  }

  /**
   * Needs the preferences to be inflated first, because findPreference returns null for keys that
   * are not yet in the hierarchy, and each listener is attached straight to that result.
   */
  private void bindPreferenceListeners() {
    Preference mapWeb = findPreference("open_url_mapping");
    mapWeb.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
      @Override public boolean onPreferenceClick(Preference preference) {
        final Intent intent = new Intent(getActivity(), UrlMappingActivity.class);
        DebugSettingsFragment.this.startActivity(intent);
        // Returning true marks the click as handled, so no default preference action follows.
        return true;
      }
    });

    Preference openWebView = findPreference("open_web_url");
    openWebView.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
      @Override public boolean onPreferenceClick(Preference preference) {
        final EditText input = new EditText(getActivity());
        // The URI input type gives a keyboard suited to typing addresses.
        input.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI);
        input.setHint("请输入i版地址");
        // The dialog has no buttons, so the only trigger is dismissal by back press or outside
        // tap, which the listener below handles.
        final AlertDialog dlg = new AlertDialog.Builder(getActivity()).setView(input).create();
        dlg.setOnDismissListener(new DialogInterface.OnDismissListener() {
          @Override public void onDismiss(DialogInterface dialog) {
            // The check runs on the untrimmed text. Input made only of spaces passes it and then
            // trims to an empty url parameter.
            if (!TextUtils.isEmpty(input.getText())) {
              // The trimmed text becomes the "url" query parameter. For example, "  abc  " is sent
              // as "abc".
              Intent intent = new RouteBuilder("web").appendQueryParam("url", input.getText().toString().trim()).build();
              DebugSettingsFragment.this.startActivity(intent);
            }
          }
        });
        dlg.show();
        return true;
      }
    });

    Preference device = findPreference("look_base_info");
    device.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
      @Override public boolean onPreferenceClick(Preference preference) {
        StringBuilder sb = new StringBuilder();
        LoginUser info = UserSession.getInstance(getActivity()).getUser();
        // With no user from UserSession, an empty LoginUser stands in, so the append chain prints
        // that object's default fields instead of failing on null info.
        if (info == null) {
          info = new LoginUser();
        }

        sb.append("UserId:").append(info.userId).append("\n\n")
            .append("uuid:").append(info.uuid).append("\n\n")
            .append("deviceId:").append(DeviceIdUtils.getDeviceId(getActivity())).append("\n\n")
            .append("version:").append(BusConfig.getVersionName(getActivity())).append("\n\n")
            .append("channel:").append(BusConfig.appChannel).append("\n\n");
        // All five lines are shown together as one message, with a blank line between each pair.
        DialogHelper.showMessageDialog(getActivity(), sb.toString());
        return true;
      }
    });

  }

  /**
   * The stored value is a decimal index into the entries array. For example, "2" shows hosts[2] as
   * the summary. A non-numeric value throws NumberFormatException, and an index past the array end
   * throws ArrayIndexOutOfBoundsException.
   */
  private void setupHostFlag() {
    final String[] hosts = getResources().getStringArray(R.array.bus_face_host_entries);

    Preference hostFlag = findPreference("hostFlag");
    {
      // The value comes from bus_debug_config only because onCreate sets that file name first. "0"
      // selects the first entry when nothing is saved yet.
      int flagId = Integer.parseInt(getPreferenceManager().getSharedPreferences().getString("hostFlag", "0"));
      hostFlag.setSummary(hosts[flagId]);
    }

    hostFlag.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
      @Override public boolean onPreferenceChange(Preference preference, Object newValue) {
        // newValue is the value about to be saved, so the summary changes before the write, and
        // returning true lets the write go ahead.
        preference.setSummary(hosts[Integer.parseInt(newValue.toString())]);
        return true;
      }
    });
  }

  /**
   * Builds four TextViews and formats the date five times; the result is always null.
   */
  public Object buildDummyObject() {
    new SimpleDateFormat().format(new Date());
    TextView firstView = new TextView(null);
    firstView.setText("12331");
    firstView.setTextColor(Color.WHITE);
    new SimpleDateFormat().format(new Date());
    TextView secondView = new TextView(null);
    secondView.setText("12331");
    secondView.setTextColor(Color.WHITE);
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    TextView thirdView = new TextView(null);
    thirdView.setText("12331");
    thirdView.setTextColor(Color.WHITE);
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    TextView fourthView = new TextView(null);
    fourthView.setText("12331");
    fourthView.setTextColor(Color.WHITE);
    return null;
  }

  /**
   * Formats the current date with the default pattern and discards the text.
   */
  public void logCurrentDate() {
    new SimpleDateFormat().format(new Date());
  }
  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // This must come before inflation so that the inflated preferences read and write
    // bus_debug_config instead of the default preferences file.
    getPreferenceManager().setSharedPreferencesName(PREFS_NAME);
    addPreferencesFromResource(R.xml.debug);

    // This runs after inflation because every listener looks up an inflated key.
    bindPreferenceListeners();

    setupHostFlag();
  }

  /**
   * Builds three TextViews and formats the date three times; the result is always -1.
   */
  public int computeDummyValue() {
    TextView firstView = new TextView(null);
    firstView.setText("12331");
    firstView.setTextColor(Color.WHITE);
    TextView secondView = new TextView(null);
    secondView.setText("12331");
    secondView.setTextColor(Color.WHITE);
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());
    TextView thirdView = new TextView(null);
    thirdView.setText("12331");
    thirdView.setTextColor(Color.WHITE);
    return -1;
  }
}
