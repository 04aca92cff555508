/*
 * Holds typed input text, an id and a relative timestamp in pooled objects that can also be merged
 * and ordered. obtain fills a pooled or new instance, combine appends another entry's text to this
 * one, compareTo orders entries by id, and recycle empties the text and sets the id to -1 before
 * pooling. toString prints the text and timestamp but not the id.
 */
package com.meituan.android.yoda.model.behavior.entry;

import android.support.annotation.NonNull;

import com.meituan.android.yoda.interfaces.IFinalizer;
import com.meituan.android.yoda.model.behavior.collection.CachePool;
import com.meituan.android.yoda.model.behavior.collection.Storage;

public class InputEntry implements IFinalizer, Storage.Combine<InputEntry>, Comparable<InputEntry> {

    private StringBuilder content = new StringBuilder();
    private int id;
    private long relativeTimeStamp = 0;
    private StringBuilder mString = new StringBuilder();
    private static CachePool<InputEntry> sInputEntryPool = new CachePool<>(15);

    private final static String TAG_NAME = "input";

    private InputEntry(CharSequence content, int id, long relativeTimeStamp) {
        // A null content becomes an empty builder, so content is never null and combine and
        // toString can append it directly.
        this.content = new StringBuilder(defenseNull(content));
        this.id = id;
        this.relativeTimeStamp = relativeTimeStamp;
    }

    public static void clearCache(){
        sInputEntryPool.recycle();
    }

    private CharSequence defenseNull(CharSequence charSequence) {
        if (charSequence == null) {
            charSequence = "";
        }
        return charSequence;
    }

    /**
     * The reuse path appends to content, which recycle emptied, giving the same result as a fresh
     * entry. Here a null content also goes through defenseNull.
     */
    public static InputEntry obtain(CharSequence content, int id, long relativeTimeStamp) {
        InputEntry inputEntry = sInputEntryPool.acquire();
        if (inputEntry == null) {
            inputEntry = new InputEntry(content, id, relativeTimeStamp);
        } else {
            inputEntry.content.append(inputEntry.defenseNull(content));
            inputEntry.id = id;
            inputEntry.relativeTimeStamp = relativeTimeStamp;
        }
        return inputEntry;
    }

    @Override
    public void combine(InputEntry inputEntry) {
        // Only the text is merged; this entry keeps its own id and timestamp. For example, "ab"
        // combined with "c" leaves "abc".
        content.append(inputEntry.content);
    }

    @Override
    public int compareTo(@NonNull InputEntry o) {
        // Any other entry whose id is -1 makes this one sort first; otherwise ids sort ascending.
        // For example, this.id=5 against id 3 gives 1, against 8 gives -1, and against -1 gives
        // -1.
        int compareResult = 1;
        if (-1 == o.id) {
            compareResult = -1;
        } else if (o.id == this.id) {
            compareResult = 0;
        } else {
            compareResult = o.id <= this.id ? 1 : -1;
        }
        return compareResult;
    }

    @Override
    public void recycle() {
        content.delete(0, content.length());
        // -1 marks a pooled entry; compareTo treats that id specially.
        id = -1;
        relativeTimeStamp = 0;
        mString.delete(0, mString.length());
        sInputEntryPool.add(this);
    }

    @Override
    public String toString() {
        mString.delete(0, mString.length());
        // With content "hi" and time 300 this gives (hi,input,300).
        mString.append("(").append(content).append(",");
        mString.append(TAG_NAME).append(",");
        mString.append(relativeTimeStamp).append(")");
        return mString.toString();
    }
}
