/*
 * Runs a camera scanning screen with a QR mode, an AR mode and a loading state that follows a
 * taken frame. onCreate reads id, display, title and strategy parameters from the launching
 * Intent's data URI, builds the views and restores the permission and mode flags. onResume makes a
 * fresh CameraManager2 and opens the camera at once if the preview surface exists, or waits for
 * surfaceCreated; initCamera checks the camera permission, opens the driver and creates the
 * CaptureActivityHandler, and onPause quits that handler and closes the camera. currentMode is the
 * shared state that updateModeViews and updateTipViews read to choose overlays, tabs and tip text,
 * and a CaptureCallback, when set, hears about start, back press, camera ready and stop.
 */
package com.google.zxing.client.bus;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.zxing.ResultMetadataType;
import com.google.zxing.client.bus.ar.ArView;
import com.google.zxing.client.bus.ar.PointsLoopView;
import com.google.zxing.client.bus.camera.CameraInit;
import com.google.zxing.client.bus.camera.CameraManager2;
import com.meituan.android.quickpass.config.R;

import java.io.IOException;
import java.util.Collection;
import java.util.EnumSet;
import java.util.List;

/**
 * Implements CaptureHost so decoding code can reach the camera manager, decode handler, last
 * result and content text through this activity; it also receives permission results and preview
 * surface lifecycle callbacks.
 */
public class ArCaptureActivity extends Activity implements
		ActivityCompat.OnRequestPermissionsResultCallback, SurfaceHolder.Callback, CaptureHost {

	private static final String TAG = "eye";

	private static final Collection<ResultMetadataType> ALLOWED_METADATA_KEYS = EnumSet.of(
			ResultMetadataType.ISSUE_NUMBER,
			ResultMetadataType.SUGGESTED_PRICE,
			ResultMetadataType.ERROR_CORRECTION_LEVEL,
			ResultMetadataType.POSSIBLE_COUNTRY);
	/**
	 * Matched in onRequestPermissionsResult so that only the result of this activity's own camera
	 * request is acted on.
	 */
	private static final int PERMISSION_REQUEST_CODE = 1;
	private static final String[] CAMERA_PERMISSIONS = new String[]{Manifest.permission.CAMERA};
	/**
	 * These keys are written in onSaveInstanceState and read back at the end of onCreate, so a
	 * recreated activity neither asks for the permission twice nor loses the chosen mode.
	 */
	private static final String KEY_REQUESTING_PERMISSION = "is_requesting_permission";
	private static final String KEY_SHOW_RATIONALE = "is_show_rational";
	private static final String KEY_CURRENT_MODE = "cureent_mode";

	/**
	 * MODE_LOADING hides both scan overlays and the tab switch; isShowingAr still counts it as AR.
	 */
	private static final int MODE_QR = 0;
	private static final int MODE_AR = 1;
	private static final int MODE_LOADING = 2;
	/**
	 * Starts as QR; onCreate picks AR only when the URI has display=ar and a non-empty id, and
	 * saved state overrides both.
	 */
	private int currentMode = MODE_QR;

	private InactivityTimer inactivityTimer;
	/**
	 * True between onResume and onPause; a permission grant opens the camera right away only while
	 * resumed, otherwise the next onResume does it.
	 */
	private boolean resumed;

	private CameraManager2 cameraManager;
	private CameraStatusHelper cameraStatusHelper;

	private ViewfinderView viewfinderView;
	private ArView arView;
	private View arScanTab;
	private View qrScanTab;
	private ViewGroup scanSwitchContainer;
	private PointsLoopView loadingView;

	private View maskView;

	private CaptureActivityHandler decodeHandler;

	/**
	 * Set when the preview surface is created and cleared when it is destroyed; onResume uses it
	 * to open the camera now or wait for surfaceCreated.
	 */
	private boolean surfaceReady;
	/**
	 * True while a system permission prompt is pending; checkCameraPermission then returns false
	 * without asking again.
	 */
	private boolean requestingPermission;
	/**
	 * Rationale flag captured just before the request, compared with its value after a denial.
	 */
	private boolean showRationale;

	private ImageView backButton;
	private ImageView flashButton;
	private TextView tipView;
	private TextView titleView;

	private String decodedText;

	public String scanId;
	/**
	 * Only true when the URI carried a non-empty id; it decides whether the QR/AR tabs show and
	 * whether AR may be chosen at launch.
	 */
	private boolean hasScanId;
	private String titleText;
	/**
	 * Measured once after the first layout; 0 until then, in which case updateTipViews falls back
	 * to the AR view height.
	 */
	private int maskHeight;
	private String strategyTitle;
	private String strategyUrl;
	private CaptureCallback listener;
	private String contentText;

	/**
	 * Returns whatever setContentText last stored; null until it is called.
	 */
	@Override
	public String getCharacterSet() {
		return this.contentText;
	}

	public void setContentText(String text) {
		this.contentText = text;
	}

	 public void invalidateArView(){
		arView.invalidate();
	}

	@Override
	public CameraManager2 getCameraManager() {
		return cameraManager;
	}

	/**
	 * Returns true only when the permission is already granted. Otherwise it records whether a
	 * rationale would show, starts the system request and returns false; initCamera is then called
	 * again from onRequestPermissionsResult on a grant. While a request is pending it returns
	 * false at once.
	 */
	private boolean checkCameraPermission() {
		if (requestingPermission) {
			return false;
		}
		if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
				== PackageManager.PERMISSION_GRANTED) {
			return true;
		}
		requestingPermission = true;
		showRationale = ActivityCompat.shouldShowRequestPermissionRationale(this,
				Manifest.permission.CAMERA);
		ActivityCompat.requestPermissions(this, CAMERA_PERMISSIONS, PERMISSION_REQUEST_CODE);
		return false;
	}

	/**
	 * The result string is ignored here and the activity just finishes; a subclass can override
	 * this to use it.
	 */
	protected void finishActivity(String resultString) {
		finish();
	}

	@Deprecated
	protected void openBrowserIfAllowed(String url, List<String> schemeWhitelist) {
		Uri browseUri = Uri.parse(url);
		String scheme = browseUri.getScheme();
		if (scheme == null || !schemeWhitelist.contains(scheme.toLowerCase())) {
			return;
		}
		Intent intent = new Intent(Intent.ACTION_VIEW, browseUri);
		intent.addCategory(Intent.CATEGORY_BROWSABLE);
		startActivity(intent);
		finish();
	}

	/**
	 * Hook run when openDriver throws an IOException or RuntimeException; does nothing by default.
	 */
	protected void onCameraError() {

	}

	/**
	 * Stops the AR animation and forwards the frame with the camera manager's rotation; the frame
	 * is dropped when there is no camera manager.
	 */
	protected void onPreviewFrame(byte[] data, int width, int height) {
		arView.stopScanAnimation();
		if (getCameraManager() != null) {
			onFrameDecoded(data, width, height, getCameraManager().getRotation());
		}
	}

	/**
	 * By default only switches to the loading state; the frame data is not used here.
	 */
	protected void onFrameDecoded(byte[] data, int width, int height, int rotation) {
		currentMode = MODE_LOADING;
		updateModeViews();
	}

	/**
	 * Hook run after the QR tab has switched the mode and refreshed views; onArModeSelected is its
	 * AR counterpart.
	 */
	protected void onQrModeSelected() {
	}

	protected void onArModeSelected() {
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The listener is non-null here only if setListener was called before onCreate.
		if (listener != null) {
			listener.onStart();
		}
		Uri intentUri = getIntent().getData();
		if (intentUri != null) {
			String id = intentUri.getQueryParameter("id");
			if (!TextUtils.isEmpty(id)) {
				scanId = id;
				hasScanId = true;
			}
			String displayMode = intentUri.getQueryParameter("display");
			// Example: display=ar without an id leaves hasScanId false, so the mode is QR.
			currentMode = "ar".equals(displayMode) && hasScanId ? MODE_AR : MODE_QR;
			this.titleText = intentUri.getQueryParameter("title");
			this.strategyTitle = intentUri.getQueryParameter("strategyTitle");
			this.strategyUrl = intentUri.getQueryParameter("strategyUrl");
		}

		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		setContentView(R.layout.activity_ar_support_capture);

		surfaceReady = false;

		inactivityTimer = new InactivityTimer(this);
		cameraStatusHelper = new CameraStatusHelper(this);

		viewfinderView = (ViewfinderView) findViewById(R.id.viewfinder_view);
		backButton = (ImageView) findViewById(R.id.iv_back);
		flashButton = (ImageView) findViewById(R.id.iv_flashlight);

		backButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listener != null) {
					listener.onPause();
				}
				finish();
			}
		});

		flashButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Flips the torch from its current state, then refreshes the icon to match.
				cameraManager.setTorchEnabled(!cameraManager.isFlashOn());
				updateFlashButton();
			}
		});

		if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
			flashButton.setVisibility(View.GONE);
		}

		tipView = (TextView) findViewById(R.id.tv_tip);
		tipView.setVisibility(View.GONE);
		arView = (ArView) findViewById(R.id.ar_view);
		maskView = findViewById(R.id.mask_view);
		// The listener removes itself on the first layout so maskHeight is read only once.
		maskView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				maskView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
				maskHeight = maskView.getHeight();
			}
		});
		titleView = (TextView) findViewById(R.id.ar_title);
		loadingView = (PointsLoopView) findViewById(R.id.ar_uploading);

		scanSwitchContainer = (ViewGroup) findViewById(R.id.scan_switch_container);
		qrScanTab = findViewById(R.id.qr_scan);
		// Acts only on a real mode change: the handler is told resumeDecoding(false) before views
		// and tips are redrawn; the AR tab below does the same with true.
		qrScanTab.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (currentMode != MODE_QR) {
					if (decodeHandler != null) {
						decodeHandler.resumeDecoding(false);
					}
					currentMode = MODE_QR;
					updateModeViews();
					updateTipViews();
					onQrModeSelected();
				}
			}
		});
		arScanTab = findViewById(R.id.ar_scan);
		arScanTab.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (currentMode != MODE_AR) {
					if (decodeHandler != null) {
						decodeHandler.resumeDecoding(true);
					}
					currentMode = MODE_AR;
					updateModeViews();
					updateTipViews();
					onArModeSelected();
				}
			}
		});

		// Applied last, so a restored mode wins over the one taken from the URI.
		if (savedInstanceState != null) {
			requestingPermission = savedInstanceState.getBoolean(KEY_REQUESTING_PERMISSION, false);
			showRationale = savedInstanceState.getBoolean(KEY_SHOW_RATIONALE, false);
			currentMode = savedInstanceState.getInt(KEY_CURRENT_MODE, MODE_QR);
		}
	}

	@Override
	protected void onDestroy() {
		inactivityTimer.stop();
		viewfinderView.stopScanAnimation();
		arView.stopScanAnimation();
		super.onDestroy();
	}

	/**
	 * The handler is quit and nulled so initCamera builds a new one after the next resume, where a
	 * new CameraManager2 also replaces the closed one. The surface callback is removed only when
	 * the surface is not ready; otherwise it stays so surfaceDestroyed can still clear
	 * surfaceReady.
	 */
	@Override
	protected void onPause() {
		if (decodeHandler != null) {
			decodeHandler.quit();
			decodeHandler = null;
		}
		cameraStatusHelper.stop();
		cameraManager.stopPreview();
		cameraManager.close();
		if (!surfaceReady) {
			SurfaceView surfaceView = (SurfaceView) findViewById(R.id.preview_view);
			SurfaceHolder surfaceHolder = surfaceView.getHolder();
			surfaceHolder.removeCallback(this);
		}
		resumed = false;
		super.onPause();
	}

	/**
	 * Only the CAMERA entry of the results is examined. A grant clears the pending flag and opens
	 * the camera if resumed; a denial compares the rationale flag from before the request with the
	 * one now.
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		if (requestCode == PERMISSION_REQUEST_CODE) {
			for (int i = 0; i < permissions.length; i++) {
				if (Manifest.permission.CAMERA.equals(permissions[i])) {
					if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
						requestingPermission = false;
						if (resumed) {
							SurfaceView surfaceView = (SurfaceView) findViewById(R.id.preview_view);
							SurfaceHolder surfaceHolder = surfaceView.getHolder();
							initCamera(surfaceHolder);
						}
					} else {
						boolean nowShowRationale = ActivityCompat.shouldShowRequestPermissionRationale(this,
								Manifest.permission.CAMERA);
						// Rationale was hidden both before and after the request: the permission was already denied for good
						if (!showRationale && showRationale == nowShowRationale) {
							if (!nowShowRationale) {
								// Reached only when both flags are false. The positive button
								// clears the pending flag and opens this app's settings page, so
								// the next onResume checks the permission again; the negative
								// button or cancelling finishes the activity. Every other denial
								// case, such as true before and false now, finishes at once.
								new AlertDialog.Builder(ArCaptureActivity.this)
										.setMessage(R.string.zxing_request_camera_permission_desc)
										.setPositiveButton(R.string.zxing_request_camera_permission_ok,
												new DialogInterface.OnClickListener() {
													@Override
													public void onClick(DialogInterface dialog, int which) {
														requestingPermission = false;
														Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
														intent.setData(Uri.parse("package:" + getPackageName()));
														startActivity(intent);
													}
												})
										.setNegativeButton(R.string.zxing_request_camera_permission_cancel,
												new DialogInterface.OnClickListener() {
													@Override
													public void onClick(DialogInterface dialog, int which) {
														finish();
													}
												})
										.setOnCancelListener(new DialogInterface.OnCancelListener() {
											@Override
											public void onCancel(DialogInterface dialog) {
												finish();
											}
										}).show();
							}
						} else {
							finish();
						}
					}
					// Stops after the CAMERA entry; other entries are ignored.
					break;
				}
			}
		}
	}

	@Override
	protected void onResume() {
		super.onResume();

		// A new manager each time, since onPause closed the previous one; the flash icon is reset
		// to off below for the same reason.
		cameraManager = new CameraManager2(getApplication());
		viewfinderView.setCameraManager(cameraManager);
		decodeHandler = null; // not ready yet

		updateModeViews();

		SurfaceView surfaceView = (SurfaceView) findViewById(R.id.preview_view);
		SurfaceHolder surfaceHolder = surfaceView.getHolder();
		if (surfaceReady) {
			initCamera(surfaceHolder);
		} else {
			surfaceHolder.addCallback(this);
		}

		cameraStatusHelper.start(cameraManager);
		resumed = true;
		flashButton.setImageResource(R.drawable.scanner_flashlight_off);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putBoolean(KEY_REQUESTING_PERMISSION, requestingPermission);
		outState.putBoolean(KEY_SHOW_RATIONALE, showRationale);
		outState.putInt(KEY_CURRENT_MODE, currentMode);
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		// Guarded so repeated callbacks do not open the camera a second time.
		if (!surfaceReady) {
			surfaceReady = true;
			initCamera(holder);
		}
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		surfaceReady = false;
	}

	@Override
	public Handler getHandler() {
		return decodeHandler;
	}

	/**
	 * Resets the inactivity timer and stops the scan animation before finishing; any exception
	 * from finishActivity is caught and ignored.
	 */
	public void closeWithResult(String resultString) {
		inactivityTimer.reset();
		viewfinderView.stopScanAnimation();
		try {
			finishActivity(resultString);
		} catch (Exception e) {
		}
	}

	/**
	 * A positive delay posts the message later, zero or negative posts it now; nothing is sent
	 * while no handler exists, before the camera opens or after onPause.
	 */
	private void sendDecodeMessage(int what, Object data, long delay) {
		if (decodeHandler != null) {
			Message msg = Message.obtain(decodeHandler, what, data);
			if (delay > 0) {
				decodeHandler.sendMessageDelayed(msg, delay);
			} else {
				decodeHandler.sendMessage(msg);
			}
		}
	}

	/**
	 * If the camera is already open only the tips are repositioned. Without permission it returns
	 * before registering the ready callback. The handler is created only when none exists, in AR
	 * decoding when the current mode is AR; after an open failure the ready callback is still
	 * registered.
	 */
	private void initCamera(SurfaceHolder surfaceHolder) {
		if (surfaceHolder == null) {
			throw new IllegalStateException("No SurfaceHolder provided");
		}
		if (cameraManager.isOpen()) {
			updateTipViews();
			return;
		}
		// permission check here
		if (!checkCameraPermission()) {
			return;
		}
		try {
			cameraManager.openDriver(surfaceHolder);
			if (decodeHandler == null) {
				decodeHandler = new CaptureActivityHandler(this, null, null, null, cameraManager, currentMode == MODE_AR);
			}
			updateTipViews();
		} catch (IOException | RuntimeException e) {
			onCameraError();
		}
		CameraInit.whenReady(this, new CameraInit.CameraInitCallback() {
			@Override
			public void onCameraReady() {
                updateFlashButton();
			}
		});
	}

	/**
	 * A null manager shows the off state; any exception while updating the button is ignored.
	 */
	private void updateFlashButton() {
		try {
			boolean flashOn = cameraManager != null && cameraManager.isFlashOn();
            flashButton.setContentDescription(getString(flashOn ? R.string.zxing_turn_off_flash_button : R.string.zxing_turn_on_flash_button));
            flashButton.setImageResource(flashOn ? R.drawable.scanner_flashlight_on : R.drawable.scanner_flashlight_off);
		} catch (Exception e) {
		}
	}

	/**
	 * Works in two passes: the first chooses the QR or AR overlay and tab selection and does
	 * nothing in loading; the second handles the mask colour, loading animation and tab container.
	 * In AR mode an empty title leaves the title view's visibility as it was.
	 */
	private void updateModeViews() {
		if (currentMode == MODE_QR) {
			viewfinderView.setVisibility(View.VISIBLE);
			arView.setVisibility(View.GONE);
			arView.stopScanAnimation();

			qrScanTab.setSelected(true);
			arScanTab.setSelected(false);
			titleView.setVisibility(View.GONE);
		} else if (currentMode == MODE_AR) {
			viewfinderView.setVisibility(View.GONE);
			viewfinderView.stopScanAnimation();
			arView.setVisibility(View.VISIBLE);

			qrScanTab.setSelected(false);
			arScanTab.setSelected(true);
			if (!TextUtils.isEmpty(titleText)) {
				titleView.setText(titleText);
				titleView.setVisibility(View.VISIBLE);
			}
		}

		if (currentMode == MODE_LOADING) {
			maskView.setBackground(new ColorDrawable(getResources()
                    .getColor(R.color.viewfinder_mask)));
			loadingView.setVisibility(View.VISIBLE);
			loadingView.startAnimation();

			scanSwitchContainer.setVisibility(View.GONE);
			viewfinderView.setVisibility(View.GONE);
			viewfinderView.stopScanAnimation();
			arView.setVisibility(View.GONE);
			arView.stopScanAnimation();
			tipView.setVisibility(View.GONE);
			titleView.setVisibility(View.GONE);
		} else {
			// The tab switch shows only when a scan id was given.
			if (!hasScanId) {
				scanSwitchContainer.setVisibility(View.GONE);
			} else {
				scanSwitchContainer.setVisibility(View.VISIBLE);
			}
			maskView.setBackground(new ColorDrawable(Color.TRANSPARENT));
			loadingView.setVisibility(View.GONE);
			loadingView.stopAnimation();
		}
	}

	/**
	 * Same as tapping the AR tab, but without the mode-change check and without calling
	 * onArModeSelected.
	 */
	public void showArScan() {
		if (decodeHandler != null) {
			decodeHandler.resumeDecoding(true);
		}
		currentMode = MODE_AR;
		updateModeViews();
		updateTipViews();
	}

	/**
	 * Layout params are changed in place; in loading mode nothing is touched. Example at density 2
	 * with a framing rect bottom of 800: the QR tip top margin is 800 + 44 = 844. With maskHeight
	 * 1600 in AR, the tip sits at 800 + 270 + 44 = 1114 and the title at 1600 - (800 + 270 + 84) =
	 * 446.
	 */
	private void updateTipViews() {
		FrameLayout.LayoutParams tipParams = (FrameLayout.LayoutParams) tipView.getLayoutParams();
		if (currentMode == MODE_QR) {
			// Returns early, leaving the tip unchanged, until the camera manager and its framing
			// rect exist.
			if (cameraManager == null) {
				return;
			}
			Rect frame = cameraManager.getFramingRect();
			if (frame == null) {
				return;
			}
			tipParams.topMargin = frame.bottom + dpToPx(22);
			tipView.setText(getText(R.string.scanner_tip));
			tipView.setCompoundDrawablePadding(0);
			tipView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
			tipView.setOnClickListener(null);
			tipView.setVisibility(View.VISIBLE);
			titleView.setVisibility(View.GONE);
		} else if (currentMode == MODE_AR) {
			if (maskHeight <= 0) {
				maskHeight = arView.getHeight();
			}
			if (TextUtils.isEmpty(strategyTitle)) {
				tipView.setVisibility(View.GONE);
			} else {
				tipParams.topMargin = maskHeight / 2 + dpToPx(135) + dpToPx(22);
				tipView.setVisibility(View.VISIBLE);
				tipView.setText(strategyTitle);
				tipView.setCompoundDrawablePadding(dpToPx(2));
				tipView.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.ar_strategy_arrow), null);
				// Opens strategyUrl when present; otherwise shows a failure toast instead.
				tipView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (!TextUtils.isEmpty(strategyUrl)) {
							Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(strategyUrl));
							intent.addCategory(Intent.CATEGORY_DEFAULT);
							startActivity(intent);
						} else {
							Toast.makeText(ArCaptureActivity.this, getString(R.string.zxing_ar_server_fail_msg), Toast.LENGTH_SHORT).show();
						}
					}
				});
				tipView.setVisibility(View.VISIBLE);
			}

			if (!TextUtils.isEmpty(titleText)) {
				FrameLayout.LayoutParams titleParams = (FrameLayout.LayoutParams) titleView.getLayoutParams();
				titleParams.topMargin = maskHeight - (maskHeight / 2 + dpToPx(135) + dpToPx(42));
				titleView.setText(titleText);
				titleView.setVisibility(View.VISIBLE);
			} else {
				titleView.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * The cast truncates: 135 dp at density 2.625 is 354.375, giving 354 px.
	 */
	public int dpToPx(int dp) {
		float density = getResources().getDisplayMetrics().density;
		return (int) (dp * density);
	}

	public void refreshViewfinder() {
		viewfinderView.refresh();
	}

	/**
	 * Posts empty message 5 to the handler after the delay, if a handler exists, and refreshes
	 * mode views either way.
	 */
	public void restartPreviewDelayed(long delayMS) {
		if (decodeHandler != null) {
			decodeHandler.sendEmptyMessageDelayed(5, delayMS);
		}
		updateModeViews();
	}

	/**
	 * Loading counts as AR because it is only entered from a taken frame.
	 */
	public boolean isShowingAr() {
		return currentMode == MODE_AR || currentMode == MODE_LOADING;
	}

	@Override
	public String getLastResult() {
		return decodedText;
	}

	public void setDecodedText(String decodedText) {
		this.decodedText = decodedText;
	}

	/**
	 * setListener, startCapture and stopCapture share this activity's lock, so swapping the
	 * listener cannot interleave with a call on it; both capture calls do nothing when no listener
	 * is set.
	 */
	public synchronized void setListener(CaptureCallback listener) {
		this.listener = listener;
	}

	@Override
	public synchronized void startCapture() {
		if (listener == null) {
			return;
		}
		listener.onCameraReady();
	}

	@Override
	public synchronized void stopCapture() {
		if (listener == null) {
			return;
		}
		listener.onStop();
	}
}
