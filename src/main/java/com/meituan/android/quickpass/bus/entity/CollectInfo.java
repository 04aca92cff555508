/*
 * Holds a list of Boolean flags in the field collect.
 */
package com.meituan.android.quickpass.bus.entity;

import java.util.List;

public class CollectInfo {
    public List<Boolean> collect;
}
