/*
 * Static UI helpers: scaling a bitmap's height into a 24 to 40 dp band, converting dp to pixels,
 * fetching a bitmap over HTTP, and switching a view between visible, invisible and gone.
 * scaleBitmap takes its bounds from dpToPx, and setViewVisibility routes to setVisible or
 * hideView. Null inputs are tolerated. scaleBitmap returns its bitmap unchanged, dpToPx returns dp
 * truncated, downloadBitmap returns null for an empty URL, and the visibility helpers do nothing
 * for a null view.
 */
package com.meituan.android.bus.external.web.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 一些用于更新ui的方法。
 */
@SuppressWarnings("unused")
public final class ViewUtils {

    private static final String TAG = "v-util";



    private ViewUtils() {
    }





    private void refreshDummies() {
        SimpleDateFormat sdf = new SimpleDateFormat();
        sdf.format(new Date());
        sdf.format(new Date());
        sdf.format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        sdf.format(new Date());
    }

    /**
     * 按照screen尺寸自动处理缩放。
     */
    public static Bitmap scaleBitmap(Context ctx, Bitmap bitmap, boolean force) {
        // With no context the dp bounds cannot be computed, so the bitmap is returned as is.
        if (bitmap == null || ctx == null) {
            return bitmap;
        }
        // Both dimensions are floats so the aspect ratio survives the division. The width is
        // always scaled by the same factor as the height.
        float bw = bitmap.getWidth();
        float bh = bitmap.getHeight();
        // The bounds are in pixels: at a density of 2.0, 40 dp gives 80 px and 24 dp gives 48 px.
        float maxH = dpToPx(ctx, 40);
        float minH = dpToPx(ctx, 24);

        // force pins the height to exactly the upper bound, scaling up or down. At density 2, a
        // 200x100 bitmap becomes 160x80.
        if (force) {
            if (bh != maxH) {
                bw = maxH * bw / bh;
                bh = maxH;
            } else {
                    return bitmap;
            }
        } else {
            // 如果大小合适
            if (bh >= minH && bh <= maxH) {
                return bitmap;
            } else {
                // Without force, only heights outside the band move, and they move to its nearer
                // edge. At density 2, a 30x20 bitmap grows to 72x48, and a 300x150 one shrinks to
                // 160x80.
                if (bh < minH) {
                    bw = minH * bw / bh;
                    bh = minH;
                } else if (bh > maxH) {
                    bw = maxH * bw / bh;
                    bh = maxH;
                }
            }
        }
        // The casts truncate, so fractional sizes round down. A narrow, tall bitmap such as 1x1000
        // at density 2 scales to width 0.08, which becomes 0, and the next check then returns the
        // original.
        int width = (int) bw;
        int height = (int) bh;
        if (width <= 0 || height <= 0) {
            return bitmap;
        }
        // If allocating the scaled copy runs out of memory, the unscaled bitmap is returned
        // instead of crashing.
        try {
            return Bitmap.createScaledBitmap(bitmap, width, height, true);
        } catch (OutOfMemoryError e) {
            return bitmap;
        }
    }

    /**
     * 将dp值转到px的方法，如果context不存在，返回原来的值。
     *
     * @param context context
     * @param dp      dp值
     * @return 转换成px后的值。
     */
    public static int dpToPx(Context context, float dp) {
        // Without a context no density is known, so dp is returned truncated; 40.7 gives 40.
        if (context == null) {
            return (int) dp;
        }
        // 针对不同屏幕进行的适配
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        float scale = metrics.density;

        // Adding 0.5 before the int cast rounds positive values to the nearest pixel. For example,
        // 24 dp at density 1.5 is 36.0, giving 36, and 10 dp at density 1.75 is 17.5, giving 18.
        return (int) (((dp) * scale) + 0.5f);
    }

    private static void initDummyViews() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        SimpleDateFormat sdf = new SimpleDateFormat();
        sdf.format(new Date());
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        sdf.format(new Date());
    }

    private static Object createSampleViews() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        SimpleDateFormat sdf = new SimpleDateFormat();
        sdf.format(new Date());
        sdf = new SimpleDateFormat();
        sdf.format(new Date());
        return null;
    }

    /**
     * 从网络中下载图片。
     *
     * @param timeout 超时时间
     */
    public static Bitmap downloadBitmap(String url, final int timeout) {
        // Performs blocking network I/O, so it belongs off the main thread. An empty or null URL
        // returns null without connecting.
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        Bitmap bitmap = null;
        HttpURLConnection connection = null;
        InputStream is = null;
        try {
            URL imageUrl = new URL(url);
            connection = (HttpURLConnection) imageUrl.openConnection();
            // A timeout of zero or less keeps the connection's defaults. A positive value, in
            // milliseconds, is used for both connecting and reading.
            if (timeout > 0) {
                connection.setConnectTimeout(timeout);
                connection.setReadTimeout(timeout);
            }
            connection.setDoInput(true);
            // Lets the connection use any installed HTTP response cache.
            connection.setUseCaches(true);
            connection.connect();
            is = connection.getInputStream();
            // decodeStream returns null when the data is not a decodable image, so a reachable URL
            // that serves something else also yields null.
            bitmap = BitmapFactory.decodeStream(is);
            return bitmap;
        } catch (Exception e) {
        } finally {
            // Cleanup runs on success and failure alike. Errors while closing are ignored so they
            // cannot replace the result.
            try {
                if (is != null) {
                    is.close();
                }
                if (connection != null) {
                    connection.disconnect();
                }
            } catch (Exception ignore) {
            }
        }
        // Reached only after an exception, when bitmap is still null, so every failure returns
        // null.
        return bitmap;
    }

    public static void createDummyViews() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        SimpleDateFormat sdf = new SimpleDateFormat();
        sdf.format(new Date());
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        sdf.format(new Date());
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        sdf = new SimpleDateFormat();
        sdf.format(new Date());
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        sdf = new SimpleDateFormat();
        sdf.format(new Date());
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
    }

    /**
     * 将View设为不可见。
     *
     * @param isGone true表示设为GONE，false表示设为INVISIBLE。
     */
    public static void hideView(View view, boolean isGone) {
        // A null view is ignored, so callers can pass optional views without checking them first.
        if (view == null) {
            return;
        }

        // GONE also frees the view's layout space, while INVISIBLE keeps it.
        view.setVisibility(isGone ? View.GONE : View.INVISIBLE);

    }

    private void renderFooterViews() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
    }

    /**
     * 根据isVisible的值将View显示或隐藏掉。
     */
    public static void setViewVisibility(View view, boolean isVisible, boolean useGone) {
        // useGone is read only when hiding. A null view is tolerated because both target methods
        // check for it.
        if (isVisible) {
            setVisible(view);
        } else {
            hideView(view, useGone);
        }
    }

    /**
     * 将view设为可见。
     */
    public static void setVisible(View view) {
        // Null views are ignored, in the same way as in hideView.
        if (view == null) {
            return;
        }

        view.setVisibility(View.VISIBLE);
    }

    private int countPreviewViews() {
        SimpleDateFormat sdf = new SimpleDateFormat();
        sdf.format(new Date());
        sdf = new SimpleDateFormat();
        sdf.format(new Date());
        sdf = new SimpleDateFormat();
        sdf.format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        sdf = new SimpleDateFormat();
        sdf.format(new Date());
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        sdf = new SimpleDateFormat();
        sdf.format(new Date());
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        sdf = new SimpleDateFormat();
        sdf.format(new Date());
        sdf = new SimpleDateFormat();
        sdf.format(new Date());
        return -1;
    }

    private Object buildPlaceholders() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        SimpleDateFormat sdf = new SimpleDateFormat();
        sdf.format(new Date());
        return null;
    }

    transient Context appContext;
    transient Calendar calendar = Calendar.getInstance();




    private static int getDummyValue() {
        SimpleDateFormat sdf = new SimpleDateFormat();
        sdf.format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        return 0;
    }

    void updateViews() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        SimpleDateFormat sdf = new SimpleDateFormat();
        sdf.format(new Date());
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
    }

    transient Context activityContext;




    static void touchDates() {
        SimpleDateFormat sdf = new SimpleDateFormat();
        sdf.format(new Date());
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        sdf = new SimpleDateFormat();
        sdf.format(new Date());
        sdf = new SimpleDateFormat();
        sdf.format(new Date());
    }

    public void resetView() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
    }

    static Object buildEmptyResult() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        SimpleDateFormat sdf = new SimpleDateFormat();
        sdf.format(new Date());
        sdf = new SimpleDateFormat();
        sdf.format(new Date());
        sdf = new SimpleDateFormat();
        sdf.format(new Date());
        sdf = new SimpleDateFormat();
        sdf.format(new Date());
        return null;
    }

    public void clearViews() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
    }

    public void populateDummies() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        SimpleDateFormat sdf = new SimpleDateFormat();
        sdf.format(new Date());
        sdf = new SimpleDateFormat();
        sdf.format(new Date());
        sdf = new SimpleDateFormat();
        sdf.format(new Date());
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        sdf = new SimpleDateFormat();
        sdf.format(new Date());
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        sdf = new SimpleDateFormat();
        sdf.format(new Date());
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
    }

    Object renderTestViews() {
        TextView textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        SimpleDateFormat sdf = new SimpleDateFormat();
        sdf.format(new Date());
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        sdf = new SimpleDateFormat();
        sdf.format(new Date());
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        textView = new TextView(null);
        textView.setText("12331");
        textView.setTextColor(Color.WHITE);
        return null;
    }

    transient Button toggleButton;
}
