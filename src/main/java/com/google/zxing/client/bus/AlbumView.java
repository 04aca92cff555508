/*
 * Shows an inflated button that lets the user pick a picture from the device gallery and reports
 * the resulting path, or an error, to a listener. A tap checks the storage read permission, then
 * either launches the picker at once or asks for the permission. A View cannot receive these
 * answers itself, so the hosting Activity must pass its permission and activity results into
 * handlePermissionResult and handleActivityResult. The constructor's context is cast to Activity
 * for every request, so the view must live directly in an Activity.
 */
package com.google.zxing.client.bus;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.meituan.android.quickpass.config.R;

public class AlbumView extends FrameLayout implements View.OnClickListener {

  public interface ImageResultListener {
    void onImagePicked(String path);
    void onImageError(String error);
  }

  /**
   * Forwarded results are matched against these codes, so they must differ from codes the host
   * Activity uses for its own requests, or the view would act on those results too.
   */
  private static final int REQUEST_STORAGE_PERMISSION = 0;
  private static final int REQUEST_PICK_IMAGE = 1;

  private Context context;
  private ImageResultListener resultListener;
  /**
   * Whether the system wanted a rationale just before the last permission request;
   * showPermissionDeniedDialog compares it with the answer given after a denial.
   */
  private boolean rationaleShown;

  public AlbumView(@NonNull Context context) {
    super(context);
    initView(context);
  }

  public AlbumView(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    initView(context);
  }

  public AlbumView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView(context);
  }

  @Override public void onClick(View v) {
    checkStoragePermission();
  }

  private void checkStoragePermission() {
    boolean permissionGranted = ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    if (permissionGranted) {
      getPicFromAlbum();
    } else {
      // Captured before the request, because once the user answers, the same query can return a
      // different value.
      rationaleShown = ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, Manifest.permission.READ_EXTERNAL_STORAGE);
      ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_STORAGE_PERMISSION);
    }
  }

  /**
   * Only the first entry is read, since exactly one permission is requested; an empty array counts
   * as a denial.
   */
  private void onPermissionResult(@NonNull int[] grantResults) {
    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
      getPicFromAlbum();
    } else {
      // Permission has been denied
      showPermissionDeniedDialog();
    }
  }

  private void showPermissionDeniedDialog() {
    boolean nowShouldShowRequestPermissionRationale = ActivityCompat.shouldShowRequestPermissionRationale((Activity) context, Manifest.permission.READ_EXTERNAL_STORAGE);
    // The settings dialog appears only when the system gave no rationale before the request and
    // still gives none after the denial; in every other case the denial ends without notifying the
    // listener.
    if (rationaleShown || nowShouldShowRequestPermissionRationale) {
      return;
    }
    showSettingsDialog((Activity) context, context.getString(R.string.qrcode_dialog_msg_authority));
  }

  private void showSettingsDialog(final Activity activity, String msg) {
    if (activity == null) {
      return;
    }
    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
    // Not cancelable, so the dialog closes only through its two buttons, and only the cancel
    // button notifies the listener.
    builder.setCancelable(false);
    builder.setMessage(msg);
    builder.setPositiveButton(activity.getString(R.string.qrcode_dialog_btn_setting), new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // A package: URI built from the app's own package name opens the settings screen on this
        // app's details page.
        Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
        intent.setData(uri);
        activity.startActivity(intent);
      }
    });
    builder.setNegativeButton(activity.getString(R.string.qrcode_dialog_btn_cancel), new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        notifyCancelled();
      }
    });
    // Nothing is shown while the Activity is finishing; the listener then gets no callback.
    if (!activity.isFinishing()) {
      builder.create().show();
    }
  }

  private void getPicFromAlbum() {
    Intent pickImageIntent;
    // Below KitKat a generic content chooser filtered to images is used; from KitKat on, the pick
    // targets the MediaStore external images collection directly.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
      //来自相册的图片
      pickImageIntent = new Intent(Intent.ACTION_GET_CONTENT);
      pickImageIntent.setType("image/*");
    } else {
      pickImageIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
    }
    try {
      ((Activity) context).startActivityForResult(pickImageIntent, REQUEST_PICK_IMAGE);
    } catch (ActivityNotFoundException e) {
      // When no installed app can handle the intent, the exception message goes to the listener as
      // an error.
      notifyError(e.getMessage());
    }
  }

  /**
   * Only RESULT_OK with REQUEST_PICK_IMAGE and non-null data resolves a path. An OK result with
   * any other request code returns silently. An OK pick with null data, and any non-OK result for
   * whatever request code, both end in notifyCancelled.
   */
  public void handleActivityResult(int requestCode, int resultCode, Intent data) {
    if (resultCode == Activity.RESULT_OK) {
      switch (requestCode) {
        //获取相册中的图片
        case REQUEST_PICK_IMAGE: {
          if (data != null) {
            if (resultListener != null) {
              // UriPathResolver turns the returned content URI into a path, and the listener
              // receives whatever it returns.
              String picturePath = UriPathResolver.getPath(getContext(), data.getData());
              resultListener.onImagePicked(picturePath);
            }
            return;
          }
        }
        // Reached only when the pick returned no data, which then falls through to the
        // cancellation callback.
        break;
        default: {
          return;
        }
      }
    }
    notifyCancelled();
  }

  /**
   * The permissions array is not read; only the request code decides, and unknown codes are
   * ignored.
   */
  public void handlePermissionResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    switch (requestCode) {
      case REQUEST_STORAGE_PERMISSION: {
        onPermissionResult(grantResults);
      }
      break;
      default: {
      }
      break;
    }
  }

  private void initView(Context context) {
    this.context = context;
    // Inflates the button layout into this view and makes the whole view respond to taps through
    // onClick.
    LayoutInflater.from(getContext()).inflate(R.layout.layout_album_button, this, true);
    setOnClickListener(this);
  }

  private void notifyError(String message) {
    if (resultListener != null) {
      resultListener.onImageError(message);
    }
  }

  /**
   * Cancellation goes through onImageError with an empty message, so a listener must check the
   * message to tell it apart from a real error.
   */
  private void notifyCancelled() {
    if (resultListener != null) {
      resultListener.onImageError("");
    }
  }

  public void setResultListener(ImageResultListener listener) {
    this.resultListener = listener;
  }
}
