/*
 * Start screen of the face check: a button that, once camera permission is held, swaps in
 * FaceDetectionFragment through the host's fragment manager under the tag "face_fragment2". The
 * three arguments from newInstance are read in onCreate and passed unchanged to the detection
 * fragment. Without permission, onClick requests it. onRequestPermissionsResult then either
 * proceeds the same way or, on denial, opens the app-details prompt.
 */
package com.meituan.android.yoda.face;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meituan.android.yoda.R;
import com.meituan.android.yoda.fragment.FaceLivenessFragment;
import com.meituan.android.yoda.util.OpenDetailPageUtil;
import com.meituan.android.yoda.util.Utils;
import com.meituan.android.yoda.widget.view.BaseButton;

import java.util.HashMap;
import java.util.Map;

@SuppressLint("NewApi")
public class FaceStartFragment extends Fragment implements View.OnClickListener {

    /**
     * Request code for the camera permission request; onRequestPermissionsResult ignores results
     * carrying any other code.
     */
    private static final int REQUEST_CODE = 100;

    private BaseButton startButton;

    // 跟FaceLivenessFragment交互使用
    private FaceLivenessFragment host;

    private String requestCode;
    private String action;
    private String method;
    /**
     * Filled in onCreate with the three arguments; customParams nests that map under the key
     * "custom".
     */
    Map<String, Object> paramMap = new HashMap<>();
    Map<String, Object> customParams = new HashMap<>();

    /**
     * Stores the values under param1 to param3, which onCreate reads back.
     */
    public static FaceStartFragment newInstance(String requestCode, String action, String method) {
        FaceStartFragment startFragment = new FaceStartFragment();
        Bundle args = new Bundle();
        args.putString("param1", requestCode);
        args.putString("param2", action);
        args.putString("param3", method);
        startFragment.setArguments(args);
        return startFragment;
    }

    /**
     * Needs the inflated layout to contain btn_start_verify; called from onViewCreated.
     */
    public void initViews(View view) {
        startButton = (BaseButton) view.findViewById(R.id.btn_start_verify);
        startButton.setOnClickListener(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The parent must be a FaceLivenessFragment, whose fragmentManager performs the swap to
        // the detection screen.
        host = (FaceLivenessFragment) getParentFragment();
    }

    @Override
    public void onClick(View v) {
        // With the permission already granted, this goes straight to detection. Otherwise the
        // system dialog is shown and the answer arrives in onRequestPermissionsResult.
        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            FaceDetectionFragment detectionFragment = FaceDetectionFragment.newInstance(requestCode, action, method);
            host.fragmentManager.replace(detectionFragment, "face_fragment2");
        } else {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CODE);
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
        // Runs even without arguments, in which case the three entries are null.
        paramMap.put("requestCode", requestCode);
        paramMap.put("action", action);
        paramMap.put("method", method);
        customParams.put("custom", paramMap);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_face_detection_sub_fragment1, container, false);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // An empty grantResults, which Android delivers when the request is interrupted, is
        // ignored, as is any other request code.
        if (requestCode == REQUEST_CODE && grantResults.length > 0) {
            if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                String title = "", message = "", positiveStr = "", negativeStr = "";
                // Both branches load the same four strings and open the same detail prompt, so the
                // rationale flag does not change what the user sees.
                boolean showRational = ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.CAMERA);
                try {
                    if (showRational) {

                        Resources resources = getActivity().getResources();

                        title = resources.getString(R.string.yoda_face_verify_permission_request_title);
                        message = resources.getString(R.string.yoda_face_verify_permission_request_message);
                        positiveStr = resources.getString(R.string.yoda_face_verify_permission_request_positive_text);
                        negativeStr = resources.getString(R.string.yoda_face_verify_permission_request_negative_text);

                        OpenDetailPageUtil.openApplicationDetailActivity(getActivity(), title, message, positiveStr, negativeStr);
                    } else {
                        title = getActivity().getResources().getString(R.string.yoda_face_verify_permission_request_title);
                        message = getActivity().getResources().getString(R.string.yoda_face_verify_permission_request_message);
                        positiveStr = getActivity().getResources().getString(R.string.yoda_face_verify_permission_request_positive_text);
                        negativeStr = getActivity().getResources().getString(R.string.yoda_face_verify_permission_request_negative_text);

                        OpenDetailPageUtil.openApplicationDetailActivity(getActivity(), title, message, positiveStr, negativeStr);
                    }
                } catch (Exception e) {
                    // If loading the strings or opening the prompt throws, only a snackbar with
                    // the permission message is shown.
                    Utils.showSnackbar(getActivity(), getActivity().getString(R.string.yoda_face_verify_permission_request_message));
                }

            } else {
                // this.requestCode is needed here because the parameter named requestCode shadows
                // the field.
                FaceDetectionFragment detectionFragment = FaceDetectionFragment.newInstance(this.requestCode, action, method);
                host.fragmentManager.replace(detectionFragment, "face_fragment2");
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
    }
}
