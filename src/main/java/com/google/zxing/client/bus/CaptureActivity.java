/*
 * Runs the full-screen scanner: it keeps the screen on, overlays the viewfinder on a camera
 * preview, opens the camera, and finishes once a result is decoded. onResume (when the surface
 * already exists), surfaceCreated and a granted permission (while resumed) each call initCamera,
 * which checks the permission itself before opening. A new CameraManager2 is built on every resume
 * and closed on every pause, and the CaptureHandler created around it is quit in onPause. The two
 * permission flags survive recreation through the saved state, so a pending request is not sent
 * twice.
 */
package com.google.zxing.client.bus;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.ResultMetadataType;
import com.google.zxing.client.bus.camera.CameraInit;
import com.google.zxing.client.bus.camera.CameraManager2;
import com.meituan.android.quickpass.config.R;

import java.io.IOException;
import java.util.Collection;
import java.util.EnumSet;
import java.util.List;

public class CaptureActivity extends Activity
    implements ActivityCompat.OnRequestPermissionsResultCallback, SurfaceHolder.Callback,
    CaptureHost {
  private static final String TAG = "b";
  private static final int REQUEST_CAMERA_PERMISSION = 1;
  /**
   * Bundle keys for the two permission flags, written in onSaveInstanceState and read back in
   * onCreate.
   */
  private static final String KEY_REQUESTING_PERMISSION = "is_requesting_permission";
  private static final String KEY_SHOW_RATIONALE = "is_show_rational";
  private static final Collection<ResultMetadataType> METADATA_KEYS =
      EnumSet.of(ResultMetadataType.ISSUE_NUMBER, ResultMetadataType.SUGGESTED_PRICE,
          ResultMetadataType.ERROR_CORRECTION_LEVEL, ResultMetadataType.POSSIBLE_COUNTRY);
  private static final String[] CAMERA_PERMISSIONS = new String[]{
      Manifest.permission.CAMERA
  };

  private CameraStatusHelper cameraReadyHelper;
  /**
   * True between onResume and onPause; a permission grant opens the camera only while this is set,
   * and otherwise the next onResume does it.
   */
  private boolean resumed;
  /**
   * Set by surfaceCreated and cleared by surfaceDestroyed; onResume uses it to choose between
   * opening the camera directly and waiting for the surface callback.
   */
  private boolean surfaceReady;

  private CaptureHandler captureHandler;
  private ViewfinderView viewfinderView;
  /**
   * Whether the system wanted a rationale when the camera permission was requested; it is compared
   * with the value after a denial.
   */
  private boolean showRationale;
  /**
   * True while a camera permission request is outstanding, so repeated initCamera calls do not
   * issue another; cleared on a grant or when the user goes to settings.
   */
  private boolean requestingPermission;
  private InactivityTimer inactivityTimer;
  private CameraManager2 cameraManager;

  private CaptureCallback captureCallback;

  private String characterSet;
  private String lastResult;
  private TextView tipView;
  private ImageView flashlightButton;
  private ImageView backButton;
  protected AlbumView albumView;

  /**
   * Places the tip 22 dp below the framing rectangle; for example, a frame bottom of 800 px at
   * density 2 gives topMargin 844. With no framing rect yet, the tip stays hidden. The cast
   * assumes the tip's parent is a FrameLayout.
   */
  private void positionTipView() {
    Rect frameRect = cameraManager.getFramingRect();
    if (frameRect == null) return;
    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) tipView.getLayoutParams();
    layoutParams.topMargin = frameRect.bottom + dpToPx(22);
    tipView.setLayoutParams(layoutParams);
    tipView.setVisibility(View.VISIBLE);
  }

  /**
   * Truncates toward zero; for example, 22 dp at density 2.625 is 57.75 and becomes 57 px.
   */
  public int dpToPx(int dp) {
    return (int) (dp * getResources().getDisplayMetrics().density);
  }

  private void updateFlashButton() {
    // Starts from off, so with no camera manager the button shows the flash-off state; an
    // exception from the camera query or a resource lookup just stops the update.
    boolean isFlashOn = false;
    try {
      if (cameraManager != null) isFlashOn = cameraManager.isFlashOn();
      flashlightButton.setContentDescription(getString(isFlashOn ? R.string.zxing_turn_off_flash_button : R.string.zxing_turn_on_flash_button));
      flashlightButton.setImageResource(
          isFlashOn ? R.drawable.scanner_flashlight_on : R.drawable.scanner_flashlight_off);
    } catch (Exception e) {
      // just ignore it in try catch
    }
  }

  private void sendMessage(int what, Object obj, long delayMillis) {
    if (captureHandler != null) {
      Message message = Message.obtain(captureHandler, what, obj);
      // A positive delay queues the message for later, and zero or a negative delay sends it now;
      // with no handler nothing is sent.
      if (delayMillis > 0L) {
        captureHandler.sendMessageDelayed(message, delayMillis);
      } else {
        captureHandler.sendMessage(message);
      }
    }
  }

  @Override public CameraManager2 getCameraManager() {
    return cameraManager;
  }

  /**
   * Steps run in this order: a missing holder throws, an already open camera only repositions the
   * tip, a missing permission returns after requesting it, and only then is the driver opened.
   */
  private void initCamera(SurfaceHolder surfaceHolder) {
    if (surfaceHolder == null) {
      throw new IllegalStateException("No SurfaceHolder provided");
    }
    if (cameraManager.isOpen()) {
      positionTipView();
      return;
    }
    // Without the permission this returns, and onRequestPermissionsResult calls initCamera again
    // after a grant.
    if (!checkCameraPermission()) {
      return;
    }
    try {
      cameraManager.openDriver(surfaceHolder);
      // Creating the handler starts the preview, which can also throw a RuntimeException.
      if (captureHandler == null) {
        // An existing handler is kept; onResume clears it, so each resume gets exactly one new
        // handler for its new manager.
        captureHandler = new CaptureHandler(this, null, null, null, cameraManager);
      }
      positionTipView();
    } catch (IOException | RuntimeException e) {
      // Open or preview failures go to the onCameraError hook, and the flash-button readiness
      // callback below is still registered.
      onCameraError();
    }
    CameraInit.whenReady(this, new CameraInit.CameraInitCallback() {
      @Override public void onCameraReady() {
        updateFlashButton();
      }
    });
  }

  private void showViewfinder() {
    viewfinderView.setVisibility(View.VISIBLE);
  }

  // Requests the camera permission unless a request is already pending
  private boolean checkCameraPermission() {
    // Returns true only when the permission is already granted; false means the camera waits for
    // onRequestPermissionsResult.
    if (requestingPermission) {
      return false;
    }
    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
      return true;
    }
    requestingPermission = true;
    // Recorded before the prompt, so the denial branch can tell whether the system's answer
    // changed.
    showRationale = ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA);
    ActivityCompat.requestPermissions(this, CAMERA_PERMISSIONS, REQUEST_CAMERA_PERMISSION);
    return false;
  }

  /**
   * onCreate() 生命周期内调用此方法
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (captureCallback != null) {
      captureCallback.onCreated();
    }
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    // 相机扫描界面
    setContentView(R.layout.capture);
    surfaceReady = false;
    inactivityTimer = new InactivityTimer(this);
    cameraReadyHelper = new CameraStatusHelper(this);
    viewfinderView = (ViewfinderView) findViewById(R.id.viewfinder_view);
    backButton = (ImageView) findViewById(R.id.iv_back);
    flashlightButton = (ImageView) findViewById(R.id.iv_flashlight);
    albumView = (AlbumView) findViewById(R.id.iv_album_view);
    backButton.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        if (captureCallback != null) {
          captureCallback.onPause();
        }
        finish();
      }
    });
    flashlightButton.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        cameraManager.setTorchEnabled(!cameraManager.isFlashOn());
        updateFlashButton();
      }
    });
    // Devices without a camera flash never show the torch button.
    if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
      flashlightButton.setVisibility(View.GONE);
    }
    tipView = (TextView) findViewById(R.id.tv_tip);
    tipView.setVisibility(View.GONE);

    // Restores the permission flags after recreation, so a request still awaiting its answer is
    // not sent again.
    if (savedInstanceState != null) {
      requestingPermission = savedInstanceState.getBoolean(KEY_REQUESTING_PERMISSION, false);
      showRationale = savedInstanceState.getBoolean(KEY_SHOW_RATIONALE, false);
    }
  }

  @Override protected void onDestroy() {
    // Stops the inactivity timer and the endlessly repeating scan animation, so neither outlives
    // the activity.
    inactivityTimer.stop();
    viewfinderView.stopScanAnimation();
    super.onDestroy();
  }

  /**
   * 初始化相机服务
   */
  @Override
  protected void onResume() {
    super.onResume();
    // A fresh manager on every resume matches the close in onPause; the viewfinder must get this
    // same instance to read its framing rectangle.
    cameraManager = new CameraManager2(getApplication());
    viewfinderView.setCameraManager(cameraManager);

    // Clearing the handler makes initCamera build a new one for this manager.
    captureHandler = null;
    // 显示相机扫描界面
    showViewfinder();
    //初始化相机服务
    SurfaceView surfaceView = (SurfaceView) findViewById(R.id.preview_view);
    SurfaceHolder surfaceHolder = surfaceView.getHolder();
    if (surfaceReady) {
      // The activity was paused but not stopped, so the surface still exists. Therefore
      // surfaceCreated() won't be called, so init the camera here.
      // 如果activity执行onPause()方法时，没有执行onDestroy()，surface还存在，surfaceCreated()不会被再调用，所以这里调用初始化方法
      initCamera(surfaceHolder);
    } else {
      // Install the callback and wait for surfaceCreated() to init the camera.
      // 正常流程，手机surface第一次创建之后，调用surfaceCreated()回调，在该方法中调用了初始化方法
      surfaceHolder.addCallback(this);
    }
    cameraReadyHelper.start(cameraManager);
    resumed = true;
    // Resets the torch icon to off for the new session; the readiness callback in initCamera
    // updates it from the camera state.
    flashlightButton.setImageResource(R.drawable.scanner_flashlight_off);
  }

  @Override
  protected void onPause() {
    // The handler and the status helper are shut down before the camera manager is closed.
    if (captureHandler != null) {
      captureHandler.quit();
      captureHandler = null;
    }
    cameraReadyHelper.stop();
    cameraManager.close();

    // If the surface was never created, the callback added in onResume is removed; once the
    // surface exists, the callback stays registered so surfaceDestroyed can clear surfaceReady.
    if (!surfaceReady) {
      SurfaceView surfaceView = (SurfaceView) findViewById(R.id.preview_view);
      SurfaceHolder surfaceHolder = surfaceView.getHolder();
      surfaceHolder.removeCallback(this);
    }
    resumed = false;
    super.onPause();
  }

  @Override protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putBoolean(KEY_REQUESTING_PERMISSION, requestingPermission);
    outState.putBoolean(KEY_SHOW_RATIONALE, showRationale);
  }

  /**
   * Looks for the CAMERA entry among the answered permissions. On a grant it clears the pending
   * flag and opens the camera if resumed. On a denial it finishes, except when the system wanted
   * no rationale both before and after, when it offers a dialog leading to app settings.
   */
  @Override public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
      @NonNull int[] grantResults) {
    if (requestCode == REQUEST_CAMERA_PERMISSION) {
      for (int i = 0; i < permissions.length; i++) {
        if (Manifest.permission.CAMERA.equals(permissions[i])) {
          if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
            requestingPermission = false;
            if (resumed) {
              SurfaceView surfaceView = (SurfaceView) findViewById(R.id.preview_view);
              SurfaceHolder surfaceHolder = surfaceView.getHolder();
              initCamera(surfaceHolder);
            }
            return;
          } else {
            boolean nowShouldShowRequestPermissionRationale =
                ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA);
            // Traced: a rationale before the request finishes the activity; none before but one
            // now also finishes it; none before and none now falls through to the settings dialog.
            if (showRationale || showRationale != nowShouldShowRequestPermissionRationale) {
              finish();
              return;
            }
            if (!nowShouldShowRequestPermissionRationale) {
              new AlertDialog.Builder(this).setMessage(
                  R.string.zxing_request_camera_permission_desc).setPositiveButton(
                  R.string.zxing_request_camera_permission_ok, new DialogInterface.OnClickListener() {
                    @Override public void onClick(DialogInterface dialog, int which) {
                      // Clearing the pending flag lets initCamera check and request again after
                      // the user returns from settings.
                      requestingPermission = false;
                      Intent appDetailsIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                      appDetailsIntent.setData(Uri.parse("package:" + getPackageName()));
                      startActivity(appDetailsIntent);
                    }
                  }).setNegativeButton(R.string.zxing_request_camera_permission_cancel, new DialogInterface.OnClickListener() {
                @Override public void onClick(DialogInterface dialog, int which) {
                  finish();
                }
              }).setOnCancelListener(new DialogInterface.OnCancelListener() {
                // Dismissing the dialog with back finishes the activity, the same as the negative
                // button.
                @Override public void onCancel(DialogInterface dialog) {
                  finish();
                }
              }).show();
            }
            return;
          }
        }
      }
    }
  }

  // 解析成功以后，关闭二维码扫描activity
  protected void finishActivity(String rawResult) {
    // The base version finishes without using the result; subclasses can override it to handle the
    // decoded text.
    finish();
  }

  /**
   * Empty hook, called when opening the camera or starting the preview throws.
   */
  protected void onCameraError() {
    // not implemented
  }

  // ====================================================================
  // CaptureHost
  @Override
  public String getCharacterSet() {
    return characterSet;
  }

  /**
   * Queues message code 5 on the handler after the delay, and shows the viewfinder at once even
   * when there is no handler.
   */
  public void restartPreviewAfterDelay(long delayMS) {
    if (captureHandler != null) {
      captureHandler.sendEmptyMessageDelayed(5, delayMS);
    }
    showViewfinder();
  }

  /**
   * Synchronized with startCapture and stopCapture, so swapping the callback cannot interleave
   * with a call on the old one.
   */
  public synchronized void setCaptureCallback(CaptureCallback captureCallback) {
    this.captureCallback = captureCallback;
  }

  public void setCharacterSet(String characterSet) {
    this.characterSet = characterSet;
  }

  @Deprecated
  protected void launchBrowser(String url, List<String> schemeWhiteList) {
    Uri uri = Uri.parse(url);
    if (uri.getScheme() == null || !schemeWhiteList.contains(uri.getScheme().toLowerCase())) {
      return;
    }
    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
    intent.addCategory(Intent.CATEGORY_BROWSABLE);
    startActivity(intent);
    finish();
  }

  @Override
  public synchronized void stopCapture() {
    if (captureCallback == null) {
      return;
    }
    captureCallback.onStop();
  }

  @Override
  public synchronized void startCapture() {
    if (captureCallback == null) {
      return;
    }
    captureCallback.onStart();
  }

  @Override
  public String getLastResult() {
    return lastResult;
  }

  public void setLastResult(String lastResult) {
    this.lastResult = lastResult;
  }

  // ====================================================================
  public void refreshViewfinder() {
    viewfinderView.refresh();
  }

  // ====================================================================
  // SurfaceHolder.Callback
  @Override
  public void surfaceCreated(SurfaceHolder holder) {
    // A repeated surfaceCreated while already marked ready does not re-run initCamera.
    if (!surfaceReady) {
      surfaceReady = true;
      initCamera(holder);
    }
  }

  @Override
  public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
  }

  @Override
  public void surfaceDestroyed(SurfaceHolder holder) {
    // After this, the next onResume waits for surfaceCreated instead of opening the camera
    // directly.
    surfaceReady = false;
  }

  // ====================================================================
  // CaptureHost
  @Override
  public Handler getHandler() {
    return captureHandler;
  }

  /**
   * Resets the inactivity timer and stops the scan animation before handing off; an exception
   * thrown by an overriding finishActivity is swallowed.
   */
  public void onResultDecoded(String rawResult) {
    inactivityTimer.reset();
    viewfinderView.stopScanAnimation();
    try {
      finishActivity(rawResult);
    } catch (Exception e) {
      // ignored
    }
  }
}
