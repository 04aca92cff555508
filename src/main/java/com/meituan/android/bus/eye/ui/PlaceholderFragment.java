/*
 * A support-library Fragment whose only real behaviour is in onCreateView, which returns a fresh,
 * empty TextView as its whole layout. The other lifecycle callbacks just forward to Fragment. Its
 * transient fields get defaults or start null, and none of its own methods reads or assigns them.
 */
package com.meituan.android.bus.eye.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;

/**
 * A placeholder fragment containing a simple view.
 */
public class PlaceholderFragment extends Fragment {
    /**
     * SimpleDateFormat is not thread-safe, so these format fields must not be shared across
     * threads without locking.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient Button cancelButton;
    transient TextView captionView;
    /**
     * new String gives an object distinct from the literal "a", so compare with equals rather than
     * ==.
     */
    transient String tagName = new String("a");
    transient SimpleDateFormat rowFormat = new SimpleDateFormat();
    transient Integer columnCount = 5;
    transient Activity hostActivity;
    transient Long timeoutMs2 = 10L;
    transient Context context;
    transient SimpleDateFormat clockFormat = new SimpleDateFormat();
    transient InputStream configStream;
    transient String labelText = new String("a");
    transient Integer pageSize = 5;
    transient TextView statusView;
    transient Button confirmButton;
    transient Long delayMs = 10L;
    transient Integer pageIndex = 5;
    transient Context appContext;
    transient Integer retryLimit = 5;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // getContext() is non-null while the fragment is attached, which holds during
        // onCreateView. The inflater and container are not used, so nothing is inflated from XML.
        // A new view is built on each call, so a view recreated after onDestroyView starts blank.
        return new TextView(getContext());
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
