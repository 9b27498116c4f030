/*
 * Small replacement, written for this project, of com.hjq.permissions.OnPermissionCallback from the
 * XXPermissions library (which cannot be had). Only the members the app calls.
 */
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /**
     * @param permissions the permissions that were granted
     * @param allGranted  true when every requested permission was granted
     */
    void onGranted(List<String> permissions, boolean allGranted);

    /**
     * @param permissions    the permissions that were refused
     * @param doNotAskAgain  true when the system will not ask again for one of them
     */
    void onDenied(List<String> permissions, boolean doNotAskAgain);
}
