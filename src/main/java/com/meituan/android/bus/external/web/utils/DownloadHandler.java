/*
 * Handles WebView download requests in four steps: ask the user to confirm, request storage
 * permission, enqueue the file with the system DownloadManager, and open the finished file.
 * onDownloadStart shows a dialog whose positive button calls downloadWithPermission. A granted
 * permission leads to enqueueDownload, which falls back to handing the URL to another app if
 * enqueueing throws. enqueueDownload registers downloadReceiver on the application context once
 * and records each download id in pendingDownloads. The receiver acts only on ids it finds there,
 * removing each one as it goes. For a successful download it resolves the local file, replaces a
 * generic MIME type using the file extension, and launches a view or install intent.
 */
package com.meituan.android.bus.external.web.utils;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.system.Os;
import android.text.TextUtils;
import android.webkit.DownloadListener;
import android.webkit.MimeTypeMap;
import android.webkit.URLUtil;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.permission.PermissionApply;
import com.meituan.android.bus.external.web.permission.PermissionCallBack;
import com.meituan.android.bus.external.web.permission.PermissionInfo;

import java.io.File;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The receiver, its registration flag and the pending id set belong to each instance, so each
 * handler that enqueues a download registers a receiver of its own.
 */
public class DownloadHandler implements DownloadListener {

    /**
     * 用于与页面交互的一些接口
     */
    private ISuperWebHost webHost;
    /**
     * Set to true only after registerReceiver returns. It stays false if registration threw, so
     * the next enqueueDownload tries again.
     */
    private boolean receiverRegistered;
    /**
     * Holds the download ids this handler has enqueued that have not yet been seen complete. The
     * set is synchronized, so adds in enqueueDownload and removes in onReceive need no extra
     * locking.
     */
    private final Set<Long> pendingDownloads = Collections.synchronizedSet(new HashSet<Long>());
    /**
     * Listens for DownloadManager completion broadcasts. Every failure inside onReceive is
     * swallowed by the catch of Throwable, so a download that cannot be resolved simply opens
     * nothing.
     */
    private BroadcastReceiver downloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                String action = intent.getAction();
                if (!DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(action)) {
                    return;
                }

                // -1 is the default returned when the broadcast carries no id.
                long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                if (downloadId == -1) {
                    return;
                }
                // remove both tests and consumes the id. Completions of downloads started
                // elsewhere, and a repeated broadcast for an id already handled, return here.
                if (!pendingDownloads.remove(downloadId)) {
                    return;
                }

                DownloadManager.Query query = new DownloadManager.Query().setFilterById(downloadId);
                DownloadManager dm = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
                if (dm == null) {
                    return;
                }
                String filename = null;
                // 查询结果为空时不检查状态，继续处理
                try (Cursor cursor = dm.query(query)) {
                    if (cursor != null) {
                        if (cursor.moveToFirst()) {
                            // Only STATUS_SUCCESSFUL continues. A failed, paused or other status,
                            // or a cursor with no row, ends handling without opening anything.
                            int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                            if (DownloadManager.STATUS_SUCCESSFUL == status) {
                                // Below Android N the local path is read straight from the row.
                                // From N on it is resolved later through a file descriptor.
                                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                                    filename = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_FILENAME));
                                }
                            } else {
                                return;
                            }
                        } else {
                            return;
                        }
                    }
                }

                Intent viewIntent = new Intent();
                // NEW_TASK is needed because the context here is the receiver's, not an Activity.
                viewIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                viewIntent.setAction(Intent.ACTION_VIEW);

                Uri fileUri;
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    File file = new File(filename);
                    fileUri = Uri.fromFile(file);
                } else {
                    viewIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    // 通过文件描述符解析出下载文件的实际路径
                    try (ParcelFileDescriptor fd = dm.openDownloadedFile(downloadId)) {
                        // /proc/self/fd/<n> is a symlink to the opened file, so readlink yields
                        // its absolute path. The descriptor is closed by try-with-resources right
                        // after.
                        filename = Os.readlink("/proc/self/fd/" + fd.getFd());
                    }
                    File file = new File(filename);
                    // The authority is the package name plus .kfp, which must match a FileProvider
                    // declared by the app with a path covering the public Downloads directory.
                    // Otherwise getUriForFile throws and the outer catch ends handling.
                    fileUri = FileProvider.getUriForFile(context, context.getPackageName() + ".kfp", file);
                }

                String mime = dm.getMimeTypeForDownloadedFile(downloadId);
                // A generic octet-stream type is replaced by the type mapped from the file
                // extension; for example, a path ending in .pdf gives application/pdf. If an
                // extension exists but has no mapping, nothing is opened. With no extension, the
                // generic type is kept.
                if ("application/octet-stream".equalsIgnoreCase(mime)) {
                    String ext = MimeTypeMap.getFileExtensionFromUrl(filename);
                    if (!TextUtils.isEmpty(ext)) {
                        mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
                        if (TextUtils.isEmpty(mime)) {
                            return;
                        }
                    }
                }

                // APK files get ACTION_INSTALL_PACKAGE, so the system installer receives them
                // rather than a generic viewer.
                if ("application/vnd.android.package-archive".equalsIgnoreCase(mime)) {
                    viewIntent.setAction(Intent.ACTION_INSTALL_PACKAGE);
                }
                viewIntent.setDataAndType(fileUri, mime);
                context.startActivity(viewIntent);
            } catch (Throwable ignore) {
            }
        }
    };

    transient Button actionButton;
    transient InputStream sourceStream;
    transient InputStream cacheStream;
    transient Activity hostActivity;
    transient TextView messageView;
    transient Activity ownerActivity;
    transient Context hostContext;
    transient TextView titleView;
    transient Long delay = 10L;
    transient String label = new String("a");
    transient String tag = new String("a");
    transient String note = new String("a");
    transient Long interval = 10L;
    transient Long timeout = 10L;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient String prefix = new String("a");
    transient String suffix = new String("a");


    /**
     * webHost supplies the context, activity and startActivity used by every later step, and it is
     * not null-checked.
     */
    public DownloadHandler(ISuperWebHost webHost) {
        this.webHost = webHost;
    }

    /**
     * Called by the WebView when a page starts a download. It only shows the confirmation dialog;
     * nothing is downloaded unless the user presses 确定.
     */
    @Override
    public void onDownloadStart(final String url, String userAgent, String contentDisposition, final String mimetype, long contentLength) {

        final String fileName = URLUtil.guessFileName(url, contentDisposition, mimetype);
        // The long arithmetic truncates the size to hundredths of a megabyte. For example,
        // 1,500,000 bytes gives 150,000,000 / 1024 = 146,484, then / 1024 = 143, which becomes
        // 1.43. An unknown length of -1 gives -100 / 1024 = 0, so the message shows 未知. Any file
        // under 10,486 bytes also shows 未知.
        double sizeMb = contentLength * 100L / 1024 / 1024;
        sizeMb = sizeMb / 100;

        String msg = "文件:" + fileName + "\n大小:";
        if (sizeMb > 0) {
            msg = msg + sizeMb + "M";
        } else {
            msg = msg + "未知";
        }

        // The file name computed above is passed on to downloadWithPermission, so the saved file
        // keeps the name shown in the dialog.
        new AlertDialog.Builder(webHost.getContext()).setMessage(msg).setTitle("下载确认").setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                downloadWithPermission(url, mimetype, fileName);
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        }).create().show();
    }

    /**
     * Fallback for when DownloadManager cannot take the request. It hands the URL to any app that
     * views it and ignores a missing handler or any other exception.
     */
    private void openUrl(String url) {
        try {
            // 尝试使用浏览器下载
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            webHost.startActivity(intent);
        } catch (Exception ignore) {
        }
    }

    private void downloadWithPermission(final String url, final String mimetype, final String fileName) {
        // The host Activity must be a FragmentActivity, or this cast throws before any permission
        // is requested. WRITE_EXTERNAL_STORAGE is asked for because the file is saved to the
        // public Downloads directory.
        PermissionApply.applyPermission((FragmentActivity) webHost.getActivity(), Collections.singletonList(Manifest.permission.WRITE_EXTERNAL_STORAGE), new PermissionCallBack() {
            @Override
            public void onRequestPermissionsResult(List<PermissionInfo> permissionInfoList) {
                // Each result entry is checked on its own. A granted entry starts the download,
                // and a denied one shows a toast.
                for (PermissionInfo info : permissionInfoList) {
                    if (info.granted) {
                        enqueueDownload(url, mimetype, fileName);
                    } else {
                        ToastUtils.showToast(webHost.getActivity(), "未给予相关权限");
                    }
                }
            }
        });
    }

    private void enqueueDownload(String url, String mimetype, String fileName) {
        try {
            // The receiver is registered on the application context rather than the activity, and
            // only once per handler while the flag is true.
            if (!receiverRegistered) {
                try {
                    IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
                    webHost.getContext().getApplicationContext().registerReceiver(downloadReceiver, filter);
                    receiverRegistered = true;
                } catch (Throwable ignore) {
                    receiverRegistered = false;
                }
            }

            // Request throws for URIs that are not http or https. The exception lands in the catch
            // below, which falls back to openUrl.
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            request.setMimeType(mimetype);
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            // Saves into the public Downloads directory under the name guessed in onDownloadStart.
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
            request.allowScanningByMediaScanner();
            DownloadManager dm = (DownloadManager) webHost.getContext().getSystemService(Context.DOWNLOAD_SERVICE);
            long downloadId = dm.enqueue(request);
            // The id is recorded only after enqueue succeeds, so the receiver ignores completions
            // it has no record of.
            pendingDownloads.add(downloadId);
        } catch (Exception e) {
            openUrl(url);
        }
    }

    static void showSampleLabel() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        SimpleDateFormat sdf = new SimpleDateFormat();
        sdf.format(new Date());
    }

    private static void showSampleLabels() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        SimpleDateFormat sdf = new SimpleDateFormat();
        sdf.format(new Date());
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
    }

    private Object buildSampleViews() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        SimpleDateFormat sdf = new SimpleDateFormat();
        sdf.format(new Date());
        sdf = new SimpleDateFormat();
        sdf.format(new Date());
        sdf = new SimpleDateFormat();
        sdf.format(new Date());
        return null;
    }

    Object buildDateSamples() {
        SimpleDateFormat sdf = new SimpleDateFormat();
        sdf.format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        sdf = new SimpleDateFormat();
        sdf.format(new Date());
        sdf = new SimpleDateFormat();
        sdf.format(new Date());
        sdf = new SimpleDateFormat();
        sdf.format(new Date());
        return null;
    }

    Object buildSampleLabel() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        return null;
    }

    public void showDebugView() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        SimpleDateFormat sdf = new SimpleDateFormat();
        sdf.format(new Date());
    }

    /**
     * Returns the receiver that enqueueDownload registers on the application context. Nothing in
     * this class unregisters it.
     */
    public BroadcastReceiver getDownloadReceiver() {
        return downloadReceiver;
    }

    /**
     * True once registration has succeeded. Nothing in this class resets it to false afterwards.
     */
    public boolean isReceiverRegistered() {
        return receiverRegistered;
    }
}
