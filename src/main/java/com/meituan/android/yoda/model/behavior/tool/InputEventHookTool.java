/*
 * Walks a view tree and attaches one TextWatcher to each EditText it finds. After each change the
 * watcher passes the whole current text and the view's identity from ViewUtil to DataKeeper. The
 * weak map of watched views lets bind run again on the same tree without doubling listeners.
 */
package com.meituan.android.yoda.model.behavior.tool;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.meituan.android.yoda.model.behavior.collection.DataKeeper;
import com.meituan.android.yoda.util.ViewUtil;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Records the text typed into every EditText under a view, each field watched once.
 */
public final class InputEventHookTool {

    /**
     * Weak keys, so a view that is gone from memory also drops out of this map; the map is used as
     * a set.
     */
    private static final Map<View, Boolean> WATCHED = new WeakHashMap<>();

    public static void bind(View view) {
        if (view instanceof EditText) {
            EditText editText = (EditText) view;
            synchronized (WATCHED) {
                // put returns null only the first time a field is seen, so repeated bind calls add
                // no second watcher.
                if (WATCHED.put(editText, Boolean.TRUE) == null) {
                    editText.addTextChangedListener(new InputWatcher(editText));
                }
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Only children present now are visited; views added later need another bind call.
            for (int i = 0; i < group.getChildCount(); i++) {
                bind(group.getChildAt(i));
            }
        }
    }

    private static final class InputWatcher implements TextWatcher {
        private final View view;

        InputWatcher(View view) {
            this.view = view;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Records the full text after every edit, not only the changed part.
            DataKeeper.getSingleInstance().recordInputEvent(s.toString(), ViewUtil.getViewIdentity(view));
        }
    }
}
