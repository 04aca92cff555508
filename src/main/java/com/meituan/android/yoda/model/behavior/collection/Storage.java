/*
 * Lock-guarded queue of collected entries that can be bounded and can merge entries. A bounded
 * queue drops its oldest entries before each append, and dropped or cleared entries that implement
 * IFinalizer are recycled. In combine mode, an entry that compares equal to a stored one is merged
 * into it and recycled instead of being stored. toStringArray turns the entries into strings and
 * can drain the queue in the same locked step.
 */
package com.meituan.android.yoda.model.behavior.collection;

import com.meituan.android.yoda.interfaces.IFinalizer;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 采集数据存储
 */
public class Storage<T> {

    public interface Combine<T> {

        /**
         * 合并数据
         */
        void combine(T t);
    }

    private final ReentrantReadWriteLock mLock = new ReentrantReadWriteLock();
    private LinkedList<T> mData;
    /**
     * -1 means unbounded; a positive value caps the number of stored entries.
     */
    private int mThreshold = -1;
    private boolean mCanCombine = false;

    public Storage() {
        this(-1, false);
    }

    public Storage(boolean canCombine) {
        this(-1, canCombine);
    }

    public Storage(int threshold) {
        this(threshold, false);
    }

    public Storage(int threshold, boolean canCombine) {
        mCanCombine = canCombine;
        mThreshold = threshold <= 0 ? -1 : threshold;
        mData = new LinkedList<T>() {

            private void ensureSize() {
                if (mThreshold != -1) {
                    // Example with threshold 15 and 15 stored items: one is removed, leaving 14,
                    // then the append makes 15 again, so the size never goes past the threshold.
                    while (size() >= mThreshold) {
                        removeFirst();
                    }
                }
            }

            @Override
            public void addLast(T t) {
                ensureSize();
                super.addLast(t);
            }

            @Override
            public void clear() {
                if (size() > 0) {
                    T first = get(0);
                    /**
                     * 如果容器中数据是可回收实例，则进行回收操作
                     */
                    if (first instanceof IFinalizer) {
                        for (T t : this) {
                            IFinalizer finalizer = (IFinalizer) t;
                            finalizer.recycle();
                        }
                    }
                }
                super.clear();
            }

            @Override
            public T removeFirst() {
                T t = super.removeFirst();
                // A dropped entry is recycled at once, so the reference returned here should not
                // be used again.
                if (t instanceof IFinalizer) {
                    ((IFinalizer) t).recycle();
                }
                return t;
            }
        };
    }

    private String[] toStringArray() {
        int i = 0;
        String[] strings = new String[mData.size()];
        for (T t : mData) {
            strings[i] = t.toString();
            i++;
        }
        return strings;
    }

    public void addLast(T t) {
        try {
            mLock.writeLock().lock();
            if (mCanCombine) {
                // Combine mode needs entries that implement both interfaces; any other entry makes
                // the append throw, and the finally block still releases the lock.
                if (!(t instanceof Comparable) || !(t instanceof Storage.Combine)) {
                    throw new RuntimeException("you must implement interface:Combine and Comparable");
                }
                for (T item : mData) {
                    // When compareTo reports equality, the stored item absorbs the new one and the
                    // new one is recycled, so the size stays the same.
                    Comparable<T> comparable = (Comparable<T>) t;
                    /**
                     * 相同类型数据进行合并
                     */
                    if (comparable.compareTo(item) == 0) {
                        ((Combine<T>) item).combine(t);
                        IFinalizer.RecycleHelper.recycleIfFinalizer(t);
                        return;
                    }
                }
            }
            // New or unmatched entries go through the overridden addLast, which applies the size
            // cap.
            mData.addLast(t);
        } finally {
            mLock.writeLock().unlock();
        }
    }

    public void recycle() {
        try {
            mLock.writeLock().lock();
            mData.clear();
        } finally {
            mLock.writeLock().unlock();
        }
    }

    public int size() {
        return mData.size();
    }

    /**
     * With clear false, a read lock lets several readers run at once; with true, the write lock
     * makes snapshot and clear one step, so no entry added in between is lost.
     */
    public String[] toStringArray(boolean clear) {
        if (!clear) {
            try {
                mLock.readLock().lock();
                return toStringArray();
            } finally {
                mLock.readLock().unlock();
            }
        }
        /**
         * 读写锁: 获取数据后清除
         */
        try {
            mLock.writeLock().lock();
            String[] strings = toStringArray();
            mData.clear();
            return strings;
        } finally {
            mLock.writeLock().unlock();
        }
    }
}
