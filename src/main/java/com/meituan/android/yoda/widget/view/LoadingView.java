/*
 * Draws a two-stroke glyph: while loading, an X across the whole view; otherwise a chevron
 * pointing left, or right when the reverse attribute is set. init reads attributes once to fix the
 * stroke width, the non-loading color and touch mode. In touch mode a RippleHelper exists from
 * attach to detach, gets each touch event and draws under the strokes. When its animation ends or
 * is cancelled, the back-press listener is posted false. Detaching drops both the helper and the
 * listener.
 */
package com.meituan.android.yoda.widget.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.FloatRange;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.meituan.android.yoda.R;
import com.meituan.android.yoda.config.ui.UIConfigHolder;
import com.meituan.android.yoda.interfaces.IEventParamCallback;
import com.meituan.android.yoda.util.SafeTypedArray;
import com.meituan.android.yoda.widget.tool.RippleHelper;

public class LoadingView extends View{
    private static final String TAG = "LoadingView";
    private Paint mPaint = new Paint();
    //loading的paint颜色
    private int mLoadingColor = Color.parseColor("#06C1AE");
    //非loading的paint颜色
    private int mNoLoadingColor = Color.parseColor("#696969");
    //paint 宽度
    private int mPaintWidth = 5;
    //加载 逆向
    private boolean mDrawReverse = false;
    //激活水波纹事件
    private boolean mTouchMode = false;
    //水波纹animator绘制帮助类
    private RippleHelper mRippleHelper = null;
    //加载与非加载的标记位
    private boolean mIsLoading = false;
    //透明度
    private int mPaintAlpha = 255;
    //从非加载状态到加载状态的过渡
    private ValueAnimator mStartLoadingAnimator = null;
    //从加载状态转为非加载状态的过程
    private ValueAnimator mStopLoadingAnimator = null;
    /**
     * Set through setBackPressListener and cleared on detach; in touch mode each ripple end or
     * cancel calls it with false.
     */
    IEventParamCallback<Boolean> mBackListener = null;


    public LoadingView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public LoadingView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public LoadingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, Paint paint) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        // Each attribute falls back to its field's initial value, so the stroke stays 5 px and the
        // non-loading color stays as initialised unless the XML sets them.
        SafeTypedArray safeTypedArray =
                SafeTypedArray.newInstance(context, attrs, R.styleable.YodaXmlConfig,
                        defStyleAttr, 0);
        //加载 逆向
        mDrawReverse = safeTypedArray.getBoolean(R.styleable.YodaXmlConfig_yoda_reverse,false);
        //激活触摸事件
        mTouchMode = safeTypedArray.getBoolean(R.styleable.YodaXmlConfig_yoda_touchMode,false);
        //还原的颜色
        mNoLoadingColor = safeTypedArray.getColor(R.styleable.YodaXmlConfig_yoda_paint_color,mNoLoadingColor);
        //paint的宽度
        mPaintWidth = safeTypedArray.getDimensionPixelOffset(R.styleable.YodaXmlConfig_yoda_paint_width,mPaintWidth);
        //动画效果
        boolean isAnimate = safeTypedArray.getBoolean(R.styleable.YodaXmlConfig_yoda_animate,false);
        boolean isSwitch = safeTypedArray.getBoolean(R.styleable.YodaXmlConfig_yoda_switch,false);
        // The switch attribute overrides any yoda_paint_color read above with the active UI
        // config's toolbar back arrow color.
        if(isSwitch){
            mNoLoadingColor = UIConfigHolder.getActiveConfig().getToolbarBackArrowColor();
        }
        safeTypedArray.recycle();
        // mIsLoading is still false here, so the paint starts in the non-loading color.
        initPaint(mIsLoading);

        //自定义canvas的交互事件,设置可以接受焦点,即点击事件
        if(mTouchMode){
            // A clickable view has View.onTouchEvent consume ACTION_DOWN, so the rest of the
            // gesture keeps arriving and reaches the ripple helper.
            setClickable(true);
            setFocusable(true);
            setFocusableInTouchMode(true);
        }
    }

    private void initPaint(boolean isLoading){
        mPaint.setAntiAlias(true);
        mPaint.setStrokeWidth(mPaintWidth);
        mPaint.setColor(isLoading ? mLoadingColor : mNoLoadingColor);
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if(mTouchMode){
            mRippleHelper = new RippleHelper(this).setAnimationListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {}

                @Override
                public void onAnimationCancel(Animator animation) {
                    // Posting runs the listener after this animation callback returns; the field
                    // is read only when the task runs, so a detach in between skips the call.
                    post(()->{
                        if(mBackListener != null){
                            mBackListener.onEvent(false);
                        }
                    });
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    post(()->{
                        if(mBackListener != null){
                            mBackListener.onEvent(false);
                        }
                    });
                }

                @Override
                public void onAnimationRepeat(Animator animation) {}
            });
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if(mTouchMode){
            // Touch mode is fixed in init, so the helper created in onAttachedToWindow is present
            // here.
            mRippleHelper.recycle();
            mRippleHelper = null;
        }
        mBackListener = null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if(mTouchMode){
            // Drawn before the strokes so they paint over the ripple.
            mRippleHelper.onDraw(canvas);
        }
        float startX,startY,stopX,stopY;
        if(mIsLoading){//加载状态
            startX = 0;
            startY = 0;
            // First diagonal of the X; the shared drawLine at the end draws the other one from the
            // values set below.
            canvas.drawLine(startX,startY,getWidth(),getHeight(),mPaint);
            startX = getWidth();
            startY = 0f;
            stopX = 0;
            stopY = getHeight();
        }else{
            if(mDrawReverse){
                startX = getWidth()/4;
                startY = 0;
                canvas.drawLine(startX,startY,getWidth()*3/4,getHeight()/2,mPaint);
                startX = getWidth()*3/4;
                startY = getHeight()/2;
                stopX = getWidth()/4;
                stopY = getHeight();
            }else{
                // Integer division sets the chevron's x range: a 42 px wide view gives 42*3/4 = 31
                // and 42/4 = 10, so the point sits at x 10.
                startX = getWidth()*3/4;
                startY = 0;
                canvas.drawLine(startX,startY,getWidth()/4,getHeight()/2,mPaint);
                startX = getWidth()/4;
                startY = getHeight()/2;
                stopX = getWidth()*3/4;
                stopY = getHeight();
            }
        }
        canvas.drawLine(startX,startY,stopX,stopY,mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if(mTouchMode){
            mRippleHelper.onTouchEvent(event);
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void setAlpha(@FloatRange(from = 0.0,to = 1.0) float alpha) {
        super.setAlpha(alpha);
        if(mPaint != null){
            // Maps 0..1 to 0..255 by truncation, for example 0.5 gives 127, so the strokes fade
            // with the view.
            mPaint.setAlpha((int)(alpha*255));
        }
    }

    public void setBackPressListener(IEventParamCallback<Boolean> backListener){
        this.mBackListener = backListener;
    }
}
