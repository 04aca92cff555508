/*
 * Wraps one boolean flag named notify, which is false by default.
 */
package com.meituan.android.quickpass.bus.entity;

public class Notify {
    public boolean notify;
}
