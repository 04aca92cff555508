/*
 * Receives the outcome of PermissionApply.applyPermission: one PermissionInfo per requested name,
 * in the order asked, on the main thread.
 */
package com.meituan.android.bus.external.web.permission;

import java.util.List;

public interface PermissionCallBack {
    void onRequestPermissionsResult(List<PermissionInfo> permissions);
}
