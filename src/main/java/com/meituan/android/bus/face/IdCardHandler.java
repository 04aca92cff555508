/*
 * Checks the name and the ID number, turns each ID photo argument into a File, and hands all of
 * them to FaceSdk.verifyIdCard. The page gets the request code, the customer id and both photo
 * URLs, or the error message.
 */
package com.meituan.android.bus.face;

import android.app.Activity;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.meituan.android.bus.external.web.ISuperWebHost;
import com.meituan.android.bus.face.model.IdCardResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * usePayIdentifyIdCard：页面给出姓名、身份证号和身份证正反面照片（本地路径或 URI），
 * 上传核验后把请求码和照片地址回给页面。
 */
public class IdCardHandler extends FaceBridgeHandler {

    public IdCardHandler(@NonNull ISuperWebHost superWebHost) {
        super(superWebHost);
    }

    @Override
    void exec(FragmentActivity activity, JSONObject args) {
        String name = args.optString("name");
        String idNumber = args.optString("idNumber");
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(idNumber)) {
            jsCallbackError("name or idNumber is empty");
            return;
        }
        // A missing photo argument is "", which goes down the plain-path branch of photoFile and
        // gives File(""). Such photos are still handed to the SDK as File objects.
        File front = photoFile(activity, args.optString("idcardPositivePhoto"), "idcardPositivePhoto");
        File back = photoFile(activity, args.optString("idcardBackPhoto"), "idcardBackPhoto");
        FaceSdk.verifyIdCard(activity, name, idNumber, front, back, new FaceSdk.IdCardListener() {
            @Override
            public void onSuccess(IdCardResult result) {
                try {
                    jsCallbackSuccess(new JSONObject()
                            .put("requestCode", result.getRequestCode())
                            .put("customerId", result.getCustomerId())
                            .put("idcardPositivePhotoUrl", result.getIdcardPositivePhotoUrl())
                            .put("idcardBackPhotoUrl", result.getIdcardBackPhotoUrl()));
                } catch (JSONException e) {
                    jsCallbackError(e.getMessage());
                }
            }

            @Override
            public void onError(FaceException e) {
                jsCallbackError(e.getMessage());
            }
        });
    }

    /**
     * A path or file:// URI names the file itself; a content:// URI is copied into the cache first.
     * What can't be read gives a file that does not exist.
     */
    private static File photoFile(Activity activity, String photo, String name) {
        Uri uri = Uri.parse(photo);
        if (!"content".equals(uri.getScheme())) {
            return new File("file".equals(uri.getScheme()) ? uri.getPath() : photo);
        }
        // Each side has a fixed cache name, so every call overwrites the copy made by the one
        // before.
        File copy = new File(activity.getCacheDir(), name + ".jpg");
        try (InputStream in = activity.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(copy)) {
            byte[] buffer = new byte[8192];
            // Copies in 8 KB chunks until read reports the end of the stream.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (Exception e) {
            // A failed or partial copy is removed, so the caller gets a File that does not exist
            // rather than a truncated image.
            copy.delete();
        }
        return copy;
    }
}
