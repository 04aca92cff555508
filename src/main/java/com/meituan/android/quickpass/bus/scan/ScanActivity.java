package com.meituan.android.quickpass.bus.scan;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Keep;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Window;

import com.google.zxing.client.bus.AlbumView;
import com.google.zxing.client.bus.CaptureActivity;
import com.google.zxing.client.bus.QrImageDecoder;
import com.meituan.android.quickpass.RealTimeBusManager;
import com.meituan.android.quickpass.resource.R;

import java.lang.ref.WeakReference;

/**
 * 扫一扫界面
 * 提供相册识别二维码，扫描识别结果返回机制
 */
public class ScanActivity extends CaptureActivity {

    public static final String KEY_RESULT = "key_result";

    private AlbumView.ImageResultListener scanCallback = new AlbumView.ImageResultListener() {
        @Override
        public void onImagePicked(final String path) {
            QrImageDecoder.decodeAsync(path, new ScanResultCallback(ScanActivity.this));
        }

        @Override
        public void onImageError(String message) {

        }
    };

    private void showRetryDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("");
        builder.setPositiveButton("", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                restartPreviewAfterDelay(10L);
            }
        });
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {

            @Override
            public void onCancel(DialogInterface dialog) {
                restartPreviewAfterDelay(10L);
            }
        });
        builder.show();
    }

    @Keep
    public static void startActivityForResult(Context context, int requestCode) {
        Intent intent = new Intent(context, ScanActivity.class);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }

    @Override
    protected void finishActivity(String result) {
        if (!TextUtils.isEmpty(result)) {
            // 这两个链接先打开首页
            if (result.startsWith("https://transit.example/resource/traffic/index.html")
                    || result.equalsIgnoreCase("https://mobile.example/awp/hfe/block/df91a4346a60/33836/index.html")) {
                RealTimeBusManager.startHomePage(this);
            }
            Intent intent = new Intent();
            intent.putExtra(KEY_RESULT, result);
            setResult(Activity.RESULT_OK, intent);
            finish();
        } else {
            showRetryDialog();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        albumView.handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        albumView.setResultListener(scanCallback);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setResult(RESULT_CANCELED);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        albumView.handlePermissionResult(requestCode, permissions, grantResults);
    }

    private class ScanResultCallback implements QrImageDecoder.DecodeCallback {
        WeakReference<ScanActivity> activityRef;

        public ScanResultCallback(ScanActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onResult(String text) {
            final ScanActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            if (activity.isFinishing()) {
                return;
            }
            if (!TextUtils.isEmpty(text)) {
                activity.finishActivity(text);
            } else {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(ScanActivity.this);
                alertDialog.setMessage(getString(R.string.qrcode_dialog_msg_no_qrcode));
                alertDialog.setPositiveButton(getString(R.string.qrcode_dialog_btn_sure), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        dialogInterface.dismiss();
                    }
                });
                if (!isFinishing()) {
                    alertDialog.show();
                }
            }
        }
    }

    @Override
    protected void onCameraError() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("无法使用摄像头，请检查应用是否有访问摄像头权限");
        builder.setPositiveButton("", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        builder.setCancelable(false);
        builder.show();
    }
}
