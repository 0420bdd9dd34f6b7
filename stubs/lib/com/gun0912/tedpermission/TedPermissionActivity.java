package com.gun0912.tedpermission;

/*
 * Stand-in for TedPermission 2.x: the invisible activity that asks Android for the permissions and hands the answer
 * back to the request that started it.
 */

import android.app.Activity;
import android.os.Bundle;

public class TedPermissionActivity extends Activity {
    static final String EXTRA_PERMISSIONS = "permissions";
    static TedPermission.Builder pending;
    private static final int REQUEST = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestPermissions(getIntent().getStringArrayExtra(EXTRA_PERMISSIONS), REQUEST);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        TedPermission.Builder request = pending;
        pending = null;
        if (request != null) request.onResult(permissions, grantResults);
        finish();
    }
}
