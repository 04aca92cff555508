/*
 * Sorts each touch stream into slides or clicks and hands them to DataKeeper, using static state
 * shared across calls. set must receive a gesture's events in order: down starts a new list and
 * looks up the consuming view, moves are added at randomized intervals, and up either sends the
 * whole list as a slide or records a click on the consumer. recycle clears the list, consumer and
 * throttle time.
 */
package com.meituan.android.yoda.model.behavior.tool;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.meituan.android.yoda.model.behavior.Printer;
import com.meituan.android.yoda.model.behavior.collection.DataKeeper;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class TouchEventDispatcher {

    private static final String TAG = "TouchEventDispatcher";
    /**
     * Stores copies of the MotionEvent objects passed in.
     */
    private static List<MotionEvent> mCurrentList = new ArrayList<>(128);

    /**
     * The view found at ACTION_DOWN; it is used and then reset at ACTION_UP.
     */
    private static View mCurrentConsumer;
    private static SlideEventIdentifier slideEventIdentifier;
    /**
     * 0 means no move has been collected yet, so the next move is always accepted.
     */
    private static long lastCollectionTimeStamp = 0;

    private static Random mRandom = new Random();

    private static void clearEvent() {
        mCurrentList.clear();
    }

    private static void fireEvent() {
        if (mCurrentList.size() > 0) {
            DataKeeper.getSingleInstance().recordTouchEvent(mCurrentList);
            // The list is reused, so DataKeeper sees its contents only during recordTouchEvent.
            mCurrentList.clear();
        }
    }

    private static long generateVariableTimeSpace() {
        // nextInt(10) gives 0 to 9, so the minimum gap between collected moves is 10 to 19 ms,
        // picked again on every check.
        return mRandom.nextInt(10) + 10;
    }

    private static void init(Context context) {
        if (null == slideEventIdentifier) {
            // Created lazily on the first set call and kept across recycle.
            slideEventIdentifier = new SlideEventIdentifier(context.getApplicationContext());
        }
    }

    public static void recycle() {
        mCurrentList.clear();
        mCurrentConsumer = null;
        lastCollectionTimeStamp = 0;
    }

    public static void set(View view, MotionEvent event, boolean collectClickEvent) {
        init(view.getContext());
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            clearEvent();
            slideEventIdentifier.setTouchEvent(event);
            mCurrentList.add(MotionEvent.obtain(event));
            // When clicks aren't collected, the reflective consumer lookup is skipped and
            // mCurrentConsumer stays null from the previous up.
            if (!collectClickEvent) {
                return;
            }
            mCurrentConsumer = ConsumerFinder.findTargetView(view);
        } else {
            if (event.getAction() == MotionEvent.ACTION_MOVE) {
                // Skipped moves still reach neither the list nor the slide identifier, which only
                // needs the down and up positions.
                if (!shouldCollectEvent()) {
                    Printer.printNonCollection();
                    return;
                }
                slideEventIdentifier.setTouchEvent(event);
                mCurrentList.add(MotionEvent.obtain(event));
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                slideEventIdentifier.setTouchEvent(event);
                boolean slide = false;
                // A slide keeps the down, the collected moves and the up, and sends them together;
                // a click throws the list away and records only the up event with its consumer.
                if (slideEventIdentifier.isSlideEvent()) {
                    mCurrentList.add(MotionEvent.obtain(event));
                    fireEvent();
                    slide = true;
                } else {
                    clearEvent();
                    DataKeeper.getSingleInstance().recordClickEvent(mCurrentConsumer, event);
                }

                if (slide) {
                    Printer.printSlide(mCurrentConsumer);
                } else {
                    Printer.printClick(mCurrentConsumer, event);
                }
                mCurrentConsumer = null;

            }
        }
    }

    private static boolean shouldCollectEvent() {
        long currentTimeStamp = System.currentTimeMillis();
        // For example, last kept at 1000 ms, now 1015 ms and a random gap of 17: 15 is at most 17,
        // so the move is dropped and the timestamp stays at 1000.
        if (lastCollectionTimeStamp > 0) {
            long delta = (currentTimeStamp - lastCollectionTimeStamp);
            if (delta <= generateVariableTimeSpace()) {
                return false;
            }
        }
        lastCollectionTimeStamp = currentTimeStamp;
        return true;
    }

}
