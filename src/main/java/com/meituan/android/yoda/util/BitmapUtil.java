/*
 * Loads, caches, decodes and tints images for views. getBitmap serves a URL from a static LRU
 * cache when one exists and otherwise fetches it through NetworkHelper, storing the result or, on
 * failure, a placeholder; the cache lives only between initBitMapCache and resetBitMapCache. The
 * other methods are separate helpers for Base64 decoding, drawable copying, tinting, and a
 * state-dependent color drawable built on tint.
 */
package com.meituan.android.yoda.util;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v4.util.LruCache;
import android.util.Base64;
import android.widget.ImageView;

import com.meituan.android.yoda.interfaces.IRequestListener;
import com.meituan.android.yoda.network.NetworkHelper;

import java.lang.ref.WeakReference;

public class BitmapUtil {

    /**
     * Cache budget in kilobytes, one sixteenth of the heap limit: a 256 MB limit gives 268435456 /
     * 1024 / 16 = 16384 KB.
     */
    private static int mCacheSize = (int) Runtime.getRuntime().maxMemory() / 1024 / 16;

    /**
     * Stays null until initBitMapCache runs; while null, getBitmap still loads images but neither
     * reads nor writes the cache.
     */
    private static LruCache<String, Bitmap> mCache = null;

    
    /**
     * A hit sets the image at once on the calling thread; a miss asks NetworkHelper and sets the
     * image in the callback. The view is held weakly so a pending request does not keep it alive.
     */
    public static void getBitmap(final String url, final WeakReference<ImageView> imageViewRef) {
        if (url == null || imageViewRef == null) {
            return;
        }
        if (mCache!= null && mCache.get(url) != null) {
            if (imageViewRef.get() != null) {
                imageViewRef.get().setImageBitmap(mCache.get(url));
            }
            return;
        }
        NetworkHelper.instance().getBitmap(url, new IRequestListener<NetworkHelper.BitmapInfo>() {
            @Override
            public void onSuccess(String tag, @NonNull final NetworkHelper.BitmapInfo data) {
                // A bitmap is cached only if the view is still reachable, so a result that arrives
                // after the view is gone is dropped and the URL is fetched again next time.
                if (imageViewRef.get() != null && data != null) {
                    imageViewRef.get().setImageBitmap(data.bitmap);
                    if (mCache!= null && url != null && data.bitmap != null) {
                        mCache.put(url, data.bitmap);
                    }
                }
            }

            @Override
            public void onError(String tag, @NonNull final com.meituan.android.yoda.retrofit.Error error) {
                if (mCache!= null && url != null) {
                    // cache a 1x1 placeholder so the failed url is not requested again
                    Bitmap placeholder = Bitmap.createBitmap(1, 1,  Bitmap.Config.ALPHA_8);
                    if (placeholder != null) {
                        // The placeholder counts as 1 KB, and later hits put this tiny image into
                        // the view instead of retrying.
                        mCache.put(url, placeholder);
                    }
                }
            }
        });
    }

    public static void initBitMapCache() {
        // sizeOf reports each bitmap in kilobytes, so mCacheSize caps the total kilobytes held.
        mCache = new LruCache<String, Bitmap>(mCacheSize) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                // The floor of 1 stops tiny bitmaps costing nothing: the 1x1 ALPHA_8 placeholder
                // is 1 byte, 1 / 1024 = 0, so it counts as 1.
                return Math.max(1, value.getByteCount() / 1024);
            }
        };
    }

    /**
     * After this, getBitmap keeps working but without caching until initBitMapCache runs again.
     */
    public static void resetBitMapCache() {
        if (mCache != null) {
            mCache.evictAll();
            mCache = null;
        }
    }

    public static Bitmap base64ToBitmap(String base64String) {
        // Base64.decode throws IllegalArgumentException on malformed input, and decodeByteArray
        // returns null when the bytes are not a decodable image.
        byte[] bytes = Base64.decode(base64String, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /**
     * 复制Drawable
     *
     * @param drawable drawable
     * @return newDrawable
     */
    public static Drawable copyDrawable(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        Drawable.ConstantState constantState;
        if ((constantState = drawable.getConstantState()) == null) {
            return null;
        }
        // mutate gives the copy its own state, so tinting it or changing its alpha leaves the
        // original untouched.
        Drawable newDrawable = constantState.newDrawable();
        if (newDrawable != null) {
            return newDrawable.mutate();
        }
        return null;
    }

    /**
     * Tints the drawable with a single color.
     */
    public static Drawable tint(Drawable drawable, @ColorInt final int color) {
        return tint(drawable, ColorStateList.valueOf(color));
    }

    /**
     * Tints the drawable with a single color and the given tint mode.
     */
    public static Drawable tint(Drawable drawable, @ColorInt final int color, final PorterDuff.Mode mode) {
        return tint(drawable, ColorStateList.valueOf(color), mode);
    }

    /**
     * Tints the drawable with the given color state list.
     */
    public static Drawable tint(Drawable drawable, final ColorStateList colors) {
        return tint(drawable, colors, null);
    }

    public static Drawable tint(Drawable drawable, final ColorStateList list, final PorterDuff.Mode mode) {
        if (drawable == null) {
            return null;
        }

        try {
            // wrap may return a different object than the argument, so callers must use the
            // returned drawable; any failure while wrapping or tinting yields null.
            drawable = DrawableCompat.wrap(drawable);

            if (mode != null) {
                DrawableCompat.setTintMode(drawable, mode);
            }

            DrawableCompat.setTintList(drawable, list);
        } catch (Throwable e) {
            return null;
        }

        return drawable;
    }

    /**
     * Returns a copy of the bitmap drawn in the given color, keeping its alpha.
     */
    public static Bitmap tintBitmap(Bitmap bitmap, int color) {
        if (bitmap == null) {
            return null;
        }
        Bitmap tintedBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
        Canvas canvas = new Canvas(tintedBitmap);
        Paint paint = new Paint();
        // SRC_IN keeps each pixel's alpha from the source and replaces its color, so transparent
        // areas stay transparent.
        paint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, 0, 0, paint);
        return tintedBitmap;
    }

    public static Drawable getColorDrawable(int pressedColor, int enabledColor, int defaultColor) {
        // 设置按钮的颜色属性，有激活、非激活、按下等状态
        int[][] states = new int[3][];
        // ColorStateList picks the first spec the current state satisfies, so order matters:
        // enabled and pressed gives pressedColor, enabled alone gives enabledColor, and the empty
        // spec matches anything else, such as disabled, giving defaultColor.
        states[0] = new int[] {android.R.attr.state_enabled, android.R.attr.state_pressed};
        states[1] = new int[] {android.R.attr.state_enabled};
        states[2] = new int[] {};
        // 设置颜色属性，与上面的states对应
        int[] colors = new int[] {pressedColor, enabledColor, defaultColor};
        // 获取ColorStateList对象
        ColorDrawable drawable = new ColorDrawable();
        ColorStateList csl = new ColorStateList(states, colors);
        return tint(drawable, csl);
    }



}
