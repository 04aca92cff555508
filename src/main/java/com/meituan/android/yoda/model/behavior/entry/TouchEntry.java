/*
 * Holds one touch point (x, y, finger count and a relative timestamp) in objects reused through a
 * static pool. obtain fills a pooled or new instance, recycle zeroes every field and returns it to
 * the pool, and toString prints a tuple. After recycle, the same object can be handed out again by
 * obtain, so it must not be kept.
 */
package com.meituan.android.yoda.model.behavior.entry;

import com.meituan.android.yoda.interfaces.IFinalizer;
import com.meituan.android.yoda.model.behavior.collection.CachePool;

public class TouchEntry implements IFinalizer {

    private float x, y;
    private int fingerCount;
    private long relativeTimeStamp = 0;
    private StringBuilder mString = new StringBuilder();
    private static CachePool<TouchEntry> sTouchEntryPool = new CachePool<>(60);

    private TouchEntry(float x, float y, int fingerCount, long relativeTimeStamp) {
        this.x = x;
        this.y = y;
        this.fingerCount = fingerCount;
        this.relativeTimeStamp = relativeTimeStamp;
    }

    public static void clearCache(){
        sTouchEntryPool.recycle();
    }

    public static TouchEntry obtain(float x, float y, int fingerCount, long relativeTimeStamp) {
        TouchEntry touchEntry = sTouchEntryPool.acquire();
        // A null from the pool means no spare instance, so a new one is built; otherwise every
        // field is replaced.
        if (touchEntry == null) {
            touchEntry = new TouchEntry(x, y, fingerCount, relativeTimeStamp);
        } else {
            touchEntry.x = x;
            touchEntry.y = y;
            touchEntry.fingerCount = fingerCount;
            touchEntry.relativeTimeStamp = relativeTimeStamp;
        }
        return touchEntry;
    }

    @Override
    public void recycle() {
        x = 0;
        y = 0;
        fingerCount = 0;
        relativeTimeStamp = 0;
        mString.delete(0, mString.length());
        sTouchEntryPool.add(this);
    }

    @Override
    public String toString() {
        // The shared builder is cleared first so earlier output isn't kept; x=10.0, y=20.0, two
        // fingers, time 45 gives (10.0,20.0,2,45).
        mString.delete(0, mString.length());
        mString.append("(").append(x).append(",");
        mString.append(y).append(",");
        mString.append(fingerCount).append(",");
        mString.append(relativeTimeStamp).append(")");
        return mString.toString();
    }
}
