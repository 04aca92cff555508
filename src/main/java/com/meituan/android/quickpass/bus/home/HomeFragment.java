/*
 * Builds the bus home screen inside a fragment. Once the view exists, setupViews styles the top
 * bar from the shared config, wires the search and back clicks, and fills a two-page pager linked
 * to a tab strip. The pages are a nearby-stations fragment and a favourites fragment. A presenter
 * is then created and hands itself back through deliver; onDestroy calls it, so onViewCreated must
 * have run first. Query logs are written on resume, on tab selection and on search clicks, and
 * hidden-state changes are passed to each added child fragment.
 */
package com.meituan.android.quickpass.bus.home;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.meituan.android.quickpass.RealTimeBusManager;
import com.meituan.android.quickpass.base.BaseFragment;
import com.meituan.android.quickpass.bus.entity.Config;
import com.meituan.android.quickpass.bus.home.HomeContract.Presenter;
import com.meituan.android.quickpass.bus.home.HomeContract.View2;
import com.meituan.android.quickpass.bus.home.eye.NearbyStationFragment;
import com.meituan.android.quickpass.bus.home.favorite.FavoriteFragment;
import com.meituan.android.quickpass.bus.search.BusSearchActivity;
import com.meituan.android.quickpass.config.R;
import com.meituan.android.quickpass.busparams.BusQueryParams;

import java.util.ArrayList;
import java.util.List;

/**
 * Hosts the tabbed home screen: nearby stations, then favourite lines.
 */
public class HomeFragment extends BaseFragment implements View2 {

  /**
   * Backs the pager adapter and is cleared and refilled by setupTabs, so list index equals tab
   * position, as the selection logger expects.
   */
  private List<TabInfo2> tabs = new ArrayList<>();

  private TabLayout tabLayout;

  private ViewPager viewPager;

  /**
   * Set through deliver by the HomePresenter constructor in onViewCreated, and read in onDestroy.
   */
  private Presenter presenter;

  private FragmentPagerAdapter pagerAdapter;

  @Override
  public void onResume() {
    super.onResume();

    // Runs on every resume, including returns from other screens, not only the first show.
    trackPageShown();
  }

  /**
   * Looks up the platform status bar height by resource name; getIdentifier returns 0 when it is
   * not found, and the result then stays 0, so no padding is added.
   */
  private int getStatusBarHeight() {
    int result = 0;

    int resourceId =
        getResources().getIdentifier("status_bar_height", "dimen", "android");

    if (resourceId > 0) {
      result = getResources().getDimensionPixelSize(resourceId);
    }

    return result;
  }

  private void onSearchClick(View view) {

    // Opens search, then records a query log with code 310 and empty text fields.
    BusSearchActivity.start(getContext());

    BusQueryParams.logQuery(310, "", "", "");
  }

  private void setupTopBar(View contentView) {
    View llQuickPassTopLayout =
        contentView.findViewById(R.id.ll_quickpass_top_layout);

    // Pushes the top layout below the status bar while keeping the other padding; for example, top
    // padding 8 px and a 72 px status bar give 80 px. Each view creation inflates a fresh layout,
    // so the offset never stacks.
    llQuickPassTopLayout.setPadding(llQuickPassTopLayout.getPaddingLeft(),
        llQuickPassTopLayout.getPaddingTop() + getStatusBarHeight(),
        llQuickPassTopLayout.getPaddingRight(), llQuickPassTopLayout.getPaddingBottom());

    ImageView back =
        (ImageView) contentView.findViewById(R.id.iv_quickpass_back);
    View topBar =
        contentView.findViewById(R.id.ll_quickpass_title);
    TextView topTitle =
        (TextView) contentView.findViewById(R.id.tv_quickpass_title);

    // Falls back to a second title bar id when the layout lacks the first.
    if (null == topBar) {
      topBar = contentView.findViewById(R.id.title_bar);
    }

    // A missing view here, or a missing config below, leaves the bar exactly as inflated.
    if (null == back || null == topBar || null == topTitle) {
      return;
    }

    Config config = RealTimeBusManager.getConfig();

    if (null == config) {
      return;
    }

    topBar.setVisibility(config.homePageNeedTitleBar ? View.VISIBLE : View.GONE);

    // A config value of 0 means keep the layout default; only non-zero values are applied.
    if (0 != config.backRes) {
      back.setImageResource(config.backRes);
    }

    if (0 != config.titleBarColor) {
      topBar.setBackgroundColor(config.titleBarColor);
    }

    // The height is set directly on the layout params, so it is taken in pixels.
    if (0 != config.titleBarHeight) {
      ViewGroup.LayoutParams lps = topBar.getLayoutParams();
      lps.height = config.titleBarHeight;
      topBar.setLayoutParams(lps);
    }

    if (0 != config.titleColor) {
      topTitle.setTextColor(config.titleColor);
    }
  }

  /**
   * Creates fresh child fragments on each call; the adapter returns these instances by position.
   */
  private void setupTabs(View contentView) {
    tabs.clear();
    tabs.add(new TabInfo2(getString(R.string.quickpass_bus_home_nearby),
        Fragment.instantiate(getContext(), NearbyStationFragment.class.getName())));
    tabs.add(new TabInfo2(getString(R.string.quickpass_bus_home_favorite),
        Fragment.instantiate(getContext(), FavoriteFragment.class.getName())));

    tabLayout = (TabLayout) contentView.findViewById(R.id.tl_quickpass_tab);

    tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

      @Override
      public void onTabSelected(TabLayout.Tab tab) {

        // Position 0 is nearby and 1 is favourites, matching the order added above; any other
        // position logs nothing.
        switch (tab.getPosition()) {

          case 0:
            BusQueryParams.logQuery(301, "", "",
                "");
            break;

          case 1:
            BusQueryParams.logQuery(306, "", "",
                "");
            break;

          default:
            break;
        }
      }

      @Override
      public void onTabUnselected(TabLayout.Tab tab) {

      }

      @Override
      public void onTabReselected(TabLayout.Tab tab) {

      }
    });

    viewPager = (ViewPager) contentView.findViewById(R.id.tl_quickpass_viewpage);

    // Uses the child fragment manager so the pages belong to this fragment; FragmentPagerAdapter
    // calls getItem only for a page it does not already hold.
    pagerAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {

      @Override
      public int getCount() {
        return tabs.size();
      }

      @Override
      public Fragment getItem(int position) {
        return tabs.get(position).fragment;
      }

      @Override
      public CharSequence getPageTitle(int position) {
        return tabs.get(position).title;
      }
    };

    viewPager.setAdapter(pagerAdapter);
    // Must come after setAdapter, because setupWithViewPager builds the tabs from the adapter's
    // page titles.
    tabLayout.setupWithViewPager(viewPager);
  }

  /**
   * Runs from onViewCreated, when getView is already set; it returns early only if it is not.
   */
  private void setupViews() {
    View contentView = getView();

    if (null == contentView) {
      return;
    }

    setupTopBar(contentView);

    contentView.findViewById(R.id.rl_quickpass_search)
        .setOnClickListener((View view) -> onSearchClick(view));

    contentView.findViewById(R.id.iv_quickpass_back)
        .setOnClickListener((View view) -> onBackClick(view));

    TextView titleTv =
        (TextView) contentView.findViewById(R.id.tv_quickpass_title);

    titleTv.setText(getString(R.string.quickpass_bus_home_title));
    titleTv.setVisibility(View.VISIBLE);

    setupTabs(contentView);
  }

  private void onBackClick(View view) {
    // Closes the hosting activity instead of popping this fragment.
    getActivity().finish();
  }


  /**
   * Converts dp to pixels with rounding; for example, 16 dp at density 2.75 gives 44 px.
   */
  int dpToPx(int dp) {
    return Math.round(getResources().getDisplayMetrics().density * dp);
  }

  @Nullable
  @Override
  public Activity getActivity2() {
    // Gives the presenter side of the contract access to the host activity; it is null when
    // detached.
    return super.getActivity();
  }

  @Override
  public void deliver(Presenter presenter) {
    this.presenter = presenter;
  }

  public void trackPageShown() {
    BusQueryParams.logQuery(309, "", "", "");
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

    // Inflated with no parent, so the root's layout attributes from the XML are not applied.
    View contentView = View.inflate(getContext(),
        R.layout.quickpass_bus_activity_home, null);

    return contentView;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();

    // Relies on deliver having set presenter; this runs after the superclass teardown.
    presenter.onViewDestroyed();
  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);

    // Passes the new hidden state down to the pager pages; fragments that are no longer added are
    // skipped.
    List<Fragment> fragmentList = getChildFragmentManager().getFragments();

    for (Fragment fragment : fragmentList) {

      if (fragment.isAdded()) {
        fragment.onHiddenChanged(hidden);
      }
    }
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // Views are set up before the presenter exists, and the presenter must be created here so that
    // onDestroy finds the field set.
    setupViews();

    // The constructor registers itself with this view through deliver.
    HomePresenter presenter = new HomePresenter(this);

    presenter.dismiss();
  }
}
