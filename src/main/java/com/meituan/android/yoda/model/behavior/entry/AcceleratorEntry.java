/*
 * Holds one accelerometer sample (x, y, z and a relative timestamp) in objects reused through a
 * static pool. obtain takes a pooled instance or builds one, recycle zeroes it and puts it back,
 * and toString renders it as a bracketed tuple. An entry must not be used after recycle, because a
 * later obtain can hand out the same object with new values.
 */
package com.meituan.android.yoda.model.behavior.entry;

import com.meituan.android.yoda.interfaces.IFinalizer;
import com.meituan.android.yoda.model.behavior.collection.CachePool;


public class AcceleratorEntry implements IFinalizer
{

    private float x, y, z;
    private long relativeTimeStamp = 0;
    private StringBuilder mString = new StringBuilder();
    private static CachePool<AcceleratorEntry> sAcceleratorEntryPool = new CachePool<>(60);

    private AcceleratorEntry(float x, float y, float z, long relativeTimeStamp) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.relativeTimeStamp = relativeTimeStamp;
    }

    public static void clearCache(){
        sAcceleratorEntryPool.recycle();
    }

    public static AcceleratorEntry obtain(float x, float y, float z, long relativeTimeStamp) {
        AcceleratorEntry acceleratorEntry = sAcceleratorEntryPool.acquire();
        // A null from acquire means no pooled instance is available, so a new one is built;
        // otherwise all four fields are overwritten.
        if (acceleratorEntry == null) {
            acceleratorEntry = new AcceleratorEntry(x, y, z, relativeTimeStamp);
        } else {
            acceleratorEntry.x = x;
            acceleratorEntry.y = y;
            acceleratorEntry.z = z;
            acceleratorEntry.relativeTimeStamp = relativeTimeStamp;
        }
        return acceleratorEntry;
    }

    @Override
    public void recycle() {
        x = 0;
        y = 0;
        z = 0;
        relativeTimeStamp = 0;
        mString.delete(0, mString.length());
        sAcceleratorEntryPool.add(this);
    }

    @Override
    public String toString() {
        // The builder is shared across calls, so it is emptied first; x=0.5, y=9.8, z=-1.0, time
        // 120 gives (0.5,9.8,-1.0,120).
        mString.delete(0, mString.length());
        mString.append("(").append(x).append(",");
        mString.append(y).append(",");
        mString.append(z).append(",");
        mString.append(relativeTimeStamp).append(")");
        return mString.toString();
    }
}
