/*
 * Builds an AlertDialog whose content is a vertical LinearLayout made from an optional title, an
 * optional scrolling list of text items and an optional right-aligned button. The setters can be
 * chained in any order because each inserts its view at a fixed position: the title at the top,
 * the list right after the title if there is one, and the button at the end. build sets that
 * layout as the dialog's view and creates the dialog, which is cancelable. Item rows come from
 * DialogListAdapter, which reports taps by position to the caller's listener.
 */
package com.meituan.android.yoda.widget.tool;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meituan.android.yoda.R;
import com.meituan.android.yoda.config.ui.UIConfigHolder;
import com.meituan.android.yoda.util.Utils;

public final class AdapterDialogBuilder {
    private Context mContext;
    private AlertDialog.Builder mAlertDialogBuilder;
    private LinearLayout mLinearLayout;
    private TextView mTitleTextView;
    /**
     * Adding 0.5 before the int cast rounds a non-negative pixel value to the nearest whole pixel,
     * so 52.5 becomes 53 rather than 52.
     */
    private final static int COMMON_PADDING = (int) (Utils.dp2px(20f) + 0.5);
    private final static int TEXTVIEW_TITLE_COLOR = Color.parseColor("#333333");
    private final static int TEXTVIEW_ITEM_COLOR = Color.parseColor("#717171");
    private final static int TEXTVIEW_ITEM_PADDING_LEFT_RIGHT = (int) (Utils.dp2px(20f) + 0.5);
    private final static int TEXTVIEW_ITEM_PADDING_TOP_BOTTOM = (int) (Utils.dp2px(12f) + 0.5);
    private final static int TEXTVIEW_ITEM_SIZE = 16;

    private AdapterDialogBuilder(Activity context) {
        mAlertDialogBuilder = new AlertDialog.Builder(context).setCancelable(true);
        mLinearLayout = new LinearLayout(context);
        mLinearLayout.setOrientation(LinearLayout.VERTICAL);
        mContext = context;
    }

    public static AdapterDialogBuilder newInstance(Activity context) {
        return new AdapterDialogBuilder(context);
    }

    public AlertDialog build() {
        // The layout filled by the setters becomes the dialog's whole custom view.
        mAlertDialogBuilder.setView(mLinearLayout);
        return mAlertDialogBuilder.create();
    }

    public AdapterDialogBuilder setItems(String[] items, DialogInterface.OnClickListener onClickListener) {
        // A null or empty array adds no list, and the builder is returned unchanged.
        if (items == null || items.length <= 0) {
            return this;
        }

        RecyclerView listView = new RecyclerView(mContext);
        listView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        listView.setAdapter(new DialogListAdapter(mContext, items, onClickListener));
        listView.addItemDecoration(new YodaRecycleViewItemDecoration(Color.parseColor("#DEDEDE"), Utils.dp2px(0.3f)));
        listView.setItemAnimator(new DefaultItemAnimator());

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );

        // Index 1 keeps the list below an existing title. With no title yet it goes first, and a
        // later setTitle still inserts above it. A button added earlier stays below because it
        // sits at the end. Each extra call inserts another list at the same index, above the
        // previous list.
        mLinearLayout.addView(listView, mTitleTextView != null ? 1 : 0, params);

        return this;
    }

    public AdapterDialogBuilder setNegativeButton(String btnText, View.OnClickListener cl) {
        // Inflated with no parent, so no layout params come from the XML and the ones built below
        // apply.
        TextView textView = (TextView) LayoutInflater.from(mContext)
                .inflate(R.layout.yoda_button_effective_other_confirm, null, false);
        textView.setText(btnText);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setTextColor(UIConfigHolder.getActiveConfig().getTextColor());
        textView.setPadding(COMMON_PADDING, COMMON_PADDING, COMMON_PADDING, COMMON_PADDING);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        // Right gravity pushes the button to the right edge of the vertical layout.
        params.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;

        textView.setClickable(true);
        textView.setOnClickListener(cl);
        // -1 appends the button at the end of the layout
        mLinearLayout.addView(textView, -1, params);

        return this;
    }

    public AdapterDialogBuilder setTitle(String title) {
        mTitleTextView = new AppCompatTextView(mContext);
        mTitleTextView.setPadding(COMMON_PADDING, COMMON_PADDING, COMMON_PADDING, COMMON_PADDING);
        mTitleTextView.setText(title);
        mTitleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 19);
        mTitleTextView.setTextColor(TEXTVIEW_TITLE_COLOR);

        // Index 0 places the title above anything added before it. Each call adds another title
        // view, and mTitleTextView then refers to the newest one.
        mLinearLayout.addView(mTitleTextView, 0);

        return this;
    }

    private static final class ViewHolder extends RecyclerView.ViewHolder {
        TextView textView;

        ViewHolder(TextView view) {
            super(view);
            textView = view;
        }
    }

    /**
     * Binds each string to a single-line row. A tap calls the listener with a null dialog and the
     * row's position, so the listener cannot dismiss through its dialog argument.
     */
    static final class DialogListAdapter extends RecyclerView.Adapter<ViewHolder> {
        private String[] itemData;
        private Context mContext;
        private DialogInterface.OnClickListener mOnClickListener;

        DialogListAdapter(Context context, String[] itemData, DialogInterface.OnClickListener cl) {
            this.mContext = context;
            this.itemData = itemData;
            mOnClickListener = cl;
        }

        @Override
        public int getItemCount() {
            return itemData.length;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            holder.textView.setText(itemData[position]);
            ViewGroup.LayoutParams layoutParams = holder.textView.getLayoutParams();
            // Rows always span the full width, so taps anywhere on the line hit the row. Params
            // are created here when the view has none yet.
            if (layoutParams == null) {
                layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            } else {
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            holder.textView.setLayoutParams(layoutParams);
            // The listener captures the position it was bound with. A recycled row is rebound, and
            // its click listener is replaced each time.
            holder.textView.setOnClickListener(v -> {
                if (mOnClickListener != null) {
                    mOnClickListener.onClick(null, position);
                }
            });
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView textView = (TextView) LayoutInflater.from(mContext)
                    .inflate(R.layout.yoda_button_effective_other_confirm, parent, false);
            textView.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
            // Single line plus END ellipsizing cuts long items to one line that ends in an
            // ellipsis.
            textView.setSingleLine(true);
            textView.setPadding(COMMON_PADDING, 0, COMMON_PADDING, 0);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TEXTVIEW_ITEM_SIZE);
            textView.setTextColor(TEXTVIEW_ITEM_COLOR);
            // The final padding is 20 dp left and right and 12 dp top and bottom, each rounded to
            // whole pixels.
            textView.setPadding(TEXTVIEW_ITEM_PADDING_LEFT_RIGHT, TEXTVIEW_ITEM_PADDING_TOP_BOTTOM, TEXTVIEW_ITEM_PADDING_LEFT_RIGHT, TEXTVIEW_ITEM_PADDING_TOP_BOTTOM);
            return new ViewHolder(textView);
        }
    }

}
