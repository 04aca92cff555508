/*
 * Text view that cycles dots after its text every 600 ms: ".", "..", "...", then no dots, and
 * repeats. startAnimation takes the current text as the base and posts the first step. Each step
 * posts the next one until stopAnimation removes it and puts the base text back. The handler is
 * created in init, so steps run on the thread that built the view.
 */
package com.google.zxing.client.bus.ar;

import android.content.Context;
import android.os.Handler;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * 在文本后循环追加 1 到 3 个点的 view.
 */
public class PointsLoopView extends AppCompatTextView {
    private static int DOT_INTERVAL_MS = 600;
    private Runnable dotsRunnable;
    private String baseText;
    int dotCount = 0;
    private Handler handler;
    private boolean stopped = true;
    public PointsLoopView(Context context) {
        super(context);
        init();
    }

    public PointsLoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PointsLoopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * dotCount 0, 1 and 2 add one, two and three dots; any other value shows the base text alone.
     */
    private void updateDots() {
        String text;
        switch (dotCount) {
            case 0:
                text = baseText + ".";
                break;
            case 1:
                text = baseText + "..";
                break;
            case 2:
                text = baseText + "...";
                break;
            default:
                text = baseText;
                break;
        }

        setText(text);
    }

    private void init() {
        baseText = getText().toString();
        setWidth(getWidth() + 150);
        handler = new Handler();
        dotsRunnable = new Runnable() {
            @Override
            public void run() {
                if (!stopped) {
                    // Keeps the count in 0 to 3. A count of 3 shows no dots and then becomes 4,
                    // which the next step wraps back to 0.
                    dotCount = dotCount % 4;
                    updateDots();
                    dotCount++;
                    if (null != handler) {
                        handler.postDelayed(dotsRunnable, DOT_INTERVAL_MS);
                    }
                }
            }
        };
    }


    /**
     * 停止动画
     */
    public void stopAnimation() {
        if (null != handler) {
            handler.removeCallbacks(dotsRunnable);
        }

        // Restores the base text only if the animation was running, so stopping an idle view keeps
        // whatever text it shows.
        if (!stopped) {
            setText(baseText);
        }
        // restore
        stopped = true;
        dotCount = 0;
    }

    /**
     * 启动动画
     */
    public void startAnimation() {
        // The stopped check keeps a second start from posting a second runnable.
        if (stopped) {
            stopped = false;
            if (null != handler){
                // Reads the text again here so that text set after construction becomes the base.
                // This happens while stopped, so no dots are included.
                baseText = getText().toString();
                handler.postDelayed(dotsRunnable, DOT_INTERVAL_MS);
            }
        }
    }

    /**
     * 重新启动(重置)动画
     */
    public void restartAnimation() {
        stopAnimation();
        startAnimation();
    }
}
