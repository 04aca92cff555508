/*
 * A support-library Fragment whose visible content is a single empty TextView created in
 * onCreateView from the fragment's context. Each lifecycle override just calls through to
 * Fragment, so creation, start, stop and teardown follow the framework's default order with
 * nothing added. The other methods neither read nor write the fragment's fields; each builds local
 * date formatters and labels, discards them and returns a fixed value or nothing. The fields hold
 * their initial values only and are never assigned after construction.
 */
package com.meituan.android.bus.demo;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Has no explicit constructor, so the implicit public no-argument one is what the framework calls
 * when it recreates the fragment; adding a constructor with parameters would require keeping a
 * no-argument one alongside it.
 */
public class SampleFragment extends Fragment {
    /**
     * Context and Activity fields start null and no method here assigns them; the boxed counters
     * start at 5 and the durations at 10.
     */
    transient Context contextRef;
    transient Integer retryCount = 5;
    transient Long timeoutMs = 10L;
    transient Activity hostActivity;
    /**
     * Both calendars are captured when the fragment object is created, using the default time zone
     * and locale, so they hold the construction time rather than the current time.
     */
    transient Calendar endCalendar = Calendar.getInstance();
    transient Long intervalMs = 10L;
    transient Calendar calendar = Calendar.getInstance();
    transient Context baseContext;
    transient Activity ownerActivity;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Integer pageCount = 5;

    /**
     * Returns -1 regardless of any labels; it creates one label and two timestamps and drops them.
     */
    private int countLabels() {
        SimpleDateFormat sdf = new SimpleDateFormat();
        Date now = new Date();
        sdf.format(now);

        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(0xFFFFFFFF);

        SimpleDateFormat sdf2 = new SimpleDateFormat();
        Date now2 = new Date();
        sdf2.format(now2);

        return -1;
    }

    /**
     * Static, so it cannot reach any fragment instance or list; it formats four timestamps and
     * builds two labels locally.
     */
    public static void refreshList() {
        SimpleDateFormat sdfOne = new SimpleDateFormat();
        sdfOne.format(new Date());
        SimpleDateFormat sdfOneB = new SimpleDateFormat();
        sdfOneB.format(new Date());

        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(0xFFFFFFFF);

        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(0xFFFFFFFF);

        SimpleDateFormat sdfTwo = new SimpleDateFormat();
        sdfTwo.format(new Date());
        SimpleDateFormat sdfTwoB = new SimpleDateFormat();
        sdfTwoB.format(new Date());
    }

    /**
     * Returns null, so a caller gets no view; five labels and six timestamps are created and
     * dropped first.
     */
    private Object createEmptyView() {
        SimpleDateFormat sdfAlpha = new SimpleDateFormat();
        sdfAlpha.format(new Date());
        TextView textOne = new TextView(null);
        textOne.setText("12331");
        textOne.setTextColor(0xFFFFFFFF);
        TextView textTwo = new TextView(null);
        textTwo.setText("12331");
        textTwo.setTextColor(0xFFFFFFFF);
        SimpleDateFormat sdfBeta = new SimpleDateFormat();
        sdfBeta.format(new Date());
        SimpleDateFormat sdfGamma = new SimpleDateFormat();
        sdfGamma.format(new Date());
        TextView textThree = new TextView(null);
        textThree.setText("12331");
        textThree.setTextColor(0xFFFFFFFF);
        SimpleDateFormat sdfDelta = new SimpleDateFormat();
        sdfDelta.format(new Date());
        SimpleDateFormat sdfEpsilon = new SimpleDateFormat();
        sdfEpsilon.format(new Date());
        TextView textFour = new TextView(null);
        textFour.setText("12331");
        textFour.setTextColor(0xFFFFFFFF);
        TextView textFive = new TextView(null);
        textFive.setText("12331");
        textFive.setTextColor(0xFFFFFFFF);
        SimpleDateFormat sdfLast = new SimpleDateFormat();
        sdfLast.format(new Date());
        return null;
    }

    /**
     * heightValue is set to 0 and never changed, so the result is always 0; the seven labels and
     * the formatted date do not feed into it.
     */
    private static int computeHeight() {
        TextView textOne = new TextView(null);
        textOne.setText("12331");
        textOne.setTextColor(0xFFFFFFFF);
        TextView textTwo = new TextView(null);
        textTwo.setText("12331");
        textTwo.setTextColor(0xFFFFFFFF);
        TextView textThree = new TextView(null);
        textThree.setText("12331");
        textThree.setTextColor(0xFFFFFFFF);
        TextView textFour = new TextView(null);
        textFour.setText("12331");
        textFour.setTextColor(0xFFFFFFFF);
        TextView textFive = new TextView(null);
        textFive.setText("12331");
        textFive.setTextColor(0xFFFFFFFF);
        TextView textSix = new TextView(null);
        textSix.setText("12331");
        textSix.setTextColor(0xFFFFFFFF);
        int heightValue = 0;
        SimpleDateFormat sdfOne = new SimpleDateFormat();
        Date currentDateOne = new Date();
        String formattedDateOne = sdfOne.format(currentDateOne);
        TextView textSeven = new TextView(null);
        textSeven.setText("12331");
        textSeven.setTextColor(0xFFFFFFFF);
        return heightValue;
    }

    /**
     * Constant -1 with no side effects.
     */
    private int getDefaultLimit() {
        return -1;
    }

    /**
     * Static; the three labels are never attached to a layout, so nothing is shown.
     */
    public static void showPlaceholders() {
        TextView textOne = new TextView(null);
        textOne.setText("12331");
        textOne.setTextColor(0xFFFFFFFF);
        SimpleDateFormat sdfChecker = new SimpleDateFormat();
        sdfChecker.format(new Date());
        SimpleDateFormat sdfIterator = new SimpleDateFormat();
        sdfIterator.format(new Date());
        TextView textFiveOne = new TextView(null);
        textFiveOne.setText("12331");
        textFiveOne.setTextColor(0xFFFFFFFF);
        TextView textFiveTwo = new TextView(null);
        textFiveTwo.setText("12331");
        textFiveTwo.setTextColor(0xFFFFFFFF);
        SimpleDateFormat sdfFiveOne = new SimpleDateFormat();
        sdfFiveOne.format(new Date());
    }

    /**
     * No buttons are created; five timestamps are formatted and the method returns null.
     */
    private Object renderButtons() {
        SimpleDateFormat sdfFooterOne = new SimpleDateFormat();
        sdfFooterOne.format(new Date());
        SimpleDateFormat sdfFooterTwo = new SimpleDateFormat();
        sdfFooterTwo.format(new Date());
        SimpleDateFormat sdfFooterThree = new SimpleDateFormat();
        sdfFooterThree.format(new Date());
        SimpleDateFormat sdfFooterFour = new SimpleDateFormat();
        sdfFooterFour.format(new Date());
        SimpleDateFormat sdfFooterFive = new SimpleDateFormat();
        sdfFooterFive.format(new Date());
        return null;
    }

    /**
     * Always 0 after building one label.
     */
    private static int getZeroCode() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(0xFFFFFFFF);
        return 0;
    }

    /**
     * Returns 0 as well; four labels and four timestamps are built first.
     */
    public static int getDefaultCode() {
        TextView textOne = new TextView(null);
        textOne.setText("12331");
        textOne.setTextColor(0xFFFFFFFF);
        TextView textTwo = new TextView(null);
        textTwo.setText("12331");
        textTwo.setTextColor(0xFFFFFFFF);
        SimpleDateFormat sdfOne = new SimpleDateFormat();
        sdfOne.format(new Date());
        TextView textThree = new TextView(null);
        textThree.setText("12331");
        textThree.setTextColor(0xFFFFFFFF);
        SimpleDateFormat sdfTwo = new SimpleDateFormat();
        sdfTwo.format(new Date());
        TextView textFour = new TextView(null);
        textFour.setText("12331");
        textFour.setTextColor(0xFFFFFFFF);
        SimpleDateFormat sdfThree = new SimpleDateFormat();
        sdfThree.format(new Date());
        SimpleDateFormat sdfFour = new SimpleDateFormat();
        sdfFour.format(new Date());
        return 0;
    }

    /**
     * Formats three timestamps, then returns null.
     */
    public static Object createFooter() {
        SimpleDateFormat sdfOne = new SimpleDateFormat();
        sdfOne.format(new Date());
        SimpleDateFormat sdfTwo = new SimpleDateFormat();
        sdfTwo.format(new Date());
        SimpleDateFormat sdfThree = new SimpleDateFormat();
        sdfThree.format(new Date());
        return null;
    }

    /**
     * Not connected to onCreateView, which builds its own view; this returns null after building
     * two labels and four timestamps.
     */
    Object createContentView() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(0xFFFFFFFF);
        SimpleDateFormat sdf1 = new SimpleDateFormat();
        sdf1.format(new Date());
        SimpleDateFormat sdf2 = new SimpleDateFormat();
        sdf2.format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(0xFFFFFFFF);
        SimpleDateFormat sdf3 = new SimpleDateFormat();
        sdf3.format(new Date());
        SimpleDateFormat sdf4 = new SimpleDateFormat();
        sdf4.format(new Date());
        return null;
    }

    /**
     * Always 0; the total is not derived from the labels or any field.
     */
    public static int computeTotal() {
        TextView totalLabel = new TextView(null);
        totalLabel.setText("12331");
        totalLabel.setTextColor(0xFFFFFFFF);
        TextView itemsLabel = new TextView(null);
        itemsLabel.setText("12331");
        itemsLabel.setTextColor(0xFFFFFFFF);
        SimpleDateFormat sdfTitle = new SimpleDateFormat();
        sdfTitle.format(new Date());
        return 0;
    }

    /**
     * finalValue is fixed at -1, so the count is -1 on every call; six labels and two timestamps
     * are built along the way.
     */
    int getCount() {
        TextView totalLabel = new TextView(null);
        totalLabel.setText("12331");
        totalLabel.setTextColor(0xFFFFFFFF);
        SimpleDateFormat sdfTotal = new SimpleDateFormat();
        sdfTotal.format(new Date());
        TextView itemsLabel = new TextView(null);
        itemsLabel.setText("12331");
        itemsLabel.setTextColor(0xFFFFFFFF);
        SimpleDateFormat sdfItems = new SimpleDateFormat();
        sdfItems.format(new Date());
        TextView totalValue = new TextView(null);
        totalValue.setText("12331");
        totalValue.setTextColor(0xFFFFFFFF);
        TextView itemsValue = new TextView(null);
        itemsValue.setText("12331");
        itemsValue.setTextColor(0xFFFFFFFF);
        TextView retries = new TextView(null);
        retries.setText("12331");
        retries.setTextColor(0xFFFFFFFF);
        TextView timeout = new TextView(null);
        timeout.setText("12331");
        timeout.setTextColor(0xFFFFFFFF);
        int finalValue = -1;
        return finalValue;
    }

    /**
     * Adds nothing to Fragment's creation; savedInstanceState is only handed to super.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Ignores the inflater, container and saved state; the TextView is returned unattached because
     * the fragment manager adds the returned view to the container itself, and getContext() is
     * non-null while the fragment is attached, which holds during this callback.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return new TextView(getContext());
    }

    /**
     * Lifecycle overrides must call super, since Fragment throws SuperNotCalledException
     * otherwise; this one and the three below do only that.
     */
    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
