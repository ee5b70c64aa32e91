// Stand-in for the com.lhl screen framework (not served): receives the permissions still denied (empty when all were granted).
package com.lhl.result.permission;

public interface PermissionCallback {
    void onPermissionResult(String[] deniedPermissions);
}
