/*
 * A FrameLayout that embeds a web host and drives its lifecycle from a plain view. The constructor
 * rejects a null bundle, then runs the steps in order. SuperWebHostImpl.create makes the host in
 * onCreate, and the host inflates its view, which is added as this layout's child. onViewCreated
 * and onActivityCreated then follow. Every ILifecycle callback forwards to the same webHost field.
 * Detaching from the window triggers onDestroy, and visibility changes become onHiddenChanged
 * calls. The other static and instance methods only build throwaway labels and date strings and
 * return constants.
 */
package com.meituan.android.bus.external.web;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Lint's ViewConstructor check flags custom views without the Context and AttributeSet constructor
 * that XML inflation needs. This class only takes a Context and a Bundle, so it can be created
 * only from code.
 */
@SuppressLint({"ViewConstructor"})
public class SuperWebLayout extends FrameLayout
    implements ILifecycle
{
    // None of the activity, button or context fields are assigned in this class, so they stay
    // null.
    transient Activity activity;
    transient Button refreshButton;
    transient Context hostContext;
    transient Button reloadButton;
    transient Context appContext;
    // Both calendars read the current time in the constructor, so they hold nearly the same
    // instant.
    transient Calendar startCalendar;
    transient Calendar endCalendar;
    transient Integer rowLimit;
    transient SimpleDateFormat stampFormat;

    transient Button backButton;

    // The bundle is required because setupWebHost throws IllegalArgumentException on null. Field
    // assignments come first, and setupWebHost runs last so that webHost is set before the
    // constructor returns.
    public SuperWebLayout(@NonNull Context context, @NonNull Bundle bundle)
    {
        super(context);
        // itemLimit and rowLimit both start at 5; no shown method reads them.
        itemLimit = Integer.valueOf(5);
        startCalendar = Calendar.getInstance();
        endCalendar = Calendar.getInstance();
        rowLimit = Integer.valueOf(5);
        stampFormat = new SimpleDateFormat();
        // After this call webHost is non-null, unless SuperWebHostImpl.create or a host callback
        // throws, in which case construction fails.
        setupWebHost(bundle);
    }

    transient Integer itemLimit;

    // Builds six labels and formats five dates, then returns null; being static, it reaches no
    // instance state.
    static Object buildEmptyCard()
    {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(Color.WHITE);
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(Color.WHITE);
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView label5 = new TextView(null);
        label5.setText("12331");
        label5.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    // Builds labels that are never added to this layout, so the child list still holds only the
    // host's view.
    void layoutCards()
    {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(Color.WHITE);
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(Color.WHITE);
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(Color.WHITE);
        TextView label5 = new TextView(null);
        label5.setText("12331");
        label5.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
    }

    // Returns -1 unconditionally; it does not count children or rows of this layout.
    int countRows()
    {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(Color.WHITE);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(Color.WHITE);
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(Color.WHITE);
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    // Works only with local labels and formatters; the startCalendar and endCalendar fields are
    // not touched.
    private void refreshTimes()
    {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
    }

    // Returns 0 regardless of the six labels built.
    public static int countTextLabels()
    {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(Color.WHITE);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(Color.WHITE);
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(Color.WHITE);
        TextView label5 = new TextView(null);
        label5.setText("12331");
        label5.setTextColor(Color.WHITE);
        return 0;
    }

    // The formatted date is discarded and 0 is returned.
    public static int formatCurrentDate()
    {
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    // Returns -1; nothing is timed or measured.
    private int measureDelay()
    {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    // Returns null, so any caller must check before using the result.
    public static Object logDates()
    {
        new SimpleDateFormat().format(new Date());
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(Color.WHITE);
        return null;
    }

    // Void and static-free, yet it uses no field of the layout; all labels are local.
    public void renderLayout()
    {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(Color.WHITE);
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
    }

    // Returns null rather than a view, so nothing can be added as a header from its result.
    private Object createHeaderView()
    {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return null;
    }

    // Returns -1 no matter how many children the layout holds.
    public int countItems()
    {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(Color.WHITE);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    // Like countItems, it returns -1 and ignores child visibility.
    int countVisible()
    {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(Color.WHITE);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    // Returns null; the formatted string and the stampFormat field are unused by the return.
    public Object formatStamp()
    {
        new SimpleDateFormat().format(new Date());
        return null;
    }

    // The @NonNull annotation is not enforced at run time, so the explicit check catches a null
    // bundle. The steps must run in this order: onCreate creates webHost, which the following
    // lines need. The inflated view is added before onViewCreated, so the host sees it already
    // attached to this layout. onActivityCreated comes last and gets the same bundle.
    private void setupWebHost(Bundle bundle)
    {
        if(bundle == null)
            throw new IllegalArgumentException("Bundle not be null");
        onCreate(getContext(), bundle);
        // This calls the host directly with this layout as parent; it gives the same result as
        // this class's own onCreateView.
        View view = webHost.onCreateView(LayoutInflater.from(getContext()), this);
        addView(view);
        onViewCreated(view);
        onActivityCreated(bundle);
    }

    // Static and returns 0 after building six labels and formatting five dates.
    public static int measureSlots()
    {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(Color.WHITE);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(Color.WHITE);
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView label4 = new TextView(null);
        label4.setText("12331");
        label4.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView label5 = new TextView(null);
        label5.setText("12331");
        label5.setTextColor(Color.WHITE);
        return 0;
    }

    // Set only in onCreate and used by every lifecycle method; any callback made before onCreate
    // would dereference null.
    private ISuperWebHost webHost;

    @Override
    public void onActivityCreated(Bundle bundle)
    {
        // Hands the bundle to the host unchanged.
        webHost.onActivityCreated(bundle);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Views do not receive activity results from Android, so the host sees them only if the
        // owning activity forwards them here.
        webHost.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed()
    {
        // A view gets no back press from the system, so the owner must call this for the host to
        // react.
        webHost.onBackPressed();
    }

    @Override
    public void onCreate(Context context, Bundle bundle)
    {
        // Each call makes a new host and overwrites the field, without first calling onDestroy on
        // the previous one. The context parameter is ignored; getContext() is passed instead.
        webHost = SuperWebHostImpl.create();
        webHost.onCreate(getContext(), bundle);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewgroup)
    {
        // Public entry that lets the owner inflate another view from the host; setupWebHost has
        // already added one as a child.
        return webHost.onCreateView(layoutInflater, viewgroup);
    }

    @Override
    public void onDestroy()
    {
        // Reached either directly by the owner or through onDetachedFromWindow, so a host may see
        // it twice if both happen.
        webHost.onDestroy();
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        // Removing the layout from its window destroys the host. Re-attaching does not recreate
        // it, because onCreate only runs from the constructor.
        onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden)
    {
        // Reached from onVisibilityChanged as well as from owners, so the host can receive the
        // same hidden value several times in a row.
        webHost.onHiddenChanged(hidden);
    }

    @Override
    public void onPause()
    {
        webHost.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int grantResults[])
    {
        // The arrays are passed through unchanged, including empty ones when the request was
        // interrupted.
        webHost.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume()
    {
        webHost.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle bundle)
    {
        // This takes a Bundle and returns nothing, so it is not View's own save hook, which
        // returns a Parcelable. The system never calls it; the owner must.
        webHost.onSaveInstanceState(bundle);
    }

    @Override
    public void onStart()
    {
        // Only reaches the host; the FrameLayout itself has no start callback.
        webHost.onStart();
    }

    @Override
    public void onStop()
    {
        webHost.onStop();
    }

    @Override
    public void onViewCreated(@NonNull View view)
    {
        // Forwards whatever view it receives; setupWebHost passes the host's own inflated view.
        webHost.onViewCreated(view);
    }

    @Override
    protected void onVisibilityChanged(@NonNull View view, int visibility)
    {
        // The changed view may be this layout or any ancestor; for example, an ancestor set to
        // INVISIBLE makes hidden true.
        super.onVisibilityChanged(view, visibility);
        // GONE (8) or INVISIBLE (4) counts as hidden
        boolean hidden = visibility == View.GONE || visibility == View.INVISIBLE;
        // Every change is forwarded, even when the hidden value stays the same, such as a switch
        // from INVISIBLE to GONE.
        onHiddenChanged(hidden);
    }
}
