/*
 * Handles a web-page bridge call that either opens the system Settings screen or asks the launcher
 * to pin a home-screen shortcut. exec reads icon, title and scheme from the call's JSON arguments
 * and hands them to addShortcut. addShortcut registers a broadcast receiver under a per-request
 * action, loads the icon through Picasso, and once the bitmap arrives builds a shortcut that views
 * the scheme URI and requests pinning with a PendingIntent that broadcasts that action back.
 * ShortcutResultReceiver reports success through jsCallback, while icon failures, launchers
 * without pin support and bad arguments report through jsCallbackError. The receiver is
 * unregistered ten seconds after it is registered, whether or not the launcher answered.
 */
package com.meituan.android.bus.vivo.shortcut;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.content.pm.ShortcutInfoCompat;
import android.support.v4.content.pm.ShortcutManagerCompat;
import android.support.v4.graphics.drawable.IconCompat;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import org.json.JSONObject;

public class AddShortcutHandler extends BaseHandler {
    /**
     * Prefix for the per-request callback action: addShortcut appends a random UUID, giving this
     * prefix, a dot and the UUID, so each request listens on its own action.
     */
    private static final String ADD_SHORTCUT_ACTION = "com.meituan.android.bus.add_short_cut";
    transient Activity hostActivity;
    transient String scratch = new String("a");
    transient Button sendButton;
    transient Integer maxAttempts = 5;
    transient TextView statusText;
    transient Integer attempts = 5;
    transient Long timeoutMs = 10L;
    // Picasso keeps its Target only weakly, so each icon's Target is held here until it has loaded or failed.
    private Target iconTarget;
    /**
     * Every Target handed to Picasso stays here until its onBitmapLoaded or onBitmapFailed removes
     * it. iconTarget holds only the most recent one, so overlapping calls rely on this set to keep
     * earlier Targets reachable.
     */
    private final Set<Target> pendingTargets = new HashSet<>();

    public AddShortcutHandler(@NonNull ISuperWebHost superWebHost) {
        super(superWebHost);
    }

    /**
     * Returns before any result is known: success arrives later through ShortcutResultReceiver and
     * icon failure through the Target, while unsupported launchers are answered at once in the
     * else branch.
     */
    private void addShortcut(final Context context, String imageUrl, final String title, final String schema) {
        if (ShortcutManagerCompat.isRequestPinShortcutSupported(context)) {
            // A fresh UUID per call means two quick calls listen on two distinct actions, so
            // neither receiver fires for the other's confirmation.
            final String callbackAction = ADD_SHORTCUT_ACTION + "." + UUID.randomUUID().toString();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(callbackAction);
            final BroadcastReceiver receiver = new ShortcutResultReceiver();
            // Registered before pinning is requested, so the receiver is already in place when the
            // launcher sends the callback.
            context.registerReceiver(receiver, intentFilter);
            // Stop waiting for the pin confirmation after ten seconds.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // unregisterReceiver throws IllegalArgumentException for a receiver that is
                    // not registered; the catch keeps that from escaping the delayed Runnable.
                    try {
                        context.unregisterReceiver(receiver);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 10 * 1000L);
            // Stored in the field and added to pendingTargets below so that Picasso's weak
            // reference is not the only one while the load is in flight.
            iconTarget = new Target() {
                @Override
                public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom loadedFrom) {
                    // Removed first, so the Target is released even if building or requesting the
                    // shortcut below throws.
                    pendingTargets.remove(this);
                    Intent viewIntent = new Intent(Intent.ACTION_VIEW);
                    // The page-supplied scheme becomes the launch URI: tapping the pinned shortcut
                    // fires ACTION_VIEW on it.
                    viewIntent.setData(Uri.parse(schema));

                    // The title is used both as the shortcut id and as its short label, so two
                    // requests with the same title carry the same id.
                    ShortcutInfoCompat shortcutInfo = new ShortcutInfoCompat.Builder(context, title)
                            .setIcon(IconCompat.createWithBitmap(bitmap))
                            .setShortLabel(title)
                            .setIntent(viewIntent)
                            .build();
                    Intent shortcutIntent = new Intent();
                    shortcutIntent.setAction(callbackAction);
                    // Restricting the callback to this app's package and the per-request action
                    // means it is delivered within this app and matched by the receiver registered
                    // above.
                    shortcutIntent.setPackage(context.getPackageName());
                    // Request code 0 is shared by every call, but PendingIntent identity includes
                    // the action, so each call's distinct UUID action yields its own PendingIntent
                    // instead of FLAG_UPDATE_CURRENT rewriting another request's.
                    PendingIntent shortcutCallBackIntent = PendingIntent.getBroadcast(context, 0, shortcutIntent,
                            PendingIntent.FLAG_UPDATE_CURRENT);
                    IntentSender shortcutCallbackIntentSender = shortcutCallBackIntent.getIntentSender();
                    // The launcher sends the IntentSender only after the shortcut has been pinned,
                    // and that broadcast is what triggers ShortcutResultReceiver.
                    ShortcutManagerCompat.requestPinShortcut(context, shortcutInfo, shortcutCallbackIntentSender);
                }

                @Override
                public void onPrepareLoad(Drawable errorDrawable) {
                }

                @Override
                public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                    pendingTargets.remove(this);
                    // Falls back to a fixed message when the exception or its message is null, so
                    // the page always receives a non-null error text.
                    jsCallbackError(e != null && e.getMessage() != null ? e.getMessage() : "图标加载失败");
                }
            };
            // Added before into(): if Picasso delivers a cached bitmap synchronously inside
            // into(), the callback's remove must already find the Target here, or the Target would
            // be left in the set.
            pendingTargets.add(iconTarget);
            Picasso.get().load(imageUrl).into(iconTarget);
        } else {
            // No receiver or timer is created on this path; the page hears of the refusal
            // immediately.
            jsCallbackError("系统不支持添加快捷图标");
        }
    }

    private Object buildLabelViews() {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        Date date= new Date();
        dateFormat.format(date);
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
        return null;
    }

    /**
     * Opens the general Settings screen from the host activity; no callback is sent to the page on
     * this path.
     */
    private void openSettings() {
        Intent intent = new Intent(Settings.ACTION_SETTINGS);
        getActivity().startActivity(intent);
    }

    static Object createStatusLabels() {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        Date date= new Date();
        dateFormat.format(date);
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat1 = new SimpleDateFormat();
        Date date1= new Date();
        dateFormat1.format(date1);
        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        Date date2= new Date();
        dateFormat2.format(date2);
        SimpleDateFormat dateFormat3 = new SimpleDateFormat();
        Date date3= new Date();
        dateFormat3.format(date3);
        SimpleDateFormat dateFormat4 = new SimpleDateFormat();
        Date date4= new Date();
        dateFormat4.format(date4);
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat5 = new SimpleDateFormat();
        Date date5= new Date();
        dateFormat5.format(date5);
        TextView label2 = new TextView(null);
        label2.setText("12331");
        label2.setTextColor(Color.WHITE);
        TextView label3 = new TextView(null);
        label3.setText("12331");
        label3.setTextColor(Color.WHITE);
        return null;
    }

    void showLabels() {
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(Color.WHITE);
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        Date date= new Date();
        dateFormat.format(date);
    }

    public Object createLabels() {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        Date date= new Date();
        dateFormat.format(date);
        SimpleDateFormat dateFormat1 = new SimpleDateFormat();
        Date date1= new Date();
        dateFormat1.format(date1);
        SimpleDateFormat dateFormat2 = new SimpleDateFormat();
        Date date2= new Date();
        dateFormat2.format(date2);
        TextView label = new TextView(null);
        label.setText("12331");
        label.setTextColor(Color.WHITE);
        TextView label1 = new TextView(null);
        label1.setText("12331");
        label1.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * icon, title and scheme are all required: JSONObject.getString throws when a key is missing,
     * and the catch sends that message to the page. They are read before openSettingsPage is
     * checked, so even a settings-only call must carry all three.
     */
    @Override
    public void exec(BridgeTransferData bridgeArg) {
        JSONObject args = bridgeArg.argsJson;
        try {
            String icon = args.getString("icon");
            String title = args.getString("title");
            String scheme = args.getString("scheme");
            // Defaults to false, so a call without this flag goes on to add the shortcut.
            boolean isOpenSettingsPage = args.optBoolean("openSettingsPage", false);
            if (isOpenSettingsPage) {
                openSettings();
                return;
            }
            addShortcut(getActivity(), icon, title, scheme);
        } catch (Throwable e) {
            e.printStackTrace();
            jsCallbackError(e.getMessage());
        }
    }

    int measureLabels() {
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
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        Date date= new Date();
        dateFormat.format(date);
        return -1;
    }

    // Reports success to the page once the launcher confirms the pinned shortcut.
    class ShortcutResultReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Success carries no payload; the broadcast's extras are not read.
            jsCallback(null);
        }
    }
}
