package com.meituan.android.yoda.model.behavior;

import android.app.Dialog;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.meituan.android.yoda.model.behavior.collection.DataKeeper;

import java.util.HashMap;

/**
 * Public entry point that forwards binding calls to Driver, token generation to DataKeeper and
 * teardown to Recycler.
 */
public class Recorder {

    public static void bindActivity(FragmentActivity activity) {
        Driver.hookActivity(activity);
        // Of the binding calls here, only activity binding starts the periodic printer loop.
        Printer.startLoopPrint();
    }

    public static void bindDialog(Dialog dialog) {
        Driver.hookDialog(dialog);
    }

    public static void bindViewInput(View view) {
        Driver.hookViewInput(view);
    }

    /**
     * 适合业务侧内部使用 EditText,并且在 EditText 的 getText() 方法返回的字符串被加密的情况下
     */
    public static void bindViewInput(View view, String encryptedString) {
        Driver.hookViewInput(view, encryptedString);
    }

    /**
     * Adds an encrypted behavior token to the caller's map under the _token key; a map that
     * already has one is left as is.
     */
    public static void includedEncryptedData(@NonNull HashMap<String, String> data) {
        DataKeeper.getSingleInstance().includedEncryptedData(data);
    }

    public static void unbind() {
        Recycler.recycle();
    }

}
