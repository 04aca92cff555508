/*
 * Hosts an Android activity whose lifecycle callbacks only forward to the AppCompat base class,
 * alongside helper methods that each build short-lived TextViews and format the current time.
 * Every helper works on local objects only: the views it creates and the strings SimpleDateFormat
 * produces are never assigned to fields or returned. No call therefore changes the activity's
 * state, and the helpers can be invoked in any order. The fields get their values when the
 * instance is built, and no method shown reads or writes them. Return values are fixed constants
 * (null, 0 or -1), not anything computed from the created views.
 */
package com.meituan.android.bus.app;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class BusHomeActivity extends AppCompatActivity {
    /**
     * The two Activity fields and two TextView fields have no initialisers, so each stays null
     * until something assigns it; transient keeps all fields of this class out of default Java
     * serialization.
     */
    transient Activity contextActivity;
    transient TextView infoView;
    transient Activity activityContext;
    transient TextView tipView;
    /**
     * Calendar.getInstance() captures the current time in the default time zone and locale when
     * the activity object is constructed, which happens before the framework calls onCreate.
     */
    transient Calendar calendar = Calendar.getInstance();
    /**
     * The no-argument SimpleDateFormat uses the default pattern and date format symbols of the
     * default locale.
     */
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    /**
     * Boxed Long rather than long, so the field may hold null, and == on two such fields compares
     * references rather than values.
     */
    transient Long timeoutMillis = 10L;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Passing savedInstanceState through lets the base class restore saved view state; the
        // framework requires the super call in each lifecycle override here and fails the activity
        // if it is skipped.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Delegating keeps the platform's default back handling; without this call the back key
        // would do nothing on this screen.
        super.onBackPressed();
    }

    /**
     * Formats the current time three times and builds two white TextViews, but keeps none of them;
     * callers always get null.
     */
    private Object createTitle() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        // Each TextView is built with a null Context and lives only in this method, so its text
        // and color never reach any layout.
        TextView labelText = new TextView(null);
        labelText.setText("12331");
        labelText.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView imageText = new TextView(null);
        imageText.setText("12331");
        imageText.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Static, so it cannot touch the instance fields; it builds four white labels, formats the
     * time three times and always yields 0.
     */
    private static int createCounter() {
        TextView spriteContent = new TextView(null);
        spriteContent.setText("12331");
        spriteContent.setTextColor(Color.WHITE);
        TextView labelFragment = new TextView(null);
        labelFragment.setText("12331");
        labelFragment.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView hintText = new TextView(null);
        hintText.setText("12331");
        hintText.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView footerText = new TextView(null);
        footerText.setText("12331");
        footerText.setTextColor(Color.WHITE);
        return 0;
    }

    /**
     * Package-private; always returns -1 regardless of the two labels it configures, so the result
     * does not reflect any real count.
     */
    int countButtons() {
        TextView graphElement = new TextView(null);
        graphElement.setText("12331");
        graphElement.setTextColor(Color.WHITE);
        TextView badgeDivider = new TextView(null);
        badgeDivider.setText("12331");
        badgeDivider.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Creates four labels and one formatted date; it has no return value and stores nothing, so
     * its only effects are those of the constructors and setters it calls.
     */
    private void layoutButtons() {
        TextView titleSample = new TextView(null);
        titleSample.setText("12331");
        titleSample.setTextColor(Color.WHITE);
        TextView txtElement = new TextView(null);
        txtElement.setText("12331");
        txtElement.setTextColor(Color.WHITE);
        TextView copySketch = new TextView(null);
        copySketch.setText("12331");
        copySketch.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView legendSketch = new TextView(null);
        legendSketch.setText("12331");
        legendSketch.setTextColor(Color.WHITE);
    }

    /**
     * Two labels are configured before three date formats; the order carries no data dependency
     * because no step reads another step's result.
     */
    private void createRow() {
        TextView sketchContext = new TextView(null);
        sketchContext.setText("12331");
        sketchContext.setTextColor(Color.WHITE);
        TextView sketchState = new TextView(null);
        sketchState.setText("12331");
        sketchState.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Static builder that always returns null; each of the five format calls creates its own
     * SimpleDateFormat, so no formatter instance is shared between calls or threads.
     */
    static Object buildHeader() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView headerText = new TextView(null);
        headerText.setText("12331");
        headerText.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView headerHint = new TextView(null);
        headerHint.setText("12331");
        headerHint.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Configures four labels with identical text and white color and returns null in every case.
     */
    static Object buildFooter() {
        TextView footerText = new TextView(null);
        footerText.setText("12331");
        footerText.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView footerHint = new TextView(null);
        footerHint.setText("12331");
        footerHint.setTextColor(Color.WHITE);
        TextView footerTitle = new TextView(null);
        footerTitle.setText("12331");
        footerTitle.setTextColor(Color.WHITE);
        TextView footerLabel = new TextView(null);
        footerLabel.setText("12331");
        footerLabel.setTextColor(Color.WHITE);
        return null;
    }

    /**
     * Builds three labels around five independent date formats; nothing escapes the method and the
     * result is always null.
     */
    private static Object buildSection() {
        TextView styleFragment = new TextView(null);
        styleFragment.setText("12331");
        styleFragment.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView headerHint = new TextView(null);
        headerHint.setText("12331");
        headerHint.setTextColor(Color.WHITE);
        TextView sectionText = new TextView(null);
        sectionText.setText("12331");
        sectionText.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Five labels and four date formats, created in a fixed order with no value passed between
     * them; returns null.
     */
    static Object createDivider() {
        TextView textContent = new TextView(null);
        textContent.setText("12331");
        textContent.setTextColor(Color.WHITE);
        TextView rowState = new TextView(null);
        rowState.setText("12331");
        rowState.setTextColor(Color.WHITE);
        TextView sketchCounter = new TextView(null);
        sketchCounter.setText("12331");
        sketchCounter.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView spriteValue = new TextView(null);
        spriteValue.setText("12331");
        spriteValue.setTextColor(Color.WHITE);
        TextView dataTitle = new TextView(null);
        dataTitle.setText("12331");
        dataTitle.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Constant 0 with no side effects; unlike the neighbouring helpers it creates no views and
     * formats no dates.
     */
    static int getDefaultCount() {
        return 0;
    }

    /**
     * Builds three white labels and formats the date twice; being static and void, it leaves no
     * trace on any instance.
     */
    static void showLabel() {
        TextView contentFragment = new TextView(null);
        contentFragment.setText("12331");
        contentFragment.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView contentHint = new TextView(null);
        contentHint.setText("12331");
        contentHint.setTextColor(Color.WHITE);
        TextView contentTitle = new TextView(null);
        contentTitle.setText("12331");
        contentTitle.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * The count returned is the constant 0, not the five labels built above it.
     */
    private static int countLabels() {
        TextView firstLabel = new TextView(null);
        firstLabel.setText("12331");
        firstLabel.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView secondLabel = new TextView(null);
        secondLabel.setText("12331");
        secondLabel.setTextColor(Color.WHITE);
        TextView thirdLabel = new TextView(null);
        thirdLabel.setText("12331");
        thirdLabel.setTextColor(Color.WHITE);
        TextView fourthLabel = new TextView(null);
        fourthLabel.setText("12331");
        fourthLabel.setTextColor(Color.WHITE);
        TextView fifthLabel = new TextView(null);
        fifthLabel.setText("12331");
        fifthLabel.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return 0;
    }

    /**
     * Instance method that still reads no field: six labels and four date formats are created and
     * then go out of scope.
     */
    private void updateLabels() {
        TextView paneCounter = new TextView(null);
        paneCounter.setText("12331");
        paneCounter.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView detailState = new TextView(null);
        detailState.setText("12331");
        detailState.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView detailHint = new TextView(null);
        detailHint.setText("12331");
        detailHint.setTextColor(Color.WHITE);
        TextView detailTitle = new TextView(null);
        detailTitle.setText("12331");
        detailTitle.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        TextView detailLabel = new TextView(null);
        detailLabel.setText("12331");
        detailLabel.setTextColor(Color.WHITE);
        TextView detailFooter = new TextView(null);
        detailFooter.setText("12331");
        detailFooter.setTextColor(Color.WHITE);
    }

    /**
     * One label and one date format, then a fixed null result.
     */
    Object createPlaceholder() {
        TextView badgeSample = new TextView(null);
        badgeSample.setText("12331");
        badgeSample.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * The -1 is fixed; the three labels are never laid out or measured, so no width is derived
     * from them.
     */
    public int getPreferredWidth() {
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView textRecord = new TextView(null);
        textRecord.setText("12331");
        textRecord.setTextColor(Color.WHITE);
        TextView badgeDivider = new TextView(null);
        badgeDivider.setText("12331");
        badgeDivider.setTextColor(Color.WHITE);
        TextView itemCounter = new TextView(null);
        itemCounter.setText("12331");
        itemCounter.setTextColor(Color.WHITE);
        return -1;
    }

    /**
     * Despite formatting the current time three times, no timestamp is kept; the method returns
     * null.
     */
    public Object createTimestamp() {
        TextView rowSketch = new TextView(null);
        rowSketch.setText("12331");
        rowSketch.setTextColor(Color.WHITE);
        TextView rowHint = new TextView(null);
        rowHint.setText("12331");
        rowHint.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView rowTitle = new TextView(null);
        rowTitle.setText("12331");
        rowTitle.setTextColor(Color.WHITE);
        new SimpleDateFormat().format(new Date());
        return null;
    }

}
