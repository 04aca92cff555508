/*
 * Serves a web bridge request that lets a page take a photo, pick an image or pick a video, then
 * answers with either a URI string or Base64 data. exec stores the request options and launches
 * the camera or a picker after a runtime permission check. The host routes the returned result
 * into onActivityResult, which chooses a URI for the Android version and either replies at once or
 * hands off to compressImage or compressVideo. The camera file, pending URI, source and options
 * live in fields between those calls, so a second exec before the result arrives overwrites them.
 * Encoding runs on WebThreadManager; the reply and dialog dismissal run back on the UI thread.
 */
package com.meituan.android.bus.external.web.photo;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.client.bus.UriPathResolver;
import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.external.web.jsbridge.BaseHandler;
import com.meituan.android.bus.external.web.jsbridge.BridgeTransferData;
import com.meituan.android.bus.external.web.permission.PermissionApply;
import com.meituan.android.bus.external.web.permission.PermissionCallBack;
import com.meituan.android.bus.external.web.permission.PermissionInfo;
import com.meituan.android.bus.external.web.photo.video.VideoCompressor;
import com.meituan.android.bus.external.web.utils.ToastUtils;
import com.meituan.android.bus.external.web.utils.WebThreadManager;
import com.meituan.android.bus.external.web.utils.SystemInfoUtils;

import java.io.File;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PhotoHandler extends BaseHandler {
    /**
     * Distinguishes a camera result from a picker result; the image and video pickers share
     * REQUEST_CODE_GALLERY, so onActivityResult tells them apart by the stored source.
     */
    private static final int REQUEST_CODE_CAMERA = 222;
    private static final int REQUEST_CODE_GALLERY = 221;

    /**
     * Key of the array in photo replies; video replies use the key "video" instead.
     */
    private static final String PHOTO_INFOS_KEY = "photoInfos";
    private static final String CAMERA_SOURCE = "camera";
    private static final String GALLERY_SOURCE = "gallery";
    private static final String VIDEO_SOURCE = "video";

    transient InputStream inputStream;
    transient TextView titleView;
    transient Activity hostActivity;
    transient TextView statusView;
    transient Calendar calendar = Calendar.getInstance();
    transient Long timeoutMillis = 10L;
    transient Calendar secondCalendar = Calendar.getInstance();
    transient Integer countValue = 5;
    transient Calendar thirdCalendar = Calendar.getInstance();

    private int count;
    /**
     * When true, compressImage rotates the bitmap by the EXIF angle before cropping.
     */
    private boolean ensureUpright;
    /**
     * Only "base64" triggers encoding; any other value, including the "localId" default, makes the
     * reply carry the URI string.
     */
    private String returnType;
    /**
     * Crop and encode options for compressImage; optInt yields 0 for absent keys, and quality
     * defaults to 100.
     */
    private int width, height, maxWidth, maxHeight, quality;

    /**
     * Set by openCamera and read after the camera returns, both to check that something was
     * written and to read EXIF rotation.
     */
    private File photoFile;
    /**
     * Holds the URI handed to the camera until onActivityResult consumes and clears it.
     */
    private Uri pendingUri;
    /**
     * Java runs field initializers after super(...), so this uses the context set up by
     * BaseHandler; for package "com.example.app" it yields "com.example.app.fileprovider".
     */
    private String fileProviderAuthority=context.getPackageName()+".fileprovider";
    /**
     * Kept from exec so onActivityResult can tell a video pick from an image pick, as both use the
     * same request code.
     */
    private String source;
    /**
     * Created lazily on first use and reused by every later showProgress call.
     */
    private ProgressDialog progressDialog;

    public PhotoHandler(@NonNull ISuperWebHost superWebHost) {
        super(superWebHost);
    }

    /**
     * Dismisses any visible dialog before showing it again, so repeated calls reuse one dialog and
     * never stack. It is not cancelable by back press or outside touch, so it stays until
     * dismissProgress runs.
     */
    private void showProgress() {
        dismissProgress();
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage("正在处理,请稍后...");
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
        }
        progressDialog.show();
    }

    /**
     * A no-op when no dialog has been created or it is already hidden, so every path may call it.
     */
    private void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
    }

    /**
     * Launches the capture or picker first; the options read below are consumed only in
     * onActivityResult, which is delivered after exec has returned.
     */
    @Override
    public void exec(BridgeTransferData transferData) {
        JSONObject args = transferData.argsJson;
        // optString returns "" for a missing key, which falls through to the final branch and
        // opens the camera.
        source = args.optString("source");

        if (CAMERA_SOURCE.equals(source)) {
            openCamera();
        } else if (GALLERY_SOURCE.equals(source)) {
            openGallery(0);
        } else if (VIDEO_SOURCE.equals(source)) {
            openGallery(1);
        } else {
            openCamera();
        }

        // Overwrites the previous request's options, so no values carry over from an earlier call.
        count = args.optInt("count", 1);
        ensureUpright = args.optBoolean("ensureUpright", false);
        returnType = args.optString("returnType", "localId");

        // 图片压缩参数
        width = args.optInt("width");
        height = args.optInt("height");
        maxWidth = args.optInt("maxWidth");
        maxHeight = args.optInt("maxHeight");
        quality = args.optInt("quality", 100);
    }

    /**
     * type 0 picks from the image collection; any other value picks from the video collection.
     */
    private void openGallery(final int type) {
        if (getActivity() == null) return;
        PermissionApply.applyPermission((FragmentActivity) getActivity(),
                Collections.singletonList(Manifest.permission.READ_EXTERNAL_STORAGE), new PermissionCallBack() {
                    @Override
                    public void onRequestPermissionsResult(List<PermissionInfo> permissions) {
                        // granted stays true only if every returned entry is granted; an empty
                        // list therefore counts as granted.
                        boolean granted = true;
                        for (PermissionInfo permission : permissions) {
                            if (!permission.granted) {
                                granted = false;
                            }
                        }
                        if (!granted) {
                            ToastUtils.showToast(context, "您需要赋予权限才可以使用本功能...");
                        } else {
                            Intent intent = new Intent(Intent.ACTION_PICK);
                            if (type == 0) {
                                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                            } else {
                                intent.setData(MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
                            }
                            // Started through the host so the result comes back via the host into
                            // onActivityResult.
                            getSuperWebHost().startActivityForResult(intent, REQUEST_CODE_GALLERY);
                        }
                    }
                });
    }

    /**
     * Asks for the camera permission, then has the camera app write a full-size JPEG to a new file
     * in external cache.
     */
    private void openCamera() {
        if (getActivity() == null) return;
        PermissionApply.applyPermission((FragmentActivity) getActivity(),
                Collections.singletonList(Manifest.permission.CAMERA), new PermissionCallBack() {
                    @Override
                    public void onRequestPermissionsResult(List<PermissionInfo> permissions) {
                        // The permission callback may arrive after the activity is gone, so the
                        // launch is skipped in that case.
                        if (getActivity() == null) return;
                        boolean granted = true;
                        for (PermissionInfo permission : permissions) {
                            if (!permission.granted) {
                                granted = false;
                            }
                        }
                        if (!granted) {
                            ToastUtils.showToast(context, "请赋予相关权限才可以使用本功能...");
                        } else {
                            File photoDir = new File(context.getExternalCacheDir().getPath() + "/BusTychePhoto");
                            if (!photoDir.exists()) photoDir.mkdirs();
                            // Each capture gets a unique name such as "photo_<current
                            // millis>.jpg", so earlier photos are not overwritten.
                            photoFile = new File(photoDir.getPath() + "/photo_" + System.currentTimeMillis() + ".jpg");
                            Uri photoUri = Uri.fromFile(photoFile);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                //是Android7.0以上
                                photoUri = FileProvider.getUriForFile(getActivity(), fileProviderAuthority, photoFile);
                            }
                            pendingUri = photoUri;
                            PhotoUtils.takePhotoTo(getActivity(), pendingUri, REQUEST_CODE_CAMERA);
                        }
                    }
                });
    }

    /**
     * Converts the returned data into imageUri (what is reported or decoded) and fileUri (a
     * filesystem path used for EXIF and video compression), then replies with the URI or starts
     * encoding.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri fileUri = null, imageUri = null;

        if (requestCode == REQUEST_CODE_GALLERY) {
            if (data == null || data.getData() == null) return;
            // UriPathResolver turns the picked content URI into a file path, which is parsed back
            // into a Uri whose getPath() later feeds EXIF reading and VideoCompressor.
            fileUri = Uri.parse(UriPathResolver.getPath(context, data.getData()));
            // Android Q及以上直接使用Content Uri
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                imageUri = data.getData();
            } else {
                // Android 7.0 to 9 wrap the resolved file in a FileProvider URI; older versions
                // report the plain path Uri.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    //是Android7.0以上
                    imageUri = FileProvider.getUriForFile(context, fileProviderAuthority, new File(Objects.requireNonNull(fileUri.getPath())));
                } else {
                    //是低于Android7.0
                    imageUri = fileUri;
                }
            }
        } else if (requestCode == REQUEST_CODE_CAMERA) {
            // File.length() returns 0 for a missing file, so a capture that wrote nothing ends
            // here without a callback.
            if (photoFile == null || photoFile.length() == 0) return;
            // Cleared after use so a later result cannot reuse the same URI; on this path fileUri
            // stays null.
            if (pendingUri != null) {
                imageUri = pendingUri;
                pendingUri = null;
            }
        }

        // Any other request code, or a camera result without a pending URI, ends here.
        if (imageUri == null) return;

        if (TextUtils.equals(returnType, "base64")) {
            if (TextUtils.equals(source,"video")) {
                compressVideo(imageUri,fileUri);
            } else {
                compressImage(imageUri, fileUri, requestCode);
            }
        } else {
            // Non-Base64 reply: a video yields {"video": uri}, anything else yields {"photoInfos":
            // [uri]}.
            JSONObject jsonObject = new JSONObject();
            JSONArray jsonArray = new JSONArray();
            jsonArray.put(imageUri.toString());

            try {
                if (TextUtils.equals("video", source)) {
                    jsonObject.put("video", imageUri.toString());
                } else {
                    jsonObject.put(PHOTO_INFOS_KEY, jsonArray);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            jsCallbackSuccess(jsonObject);
        }
    }

    /**
     * Shows the bitmap inside a plain AlertDialog built on the current activity.
     */
    private void showPreviewDialog(Bitmap bitmap) {
        ImageView imageView = new ImageView(getActivity());
        imageView.setImageBitmap(bitmap);
        new AlertDialog.Builder(getActivity())
                .setView(imageView)
                .create().show();
    }

    /**
     * Compresses the picked video into app cache, then encodes it with its duration and first
     * frame. A null fileUri (the camera path) or an exception thrown while starting is reported
     * once through errorMsg after the try.
     */
    private void compressVideo(Uri imageUri, Uri fileUri) {
        String errorMsg = null;
        if (fileUri == null) {
            errorMsg = "video is null";
        } else {
            File videoDir = new File(context.getCacheDir().getPath() + "/BusTycheVideo");
            if (!videoDir.exists()) videoDir.mkdirs();
            // Every compression writes to the same fixed path, so each new run targets the file
            // the previous one produced.
            File videoFile = new File(videoDir.getPath() +"/video.mp4");
            showProgress();
            try {
                VideoCompressor.compressVideoFile(fileUri.getPath(), videoFile.getPath(), new VideoCompressor.VideoCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess() {
                        // 获取时间长
                        // 获取首帧
                        String time=PhotoUtils.getVideoDuration(fileUri.getPath());
                        // Duration and first frame are read from the source file, not from the
                        // compressed output.
                        Bitmap bitmap=PhotoUtils.extractVideoFrame(fileUri.getPath());
                        // The progress dialog stays open here; sendVideoResult closes it on the UI
                        // thread after encoding.
                        sendVideoResult(videoFile,time,bitmap);
                    }

                    @Override
                    public void onError() {
                        dismissProgress();
                        jsCallbackError("compress video error");
                    }

                    @Override
                    public void onProgress(float percent) {

                    }
                });
            } catch (Exception e) {
                // Closes the dialog here because no listener callback will follow; the error
                // itself is sent by the check below.
                e.printStackTrace();
                dismissProgress();
                errorMsg = "compress video error";
            }
        }
        if (errorMsg != null) {
            jsCallbackError(errorMsg);
        }
    }

    /**
     * On a worker thread: decodes the image, optionally rights it by EXIF, crops it, encodes it as
     * Base64 at the requested quality, and posts the reply to the UI thread.
     */
    private void compressImage(final Uri imageUri, final Uri fileUri, final int requestCode) {
        showProgress();
        WebThreadManager.getInstance().executeTask(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = PhotoUtils.loadBitmap(imageUri, context);
                if (null == bitmap) {
                    // This error callback runs on the worker thread; the dialog is closed first,
                    // as on the video error path.
                    dismissProgress();
                    jsCallbackError("bitmap is null");
                    return;
                }
                // 根据旋转角度将照片摆正
                if (ensureUpright) {
                    String path = null;
                    int degree = 0;
                    // A camera photo's EXIF is read from photoFile; a gallery pick uses the
                    // resolved path. With neither, degree stays 0 and no rotation happens.
                    if (requestCode == REQUEST_CODE_CAMERA) {
                        path = photoFile.getPath();
                        degree = PhotoUtils.readExifRotation(path);
                    } else if (fileUri != null) {
                        path = fileUri.getPath();
                        degree = PhotoUtils.readExifRotation(path);
                    }
                    // For example, an EXIF angle of 90 rotates the bitmap by 90 degrees; 0 leaves
                    // it as decoded.
                    if (degree > 0) {
                        bitmap = PhotoUtils.rotateBitmap(degree, bitmap);
                    }
                }
                // Receives the options stored by exec, 0 for any the page did not send.
                bitmap = PhotoUtils.cropBitmap(bitmap, width, height, maxWidth, maxHeight);
                // quality defaults to 100 when exec found no "quality" key.
                final String base64 = PhotoUtils.encodeBase64(bitmap, quality);
                JSONObject jsonObject = new JSONObject();
                JSONArray jsonArray = new JSONArray();
                jsonArray.put(base64);
                try {
                    jsonObject.put(PHOTO_INFOS_KEY, jsonArray);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // When no activity is attached the task ends here, with no callback and the dialog
                // left as it is.
                final Activity activity = getActivity();
                if (activity == null) return;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgress();
                        jsCallbackSuccess(jsonObject);
                    }
                });
            }
        });
    }

    /**
     * Builds the video reply off the UI thread: a first-frame JPEG at quality 50, the compressed
     * file as Base64, and the duration string.
     */
    private void sendVideoResult(File videoFile,String duration,Bitmap bitmap) {
        WebThreadManager.getInstance().executeTask(new Runnable() {
            @Override
            public void run() {
                JSONObject jsonObject = new JSONObject();
                String frameBase64 = PhotoUtils.encodeBase64(bitmap, 50);
                byte[] videoFileBytes = SystemInfoUtils.readFileBytes(videoFile.getPath());
                String videoFileBase64 = null;
                if (videoFileBytes != null) {
                    // NO_WRAP keeps the Base64 on a single line; if the file cannot be read the
                    // value stays null.
                    videoFileBase64 = Base64.encodeToString(videoFileBytes, Base64.NO_WRAP);
                }
                try {
                    jsonObject.put("firstFrame",frameBase64);
                    // Android's JSONObject.put removes the key for a null value, so a failed read
                    // leaves "video" out of the reply.
                    jsonObject.put("video",videoFileBase64);
                    jsonObject.put("duration",duration);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The reply and dismissal run on the UI thread; with no activity the task ends
                // here without a callback.
                final Activity activity = getActivity();
                if (activity == null) return;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgress();
                        jsCallbackSuccess(jsonObject);
                    }
                });
            }
        });
    }

    /**
     * Closes the progress dialog along with the handler so it does not outlive the host window.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissProgress();
    }

    /**
     * Same dialog cleanup as onDestroy, for when the handler is removed while the host lives on.
     */
    @Override
    public void onRemove() {
        super.onRemove();
        dismissProgress();
    }

    /**
     * Formats the current date three times with default-pattern formatters, discards each string,
     * and returns 0.
     */
    public static int createDummyIntFromDates() {
        SimpleDateFormat df1 = new SimpleDateFormat();
        df1.format(new Date());
        SimpleDateFormat df2 = new SimpleDateFormat();
        df2.format(new Date());
        SimpleDateFormat df3 = new SimpleDateFormat();
        df3.format(new Date());
        return 0;
    }

    /**
     * Formats the date twice and sets text and colour -1 on a TextView, then returns null whatever
     * happens.
     */
    private Object buildDummyObject() {
        SimpleDateFormat dateFormat = new SimpleDateFormat();
        dateFormat.format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        SimpleDateFormat dateFormatSecond = new SimpleDateFormat();
        dateFormatSecond.format(new Date());
        return null;
    }
    /**
     * Three discarded date formats and one TextView setup; the result is the constant 0.
     */
    private static int buildDummyDates() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        return 0;
    }
    /**
     * Five discarded date formats and two TextView setups; the result is the constant -1.
     */
    private int createDummyIntPair() {
        SimpleDateFormat df = new SimpleDateFormat();
        df.format(new Date());
        SimpleDateFormat df2 = new SimpleDateFormat();
        df2.format(new Date());
        SimpleDateFormat df3 = new SimpleDateFormat();
        df3.format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
        TextView textView2 = new TextView(null);
        textView2.setText("12331");
        textView2.setTextColor(-1);
        SimpleDateFormat df4 = new SimpleDateFormat();
        df4.format(new Date());
        SimpleDateFormat df5 = new SimpleDateFormat();
        df5.format(new Date());
        return -1;
    }
    /**
     * Two discarded date formats and one TextView setup, with no return value.
     */
    public static void createPlaceholderViews() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(-1);
    }
}
