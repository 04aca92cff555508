/*
 * Runs the bus line search screen: a keyword box, a result list fed by BusLineAdapter, a panel of
 * recent lines and a shared message area. It implements the View2 side of the contract, so
 * BusSearchPresenter drives every visibility change. User input goes back to that presenter: the
 * keyboard search key, taps on results or history rows, and the clear and cancel buttons. The
 * presenter registers itself through deliver inside its constructor, and its calls touch the bound
 * widgets, so views must be bound first. Lifecycle calls are relayed: onStart refreshes history,
 * onStop calls pause and onDestroy releases the adapter.
 */
package com.meituan.android.quickpass.bus.search;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.meituan.android.quickpass.base.BaseActivity;
import com.meituan.android.quickpass.bus.entity.BusLineDetail;
import com.meituan.android.quickpass.bus.line.LineDetailActivity;
import com.meituan.android.quickpass.common.ListUtils;
import com.meituan.android.quickpass.common.Logger;
import com.meituan.android.quickpass.common.StateViewHelper;
import com.meituan.android.quickpass.core.BusLineStore;
import com.meituan.android.quickpass.res.R;

import java.util.List;

/**
 * The lint suppression covers the clear-history row in showHistory, which is inflated with a null
 * parent.
 */
@SuppressLint("InflateParams")
public class BusSearchActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener, TextView.OnEditorActionListener, BusSearchContract.View2 {

    /**
     * Backs resultList; it is created in initViews and released in onDestroy.
     */
    private BusLineAdapter adapter;
    /**
     * Assigned only through deliver, which BusSearchPresenter's constructor calls; every callback
     * that uses it relies on onCreate having run.
     */
    private BusSearchContract.Presenter presenter;

    private EditText searchInput;
    private ImageView clearButton;
    private TextView cancelButton;
    /**
     * Shown by showHistoryTitle and hidden by hideProgress; each branch of the presenter's
     * refreshHistory toggles it one way or the other.
     */
    private TextView slowGenView;

    private ListView resultList;
    /**
     * Shared message area: StateViewHelper fills it with the empty or error text, and both clearMessage
     * and hideMessage just hide it.
     */
    private RelativeLayout commonView;

    /**
     * The visibility of historyScroll is what isHistoryVisible reports to the presenter;
     * historyContainer is rebuilt on each showHistory.
     */
    private ScrollView historyScroll;
    private LinearLayout historyContainer;


    /**
     * Binds every widget and installs this activity as the click, item-click and editor listener,
     * and attaches the adapter. It must run before the presenter is created, because presenter
     * calls reach these fields.
     */
    private void initViews() {
        slowGenView = (TextView) findViewById(R.id.tv_quickpass_search_slowgen);
        clearButton = (ImageView) findViewById(R.id.iv_quickpass_search_del);
        clearButton.setOnClickListener(this);
        cancelButton = (TextView) findViewById(R.id.tv_quickpass_search_cancel);
        cancelButton.setOnClickListener(this);
        searchInput = (EditText) findViewById(R.id.et_quickpass_search);
        searchInput.setOnEditorActionListener(this);
        resultList = (ListView) findViewById(R.id.lv_quickpass_search_listview);
        resultList.setOnItemClickListener(this);
        adapter = new BusLineAdapter(this);
        resultList.setAdapter(adapter);
        historyScroll = (ScrollView) findViewById(R.id.sv_quickpass_search_histroy);
        historyContainer = (LinearLayout) findViewById(R.id.sv_quickpass_search_histroy_container);
        commonView = (RelativeLayout) findViewById(R.id.rl_quickpass_common_view);
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers pass a context that is not an activity, such as the
     * application context.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, BusSearchActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Saving null wipes the stored recent lines, and refreshHistory then reloads the empty store,
     * which hides the panel and shows the history title. The View parameter is unused; it lets
     * this method serve as a click listener method reference.
     */
    private void clearHistory(View v) {
        BusLineStore.saveRecentLines(null);
        presenter.refreshHistory();
    }

    /**
     * Used by history rows. Any exception from the launch or from saveHistory is logged and
     * swallowed, so a failed launch also skips recording the line.
     */
    private void openLine(BusLineDetail line, View v) {
        try {
            LineDetailActivity.launch(this, line);
            presenter.saveHistory(line);
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    @Override
    public void hideProgress() {
        slowGenView.setVisibility(View.GONE);
    }

    @Override
    public void clearMessage() {
        commonView.setVisibility(View.GONE);
    }

    @Override
    public void hideResults() {
        resultList.setVisibility(View.GONE);
    }

    @Override
    public void showNoSearchResult() {
        String noSearch = getResources().getString(R.string.quickpass_bus_common_no_search);
        StateViewHelper.showEmpty(commonView, noSearch);
    }

    @Override
    public void hideHistory() {
        historyScroll.setVisibility(View.GONE);
    }

    /**
     * Called from BusSearchPresenter's constructor; this is the only place presenter is assigned.
     */
    @Override
    public void deliver(BusSearchContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showSearchResults(List<BusLineDetail> lines) {
        adapter.setLines(lines);
    }

    @Override
    public void showError() {
        String error = getResources().getString(R.string.quickpass_bus_common_error);
        StateViewHelper.showError(commonView, error);
    }

    @Override
    public void hideMessage() {
        commonView.setVisibility(View.GONE);
    }

    /**
     * Despite the name, this only makes the result list visible; the presenter calls it just
     * before showSearchResults when a search returns lines.
     */
    @Override
    public void applyTitleConfig() {
        resultList.setVisibility(View.VISIBLE);
    }

    @Override
    public void showHistory(List<BusLineDetail> lines) {
        // Old rows are removed first, so repeated refreshes never duplicate entries. A null or
        // empty list leaves the container empty and does not change the scroll's visibility.
        historyContainer.removeAllViews();
        if (ListUtils.isEmpty(lines)) {
            return;
        }

        for (final BusLineDetail busLine : lines) {
            if (busLine == null) {
                continue;
            }

            // Inflated with the container as parent but not attached, so the row gets its layout
            // params from historyContainer before addView.
            LinearLayout childView = (LinearLayout) LayoutInflater.from(this)
                    .inflate(
                            R.layout.quickpass_bus_search_listview_item,
                            historyContainer,
                            false
                    );
            // Each lambda captures its own busLine; tapping the row opens the detail page and
            // records the line as recent again.
            childView.setOnClickListener(v -> {
                openLine(busLine, v);
            });

            // The search result row layout is reused for history, with its part-line view hidden.
            childView.findViewById(R.id.quickpass_bus_partline).setVisibility(View.GONE);

            TextView tvBusLineName = (TextView) childView.findViewById(R.id.tv_quickpass_bus_line_name);
            tvBusLineName.setText(busLine.name);

            TextView tvBusStation = (TextView) childView.findViewById(R.id.tv_quickpass_bus_station);
            // The start and stop station text depends on the line's stored direction.
            tvBusStation.setText(busLine.getStartStopStationByDirection(busLine.direction));

            TextView tvNearlyStation = (TextView) childView.findViewById(R.id.tv_quickpass_bus_nearly_station);
            // The nearest-station label stays blank when current is empty; otherwise it is the
            // prefix followed by current.
            tvNearlyStation.setText(TextUtils.isEmpty(busLine.current) ? "" : "最近站点：" + busLine.current);

            historyContainer.addView(childView);
        }

        LinearLayout childView = (LinearLayout) LayoutInflater.from(this)
                .inflate(
                        R.layout.quickpass_bus_search_clear_item,
                        null
                );
        childView.setOnClickListener(this::clearHistory);
        // The index is the number of rows just added, so the clear row goes last:
        // three rows give rows 0 to 2 and the clear row at 3.
        historyContainer.addView(childView, historyContainer.getChildCount());
        // The panel becomes visible only after a non-empty list has been rendered.
        historyScroll.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        // Buttons are matched by id. Clearing the input does not trigger a new search.
        int id = v.getId();
        if (id == cancelButton.getId()) {
            finish();
        } else if (id == clearButton.getId()) {
            searchInput.setText("");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quickpass_bus_activity_search);

        initViews();

        // The constructor calls deliver, which assigns presenter, so dismiss can be called on the
        // next line; dismiss starts the nearest-station request for stored history.
        new BusSearchPresenter(this);
        presenter.dismiss();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the adapter's context and clears its list after the base teardown.
        adapter.release();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard search action is consumed (returns true); other actions return false
        // so default handling continues. An empty keyword is still passed on, and the presenter
        // answers it with the no-result state.
        switch (actionId) {
            case EditorInfo.IME_ACTION_SEARCH:
                String keyword = searchInput.getText().toString();
                presenter.search(keyword);
                return true;
        }
        return false;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes the adapter's current list. Unlike openLine, launch errors here are
        // not caught.
        BusLineDetail line = (BusLineDetail) adapter.getItem(position);
        LineDetailActivity.launch(this, line);
        presenter.saveHistory(line);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Each return to the foreground reloads history from storage, which also resets the result
        // list and the message area.
        presenter.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        presenter.pause();
    }

    @Override
    public void showHistoryTitle() {
        slowGenView.setVisibility(View.VISIBLE);
    }

    /**
     * The presenter checks this before redrawing history after the nearest-station reply.
     */
    @Override
    public boolean isHistoryVisible() {
        return historyScroll.getVisibility() == View.VISIBLE;
    }

}
