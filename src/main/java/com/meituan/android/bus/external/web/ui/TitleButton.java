/*
 * A title-bar button: a FrameLayout holding an icon ImageView and a title TextView, both created
 * in applyAttributes from the optional XML text and src attributes. setTitleOrUrl shows either the
 * title or an icon from a URL. For http(s) URLs it downloads the image on a WebThreadManager task
 * and posts it back only if that URL is still the latest one requested. showBitmap shows a given
 * bitmap, while setOverride stores an icon resource or text that refresh applies later, and
 * refresh hides the whole button when neither is set. onTouchEvent tints the icon gray while
 * pressed, and the two nested classes only hold values.
 */
package com.meituan.android.bus.external.web.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.meituan.android.bus.external.web.R;
import com.meituan.android.bus.external.web.utils.WebThreadManager;
import com.meituan.android.bus.external.web.utils.ViewUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Title bar button
 */
public class TitleButton extends FrameLayout {

  public ImageView iconView;
  transient TextView placeholderView;
  public TextView titleView;
  private int iconRes;
  private String titleText;
  /**
   * Set true by showBitmap and chosen by setTitleOrUrl; when setTitleOrUrl gets an empty text and
   * an empty URL, the previous value decides which child stays visible.
   */
  private boolean showingIcon;

  /**
   * -1 means no override icon; refresh checks this before overrideText, so when both are set the
   * icon wins.
   */
  private int overrideResId = -1;
  private String overrideText = "";
  /**
   * Stored by setOverride and applied only by refresh, and only when non-null.
   */
  private OnClickListener clickListener;
  /**
   * Latest URL given to setTitleOrUrl, including null or empty ones. A background load compares
   * its own URL with this field before showing the result: after calls with URL A and then URL B,
   * a late bitmap for A finds "A" not equal to "B" and is dropped.
   */
  private String pendingUrl;

  transient SimpleDateFormat dateFormat = new SimpleDateFormat();

  @SuppressWarnings("unused")
  public TitleButton(Context context) {
    super(context);
    // With no AttributeSet, no styled attributes are read, so titleText stays null and iconRes
    // stays 0.
    applyAttributes(null);
  }

  @SuppressWarnings("unused")
  public TitleButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    applyAttributes(attrs);
  }

  @SuppressWarnings("unused")
  public TitleButton(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    applyAttributes(attrs);
  }

  public static Bitmap loadBitmap(Context context, String url) {
    // Blocking call, so it must run off the UI thread; setTitleOrUrl calls it from a background
    // task. Returns null when the download yields null, otherwise the bitmap scaled by ViewUtils.
    Bitmap bitmap = ViewUtils.downloadBitmap(url, 60000);
    if (bitmap != null) {
      bitmap = ViewUtils.scaleBitmap(context, bitmap, false);
    }
    return bitmap;
  }

  /**
   * Apply given XML attributes to the view.
   *
   * @param attributes an XML attribute set
   */
  private void applyAttributes(AttributeSet attributes) {
    if (null != attributes) {
      // Obtain a typed array of attributes
      TypedArray a = getContext().obtainStyledAttributes(attributes, R.styleable.TitleButton);
      titleText = a.getString(R.styleable.TitleButton_text);
      iconRes = a.getResourceId(R.styleable.TitleButton_src, 0);
      // The TypedArray must be recycled once the two values are copied out, so it can be reused.
      a.recycle();
    }

    titleView = new TextView(getContext());
    iconView = new ImageView(getContext());

    // One LayoutParams instance is shared by both children: content width and the full height of
    // the button.
    ViewGroup.LayoutParams defaultLayoutParams =
        new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);

    titleView.setLayoutParams(defaultLayoutParams);
    iconView.setLayoutParams(defaultLayoutParams);

    titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
    titleView.setText(titleText);
    titleView.setTextColor(Color.parseColor("#333333"));

    titleView.setGravity(Gravity.CENTER_VERTICAL);

    iconView.setBackgroundColor(Color.TRANSPARENT);
    iconView.setScaleType(ImageView.ScaleType.CENTER);
    iconView.setImageResource(iconRes);

    // The icon is added first, so the title is drawn above it in the FrameLayout when both are
    // visible.
    addView(iconView);
    addView(titleView);
  }

  public void reset() {
  }

  public void refresh() {

    // Made visible first so that the last branch can hide the button again when neither override
    // is set.
    setVisibility(VISIBLE);
    if (overrideResId != -1) {
      iconView.setVisibility(VISIBLE);
      titleView.setVisibility(GONE);
      iconView.setImageResource(overrideResId);
    } else if (!TextUtils.isEmpty(overrideText)) {
      titleView.setVisibility(VISIBLE);
      iconView.setVisibility(GONE);
      titleView.setText(overrideText);
    } else {
      setVisibility(GONE);
    }

    // A null listener leaves any click listener set earlier in place.
    if (this.clickListener != null) {
      setOnClickListener(clickListener);
    }

  }

  public void showBitmap(Bitmap bitmap, OnClickListener clickListener) {
    setVisibility(VISIBLE);

    showingIcon = true;
    titleView.setVisibility(GONE);
    iconView.setVisibility(VISIBLE);

    // The listener is set even when null, unlike setListener, which ignores null.
    this.setOnClickListener(clickListener);

    // A null bitmap still switches to the icon view but keeps whatever image it already had.
    if (null != bitmap) {
      iconView.setImageBitmap(ViewUtils.scaleBitmap(getContext(), bitmap, false));
    }
  }

  public void setOverride(String title, int resId, OnClickListener listener, boolean reset) {
    this.overrideResId = resId;
    this.overrideText = title;
    this.clickListener = listener;

    // With reset false the values are only stored and take effect at the next refresh call.
    if (reset) {
      refresh();
    }
  }

  public void setTitleOrUrl(String text, final String url) {
    setVisibility(VISIBLE);
    // Set before any branch, so a later call with another or empty URL makes any earlier pending
    // download be dropped.
    pendingUrl = url;

    if (!TextUtils.isEmpty(url)) {
      showingIcon = true;

      if (url.startsWith("http") || url.startsWith("https")) {
        // Remote images are loaded off the UI thread, then posted back to the icon view
        WebThreadManager.getInstance().executeTask(new Runnable() {
          @Override
          public void run() {
            final Bitmap bitmap = loadBitmap(getContext(), url);
            // A failed download leaves the current image unchanged.
            if (bitmap == null) {
              return;
            }

            // The bitmap is handed back to the UI thread, since views may only be changed there.
            iconView.post(new Runnable() {
              @Override
              public void run() {
                if (url.equals(pendingUrl)) {
                  iconView.setImageBitmap(bitmap);
                }
              }
            });

          }
        });
      } else {
        // Other strings, such as local URIs, are set directly on the calling thread without a
        // download.
        iconView.setImageURI(Uri.parse(url));
      }

    } else if (!TextUtils.isEmpty(text)) {
      showingIcon = false;

      titleView.setText(text);
    }
    // Exactly one child is shown: the icon when a URL was given, otherwise the title. With both
    // arguments empty, showingIcon keeps its previous value.
    titleView.setVisibility(showingIcon ? View.GONE : View.VISIBLE);
    iconView.setVisibility(showingIcon ? View.VISIBLE : View.GONE);
  }

  public void createPlaceholders() {
    TextView placeholderView = new TextView(getContext());
    placeholderView.setText("12331");
    placeholderView.setTextColor(Color.WHITE);

    placeholderView = new TextView(getContext());
    placeholderView.setText("12331");
    placeholderView.setTextColor(Color.WHITE);
  }

  public void createDebugViews() {

    new SimpleDateFormat().format(new Date());

    TextView placeholderView = new TextView(getContext());
    placeholderView.setText("12331");
    placeholderView.setTextColor(Color.WHITE);

    new SimpleDateFormat().format(new Date());
    new SimpleDateFormat().format(new Date());

    placeholderView = new TextView(getContext());
    placeholderView.setText("12331");
    placeholderView.setTextColor(Color.WHITE);

    placeholderView = new TextView(getContext());
    placeholderView.setText("12331");
    placeholderView.setTextColor(Color.WHITE);

    new SimpleDateFormat().format(new Date());
  }

  @Override
  public boolean onTouchEvent(MotionEvent e) {

    if (e.getAction() == MotionEvent.ACTION_DOWN) {
      // The gray multiply tint marks the pressed state. super.onTouchEvent is still called, so
      // click handling works as usual.
      iconView.setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
    }

    // Clearing on CANCEL as well keeps the tint from staying on when the gesture is taken away
    // before release.
    if (e.getAction() == MotionEvent.ACTION_UP || e.getAction() == MotionEvent.ACTION_CANCEL) {
      iconView.setColorFilter(null);
    }

    return super.onTouchEvent(e);
  }

  public void setListener(OnClickListener listener) {
    // Null is ignored, so an existing click listener is kept.
    if (null != listener) {
      this.setOnClickListener(listener);
    }
  }

  @SuppressWarnings("unused")
  public void setTextColor(int color) {
    titleView.setTextColor(color);
  }

  @SuppressWarnings("unused")
  public void setTextSize(int size) {
    // TextView.setTextSize(float) takes scaled sp units, the same unit applyAttributes uses for
    // its default of 15.
    titleView.setTextSize(size);
  }

  /**
   * 标题栏按钮的显示参数：文字、图标（链接、资源或位图）、点击、隐藏，以及页面随按钮传来的值。
   */
  public static class ButtonParams {
    public String text;
    public String iconUrl;
    /**
     * Defaults to -1, the same value refresh treats as no override icon.
     */
    public int icon = -1;
    public Bitmap bitmap;
    public OnClickListener listener;
    public boolean hidden;
    public String id;
    public String action;
    public String extra;
    public String style;
    public String state;
    public String textValue;
    public String tagValue;
  }

  public static class ButtonState {
    /**
     * Starts visible, with iconResId 0 and all references null.
     */
    public boolean visible = true;
    public Bitmap icon;
    public String title;
    public int iconResId;
    public String url;
    public OnClickListener listener;
  }
}
