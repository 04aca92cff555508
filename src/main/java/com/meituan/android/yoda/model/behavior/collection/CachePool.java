/*
 * Fixed-capacity LIFO stack of reusable instances. acquire pops the most recently added one, or
 * returns null when the pool is empty. add pushes an instance only if it is non-null, not already
 * held (by identity) and there is room. recycle drops the array, and the next call rebuilds an
 * empty one of the same capacity.
 */
package com.meituan.android.yoda.model.behavior.collection;

import com.meituan.android.yoda.interfaces.IFinalizer;

/**
 * 缓存池，应尽量把实例个数控制在合理范围内，不要设置过大
 */
public class CachePool<T> implements IFinalizer {

    private int mMaxPoolSize = 4;
    /**
     * Index of the top element; -1 means the pool is empty.
     */
    private int mPoolCursor = -1;
    private Object[] mPool;

    public CachePool(int capacity) {
        // A non-positive capacity gives an empty array, so add always returns false and acquire
        // always returns null.
        mMaxPoolSize = capacity <= 0 ? 0 : capacity;
        mPool = new Object[mMaxPoolSize];
    }

    private void ensureNonNull() {
        if (mPool == null) {
            mPool = new Object[mMaxPoolSize];
            mPoolCursor = -1;
        }
    }

    private boolean isInPool(T instance) {
        ensureNonNull();
        for (int i = 0; i <= mPoolCursor; i++) {
            if (mPool[i] == instance) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    public T acquire() {
        ensureNonNull();
        if (mPoolCursor >= 0) {
            final Object instance = mPool[mPoolCursor];
            // Clears the slot so the pool keeps no reference to an instance it has handed out.
            mPool[mPoolCursor] = null;
            mPoolCursor--;
            return (T) instance;
        }
        return null;
    }

    public boolean add(T instance) {
        // Example with capacity 2 holding A and B: adding A again fails the identity check, and
        // adding C fails because the cursor already sits at index 1.
        if (instance != null && !isInPool(instance)) {
            ensureNonNull();
            if (mPoolCursor < mPool.length - 1) {
                mPoolCursor++;
                mPool[mPoolCursor] = instance;
                return true;
            }
        }
        return false;
    }

    @Override
    public void recycle() {
        mPool = null;
        mPoolCursor = -1;
    }
}
