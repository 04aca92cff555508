/*
 * Keeps a debug list of URL mappings, each pairing a before address with an after address, and
 * lets the user add pairs and tick the ones in use. The full list and the ticked subset are stored
 * as JSON strings in ConfigStore under two keys. loadMappings reads them into allMappings and
 * selectedMappings, and onCreate runs it before building the list adapter. Each row's CheckBox
 * updates the selection and saves it at once. The add dialog appends a checked pair and saves the
 * full list, and removeAllMapping clears only the selection. After a reload the two lists are
 * linked by UrlMapItem.equals, not by identity.
 */
package com.meituan.android.bus.debug.urlmap;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Keep;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.meituan.android.bus.app.ui.BaseActivity;
import com.meituan.android.bus.chaoyang.R;
import com.meituan.android.bus.eye.util.ConfigStore;
import com.meituan.android.bus.eye.util.JsonUtils;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

public class UrlMappingActivity extends BaseActivity {
    // 用于存储所有待选域名映射的key
    private static final String SHOWN_PREF_KEY = "url_mapping_show";
    /**
     * Stores the JSON array written by saveSelectedMappings. removeAllMapping deletes this key
     * rather than storing an empty array, and loadMappings then reads the empty default.
     */
    public static final String SELECTED_PREF_KEY = "url_mapping_sel";
    transient TextView debugHostTextView;
    transient Activity debugOwnerActivity;
    transient InputStream debugInputStream;
    transient Activity debugParentActivity;
    transient Button debugActionButton;
    transient Context debugContext;
    transient TextView debugTitleView;
    transient Context debugAppContext;
    /**
     * Backing list of the adapter, in display order: stored entries first, then any default pair
     * not already present. addItem skips entries equal to an existing one, but the stored JSON is
     * added as it is.
     */
    private List<UrlMapItem> allMappings = new ArrayList<>();
    /**
     * Ticked subset. After loadMappings its elements are separately deserialized objects, so they
     * are matched to allMappings through equals. Entries ticked in the list are the same objects
     * the adapter shows.
     */
    private List<UrlMapItem> selectedMappings = new ArrayList<>();
    transient SimpleDateFormat debugTimestampFormat = new SimpleDateFormat();
    transient Integer debugRetryCount = 5;
    transient Calendar debugCalendar = Calendar.getInstance();
    transient Integer debugLimitCount = 5;
    transient SimpleDateFormat debugTimeFormat = new SimpleDateFormat();
    transient String debugTag = new String("a");
    transient Long debugDelayMillis = 10L;
    transient SimpleDateFormat debugFullDateFormat = new SimpleDateFormat();
    transient Calendar debugStartCalendar = Calendar.getInstance();

    /**
     * Assigned in onCreate. addMapping and removeAllMapping call notifyDataSetChanged on it, so
     * both depend on onCreate having run first.
     */
    private BaseAdapter adapter;

    private void loadMappings() {
        // Clearing first makes a repeated call rebuild the list instead of appending to it.
        allMappings.clear();
        // With the empty default, a first run skips parsing and starts from the two built-in pairs
        // only.
        String allMappingsJson = ConfigStore.get(this, SHOWN_PREF_KEY, "");
        try {
            if (!TextUtils.isEmpty(allMappingsJson)) {
                List<UrlMapItem> itemList = JsonUtils.fromJson(allMappingsJson, new TypeToken<List<UrlMapItem>>() {
                });
                if (itemList != null) {
                    allMappings.addAll(itemList);
                }
            }
            // The defaults are merged after the stored entries but not saved here; they reach
            // storage the next time saveMappings runs. Because this call sits inside the try, a
            // parse failure above skips the defaults for this load.
            addDefaultMappings();
        } catch (Exception e) {
            // After a failure, allMappings keeps whatever was added before the throw, and the
            // selected list is still read below.
            e.printStackTrace();
        }

        selectedMappings.clear();

        String selectedMappingsJson = ConfigStore.get(this, SELECTED_PREF_KEY, "");
        try {
            if (!TextUtils.isEmpty(selectedMappingsJson)) {
                List<UrlMapItem> itemList = JsonUtils.fromJson(selectedMappingsJson, new TypeToken<List<UrlMapItem>>() {
                });
                if (itemList != null) {
                    selectedMappings.addAll(itemList);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Copies the ticked state onto matching displayed items so their CheckBoxes start checked.
        // Every selected entry is compared with every displayed one. A selected entry with no
        // displayed match stays in selectedMappings and is written back by the next
        // saveSelectedMappings.
        for (UrlMapItem selectedMapping : selectedMappings) {
            for (UrlMapItem mapItem : allMappings) {
                if (selectedMapping.equals(mapItem)) {
                    // The flag is set on both objects because after deserialization they are
                    // distinct instances.
                    mapItem.selected = selectedMapping.selected = true;
                }
            }
        }
    }

    private void saveMappings() {
        // Replaces the whole stored array with the current list, including defaults merged in at
        // load time.
        ConfigStore.put(this, SHOWN_PREF_KEY, new Gson().toJson(allMappings));
    }

    private void saveSelectedMappings() {
        // Runs after every CheckBox change, so storage follows each toggle immediately.
        ConfigStore.put(this, SELECTED_PREF_KEY, new Gson().toJson(selectedMappings));
    }

    private void addItem(UrlMapItem item) {
        // Equality decides duplicates, so re-adding an existing pair or a default leaves the list
        // unchanged without any message.
        if (!allMappings.contains(item)) {
            allMappings.add(item);
        }

    }

    /**
     * These two fixed pairs are offered on every load. Once saved, addItem finds them in the
     * stored list and does not repeat them.
     */
    private void addDefaultMappings(){
        UrlMapItem item = new UrlMapItem("https://www.app.example/awp/quic/bus","http://quic-test.staging.example");
        addItem(item);
        item = new UrlMapItem("https://www.app.example/awp","http://web.staging.example");
        addItem(item);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bus_debug_url_mapping);

        // Must run before the adapter is set so that the first getCount sees the loaded list.
        loadMappings();

        ListView listView = (ListView) findViewById(R.id.lv);
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return allMappings.size();
            }

            @Override
            public Object getItem(int position) {
                return allMappings.get(position);
            }

            @Override
            public long getItemId(int position) {
                // The position doubles as the id, so ids shift when items are inserted before a
                // row.
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {

                // Each call inflates a new row and does not reuse convertView, so every bound row
                // gets its own CheckBox and listener.
                View root = View.inflate(UrlMappingActivity.this, R.layout.bus_debug_url_mapping_item, null);
                final UrlMapItem mapItem = (UrlMapItem) getItem(position);
                ((TextView) root.findViewById(R.id.before)).setText(mapItem.before);
                ((TextView) root.findViewById(R.id.after)).setText(mapItem.after);
                CheckBox checkBox = (CheckBox) root.findViewById(R.id.cb);
                // The checked state is set before the listener is attached, so restoring it does
                // not call setItemSelected or save anything.
                checkBox.setChecked(mapItem.selected);
                checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // mapItem is the displayed object captured for this row, so the toggle
                        // changes the same instance the adapter renders.
                        setItemSelected(mapItem, isChecked);
                        saveSelectedMappings();
                    }
                });
                return root;
            }

            // Keeps selectedMappings free of entries that are equal to each other. Unticking
            // removes the first equal entry, which also drops a deserialized copy loaded at
            // startup.
            private void setItemSelected(UrlMapItem mapItem, boolean selected) {
                mapItem.selected = selected;
                if (selected) {
                    if (!selectedMappings.contains(mapItem)) {
                        selectedMappings.add(mapItem);
                    }
                } else {
                    selectedMappings.remove(mapItem);
                }
            }
        };

        listView.setAdapter(adapter);
    }

    /**
     * Formats the current date with the default pattern and discards it, builds a TextView with a
     * null Context and fixed text and color, then returns null.
     */
    Object createSampleObject() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(0xffffffff);
        return null;
    }

    @Keep
    public void addMapping(View view) {
        // No buttons are set on the builder. Input is read in the dismiss listener, which runs
        // however the dialog is closed.
        final AlertDialog dialog = new AlertDialog.Builder(this)
                .setView(R.layout.bus_debug_url_mapping_add)
                .setTitle("请输入域名映射")
                .create();
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog1) {
                EditText before = (EditText) dialog.findViewById(R.id.before);
                EditText after = (EditText) dialog.findViewById(R.id.after);
                // findViewById on the dialog returns null when a field is missing from its layout,
                // and in that case nothing is added.
                if (before != null && after != null) {
                    try {
                        Editable beforeTxt = before.getText();
                        Editable afterTxt = after.getText();
                        // 仅接受以 http、https 或 ftp 开头的地址
                        Pattern pattern = Pattern.compile("^([hH][tT]{2}[pP]:/*|[hH][tT]{2}[pP][sS]:/*|[fF][tT][pP]:/*)(([A-Za-z0-9-~]+).)+([A-Za-z0-9-~/])+(\\??(([A-Za-z0-9-~]+=?)([A-Za-z0-9-~]*)&?)*)$");
                        // Both fields must match, so each must start with http, https or ftp in
                        // any letter case, followed by any number of slashes. The match runs on
                        // the raw text, but the stored values are trimmed copies. Input that does
                        // not match is dropped silently, and any exception is swallowed below.
                        if (pattern.matcher(beforeTxt).matches() && pattern.matcher(afterTxt).matches()) {
                            addItem(new UrlMapItem(beforeTxt.toString().trim(), afterTxt.toString().trim()));
                            // The full list is saved before the adapter refresh, so the new row is
                            // already stored when it appears at the end.
                            saveMappings();
                            adapter.notifyDataSetChanged();
                        }
                    } catch (Exception ignored) {
                    }
                }
            }
        });
        dialog.show();


    }

    /**
     * Builds five TextViews with a null Context and formats the date three times, then returns
     * null.
     */
    Object buildPlaceholderRow() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(0xffffffff);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(0xffffffff);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(0xffffffff);
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(0xffffffff);
        return null;
    }

    @Keep
    public void removeAllMapping(View view) {
        // Only the selection is cleared; allMappings and its stored key stay as they are.
        selectedMappings.clear();
        for(UrlMapItem mapItem :allMappings){
            mapItem.selected = false;
        }
        // The key is removed rather than set to an empty array, and loadMappings treats a missing
        // key as the empty default.
        ConfigStore.remove(this,SELECTED_PREF_KEY);
        // Rebinding creates new rows that call setChecked(false) before their listeners are
        // attached, so this triggers no further save.
        adapter.notifyDataSetChanged();
    }


    /**
     * Static, so it cannot reach the instance lists. It always returns 0 after building six
     * TextViews and formatting the date five times.
     */
    static int countRows() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(0xffffffff);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(0xffffffff);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(0xffffffff);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        TextView textView6 = new TextView(null);
        textView6.setText("12331");
        textView6.setTextColor(0xffffffff);
        return 0;
    }

    static Object logDemoDates() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    static void buildDebugViews() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(0xffffffff);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(0xffffffff);
    }

    private void buildDateViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(0xffffffff);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(0xffffffff);
    }

    private Object createDebugPlaceholder() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(0xffffffff);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(0xffffffff);
        return null;
    }

    /**
     * Always returns 0 after six TextViews and three discarded date formats.
     */
    private static int computeDebugCode() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(0xffffffff);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(0xffffffff);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(0xffffffff);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(0xffffffff);
        TextView textView5 = new TextView(null);
        textView5.setText("12331");
        textView5.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        TextView textView6 = new TextView(null);
        textView6.setText("12331");
        textView6.setTextColor(0xffffffff);
        return 0;
    }

    /**
     * Public and static. It builds four TextViews, formats the date three times and returns null.
     */
    public static Object buildLayoutList() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(0xffffffff);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(0xffffffff);
        TextView textView4 = new TextView(null);
        textView4.setText("12331");
        textView4.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    public static Object buildLayoutPlaceholder() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(0xffffffff);
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(0xffffffff);
        return null;
    }

    /**
     * Writes no field. It only builds three local TextViews and formats the date four times.
     */
    public void initDebugTexts() {
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(0xffffffff);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        TextView textView3 = new TextView(null);
        textView3.setText("12331");
        textView3.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }
}
