/*
 * Supplies an ExpandableListView with nearby stations as groups and the bus lines at each station
 * as children. Each group is a BusLineList, and its line list provides that group's children. The
 * count, child and view methods all index into the same groups list. setGroups replaces that list
 * and clearData empties it in place. The Context is held weakly and read at bind time for
 * inflation, strings and colours, so release clears it along with the data.
 */
package com.meituan.android.quickpass.bus.home.eye;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.google.common.collect.Lists;
import com.meituan.android.quickpass.bus.entity.BusLineDetail;
import com.meituan.android.quickpass.bus.entity.BusLineList;
import com.meituan.android.quickpass.common.ListUtils;
import com.meituan.android.quickpass.common.Logger;
import com.meituan.android.quickpass.common.CommonUtils;
import com.meituan.android.quickpass.res.R;

import java.lang.ref.WeakReference;
import java.util.List;

@SuppressLint("InflateParams")
public class NearbyStationAdapter extends BaseExpandableListAdapter {

    /**
     * Held weakly so the adapter does not keep the Activity alive; each view method reads it with
     * get() when binding a row.
     */
    private WeakReference<Context> contextRef;
    private List<BusLineList> groups = Lists.newArrayList();

    /**
     * Starts with an empty, mutable list so getGroupCount and clearData work before any data
     * arrives.
     */
    NearbyStationAdapter(Context context) {
        this(context, Lists.newArrayList());
    }

    NearbyStationAdapter(Context context, List<BusLineList> groups) {
        contextRef = new WeakReference<>(context);
        // The caller's list is stored as is, not copied, so later changes to it show through the
        // adapter.
        this.groups = groups;
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<BusLineList> getGroups() {
        return groups;
    }

    public void setGroups(List<BusLineList> groups) {
        // A null list is ignored: the previous groups stay and no refresh is sent.
        if (groups == null) {
            return;
        }
        this.groups = groups;

        // Makes the list view re-query counts and rebind rows from the new list.
        notifyDataSetChanged();
    }

    /**
     * Empties every group's line list and then the group list itself, in place. Because setGroups
     * stores the caller's list, this also empties that list for anyone else holding it. No
     * notifyDataSetChanged is sent here.
     */
    public void clearData() {
        for (BusLineList busLineList : groups) {
            if (!ListUtils.isEmpty(busLineList.line)) {
                busLineList.line.clear();
            }
        }

        groups.clear();
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // A bad position is logged and turned into null rather than thrown; an empty or null line
        // list also gives null.
        try {
            List<BusLineDetail> lines = groups.get(groupPosition).line;
            if (!ListUtils.isEmpty(lines)) {
                return lines.get(childPosition);
            }
        } catch (Exception e) {
            Logger.verbose(e);
        }
        return null;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are just positions, which matches hasStableIds returning false.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder childViewHolder;

        // On first use, inflates the row and caches its three text views in a holder stored as the
        // tag; recycled rows reuse that holder.
        if (convertView == null) {
            childViewHolder = new ChildViewHolder();
            convertView = LayoutInflater.from(contextRef.get()).inflate(R.layout.quickpass_bus_nearbystation_exp_listview_child_item, null);
            childViewHolder.lineName = (TextView) convertView.findViewById(R.id.tv_quickpass_exp_line_name);
            childViewHolder.nextStation = (TextView) convertView.findViewById(R.id.tv_quickpass_exp_next_station);
            childViewHolder.stateText = (TextView) convertView.findViewById(R.id.tv_quickpass_exp_state);
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }

        try {
            // A bad position or a missing line list throws here and is only logged, so the
            // recycled row keeps what it showed before.
            BusLineDetail child = groups.get(groupPosition).line.get(childPosition);
            if (child != null) {
                childViewHolder.lineName.setText(child.name);
                String nextStation = "";
                // The next-station text gets a fixed prefix only when it is non-empty; otherwise
                // the field is set to empty so a recycled row loses stale text.
                if (!TextUtils.isEmpty(child.next)) {
                    nextStation = "下一站·" + child.next;
                }
                childViewHolder.nextStation.setText(nextStation);

                // With no status detail, or no status in it, the row shows the common wait string
                // in the neutral colour.
                if (child.statusDetail == null || child.statusDetail.status == null) { //等待
                    childViewHolder.stateText.setText(contextRef.get().getString(R.string.quickpass_bus_common_wait));
                    childViewHolder.stateText.setTextColor(contextRef.get().getResources().getColor(R.color.color_333333));
                } else {
                    //公交状态
                    CharSequence stateText = (child.statusDetail.getStatusAndStopsDescription());
                    childViewHolder.stateText.setText(stateText);

                    // Arriving and arrived use the highlight colour; every other status falls back
                    // to the neutral colour, which also resets a recycled row that was
                    // highlighted.
                    switch (child.statusDetail.status) {
                        case ARRIVING:
                        case ARRIVED:
                            childViewHolder.stateText.setTextColor(contextRef.get().getResources().getColor(R.color.color_fc8c4b));
                            break;
                        default:
                            childViewHolder.stateText.setTextColor(contextRef.get().getResources().getColor(R.color.color_333333));
                    }
                }
            }
        } catch (Exception e) {
            Logger.verbose(e);
        }

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        try {
            // A null line list counts as zero children, and so does an out-of-range group
            // position.
            List<BusLineDetail> lines = groups.get(groupPosition).line;
            if (lines != null) {
                return lines.size();
            }
        } catch (Exception e) {
            Logger.verbose(e);
        }
        return 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        // Indexes directly, so callers must pass a position below getGroupCount().
        return groups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder groupViewHolder;

        if (convertView == null) {
            groupViewHolder = new GroupViewHolder();
            convertView = LayoutInflater.from(contextRef.get()).inflate(R.layout.quickpass_bus_nearbystation_exp_listview_parent_item, null);
            groupViewHolder.topLine = convertView.findViewById(R.id.view_quickpass_top_line);
            groupViewHolder.parentName = (TextView) convertView.findViewById(R.id.tv_quickpass_exp_parent_name);
            groupViewHolder.distanceText = (TextView) convertView.findViewById(R.id.tv_quickpass_exp_parent_dis);
            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }
        BusLineList group = groups.get(groupPosition);

        // Only the first group gets the fixed suffix; for example, position 0 shows the name plus
        // the suffix and position 1 shows the bare name.
        String stationName = groupPosition != 0 ? group.name : group.name + "（离我最近）";
        groupViewHolder.parentName.setText(stationName);
        groupViewHolder.distanceText.setText(CommonUtils.formatCount(group.distance));
        // The divider above a row is hidden for the first group only, so nothing draws above the
        // top row.
        groupViewHolder.topLine.setVisibility(groupPosition == 0 ? View.GONE : View.VISIBLE);
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Drops the context before clearing the data; the fragment calls this from onDestroy.
     */
    public void release() {
        contextRef.clear();
        clearData();
    }

    /**
     * Caches a group row's views in the row's tag so recycled rows skip findViewById.
     */
    static final class GroupViewHolder {
        TextView parentName;
        TextView distanceText;
        View topLine;
    }

    /**
     * Caches a child row's three text views in the row's tag for reuse.
     */
    static final class ChildViewHolder {
        TextView lineName;
        TextView nextStation;
        TextView stateText;
    }
}
