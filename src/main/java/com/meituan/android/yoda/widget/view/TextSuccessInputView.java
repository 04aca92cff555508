/*
 * Draws a one-line code entry field with optional prefix text, a rounded frame holding a fixed
 * number of single-character slots, and optional suffix text, and edits those slots itself rather
 * than through an EditText. Soft-keyboard commits arrive through the custom input connection and
 * hardware keys through dispatchKeyEvent; both paths end in processKeyEvent and processIMEInput,
 * which insert or delete at mCurrentFocusIndex and notify the listeners. onDraw records a touch
 * rectangle for each cursor gap, and processTouchEvent later hit-tests those rectangles to move
 * the cursor. Setup is a fluent chain (texts, slot count, input type, listeners) followed by
 * reLayout, and onMeasure shrinks the dimensions once when the content is wider than the screen.
 */
package com.meituan.android.yoda.widget.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import com.meituan.android.yoda.R;
import com.meituan.android.yoda.config.ui.UIConfigHolder;
import com.meituan.android.yoda.interfaces.IEventCallback;
import com.meituan.android.yoda.interfaces.IEventParamCallback;
import com.meituan.android.yoda.model.StatisticsModel;
import com.meituan.android.yoda.util.BitmapUtil;
import com.meituan.android.yoda.util.SafeTypedArray;
import com.meituan.android.yoda.util.Utils;
import com.meituan.android.yoda.util.ViewUtil;

import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TextSuccessInputView extends BaseView {

    private static final String TAG = "TextSuccessInputView";
    private String mHeadStr;
    private String mTailStr;
    // 影响绘图的参数
    private String[] mHeadStrArray;
    /**
     * One entry per slot; null means empty. Filled entries stay packed from index 0, because
     * insertion shifts later entries right and deletion shifts them left.
     */
    private String[] mMidStrArray;
    /**
     * Number of filled entries at the front of mMidStrArray, so valid values run from 0 to
     * mMidStrArray.length.
     */
    private int mMidStrLength;
    private String[] mTailStrArray;

    /**
     * These four values start in dp or sp units. init and initTheme convert them to pixels in
     * place, and onMeasure uses the two minimums as floors when it shrinks the layout.
     */
    private float mTextSpace = 6f;
    private float mMinTextSpace = 3f;
    private float mTextSize = 25;
    private float mMinTextSize = 16;
    //屏幕宽度
    private float mScreenWidth = 0;
    // 尺寸信息
    private int cursorHeightOffset = 10;
    /**
     * Computed from the text paint when it is created and never recomputed, even after onMeasure
     * changes the text size.
     */
    private float mTextHeight = 0;
    /**
     * Gap between the prefix text, the slot frame and the suffix text; it also pads the last touch
     * rectangle.
     */
    private float mFrameSpace = 10f;

    private float mFrameWidth = 28f;
    private float mFrameHeight = 41f;
    private float mFrameRadius = 4f;

    private float mFrameStrokeWidth = 1f;
    // 内边距
    private float mPadding = mFrameStrokeWidth * 2;
    private float mCursorWidth = 2;

    /**
     * Content width and height found in onMeasure; onDraw uses them to center the content in the
     * view.
     */
    private float mDrawWidth = 0;
    private float mDrawHeight = 0;

    //controller
    private boolean mIsFocused;
    /**
     * Ranges from 0 to mMidStrLength. The cursor is drawn in the gap before slot
     * mCurrentFocusIndex, and new text is inserted there.
     */
    private int mCurrentFocusIndex;//当前焦点的位置

    private boolean mAutoShowIME;
    private boolean mAutoHideIMEWhenCompleted;

    /**
     * Holds midTextLength + 1 touch areas, one per cursor gap. onDraw fills them, and
     * processTouchEvent maps a tap to the gap index.
     */
    private RectF[] mFramePositions;
    private RectF mFrameRect;

    /**
     * Also sent to the keyboard through onCreateInputConnection. For the phone and number classes,
     * processIMEInput rejects text that is not purely numeric.
     */
    private int mDefaultInputType = InputType.TYPE_CLASS_PHONE;
    // color
    private int mCursorColor;
    private int mFrameColor;

    // state
    private boolean mShowPwdStyle = false;

    //tool
    private long mStartBlinkTime = -1L;
    /**
     * Committed keyboard text goes straight to processIMEInput. Key events try processKeyEvent
     * first and fall back to the default handling only when it does not consume them.
     */
    private BaseInputConnection mInputConnection = new BaseInputConnection(this, false) {
        @Override
        public boolean commitText(CharSequence text, int newCursorPosition) {
            return TextSuccessInputView.this.processIMEInput(text);
        }

        @Override
        public boolean sendKeyEvent(KeyEvent event) {
            return TextSuccessInputView.this.processKeyEvent(event) || super.sendKeyEvent(event);
        }
    };
    private View.OnTouchListener mTouchListener = this::handleTouch;
    private View.OnFocusChangeListener mFocusChangeListener = this::handleFocusChange;

    // listener
    private IEventParamCallback<String> mContentInputListener;
    private IEventParamCallback<Boolean> mInputCompleteListener;
    private IEventCallback mKeyEnterListener;

    // async resource
    private volatile Bitmap mPwdBitmap;
    /**
     * Source bounds of the star bitmap. loadPwdResource sets this before it publishes mPwdBitmap.
     */
    private Rect mPwdBitmapRect;
    /**
     * Side of the square star in pixels, one quarter of the slot width.
     */
    private float mPwdWH;
    private RectF mPwdDrawRectF = new RectF();
    private volatile boolean mPwdResourceLoading = false;

    // cached
    private float ratioCached = 0;

    //paint
    private Paint mFramePaint;
    private TextPaint mTextPaint;
    private Paint mCursorPaint;

    /**
     * A single worker thread loads the star bitmap off the UI thread. recycle shuts it down and
     * initPwdResource recreates it when needed.
     */
    private ExecutorService mExecutorService = Executors.newSingleThreadExecutor(TextSuccessInputView::newLoadThread);

    /**
     * This constructor skips initTheme, so mCursorColor and mFrameColor keep their zero value and
     * mTextSize keeps its raw value of 25 without the sp conversion.
     */
    public TextSuccessInputView(Context context) {
        super(context);
        init();
    }

    public TextSuccessInputView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, R.attr.yodaTextInputViewStyle);
    }

    public TextSuccessInputView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initTheme(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Converts the dp fields in place, so it must run only once per instance. The three-argument
     * constructor runs it after initTheme so that the text paint picks up the converted text size.
     */
    private void init() {
        mStartBlinkTime = System.currentTimeMillis();
        setFocusable(true);
        setClickable(true);
        setFocusableInTouchMode(true);
        setOnTouchListener(mTouchListener);
        setOnFocusChangeListener(mFocusChangeListener);
        // 初始化参数
        mTextSpace = Utils.dp2px(mTextSpace);
        mFrameSpace = Utils.dp2px(mFrameSpace);
        mFrameWidth = Utils.dp2px(mFrameWidth);
        mFrameHeight = Utils.dp2px(mFrameHeight);
        mFrameRadius = Utils.dp2px(mFrameRadius);
        mFrameStrokeWidth = Utils.dp2px(mFrameStrokeWidth);

        mCursorWidth = Utils.dp2px(mCursorWidth);
        mPadding = Utils.dp2px(mPadding) + Math.max(getPaddingBottom(),
                Math.max(getPaddingTop(), Math.max(getPaddingLeft(), getPaddingRight())));
        // 获取当前屏宽
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        // The raw display width is the limit that onMeasure scales the layout down to.
        if (wm != null) {
            mScreenWidth = wm.getDefaultDisplay().getWidth();
        }
        // 初始化画笔对象
        initTextPaint();
    }

    /**
     * Created lazily and only once, so the color is the one mCursorColor held at creation time,
     * and initTheme must run first.
     */
    private void initCursorPaint() {
        if (mCursorPaint == null) {
            mCursorPaint = new Paint();
            mCursorPaint.setColor(mCursorColor);
            mCursorPaint.setStyle(Paint.Style.FILL);
            mCursorPaint.setDither(true);
            mCursorPaint.setStrokeCap(Paint.Cap.SQUARE);
            mCursorPaint.setAntiAlias(true);
        }
    }

    /**
     * Called from midTextLength. It also makes sure the text and cursor paints exist, because
     * onDraw uses all three whenever slots are present.
     */
    private void initFramePaint() {
        if (mFramePaint == null) {
            mFramePaint = new Paint();
            mFramePaint.setColor(mFrameColor);
            mFramePaint.setStyle(Paint.Style.STROKE);
            mFramePaint.setStrokeWidth(mFrameStrokeWidth);
            mFramePaint.setDither(true);
            mFramePaint.setAntiAlias(true);
        }
        initTextPaint();
        initCursorPaint();
    }

    /**
     * Uses a double-checked guard on the volatile fields, so concurrent callers submit at most one
     * load. The loading flag is set before execute so a second call cannot queue a duplicate.
     */
    private void initPwdResource() {
        if (mPwdBitmap == null && !mPwdResourceLoading) {
            synchronized (this) {
                if (mPwdBitmap == null && !mPwdResourceLoading) {
                    // After recycle has shut the executor down, a new one is created so the star
                    // can still load.
                    if (mExecutorService.isShutdown()) {
                        mExecutorService = Executors.newSingleThreadExecutor(TextSuccessInputView::newLoadThread);
                    }
                    mPwdResourceLoading = true;
                    mExecutorService.execute(this::loadPwdResource);
                }
            }
        }
    }

    /**
     * Reads mTextSize only on first creation. Later text-size changes go through setTextSize in
     * onMeasure.
     */
    private void initTextPaint() {
        if (mTextPaint == null) {
            mTextPaint = new TextPaint();
            mTextPaint.setAntiAlias(true);
            mTextPaint.setStyle(Paint.Style.FILL_AND_STROKE);
            mTextPaint.setColor(Color.BLACK);
            mTextPaint.setDither(true);
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            mTextPaint.setTextSize(mTextSize);
            mTextHeight = ViewUtil.getTextHeight(mTextPaint);
        }
    }

    /**
     * With the old config API, colors come from the active UI config; otherwise they come from the
     * styled attributes, with library colors as fallbacks.
     */
    private void initTheme(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        if (!UIConfigHolder.getActiveConfig().usingNewConfigAPI()) {
            mCursorColor = UIConfigHolder.getActiveConfig().getCursorColor();
            mFrameColor = UIConfigHolder.getActiveConfig().getFrameColor();
        } else {
            SafeTypedArray typedArray = SafeTypedArray.newInstance(context, attrs, R.styleable.YodaBase, defStyleAttr,
                    R.style.YodaBase_TextInputView);
            mCursorColor = typedArray.getColor(R.styleable.YodaBase_yodaCursorColor, Utils.getColor(R.color.yoda_colorPrimary));
            mFrameColor = typedArray.getColor(R.styleable.YodaBase_yodaFrameColor, Utils.getColor
                    (R.color.yoda_default_frame_color));
            typedArray.recycle();
        }
        mTextSize = Utils.sp2px(mTextSize);
    }

    /**
     * Compares the whole inputType value for equality, so only those exact constants count.
     * pwdStyle forces star rendering regardless of the type.
     */
    private boolean isPwdInput() {
        return mShowPwdStyle || mDefaultInputType == InputType.TYPE_TEXT_VARIATION_PASSWORD ||
                mDefaultInputType == InputType.TYPE_NUMBER_VARIATION_PASSWORD;
    }

    /**
     * Runs on the loader thread. The star is tinted with the active config's cursor color rather
     * than mCursorColor. If decoding fails, mPwdBitmap stays null and the flag is cleared, so a
     * later initPwdResource call tries again.
     */
    final void loadPwdResource() {
        Bitmap star = BitmapUtil.tintBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.yoda_pwd_star),
                UIConfigHolder.getActiveConfig().getCursorColor());
        if (star != null) mPwdBitmapRect = new Rect(0, 0, star.getWidth(), star.getHeight());

        mPwdWH = mFrameWidth / 4f;
        // Assigned after mPwdBitmapRect and mPwdWH; because mPwdBitmap is volatile, onDraw sees
        // both values once it reads a non-null bitmap.
        mPwdBitmap = star;
        mPwdResourceLoading = false;
    }

    static Thread newLoadThread(Runnable runnable) {
        return new Thread(runnable, "yoda-loadResource");
    }

    /**
     * Only ACTION_DOWN is handled: it requests focus and then hit-tests the slots. Returning false
     * for every other action leaves those events to the view's normal touch handling.
     */
    final boolean handleTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            requestFocus();
            return processTouchEvent(event.getX(), event.getY());
        } else {
            return false;
        }
    }

    /**
     * Gaining focus with auto-show enabled restarts the blink phase and opens the keyboard after a
     * delay. Losing focus always hides the keyboard, and every focus gain is reported to
     * statistics.
     */
    final void handleFocusChange(View v, boolean hasFocus) {
        mIsFocused = hasFocus;
        if (mIsFocused && mAutoShowIME) {  // 获取输入焦点后延时自动弹出键盘
            mStartBlinkTime = System.currentTimeMillis();
            showIMEDelayed();
        } else if (!mIsFocused) { // 失去焦点后自动隐藏软键盘
            ViewUtil.hideKeyboard(this);
        }
        if (hasFocus) {
            // write me
            StatisticsModel.create(this).writeME();
        }
        invalidate();
    }

    final void showKeyboardAfterDelay() {
        ViewUtil.showKeyboard(this);
    }

    /**
     * Removes the character before the cursor. For example, with slots [1,2,3,_], length 3 and
     * cursor 2, the shift gives [1,3,3,_], clearing index 2 gives [1,3,_,_], and length and cursor
     * drop to 2 and 1. The method always returns true, so DEL is consumed even at index 0.
     */
    private boolean processDeleteEvent() {
        if (mCurrentFocusIndex == 0) {//焦点在最前面时没有可删除的内容
            return true;
        } else if (mMidStrArray[mCurrentFocusIndex - 1] != null) {
            // 删除元素,mCurrentFocusIndex为当前选中的数组下标，那么需要将从当前开始之后的元素向前移动一位，所以for从mCurrentFocusIndex-1开始，
            for (int i = mCurrentFocusIndex - 1; i < mMidStrLength - 1; i++) {
                mMidStrArray[i] = mMidStrArray[i + 1];
            }

            if (mInputCompleteListener != null) {
                mInputCompleteListener.onEvent(false);
            }
            //因为删除了一位，所以，长度减1
            mMidStrArray[--mMidStrLength] = null;
            // 删除掉了，焦点定位到前一个
            mCurrentFocusIndex -= 1;
            invalidate();
            return true;
        }
        return true;
    }

    /**
     * Inserts text at the cursor, splitting it into one slot per char and truncating it to the
     * free space. For example, with 6 slots, [1,2] filled and the cursor at 1, pasting "789" gives
     * addLength 3; '2' moves to index 4 and indexes 1 to 3 get 7, 8 and 9, so the slots read
     * [1,7,8,9,2,_], the length becomes 5 and the cursor 4.
     */
    private boolean processIMEInput(CharSequence text) {
        // 如果未初始化，或是非法的输入法类型，返回
        if (mMidStrArray == null || (
                (mDefaultInputType == InputType.TYPE_CLASS_PHONE || mDefaultInputType == InputType
                        .TYPE_CLASS_NUMBER) && !Utils.isPureNumber(text))) {
            return false;
        }
        String inputString = text.toString();
        //回调每一次输入
        if (mContentInputListener != null) mContentInputListener.onEvent(inputString);
        int addLength = 0;
        // 大于1是针对剪切板数据，否则是针对键盘数据
        try {
            //如果最大输入值和长度相等，则不再继续在数组当中添加
            if (mMidStrArray.length == mMidStrLength) {
                return true;
            }
            // 如果要加入的元素超出剩余长度，则只取能放下的部分
            if ((mMidStrArray.length - mMidStrLength) < inputString.length()) {
                addLength = mMidStrArray.length - mMidStrLength;
            } else {
                addLength = inputString.length();
            }
            for (int i = mMidStrLength - 1; i >= mCurrentFocusIndex; i--) {
                mMidStrArray[i + addLength] = mMidStrArray[i];
            }
            // 字符串将进行拆分，赋值于数组当中
            for (int i = 0; i < addLength; i++) {
                mMidStrArray[i + mCurrentFocusIndex] = String.valueOf(inputString.charAt(i));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 刷新视图
        invalidate();
        //回调所有的全部输入
        if (mInputCompleteListener != null && isValid()) {
            if (mAutoHideIMEWhenCompleted) {
                ViewUtil.hideKeyboard(this);
                mIsFocused = false;
            }
            mInputCompleteListener.onEvent(true);
        }
        //将长度以及焦点后移
        mMidStrLength += addLength;
        mCurrentFocusIndex += addLength;
        return true;
    }

    /**
     * Shared by dispatchKeyEvent and the input connection. Digit keys become one-character text
     * insertions, and DEL and the left and right arrows edit or move the cursor. Any other key
     * returns false so the caller's default handling runs.
     */
    private boolean processKeyEvent(KeyEvent event) {
        String imeText = "";
        if (event.getAction() != KeyEvent.ACTION_DOWN) return false;
        if (event.getKeyCode() == KeyEvent.KEYCODE_0) {
            imeText = "0";
        } else if (event.getKeyCode() == KeyEvent.KEYCODE_1) {
            imeText = "1";
        } else if (event.getKeyCode() == KeyEvent.KEYCODE_2) {
            imeText = "2";
        } else if (event.getKeyCode() == KeyEvent.KEYCODE_3) {
            imeText = "3";
        } else if (event.getKeyCode() == KeyEvent.KEYCODE_4) {
            imeText = "4";
        } else if (event.getKeyCode() == KeyEvent.KEYCODE_5) {
            imeText = "5";
        } else if (event.getKeyCode() == KeyEvent.KEYCODE_6) {
            imeText = "6";
        } else if (event.getKeyCode() == KeyEvent.KEYCODE_7) {
            imeText = "7";
        } else if (event.getKeyCode() == KeyEvent.KEYCODE_8) {
            imeText = "8";
        } else if (event.getKeyCode() == KeyEvent.KEYCODE_9) {
            imeText = "9";
        } else if (event.getKeyCode() == KeyEvent.KEYCODE_DEL) {
            return processDeleteEvent();
        } else if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_RIGHT) {
            // Right arrow stops at mMidStrLength, so the cursor never passes the last filled slot.
            if (mCurrentFocusIndex < mMidStrLength) {
                mCurrentFocusIndex++;
                invalidate();
            }
            return true;
        } else if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT) {
            if (mCurrentFocusIndex != 0) {
                mCurrentFocusIndex--;
                invalidate();
            }
            return true;
        } else if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            // Enter reaches the listener only when every slot is filled, but it is consumed either
            // way.
            if (isValid() && mKeyEnterListener != null) {
                mKeyEnterListener.onEvent();
            }
            return true;
        } else {
            return false;
        }
        return processIMEInput(imeText);
    }

    /**
     * The first rectangle containing the point wins, and neighbouring rectangles overlap, so the
     * lower index takes priority. The gap index is clamped to the filled length; for example,
     * tapping gap 5 with 2 characters filled puts the cursor at 2.
     */
    private boolean processTouchEvent(float x, float y) {
        if (mFramePositions == null) {
            return false;
        }
        for (int i = 0; i < mFramePositions.length; i++) {
            if (mFramePositions[i] == null) {
                continue;
            }
            RectF frame = mFramePositions[i];
            if (x >= frame.left && x <= frame.right && y >= frame.top && y <= frame.bottom) {
                // click on frame pos
                // update focus index and showIME
                mCurrentFocusIndex = i < mMidStrLength ? i : mMidStrLength;
                invalidate();
                ViewUtil.showKeyboard(this);
                mIsFocused = true;
                mStartBlinkTime = System.currentTimeMillis();
                return true;
            }
        }
        return false;
    }

    /**
     * The 200 ms delay gives focus time to settle before the keyboard is asked to open.
     */
    private void showIMEDelayed() {
        postDelayed(this::showKeyboardAfterDelay, 200);
    }

    public TextSuccessInputView autoHideIMEWhenCompleted(boolean autoHide) {
        mAutoHideIMEWhenCompleted = autoHide;
        return this;
    }

    /**
     * If the view already has focus, the keyboard is shown now, because handleFocusChange will not
     * fire again.
     */
    public TextSuccessInputView autoShowIMEWhenFocused() {
        mAutoShowIME = true;
        if (isFocused()) {
            showIMEDelayed();
        }
        return this;
    }

    /**
     * Resets slots, length and cursor without calling any listener. It does nothing until
     * midTextLength has created the slots.
     */
    public TextSuccessInputView clearInput() {
        if (mMidStrArray != null) {
            for (int i = 0; i < mMidStrArray.length; i++) {
                mMidStrArray[i] = null;
            }
            mMidStrLength = 0;
            mCurrentFocusIndex = 0;
            invalidate();
        }
        return this;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return processKeyEvent(event) || super.dispatchKeyEvent(event);
    }

    /**
     * Joins prefix, slots and suffix. StringBuilder.append writes an empty slot as the text
     * "null", so the result is only meaningful once isValid is true.
     */
    public String getFullStr() {
        StringBuilder allbuilder = new StringBuilder();
        if (mHeadStr != null) {
            allbuilder.append(mHeadStr);
        }

        if (mMidStrArray != null) {
            for (String str : mMidStrArray) {
                allbuilder.append(str);
            }
        }
        if (mTailStr != null) {
            allbuilder.append(mTailStr);
        }
        return allbuilder.toString();
    }

    /**
     * Empty input is ignored and keeps any earlier prefix. The text is split per UTF-16 char for
     * drawing, while mHeadStr keeps the full string for getFullStr.
     */
    public TextSuccessInputView headText(String headStr) {
        if (TextUtils.isEmpty(headStr)) {
            return this;
        }
        this.mHeadStr = headStr;
        char[] charArray = mHeadStr.toCharArray();
        //头部字符串数组。
        mHeadStrArray = new String[charArray.length];

        for (int i = 0; i < charArray.length; i++) {
            mHeadStrArray[i] = String.valueOf(charArray[i]);
        }
        initTextPaint();
        return this;
    }

    /**
     * The value is compared by equality in processIMEInput and isPwdInput, and is handed to the
     * keyboard. Password types start loading the star bitmap right away.
     */
    public TextSuccessInputView inputType(int inputType) {
        mDefaultInputType = inputType;
        if (isPwdInput()) {
            initPwdResource();
        }
        return this;
    }

    /**
     * Also returns true when no slots have been created yet.
     */
    public boolean isValid() {
        //检查数组中的值是否全不为null
        if (mMidStrArray != null) {
            for (String str : mMidStrArray) {
                if (str == null) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Replaces the slot and touch arrays, which drops any previous input; mMidStrLength and
     * mCurrentFocusIndex are not touched here. A slot count of zero or less is ignored.
     */
    public TextSuccessInputView midTextLength(int midTextLength) {
        //设置中间要填的数字的长度
        if (midTextLength <= 0) return this;
        mMidStrArray = new String[midTextLength];
        mFramePositions = new RectF[midTextLength + 1];

        if (mFramePaint == null) {
            initFramePaint();
        }
        return this;
    }

    @Override
    public boolean onCheckIsTextEditor() {
        return true;
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        outAttrs.imeOptions = EditorInfo.IME_FLAG_NO_EXTRACT_UI;
        //设置弹出的键盘的类型
        outAttrs.inputType = mDefaultInputType;
        return mInputConnection;
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        //重写draw方法，目的是自己绘制文字
        super.onDraw(canvas);
        //首先找到drawing rect，也就是需要绘制文字的区域
        Rect drawingRect = new Rect();
        //获取当前View绘制的矩形 赋值给drawingRect
        //DrawingRect 代表 The drawing rectangle of a view is used by the view when it draws itself...(drawing rect 代表view绘制自身时需要的绘制区域)
        getDrawingRect(drawingRect);
        // mDrawWidth from onMeasure gives the starting x that centers the content horizontally.
        float left = (getWidth() - mDrawWidth) / 2;
        float baseLine = (getHeight() + mTextHeight) / 2;
        //文字绘制的基线需在矩形中央
        if (mTextPaint != null) {
            Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
            // Centers the text vertically: with a drawing rect from 0 to 100 and font metrics top
            // -30 and bottom 8, the baseline is (100 - (-22)) / 2 = 61.
            baseLine = (drawingRect.bottom + drawingRect.top - fontMetrics.bottom - fontMetrics.top) / 2;
        }
        float top = (getHeight() - mDrawHeight) / 2;
        //绘制 前缀
        if (mHeadStrArray != null) {
            for (int i = 0; i < mHeadStrArray.length; i++) {
                //不是第一个字符的时候需要加上字间距
                if (i != 0) {
                    left += mTextSpace;
                }
                //测量每个字符串的长度
                float singleCharLen = mTextPaint.measureText(mHeadStrArray[i]);
                //绘制在当前的x坐标+左边区域的长度
                canvas.drawText(mHeadStrArray[i], singleCharLen / 2 + left, baseLine, mTextPaint);
                // Each prefix char is centered in its own measured width, and mTextSpace separates
                // neighbouring chars.
                left += singleCharLen;
            }
        }
        if (mHeadStrArray != null && mMidStrArray != null) {
            left += mFrameSpace;
        }

        // 绘制验证码 背景
        if (mMidStrArray != null) {
            // A single rounded rectangle encloses all slots plus mTextSpace at each end. For
            // example, 6 slots at 28 dp and 6 dp spacing give 180 dp.
            float rectWidth = mMidStrArray.length * mFrameWidth + mTextSpace * 2;
            // The float-coordinate drawRoundRect overload needs API 21; older devices reuse a
            // cached RectF instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                canvas.drawRoundRect(left, top, left + rectWidth, top + mFrameHeight,
                        mFrameRadius, mFrameRadius, mFramePaint);
            } else {
                if (mFrameRect == null) mFrameRect = new RectF();
                mFrameRect.set(left, top, rectWidth + left, mFrameHeight + top);
                canvas.drawRoundRect(mFrameRect, mFrameRadius, mFrameRadius, mFramePaint);
            }
            //首个位置
            mFramePositions[0] = new RectF(left, top, left + mTextSpace + mFrameWidth / 2, mFrameHeight + top);
            // The cursor at index 0 is handled before the loop because its gap lies between the
            // frame edge and the first slot.
            if (mIsFocused && mCurrentFocusIndex == 0) {
                // 每500ms切换一次光标显隐
                int blink = (int) Math.pow(-1.0, (System.currentTimeMillis() - mStartBlinkTime) / 500);
                // Integer division flips the sign every 500 ms: 0 to 499 ms gives +1 (visible),
                // 500 to 999 ms gives -1 (hidden), and so on.
                if (blink > 0) {
                    float startX = left + mTextSpace / 2 - mCursorWidth / 2;
                    float startY = (getHeight() - mTextHeight) / 2 - cursorHeightOffset;
                    float endX = left + mTextSpace / 2 + mCursorWidth / 2;
                    float endY = (getHeight() + mTextHeight) / 2 + cursorHeightOffset;
                    canvas.drawRect(startX, startY, endX, endY, mCursorPaint);
                }
                // Invalidating from within onDraw keeps frames coming while the cursor is here,
                // which is what drives the blink.
                invalidate();
            }
            left += mTextSpace;
            for (int i = 0; i < mMidStrArray.length; i++) {
                // Empty slots draw nothing; the frame outline alone marks them.
                if (mMidStrArray[i] != null) {
                    if (isPwdInput()) {
                        // Until the background load finishes, filled slots in password mode show
                        // nothing.
                        if (mPwdBitmap != null) {
                            // The star is a square of side mPwdWH, centered horizontally in the
                            // slot and vertically in the view.
                            mPwdDrawRectF.set(left + (mFrameWidth - mPwdWH) / 2, (getHeight() - mPwdWH) / 2,
                                    (mFrameWidth + mPwdWH) / 2 + left, (getHeight() + mPwdWH) / 2);
                            canvas.drawBitmap(mPwdBitmap, mPwdBitmapRect, mPwdDrawRectF, null);
                        }
                    } else {
                        canvas.drawText(mMidStrArray[i], mFrameWidth / 2 + left, baseLine, mTextPaint);
                    }
                }

                // The cursor for gap i sits at left + mTextSpace / 2, where left is the start of
                // slot i.
                if (mIsFocused && (i != 0) && (mCurrentFocusIndex == i)) {
                    long elapsed = System.currentTimeMillis() - mStartBlinkTime;
                    int blink = (int) Math.pow(-1.0, elapsed / 500);
                    if (blink > 0) {
                        float startX = left + mTextSpace / 2 - mCursorWidth / 2;
                        float startY = (getHeight() - mTextHeight) / 2 - cursorHeightOffset;
                        float endX = left + mTextSpace / 2 + mCursorWidth / 2;
                        float endY = (getHeight() + mTextHeight) / 2 + cursorHeightOffset;
                        canvas.drawRect(startX, startY, endX, endY, mCursorPaint);
                    }
                    invalidate();
                }
                //将编辑框边界、闪烁光标位置信息添加到mFramePositions数组中
                if (i != 0 && mFramePositions[i] == null) {
                    // Centered on the start of slot i and one slot wide. It is created only while
                    // the entry is null, so it keeps the coordinates from the first draw.
                    mFramePositions[i] = new RectF(left - mFrameWidth / 2, top, left + mFrameWidth / 2,
                            top + mFrameHeight);
                }
                left += mFrameWidth;
            }
            // The last gap's rectangle runs from half a slot before the end to mFrameSpace past
            // it, so taps just outside the frame still reach the end position.
            if (mFramePositions[mMidStrArray.length] == null) {
                mFramePositions[mMidStrArray.length] = new RectF(left - mFrameWidth / 2,
                        top, mFrameSpace + left, top + mFrameHeight);
            }
            // Only reachable when every slot is filled, because the cursor never passes
            // mMidStrLength.
            if (mIsFocused && mCurrentFocusIndex == mMidStrArray.length) {
                long elapsed = System.currentTimeMillis() - mStartBlinkTime;
                int blink = (int) Math.pow(-1.0, elapsed / 500);
                if (blink > 0) {
                    float startX = left + mTextSpace / 2 - mCursorWidth / 2;
                    float startY = (getHeight() - mTextHeight) / 2 - cursorHeightOffset;
                    float endX = left + mTextSpace / 2 + mCursorWidth / 2;
                    float endY = (getHeight() + mTextHeight) / 2 + cursorHeightOffset;
                    canvas.drawRect(startX, startY, endX, endY, mCursorPaint);
                }
                invalidate();
            }
            // Matches the trailing mTextSpace included in the frame width.
            left += mTextSpace;
        }
        //后缀
        if (mTailStrArray != null && mMidStrArray != null) {
            // The same gap as on the prefix side, before the suffix begins.
            left += mFrameSpace;
        }
        if (mTailStrArray != null) {
            for (int i = 0; i < mTailStrArray.length; i++) {
                if (i != 0) {
                    left += mTextSpace;
                }
                float singleCharLen = mTextPaint.measureText(mTailStrArray[i]);
                // Suffix chars are laid out exactly like the prefix chars.
                canvas.drawText(mTailStrArray[i], singleCharLen / 2 + left, baseLine, mTextPaint);
                left += singleCharLen;
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With no text or slots configured, the method falls through to the default measurement.
        if (mHeadStrArray != null || mMidStrArray != null || mTailStrArray != null) {
            // 计算宽度
            mDrawWidth = 0;
            if (mHeadStrArray != null) {
                //如果头部字符串太长，则截取为20个字符
                if (mHeadStrArray.length >= 20) {
                    // Arrays of 20 or more chars are cut to 20, with the last three replaced by
                    // dots; a 25-char prefix becomes its first 17 chars plus "...". mHeadStr keeps
                    // the full text.
                    mHeadStrArray = Arrays.copyOf(mHeadStrArray, 20);
                    mHeadStrArray[17] = ".";
                    mHeadStrArray[18] = ".";
                    mHeadStrArray[19] = ".";
                }
                //将每个字符长度相加
                for (String str : mHeadStrArray) {
                    // Measures only the first char of each entry, which is the whole entry because
                    // the text was split per char.
                    mDrawWidth += mTextPaint.measureText(str, 0, 1);
                }
                //再将每个字符间距加上头部有多少个
                mDrawWidth += mTextSpace * (mHeadStrArray.length - 1);
            }
            if (mMidStrArray != null) {
                //中间长度加上数字的长度
                mDrawWidth += mFrameSpace * 2;
                // Slot widths plus mFrameSpace on both sides reserve the room for the frame.
                mDrawWidth += (mFrameWidth * mMidStrArray.length);
            }
            if (mTailStrArray != null) {
                if (mTailStrArray.length >= 20) {
                    mTailStrArray = Arrays.copyOf(mTailStrArray, 20);
                    mTailStrArray[17] = ".";
                    mTailStrArray[18] = ".";
                    mTailStrArray[19] = ".";
                }
                for (String str : mTailStrArray) {
                    mDrawWidth += mTextPaint.measureText(str, 0, 1);
                }
                mDrawWidth += mTextSpace * (mTailStrArray.length - 1);
            }
            // Adds the separator gaps that onDraw places between the prefix, the frame and the
            // suffix.
            if (mMidStrArray != null && mHeadStrArray != null) {
                mDrawWidth += mFrameSpace;
            }
            if (mMidStrArray != null && mTailStrArray != null) {
                mDrawWidth += mFrameSpace;
            }
            mDrawWidth += getPaddingLeft() + getPaddingRight();
            // The height is the frame height plus padding; text height is not considered.
            mDrawHeight = mFrameHeight + getPaddingBottom() + getPaddingTop();
            int widthMode = MeasureSpec.getMode(widthMeasureSpec);
            int widthValue = MeasureSpec.getSize(widthMeasureSpec);
            // EXACTLY keeps the parent's size. AT_MOST and UNSPECIFIED use the content size plus
            // mPadding on each side, with 0.5 added so the int cast rounds.
            if (MeasureSpec.AT_MOST == widthMode || widthMode == MeasureSpec.UNSPECIFIED) {
                widthValue = (int) (mDrawWidth + 0.5 + mPadding * 2);
            }
            int heightMode = MeasureSpec.getMode(heightMeasureSpec);
            int heightValue = MeasureSpec.getSize(heightMeasureSpec);
            if (MeasureSpec.AT_MOST == heightMode || heightMode == MeasureSpec.UNSPECIFIED) {
                heightValue = (int) (mDrawHeight + 0.5 + mPadding * 2);
            }
            int headLength = 0;
            if (mHeadStrArray != null) {
                headLength = mHeadStrArray.length;
            }

            int midLength = 0;
            if (mMidStrArray != null) {
                midLength = mMidStrLength;
            }
            // 超出屏幕宽度时按比例缩小各尺寸，只缩小一次，之后的测量沿用缩小后的尺寸，宽度不超过屏宽
            if (widthValue > mScreenWidth) {
                float ratio = 0;
                if (ratioCached == 0) {
                    ratio = mScreenWidth / widthValue;
                    ratioCached = ratio;
                } else {
                    ratio = 1;
                }
                mTextSize = mTextSize * ratio;
                if (mTextSize < Utils.dp2px(mMinTextSize)) {
                    mTextSize = Utils.dp2px(mMinTextSize);
                }
                mTextPaint.setTextSize(mTextSize);
                mTextSpace = mTextSpace * ratio;
                if (mTextSpace < Utils.dp2px(mMinTextSpace)) {
                    mTextSpace = Utils.dp2px(mMinTextSpace);
                }
                mFrameWidth = mFrameWidth * (ratio);
                if (mFrameWidth < mTextSize) {
                    mFrameWidth = mTextSize;
                }
                mFrameHeight = mFrameHeight * (ratio);
                if (mFrameHeight < mTextHeight) {
                    // The floor adds the cursor offset, so frames never get shorter than the text
                    // plus the cursor overhang.
                    mFrameHeight = mTextHeight + cursorHeightOffset;
                }
                mFrameSpace = mFrameSpace * (ratio);
                mDrawHeight = mDrawHeight * (ratio);
                mCursorWidth = mCursorWidth * ratio;
                cursorHeightOffset = (int) (cursorHeightOffset * (ratio));
                mDrawWidth = mDrawWidth * ratio;
                widthValue = (int) mScreenWidth;
            }
            setMeasuredDimension(widthValue, heightValue);
        } else {
            super.onMeasure((int) (mDrawWidth + 0.5), (int) (mFrameHeight + 0.5));
        }
    }

    /**
     * Forces star rendering whatever the input type, and starts the bitmap load.
     */
    public TextSuccessInputView pwdStyle() {
        mShowPwdStyle = true;
        initPwdResource();
        return this;
    }

    /**
     * Call after changing texts or slot count so that onMeasure recomputes sizes and centering.
     */
    public TextSuccessInputView reLayout() {
        requestLayout();
        return this;
    }


    /**
     * Hides the keyboard, ends any composing text and stops the loader thread. A later password
     * setup recreates the executor through initPwdResource.
     */
    public void recycle() {
        ViewUtil.hideKeyboard(this);
        mInputConnection.finishComposingText();
        mExecutorService.shutdown();
    }

    public TextSuccessInputView setContentInputListener(IEventParamCallback<String> contentInputListener) {
        this.mContentInputListener = contentInputListener;
        return this;
    }

    public TextSuccessInputView setInputCompleteListener(IEventParamCallback<Boolean> inputCompleteListener) {
        this.mInputCompleteListener = inputCompleteListener;
        return this;
    }

    public TextSuccessInputView setKeyEnterListener(IEventCallback keyEnterListener) {
        this.mKeyEnterListener = keyEnterListener;
        return this;
    }

    /**
     * Works the same way as headText: empty input is ignored, and the text is split per UTF-16
     * char.
     */
    public TextSuccessInputView tailText(String tailStr) {
        if (TextUtils.isEmpty(tailStr)) {
            return this;
        }
        this.mTailStr = tailStr;
        char[] charArray = mTailStr.toCharArray();
        mTailStrArray = new String[charArray.length];

        for (int i = 0; i < charArray.length; i++) {
            mTailStrArray[i] = String.valueOf(charArray[i]);
        }
        initTextPaint();
        return this;
    }

}
