/*
 * Draws a row of fixed-count input boxes between optional head and tail labels, and fills one box
 * per character from the soft keyboard or hardware keys. Chained setup calls (headText,
 * midTextLength, tailText, inputType, pwdStyle and the size setters) fill the character arrays and
 * lazily create the paints. onMeasure sums the widths of labels, boxes and gaps, and onDraw lays
 * them out left to right from that total, recording each box rect for touch hit-testing. Committed
 * text and key events from the IME connection and from dispatchKeyEvent go through the same
 * handlers, which write mMidStrArray at mCurrentFocusIndex and notify listeners once every box is
 * filled. In password mode a tinted star bitmap is loaded on a worker thread and drawn in place of
 * characters.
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
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import com.meituan.android.yoda.R;
import com.meituan.android.yoda.config.ui.UIConfigHolder;
import com.meituan.android.yoda.interfaces.IEventCallback;
import com.meituan.android.yoda.interfaces.IEventParamCallback;
import com.meituan.android.yoda.model.StatisticsModel;
import com.meituan.android.yoda.util.BitmapUtil;
import com.meituan.android.yoda.util.MidDrawPainter;
import com.meituan.android.yoda.util.SafeTypedArray;
import com.meituan.android.yoda.util.Utils;
import com.meituan.android.yoda.util.ViewUtil;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@SuppressWarnings({"UnusedReturnValue", "ConstantConditions"})
public class TextInputView extends BaseView {

    private static final String TAG = "TextInputView";

    /**
     * space between head/tail characters
     */
    private float mTextSpace = 5.0f;

    /**
     * text size
     */
    private float mTextSize = 21.0f;

    /**
     * text height
     */
    private float mTextHeight = 0.0f;

    /**
     * left and right frame space
     */
    private float mFrameSpace = 10.0f;

    /**
     * frame width
     */
    private float mFrameWidth = 31.0f;

    /**
     * frame height
     */
    private float mFrameHeight = 43.0f;

    /**
     * radius of frame
     */
    private float mFrameRadius = 4.0f;

    // Stroke width of each frame outline; init converts it from dp, but setFrameBorderWidth stores
    // its argument unconverted.
    private float mFrameBorderWidth = 1.0f;

    /**
     * padding = frame border * 2
     */
    private float mPadding = mFrameBorderWidth * 2.0f;

    // Width of the cursor bar, converted from dp in init; the cursor is drawn as a filled rect
    // this wide.
    private float mCursorWidth = 2.0f;

    // Content width computed in onMeasure (head glyphs, frames, tail glyphs, the gaps between them
    // and the horizontal padding); onDraw centers this width within the view.
    private float mDrawWidth = 0.0f;

    // Frame height plus vertical padding, set in onMeasure and used by onDraw to place the frames
    // vertically.
    private float mDrawHeight = 0.0f;

    /**
     * cursor paint
     */
    private Paint mCursorPaint;

    /**
     * frame border paint
     */
    private Paint mFramePaint;

    /**
     * text paint
     */
    private TextPaint mTextPaint;

    /**
     * head text
     */
    private String mHeadStr;

    /**
     * head text
     */
    private String[] mHeadStrArray;

    /**
     * middle text
     */
    private String[] mMidStrArray;

    /**
     * tail text
     */
    private String mTailStr;

    /**
     * tail text
     */
    private String[] mTailStrArray;

    /**
     * frame position rect
     */
    private RectF[] mFramePositions;

    /**
     * cursor color
     */
    private int mCursorColor;

    /**
     * frame color
     */
    private int mFrameColor;

    /**
     * frame rect used below API 21
     */
    private RectF mFrameRect;

    /**
     * drawer with midtext
     */
    private MidDrawPainter mMidDrawPainter;

    // Single worker thread that decodes and tints the password star off the UI thread; recycle
    // shuts it down and initPwdResource makes a new one when needed.
    private ExecutorService mExecutorService = Executors.newSingleThreadExecutor(
            r -> new Thread(r, "yoda-loadResource"));

    // Optional fill drawn under each frame outline; stays null until setFrameFilledColor gets a
    // non-zero color.
    private Paint mFrameFilledColorPaint;

    // Written by the loader thread and read by onDraw on the UI thread, hence volatile; while
    // null, filled password slots draw nothing.
    @Nullable
    private volatile Bitmap mPwdBitmap;

    // Source rect covering the whole star bitmap, passed to drawBitmap.
    private Rect mPwdBitmapRect;

    // Side of the drawn star, a quarter of the frame width; e.g. a 62px frame gives a 15.5px
    // square star.
    private float mPwdWH;

    // Reused on every draw so no destination rect is allocated per slot.
    private RectF mPwdDrawRectF = new RectF();

    // Stops a second load from being queued while one is running; the loader thread clears it
    // after publishing mPwdBitmap.
    private volatile boolean mPwdResourceLoading = false;

    /**
     * default is phone input type
     */
    private int mDefaultInputType = InputType.TYPE_CLASS_PHONE;

    // Forces star rendering whatever the input type; set only by pwdStyle.
    private boolean mShowPwdStyle = false;

    // Receives the untrimmed committed text, and only after it has passed the length and digit
    // checks.
    private IEventParamCallback<String> mContentInputListener;

    // Called on ENTER, and only when every slot is filled.
    private IEventCallback mKeyEnterListener;

    // Slot that the next character fills and where the cursor is drawn; input handling advances it
    // after a fill but never past the last slot.
    private int mCurrentFocusIndex = 0;

    // Called with true whenever a fill leaves every slot non-null, and with false when backspace
    // clears a filled current slot.
    private IEventParamCallback<Boolean> mInputCompleteListener;

    // Mirrors the view's focus via mFocusChangeListener; the cursor is drawn only while this is
    // true.
    private boolean mIsFocused = false;

    private boolean mAutoHideIMEWhenCompleted = false;

    private boolean mAutoShowIME = false;

    // Connection handed to the IME, so soft-keyboard commits and key events go through the same
    // handlers as hardware keys.
    private BaseInputConnection mInputConnection = new BaseInputConnection(this, false) {
        @Override
        public boolean commitText(CharSequence text, int newCursorPosition) {
            // Returning false rejects the text; see processIMEInput for the checks.
            return processIMEInput(text);
        }

        @Override
        public boolean sendKeyEvent(KeyEvent event) {
            // Keys this view handles are consumed here; any other key goes to the base
            // implementation.
            return processKeyEvent(event) || super.sendKeyEvent(event);
        }
    };

    // Programmatic construction skips theme attributes, so the cursor and frame colors keep the
    // int default and mTextSize keeps its raw field value.
    public TextInputView(Context context) {
        super(context);
        init();
    }

    public TextInputView(Context context, @Nullable AttributeSet attrs) {
        // Delegates with the library's default style attribute.
        this(context, attrs, R.attr.yodaTextInputViewStyle);
    }

    public TextInputView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Colors and text size are read before any paint exists, because the paints copy these
        // fields when they are lazily created.
        initTheme(context, attrs, defStyleAttr);
        init();
    }

    // On finger down, takes focus and moves the cursor to the frame that was hit; the event is
    // consumed only when a frame was hit, so other touches continue to normal handling.
    private OnTouchListener mTouchListener = (v, event) -> {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            this.requestFocus();
            return processTouchEvent(event.getX(), event.getY());
        }
        return false;
    };

    // Keeps mIsFocused in step with focus, shows the keyboard after a delay when auto-show is on,
    // hides it on focus loss, logs a statistics event on gain, and redraws so the cursor appears
    // or disappears.
    private OnFocusChangeListener mFocusChangeListener = (v, hasFocus) -> {
        mIsFocused = hasFocus;
        if (mIsFocused && mAutoShowIME) {
            showIMEDelayed();
        } else if (!mIsFocused) {
            ViewUtil.hideKeyboard(this);
        }
        if (hasFocus) {
            StatisticsModel.create(this).writeME();
        }
        invalidate();
    };

    // Converts the dp defaults to pixels; every constructor path runs it exactly once, so the
    // values are never scaled twice.
    private void init() {
        setFocusable(true);
        setClickable(true);
        // Without this, requestFocus in the touch listener would fail while the device is in touch
        // mode.
        setFocusableInTouchMode(true);
        setOnTouchListener(mTouchListener);
        setOnFocusChangeListener(mFocusChangeListener);
        mTextSpace = Utils.dp2px(mTextSpace);
        mFrameSpace = Utils.dp2px(mFrameSpace);
        mFrameWidth = Utils.dp2px(mFrameWidth);
        mFrameHeight = Utils.dp2px(mFrameHeight);
        mFrameRadius = Utils.dp2px(mFrameRadius);
        mFrameBorderWidth = Utils.dp2px(mFrameBorderWidth);
        mCursorWidth = Utils.dp2px(mCursorWidth);
        // The measuring padding is the converted border allowance plus the largest of the four
        // view paddings; e.g. with 2dp converting to 4px and a largest padding of 8px, mPadding is
        // 12px.
        mPadding = Utils.dp2px(mPadding) + Math.max(getPaddingBottom(),
                Math.max(getPaddingTop(), Math.max(getPaddingLeft(), getPaddingRight())));
    }

    // Built once; later changes to mCursorColor do not reach an existing paint.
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

    // The outline paint is created once, and setFrameColor and setFrameBorderWidth later change
    // this same instance.
    private void initFramePaint() {
        if (mFramePaint == null) {
            mFramePaint = new Paint();
            mFramePaint.setColor(mFrameColor);
            mFramePaint.setStyle(Paint.Style.STROKE);
            mFramePaint.setStrokeWidth(mFrameBorderWidth);
            mFramePaint.setDither(true);
            mFramePaint.setAntiAlias(true);
        }
        initTextPaint(); // 中间文本和光标都依赖textpaint
        initCursorPaint();
    }

    // Double-checked under the view's monitor so only one load is queued at a time. If decoding
    // yields null, mPwdBitmap stays null and a later call tries again.
    private void initPwdResource() {
        if (mPwdBitmap == null && !mPwdResourceLoading) {
            synchronized (this) {
                if (mPwdBitmap == null && !mPwdResourceLoading) {
                    // recycle shuts the executor down, so a fresh one is created to keep password
                    // mode working after that.
                    if (mExecutorService.isShutdown()) {
                        mExecutorService = Executors.newSingleThreadExecutor(
                                r -> new Thread(r, "yoda-loadResource"));
                    }
                    mPwdResourceLoading = true;
                    mExecutorService.execute(() -> {
                        final Bitmap star;
                        // Tinted with the active config's cursor color, not with mCursorColor.
                        star = BitmapUtil.tintBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.yoda_pwd_star), UIConfigHolder.getActiveConfig().getCursorColor());
                        if (star != null) {
                            mPwdBitmapRect = new Rect(0, 0,
                                    star.getWidth(),
                                    star.getHeight());
                        }
                        mPwdWH = mFrameWidth / 4.0f;
                        // Published after the rect and size, so a draw that reads the bitmap as
                        // non-null through this volatile field also sees those values.
                        mPwdBitmap = star;
                        mPwdResourceLoading = false;
                    });
                }
            }
        }
    }

    // mTextHeight is taken from the paint only here, and is used for the text baseline and the
    // cursor height.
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

    // With the old config API, colors come from the global active config; otherwise they come from
    // styled attributes, falling back to library color resources. In both cases the text size is
    // read from the TextAppearance textSize, falling back to 21sp.
    private void initTheme(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        if (!UIConfigHolder.getActiveConfig().usingNewConfigAPI()) {
            mCursorColor = UIConfigHolder.getActiveConfig().getCursorColor();
            mFrameColor = UIConfigHolder.getActiveConfig().getFrameColor();
        } else {
            SafeTypedArray safeTypedArray = SafeTypedArray.newInstance(context, attrs, R.styleable.YodaBase, defStyleAttr, R.style.YodaBase_TextInputView);
            mCursorColor = safeTypedArray.getColor(R.styleable.YodaBase_yodaCursorColor, Utils.getColor(R.color.yoda_colorPrimary));
            mFrameColor = safeTypedArray.getColor(R.styleable.YodaBase_yodaFrameColor, Utils.getColor(R.color.yoda_default_frame_color));
            safeTypedArray.recycle();
        }
        SafeTypedArray textAppearanceArray = SafeTypedArray.newInstance(context, attrs, R.styleable.TextAppearance, defStyleAttr, R.style.YodaBase_TextInputView);
        mTextSize = textAppearanceArray.getDimension(R.styleable.TextAppearance_android_textSize, Utils.sp2px(mTextSize));
        textAppearanceArray.recycle();
    }

    // Exact equality is used, so an input type that combines a class with a password variation
    // does not count as a password type; only pwdStyle or those two exact values do.
    private boolean isPwdInput() {
        return mShowPwdStyle || (mDefaultInputType == InputType.TYPE_TEXT_VARIATION_PASSWORD)
                || (mDefaultInputType == InputType.TYPE_NUMBER_VARIATION_PASSWORD);
    }

    // Backspace clears the current slot if it is filled and reports incomplete. If the slot is
    // already empty, the cursor moves back and that slot is cleared without notifying; e.g. slots
    // [1,2,empty] with the cursor at 2 become [1,empty,empty] with the cursor at 1. At slot 0 the
    // key is still consumed.
    private boolean processDeleteEvent() {
        if (mMidStrArray[mCurrentFocusIndex] != null) {
            mMidStrArray[mCurrentFocusIndex] = null;
            if (mInputCompleteListener != null) {
                mInputCompleteListener.onEvent(false);
            }
        } else {
            if (mCurrentFocusIndex <= 0) {
                return true;
            }
            mMidStrArray[--mCurrentFocusIndex] = null;
        }
        invalidate();
        return true;
    }

    // Entry point for committed IME text: checks it, reports it to mContentInputListener, then
    // fills one slot or several.
    private boolean processIMEInput(CharSequence input) {
        // Blank input is trimmed; empty or overlong input is rejected silently.
        String finalInput = input.toString().trim();
        // With 6 slots and the cursor at 4, at most 2 characters are accepted.
        if (mMidStrArray == null || finalInput.length() < 1 || (finalInput.length() > (mMidStrArray.length - mCurrentFocusIndex))) {
            return false;
        }
        //数字键盘过滤非数字的输入
        if ((mDefaultInputType == InputType.TYPE_CLASS_PHONE
                || mDefaultInputType == InputType.TYPE_CLASS_NUMBER)
                && !Utils.isPureNumber(finalInput)) {
            return false;
        }
        // The listener gets the untrimmed text, while the slots receive the trimmed characters.
        String text = input.toString();
        if (mContentInputListener != null) {
            mContentInputListener.onEvent(text);
        }
        // A single-character commit fills just the current slot; longer text is split into
        // one-character strings.
        if (input.length() == 1) {
            return processIMEInput(finalInput);
        }

        String[] textArray = new String[finalInput.length()];
        for (int i = 0; i < finalInput.length(); i++) {
            textArray[i] = String.valueOf(finalInput.charAt(i));
        }
        return processIMEInput(textArray);
    }

    // Stores one value at the cursor and advances unless it is on the last slot, so typing there
    // overwrites it. Completion is checked after every fill, so the listener can fire again each
    // time the last slot is re-entered.
    private boolean processIMEInput(String input) {
        if (mMidStrArray == null) {
            return true;
        }
        mMidStrArray[mCurrentFocusIndex] = input;
        if (mCurrentFocusIndex != mMidStrArray.length - 1) {
            mCurrentFocusIndex++;
        }
        invalidate();
        if (mInputCompleteListener != null) {
            if (isValid()) {
                if (mAutoHideIMEWhenCompleted) {
                    ViewUtil.hideKeyboard(this);
                }
                mInputCompleteListener.onEvent(true);
            }
        }
        return true;
    }

    // Writes the pieces into consecutive slots from the cursor, stopping when either array runs
    // out; e.g. 4 slots, cursor at 1 and ["7","8"] fill slots 1 and 2 and leave the cursor at 3.
    private boolean processIMEInput(String[] input) {
        int index = mCurrentFocusIndex;
        for (int i = mCurrentFocusIndex; i < mMidStrArray.length; i++) {
            int inputIndex = i - index;
            // The input is used up, so later slots keep their contents.
            if (inputIndex > input.length - 1) {
                break;
            }
            mMidStrArray[i] = input[inputIndex];
            if (i != mMidStrArray.length - 1) {
                mCurrentFocusIndex = i + 1;
            }
            if (mInputCompleteListener != null) {
                if (isValid()) {
                    if (mAutoHideIMEWhenCompleted) {
                        ViewUtil.hideKeyboard(this);
                    }
                    mInputCompleteListener.onEvent(true);
                }
            }
        }
        invalidate();
        return true;
    }

    // Handles key-down only: digits fill the current slot, DEL deletes, DPAD left and right move
    // the cursor within bounds, and ENTER is consumed even when the slots are incomplete. Digit
    // keys go straight to the single-slot fill and skip mContentInputListener. Other keys and
    // every key-up return false so callers fall back to default handling.
    private boolean processKeyEvent(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            // Every branch that reaches the final fill assigns its own digit.
            String value = "0";
            if ((event.getKeyCode() == KeyEvent.KEYCODE_0)) {
                value = "0";
            } else if ((event.getKeyCode() == KeyEvent.KEYCODE_1)) {
                value = "1";
            } else if ((event.getKeyCode() == KeyEvent.KEYCODE_2)) {
                value = "2";
            } else if ((event.getKeyCode() == KeyEvent.KEYCODE_3)) {
                value = "3";
            } else if ((event.getKeyCode() == KeyEvent.KEYCODE_4)) {
                value = "4";
            } else if ((event.getKeyCode() == KeyEvent.KEYCODE_5)) {
                value = "5";
            } else if ((event.getKeyCode() == KeyEvent.KEYCODE_6)) {
                value = "6";
            } else if ((event.getKeyCode() == KeyEvent.KEYCODE_7)) {
                value = "7";
            } else if ((event.getKeyCode() == KeyEvent.KEYCODE_8)) {
                value = "8";
            } else if ((event.getKeyCode() == KeyEvent.KEYCODE_9)) {
                value = "9";
            } else if ((event.getKeyCode() == KeyEvent.KEYCODE_DEL)) {
                return processDeleteEvent();
            } else if ((event.getKeyCode() == KeyEvent.KEYCODE_DPAD_RIGHT)) {
                if (mCurrentFocusIndex != mMidStrArray.length - 1) {
                    mCurrentFocusIndex++;
                    invalidate();
                }
                return true;
            } else if ((event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT)) {
                if (mCurrentFocusIndex != 0) {
                    mCurrentFocusIndex--;
                    invalidate();
                }
                return true;
            } else if ((event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                if (isValid()) {
                    if (mKeyEnterListener != null) {
                        mKeyEnterListener.onEvent();
                    }
                }
                return true;
            } else {
                return false;
            }
            return processIMEInput(value);
        }
        return false;
    }

    // Hit-tests against the frame rects recorded by the last onDraw; before the first draw none
    // are set, so nothing is hit. Points on an edge count as inside.
    private boolean processTouchEvent(float x, float y) {
        if (mFramePositions != null) {
            for (int i = 0; i < mFramePositions.length; i++) {
                if (mFramePositions[i] != null) {
                    RectF rectF = mFramePositions[i];
                    if ((x >= rectF.left) && (x <= rectF.right) && (y >= rectF.top) && (y <= rectF.bottom)) {
                        if (mCurrentFocusIndex != i) {
                            mCurrentFocusIndex = i;
                            invalidate();
                        }
                        // The keyboard is shown even when the touched slot already had the cursor.
                        ViewUtil.showKeyboard(this);
                        return true;
                    }
                }
            }
        }
        return false;
    }

    // Posted 200 ms later on the view's message queue rather than shown at once.
    private void showIMEDelayed() {
        this.postDelayed(() -> ViewUtil.showKeyboard(TextInputView.this), 200L);
    }

    public TextInputView autoHideIMEWhenCompleted(boolean autoHideIMEWhenCompleted) {
        mAutoHideIMEWhenCompleted = autoHideIMEWhenCompleted;
        return this;
    }

    // If the view is already focused, the keyboard is shown now, since the focus listener will not
    // fire again.
    public TextInputView autoShowIMEWhenFocused() {
        mAutoShowIME = true;
        if (this.isFocused()) {
            showIMEDelayed();
        }
        return this;
    }

    // Empties every slot and returns the cursor to the first; no listener is notified, and nothing
    // happens when no slots exist.
    public TextInputView clearInput() {
        if (mMidStrArray != null) {
            for (int i = 0; i < mMidStrArray.length; i++) {
                mMidStrArray[i] = null;
            }
            mCurrentFocusIndex = 0;
            this.invalidate();
        }
        return this;
    }

    // Hardware keys get the same handling as IME key events; unhandled ones go to the default
    // dispatch.
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        return processKeyEvent(event) || super.dispatchKeyEvent(event);
    }

    // Joins head, slots and tail; StringBuilder appends an empty slot as the text "null", so check
    // isValid before using the result.
    public String getFullStr() {
        StringBuilder stringBuilder = new StringBuilder();
        if (mHeadStr != null) {
            stringBuilder.append(mHeadStr);
        }
        if (mMidStrArray != null) {
            for (String slot : mMidStrArray) {
                stringBuilder.append(slot);
            }
        }
        if (mTailStr != null) {
            stringBuilder.append(mTailStr);
        }
        return stringBuilder.toString();
    }

    // Null or empty text is ignored and any earlier head is kept. The text is split into
    // one-character strings because onDraw and onMeasure place each character separately, with
    // mTextSpace between.
    public TextInputView headText(String headText) {
        if (TextUtils.isEmpty(headText)) {
            return this;
        }
        mHeadStr = headText;
        char[] headCharArray = headText.toCharArray();
        mHeadStrArray = new String[headCharArray.length];
        for (int i = 0; i < headCharArray.length; i++) {
            mHeadStrArray[i] = String.valueOf(headCharArray[i]);
        }
        initTextPaint();
        return this;
    }

    // Stored for onCreateInputConnection and for the digit filter in processIMEInput; a password
    // type also starts loading the star bitmap.
    public TextInputView inputType(int inputType) {
        mDefaultInputType = inputType;
        if (isPwdInput()) {
            initPwdResource();
        }
        return this;
    }

    // True when every slot is non-null, and also when midTextLength was never called.
    public boolean isValid() {
        if (mMidStrArray != null) {
            for (String slot : mMidStrArray) {
                if (slot == null) {
                    return false;
                }
            }
        }
        return true;
    }

    // Replaces the slot and frame-rect arrays with empty ones of the given length, discarding
    // earlier input, and makes sure all paints exist; zero or negative lengths are ignored.
    public TextInputView midTextLength(int length) {
        if (length <= 0) {
            return this;
        }
        mMidStrArray = new String[length];
        mFramePositions = new RectF[length];
        initFramePaint();
        return this;
    }

    // Declaring a text editor lets the soft keyboard attach to this view.
    @Override
    public boolean onCheckIsTextEditor() {
        return true;
    }

    // The input type set here decides which keyboard the IME shows; the same connection instance
    // is returned on every call.
    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        outAttrs.imeOptions = EditorInfo.IME_FLAG_NO_EXTRACT_UI; // avoid fullscreen keyboard
        outAttrs.inputType = mDefaultInputType;
        return mInputConnection;
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Centers the content; e.g. a 300px view with mDrawWidth 260 starts drawing at x 20.
        float lastDrawX = (getWidth() - mDrawWidth) / 2.0f;
        // e.g. a height of 100 and a text height of 30 put the baseline at 65.
        float drawBaseLineY = (getHeight() + mTextHeight) / 2.0f;
        // Because mDrawHeight includes vertical padding, a height of 100, frame of 80 and padding
        // of 10 give a frame top of 5.
        float drawFrameY = (getHeight() - mDrawHeight) / 2.0f;
        if (mHeadStrArray != null) {
            for (int i = 0; i < mHeadStrArray.length; i++) {
                if (i != 0) {
                    lastDrawX += mTextSpace;
                }
                float textWidth = mTextPaint.measureText(mHeadStrArray[i]);
                // The paint is center-aligned, so x is the glyph's left edge plus half its width.
                canvas.drawText(mHeadStrArray[i], (textWidth / 2) + lastDrawX, drawBaseLineY, mTextPaint);
                lastDrawX += textWidth;
            }
        }
        if ((mHeadStrArray != null) && (mMidStrArray != null)) {
            lastDrawX += mFrameSpace;
        }
        // Created on the first draw that has a text paint, using half the view height at that
        // moment.
        if (mMidDrawPainter == null) {
            if (mTextPaint != null) {
                mMidDrawPainter = new MidDrawPainter(mTextPaint, getHeight() / 2);
            }
        }
        if (mMidStrArray != null) {
            for (int i = 0; i < mMidStrArray.length; i++) {
                if (i != 0) {
                    lastDrawX += mFrameSpace;
                }
                if (mFramePositions[i] == null) {
                    // Stored so processTouchEvent can map a tap to its slot.
                    mFramePositions[i] = new RectF(lastDrawX, drawFrameY, lastDrawX + mFrameWidth, drawFrameY + mFrameHeight);
                } else {
                    mFramePositions[i].set(lastDrawX, drawFrameY, lastDrawX + mFrameWidth, drawFrameY + mFrameHeight);
                }
                // The float-coordinate drawRoundRect overload exists only from API 21; older
                // versions reuse one RectF.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    if (mFrameFilledColorPaint != null) {
                        canvas.drawRoundRect(lastDrawX, drawFrameY, lastDrawX + mFrameWidth, drawFrameY + mFrameHeight, mFrameRadius, mFrameRadius, mFrameFilledColorPaint);
                    }
                    canvas.drawRoundRect(lastDrawX, drawFrameY, lastDrawX + mFrameWidth, drawFrameY + mFrameHeight, mFrameRadius, mFrameRadius, mFramePaint);
                } else {
                    if (mFrameRect == null) {
                        mFrameRect = new RectF();
                    }
                    mFrameRect.set(lastDrawX, drawFrameY, lastDrawX + mFrameWidth, drawFrameY + mFrameHeight);
                    if (mFrameFilledColorPaint != null) {
                        canvas.drawRoundRect(mFrameRect, mFrameRadius, mFrameRadius, mFrameFilledColorPaint);
                    }
                    canvas.drawRoundRect(mFrameRect, mFrameRadius, mFrameRadius, mFramePaint);
                }
                if (mMidStrArray[i] != null) {
                    // In password mode a filled slot shows the star only once the bitmap has
                    // loaded.
                    if (isPwdInput()) {
                        if (mPwdBitmap != null) {
                            // The star is centered in the frame horizontally and in the whole view
                            // vertically, mPwdWH by mPwdWH in size.
                            mPwdDrawRectF.set(lastDrawX + (mFrameWidth - mPwdWH) / 2.0f, (getHeight() - mPwdWH) / 2.0f,
                                    lastDrawX + (mFrameWidth + mPwdWH) / 2.0f, (getHeight() + mPwdWH) / 2.0f);
                            canvas.drawBitmap(mPwdBitmap, mPwdBitmapRect, mPwdDrawRectF, null);
                        }
                    } else {
                        // The character is centered at the frame's horizontal midpoint.
                        mMidDrawPainter.drawText(mMidStrArray[i], lastDrawX + (mFrameWidth / 2), canvas);
                    }
                }
                // An empty slot gets a centered cursor; a filled slot gets one whose center is two
                // cursor widths inside the right edge. Both reach 10px beyond the text height,
                // above and below.
                if (mIsFocused && mCurrentFocusIndex == i) {
                    float cursorStartX;
                    if (mMidStrArray[i] == null) {
                        cursorStartX = lastDrawX + (mFrameWidth / 2) - (mCursorWidth / 2);
                        canvas.drawRect(cursorStartX, (getHeight() - mTextHeight) / 2.0f - 10, lastDrawX + (mFrameWidth / 2) + (mCursorWidth / 2), (getHeight() + mTextHeight) / 2.0f + 10, mCursorPaint);
                    } else {
                        cursorStartX = lastDrawX + mFrameWidth - (mCursorWidth * 2) - (mCursorWidth / 2);
                        canvas.drawRect(cursorStartX, (getHeight() - mTextHeight) / 2.0f - 10, lastDrawX + mFrameWidth - (mCursorWidth * 2) + (mCursorWidth / 2), (getHeight() + mTextHeight) / 2.0f + 10, mCursorPaint);
                    }
                }
                // Moves past this frame so the next gap starts at its right edge.
                lastDrawX += mFrameWidth;
            }
        }
        // Same single gap between the frames and the tail as onMeasure adds.
        if ((mTailStrArray != null) && (mMidStrArray != null)) {
            lastDrawX += mFrameSpace;
        }
        if (mTailStrArray != null) {
            for (int i = 0; i < mTailStrArray.length; i++) {
                if (i != 0) {
                    lastDrawX += mTextSpace;
                }
                float textWidth = mTextPaint.measureText(mTailStrArray[i]);
                canvas.drawText(mTailStrArray[i], (textWidth / 2) + lastDrawX, drawBaseLineY, mTextPaint);
                lastDrawX += textWidth;
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if ((mHeadStrArray == null) && (mMidStrArray == null) && (mTailStrArray == null)) {
            super.onMeasure((int) (mDrawWidth + 0.5), (int) (mFrameHeight + 0.5));
            return;
        }
        mDrawWidth = 0;
        if (mHeadStrArray != null) {
            for (String string : mHeadStrArray) {
                // Each entry holds one character, so only its first character is measured.
                mDrawWidth += mTextPaint.measureText(string, 0, 1);
            }
            mDrawWidth += mTextSpace * (mHeadStrArray.length - 1);
        }
        if (mMidStrArray != null) {
            // e.g. 6 frames 62px wide with 20px gaps add 372 + 100 = 472px.
            mDrawWidth += (mFrameWidth * mMidStrArray.length);
            mDrawWidth += mFrameSpace * (mMidStrArray.length - 1);
        }
        if (mTailStrArray != null) {
            for (String string : mTailStrArray) {
                mDrawWidth += mTextPaint.measureText(string, 0, 1);
            }
            mDrawWidth += mTextSpace * (mTailStrArray.length - 1);
        }
        if ((mHeadStrArray != null) && (mMidStrArray != null)) {
            mDrawWidth += mFrameSpace;
        }
        if ((mMidStrArray != null) && (mTailStrArray != null)) {
            mDrawWidth += mFrameSpace;
        }
        mDrawWidth += getPaddingLeft() + getPaddingRight();
        mDrawHeight = mFrameHeight + getPaddingBottom() + getPaddingTop();
        int measureWidth, measureHeight;
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        // For wrap-content or unspecified, uses the content plus mPadding on both sides, rounded;
        // e.g. 472 with mPadding 12 gives 496. An exact spec is used as given.
        if (MeasureSpec.AT_MOST == modeWidth || MeasureSpec.UNSPECIFIED == modeWidth) {
            measureWidth = (int) (mDrawWidth + 0.5 + (2 * mPadding));
        } else {
            measureWidth = sizeWidth;
        }
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        if (MeasureSpec.AT_MOST == modeHeight || MeasureSpec.UNSPECIFIED == modeHeight) {
            measureHeight = (int) (mDrawHeight + 0.5 + (2 * mPadding));
        } else {
            measureHeight = sizeHeight;
        }
        setMeasuredDimension(measureWidth, measureHeight);
    }

    // Switches to star rendering whatever the input type and starts loading the bitmap.
    public TextInputView pwdStyle() {
        mShowPwdStyle = true;
        initPwdResource();
        return this;
    }

    // The size and text setters do not request layout themselves, so call this after them.
    public TextInputView reLayout() {
        requestLayout();
        return this;
    }

    // Hides the keyboard, ends any pending IME composition and stops the loader thread.
    public void recycle() {
        ViewUtil.hideKeyboard(this);
        mInputConnection.finishComposingText();
        mExecutorService.shutdown();
    }

    public TextInputView setContentInputListener(IEventParamCallback<String> contentCallBack) {
        this.mContentInputListener = contentCallBack;
        return this;
    }

    /**
     * Set frame border width
     *
     * @param borderWidth border width
     */
    public TextInputView setFrameBorderWidth(float borderWidth) {
        // Unlike init, the value is taken as pixels, and mPadding is reset to twice it, dropping
        // the view padding that init had added.
        mFrameBorderWidth = borderWidth;
        mPadding = mFrameBorderWidth * 2.0f;
        initFramePaint();
        // Set on the paint directly, because initFramePaint sets the stroke width only when it
        // creates the paint.
        mFramePaint.setStrokeWidth(borderWidth);
        return this;
    }

    // Changes the shared outline paint, so it overrides the themed mFrameColor for every frame.
    public TextInputView setFrameColor(int color) {
        initFramePaint();
        mFramePaint.setColor(color);
        return this;
    }

    public TextInputView setFrameFilledColor(int color) {
        // A zero color is ignored, so a fill that was set cannot be removed by passing 0.
        if (color != 0) {
            if (mFrameFilledColorPaint == null) {
                mFrameFilledColorPaint = new Paint();
            }
            mFrameFilledColorPaint.setColor(color);
        }
        return this;
    }

    /**
     * Set frame height
     *
     * @param height frame height
     */
    public TextInputView setFrameHeight(float height) {
        // Taken as pixels; onMeasure and onDraw read this field, so call reLayout after changing
        // it.
        mFrameHeight = height;
        return this;
    }

    /**
     * Set radius of frame
     *
     * @param frameRadius frame border radius
     */
    public TextInputView setFrameRadius(float frameRadius) {
        // Read on every draw, so invalidate or reLayout after changing it.
        mFrameRadius = frameRadius;
        return this;
    }

    public TextInputView setFrameSpace(float space) {
        // Taken as pixels; used both between frames and around the middle section, so call
        // reLayout afterwards.
        mFrameSpace = space;
        return this;
    }

    /**
     * Set frame width
     *
     * @param width frame width
     */
    public TextInputView setFrameWidth(float width) {
        // Taken as pixels; a star that has already loaded keeps the size it got from the earlier
        // width.
        mFrameWidth = width;
        return this;
    }

    public TextInputView setInputCompleteListener(IEventParamCallback<Boolean> callBack) {
        this.mInputCompleteListener = callBack;
        return this;
    }

    public TextInputView setKeyEnterListener(IEventCallback keyEnterListener) {
        this.mKeyEnterListener = keyEnterListener;
        return this;
    }

    public TextInputView setTextSize(float textSize) {
        // Only the paint's size changes; mTextHeight, measured when the paint was created, stays
        // as it was.
        initTextPaint();
        mTextPaint.setTextSize(textSize);
        return this;
    }

    public TextInputView tailText(String tailText) {
        // TODO: 支持多行
        if (TextUtils.isEmpty(tailText)) {
            return this;
        }
        // Kept whole for getFullStr, while the per-character array is used for layout.
        mTailStr = tailText;
        char[] tailCharArray = tailText.toCharArray();
        mTailStrArray = new String[tailCharArray.length];
        for (int i = 0; i < tailCharArray.length; i++) {
            mTailStrArray[i] = String.valueOf(tailCharArray[i]);
        }
        initTextPaint();
        return this;
    }

}
