/*
 * Displays favourite bus lines and reacts to taps on them. onCreateView builds the list and
 * adapter, and onActivityCreated creates the presenter, which registers itself through deliver.
 * onStart and onStop then tell it to load and to stop live refresh. The presenter calls back
 * through the View2 methods to fill or refresh rows and to toggle a single scroll area used for
 * both error and empty messages. A tap looks up the row's line and opens its detail screen.
 */
package com.meituan.android.quickpass.bus.home.favorite;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.meituan.android.quickpass.base.BaseFragment;
import com.meituan.android.quickpass.bus.entity.BusLineDetail;
import com.meituan.android.quickpass.bus.home.favorite.FavoriteAdapter.ItemListener;
import com.meituan.android.quickpass.bus.home.favorite.FavoriteContract.Presenter;
import com.meituan.android.quickpass.bus.home.favorite.FavoriteContract.View2;
import com.meituan.android.quickpass.bus.line.LineDetailActivity;
import com.meituan.android.quickpass.common.Logger;
import com.meituan.android.quickpass.common.StateViewHelper;
import com.meituan.android.quickpass.config.R;
import com.meituan.android.quickpass.busparams.BusQueryParams;

import java.util.List;

@SuppressLint("InflateParams")
public class FavoriteFragment extends BaseFragment implements
    ItemListener, View2 {

  private static final String TAG = "vivo";

  private FavoriteAdapter adapter;

  private Presenter presenter;

  private RecyclerView recyclerView;


  /**
   * Holds the shared error and empty message; hideEmpty and hideLoading both simply hide it.
   */
  private ScrollView scrollView;

  private void initViews(View contentView) {
    recyclerView = (RecyclerView) contentView
        .findViewById(R.id.rv_quickpass_bus_favorite);

    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    recyclerView.setItemAnimator(new DefaultItemAnimator());

    // The adapter keeps this activity context only weakly.
    adapter = new FavoriteAdapter(getActivity());
    adapter.setListener(this);
    recyclerView.setAdapter(adapter);

    scrollView =
        (ScrollView) contentView.findViewById(R.id.sv_quickpass_common_view);
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    // Must run before onStart, which calls the presenter; the constructor sets the field through
    // deliver.
    new FavoritePresenter(this);
  }

  @Override
  public void showError() {

    // Wrapped so that a missing view, or getResources throwing on a detached fragment, only writes
    // a log line.
    try {
      scrollView.setVisibility(View.VISIBLE);

      StateViewHelper
          .showError(scrollView.findViewById(R.id.rl_quickpass_common_view),
              getResources().getString(
                  R.string.quickpass_bus_common_error));
    } catch (Exception e) {
      Log.e(TAG, "showError: " + e.getMessage());
    }
  }

  @Nullable
  @Override
  public Activity getActivity2() {
    return super.getActivity();
  }

  @Override
  public void onItemClick(View view) {

    try {
      // Maps the tapped row view back to its adapter position. Any exception from lookup, launch
      // or logging is caught below, so a tap never crashes the screen.
      int childAdapterPosition = recyclerView.getChildAdapterPosition(view);

      BusLineDetail busLineDetail = adapter.getItem(childAdapterPosition);

      LineDetailActivity.launch(getActivity(), busLineDetail);

      // Logs code 308 with the tapped line's number.
      BusQueryParams.logQuery(308, "", busLineDetail.lineNo, "");
    } catch (Throwable e) {
      Logger.error(e);
    }
  }

  @Override
  public void onItemLongClick(View view) {

  }

  @Override
  public void deliver(Presenter presenter) {
    this.presenter = presenter;
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater,
      @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View contentView =
        inflater.inflate(R.layout.quickpass_bus_fragment_favorite,
            null);

    initViews(contentView);

    return contentView;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();

    // The presenter clears its list first, then the adapter drops its context and clears the same
    // list.
    presenter.onViewDestroyed();
    adapter.release();
  }

  @Override
  public void showFavorites(List<BusLineDetail> lines) {
    // The adapter ignores null lists.
    adapter.setLines(lines);
  }

  @Override
  public void refreshList() {
    // Re-reads the rows after the presenter merges live status into the list it shares with the
    // adapter.
    adapter.notifyDataSetChanged();
  }

  @Override
  public void onStart() {
    super.onStart();

    // Runs on every start, so returning to the screen requests the list again.
    presenter.onViewStarted();
  }

  @Override
  public void onStop() {
    super.onStop();

    // Stops the live refresh while the screen is not visible.
    presenter.onViewStopped();
  }

  @Override
  public void hideEmpty() {

    if (null != scrollView) {
      scrollView.setVisibility(View.GONE);
    }
  }

  @Override
  public void showEmpty() {

    try {
      scrollView.setVisibility(View.VISIBLE);

      StateViewHelper.showEmpty(
          scrollView.findViewById(R.id.rl_quickpass_common_view),
          getResources().getString(R.string.quickpass_bus_common_no_favorite));
    } catch (Exception e) {
      Log.e(TAG, "showError: " + e.getMessage());
    }
  }

  @Override
  public void hideLoading() {

    if (null != scrollView) {
      scrollView.setVisibility(View.GONE);
    }
  }
}
