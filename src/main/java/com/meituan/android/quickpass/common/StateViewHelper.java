package com.meituan.android.quickpass.common;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.meituan.android.quickpass.res.R;

public class StateViewHelper {
    public static final int STATE_EMPTY = 0;
    public static final int STATE_ERROR = 1;
    public static final int STATE_NO_LOCATION = 3;

    public interface ClickCallback {
        void onClick(View view);
    }

    public static void showEmpty(View view, String text) {
        renderState(view, STATE_EMPTY, 0, text, null, null);
    }

    public static void showEmptyView(View view, String text, String buttonText, ClickCallback clickCallback) {
        renderState(view, STATE_EMPTY, 0, text, buttonText, clickCallback);
    }

    public static void showError(View view, String text) {
        renderState(view, STATE_ERROR, 0, text, null, null);
    }

    public static void showErrorWithAction(View view, String text, String buttonText, ClickCallback clickCallback) {
        renderState(view, STATE_ERROR, 0, text, buttonText, clickCallback);
    }

    public static void showNoLocation(View view, String text, String buttonText, ClickCallback clickCallback) {
        renderState(view, STATE_NO_LOCATION, 0, text, buttonText, clickCallback);
    }

    private static void invokeCallback(ClickCallback clickCallback, View view) {
        if (clickCallback != null) {
            clickCallback.onClick(view);
        }
    }

    private static void invokeLocationCallback(ClickCallback clickCallback, View view) {
        if (clickCallback != null) {
            clickCallback.onClick(view);
        }
    }

    // A non-zero image, non-empty text or button text replaces the state's defaults.
    private static void renderState(View view, int state, int imageRes, String text, String buttonText, final ClickCallback clickCallback) {
        if (view == null) {
            return;
        }
        try {
            view.setVisibility(View.VISIBLE);
            ImageView imageView = (ImageView) view.findViewById(R.id.iv_quickpass_common_pic);
            TextView textView = (TextView) view.findViewById(R.id.iv_quickpass_common_text);
            TextView button = (TextView) view.findViewById(R.id.iv_quickpass_common_btn);
            switch (state) {
                case STATE_EMPTY:
                    imageView.setBackgroundResource(R.drawable.ic_quickpass_bus_empty);
                    textView.setText(R.string.quickpass_bus_common_empty);
                    button.setVisibility(View.GONE);
                    break;
                case STATE_ERROR:
                    imageView.setBackgroundResource(R.drawable.ic_quickpass_bus_error);
                    textView.setText(R.string.quickpass_bus_common_error);
                    button.setVisibility(View.GONE);
                    break;
                case STATE_NO_LOCATION:
                    imageView.setBackgroundResource(R.drawable.ic_quickpass_bus_no_location);
                    textView.setText(R.string.quickpass_bus_common_no_location);
                    button.setText(R.string.quickpass_bus_open);
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View clicked) {
                            StateViewHelper.invokeLocationCallback(clickCallback, clicked);
                        }
                    });
                    button.setVisibility(View.VISIBLE);
                    break;
            }
            if (imageRes != 0) {
                imageView.setBackgroundResource(imageRes);
            }
            if (!TextUtils.isEmpty(text)) {
                textView.setText(text);
            }
            if (!TextUtils.isEmpty(buttonText)) {
                button.setText(buttonText);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View clicked) {
                        StateViewHelper.invokeCallback(clickCallback, clicked);
                    }
                });
                button.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            Logger.error(e);
        }
    }
}
