/*
 * Configures a support DialogFragment's window from its argument Bundle and passes show and
 * dismiss events to a DialogCallback. onAttach picks the callback, and onCreate reads the popup
 * tag and sets a no-title style. onCreateDialog then runs applyWindowParams, which sets animation,
 * background, position, size, gravity and dim and installs the show listener. maxHeightRatio is
 * written there and read in onViewCreated, which relies on the DialogFragment lifecycle building
 * the dialog before the view. Closing goes through dismissSafely, which either dismisses the
 * dialog or removes the fragment by transaction; show calls it before showing.
 */
package com.meituan.android.bus.app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

import com.meituan.android.bus.chaoyang.R;
import com.meituan.android.bus.external.web.utils.DisplayUtils;

public abstract class BaseDialogFragment extends DialogFragment {

    public static final float DIM_AMOUNT = 0.6F;

    /**
     * Argument keys: width, height, gravity and animation are read as ints, the max-height ratio
     * as a float and popup as a string. Position is read under the literal keys "x" and "y".
     */
    public static final String KEY_WINDOW_MAX_HEIGHT_RATIO = "window_max_height_ratio";

    public static final String KEY_GRAVITY = "gravity";

    public static final String KEY_WIDTH = "width";

    public static final String KEY_HEIGHT = "height";

    public static final String KEY_ANIMATION = "animation";

    public static final String KEY_POPUP = "popup";

    private static final float DEFAULT_DIM_AMOUNT = DIM_AMOUNT;

    /**
     * Popup tag from the arguments. When it is non-empty, dismissSafely also pops the back stack
     * on the no-dialog path.
     */
    protected String popup;

    /**
     * Chosen in onAttach. It stays null when no candidate implements DialogCallback, and every use
     * checks for that.
     */
    private DialogCallback callback;

    /**
     * Zero, the value when the key is absent, turns off the height cap in onViewCreated.
     */
    private float maxHeightRatio;

    protected boolean isPaddedDialog() {
        return false;
    }

    public void applyWindowParams(@NonNull final Dialog dialog) {
        Window window = dialog.getWindow();
        // All window setup is skipped if there is no window, no arguments or no activity, but the
        // show listener below is still installed.
        if (window != null && getArguments() != null && getActivity() != null) {
            int windowAnimations = getArguments().containsKey(KEY_ANIMATION) ? getArguments()
                    .getInt(KEY_ANIMATION) : R.style.bus_base_transition_push_bottom;
            window.setWindowAnimations(windowAnimations);
            window.setBackgroundDrawable(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // Bundle.getInt yields 0 for an absent key, so without "x" and "y" the window sits at
            // the gravity origin.
            layoutParams.x = null == getArguments() ? 0 : getArguments().getInt("x");
            layoutParams.y = null == getArguments() ? 0 : getArguments().getInt("y");
            int rootHeight = getActivity().getWindow().getDecorView().getHeight();
            layoutParams.width = (getArguments() != null && getArguments().containsKey(KEY_WIDTH)) == true ? getArguments().getInt(KEY_WIDTH) : WindowManager.LayoutParams.MATCH_PARENT;
            // The default height is the smaller of the space below the y offset and 60% of the
            // root. A root of 2000 with y 300 gives min(1700, 1200) = 1200, while y 1000 gives
            // min(1000, 1200) = 1000.
            layoutParams.height = (getArguments() != null && getArguments().containsKey(KEY_HEIGHT))
                    ? getArguments().getInt(KEY_HEIGHT) : Math.min(rootHeight - layoutParams.y, (int) (rootHeight * DEFAULT_DIM_AMOUNT));
            layoutParams.gravity = getArguments() != null && getArguments().containsKey(KEY_GRAVITY) == true
                    ? getArguments().getInt(KEY_GRAVITY) : Gravity.TOP | Gravity.START;
            maxHeightRatio = getArguments() != null && getArguments().containsKey(BaseDialogFragment.KEY_WINDOW_MAX_HEIGHT_RATIO)
                    ? getArguments().getFloat(BaseDialogFragment.KEY_WINDOW_MAX_HEIGHT_RATIO, 0f) : 0;
            // FLAG_DIM_BEHIND is what makes dimAmount take effect. The dim is fixed at 0.6
            // whatever the arguments hold.
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            layoutParams.dimAmount = DEFAULT_DIM_AMOUNT;
            // 设置窗口表现样式
            window.setAttributes(layoutParams);
        }
        setupShowListener(dialog);
    }

    @Override
    public void dismiss() {
        // Any exception from the framework dismissal is swallowed, such as one from committing
        // after state was saved.
        try {
            super.dismiss();
        } catch (Exception ignored) {
        }

    }

    public void dismissSafely() {
        // Returns without notifying when the fragment has no manager, which is the case show
        // relies on for a fresh instance.
        if (getFragmentManager() == null) {
            return;
        }
        // The callback hears of the dismissal before it starts. On the dialog path, onDismiss
        // notifies it again when the dialog closes.
        if (callback != null) {
            callback.onDismissed();
        }
        if (getDialog() != null) {
            dismissAllowingStateLoss();
        } else {
            // With no dialog the fragment is embedded, so it removes itself. The back stack is
            // popped first only for a popup-tagged fragment whose activity is still running.
            if (!TextUtils.isEmpty(popup) && getActivity() != null && !getActivity().isFinishing()) {
                getFragmentManager().popBackStack();
            }
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (getParentFragment() instanceof BaseDialogFragment) {
                ((BaseDialogFragment) getParentFragment()).dismissSafely();
            }
        }

    }

    /**
     * The listener is set only if a callback existed when the dialog was created, and it re-reads
     * the field when the dialog appears.
     */
    protected void setupShowListener(final Dialog dialog) {
        if (callback != null) {
            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(final DialogInterface dialog1) {
                    if (callback != null) {
                        callback.onShown();
                    }
                }
            });
        }
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // Priority order is parent fragment, then target fragment, then host context; the first
        // that implements DialogCallback wins.
        if (getParentFragment() instanceof DialogCallback) {
            callback = (DialogCallback) getParentFragment();
        } else if (getTargetFragment() instanceof DialogCallback) {
            callback = (DialogCallback) getTargetFragment();
        } else if (context instanceof DialogCallback) {
            callback = (DialogCallback) context;
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            popup = getArguments().getString(BaseDialogFragment.KEY_POPUP);
        }
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Bus_No_Actionbar_Dialog);
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        applyWindowParams(dialog);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDismiss(final DialogInterface dialog) {
        super.onDismiss(dialog);
        if (callback != null) {
            callback.onDismissed();
        }
    }

    @CallSuper
    @Override
    public void onViewCreated(@NonNull final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getShowsDialog() && isPaddedDialog()) {
            int sidePadding = (int) (getResources().getDisplayMetrics().density * 8f);
            view.setPadding(sidePadding, 0, sidePadding, 0);
        }
        if (maxHeightRatio > 0) {
            // The listener removes itself on the first layout, so the cap is checked once. A
            // screen height of 2000 with ratio 0.5 gives 1000, so a 1300px decor is cut to 1000
            // while a 900px one is left alone.
            view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    int maxHeight = (int) (DisplayUtils.getScreenHeight(getActivity()) * maxHeightRatio);
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    if (getDialog() != null && getDialog().getWindow() != null) {
                        if (getDialog().getWindow().getDecorView().getHeight() > maxHeight) {
                            WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
                            params.height = maxHeight;
                            getDialog().getWindow().setAttributes(params);
                        }
                    }
                }
            });
        }
    }

    @Override
    public void show(final FragmentManager manager, final String tag) {
        // dismissSafely first closes this instance if it is already attached. If showing throws,
        // the fragment is added with a state-loss commit instead, and any failure there is
        // ignored.
        try {
            this.dismissSafely();
            super.show(manager, tag);
        } catch (Exception e) {
            try {
                FragmentTransaction ft = manager.beginTransaction();
                ft.add(this, tag);
                ft.commitAllowingStateLoss();
            } catch (Exception ignored) {
            }
        }
    }

    public interface DialogCallback {
        void onShown();

        void onDismissed();
    }
}
