/*
 * Shrinks an image file toward 200 KB for upload by downscaling it and re-encoding it as JPEG,
 * then writes the result next to the original.
 */
package com.meituan.android.bus.face;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

final class ImageCompressor {
    static File compressImage(File file) {
        // Files under 204800 bytes are returned untouched, so callers may get either the original
        // file or a new one.
        if (file.length() < 200 * 1024) {
            return file;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // RGB_565 uses two bytes per pixel, half the decode memory of ARGB_8888.
        options.inPreferredConfig = Bitmap.Config.RGB_565;

        Bitmap compressedImage = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        float oldWidth = compressedImage.getWidth();
        float oldHeight = compressedImage.getHeight();
        float newWidth = 0;
        float newHeight = 0;
        int quality = 100;

        // Images at least 600 pixels wide are scaled to width 600 with the same aspect ratio:
        // 1200x1600 gives ratio 2 and a 600x800 result.
        if (oldWidth >= 600) {
            newWidth = 600;
            float ratio = oldWidth / newWidth;
            newHeight = oldHeight / ratio;
            compressedImage = Bitmap.createScaledBitmap(compressedImage, (int) newWidth, (int) newHeight, false);
        }

        // 循环调整图片质量直到文件大小小于等于200KB
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Quality steps through 100, 95, ..., 15, 10 and then 9 down to 1. The loop stops at the
        // first encoding of at most 204800 bytes, or after quality 1, so the output can still be
        // larger than the limit.
        do {
            baos.reset();
            compressedImage.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            if (quality > 10) {
                quality -= 5; // 每次降低5%的质量
            } else {
                quality -= 1;
            }
        } while (baos.size() > 200 * 1024 && quality > 0);

        // The last extension is replaced: "front.png" becomes "front_compressed.jpg" in the same
        // directory.
        File compressedFile = new File(file.getParentFile(),
                file.getName().substring(0, file.getName().lastIndexOf(".")) + "_compressed.jpg");
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(compressedFile);
            baos.writeTo(fos);
            baos.flush();
        } catch (IOException e) {
            e.printStackTrace();
            // If writing fails, the original uncompressed file is returned.
            return file;
        } finally {
            try {
                baos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return compressedFile;
    }
}
