/*
 * A verification step (type 109) that hosts its own child pages in a container it builds itself.
 * It first shows FaceStartFragment, and the child pages use its public methods to fetch the
 * liveness info, upload images and submit the result. handleError decides which errors send the
 * user back to the start page. The action read from the page data picks the endpoints for every
 * request.
 */
package com.meituan.android.yoda.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.meituan.android.bus.debug.urlmap.UrlMapInterceptor;
import com.meituan.android.yoda.R;
import com.meituan.android.yoda.caller.CallerPackage;
import com.meituan.android.yoda.caller.CallerPackageRegistry;
import com.meituan.android.yoda.config.ResultCodes;
import com.meituan.android.yoda.face.FaceStartFragment;
import com.meituan.android.yoda.interfaces.IFragmentSwitchListener;
import com.meituan.android.yoda.interfaces.IRequestListener;
import com.meituan.android.yoda.network.NetworkHelper;
import com.meituan.android.yoda.retrofit.Error;
import com.meituan.android.yoda.util.ChildFragmentManager;
import com.meituan.android.yoda.util.Utils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 人脸活体验证（类型 109）：先显示开始页，再进入采集页；负责该验证的请求和图片上传。
 */
public class FaceLivenessFragment extends ActionFragment {

    /**
     * Sent with every request as this step's verification type, and passed to the start page as
     * text.
     */
    private static final int TYPE = 109;
    /**
     * Every uploaded part, bitmap or file, is sent as image/jpeg.
     */
    private static final MediaType JPEG = MediaType.parse("image/jpeg");

    public IFragmentSwitchListener outerListener;
    public ChildFragmentManager fragmentManager;

    private String action;
    private OkHttpClient uploadClient;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A copy of the listener that ConfirmImpl set on this step, so the child pages can reach
        // it through this field.
        outerListener = fragmentSwitchListener;
        fragmentManager = new ChildFragmentManager(getChildFragmentManager(), R.id.yoda_face_container);
        CallerPackage callerPackage = CallerPackageRegistry.get(getRequestCode());
        // If no package or page data is found, action stays null. If the data has no "action",
        // String.valueOf turns the null into the text "null".
        if (callerPackage != null && callerPackage.yodaResult != null && callerPackage.yodaResult.data != null) {
            action = String.valueOf(callerPackage.yodaResult.data.get("action"));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The container is made in code and given the id that fragmentManager was built with, so
        // the child pages have a place to go.
        FrameLayout layout = new FrameLayout(inflater.getContext());
        layout.setId(R.id.yoda_face_container);
        return layout;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // On a restore the child pages come back by themselves, so the start page is added only on
        // a first create.
        if (savedInstanceState == null) {
            fragmentManager.show(FaceStartFragment.newInstance(getRequestCode(), action, String.valueOf(TYPE)), "face_fragment1");
        }
    }

    /**
     * {action}/info：活体动作和上传凭证
     */
    public void requestFace(@Nullable Map<String, String> params, IRequestListener listener) {
        // A copy is passed on, so the caller's map is not handed over. A null map stays null.
        HashMap<String, String> map = params == null ? null : new HashMap<>(params);
        NetworkHelper.instance().requestForYodaResult(getRequestCode(), TYPE, null, action, null, map, listener);
    }

    /**
     * {action}/verify：提交已上传的人脸
     */
    public void submitFace(Map<String, String> params, IFragmentSwitchListener listener) {
        NetworkHelper.instance().requestForResponseCode(getRequestCode(), TYPE, null, action, null, new HashMap<>(params), listener);
    }

    /**
     * Codes that ask for the face to be taken again.
     */
    public boolean shouldRetry(String requestCode, Error error) {
        // True only for codes that ResultCodes counts as tertiary; a null error is never retried.
        return error != null && ResultCodes.isTertiaryCode(error.code);
    }

    /**
     * A code that does not end the verification is shown, and the start page comes back so that
     * the user can try again; an ending code (or a local one) is left to the caller.
     */
    public boolean handleError(String requestCode, Error error, boolean showTip) {
        // Local errors, codes the request code allows, and a detached fragment are all left to the
        // caller.
        if (error == null || ResultCodes.isLocalError(error) || ResultCodes.isCodeAllowed(error.code, requestCode)
                || getActivity() == null) {
            return false;
        }
        if (showTip) {
            Utils.showSnackbar(getActivity(), error.message == null ? "" : error.message);
        }
        // Popping the child stack brings back the start page for another try.
        fragmentManager.pop();
        return true;
    }

    /**
     * The bitmap is compressed to JPEG at quality 90 in memory and sent as the part "content"
     * after the form fields.
     */
    public boolean postMultipartWithBitmap(String url, Map<String, String> headers, Map<String, String> form,
                                           String fileName, Bitmap bitmap) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        MultipartBody.Builder body = formBody(form)
                .addFormDataPart("content", fileName, RequestBody.create(JPEG, out.toByteArray()));
        return post(url, headers, body.build());
    }

    public boolean postMultipartWithFiles(String url, Map<String, String> headers, Map<String, String> form,
                                          Map<String, File> files) throws IOException {
        MultipartBody.Builder body = formBody(form);
        for (Map.Entry<String, File> file : files.entrySet()) {
            // Each file goes in under its map key, with its own file name.
            body.addFormDataPart(file.getKey(), file.getValue().getName(), RequestBody.create(JPEG, file.getValue()));
        }
        return post(url, headers, body.build());
    }

    private static MultipartBody.Builder formBody(Map<String, String> form) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // Form fields are added in the map's iteration order, before any image part.
        for (Map.Entry<String, String> field : form.entrySet()) {
            body.addFormDataPart(field.getKey(), field.getValue());
        }
        return body;
    }

    // Runs on the caller's (detection) thread.
    private boolean post(String url, Map<String, String> headers, MultipartBody body) throws IOException {
        // Headers are added, not set, so repeated names are all sent.
        Request.Builder request = new Request.Builder().url(url).post(body);
        for (Map.Entry<String, String> header : headers.entrySet()) {
            request.addHeader(header.getKey(), header.getValue());
        }
        // execute() blocks until the reply comes. The response is closed, and true means a 2xx
        // status.
        try (Response response = uploadClient().newCall(request.build()).execute()) {
            return response.isSuccessful();
        }
    }

    /**
     * Built once per fragment and on first use; synchronized so that uploads from several threads
     * share one client. Its UrlMapInterceptor is made with the fragment's context at that moment.
     */
    private synchronized OkHttpClient uploadClient() {
        if (uploadClient == null) {
            uploadClient = new OkHttpClient.Builder().addInterceptor(new UrlMapInterceptor(getContext())).build();
        }
        return uploadClient;
    }
}
