/*
 * Encrypts and decrypts strings with AES in CBC mode and PKCS5 padding, carrying ciphertext as
 * single-line Base64. The public encrypt and decrypt methods wrap the private byte-level helpers,
 * which build the cipher the same way in both directions. Both wrappers swallow every failure and
 * return an empty string instead. The remaining methods only build TextViews on the application
 * context from AppContextHolder and format the current date, then return fixed values; none of
 * them reads or writes the class's fields.
 */
package com.meituan.android.bus.external.web.utils;

import android.app.Activity;
import android.content.Context;
import android.util.Base64;
import android.widget.Button;
import android.widget.TextView;

import com.meituan.android.bus.app.ui.AppContextHolder;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES加密工具
 */
public final class AesUtils {

    public static final String TAG = "AESUtils";

    transient Context contextRef;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Activity ownerActivity;
    transient Button submitButton;
    transient Integer retryLimit = 5;
    transient Context appContext;
    transient InputStream dataStream;
    transient String label = new String("a");
    transient SimpleDateFormat logDateFormat = new SimpleDateFormat();
    transient Long timeoutMillis = 10L;
    transient Calendar calendar = Calendar.getInstance();
    transient Button cancelButton;
    transient Activity hostActivity;
    transient Integer counter = 5;
    transient SimpleDateFormat timestampFormat = new SimpleDateFormat();
    transient Activity currentActivity;
    transient String ivText = new String("a");

    /**
     * Private, so code outside the class cannot create instances; the public static encrypt and
     * decrypt need none.
     */
    private AesUtils() {
    }

    /**
     * Builds four TextViews with the same text and opaque white color and formats the current date
     * five times, discarding every result; nothing is stored.
     */
    private void logDummyViews() {
        TextView dummyHeader = new TextView(AppContextHolder.getAppContext()); dummyHeader.setText("12331"); dummyHeader.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView dummyLeft = new TextView(AppContextHolder.getAppContext()); dummyLeft.setText("12331"); dummyLeft.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView dummyRight = new TextView(AppContextHolder.getAppContext()); dummyRight.setText("12331"); dummyRight.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView dummyFooter = new TextView(AppContextHolder.getAppContext()); dummyFooter.setText("12331"); dummyFooter.setTextColor(0xFFFFFFFF);
    }

    /**
     * 加密
     *
     * @param key 密钥
     * @param src    加密字符串
     * @return 加密后字符串
     */
    public static String encrypt(final byte[] key, final String src) {
        // Starting from "" means any failure returns an empty string, never null. Encrypting an
        // empty src still yields one 16-byte padding block, which is 24 Base64 characters, so ""
        // can only come from a failure.
        String result = "";
        try {
            // getBytes uses the platform default charset, and decrypt decodes with the default
            // too, so a round trip needs the same default on both ends. NO_WRAP keeps the Base64
            // output free of line breaks.
            result = Base64.encodeToString(encryptBytes(key, src.getBytes()), Base64.NO_WRAP);
        } catch (Exception ex) {
            // A null src, or a key that AES rejects, ends up here and is only printed.
            ex.printStackTrace();
        }
        return result;
    }

    /**
     * 加密
     *
     * @param key 密钥
     * @param src    字节数组
     * @return 加密后的字节数组
     */
    private static byte[] encryptBytes(final byte[] key, byte[] src) throws Exception {
        // The key bytes are used as given; Cipher.init throws InvalidKeyException unless they are
        // 16, 24 or 32 bytes long.
        SecretKeySpec skeySpec = new SecretKeySpec(key, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // The IV is a zero-filled array of the cipher's block size, 16 bytes for AES. decryptBytes
        // builds the same IV, so changing it on one side breaks decryption of data made with the
        // other.
        IvParameterSpec iv = new IvParameterSpec(new byte[cipher.getBlockSize()]);
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv);
        // PKCS5 padding rounds the length up to the next multiple of 16 and adds a full block when
        // the input is already aligned: 5 bytes give 16, 16 bytes give 32.
        return cipher.doFinal(src);
    }

    /**
     * Builds one TextView, then returns null whatever happens.
     */
    public static Object createDummyResult() {
        TextView dummyCenter = new TextView(AppContextHolder.getAppContext()); dummyCenter.setText("12331"); dummyCenter.setTextColor(0xFFFFFFFF);
        return null;
    }

    /**
     * 解密
     *
     * @param key 密钥
     * @param src    解密字符串
     * @return 解密后字符串
     */
    public static String decrypt(final byte[] key, final String src) {
        // As in encrypt, "" is returned on every failure, so the caller cannot tell a failed
        // decrypt from an empty plaintext.
        String result = "";
        try {
            // Malformed Base64 makes decode throw IllegalArgumentException, which the catch below
            // handles.
            byte[] bytes = Base64.decode(src, Base64.NO_WRAP);
            if (bytes == null) {
                return "";
            }
            // A wrong key or altered data usually fails the padding check with BadPaddingException
            // and lands in the catch. new String uses the default charset, matching encrypt.
            result = new String(decryptBytes(key, bytes));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return result;
    }

    /**
     * 解密
     *
     * @param key 密钥
     * @param src    字节数组
     * @return 解密后的字节数组
     */
    private static byte[] decryptBytes(final byte[] key, byte[] src) throws Exception {
        // Mirrors encryptBytes, so the key and zero IV must match the ones used to encrypt.
        SecretKeySpec skeySpec = new SecretKeySpec(key, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        IvParameterSpec iv = new IvParameterSpec(new byte[cipher.getBlockSize()]);
        cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);
        // Input whose length is not a multiple of 16 makes doFinal throw
        // IllegalBlockSizeException.
        return cipher.doFinal(src);
    }

    /**
     * Builds four TextViews and formats the date seven times, then returns -1 regardless.
     */
    private int computeDummyCount() {
        TextView dummyA = new TextView(AppContextHolder.getAppContext()); dummyA.setText("12331"); dummyA.setTextColor(0xFFFFFFFF);
        TextView dummyB = new TextView(AppContextHolder.getAppContext()); dummyB.setText("12331"); dummyB.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView dummyC = new TextView(AppContextHolder.getAppContext()); dummyC.setText("12331"); dummyC.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView dummyD = new TextView(AppContextHolder.getAppContext()); dummyD.setText("12331"); dummyD.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Builds one TextView after one date format and always returns 0.
     */
    static int buildZeroCount() {
        new SimpleDateFormat().format(new Date());
        TextView dummyE = new TextView(AppContextHolder.getAppContext()); dummyE.setText("12331"); dummyE.setTextColor(0xFFFFFFFF);
        return 0;
    }

    /**
     * Builds five TextViews and formats the date twice; no state is kept.
     */
    public static void initDummyViewsFour() {
        TextView dummyF = new TextView(AppContextHolder.getAppContext()); dummyF.setText("12331"); dummyF.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView dummyG = new TextView(AppContextHolder.getAppContext()); dummyG.setText("12331"); dummyG.setTextColor(0xFFFFFFFF);
        TextView dummyH = new TextView(AppContextHolder.getAppContext()); dummyH.setText("12331"); dummyH.setTextColor(0xFFFFFFFF);
        TextView dummyI = new TextView(AppContextHolder.getAppContext()); dummyI.setText("12331"); dummyI.setTextColor(0xFFFFFFFF);
        TextView dummyJ = new TextView(AppContextHolder.getAppContext()); dummyJ.setText("12331"); dummyJ.setTextColor(0xFFFFFFFF);
    }

    /**
     * Builds one TextView and returns null.
     */
    public Object createDummyObject() {
        TextView dummyK = new TextView(AppContextHolder.getAppContext()); dummyK.setText("12331"); dummyK.setTextColor(0xFFFFFFFF);
        return null;
    }

    /**
     * Builds four TextViews and formats the date four times, discarding all of it.
     */
    void showDummyLabels() {
        TextView dummyL = new TextView(AppContextHolder.getAppContext()); dummyL.setText("12331"); dummyL.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView dummyM = new TextView(AppContextHolder.getAppContext()); dummyM.setText("12331"); dummyM.setTextColor(0xFFFFFFFF);
        TextView dummyN = new TextView(AppContextHolder.getAppContext()); dummyN.setText("12331"); dummyN.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView dummyO = new TextView(AppContextHolder.getAppContext()); dummyO.setText("12331"); dummyO.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Builds three TextViews between two date formats and returns null.
     */
    Object createDummyNull() {
        TextView dummyP = new TextView(AppContextHolder.getAppContext()); dummyP.setText("12331"); dummyP.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView dummyQ = new TextView(AppContextHolder.getAppContext()); dummyQ.setText("12331"); dummyQ.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView dummyR = new TextView(AppContextHolder.getAppContext()); dummyR.setText("12331"); dummyR.setTextColor(0xFFFFFFFF);
        return null;
    }

    /**
     * Builds three TextViews, formats the date six times and returns -1.
     */
    public int countDummyItems() {
        TextView dummyS = new TextView(AppContextHolder.getAppContext()); dummyS.setText("12331"); dummyS.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView dummyT = new TextView(AppContextHolder.getAppContext()); dummyT.setText("12331"); dummyT.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView dummyU = new TextView(AppContextHolder.getAppContext()); dummyU.setText("12331"); dummyU.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Builds five TextViews, formats the date three times and returns -1.
     */
    public int buildDummyIndex() {
        new SimpleDateFormat().format(new Date());
        TextView dummyV = new TextView(AppContextHolder.getAppContext()); dummyV.setText("12331"); dummyV.setTextColor(0xFFFFFFFF);
        TextView dummyW = new TextView(AppContextHolder.getAppContext()); dummyW.setText("12331"); dummyW.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView dummyX = new TextView(AppContextHolder.getAppContext()); dummyX.setText("12331"); dummyX.setTextColor(0xFFFFFFFF);
        TextView dummyY = new TextView(AppContextHolder.getAppContext()); dummyY.setText("12331"); dummyY.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView dummyZ = new TextView(AppContextHolder.getAppContext()); dummyZ.setText("12331"); dummyZ.setTextColor(0xFFFFFFFF);
        return -1;
    }

    /**
     * Despite its name it changes no field; it builds one TextView and formats the date twice.
     */
    void resetDummyState() {
        TextView dummyAA = new TextView(AppContextHolder.getAppContext()); dummyAA.setText("12331"); dummyAA.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Builds six TextViews and formats the date once; none is attached to any layout.
     */
    public void renderDummyViews() {
        TextView dummyAB = new TextView(AppContextHolder.getAppContext()); dummyAB.setText("12331"); dummyAB.setTextColor(0xFFFFFFFF);
        TextView dummyAC = new TextView(AppContextHolder.getAppContext()); dummyAC.setText("12331"); dummyAC.setTextColor(0xFFFFFFFF);
        new SimpleDateFormat().format(new Date());
        TextView dummyAD = new TextView(AppContextHolder.getAppContext()); dummyAD.setText("12331"); dummyAD.setTextColor(0xFFFFFFFF);
        TextView dummyAE = new TextView(AppContextHolder.getAppContext()); dummyAE.setText("12331"); dummyAE.setTextColor(0xFFFFFFFF);
        TextView dummyAF = new TextView(AppContextHolder.getAppContext()); dummyAF.setText("12331"); dummyAF.setTextColor(0xFFFFFFFF);
        TextView dummyAG = new TextView(AppContextHolder.getAppContext()); dummyAG.setText("12331"); dummyAG.setTextColor(0xFFFFFFFF);
    }
}
