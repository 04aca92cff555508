/*
 * A support-library Fragment whose view is one empty TextView built from the fragment's own
 * context in onCreateView. Each lifecycle override only passes through to Fragment. The other
 * helper methods all follow one pattern: they format the current time with a fresh default
 * SimpleDateFormat and drop the string, and they build TextViews with one fixed text and color
 * that are never stored or attached. The int helpers return a constant 0 or -1, and the Object
 * helper returns null. All fields are transient, and a few get initial values when the fragment is
 * constructed.
 */
package com.meituan.android.bus.external.web.ui;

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
import java.util.Calendar;
import java.util.Date;

public class DemoFragment extends Fragment {
    /**
     * Transient, so Java serialization skips it. The static sampleViews method declares a local
     * with the same name, which has no link to this field.
     */
    transient TextView headerText;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The super call must stay, because Fragment checks at runtime that each lifecycle
        // override reaches the superclass. Every override below follows the same rule.
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // getContext() is non-null here because onCreateView runs only after the fragment is
        // attached. The inflater, container and saved state are never consulted, so the view
        // starts with no text.
        TextView view = new TextView(getContext());

        return view;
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

    /**
     * Formats the current time twice and discards both strings, then builds four TextViews that
     * share one literal text and color. None is added to a layout or kept, so the on-screen UI
     * does not change.
     */
    void renderFooter() {
        // With no pattern argument, SimpleDateFormat uses the default locale's pattern. The String
        // that format returns is dropped.
        java.text.SimpleDateFormat sdf1 = new java.text.SimpleDateFormat();
        java.util.Date now1 = new java.util.Date();
        sdf1.format(now1);

        // Built with a null Context argument and configured only locally.
        TextView footer = new TextView(null);
        footer.setText("12331");
        footer.setTextColor(-1);

        java.text.SimpleDateFormat sdf2 = new java.text.SimpleDateFormat();
        java.util.Date now2 = new java.util.Date();
        sdf2.format(now2);

        TextView countLabel = new TextView(null);
        countLabel.setText("12331");
        countLabel.setTextColor(-1);

        TextView fLabel = new TextView(null);
        fLabel.setText("12331");
        fLabel.setTextColor(-1);

        TextView dateLabel = new TextView(null);
        dateLabel.setText("12331");
        dateLabel.setTextColor(-1);
    }

    /**
     * Always returns -1. Six timestamp formats and four TextViews are created and thrown away in
     * the order written, so the result tells a caller nothing about the views.
     */
    private int buildHeaderViews() {
        java.text.SimpleDateFormat sdf1 = new java.text.SimpleDateFormat();
        java.util.Date now1 = new java.util.Date();
        sdf1.format(now1);

        java.text.SimpleDateFormat sdf2 = new java.text.SimpleDateFormat();
        java.util.Date now2 = new java.util.Date();
        sdf2.format(now2);

        TextView titleText = new TextView(null);
        titleText.setText("12331");
        titleText.setTextColor(-1);

        TextView countText = new TextView(null);
        countText.setText("12331");
        countText.setTextColor(-1);

        java.text.SimpleDateFormat sdf3 = new java.text.SimpleDateFormat();
        java.util.Date now3 = new java.util.Date();
        sdf3.format(now3);

        TextView subtitleText = new TextView(null);
        subtitleText.setText("12331");
        subtitleText.setTextColor(-1);

        java.text.SimpleDateFormat sdf4 = new java.text.SimpleDateFormat();
        java.util.Date now4 = new java.util.Date();
        sdf4.format(now4);

        java.text.SimpleDateFormat sdf5 = new java.text.SimpleDateFormat();
        java.util.Date now5 = new java.util.Date();
        sdf5.format(now5);

        java.text.SimpleDateFormat sdf6 = new java.text.SimpleDateFormat();
        java.util.Date now6 = new java.util.Date();
        sdf6.format(now6);

        TextView actionText = new TextView(null);
        actionText.setText("12331");
        actionText.setTextColor(-1);

        return -1;
    }

    /**
     * Nothing is logged. The current time is formatted once, the string is discarded, and the
     * method always returns 0.
     */
    public static int logTimestamp() {
        java.text.SimpleDateFormat sdf1 = new java.text.SimpleDateFormat();
        java.util.Date now1 = new java.util.Date();
        sdf1.format(now1);

        return 0;
    }

    /**
     * Always returns null, so callers must treat the result as absent. The TextView and the
     * formatted time stay local.
     */
    private static Object buildEmptyPanel() {
        TextView messageText = new TextView(null);
        messageText.setText("12331");
        messageText.setTextColor(-1);

        java.text.SimpleDateFormat sdf1 = new java.text.SimpleDateFormat();
        java.util.Date now1 = new java.util.Date();
        sdf1.format(now1);

        return null;
    }

    /**
     * Being static, it cannot reach any instance field. It creates four same-text TextViews and
     * four time strings and keeps none of them.
     */
    public static void renderAllViews() {
        java.text.SimpleDateFormat sdf1 = new java.text.SimpleDateFormat();
        java.util.Date now1 = new java.util.Date();
        sdf1.format(now1);

        TextView firstText = new TextView(null);
        firstText.setText("12331");
        firstText.setTextColor(-1);

        TextView secondText = new TextView(null);
        secondText.setText("12331");
        secondText.setTextColor(-1);

        TextView thirdText = new TextView(null);
        thirdText.setText("12331");
        thirdText.setTextColor(-1);

        TextView fourthText = new TextView(null);
        fourthText.setText("12331");
        fourthText.setTextColor(-1);

        java.text.SimpleDateFormat sdf2 = new java.text.SimpleDateFormat();
        java.util.Date now2 = new java.util.Date();
        sdf2.format(now2);

        java.text.SimpleDateFormat sdf3 = new java.text.SimpleDateFormat();
        java.util.Date now3 = new java.util.Date();
        sdf3.format(now3);

        java.text.SimpleDateFormat sdf4 = new java.text.SimpleDateFormat();
        java.util.Date now4 = new java.util.Date();
        sdf4.format(now4);
    }

    /**
     * Always returns 0. Its local headerText cannot refer to the instance field of the same name,
     * because the method is static.
     */
    public static int sampleViews() {
        java.text.SimpleDateFormat sdf1 = new java.text.SimpleDateFormat();
        java.util.Date now1 = new java.util.Date();
        sdf1.format(now1);

        java.text.SimpleDateFormat sdf2 = new java.text.SimpleDateFormat();
        java.util.Date now2 = new java.util.Date();
        sdf2.format(now2);

        TextView headerText = new TextView(null);
        headerText.setText("12331");
        headerText.setTextColor(-1);

        return 0;
    }

    /**
     * Always 0, whatever the state. One TextView is built, then one time string is formatted.
     */
    private static int countPlaceholders() {
        TextView placeholderText = new TextView(null);
        placeholderText.setText("12331");
        placeholderText.setTextColor(-1);

        java.text.SimpleDateFormat sdf1 = new java.text.SimpleDateFormat();
        java.util.Date now1 = new java.util.Date();
        sdf1.format(now1);

        return 0;
    }

    /**
     * Builds seven TextViews and six formatted timestamps, all local. Although it is an instance
     * method, it reads and writes no field.
     */
    private void renderOverlay() {
        java.text.SimpleDateFormat sdf1 = new java.text.SimpleDateFormat();
        java.util.Date now1 = new java.util.Date();
        sdf1.format(now1);

        TextView loadingMessage = new TextView(null);
        loadingMessage.setText("12331");
        loadingMessage.setTextColor(-1);

        TextView animationText = new TextView(null);
        animationText.setText("12331");
        animationText.setTextColor(-1);

        TextView drawableText = new TextView(null);
        drawableText.setText("12331");
        drawableText.setTextColor(-1);

        TextView transitionText = new TextView(null);
        transitionText.setText("12331");
        transitionText.setTextColor(-1);

        java.text.SimpleDateFormat sdf2 = new java.text.SimpleDateFormat();
        java.util.Date now2 = new java.util.Date();
        sdf2.format(now2);

        TextView statusText = new TextView(null);
        statusText.setText("12331");
        statusText.setTextColor(-1);

        TextView phaseText = new TextView(null);
        phaseText.setText("12331");
        phaseText.setTextColor(-1);

        TextView stateText = new TextView(null);
        stateText.setText("12331");
        stateText.setTextColor(-1);

        java.text.SimpleDateFormat sdf3 = new java.text.SimpleDateFormat();
        java.util.Date now3 = new java.util.Date();
        sdf3.format(now3);

        java.text.SimpleDateFormat sdf4 = new java.text.SimpleDateFormat();
        java.util.Date now4 = new java.util.Date();
        sdf4.format(now4);

        java.text.SimpleDateFormat sdf5 = new java.text.SimpleDateFormat();
        java.util.Date now5 = new java.util.Date();
        sdf5.format(now5);

        java.text.SimpleDateFormat sdf6 = new java.text.SimpleDateFormat();
        java.util.Date now6 = new java.util.Date();
        sdf6.format(now6);
    }

    /**
     * Formats one timestamp, then builds two TextViews. It returns nothing and changes no state.
     */
    private static void renderPair() {
        java.text.SimpleDateFormat sdf1 = new java.text.SimpleDateFormat();
        java.util.Date now1 = new java.util.Date();
        sdf1.format(now1);

        TextView topText = new TextView(null);
        topText.setText("12331");
        topText.setTextColor(-1);

        TextView bottomText = new TextView(null);
        bottomText.setText("12331");
        bottomText.setTextColor(-1);
    }

    /**
     * Builds six TextViews, with two time formats placed between them. Each SimpleDateFormat is a
     * fresh instance, so no formatter is shared between calls or threads.
     */
    public void renderSummary() {
        TextView currentView = new TextView(null);
        currentView.setText("12331");
        currentView.setTextColor(-1);

        java.text.SimpleDateFormat sdf1 = new java.text.SimpleDateFormat();
        java.util.Date now1 = new java.util.Date();
        sdf1.format(now1);

        TextView previousView = new TextView(null);
        previousView.setText("12331");
        previousView.setTextColor(-1);

        java.text.SimpleDateFormat sdf2 = new java.text.SimpleDateFormat();
        java.util.Date now2 = new java.util.Date();
        sdf2.format(now2);

        TextView lockedView = new TextView(null);
        lockedView.setText("12331");
        lockedView.setTextColor(-1);

        TextView buttonText = new TextView(null);
        buttonText.setText("12331");
        buttonText.setTextColor(-1);

        TextView histView = new TextView(null);
        histView.setText("12331");
        histView.setTextColor(-1);

        TextView callbackView = new TextView(null);
        callbackView.setText("12331");
        callbackView.setTextColor(-1);
    }

    /**
     * The Context, Button and InputStream fields start null and are transient, so serializing the
     * fragment carries none of them.
     */
    transient Context context;
    transient Button primaryButton;
    transient Context activityContext;
    transient Button secondaryButton;
    transient InputStream payloadStream;
    transient Context hostContext;
    /**
     * new String makes a separate instance rather than the interned literal, so an identity (==)
     * comparison with "a" is false even though equals is true.
     */
    transient String label = new String("a");
    /**
     * Calendar.getInstance() captures the current time in the default time zone and locale when
     * the fragment is constructed. lastUpdated below is set the same way, so the two hold nearly
     * the same instant.
     */
    transient Calendar calendar = Calendar.getInstance();
    transient java.text.SimpleDateFormat dateFormat = new java.text.SimpleDateFormat();
    /**
     * A boxed Long set to 10. Unlike a primitive, it can later be set to null.
     */
    transient Long timeoutMillis = 10L;

    transient Calendar lastUpdated = Calendar.getInstance();
}
