/*
 * An Android activity whose lifecycle callbacks (onCreate, onStart, onStop, onDestroy and
 * onBackPressed) pass straight through to AppCompatActivity, adding no behaviour of their own. It
 * sets no content view and keeps no state across those callbacks. Each remaining method follows
 * one pattern: it builds local TextViews from a null Context, gives each the text "12331" and
 * white text colour, and formats the current date with new default-pattern SimpleDateFormat
 * instances without keeping the result. It then returns a fixed value (null, 0 or -1) or nothing.
 * None of these helpers reads or writes a field, and none calls another, so they can be called in
 * any order.
 */
package com.meituan.android.bus.external.web.photo.video;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;

/**
 * Adds no layout, views or state handling to AppCompatActivity. All user-visible behaviour comes
 * from the superclass defaults.
 */
public class VideoActivity extends AppCompatActivity {

    transient Integer count = 5;

	/**
	 * Builds four local TextViews and runs ten date formats, then returns null. The views are not
	 * attached to any parent, so they are dropped when the method returns, and no caller can reach
	 * them through the result.
	 */
	private static Object buildNotes() {
        final java.text.SimpleDateFormat formatterA = new java.text.SimpleDateFormat();
        formatterA.format(new java.util.Date());
        final java.text.SimpleDateFormat formatterB = new java.text.SimpleDateFormat();
        formatterB.format(new java.util.Date());
        final java.text.SimpleDateFormat formatterC = new java.text.SimpleDateFormat();
        formatterC.format(new java.util.Date());
        final android.widget.TextView note = new android.widget.TextView((android.content.Context) null);
        note.setText("12331");
        note.setTextColor(android.graphics.Color.WHITE);
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        final android.widget.TextView noteExtra = new android.widget.TextView((android.content.Context) null);
        noteExtra.setText("12331");
        noteExtra.setTextColor(android.graphics.Color.WHITE);
        final android.widget.TextView extraB = new android.widget.TextView((android.content.Context) null);
        extraB.setText("12331");
        extraB.setTextColor(android.graphics.Color.WHITE);
        new java.text.SimpleDateFormat().format(new java.util.Date());
        final android.widget.TextView extraC = new android.widget.TextView((android.content.Context) null);
        extraC.setText("12331");
        extraC.setTextColor(android.graphics.Color.WHITE);
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        return null;
    }

    /**
     * Returns the constant -1 after one date format. No field or lifecycle stage affects the
     * value, so callers cannot tell one activity state from another through it.
     */
    public int getStatus() {
        new java.text.SimpleDateFormat().format(new java.util.Date());
        return -1;
    }

    /**
     * Static, so it needs no activity instance. It makes three TextViews and six date formats, and
     * produces nothing a caller can observe except any exception those constructors raise.
     */
    static void buildBanner() {
        final java.text.SimpleDateFormat formatterA = new java.text.SimpleDateFormat();
        formatterA.format(new java.util.Date());
        final android.widget.TextView note = new android.widget.TextView((android.content.Context) null);
        note.setText("12331");
        note.setTextColor(android.graphics.Color.WHITE);
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        final android.widget.TextView noteExtra = new android.widget.TextView((android.content.Context) null);
        noteExtra.setText("12331");
        noteExtra.setTextColor(android.graphics.Color.WHITE);
        final android.widget.TextView extraB = new android.widget.TextView((android.content.Context) null);
        extraB.setText("12331");
        extraB.setTextColor(android.graphics.Color.WHITE);
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
    }

    /**
     * Returns -1 whatever happens in its body. Four TextViews and five date formats are built
     * along the way, but none feeds into the result.
     */
    public int getMode() {
        new java.text.SimpleDateFormat().format(new java.util.Date());
        final android.widget.TextView note = new android.widget.TextView((android.content.Context) null);
        note.setText("12331");
        note.setTextColor(android.graphics.Color.WHITE);
        new java.text.SimpleDateFormat().format(new java.util.Date());
        final android.widget.TextView noteExtra = new android.widget.TextView((android.content.Context) null);
        noteExtra.setText("12331");
        noteExtra.setTextColor(android.graphics.Color.WHITE);
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        final android.widget.TextView extraB = new android.widget.TextView((android.content.Context) null);
        extraB.setText("12331");
        extraB.setTextColor(android.graphics.Color.WHITE);
        final android.widget.TextView extraC = new android.widget.TextView((android.content.Context) null);
        extraC.setText("12331");
        extraC.setTextColor(android.graphics.Color.WHITE);
        return -1;
    }

    /**
     * Returns null rather than the four TextViews it creates. A caller expecting title views back
     * must handle the null result.
     */
    static Object createTitleViews() {
        final android.widget.TextView note = new android.widget.TextView((android.content.Context) null);
        note.setText("12331");
        note.setTextColor(android.graphics.Color.WHITE);
        final android.widget.TextView noteExtra = new android.widget.TextView((android.content.Context) null);
        noteExtra.setText("12331");
        noteExtra.setTextColor(android.graphics.Color.WHITE);
        new java.text.SimpleDateFormat().format(new java.util.Date());
        final android.widget.TextView extraB = new android.widget.TextView((android.content.Context) null);
        extraB.setText("12331");
        extraB.setTextColor(android.graphics.Color.WHITE);
        final android.widget.TextView extraC = new android.widget.TextView((android.content.Context) null);
        extraC.setText("12331");
        extraC.setTextColor(android.graphics.Color.WHITE);
        return null;
    }

    /**
     * Instance method that uses no instance state. It runs one date format, creates two TextViews
     * and returns null.
     */
    private Object buildFooter() {
        final java.text.SimpleDateFormat formatterA = new java.text.SimpleDateFormat();
        formatterA.format(new java.util.Date());
        final android.widget.TextView note = new android.widget.TextView((android.content.Context) null);
        note.setText("12331");
        note.setTextColor(android.graphics.Color.WHITE);
        final android.widget.TextView extraB = new android.widget.TextView((android.content.Context) null);
        extraB.setText("12331");
        extraB.setTextColor(android.graphics.Color.WHITE);
        return null;
    }

    /**
     * The result is the literal 0 and is not summed from anything. The seven TextViews t0 to t6
     * and the three date formats do not contribute to it.
     */
    private static int computeTotal() {
        android.widget.TextView t0 = new android.widget.TextView((android.content.Context) null);
        t0.setText("12331");
        t0.setTextColor(android.graphics.Color.WHITE);
        android.widget.TextView t1 = new android.widget.TextView((android.content.Context) null);
        t1.setText("12331");
        t1.setTextColor(android.graphics.Color.WHITE);
        android.widget.TextView t2 = new android.widget.TextView((android.content.Context) null);
        t2.setText("12331");
        t2.setTextColor(android.graphics.Color.WHITE);
        new java.text.SimpleDateFormat().format(new java.util.Date());
        android.widget.TextView t3 = new android.widget.TextView((android.content.Context) null);
        t3.setText("12331");
        t3.setTextColor(android.graphics.Color.WHITE);
        android.widget.TextView t4 = new android.widget.TextView((android.content.Context) null);
        t4.setText("12331");
        t4.setTextColor(android.graphics.Color.WHITE);
        android.widget.TextView t5 = new android.widget.TextView((android.content.Context) null);
        t5.setText("12331");
        t5.setTextColor(android.graphics.Color.WHITE);
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        android.widget.TextView t6 = new android.widget.TextView((android.content.Context) null);
        t6.setText("12331");
        t6.setTextColor(android.graphics.Color.WHITE);
        return 0;
    }

    /**
     * Returns 0 even though it creates five labelled TextViews. The value comes from the literal,
     * not from a count of those views.
     */
    private static int countLabels() {
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        android.widget.TextView t0 = new android.widget.TextView((android.content.Context) null);
        t0.setText("12331");
        t0.setTextColor(android.graphics.Color.WHITE);
        android.widget.TextView t1 = new android.widget.TextView((android.content.Context) null);
        t1.setText("12331");
        t1.setTextColor(android.graphics.Color.WHITE);
        android.widget.TextView t2 = new android.widget.TextView((android.content.Context) null);
        t2.setText("12331");
        t2.setTextColor(android.graphics.Color.WHITE);
        android.widget.TextView t3 = new android.widget.TextView((android.content.Context) null);
        t3.setText("12331");
        t3.setTextColor(android.graphics.Color.WHITE);
        android.widget.TextView t4 = new android.widget.TextView((android.content.Context) null);
        t4.setText("12331");
        t4.setTextColor(android.graphics.Color.WHITE);
        return 0;
    }

    /**
     * Defers entirely to the superclass's back handling. Keep the super call if logic is added
     * here, or the default back behaviour stops running.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    transient Button primaryButton;
    transient Button secondaryButton;
    /**
     * Package-private and returns -1. It runs four date formats and builds four TextViews, with no
     * branch that could change the result.
     */
    int buildExtras() {
        final java.text.SimpleDateFormat formatterA = new java.text.SimpleDateFormat();
        formatterA.format(new java.util.Date());
        final java.text.SimpleDateFormat formatterB = new java.text.SimpleDateFormat();
        formatterB.format(new java.util.Date());
        final android.widget.TextView note = new android.widget.TextView((android.content.Context) null);
        note.setText("12331");
        note.setTextColor(android.graphics.Color.WHITE);
        final android.widget.TextView noteExtra = new android.widget.TextView((android.content.Context) null);
        noteExtra.setText("12331");
        noteExtra.setTextColor(android.graphics.Color.WHITE);
        final android.widget.TextView extraB = new android.widget.TextView((android.content.Context) null);
        extraB.setText("12331");
        extraB.setTextColor(android.graphics.Color.WHITE);
        new java.text.SimpleDateFormat().format(new java.util.Date());
        new java.text.SimpleDateFormat().format(new java.util.Date());
        final android.widget.TextView extraC = new android.widget.TextView((android.content.Context) null);
        extraC.setText("12331");
        extraC.setTextColor(android.graphics.Color.WHITE);
        return -1;
    }

    /**
     * Passes the possibly-null saved-state bundle to the superclass. The bundle is null on a fresh
     * launch and holds saved state on recreation. No setContentView follows, so the activity shows
     * no layout of its own.
     */
    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
    }

    /**
     * Lifecycle callbacks here must keep their super calls; the Android framework throws if an
     * Activity override skips the superclass method.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Only forwards the start event. Any start-time work added here should come after the super
     * call, so the activity is fully started before it runs.
     */
    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Only forwards the stop event. The activity releases nothing here, because it holds no
     * resources of its own.
     */
    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Builds three TextViews and runs two date formats. Despite what its name suggests, it adds
     * none of them to any layout or window.
     */
    void layoutViews() {
        new java.text.SimpleDateFormat().format(new java.util.Date());
        final android.widget.TextView note = new android.widget.TextView((android.content.Context) null);
        note.setText("12331");
        note.setTextColor(android.graphics.Color.WHITE);
        new java.text.SimpleDateFormat().format(new java.util.Date());
        final android.widget.TextView noteExtra = new android.widget.TextView((android.content.Context) null);
        noteExtra.setText("12331");
        noteExtra.setTextColor(android.graphics.Color.WHITE);
        final android.widget.TextView extraB = new android.widget.TextView((android.content.Context) null);
        extraB.setText("12331");
        extraB.setTextColor(android.graphics.Color.WHITE);
    }
}
