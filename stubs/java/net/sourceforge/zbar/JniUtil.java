/*
 * Stands in for the native QR / barcode reader (a JNI library, not served): the four calls that the
 * scanner makes, with the decoding handed on to zxing core. Images are gray, one byte a pixel.
 */
package net.sourceforge.zbar;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Reader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.oned.MultiFormatOneDReader;
import com.google.zxing.qrcode.QRCodeReader;

import java.util.EnumMap;
import java.util.Map;

public class JniUtil {

    private static final Map<DecodeHintType, Object> HINTS = new EnumMap<>(DecodeHintType.class);

    static {
        HINTS.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
    }

    /**
     * Reads a QR code; pts[0] gets the count of points found, then their x, y pairs. Null when
     * there is none.
     */
    public String MTQRcodeReader(int width, int height, byte[] gray, int[] pts) {
        Result result = decode(new QRCodeReader(), width, height, gray);
        if (result == null) {
            return null;
        }
        ResultPoint[] points = result.getResultPoints();
        int count = points == null ? 0 : Math.min(points.length, (pts.length - 1) / 2);
        pts[0] = count;
        for (int i = 0; i < count; i++) {
            pts[2 * i + 1] = (int) points[i].getX();
            pts[2 * i + 2] = (int) points[i].getY();
        }
        return result.getText();
    }

    /**
     * Reads a 1D barcode; null when there is none. The last argument tunes the native reader and
     * has no counterpart here.
     */
    public String MTOnedReader(int width, int height, byte[] gray, int level) {
        Result result = decode(new MultiFormatOneDReader(HINTS), width, height, gray);
        return result == null ? null : result.getText();
    }

    /**
     * Scales src (width x height) into dst (dstWidth x dstHeight), nearest pixel.
     */
    public void resize(int width, int height, byte[] src, int dstWidth, int dstHeight, byte[] dst) {
        for (int y = 0; y < dstHeight; y++) {
            int row = y * height / dstHeight * width;
            for (int x = 0; x < dstWidth; x++) {
                dst[y * dstWidth + x] = src[row + x * width / dstWidth];
            }
        }
    }

    /**
     * Turns src (width x height) a quarter turn clockwise into dst (height x width).
     */
    public void rot90(int width, int height, byte[] src, int dstWidth, int dstHeight, byte[] dst) {
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                dst[x * dstWidth + (dstWidth - 1 - y)] = src[y * width + x];
            }
        }
    }

    private static Result decode(Reader reader, int width, int height, byte[] gray) {
        PlanarYUVLuminanceSource source =
                new PlanarYUVLuminanceSource(gray, width, height, 0, 0, width, height, false);
        try {
            return reader.decode(new BinaryBitmap(new HybridBinarizer(source)), HINTS);
        } catch (ReaderException e) {
            return null;
        } finally {
            reader.reset();
        }
    }
}
