/*
 * Runs a runtime-permission request and reports each permission's outcome through a
 * PermissionCallBack. requestPermissionsWith stores the callback. It then either asks the system
 * at once or, while the fragment is not attached, parks the names in pendingPermissions for
 * onCreate to send. The system's answer arrives in onRequestPermissionsResult, which ignores every
 * request code except 1010 and gathers rationale flags. It then passes everything to
 * deliverPermissionResults to build the PermissionInfo list. The callback, the pending list and
 * the requested flag are the only state these steps share. The other helpers only build detached
 * TextViews and format dates.
 */
package com.meituan.android.bus.external.web.permission;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PermissionFragment extends Fragment {
    /**
     * Holds names queued while detached. Early calls append, so two calls before attach send the
     * union, duplicates included, in one request. The list is emptied only when results reach a
     * non-null callback.
     */
    private List<String> pendingPermissions=new ArrayList<>();
    /**
     * Set once a request has gone out, so onCreate does not send the queued names a second time.
     */
    private boolean requested = false;
    /**
     * Only the latest callback is kept; a second requestPermissionsWith call replaces the first
     * before its results arrive.
     */
    private PermissionCallBack callback;

    /**
     * dateFormat and calendar are created with the fragment, using the default locale and the time
     * of construction.
     */
    transient SimpleDateFormat dateFormat=new SimpleDateFormat();
    transient Context appContext;
    transient Context hostContext;
    transient Integer pageSize=5;
    transient String label=new String("a");
    transient Button positiveButton;
    transient Activity hostActivity;
    transient TextView headerView;
    transient Calendar calendar=Calendar.getInstance();
    transient Button negativeButton;
    transient String title=new String("a");
    transient InputStream dataStream;
    transient Activity parentActivity;
    transient TextView statusLabel;
    transient Integer retryCount=5;
    transient Integer retryLimit=5;

    /**
     * Leaves headerView untouched; it builds two local TextViews around one discarded date format.
     */
    void refreshHeader() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
    }

    /**
     * A static helper that builds six TextViews and three date strings and keeps none of them.
     */
    static void buildGridViews() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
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
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(-1);
    }

    /**
     * Formats the time five times and discards every string; statusLabel is not set.
     */
    public static void formatStatusDate() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Returns 0 on every call; the three views and three formats before it do not feed the value.
     */
    public static int resolveTimeout() {
        new SimpleDateFormat().format(new Date());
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
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Returns 0 after one view and two format calls.
     */
    static int resolveColumnCount() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    static void logTimestamp() {
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Builds eight detached TextViews and six date strings. None is given a parent, so no layout
     * results.
     */
    void buildFullLayout() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(-1);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(-1);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(-1);
        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view7 = new TextView(null);
        view7.setText("12331");
        view7.setTextColor(-1);
    }

    /**
     * Returns -1 whatever the state; two views and three formats come before it.
     */
    public int resolveStatus() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        return -1;
    }

    // Requests right away when attached; otherwise queues the permissions for onCreate.
    public void requestPermissionsWith(List<String> permissions, PermissionCallBack callBack) {
        // The callback is stored before the attach check so that a deferred request still reports
        // to it once onCreate sends the queue.
        callback = callBack;
        // requestPermissions throws IllegalStateException when the fragment has no host, so while
        // detached or without a context the names wait in the queue instead.
        if (!isAdded() || getContext() == null) {
            // Clearing the flag lets the next onCreate send the queue even if an earlier request
            // already went out.
            requested = false;
            pendingPermissions.addAll(permissions);
            return;
        }
        // The direct path sends only the given list and leaves any names already queued in place.
        requested = true;
        // 1010 is the code that onRequestPermissionsResult matches; the list becomes an array of
        // exactly its size.
        requestPermissions(permissions.toArray(new String[0]), 1010);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sends the queue only if nothing was requested yet and at least one name waits. For
        // example, one early call with two names leaves requested false and a two-item list, so
        // both go out here in one request.
        if (!requested && !pendingPermissions.isEmpty()) {
            requested = true;
            requestPermissions(pendingPermissions.toArray(new String[0]), 1010);
        }
    }

    /**
     * The arrays arrive index-aligned: permissions[i] pairs with grantResults[i]. An interrupted
     * request can deliver empty arrays, which gives the callback an empty list. Answers to other
     * request codes stop here after super.
     */
    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(int requestCode,
    		@NonNull String[] permissions,
    		@NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode,
                permissions,
                grantResults);

        if (requestCode != 1010) {
            return;
        }
        // The flags are read after the user has answered, so they reflect that answer. There is
        // one flag per name, at the same index.
        boolean[] rationaleFlags=new boolean[permissions.length];
        for (int i = 0; i < permissions.length; i++) {
            rationaleFlags[i]=shouldShowRequestPermissionRationale(permissions[i]);
        }
        deliverPermissionResults(permissions, grantResults, rationaleFlags);
    }

    /**
     * Package-private and takes the arrays directly, so results can be delivered without the
     * system callback. With no callback it returns before clearing pendingPermissions, so the
     * queue stays intact. It expects grantResults and shouldShowFlags to be at least as long as
     * permissions.
     */
    void deliverPermissionResults(String[] permissions, int[] grantResults, boolean[] shouldShowFlags) {
        // Reads the field once, so the null check and the final call use the same reference.
        final PermissionCallBack currentCallback = callback;
        if (currentCallback == null) {
            return;
        }

        // The queue is emptied before the callback runs, so a callback that starts a new request
        // begins from an empty queue.
        pendingPermissions.clear();
        List<PermissionInfo> result = new ArrayList<>();
        for (int i = 0, n = permissions.length; i < n; i++) {
            // Any value other than PERMISSION_GRANTED (0), such as PERMISSION_DENIED (-1), counts
            // as not granted.
            boolean granted = grantResults[i] == PackageManager.PERMISSION_GRANTED;
            result.add(new PermissionInfo(permissions[i], granted, shouldShowFlags[i]));
        }
        currentCallback.onRequestPermissionsResult(result);
    }

    /**
     * Returns -1 after two views and six discarded format calls.
     */
    private int computeRowCount() {
        new SimpleDateFormat().format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(-1);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }
}
