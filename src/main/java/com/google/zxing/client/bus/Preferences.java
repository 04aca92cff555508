/*
 * Holds process-wide static settings that the scanner code reads directly. Changes reach only
 * objects built afterwards; for example, DecodeThread reads the format flags in its constructor.
 */
package com.google.zxing.client.bus;

import com.google.zxing.client.bus.camera.CameraManager2;

/**
 * 类 Preferences.java 的实现描述：设置
 */

public class Preferences {

    public static boolean playBeep = true;

    public static boolean vibrate = true;

    public static boolean disableContinuousFocus = false;

    /**
     * Only AUTO makes CameraStatusHelper drive the torch from the light sensor.
     */
    public static CameraManager2.ScanMode orientationMode = CameraManager2.ScanMode.OFF;

    public static boolean autoFocus = true;

    public static boolean invertScan = true;

    public static boolean keepScreenOn = true;

    public static boolean useProductFormats = false;

    public static boolean useIndustrialFormats = false;

    /**
     * With these defaults, a DecodeThread given no formats decodes only the QR group.
     */
    public static boolean useQrFormats = true;

    public static boolean useDataMatrixFormats = false;

    public static boolean useAztecFormats = false;

    public static boolean usePdf417Formats = false;

}
