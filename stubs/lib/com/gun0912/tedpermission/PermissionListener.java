package com.gun0912.tedpermission;

/*
 * Stand-in for TedPermission 2.x (no registry serves it): what the permission request reports.
 */

import java.util.List;

public interface PermissionListener {
    void onPermissionGranted();

    void onPermissionDenied(List<String> deniedPermissions);
}
