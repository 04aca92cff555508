/*
 * Declares what the capture code needs from its host: the camera manager, a character set, a
 * handler, capture start and stop, the last result, and access to assets and private files.
 */
package com.google.zxing.client.bus;

import android.content.res.AssetManager;
import android.os.Handler;

import com.google.zxing.client.bus.camera.CameraManager2;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

/**
 * 类 CaptureHost.java 的实现描述：扫码委托接口
 */
 public interface CaptureHost {

    CameraManager2 getCameraManager();

    String getCharacterSet();

    void stopCapture();

    Handler getHandler();

    void startCapture();

    String getLastResult();

    AssetManager getAssets();

    File getFilesDir();

    FileOutputStream openFileOutput(String name, int mode) throws FileNotFoundException;


}
