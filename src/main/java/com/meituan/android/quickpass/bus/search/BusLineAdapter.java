/*
 * Supplies rows for the search result ListView from a list of BusLineDetail: line name, start and
 * stop stations for the line's direction, and an optional nearest-station label. setLines swaps
 * the list and notifies the view. release, called when the activity is destroyed, drops the
 * context and clears the list. Rows are recycled through a ViewHolder stored as the view's tag.
 */
package com.meituan.android.quickpass.bus.search;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.google.common.collect.Lists;
import com.meituan.android.quickpass.bus.entity.BusLineDetail;
import com.meituan.android.quickpass.res.R;

import java.lang.ref.WeakReference;
import java.util.List;

public class BusLineAdapter extends BaseAdapter {

    private List<BusLineDetail> lines = Lists.newArrayList();
    /**
     * Held weakly so the adapter does not keep the activity alive; getView dereferences it to
     * inflate rows.
     */
    private WeakReference<Context> contextRef;


    public BusLineAdapter(Context context) {
        this(context, Lists.newArrayList());
    }

    public BusLineAdapter(Context context, List<BusLineDetail> lines) {
        contextRef = new WeakReference<>(context);
        this.lines = lines;
    }

    public List<BusLineDetail> getLines() {
        return lines;
    }

    public void setLines(List<BusLineDetail> lines) {
        // A null list is replaced with Lists.newArrayList(), so getCount and getView never dereference null.
        this.lines = lines == null ? Lists.newArrayList() : lines;
        notifyDataSetChanged();
    }

    public void clearLines() {
        // Clears the current list in place without notifying the ListView.
        lines.clear();
    }

    @Override
    public int getCount() {
        return lines.size();
    }

    @Override
    public Object getItem(int position) {
        return lines.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they shift whenever the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        ViewHolder holder;
        // New rows are inflated once and their TextViews cached in a ViewHolder; recycled rows
        // reuse the holder from the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(contextRef.get()).inflate(R.layout.quickpass_bus_search_listview_item, null);
            holder.lineName = (TextView) view.findViewById(R.id.tv_quickpass_bus_line_name);
            holder.station = (TextView) view.findViewById(R.id.tv_quickpass_bus_station);
            holder.nearbyStation = (TextView) view.findViewById(R.id.tv_quickpass_bus_nearly_station);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) convertView.getTag();
        }

        BusLineDetail line = lines.get(position);
        holder.lineName.setText(line.name);
        String station = line.getStartStopStationByDirection(line.direction);
        holder.station.setText(station);
        // Same label rule as the history rows in BusSearchActivity: blank unless current is
        // non-empty.
        holder.nearbyStation.setText(TextUtils.isEmpty(line.current) ? "" : "最近站点：" + line.current);
        return view;
    }

    public void release() {
        this.contextRef = null;
        clearLines();
    }

    static final class ViewHolder {

        TextView lineName;
        TextView station;
        TextView nearbyStation;
    }

}
