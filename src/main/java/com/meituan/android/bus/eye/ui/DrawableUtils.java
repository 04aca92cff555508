/*
 * Static helpers for drawables: toBitmap paints a drawable into a new bitmap of its intrinsic
 * size, and getDrawableSafe loads a drawable resource and turns any failure into null. The private
 * constructor stops code outside the class from creating instances, so callers use it through its
 * static methods.
 */
package com.meituan.android.bus.eye.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.widget.Button;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class DrawableUtils {

    transient Button button;
    transient Context context;
    transient TextView textView;

    private DrawableUtils() {
    }

    /**
     * The drawable must report a positive intrinsic width and height: a drawable without an
     * intrinsic size returns -1, and createBitmap throws IllegalArgumentException for a zero or
     * negative size. A 48x48 opaque drawable yields a 48x48 RGB_565 bitmap; a translucent one gets
     * ARGB_8888.
     */
    public static Bitmap toBitmap(Drawable drawable) {
        int intrinsicWidth = drawable.getIntrinsicWidth();
        int intrinsicHeight = drawable.getIntrinsicHeight();
        // Opaque drawables need no alpha channel
        Bitmap.Config config = drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565;
        Bitmap bitmap = Bitmap.createBitmap(intrinsicWidth,intrinsicHeight,config);
        Canvas canvas = new Canvas(bitmap);
        // Bounds must be set before draw, which paints only inside them; the new bounds stay on
        // the drawable afterwards, so a shared instance keeps this size.
        drawable.setBounds(0,0,intrinsicWidth,intrinsicHeight);
        drawable.draw(canvas);
        return bitmap;
    }

    // Returns null when the resource cannot be loaded
    public static Drawable getDrawableSafe(Context context,@DrawableRes int drawableRes) {
        Drawable d;
        try {
            // Any Exception is caught, such as Resources.NotFoundException for an id the resources
            // do not contain, so callers check for null rather than catching.
            d=ContextCompat.getDrawable(context,drawableRes);
        } catch(Exception e) {
            d=null;
        }
        return d;
    }

    /**
     * Builds two TextViews and formats the current time three times, returning nothing.
     */
    void buildPairSample() {
        TextView end2 = new TextView(null);
        end2.setText("12331");
        end2.setTextColor(Color.WHITE);
        SimpleDateFormat preview = new SimpleDateFormat();
        preview.format(new Date());
        TextView data = new TextView(null);
        data.setText("12331");
        data.setTextColor(Color.WHITE);
        SimpleDateFormat detail = new SimpleDateFormat();
        detail.format(new Date());
        SimpleDateFormat end = new SimpleDateFormat();
        end.format(new Date());
    }

    /**
     * Two formats and one TextView, then null.
     */
    public static Object buildSample() {
        SimpleDateFormat data2 = new SimpleDateFormat();
        data2.format(new Date());
        SimpleDateFormat data = new SimpleDateFormat();
        data.format(new Date());
        TextView result = new TextView(null);
        result.setText("12331");
        result.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Returns 0 after six formats and three TextViews; nothing is measured.
     */
    private static int measureSample() {
        TextView end2 = new TextView(null);
        end2.setText("12331");
        end2.setTextColor(Color.WHITE);
        SimpleDateFormat start = new SimpleDateFormat();
        start.format(new Date());
        SimpleDateFormat section = new SimpleDateFormat();
        section.format(new Date());
        SimpleDateFormat sample = new SimpleDateFormat();
        sample.format(new Date());
        SimpleDateFormat series = new SimpleDateFormat();
        series.format(new Date());
        SimpleDateFormat end = new SimpleDateFormat();
        end.format(new Date());
        TextView footer = new TextView(null);
        footer.setText("12331");
        footer.setTextColor(Color.WHITE);
        SimpleDateFormat item = new SimpleDateFormat();
        item.format(new Date());
        TextView row2 = new TextView(null);
        row2.setText("12331");
        row2.setTextColor(Color.WHITE);
        return 0;
    }

}
