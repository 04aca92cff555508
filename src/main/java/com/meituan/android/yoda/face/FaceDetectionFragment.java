/*
 * Runs one face-capture round inside a FaceLivenessFragment parent. onViewCreated builds the
 * main-looper handler, preview container and camera. onResume registers this fragment as the
 * camera's detection callback, raises brightness and calls requestDetection; the reply
 * (DetectionRequestListener) sets upload parameters, arms a 30-second timeout and opens the
 * camera. A captured Bitmap or saved File is posted as a multipart form to s3Parameter.url, and on
 * success its name is submitted to the host. Failures close the camera and request a new round
 * through tasks posted on the handler, and onPause undoes the camera, brightness, timeout and
 * callback set-up.
 */
package com.meituan.android.yoda.face;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.google.gson.Gson;
import com.meituan.android.facedetection.algo.FaceLivenessDet;
import com.meituan.android.yoda.R;
import com.meituan.android.yoda.bean.S3Parameter;
import com.meituan.android.yoda.crypto.ReversedCipher;
import com.meituan.android.yoda.fragment.FaceLivenessFragment;
import com.meituan.android.yoda.widget.tool.CameraManager;
import com.meituan.android.yoda.widget.view.CommonDialog;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * 人脸采集
 */
public class FaceDetectionFragment extends Fragment implements CameraManager.IDetection {

    /**
     * Copied from the arguments param1, param2 and param3 in onCreate.
     */
    String requestCode;
    String action;
    String method;

    /**
     * Parent fragment, set in onAttach; the listeners and tasks in this package call it directly.
     */
    FaceLivenessFragment host;

    /**
     * Created on the main looper in onViewCreated; onPause and the upload paths use it, so they
     * depend on onViewCreated having run first.
     */
    Handler handler;
    CameraManager cameraManager;

    ViewGroup container;  //相机预览容器
    /**
     * Preview size in pixels: the display width, and a 16:9 portrait height derived from it in
     * initCamera.
     */
    int previewWidth;
    int previewHeight;

    /**
     * Camera choice taken from the server prompt's "specified" value.
     */
    int specifiedType;

    /**
     * Upload target and form fields, read by onBitmapReady and onFileSaved when they build the
     * upload form.
     */
    S3Parameter s3Parameter;

    /**
     * Time in milliseconds at which openCamera last ran.
     */
    long startTime;

    private ScheduledThreadPoolExecutor executor;
    private CommonDialog timeoutDialog;
    private RetryClickListener retryListener;
    private CancelClickListener cancelListener;

    private String pendingMessage = "";
    /**
     * Window brightness recorded by setScreenBrightness before each change; onPause writes it
     * back.
     */
    private float savedBrightness = 0;

    /**
     * Timeout runnable, created in handleResult and set back to null in onPause so the next reply
     * creates a fresh one.
     */
    OverTimeTask overTimeTask = null;

    public FaceDetectionFragment() {
    }

    /**
     * Stores the three values in the arguments Bundle under the keys onCreate reads back, so they
     * survive the system recreating the fragment.
     */
    public static FaceDetectionFragment newInstance(String requestCode, String action, String method) {
        FaceDetectionFragment detectionFragment = new FaceDetectionFragment();
        Bundle args = new Bundle();
        args.putString("param1", requestCode);
        args.putString("param2", action);
        args.putString("param3", method);
        detectionFragment.setArguments(args);
        return detectionFragment;
    }

    /**
     * Needs an attached activity, because the width comes from its default display. It also
     * initialises the shared detector and hands it to the camera manager.
     */
    private void initCamera() {
        cameraManager = CameraManager.getInstance();
        cameraManager.setIDetection(this);

        previewWidth = getActivity().getWindowManager().getDefaultDisplay().getWidth();
        // Example: a display 1080 pixels wide gives 1080 * 16 / 9 = 1920 pixels of height.
        previewHeight = (int) (previewWidth * 16.0F / 9.0F);

        FaceLivenessDet livenessDet = FaceLivenessDetHolder.getInstance().getDetector();

        if (livenessDet != null) {
            livenessDet.initDetector(getContext());
        }

        cameraManager.setFaceLivenessDet(livenessDet);
    }

    /**
     * Records the current window brightness before applying the new one (1.0f from onResume is
     * full brightness). Does nothing once the fragment has no activity.
     */
    private void setScreenBrightness(float brightness) {
        Activity activity = getActivity();
        if (activity != null) {
            WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
            savedBrightness = layoutParams.screenBrightness;
            layoutParams.screenBrightness = brightness;
            activity.getWindow().setAttributes(layoutParams);
        }
    }

    /**
     * Each call builds a new DetectionRequestListener. Without a host, nothing is requested and no
     * loading indicator shows.
     */
    final void requestDetection() {
        if (host != null) {
            host.showLoading();
            host.requestFace(null, new DetectionRequestListener(this));
        }
    }

    /**
     * Reached from DetectionRetryTask after a failed bitmap upload. The camera is closed first so
     * the next reply can reopen it.
     */
    final void abortDetection() {
        host.hideLoading();
        cameraManager.closeCamera();
        requestDetection();
    }

    /**
     * Reached from DetectionStopTask after a failed file upload; takes the same steps as
     * abortDetection.
     */
    final void retryDetection() {
        host.hideLoading();
        cameraManager.closeCamera();
        requestDetection();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast means this fragment has to be nested in a FaceLivenessFragment; any other
        // parent throws ClassCastException here.
        host = (FaceLivenessFragment) getParentFragment();
    }

    @Override
    public void onBitmapReady(Bitmap bitmap) {
        // The name is unique per millisecond, e.g. encoded_img_123.jpeg. It becomes the object key
        // after s3Parameter.dir and is the value later submitted to the host.
        String fileName = "encoded_img_" + System.currentTimeMillis() + ".jpeg";
        if (host != null) {
            Map formMaps = new HashMap<>();
            Map<String, String> headers = new HashMap<>();

            formMaps.put("key", s3Parameter.dir + fileName);
            formMaps.put("AWSAccessKeyId", s3Parameter.accessid);
            formMaps.put("policy", s3Parameter.policy);
            formMaps.put("signature", s3Parameter.signature);

            try {
                // A false result gets one more attempt with the same form. An IOException skips
                // the second try and goes straight to the retry path.
                boolean isSuccess = host.postMultipartWithBitmap(s3Parameter.url, headers, formMaps, fileName, bitmap);
                if (!isSuccess) {
                    isSuccess = host.postMultipartWithBitmap(s3Parameter.url, headers, formMaps, fileName, bitmap);
                }

                if (isSuccess) {
                    Map<String, String> params = new HashMap<>();
                    String[] faceArr = {fileName};
                    // The name is sent as a one-element JSON array, e.g. ["encoded_img_123.jpeg"],
                    // passed through ReversedCipher.decryptReversed with the host's request code.
                    params.put("face", ReversedCipher.decryptReversed(new Gson().toJson(faceArr), host.getRequestCode()));
                    host.submitFace(params, new SecondSwitchListener(this));
                } else {
                    // Posted to the main-looper handler rather than run inline, so the camera
                    // close and the new request happen on the main thread.
                    handler.post(DetectionRetryTask.create(this));
                }
            } catch (IOException e) {
                e.printStackTrace();
                handler.post(DetectionRetryTask.create(this));
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            requestCode = getArguments().getString("param1");
            action = getArguments().getString("param2");
            method = getArguments().getString("param3");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_face_detection_sub_fragment2, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the shared detector that initCamera initialised; the holder keeps the same
        // instance for the next fragment.
        FaceLivenessDet livenessDet = FaceLivenessDetHolder.getInstance().getDetector();
        if (livenessDet != null) {
            livenessDet.wrapFaceLivenessDetModelUnInit();
        }
    }

    @Override
    public void onFileSaved(File file) {
        if (host != null) {
            Map params = new HashMap<>();
            Map<String, File> files = new HashMap<>();

            Map<String, String> headers = new HashMap<>();

            // Unlike onBitmapReady, any field that is null is left out of the form.
            if (s3Parameter.dir != null) {
                params.put("key", s3Parameter.dir + file.getName());
            }

            if (s3Parameter.accessid != null) {
                params.put("AWSAccessKeyId", s3Parameter.accessid);
            }

            if (s3Parameter.policy != null) {
                params.put("policy", s3Parameter.policy);
            }

            if (s3Parameter.signature != null) {
                params.put("signature", s3Parameter.signature);
            }

            // The image goes in the multipart part named "content".
            files.put("content", file);

            try {
                // Uses the same one-retry rule as onBitmapReady.
                boolean isSuccess = host.postMultipartWithFiles(s3Parameter.url, headers, params, files);
                if (!isSuccess) {
                    isSuccess = host.postMultipartWithFiles(s3Parameter.url, headers, params, files);
                }

                if (isSuccess) {
                    // The local file is deleted on every outcome (success, false result or
                    // IOException) before the next step.
                    file.delete();
                    Map<String, String> yodaParams = new HashMap<>();
                    String[] faceFile = {file.getName()};
                    yodaParams.put("face", ReversedCipher.decryptReversed(new Gson().toJson(faceFile), host.getRequestCode()));
                    // FirstSwitchListener handles the reply to a file submit, and
                    // SecondSwitchListener handles the reply to a bitmap submit.
                    host.submitFace(yodaParams, new FirstSwitchListener(this));
                } else {
                    file.delete();
                    handler.post(DetectionStopTask.create(this));
                }
            } catch (IOException e) {
                e.printStackTrace();
                file.delete();
                handler.post(DetectionStopTask.create(this));
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (timeoutDialog != null) {
            timeoutDialog.dismiss();
        }
        // removeCallbacks drops every pending post of this task instance. Nulling overTimeTask
        // afterwards makes handleResult create a new one.
        handler.removeCallbacks(overTimeTask);
        retryListener = null;
        cancelListener = null;

        // Shutting down the camera, restoring brightness and clearing the detection callback undo
        // what onResume and the request reply set up.
        cameraManager.closeCamera(container);
        setScreenBrightness(savedBrightness);
        cameraManager.setIDetection(null);
        overTimeTask = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-registers the callback cleared in onPause before requesting, so captures from the new
        // round reach this fragment.
        cameraManager.setIDetection(this);
        requestDetection();
        setScreenBrightness(1.0f);
    }

    @Override
    public void onSuccess() {
        host.showLoading();
        handler.removeCallbacks(overTimeTask);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // These steps precede onResume in the fragment lifecycle, and onResume relies on
        // cameraManager and handler being set here.
        handler = new Handler(Looper.getMainLooper());
        container = (ViewGroup) view.findViewById(R.id.container);

        initCamera();
        executor = new ScheduledThreadPoolExecutor(1);
    }

    /**
     * Runs 30 seconds after a detection reply unless cancelled. It closes the camera and shows a
     * dialog offering retry or cancel that an outside touch does not dismiss. Nothing is shown if
     * the host has no activity.
     */
    class OverTimeTask implements Runnable {

        @Override
        public void run() {
            if (cameraManager != null) {
                cameraManager.closeCamera();
            }
            if (host.getActivity() != null) {
                View contentView = View.inflate(host.getActivity(), R.layout.yoda_common_dialog_layout, null);
                // A dialog left from an earlier timeout is dismissed and reused rather than
                // created again.
                if (timeoutDialog != null) {
                    timeoutDialog.dismiss();
                } else {
                    timeoutDialog = new CommonDialog(host.getActivity(), 200, 200, contentView, R.style.dialog);
                }
                timeoutDialog.setCanceledOnTouchOutside(false);
                TextView title = (TextView) contentView.findViewById(R.id.title);
                title.setText(R.string.yoda_face_verify_over_time_title);
                TextView message = (TextView) contentView.findViewById(R.id.message);
                message.setText(R.string.yoda_face_verify_over_time_message);
                // Fresh listeners are bound to the dialog on each run; onPause drops the
                // references.
                retryListener = new RetryClickListener(timeoutDialog);
                cancelListener = new CancelClickListener(timeoutDialog);
                TextView positive = (TextView) contentView.findViewById(R.id.confirm);
                positive.setText(R.string.yoda_face_verify_over_time_retry);
                positive.setOnClickListener(retryListener);
                TextView negative = (TextView) contentView.findViewById(R.id.cancel);
                negative.setText(R.string.yoda_face_verify_over_time_cancel);
                negative.setOnClickListener(cancelListener);
                timeoutDialog.show();
            }
        }
    }

    /**
     * Leaves the capture by popping the host's fragment stack, then closes the dialog.
     */
    private class CancelClickListener implements View.OnClickListener {
        private Dialog dialog;

        public CancelClickListener(Dialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            host.fragmentManager.pop();
            dialog.dismiss();
        }
    }

    /**
     * Closes the dialog, cancels any pending timeout and starts a new round; the timeout has
     * already closed the camera.
     */
    private class RetryClickListener implements View.OnClickListener {
        private Dialog dialog;

        public RetryClickListener(Dialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void onClick(View v) {
            dialog.dismiss();
            handler.removeCallbacks(overTimeTask);
            requestDetection();
        }
    }
}
