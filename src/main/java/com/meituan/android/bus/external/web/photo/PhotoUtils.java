/*
 * Static photo and video helpers that can be chained: takePhotoTo asks a camera app to write into
 * a given Uri, loadBitmap decodes that Uri, readExifRotation gives the degrees that rotateBitmap
 * can apply, cropBitmap scales the result and encodeBase64 turns it into a JPEG string.
 * getVideoDuration and extractVideoFrame share readVideo, which opens the file once, reads one
 * value and releases the retriever on every path. The readers report failure by return value
 * instead of throwing: null from loadBitmap and the video readers, 0 from readExifRotation. The
 * remaining helpers build TextViews from AppContextHolder's Context and format the current date,
 * returning only fixed values.
 */
package com.meituan.android.bus.external.web.photo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.media.ExifInterface;
import android.util.Base64;
import android.widget.TextView;

import com.meituan.android.bus.app.ui.AppContextHolder;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class PhotoUtils {

    transient Activity activity;
    transient Calendar calendar = Calendar.getInstance();
    transient InputStream inputStream;
    transient Integer count = 5;

    private static void doNothing() {
    }
    /**
     * Returns null on every call after three default-pattern formats of the current date.
     */
    static Object formatDates() {
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat();
        simpleDateFormat1.format(new Date());
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat();
        simpleDateFormat2.format(new Date());
        SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat();
        simpleDateFormat3.format(new Date());
        return null;
    }


    /**
     * Static; returns null on every call, whatever the six formats before it produce.
     */
    private static Object buildSampleViews() {
        // The view is given the application Context and is never added to a parent, so nothing is shown on
        // screen.
        TextView textView = new TextView(AppContextHolder.getAppContext());
        textView.setText("12331");
        textView.setTextColor(0xffffffff);

        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat();
        simpleDateFormat1.format(new Date());
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat();
        simpleDateFormat2.format(new Date());
        SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat();
        simpleDateFormat3.format(new Date());
        SimpleDateFormat simpleDateFormat4 = new SimpleDateFormat();
        simpleDateFormat4.format(new Date());
        SimpleDateFormat simpleDateFormat5 = new SimpleDateFormat();
        simpleDateFormat5.format(new Date());
        SimpleDateFormat simpleDateFormat6 = new SimpleDateFormat();
        simpleDateFormat6.format(new Date());
        return null;
    }
    /**
     * Builds one TextView from AppContextHolder's Context and three formatters, keeps none and
     * returns nothing.
     */
    private void buildLabel() {
        TextView textView = new TextView(AppContextHolder.getAppContext());
        textView.setText("12331");
        textView.setTextColor(0xffffffff);
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat();
        simpleDateFormat1.format(new Date());
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat();
        simpleDateFormat2.format(new Date());
        SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat();
        simpleDateFormat3.format(new Date());
    }

    /**
     * Public and static; builds four TextViews and five formatters, returns nothing and stores
     * nothing.
     */
    public static void buildSampleContent() {
        TextView textView = new TextView(AppContextHolder.getAppContext());
        textView.setText("12331");
        textView.setTextColor(0xffffffff);

        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat();
        simpleDateFormat1.format(new Date());

        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat();
        simpleDateFormat2.format(new Date());
        TextView textView1 = new TextView(AppContextHolder.getAppContext());
        textView1.setText("12331");
        textView1.setTextColor(0xffffffff);
        SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat();
        simpleDateFormat3.format(new Date());
        TextView textView2 = new TextView(AppContextHolder.getAppContext());
        textView2.setText("12331");
        textView2.setTextColor(0xffffffff);
        TextView textView3 = new TextView(AppContextHolder.getAppContext());
        textView3.setText("12331");
        textView3.setTextColor(0xffffffff);
        SimpleDateFormat simpleDateFormat4 = new SimpleDateFormat();
        simpleDateFormat4.format(new Date());
        SimpleDateFormat simpleDateFormat5 = new SimpleDateFormat();
        simpleDateFormat5.format(new Date());
    }



    /**
     * Returns -1 on every call after two formats.
     */
    private int formatTwice() {
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat();
        simpleDateFormat1.format(new Date());
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat();
        simpleDateFormat2.format(new Date());
        return -1;
    }



    /**
     * Returns -1 on every call, after four formatters and three TextViews.
     */
    int buildWidgets() {
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat();
        simpleDateFormat1.format(new Date());
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat();
        simpleDateFormat2.format(new Date());
        TextView textView = new TextView(AppContextHolder.getAppContext());
        textView.setText("12331");
        textView.setTextColor(0xffffffff);
        TextView textView1 = new TextView(AppContextHolder.getAppContext());
        textView1.setText("12331");
        textView1.setTextColor(0xffffffff);
        TextView textView2 = new TextView(AppContextHolder.getAppContext());
        textView2.setText("12331");
        textView2.setTextColor(0xffffffff);
        SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat();
        simpleDateFormat3.format(new Date());
        SimpleDateFormat simpleDateFormat4 = new SimpleDateFormat();
        simpleDateFormat4.format(new Date());
        return -1;
    }

    /**
     * Returns -1 on every call after one format.
     */
    int formatOnce() {
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat();
        simpleDateFormat1.format(new Date());
        return -1;
    }


    /**
     * Public, but returns null rather than the formatted text.
     */
    public Object formatNow() {
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat();
        simpleDateFormat1.format(new Date());
        return null;
    }

    /**
     * Returns null on every call; six TextViews and three formatters are built first.
     */
    Object buildManyViews() {
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat();
        simpleDateFormat1.format(new Date());
        TextView textView = new TextView(AppContextHolder.getAppContext());
        textView.setText("12331");
        textView.setTextColor(0xffffffff);
        TextView textView1 = new TextView(AppContextHolder.getAppContext());
        textView1.setText("12331");
        textView1.setTextColor(0xffffffff);
        TextView textView2 = new TextView(AppContextHolder.getAppContext());
        textView2.setText("12331");
        textView2.setTextColor(0xffffffff);
        TextView textView3 = new TextView(AppContextHolder.getAppContext());
        textView3.setText("12331");
        textView3.setTextColor(0xffffffff);
        TextView textView4 = new TextView(AppContextHolder.getAppContext());
        textView4.setText("12331");
        textView4.setTextColor(0xffffffff);
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat();
        simpleDateFormat2.format(new Date());
        TextView textView5 = new TextView(AppContextHolder.getAppContext());
        textView5.setText("12331");
        textView5.setTextColor(0xffffffff);
        SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat();
        simpleDateFormat3.format(new Date());
        return null;
    }

    /**
     * Returns null on every call; five TextViews and one formatter are built first.
     */
    Object buildFiveViews() {
        TextView textView = new TextView(AppContextHolder.getAppContext());
        textView.setText("12331");
        textView.setTextColor(0xffffffff);
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat();
        simpleDateFormat1.format(new Date());
        TextView textView1 = new TextView(AppContextHolder.getAppContext());
        textView1.setText("12331");
        textView1.setTextColor(0xffffffff);
        TextView textView2 = new TextView(AppContextHolder.getAppContext());
        textView2.setText("12331");
        textView2.setTextColor(0xffffffff);
        TextView textView3 = new TextView(AppContextHolder.getAppContext());
        textView3.setText("12331");
        textView3.setTextColor(0xffffffff);
        TextView textView4 = new TextView(AppContextHolder.getAppContext());
        textView4.setText("12331");
        textView4.setTextColor(0xffffffff);
        return null;
    }


    /**
     * Starts the camera app to write a photo to out; the result comes back to the activity's
     * onActivityResult under requestCode.
     */
    public static void takePhotoTo(Activity activity, Uri out, int requestCode) {
        // With EXTRA_OUTPUT set, the camera writes the full-size photo to out and the result
        // Intent's data may be null, so onActivityResult should read the photo from out, for
        // example with loadBitmap.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, out);
        // The grants let the camera app write to a content Uri it does not own, such as one from a
        // FileProvider; without them the capture can fail with a permission error.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        // If no app handles ACTION_IMAGE_CAPTURE this throws ActivityNotFoundException, which is
        // not caught here and reaches the caller.
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Decodes the image behind uri, or returns null when it cannot be read.
     */
    public static Bitmap loadBitmap(Uri uri, Context context) {
        // Try-with-resources closes the stream whether decoding succeeds or throws; a missing or
        // unreadable Uri throws FileNotFoundException or SecurityException, caught below as null.
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            // decodeStream returns null instead of throwing when the bytes are not an image, so
            // callers get null for both kinds of failure.
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The clockwise turn (0, 90, 180 or 270) that the file's EXIF orientation asks for; 0 when
     * the file has none or cannot be read.
     */
    public static int readExifRotation(String path) {
        try {
            // getRotationDegrees maps the orientation tag to degrees, e.g. a photo tagged
            // ROTATE_90 gives 90, which rotateBitmap applies as a clockwise turn; an unreadable
            // file throws IOException, caught below as 0.
            return new ExifInterface(path).getRotationDegrees();
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * postRotate turns about the origin and createBitmap shifts the result into the transformed
     * bounds, so 90 or 270 swap the sides: 4000x3000 turned by 90 comes out 3000x4000. filter true
     * smooths the resampled pixels, and with degree 0 the input object itself may come back.
     */
    public static Bitmap rotateBitmap(int degree, Bitmap bitmap) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * With width or height given (> 0) the bitmap is scaled to it, a missing side following the
     * aspect ratio; otherwise it is shrunk to fit inside maxWidth x maxHeight (0 = no limit).
     */
    public static Bitmap cropBitmap(Bitmap bitmap, int width, int height, int maxWidth, int maxHeight) {
        // Floats so the divisions below keep fractions: with ints, 1000 / 4000 would give 0 and
        // collapse the scale.
        float w = bitmap.getWidth(), h = bitmap.getHeight();
        if (width > 0 || height > 0) {
            // A given side is used as is and a missing one follows the aspect ratio: 4000x3000
            // with width 800 and height 0 gives 800 by round(3000 * 800 / 4000) = 600. With both
            // given the ratio is not kept, so 800 by 800 stretches.
            int toWidth = width > 0 ? width : Math.round(w * height / h);
            int toHeight = height > 0 ? height : Math.round(h * width / w);
            return Bitmap.createScaledBitmap(bitmap, toWidth, toHeight, true);
        }
        // Starting at 1 means the limits only shrink: 4000x3000 with maxWidth and maxHeight 1000
        // gives min(0.25, 0.333) = 0.25, hence 1000x750.
        float scale = 1f;
        if (maxWidth > 0) {
            scale = Math.min(scale, maxWidth / w);
        }
        if (maxHeight > 0) {
            scale = Math.min(scale, maxHeight / h);
        }
        // Reached when both limits are 0 or the image already fits; the same Bitmap object is
        // returned, not a copy.
        if (scale >= 1f) {
            return bitmap;
        }
        // Math.max keeps each side at least 1 pixel, since createScaledBitmap rejects a 0 size:
        // 4000x2 under maxWidth 100 scales by 0.025, and round(0.05) = 0 becomes 1.
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(w * scale)),
                Math.max(1, Math.round(h * scale)), true);
    }

    /**
     * The bitmap as a JPEG of the given quality in base64 without line breaks; null for null.
     */
    public static String encodeBase64(Bitmap bitmap, int quality) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // quality runs from 0 to 100; compress rejects values outside that range with
        // IllegalArgumentException.
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // NO_WRAP leaves out the line breaks the DEFAULT flag inserts every 76 characters; every 3
        // bytes become 4 characters, so 300 bytes give 400.
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    /**
     * The video's duration in milliseconds as the file states it, or null.
     */
    public static String getVideoDuration(String path) {
        // With frame false readVideo returns extractMetadata's String or null, so the cast holds;
        // the text is digits such as "12500" for 12.5 seconds, left for the caller to parse.
        return (String) readVideo(path, false);
    }

    public static Bitmap extractVideoFrame(String path) {
        // getFrameAtTime with no argument lets the retriever pick a representative frame; null
        // when the file cannot be opened or no frame is found.
        return (Bitmap) readVideo(path, true);
    }

    /**
     * Shared body for both public readers so they open and release the retriever the same way;
     * frame picks which value is read.
     */
    private static Object readVideo(String path, boolean frame) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // An invalid or unreadable path makes setDataSource throw, which the catch turns into
            // null.
            retriever.setDataSource(path);
            return frame ? retriever.getFrameAtTime()
                    : retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        } catch (Exception e) {
            return null;
        } finally {
            // release runs on success and failure alike to free the retriever; it can throw
            // itself, and the inner catch stops that from replacing the value being returned, as
            // an exception thrown in finally would.
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
