/*
 * Declares a public class with no fields or methods.
 */
package com.meituan.android.yoda.model.behavior.tool;

public class SystemProperty {

}
