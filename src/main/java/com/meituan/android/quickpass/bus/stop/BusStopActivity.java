/*
 * Shows the bus lines for one stop, received as a serialized BusLineList extra through start.
 * onCreate reads the list, sorts it and binds a RecyclerView whose adapter reads lineList.line
 * directly. While the screen is resumed it is registered with BusRealTimeCache under its simple
 * class name, and onPause cancels that same key. Each refresh arrives in onSuccess, which merges
 * the data into lineList, may re-sort it, and redraws every row.
 */
package com.meituan.android.quickpass.bus.stop;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.meituan.android.quickpass.base.ActivityStack;
import com.meituan.android.quickpass.base.BaseActivity;
import com.meituan.android.quickpass.bus.cache.BusRealTimeCache;
import com.meituan.android.quickpass.bus.entity.BusLineDetail;
import com.meituan.android.quickpass.bus.entity.BusLineList;
import com.meituan.android.quickpass.bus.entity.BusStatus;
import com.meituan.android.quickpass.bus.entity.RealTimeList;
import com.meituan.android.quickpass.bus.line.LineDetailActivity;
import com.meituan.android.quickpass.res.R;

import java.util.ArrayList;
import java.util.List;

public class BusStopActivity extends BaseActivity implements BusRealTimeCache.BusRefreshCallback
{
	private BusLineAdapter		adapter;
	/**
	 * Shared by onCreate, the refresh callback and the adapter; the adapter reads it on every
	 * bind, so any change must be followed by notifyDataSetChanged.
	 */
	private BusLineList			lineList;
	private RecyclerView		recyclerView;
	private ImageView			backButton;
	private List<BusStatus>		statuses	= new ArrayList<BusStatus>();
	/**
	 * Set true on each resume and stays true until a sort reports true; see onSuccess.
	 */
	private boolean				firstLoad	= true;
	
	public static void start(Context context, BusLineList lineList) {
		Intent intent = new Intent(context, BusStopActivity.class);
		intent.putExtra("busLineList", lineList);
		context.startActivity(intent);
	}
	
	// Finishes every activity on the stack to return to the QR code screen.
	private static void backToQrcode(View view) {
		ActivityStack.getInstance().finishAll();
	}
	
	/**
	 * Closes only this screen, unlike backToQrcode.
	 */
	private void onBackClick(View view) {
		finish();
	}
	
	@Override
	public void onError(int code, String message) {

	}
	
	@Override
	public void onSuccess(List<RealTimeList> realTimeLists) {
		// Merges the real-time data into each line before the list is redrawn.
		lineList.updateBusStatus(realTimeLists);
		if (firstLoad)
		{
			// While sort() returns false, firstLoad stays true and the next update sorts again;
			// once it returns true, later updates in this resume keep the row order and only
			// refresh statuses.
			firstLoad = !lineList.sort();
		}
		adapter.notifyDataSetChanged();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.quickpass_bus_activity_bus_stop);
		
		if (getIntent().hasExtra("busLineList")) {
			lineList = (BusLineList) getIntent().getSerializableExtra("busLineList");
			// Called with null before any real-time data exists, then sorted, so the first draw
			// already has an order.
			lineList.updateBusStatus(null);
			lineList.sort();
		}
		recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
		backButton = (ImageView) findViewById(R.id.iv_quickpass_back);
		backButton.setOnClickListener((view -> onBackClick(view)));
		adapter = new BusLineAdapter();
		findViewById(R.id.back_to_qrcode).setOnClickListener(view -> backToQrcode(view));
		((TextView)findViewById(R.id.tv_quickpass_title)).setText(lineList.name);
		recyclerView.setLayoutManager(new LinearLayoutManager(this));
		recyclerView.setAdapter(adapter);
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		// Uses the same key as onResume, so this cancels only this screen's refresh while it is
		// not visible.
		BusRealTimeCache.cancelRefresh(BusStopActivity.class.getSimpleName());
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Lets the first updates after returning re-sort the rows with fresh data.
		firstLoad = true;
		BusRealTimeCache.startRefresh(BusStopActivity.class.getSimpleName(), lineList.getLines(), this);
	}
	
	class BusLineAdapter extends RecyclerView.Adapter<StopViewHolder>
	{
		@Override
		public StopViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
			return inflateHolder(viewGroup, viewType);
		}
		
		private StopViewHolder inflateHolder(ViewGroup viewGroup, int viewType) {
			// attachToRoot is false because RecyclerView adds the row view itself.
			View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.quickpass_bus_item_bus_line, viewGroup, false);
			return new StopViewHolder(view);
		}
		
		private void openLineDetail(BusLineDetail busLineDetail, View view) {
			LineDetailActivity.launch(BusStopActivity.this, busLineDetail);
		}
		
		@Override
		public void onBindViewHolder(StopViewHolder stopViewHolder, int position) {
			bindHolder(stopViewHolder, position);
		}
		
		private void bindHolder(StopViewHolder stopViewHolder, int position) {
			// The position indexes the same list that getItemCount sizes.
			final BusLineDetail busLineDetail = lineList.line.get(position);
			stopViewHolder.lineName.setText(busLineDetail.name);
			// A null or empty next stop leaves the label blank rather than showing the prefix
			// alone.
			stopViewHolder.nextStop.setText(TextUtils.isEmpty(busLineDetail.next) ? "" : "下一站·" + busLineDetail.next);
			if (busLineDetail.statusDetail != null) {
				stopViewHolder.statusText.setText(busLineDetail.statusDetail.getStatusAndStopsDescription());
				switch (busLineDetail.statusDetail.status)
				{
					// Arriving and arrived share the accent color; every other status uses the
					// default dark text.
					case ARRIVING:
					case ARRIVED:
						stopViewHolder.statusText.setTextColor(Color.parseColor("#FC8C4B"));
						break;
					default:
						stopViewHolder.statusText.setTextColor(Color.parseColor("#333333"));
						break;
				}
			} else {
				// Recycled holders must reset both text and color here, or a row could keep the
				// accent color from an earlier bind.
				stopViewHolder.statusText.setText("等待发车");
				stopViewHolder.statusText.setTextColor(Color.parseColor("#333333"));
			}
			// Rebound on each bind so a click opens the line now shown in this recycled row.
			stopViewHolder.itemView.setOnClickListener((view)-> openLineDetail(busLineDetail, view));
		}
		
		@Override
		public int getItemCount() {
			return lineList.line.size();
		}
	}
	
	class StopViewHolder extends RecyclerView.ViewHolder
	{
		TextView	lineName;
		TextView	nextStop;
		TextView	statusText;
		
		public StopViewHolder(View itemView) {
			super(itemView);
			lineName = itemView.findViewById(R.id.line_name);
			nextStop = itemView.findViewById(R.id.next_stop);
			statusText = itemView.findViewById(R.id.status);
		}
	}
}
