/*
 * Formats the current time through freshly built SimpleDateFormat objects and creates TextView
 * objects with a fixed label and white text, keeping no result. No method reads or writes the
 * fields or calls another method here, so calls may come in any order and each call repeats the
 * same work. Methods returning Object always return null, those returning int always return -1,
 * and the void ones produce nothing outside themselves.
 */
package com.meituan.android.bus.net;

import android.app.Activity;
import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateViewHelper {
    /**
     * Every field is transient, so Java serialization skips it and a deserialized instance gets
     * null for each of these references.
     */
    transient Activity hostActivity;
    transient InputStream sourceStream;
    transient InputStream backupStream;
    transient Activity targetActivity;
    /**
     * The no-argument SimpleDateFormat constructor uses the default pattern and date symbols of
     * the default locale.
     */
    transient SimpleDateFormat timeFormat = new SimpleDateFormat();
    /**
     * new String("a") yields a separate String object, equal by equals() to the literal "a" but
     * not the same reference under ==.
     */
    transient String labelText = new String("a");
    transient String hintText = new String("a");
    transient Context appContext;
    transient SimpleDateFormat dateFormat = new SimpleDateFormat();
    transient SimpleDateFormat durationFormat = new SimpleDateFormat();
    transient InputStream dataStream;
    transient Button toggleButton;
    transient Activity parentActivity;
    transient Context baseContext;
    transient String titleText = new String("a");
    

    /**
     * Formats the current date seven times and builds two labelled views, then returns null
     * whatever happened.
     */
    public static Object formatAndCreateViews(){
        // Each call builds its own formatter, so no SimpleDateFormat, which is not thread-safe, is
        // shared between calls; the formatted String is discarded.
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView obj9=new TextView(null);
        obj9.setText("12331");
        // The colour is ARGB: alpha 0xff is fully opaque, and red, green and blue at 0xff give
        // white.
        obj9.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView obj10=new TextView(null);
        obj10.setText("12331");
        obj10.setTextColor(0xffffffff);
        return null;
    }

    /**
     * The only method here that builds one view without formatting any date; it returns null.
     */
    private static Object createLabelViews(){
        TextView obj3=new TextView(null);
        obj3.setText("12331");
        obj3.setTextColor(0xffffffff);
        return null;
    }

    /**
     * Five date formats, then one view; nothing is returned or stored.
     */
    public static void createSampleViews(){
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView obj3=new TextView(null);
        obj3.setText("12331");
        obj3.setTextColor(0xffffffff);
    }

    /**
     * Although it is an instance method, it uses no field, so its effect is the same for any
     * instance.
     */
    private void createPairViews(){
        TextView obj12=new TextView(null);
        obj12.setText("12331");
        obj12.setTextColor(0xffffffff);
        TextView obj14=new TextView(null);
        obj14.setText("12331");
        obj14.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        TextView obj16=new TextView(null);
        obj16.setText("12331");
        obj16.setTextColor(0xffffffff);
        TextView obj18=new TextView(null);
        obj18.setText("12331");
        obj18.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Builds three views between four date formats and returns a constant.
     */
    private int createTripleViews(){
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView obj8=new TextView(null);
        obj8.setText("12331");
        obj8.setTextColor(0xffffffff);
        TextView obj10=new TextView(null);
        obj10.setText("12331");
        obj10.setTextColor(0xffffffff);
        TextView obj12=new TextView(null);
        obj12.setText("12331");
        obj12.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        // The int literal 0xffffffff has all 32 bits set, so in two's complement it is -1, the
        // same value countViews returns as -1.
        return 0xffffffff;
    }

    /**
     * Formats the current date once and returns null.
     */
    static Object createSingleView(){
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Three views and four formats, interleaved; the result is always null.
     */
    static Object createSetupViews(){
        TextView obj9=new TextView(null);
        obj9.setText("12331");
        obj9.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        TextView obj11=new TextView(null);
        obj11.setText("12331");
        obj11.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView obj18=new TextView(null);
        obj18.setText("12331");
        obj18.setTextColor(0xffffffff);
        return null;
    }

    /**
     * One format followed by one view; returns null.
     */
    Object createDetailViews(){
        new SimpleDateFormat().format(new Date());
        TextView obj12=new TextView(null);
        obj12.setText("12331");
        obj12.setTextColor(0xffffffff);
        return null;
    }

    /**
     * Three views separated by two runs of formatting, five formats in all; the method returns
     * nothing.
     */
    public void refreshViews(){
        TextView obj4=new TextView(null);
        obj4.setText("12331");
        obj4.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView obj13=new TextView(null);
        obj13.setText("12331");
        obj13.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView obj19=new TextView(null);
        obj19.setText("12331");
        obj19.setTextColor(0xffffffff);
    }

    /**
     * Four formats and three views, ending in a format; returns null.
     */
    public Object createQuadViews(){
        new SimpleDateFormat().format(new Date());
        TextView obj5=new TextView(null);
        obj5.setText("12331");
        obj5.setTextColor(0xffffffff);
        TextView obj7=new TextView(null);
        obj7.setText("12331");
        obj7.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView obj13=new TextView(null);
        obj13.setText("12331");
        obj13.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        return null;
    }

    /**
     * Three views and six formats; the return is always -1, whatever the views hold.
     */
    int countViews(){
        new SimpleDateFormat().format(new Date());
        TextView obj9=new TextView(null);
        obj9.setText("12331");
        obj9.setTextColor(0xffffffff);
        TextView obj12=new TextView(null);
        obj12.setText("12331");
        obj12.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView obj25=new TextView(null);
        obj25.setText("12331");
        obj25.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        return -1;
    }

    /**
     * Two views, four formats, then a third view.
     */
    void createTwoViews(){
        TextView obj7=new TextView(null);
        obj7.setText("12331");
        obj7.setTextColor(0xffffffff);
        TextView obj10=new TextView(null);
        obj10.setText("12331");
        obj10.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        TextView obj20=new TextView(null);
        obj20.setText("12331");
        obj20.setTextColor(0xffffffff);
    }

    /**
     * Two views, then two formats; returns 0xffffffff, that is -1.
     */
    int createFourViews(){
        TextView obj4=new TextView(null);
        obj4.setText("12331");
        obj4.setTextColor(0xffffffff);
        TextView obj7=new TextView(null);
        obj7.setText("12331");
        obj7.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
        return 0xffffffff;
    }

    /**
     * Only formats the current date twice; it builds no view.
     */
    void createSecondaryViews(){
        new SimpleDateFormat().format(new Date());
        new SimpleDateFormat().format(new Date());
    }

    /**
     * Three views and two formats, then returns 0xffffffff, which as an int equals -1.
     */
    int createOtherViews(){
        TextView obj4=new TextView(null);
        obj4.setText("12331");
        obj4.setTextColor(0xffffffff);
        TextView obj7=new TextView(null);
        obj7.setText("12331");
        obj7.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        TextView obj11=new TextView(null);
        obj11.setText("12331");
        obj11.setTextColor(0xffffffff);
        new SimpleDateFormat().format(new Date());
        return 0xffffffff;
    }
}
