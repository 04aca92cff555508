/*
 * Holds one click (position, tag name and id) in objects reused through a static pool. obtain
 * fills a pooled or new instance, recycle clears it and returns it to the pool, and toString
 * prints the four values as a tuple. Once recycled, an entry may come back from obtain with
 * different values, so callers drop their reference.
 */
package com.meituan.android.yoda.model.behavior.entry;

import com.meituan.android.yoda.interfaces.IFinalizer;
import com.meituan.android.yoda.model.behavior.collection.CachePool;

public class ClickEntry implements IFinalizer
{

    private float x, y;
    private String tagName;
    private int id;
    private StringBuilder mString = new StringBuilder();
    private static CachePool<ClickEntry> sClickEntryPool = new CachePool<>(15);

    private ClickEntry(float x, float y, String tagName, int id) {
        this.x = x;
        this.y = y;
        this.tagName = tagName;
        this.id = id;
    }

    public static void clearCache(){
        sClickEntryPool.recycle();
    }

    public static ClickEntry obtain(float x, float y, String tagName, int id) {
        ClickEntry clickEntry = sClickEntryPool.acquire();
        if (clickEntry == null) {
            clickEntry = new ClickEntry(x, y, tagName, id);
        } else {
            clickEntry.x = x;
            clickEntry.y = y;
            clickEntry.tagName = tagName;
            clickEntry.id = id;
        }
        return clickEntry;
    }

    @Override
    public void recycle() {
        x = 0;
        y = 0;
        // Clearing tagName keeps a pooled entry from holding on to the string while idle.
        tagName = null;
        id = 0;
        mString.delete(0, mString.length());
        sClickEntryPool.add(this);
    }

    @Override
    public String toString() {
        mString.delete(0, mString.length());
        // A null tagName is appended as the text null; x=12.0, y=40.5, tag Button, id 7 gives
        // (12.0,40.5,Button,7).
        mString.append("(").append(x).append(",");
        mString.append(y).append(",");
        mString.append(tagName).append(",");
        mString.append(id).append(")");
        return mString.toString();
    }
}
