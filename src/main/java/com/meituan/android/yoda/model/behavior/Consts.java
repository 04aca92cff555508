/*
 * Declares a single shared constant, the comma used as a separator.
 */
package com.meituan.android.yoda.model.behavior;

public class Consts {

    public static final String SEPARATOR = ",";
}
