/*
 * Shows a circular spinning indicator layered over a ViewGroup and animates it in and out. A
 * caller gets an instance from create and attaches it with one bindViewGroup overload, which
 * builds the circle view and its progress drawable, adds it to the parent and keeps it on top; the
 * caller then drives it through setRefreshing. Turning refreshing on makes the circle visible and
 * scales it up, and the shared animation listener then starts the spinning drawable. Turning it
 * off scales the circle down, and the listener resets it to hidden. bindViewGroup must come before
 * setRefreshing, setBackgroundColor or setCircleColors, because the view and drawable stay null
 * until then.
 */
package com.meituan.android.yoda.widget.tool;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * 在ViewGroup中显示居中的圆形加载进度，通过setRefreshing控制显示和隐藏
 */
public class CircleProgressbar {
    /**
     * Full opacity for Drawable.setAlpha, whose range is 0 to 255.
     */
    private static final int MAX_ALPHA = 255;

    private CircleImageView mCircleView;

    private FancyProgressDrawable mProgress;

    /**
     * Target state requested by setRefreshing; the animation listener reads it when an animation
     * ends to decide whether to start spinning or reset.
     */
    private boolean mRefreshing = false;

    /**
     * Both animations are created on first use and reused afterwards, and both report to
     * mRefreshListener.
     */
    private Animation mScaleDownAnimation;
    private Animation mScaleAnimation;

    private Context mContext;

    /**
     * Private so that instances come only from create.
     */
    private CircleProgressbar(Context context) {
        mContext = context;
    }

    private void bringToFront() {
        mCircleView.bringToFront();
    }

    public static CircleProgressbar create(Context context) {
        return new CircleProgressbar(context);
    }

    /**
     * Builds the circle and drawable and hides the circle. It then adds the circle to parentView,
     * either with the given params or, when params is null, centered by hand.
     */
    private void initView(final ViewGroup parentView, ViewGroup.LayoutParams params) {
        // 默认会调用onDraw方法
        parentView.setWillNotDraw(false);
        mCircleView = new CircleImageView(mContext, 0xFFFAFAFA, 20);
        mProgress = new FancyProgressDrawable(mContext, parentView);
        mProgress.setBackgroundColor(0xFFFAFAFA);
        mCircleView.setImageDrawable(mProgress);
        //默认隐藏
        mCircleView.setVisibility(View.GONE);
        // This setting, together with bringToFront after every child add or remove, keeps the
        // circle drawn above the parent's other children.
        ViewCompat.setChildrenDrawingOrderEnabled(parentView, true);
        bringToFront();
        // 子view变化时，保持mCircleView在parentView的顶层
        parentView.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                bringToFront();
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
                bringToFront();
            }
        });
        if(params != null){
            // 按指定的布局参数添加
            parentView.addView(mCircleView,params);
        } else {
            // 直接在父view的上层
            parentView.addView(mCircleView);
            // 初始化要取得控件的尺寸，所以在后面进行计算
            parentView.post(() -> {
                // Runs after layout, when both sizes are known; integer division centers the
                // circle, e.g. a parent 1080 wide and a circle 120 wide gives x = 480.
                mCircleView.setX((parentView.getWidth() - mCircleView.getWidth()) / 2 );
                mCircleView.setY((parentView.getHeight() - mCircleView.getHeight())/2);
            });
            // 监听父view的尺寸变化，保持居中
            parentView.addOnLayoutChangeListener((v,left,top,right,bottom,oldLeft,oldTop,oldRight,oldBottom) -> {
                mCircleView.setX((parentView.getWidth() - mCircleView.getWidth()) / 2 );
                mCircleView.setY((parentView.getHeight() - mCircleView.getHeight())/2);
            });
        }
    }

    /**
     * Returns the circle to its hidden idle state after scale-down: stops spinning, hides it and
     * restores full alpha so the next show starts opaque.
     */
    private void reset() {
        mCircleView.clearAnimation();
        mProgress.stop();
        mCircleView.setVisibility(View.GONE);
        setColorViewAlpha(MAX_ALPHA);
    }

    /**
     * Scales both axes together; 0 is invisible and 1 is full size.
     */
    private void setAnimationProgress(float progress) {
        ViewCompat.setScaleX(mCircleView, progress);
        ViewCompat.setScaleY(mCircleView, progress);
    }

    private void setColorViewAlpha(int alpha) {
        mCircleView.getBackground().setAlpha(alpha);
        mProgress.setAlpha(alpha);
    }

    /**
     * Shrinks the circle from scale 1 to 0 over 150 ms; the listener's onAnimationEnd then calls
     * reset because mRefreshing is false.
     */
    private void startScaleDownAnimation () {
        if (mScaleDownAnimation == null) {
            mScaleDownAnimation = new Animation() {
                @Override
                public void applyTransformation(float interpolatedTime, Transformation t) {
                    setAnimationProgress(1 - interpolatedTime);
                }
            };
            mScaleDownAnimation.setDuration(150);
            mScaleDownAnimation.setAnimationListener(mRefreshListener);
        } else {
            // Rewinds the reused animation so it plays again from its beginning.
            mScaleDownAnimation.reset();
        }
        // Stops a running scale-up so only one animation drives the view's scale.
        mCircleView.clearAnimation();
        mCircleView.startAnimation(mScaleDownAnimation);
    }

    /**
     * Grows the circle from scale 0 to 1 over 400 ms; the view is made visible first so the growth
     * can be seen.
     */
    private void startScaleUpAnimation () {
        mCircleView.setVisibility(View.VISIBLE);
        mProgress.setAlpha(MAX_ALPHA);
        if (mScaleAnimation == null) {
            mScaleAnimation = new Animation() {
                @Override
                public void applyTransformation(float interpolatedTime, Transformation t) {
                    setAnimationProgress(interpolatedTime);
                }
            };
            mScaleAnimation.setDuration(400);
            mScaleAnimation.setAnimationListener(mRefreshListener);
        } else {
            mScaleAnimation.reset();
        }
        mCircleView.clearAnimation();
        mCircleView.startAnimation(mScaleAnimation);
    }

    // 默认添加在父view的中间位置
    public CircleProgressbar bindViewGroup (ViewGroup parentView) {
        initView(parentView,null);
        return this;
    }

    // 使用指定的布局参数添加CircleProgressbar
    public CircleProgressbar bindViewGroup (ViewGroup parentView, ViewGroup.LayoutParams params) {
        initView(parentView,params);
        return this;
    }

    public boolean isRefreshing() {
        return mRefreshing;
    }

    public CircleProgressbar setBackgroundColor(int color) {
        mCircleView.setColor(color);
        return this;
    }

    public CircleProgressbar setCircleColors(int[] colors) {
        mProgress.setColorSchemeColors(colors);
        return this;
    }

    public void setRefreshing (boolean refreshing) {
        // A call with the current state does nothing, so a duplicate request never restarts an
        // animation.
        if (refreshing != mRefreshing) {
            mRefreshing = refreshing;
            if (mRefreshing) {
                startScaleUpAnimation();
            } else {
                startScaleDownAnimation();
            }
        }
    }

    private Animation.AnimationListener mRefreshListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {}

        @Override
        public void onAnimationRepeat(Animation animation) {}

        // 放大动画结束后开始转圈，缩小动画结束后重置
        @Override
        public void onAnimationEnd(Animation animation) {
            // Checks the current state rather than which animation ended, so if refreshing flipped
            // mid-animation the end still follows the latest request.
            if (mRefreshing) {
                mProgress.setAlpha(MAX_ALPHA);
                mProgress.start();
            } else {
                reset();
            }
        }
    };
}
