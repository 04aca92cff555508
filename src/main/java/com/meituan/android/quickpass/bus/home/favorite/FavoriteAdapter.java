/*
 * Shows favourite bus lines in a RecyclerView. Each row gets the line name, start-stop text for
 * the line's direction, an optional nearest-station note, and a status text coloured by arrival
 * state. The list can be replaced with setLines, read back or cleared. Clicks and long clicks on
 * rows go to one listener, which must be set before the first tap. The context is held weakly and
 * dropped by release, so no rows may be created or bound after that call.
 */
package com.meituan.android.quickpass.bus.home.favorite;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.common.collect.Lists;
import com.meituan.android.quickpass.bus.entity.BusLineDetail;
import com.meituan.android.quickpass.config.R;

import java.lang.ref.WeakReference;
import java.util.List;

public class FavoriteAdapter extends RecyclerView.Adapter {
  /**
   * Weak, so the adapter does not keep the activity alive; row creation and binding read it
   * through get.
   */
  private WeakReference<Context> contextRef;

  private List<BusLineDetail> lines;

  private ItemListener listener;

  FavoriteAdapter(Context context) {
    // Starts with an empty mutable list so clearLines and getItemCount work before any setLines.
    this(context, Lists.<BusLineDetail>newArrayList());
  }

  FavoriteAdapter(Context context, List<BusLineDetail> lines) {
    contextRef = new WeakReference<>(context);
    // Keeps the caller's list itself, so later changes to it show up here.
    this.lines = lines;
  }

  private boolean onItemLongClick(View view) {
    listener.onItemLongClick(view);
    // Returning true consumes the long press, so no normal click follows it.
    return true;
  }

  public void setListener(ItemListener listener) {
    this.listener = listener;
  }

  private void onItemClick(View view) {
    listener.onItemClick(view);
  }

  public void setLines(List<BusLineDetail> lines) {

    // A null list is ignored and the current rows stay.
    if (null == lines) {
      return;
    }

    this.lines = lines;
    this.notifyDataSetChanged();
  }

  public void clearLines() {
    // Empties the current list in place without notifying the view; this also empties a list the
    // caller passed in.
    this.lines.clear();
  }

  public BusLineDetail getItem(int childAdapterPosition) {

    // Positions at or past the end give null; for example, with size 3, position 3 returns null.
    if (childAdapterPosition < lines.size()) {
      return lines.get(childAdapterPosition);
    }

    return null;
  }

  public FavoriteViewHolder createFavoriteViewHolder(ViewGroup parent, int viewType) {
    Context context = contextRef.get();
    View view = LayoutInflater.from(context).inflate(
        R.layout.quickpass_bus_favorite_listview_item, parent, false);

    FavoriteViewHolder holder = new FavoriteViewHolder(view);

    // Listeners are attached once per holder, not per bind; the clicked view is reported, and the
    // listener maps it back to a position.
    holder.itemView.setOnClickListener((View v) -> onItemClick(v));
    holder.itemView.setOnLongClickListener((View v) -> onItemLongClick(v));

    return holder;
  }

  public void bindViewHolder(FavoriteViewHolder viewHolder, int position) {
    BusLineDetail busLineDetail = lines.get(position);

    viewHolder.lineName.setText(busLineDetail.name);
    // Start and end stop text is chosen by the line's own direction field.
    String station = busLineDetail.getStartStopStationByDirection(busLineDetail.direction);

    viewHolder.stationText.setText(station);
    // Shows a fixed prefix plus the current station, or empty text when there is none, so recycled
    // rows lose old text.
    viewHolder.nearbyStationText.setText(TextUtils.isEmpty(busLineDetail.current) ? "" : "最近站点：" + busLineDetail.current);

    // With no status yet, the row shows the waiting string in the default dark colour.
    if ((busLineDetail.statusDetail == null) || (busLineDetail.statusDetail.status == null)) {
      viewHolder.stateText.setText(contextRef.get().getString(R.string.quickpass_bus_common_wait));
      viewHolder.stateText.setTextColor(contextRef.get().getResources().getColor(R.color.color_333333));
    } else {
      viewHolder.stateText.setText(busLineDetail.statusDetail.getStatusAndStopsDescription());

      // Arriving and arrived use the highlight colour; every other status uses the default.
      switch (busLineDetail.statusDetail.status) {
        case ARRIVING:
        case ARRIVED:
          viewHolder.stateText.setTextColor(contextRef.get().getResources().getColor(R.color.color_fc8c4b));
          break;

        default:
          viewHolder.stateText.setTextColor(contextRef.get().getResources().getColor(R.color.color_333333));
          break;
      }
    }
  }

  @Override
  public int getItemCount() {
    return lines.size();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // Rows are only created by createFavoriteViewHolder, so the cast holds.
    bindViewHolder((FavoriteViewHolder) holder, position);
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return createFavoriteViewHolder(parent, viewType);
  }

  /**
   * Drops the context and empties the list without notifying the view.
   */
  public void release() {
    contextRef = null;

    clearLines();
  }

  public List<BusLineDetail> getLines() {
    return this.lines;
  }

  interface ItemListener {

    void onItemClick(View view);

    void onItemLongClick(View view);
  }

  static final class FavoriteViewHolder extends RecyclerView.ViewHolder {

    TextView lineName;

    TextView stateText;

    TextView stationText;

    TextView nearbyStationText;

    FavoriteViewHolder(View itemView) {
      super(itemView);

      lineName = (TextView) itemView.findViewById(R.id.tv_quickpass_bus_line_name);
      stateText = (TextView) itemView.findViewById(R.id.tv_quickpass_bus_state);
      stationText = (TextView) itemView.findViewById(R.id.tv_quickpass_bus_station);
      nearbyStationText = (TextView) itemView.findViewById(R.id.tv_quickpass_bus_nearly_station);
    }
  }
}
