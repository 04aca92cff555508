/*
 * The answer for one requested permission. showPermission is shouldShowRequestPermissionRationale
 * read after the answer: true when the user refused but may be asked again.
 */
package com.meituan.android.bus.external.web.permission;

public class PermissionInfo {
    public final String name;
    public final boolean granted;
    public final boolean showPermission;

    public PermissionInfo(String name, boolean granted, boolean showPermission) {
        this.name = name;
        this.granted = granted;
        this.showPermission = showPermission;
    }
}
