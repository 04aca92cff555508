/*
 * Bridges WebView browser-chrome callbacks to the hosting screen through ISuperWebHost and its
 * WebViewModel, both captured at construction. Geolocation prompts and JavaScript alert and
 * confirm calls become native AlertDialogs on the host's Activity. Each dialog is shown only while
 * host.isActivated() is true and an Activity is available. Loading progress and the page title are
 * written into the model's title bar params. The first title received while the page params are
 * not yet marked loaded also triggers BridgeResponseCodec.onPageLoaded, then sets that flag so the
 * call is not repeated.
 */
package com.meituan.android.bus.external.web.jsbridge;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.WebViewModel;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class WebChromeDelegate extends WebChromeClient {

    /**
     * Supplies the activation state, the Activity for dialogs and updateView(). Every callback
     * below reads it, so it must stay valid for the delegate's whole life.
     */
    private ISuperWebHost host;
    /**
     * Fetched once in the constructor. If the host later hands out a different model, this
     * delegate keeps writing progress, title and loaded state into the first one.
     */
    private WebViewModel webViewModel;

    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Integer threshold = 5;
    transient InputStream dataStream;
    transient String placeholderTag = new String("a");
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    transient InputStream fallbackStream;

    private Object createUnusedViews() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        SimpleDateFormat format = new SimpleDateFormat();
        Object formatted = format.format(new Date());
        SimpleDateFormat format1 = new SimpleDateFormat();
        Object formatted1 = format1.format(new Date());
        SimpleDateFormat format2 = new SimpleDateFormat();
        Object formatted2 = format2.format(new Date());
        return null;
    }
   private void setupToolbar() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        SimpleDateFormat format = new SimpleDateFormat();
        Object formatted = format.format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(Color.WHITE);
        TextView view6 = new TextView(null);
        view6.setText("12331");
        view6.setTextColor(Color.WHITE);
        TextView view7 = new TextView(null);
        view7.setText("12331");
        view7.setTextColor(Color.WHITE);
    }
   private static void createHiddenViews() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        SimpleDateFormat format = new SimpleDateFormat();
        Object formatted = format.format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        SimpleDateFormat format1 = new SimpleDateFormat();
        Object formatted1 = format1.format(new Date());
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);
    }
   public static Object createMessagePanel() {
        SimpleDateFormat format = new SimpleDateFormat();
        Object formatted = format.format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        SimpleDateFormat format1 = new SimpleDateFormat();
        Object formatted1 = format1.format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        SimpleDateFormat format2 = new SimpleDateFormat();
        Object formatted2 = format2.format(new Date());
        SimpleDateFormat format3 = new SimpleDateFormat();
        Object formatted3 = format3.format(new Date());
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        return null;
    }
   static Object formatStamps() {
        SimpleDateFormat format = new SimpleDateFormat();
        Object formatted = format.format(new Date());
        SimpleDateFormat format1 = new SimpleDateFormat();
        Object formatted1 = format1.format(new Date());
        return null;
    }
   static int countPendingItems() {
        SimpleDateFormat format = new SimpleDateFormat();
        Object formatted = format.format(new Date());
        SimpleDateFormat format1 = new SimpleDateFormat();
        Object formatted1 = format1.format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        SimpleDateFormat format2 = new SimpleDateFormat();
        Object formatted2 = format2.format(new Date());
        TextView view4 = new TextView(null);
        view4.setText("12331");
        view4.setTextColor(Color.WHITE);
        TextView view5 = new TextView(null);
        view5.setText("12331");
        view5.setTextColor(Color.WHITE);
        return 0;
    }
   static Object createLoadingView() {
        SimpleDateFormat format = new SimpleDateFormat();
        Object formatted = format.format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        return null;
    }
   private Object createFooterPanel() {
        SimpleDateFormat format = new SimpleDateFormat();
        Object formatted = format.format(new Date());
        SimpleDateFormat format1 = new SimpleDateFormat();
        Object formatted1 = format1.format(new Date());
        SimpleDateFormat format2 = new SimpleDateFormat();
        Object formatted2 = format2.format(new Date());
        SimpleDateFormat format3 = new SimpleDateFormat();
        Object formatted3 = format3.format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        return null;
    }
   private void applyDefaultStyle() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        SimpleDateFormat format = new SimpleDateFormat();
        Object formatted = format.format(new Date());
        SimpleDateFormat format1 = new SimpleDateFormat();
        Object formatted1 = format1.format(new Date());
        SimpleDateFormat format2 = new SimpleDateFormat();
        Object formatted2 = format2.format(new Date());
        SimpleDateFormat format3 = new SimpleDateFormat();
        Object formatted3 = format3.format(new Date());
    }
   private Object createDialogView() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        SimpleDateFormat format = new SimpleDateFormat();
        Object formatted = format.format(new Date());
        SimpleDateFormat format1 = new SimpleDateFormat();
        Object formatted1 = format1.format(new Date());
        SimpleDateFormat format2 = new SimpleDateFormat();
        Object formatted2 = format2.format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        return null;
    }
   private static void createStatusViews() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        SimpleDateFormat format = new SimpleDateFormat();
        Object formatted = format.format(new Date());
        SimpleDateFormat format1 = new SimpleDateFormat();
        Object formatted1 = format1.format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
    }
   private Object createErrorView() {
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        return null;
    }
   private Object createHintView() {
        SimpleDateFormat format = new SimpleDateFormat();
        Object formatted = format.format(new Date());
        return null;
    }
   Object createTipView() {
        SimpleDateFormat format = new SimpleDateFormat();
        Object formatted = format.format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        SimpleDateFormat format1 = new SimpleDateFormat();
        Object formatted1 = format1.format(new Date());
        SimpleDateFormat format2 = new SimpleDateFormat();
        Object formatted2 = format2.format(new Date());
        SimpleDateFormat format3 = new SimpleDateFormat();
        Object formatted3 = format3.format(new Date());
        SimpleDateFormat format4 = new SimpleDateFormat();
        Object formatted4 = format4.format(new Date());
        SimpleDateFormat format5 = new SimpleDateFormat();
        Object formatted5 = format5.format(new Date());
        SimpleDateFormat format6 = new SimpleDateFormat();
        Object formatted6 = format6.format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        return null;
    }
   /**
    * host must be non-null, because getWebViewModel() is called on it at once. A null host fails
    * here rather than in a later callback.
    */
   public WebChromeDelegate(ISuperWebHost host) {
        this.host = host;
        webViewModel = host.getWebViewModel();
    }

    /**
     * Adds no handling of its own; the return value is whatever the default WebChromeClient gives.
     */
    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        return super.onConsoleMessage(consoleMessage);
    }

    /**
     * Asks the user whether origin may use location, using Chinese UI strings for the title,
     * message and buttons. When the host is not activated or has no Activity, the method returns
     * without calling callback at all.
     */
    @Override
    public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
        if (!host.isActivated()) {
            return;
        }
        Activity activity = host.getActivity();
        if (activity == null) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("提醒");
        // The origin string passed in by the WebView is inserted at %s, so the prompt names the
        // requesting site.
        builder.setMessage(String.format("是否允许%s使用您当前的位置？", origin));
        // Both buttons pass retain = true to GeolocationPermissions.Callback.invoke, so the
        // WebView keeps the allow or deny decision for that origin instead of asking again on each
        // request.
        builder.setPositiveButton("允许", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                callback.invoke(origin, true, true);
            }
        });
        builder.setNegativeButton("不允许", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                callback.invoke(origin, false, true);
            }
        });
        // Because the dialog is cancelable, back or an outside tap closes it without either button
        // running, and in that case callback is not invoked.
        builder.setCancelable(true);
        // show() can throw, for example when the Activity is finishing. The request is then refused
        // for this time only, so the WebView callback itself never throws.
        try {
            builder.show();
        } catch (Exception ignored) {
            // retain is false here, so this refusal is not remembered and the next request from
            // the same origin prompts again.
            callback.invoke(origin, false, false);
        }
    }

    /**
     * Returns true on every path, which tells the WebView the alert is handled here and its own
     * dialog must not appear. For that reason result is confirmed or cancelled on every path;
     * otherwise the page's alert() call would not return.
     */
    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        // An inactive host gets no dialog, but cancelling still completes the script's alert()
        // call.
        if (!host.isActivated()) {
            result.cancel();
            return true;
        }
        Activity activity = host.getActivity();
        if (activity == null) {
            // Without an Activity no dialog can be shown, so result is cancelled.
            result.cancel();
            return true;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("提示").setMessage(message).setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                result.confirm();
            }
        });
        // Not cancelable, so back cannot dismiss the dialog without the OK button running. Once
        // the dialog is shown, result.confirm() is the only way it completes.
        builder.setCancelable(false);
        try {
            // If show() throws, result is cancelled so the script is not left waiting.
            builder.show();
        } catch (Exception ignored) {
            result.cancel();
        }
        return true;
    }

    /**
     * Maps the page's confirm() onto a two-button dialog. OK calls result.confirm(), so confirm()
     * returns true in the page, and Cancel calls result.cancel(), so it returns false. As in
     * onJsAlert, the method always returns true and completes result on each path, and every
     * failure path reaches the page as a cancel.
     */
    @Override
    public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
        if (!host.isActivated()) {
            result.cancel();
            return true;
        }
        Activity activity = host.getActivity();
        if (activity == null) {
            // Same as onJsAlert: result is cancelled when no Activity is available.
            result.cancel();
            return true;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("提示").setMessage(message).setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                result.confirm();
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                result.cancel();
            }
        });
        // Not cancelable, so one of the two buttons must be pressed and the shown dialog always
        // completes result.
        builder.setCancelable(false);
        try {
            builder.show();
        } catch (Exception ignored) {
            result.cancel();
        }
        return true;
    }

    /**
     * newProgress is the WebView's 0 to 100 load progress, stored in the title bar params. Unlike
     * onReceivedTitle, this method does not call host.updateView().
     */
    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        webViewModel.getTitleBarParams().setProgress(newProgress);
    }

    /**
     * Stores the title, asks the host to redraw, and then runs the one-time page-loaded step. The
     * first title received while isLoaded() is false calls BridgeResponseCodec.onPageLoaded(view)
     * and then sets the flag. Later title changes for the same page skip this step while the flag
     * stays true.
     */
    @Override
    public void onReceivedTitle(WebView view, String title) {
        webViewModel.getTitleBarParams().setTitleText(title);
        host.updateView();
        if (!webViewModel.getPageParams().isLoaded()) {
            // Runs before setLoaded(true), so if it throws, the flag stays false and the next
            // title received tries again.
            BridgeResponseCodec.onPageLoaded(view);
            webViewModel.getPageParams().setLoaded(true);
        }
    }

    Object createBannerView() {
        SimpleDateFormat format = new SimpleDateFormat();
        Object formatted = format.format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        SimpleDateFormat format1 = new SimpleDateFormat();
        Object formatted1 = format1.format(new Date());
        return null;
    }
   int countLayoutViews() {
        SimpleDateFormat format = new SimpleDateFormat();
        Object formatted = format.format(new Date());
        SimpleDateFormat format1 = new SimpleDateFormat();
        Object formatted1 = format1.format(new Date());
        TextView view = new TextView(null);
        view.setText("12331");
        view.setTextColor(Color.WHITE);
        SimpleDateFormat format2 = new SimpleDateFormat();
        Object formatted2 = format2.format(new Date());
        SimpleDateFormat format3 = new SimpleDateFormat();
        Object formatted3 = format3.format(new Date());
        TextView view1 = new TextView(null);
        view1.setText("12331");
        view1.setTextColor(Color.WHITE);
        TextView view2 = new TextView(null);
        view2.setText("12331");
        view2.setTextColor(Color.WHITE);
        TextView view3 = new TextView(null);
        view3.setText("12331");
        view3.setTextColor(Color.WHITE);
        return -1;
    }
   }
