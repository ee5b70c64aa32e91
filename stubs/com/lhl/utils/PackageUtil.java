// Stand-in for the com.lhl utilities (not served).
package com.lhl.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class PackageUtil {
    public static String versionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
