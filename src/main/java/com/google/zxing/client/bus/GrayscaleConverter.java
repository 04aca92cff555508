/*
 * Converts between packed ARGB pixels and one-byte gray values, and can write a gray buffer to
 * external storage as a PNG. toWeightedGray and toLuminanceBytes turn ARGB ints into gray bytes,
 * while grayToArgb and grayToArgbStrided go the other way. saveGrayImage chains grayToArgbStrided,
 * a Bitmap and saveBitmap. Only saveGrayImage and saveBitmap need an instance, and the static
 * conversions share nothing but the three weights.
 */
package com.google.zxing.client.bus;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Environment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 类 GrayscaleConverter.java 的实现描述：将图片灰度化、保存图片
 */
final class GrayscaleConverter {

    /**
     * The three weights are equal, so each weighted gray value is the plain mean of R, G and B.
     */
    private static double weightR = 1.0D / 3.0D;

    private static double weightG = 1.0D / 3.0D;

    private static double weightB = 1.0D / 3.0D;

    private void saveBitmap(Bitmap bitmap, String fileName) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + fileName);
        if (file.exists()) {
            file.delete();
        }

        FileOutputStream stream = null;

        try {
            stream = new FileOutputStream(file);
            // PNG is lossless, so the quality argument of 90 has no effect on the output.
            if (bitmap.compress(Bitmap.CompressFormat.PNG, 90, stream)) {
                stream.flush();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // An IOException thrown by close is not caught here; it propagates to saveGrayImage,
            // which catches it.
            if (stream != null) {
                stream.close();
            }

        }
    }

    static byte[] toWeightedGray(int[] pixels) {
        double[] weights = new double[3];
        double weightRed = weightR;
        double weightGreen = weightG;
        double weightBlue = weightB;
        weights[0] = weightRed;
        weights[1] = weightGreen;
        weights[2] = weightBlue;
        int length = pixels.length;
        byte[] gray = new byte[length];
        double redFactor = weights[0];
        double greenFactor = weights[1];
        double blueFactor = weights[2];

        for(int i = 0; i < length; ++i) {
            int pixel = pixels[i];
            int red = (pixel & 16711680) >> 16;
            int green = (pixel & '\uff00') >> 8;
            int blue = pixel & 255;
            // Adding 0.5 before truncating rounds to the nearest integer. For example, pixel
            // 0xFF336699 gives R=51, G=102 and B=153; their mean is 102, plus 0.5 is 102.5, which
            // truncates to 102.
            gray[i] = (byte)((int)(redFactor * (double)red + greenFactor * (double)green + blueFactor * (double)blue + 0.5D));
        }

        return gray;
    }

    static byte[] toLuminanceBytes(int[] pixels, int width, int height) {
        int size = width * height;
        byte[] luminance = new byte[size];
        int offset = 0;

        for (int y = 0; y < height; ++y) {
            int top = y * width;
            for (int x = 0; x < width; ++x) {
                // 65793 is 0x010101, so a gray pixel with R=G=B=v has 24-bit value v*65793 and
                // divides back to exactly v. For example, 0x808080 gives 128, while a colour pixel
                // such as 0xFF0000 gives 254, mostly from its red byte.
                luminance[top + x] = (byte) ((((pixels[offset + x]) & 0xFFFFFF) / 65793) & 0xFF);
            }
            // offset advances by width per row, so it always equals top.
            offset += width;
        }
        return luminance;
    }

    /**
     * byte 转成 ARGB 像素
     */
    static int[] grayToArgb(byte[] grayData) {
        int[] argbData = new int[grayData.length];
        for (int i = 0; i < argbData.length; i++) {
            // Masking with 0xFF turns negative bytes into 128..255; for example, -1 becomes 255.
            int b = grayData[i] & 0xFF;
            // 灰度值复制到 R、G、B 分量
            int c = b | (0xFF << 24); // Alpha分量：255代表不透明，0代表透明度为100%。
            c = c | (b << 16); // R(red)
            c = c | (b << 8); // G(green)
            argbData[i] = c;
        }
        return argbData;
    }

    /**
     * byte[] 转 ARGB int[]
     */
    static int[] grayToArgbStrided(byte[] data, int width, int height) {
        int size = width * height;
        int[] argbData = new int[size];
        int offset = 0;
        // Multiplying v by 65793 (0x010101) writes v into each of R, G and B. For example, byte -1
        // becomes 255 and then 0xFFFFFF, which ORed with the alpha byte gives opaque white
        // 0xFFFFFFFF.
        for (int y = 0; y < height; y++) {
            int top = y * width;
            for (int x = 0; x < width; x++) {
                // 重点！！！byte转int，如果是负数，得要&0xFF,因为java中byte没有unsigned类型
                // java中byte有符号范围-128-127，0xFF为int类型(在编译器默认是int,即在高位补零：8个f)
                argbData[top + x] = 0xFF000000 | (((data[offset + x]) & 0xFF) * 65793);
            }
            offset += width;
        }
        return argbData;
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public void saveGrayImage(byte[] grayData, int width, int height, String fileName) {
        int[] argbData = grayToArgbStrided(grayData, width, height);
        // With offset 0 and stride width, the array must hold width*height pixels.
        // grayToArgbStrided returns exactly that many, and grayData must hold at least as many
        // bytes or the conversion throws.
        Bitmap bitmap = Bitmap.createBitmap(argbData, 0, width, width, height, Bitmap.Config.ARGB_8888);
        try {
            saveBitmap(bitmap, fileName);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
