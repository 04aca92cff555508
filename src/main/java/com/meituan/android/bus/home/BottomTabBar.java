/*
 * Builds and runs a row of bottom tabs in a container ViewGroup. addTab inflates one item view per
 * TabInfo, gives it local selector icons that icons fetched with Picasso may later replace, and
 * sends its clicks through a handler chain. Selection by selectTabAt, by a local broadcast naming
 * a tab id, or by addTab for a tab already flagged selected ends in selectTab. selectTab flips the
 * views' selected state, sets the status bar mode and records selectedTabId. Positions index both
 * the tabs list and the container's children, so views must be added in list order, and the
 * receiver registered in the constructor is released by unregisterTabReceiver.
 */
package com.meituan.android.bus.home;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meituan.android.bus.chaoyang.R;
import com.meituan.android.bus.eye.ui.DrawableUtils;
import com.meituan.android.bus.demo.BusConfig;
import com.meituan.android.bus.external.web.utils.StatusBarUtils;
import com.meituan.android.bus.home.tab.AgreementTabHandler;
import com.meituan.android.bus.home.tab.LoginTabHandler;
import com.meituan.android.bus.home.tab.TabHandler;
import com.meituan.android.bus.home.tab.TabItemClickHandler;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Bottom tab bar.
 * <ul>
 * <li>Responsible for tab item UI setup.</li>
 * <li>Responsible for tab selection state change based strategy.</li>
 * </ul>
 */
public class BottomTabBar {

    /**
     * Listener for listening tab selected event.
     */
    interface TabSelectListener {

        /**
         * Invoked while tab was selected.
         *
         * @param tabInfo Information for tab selected.
         * @param index   Position for tab selected.
         */
        void onTabSelected(TabInfo tabInfo, int index);
    }

    transient Button primaryButton;
    transient Button secondaryButton;
    transient Activity hostActivity;
    transient Activity parentActivity;
    transient TextView titleView;
    transient Activity callerActivity;
    transient Calendar calendar = Calendar.getInstance();
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Integer defaultCount = 5;
    transient Calendar startCalendar = Calendar.getInstance();
    transient Calendar endCalendar = Calendar.getInstance();
    transient Calendar selectedCalendar = Calendar.getInstance();

    /**
     * Notified by selectTabAt before the views change; while null, selection runs with no
     * callback, and a selection made by addTab never reaches it.
     */
    private TabSelectListener listener;

    /**
     * Copied in the constructor so later changes to the caller's list cannot shift positions;
     * entry i must describe the container's child i, since selectTab and indexOf map between them
     * by index.
     */
    private List<TabInfo> tabs;

    private View container;

    /**
     * Id of the tab last passed to selectTab, null until then; onTabClicked compares against it to
     * drop clicks on the tab already shown.
     */
    private String selectedTabId;

    private Context context;

    /**
     * Kept so unregisterTabReceiver can remove the same instance that the constructor registered.
     */
    private TabChangeReceiver receiver;

    /**
     * Head of the click handler chain; onTabClicked hands every click on an unselected tab to it.
     */
    private TabHandler controller;

    /**
     * Tab id to drawable resource id, filled once by buildIconMaps; an id with no entry becomes
     * resource 0 in bindTab.
     */
    private Map<String, Integer> normalIcons;
    private Map<String, Integer> activeIcons;

    /**
     * The receiver is registered here, before any tab view exists, and stays registered until
     * unregisterTabReceiver; the icon maps and the handler chain are built here so addTab and
     * later clicks can use them.
     */
    BottomTabBar(View container, List<TabInfo> tabs, FragmentManager fragmentManager) {
        this.container = container;
        this.context = container.getContext();
        this.tabs = new ArrayList<>(tabs);
        this.receiver = new TabChangeReceiver();
        this.receiver.registerTabReceiver();
        buildIconMaps();
        initController(fragmentManager);
    }

    private void buildIconMaps() {
        normalIcons = new HashMap<>();
        activeIcons = new HashMap<>();
        // In debug mode only the home and user-center ids get local icons, so every other tab
        // starts with resource 0 and shows an icon only once its fetched images arrive.
        if (BusConfig.isDebugMode()) {
            normalIcons.put(TabInfo.HOME_PAGE, R.drawable.bus_ic_home1);
            activeIcons.put(TabInfo.HOME_PAGE, R.drawable.bus_ic_home_active1);
            normalIcons.put(TabInfo.USER_CENTER, R.drawable.bus_ic_user1);
            activeIcons.put(TabInfo.USER_CENTER, R.drawable.bus_ic_user_active1);
        } else {
            normalIcons.put(TabInfo.HOME_PAGE, R.drawable.bus_ic_home);
            normalIcons.put(TabInfo.SCAN_QR_CODE, R.drawable.bus_ic_take_bus);
            normalIcons.put(TabInfo.CUSTOM_BUS, R.drawable.bus_ic_custom_bus);
            normalIcons.put(TabInfo.REAL_BUS, R.drawable.bus_ic_real_time_bus);
            normalIcons.put(TabInfo.USER_CENTER, R.drawable.bus_ic_user);

            activeIcons.put(TabInfo.HOME_PAGE, R.drawable.bus_ic_home_active);
            activeIcons.put(TabInfo.SCAN_QR_CODE, R.drawable.bus_ic_take_bus_active);
            activeIcons.put(TabInfo.CUSTOM_BUS, R.drawable.bus_ic_custom_bus_active);
            activeIcons.put(TabInfo.REAL_BUS, R.drawable.bus_ic_real_time_bus_active);
            activeIcons.put(TabInfo.USER_CENTER, R.drawable.bus_ic_user_active);
        }
    }

    /**
     * Builds a two-entry selector: the active drawable goes with the pressed state on the enlarged
     * tab and with the selected state on any other tab, and the normal drawable covers everything
     * else. With five tabs, position 2 shows its active icon only while pressed, so it does not
     * stay highlighted after being selected.
     */
    private StateListDrawable buildIconSelector(TabInfo tabInfo, Drawable normalDrawable, Drawable activeDrawable) {
        int position = indexOf(tabInfo);
        StateListDrawable stateListDrawable = new StateListDrawable();
        stateListDrawable.addState(
                isSpecialPosition(position) ?
                        new int[]{android.R.attr.state_pressed} : new int[]{android.R.attr.state_selected},
                activeDrawable);
        // StateListDrawable picks the first entry whose states match, and an empty state set
        // matches everything, so this fallback must stay last or the active drawable would never
        // show.
        stateListDrawable.addState(new int[]{}, normalDrawable);
        return stateListDrawable;
    }

    /**
     * Handlers run as a chain: login check, then agreement check, then the click handler that
     * calls back into this bar. Each handler decides whether to pass the click to the next.
     */
    private void initController(FragmentManager fragmentManager) {
        controller = new LoginTabHandler();
        TabHandler agreementTabHandler = new AgreementTabHandler(fragmentManager);
        controller.setNext(agreementTabHandler);
        agreementTabHandler.setNext(new TabItemClickHandler(this));
    }

    /**
     * Turns an already bound tab into the enlarged one: clears the white background, sizes the
     * icon square to the big-image dimension, removes the text's top margin and gives the item the
     * taller big-tab height. It must run after bindTab, whose background and layout params it
     * overwrites.
     */
    private void applyBigTabLayout(View viewGroup) {
        viewGroup.setBackground(null);

        ImageView imageView = (ImageView) viewGroup.findViewById(android.support.coreui.R.id.icon);
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        layoutParams.width = layoutParams.height =
                viewGroup.getResources()
                        .getDimensionPixelOffset(R.dimen.home_bottom_tab_big_image_size);
        imageView.setLayoutParams(layoutParams);

        View textView = viewGroup.findViewById(android.support.coreui.R.id.text);
        ViewGroup.MarginLayoutParams textParams = (ViewGroup.MarginLayoutParams) textView.getLayoutParams();
        textParams.topMargin = 0;
        textView.setLayoutParams(textParams);

        // Width 0 with weight 1 keeps the enlarged tab's share of the row equal to the others;
        // only its height differs.
        LinearLayout.LayoutParams linearLayoutParams =
                new LinearLayout.LayoutParams(0, viewGroup.getContext().getResources()
                        .getDimensionPixelOffset(R.dimen.home_bottom_tab_big));
        linearLayoutParams.weight = 1;
        viewGroup.setLayoutParams(linearLayoutParams);
    }

    /**
     * Sets the item's size, icon and label. A selector of local resource icons is shown at once,
     * then two Picasso loads try to replace both halves with data.normalIcon and data.activeIcon.
     */
    private void bindTab(final View viewGroup, final TabInfo data) {
        viewGroup.setBackgroundColor(Color.WHITE);
        LinearLayout.LayoutParams params =
                new LinearLayout.LayoutParams(0, viewGroup.getContext()
                        .getResources().getDimensionPixelOffset(R.dimen.home_bottom_tab));
        // Width 0 with weight 1 splits the row evenly, so with four tabs each item gets a quarter
        // of the width.
        params.weight = 1;
        viewGroup.setLayoutParams(params);
        final ImageView iconView =
                (ImageView) viewGroup.findViewById(android.support.coreui.R.id.icon);
        // Ids missing from the maps fall back to resource 0, which is passed to
        // DrawableUtils.getDrawableSafe as is.
        int preImageId = normalIcons.get(data.id) == null ? 0 : normalIcons.get(data.id);
        int activeImageId = activeIcons.get(data.id) == null ? 0 : activeIcons.get(data.id);
        Drawable normalDrawable = DrawableUtils.getDrawableSafe(context, preImageId);
        Drawable activeDrawable = DrawableUtils.getDrawableSafe(context, activeImageId);
        // The local selector is shown first so the tab has an icon while the network loads run,
        // and keeps it if they fail.
        iconView.setImageDrawable(buildIconSelector(data, normalDrawable, activeDrawable));

        // fetch both network icons in parallel and swap them in once loaded
        final Drawable[] drawables = new Drawable[]{null, null};
        // Off-screen ImageView used only as Picasso's target, so the loaded drawable can be read
        // back with getDrawable rather than shown directly.
        final ImageView iconPre4FetchView = new ImageView(viewGroup.getContext());
        Picasso.get().load(data.normalIcon).into(iconPre4FetchView, new Callback() {
            @Override
            public void onSuccess() {
                drawables[0] = iconPre4FetchView.getDrawable();
                Drawable another = DrawableUtils.getDrawableSafe(context, activeImageId);
                if (drawables[1] != null) {
                    another = drawables[1];
                }
                if (another != null) {
                    iconView.setImageDrawable(buildIconSelector(data, drawables[0], another));
                }
            }

            @Override
            public void onError(Exception e) {
            }
        });
        final ImageView iconActive4FetchView = new ImageView(viewGroup.getContext());
        Picasso.get()
                .load(data.activeIcon)
                .into(iconActive4FetchView, new Callback() {
                    @Override
                    public void onSuccess() {
                        drawables[1] = iconActive4FetchView.getDrawable();
                        Drawable another = DrawableUtils.getDrawableSafe(context, preImageId);
                        if (drawables[0] != null) {
                            another = drawables[0];
                        }
                        if (another != null) {
                            iconView.setImageDrawable(buildIconSelector(data, another, drawables[1]));
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                    }
                });

        final TextView textView = (TextView) viewGroup.findViewById(android.support.coreui.R.id.text);
        textView.setText(data.text);
        // Label color follows the item's selected state through the ColorStateList from
        // buildTextColors.
        textView.setTextColor(buildTextColors(viewGroup, data));
    }

    /**
     * Clicks on the tab whose id equals selectedTabId stop here; any other click goes to the chain
     * with the item view and the position given to addTab.
     */
    private void onTabClicked(View view, TabInfo tabInfo, int index) {
        if (TextUtils.equals(selectedTabId, tabInfo.id)) {
            return;
        }
        controller.handle(tabInfo, index, view);
    }

    /**
     * Moves the selection to selectedTab. It clears the selected state on child views whose
     * TabInfo is flagged selected, picks the status bar mode from the tab id, then selects the
     * child at the tab's list index and records the tab. The context is cast to Activity, so the
     * container must belong to an Activity.
     */
    private void selectTab(TabInfo selectedTab) {
        ViewGroup parent = ((ViewGroup) container);
        // The loop is bounded by the child count, so while only some tabs have been added only
        // those children are visited.
        for (int i = 0; i < parent.getChildCount(); i++) {
            TabInfo tabInfo = tabs.get(i);
            if (tabInfo.selected){
                parent.getChildAt(i).setSelected(false);
            }
        }
            // Real-time bus, user-center and custom-bus tabs switch the status bar to dark mode;
            // every other id clears it.
            switch (selectedTab.id) {
                case TabInfo.REAL_BUS:
                case TabInfo.USER_CENTER:
                case TabInfo.CUSTOM_BUS:
                    StatusBarUtils.setDarkStatusBarMode((Activity) context);
                    break;
                default:
                    StatusBarUtils.clearDarkStatusBarMode((Activity) context);
                    break;
            }

        // indexOf returns 0 for a tab not in the list, so such a tab selects the first child.
        parent.getChildAt(indexOf(selectedTab)).setSelected(true);
        selectedTab.selected = true;
        selectedTabId = selectedTab.id;
    }

    /**
     * Listens for the local change-tab action, whose string extra "data" holds a JSON object with
     * an "id" field. It selects the first tab with that id through selectTabAt, which also
     * notifies the listener; for example, if tabs[3] has the id named in the JSON, position 3 is
     * selected.
     */
    private class TabChangeReceiver extends BroadcastReceiver {

        private static final String ACTION_CHANGE_TAB = "tychebus:changeTabById";

        /**
         * Registered with LocalBroadcastManager, so only broadcasts sent through that manager in
         * this process arrive.
         */
        void registerTabReceiver() {
            LocalBroadcastManager.getInstance(BottomTabBar.this.context)
                    .registerReceiver(this, new IntentFilter(ACTION_CHANGE_TAB));
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // A null intent, another action, or an empty or absent extra ends the handling with no
            // change.
            if (intent == null) {
                return;
            }
            if (!ACTION_CHANGE_TAB.equals(intent.getAction())) {
                return;
            }
            String data = intent.getStringExtra("data");
            if (TextUtils.isEmpty(data)) {
                return;
            }
            try {
                JSONObject object = new JSONObject(data);
                // getString throws JSONException when "id" is missing, and the JSONObject
                // constructor does so for malformed text; both are caught below and the selection
                // stays as it is.
                String tabId = object.getString("id");
                int position = -1;
                for (int i = 0; i < tabs.size(); i++) {
                    TabInfo tab = tabs.get(i);
                    // Null entries are skipped; an id that matches no tab leaves position at -1
                    // and nothing is selected.
                    if (tab == null) {
                        continue;
                    }
                    if (TextUtils.equals(tab.id, tabId)) {
                        position = i;
                        break;
                    }
                }
                if (position != -1) {
                    selectTabAt(position);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns the first position whose entry equals tab; a tab not in the list yields 0 rather
     * than -1, and callers use the result directly as a child index.
     */
    private int indexOf(TabInfo tab) {
        for (int i = 0; i < tabs.size(); i++) {
            if (tab.equals(tabs.get(i))) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Pairs the selected state with activeColor and every other state with normalColor; the
     * selected entry comes first because ColorStateList uses the first matching state set. If
     * either string fails to parse, both colors fall back to the blue and black resources, so a
     * valid activeColor with an unparsable normalColor still gets the resource blue.
     */
    private ColorStateList buildTextColors(View container, TabInfo tabInfo) {
        int[][] textColorStates = {
                {android.R.attr.state_selected},
                {}
        };
        int[] textColors;
        try {
            textColors = new int[]{Color.parseColor(tabInfo.activeColor), Color.parseColor(tabInfo.normalColor)};
        } catch (Exception e) {
            textColors = new int[]{ContextCompat.getColor(container.getContext(), R.color.bus_common_theme_blue), ContextCompat.getColor(container.getContext(), R.color.bus_black3)};
        }
        return new ColorStateList(textColorStates, textColors);
    }

    /**
     * Removes the receiver registered in the constructor; it returns without doing anything when
     * the container or its context is null.
     */
    void unregisterTabReceiver() {
        if (container == null || container.getContext() == null) {
            return;
        }
        LocalBroadcastManager.getInstance(container.getContext()).unregisterReceiver(receiver);
    }

    /**
     * Selects tab at position provided.
     *
     * @param pos Tab index to select.
     */
    public void selectTabAt(int pos) {
        // Calls the listener first and then selectTab. Unlike a click, it skips both the handler
        // chain and the check against selectedTabId, and pos must be valid for tabs or List.get
        // throws IndexOutOfBoundsException.
        if (listener != null) {
            listener.onTabSelected(tabs.get(pos), pos);
        }
        selectTab(tabs.get(pos));
    }

    /**
     * Appends tab at the end of tabs.
     *
     * @param tabInfo Tab to add.
     * @param pos     Position of the tab.
     */
    void addTab(final TabInfo tabInfo, final int pos) {
        // pos is kept for the click handler and the enlarged-tab check but does not decide where
        // the view goes. The view is always appended, so pos should equal the child's index for
        // index-based selection to match.
        View viewGroup = View.inflate(container.getContext(), R.layout.bus_home_tab_item, null);
        viewGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTabClicked(v, tabInfo, pos);
            }
        });
        ((ViewGroup) container).addView(viewGroup);
        // bindTab runs after addView, and applyBigTabLayout then overrides its background and size
        // for the enlarged position; reversing these two steps would lose the big layout.
        bindTab(viewGroup, tabInfo);
        if (isSpecialPosition(pos)) {
            applyBigTabLayout(viewGroup);
        }

        // A tab flagged selected is selected at once through selectTab, so the listener is not
        // told about this initial choice.
        viewGroup.setSelected(false);
        if (tabInfo.selected) {
            selectTab(tabInfo);
        }
    }

    /**
     * The enlarged tab is the middle one, only when there are exactly 3 or 5 tabs and envType is
     * not 1; for 5 tabs that is position 2.
     */
    private boolean isSpecialPosition(int position) {
        if (BusConfig.envType == BusConfig.ENV_TEST) {
            return false;
        }
        // The count is the full tabs list size, not the number of views added so far; for example,
        // 3 tabs enlarge index 1, while 4 tabs enlarge none.
        if (tabs.size() == 3) {
            return position == 1;
        } else if (tabs.size() == 5) {
            return position == 2;
        }
        return false;
    }

    /**
     * Replaces any earlier listener; passing null stops the callbacks.
     */
    void setTabSelectListener(TabSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Builds a TextView with a null Context, sets a fixed label and color -1 (opaque white as an
     * ARGB int), then formats the current date with the default pattern. Every result is
     * discarded, and no field is read or written.
     */
    public static void warmUpLabel() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Repeats the steps of warmUpLabel for eight TextViews and three date formats, then returns
     * null.
     */
    private static Object warmUpLabels() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(-1);
        TextView view7 = new TextView(null);
        view7.setText("12331");
        view7.setTextColor(-1);
        return null;
    }

    /**
     * Same steps for three TextViews and six date formats, all discarded; always returns 0.
     */
    static int warmUpFormats() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Same steps for two date formats and two TextViews, all discarded.
     */
    public static void warmUpDates() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
    }

    /**
     * Same steps for five TextViews and two date formats, all discarded; always returns 0.
     */
    private static int warmUpViews() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Instance method that uses no instance state: two date formats and two TextViews, discarded,
     * then null.
     */
    public Object createDummyLabels() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        return null;
    }

    /**
     * Six TextViews and three date formats built the same way and discarded; always returns null
     * and touches no field.
     */
    Object createDummyViews() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Two date formats and one TextView, discarded; always returns -1.
     */
    public int getDummyIndex() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        return -1;
    }

    /**
     * Five TextViews and six date formats, discarded; always returns -1.
     */
    int getDummyPosition() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        return -1;
    }

}
