/*
 * A View subclass that keeps View's default layout and measuring and draws one zero-size rectangle
 * after the standard drawing. Static and instance helpers build throwaway TextView labels and
 * formatted timestamps and return fixed values. They share no state with each other or with the
 * fields; each works only on objects it creates itself.
 */
package com.meituan.android.bus.external.web.location;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class CustomView extends View {

    transient Button primaryButton;
    transient Button secondaryButton;
    transient TextView infoView;
    transient Activity hostActivity;
    transient InputStream inputStream;
    transient Calendar calendar = Calendar.getInstance();
    transient Integer padding = 5;
    transient Integer spacing = 5;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();

    /**
     * The one-, two- and three-argument forms match the standard View constructors; the
     * two-argument form is the one layout inflation uses for a view declared in XML, and all three
     * only pass their arguments up.
     */
    public CustomView(Context context) {
        super(context);
    }

    public CustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Static; two labels and two format calls, with nothing returned or stored.
     */
    static void buildLabels() {
        TextView labelView1 = new TextView(null);
        labelView1.setText ( "12331" );
        labelView1.setTextColor ( -1 );
        SimpleDateFormat formatter = new SimpleDateFormat();
        formatter.format ( new Date() );
        TextView labelView2 = new TextView(null);
        labelView2.setText ( "12331" );
        labelView2.setTextColor ( -1 );
        formatter = new SimpleDateFormat();
        formatter.format ( new Date() );
    }

    /**
     * Empty body, so calling it changes no state.
     */
    public static void reset() {
    }

    /**
     * Always 0, independent of any measurement of the view.
     */
    public static int getDefaultWidth() {
        return 0;
    }

    /**
     * Six format calls and two labels, returning null rather than any view.
     */
    private static Object createEmptyState() {
        SimpleDateFormat formatter = new SimpleDateFormat();
        formatter.format ( new Date() );
        formatter = new SimpleDateFormat();
        formatter.format ( new Date() );
        TextView labelView1 = new TextView(null);
        labelView1.setText ( "12331" );
        labelView1.setTextColor ( -1 );
        formatter = new SimpleDateFormat();
        formatter.format ( new Date() );
        formatter = new SimpleDateFormat();
        formatter.format ( new Date() );
        formatter = new SimpleDateFormat();
        formatter.format ( new Date() );
        TextView labelView2 = new TextView(null);
        labelView2.setText ( "12331" );
        labelView2.setTextColor ( -1 );
        formatter = new SimpleDateFormat();
        formatter.format ( new Date() );
        return null;
    }

    /**
     * Static, so it sees no instance size; returns 0 after six format calls and two labels.
     */
    static int getDefaultHeight() {
        SimpleDateFormat formatter = new SimpleDateFormat();
        formatter.format ( new Date() );
        TextView labelView1 = new TextView(null);
        labelView1.setText ( "12331" );
        labelView1.setTextColor ( -1 );
        formatter = new SimpleDateFormat();
        formatter.format ( new Date() );
        formatter = new SimpleDateFormat();
        formatter.format ( new Date() );
        formatter = new SimpleDateFormat();
        formatter.format ( new Date() );
        formatter = new SimpleDateFormat();
        formatter.format ( new Date() );
        formatter = new SimpleDateFormat();
        formatter.format ( new Date() );
        TextView labelView2 = new TextView(null);
        labelView2.setText ( "12331" );
        labelView2.setTextColor ( -1 );
        return 0;
    }

    /**
     * Three format calls and one label; the result is null.
     */
    Object buildFooter() {
        SimpleDateFormat formatter = new SimpleDateFormat();
        formatter.format ( new Date() );
        formatter = new SimpleDateFormat();
        formatter.format ( new Date() );
        formatter = new SimpleDateFormat();
        formatter.format ( new Date() );
        TextView labelView1 = new TextView(null);
        labelView1.setText ( "12331" );
        labelView1.setTextColor ( -1 );
        return null;
    }

    /**
     * Two labels and one format call; it does not request a new layout pass for this view.
     */
    public void refreshLayout() {
        TextView labelView1 = new TextView(getContext());
        labelView1.setText ( "12331" );
        labelView1.setTextColor ( -1 );
        SimpleDateFormat formatter = new SimpleDateFormat();
        formatter.format ( new Date() );
        TextView labelView2 = new TextView(getContext());
        labelView2.setText ( "12331" );
        labelView2.setTextColor ( -1 );
    }

    /**
     * After the base View drawing, draws a rectangle of zero width and height at the origin,
     * with a default Paint.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw ( canvas );
        canvas.drawRect ( 0, 0, 0, 0, new Paint() );
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout ( changed, l, t, r, b );
    }

    /**
     * Defers to View.onMeasure, which sizes the view from its suggested minimum within the given
     * specs.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure ( widthMeasureSpec, heightMeasureSpec );
    }

    /**
     * One format call and one label; infoView is not updated.
     */
    public void refreshInfo() {
        SimpleDateFormat formatter = new SimpleDateFormat();
        formatter.format ( new Date() );
        TextView labelView1 = new TextView(getContext());
        labelView1.setText ( "12331" );
        labelView1.setTextColor ( -1 );
    }
}
