// Stand-in for the com.lhl utilities (not served).
package com.lhl.utils;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

public class PhoneUtil {
    public static String getAndroidID(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    // Apps can no longer read the IMEI (Android 10+), so there is none to report.
    public static String getIMEI(Context context) {
        return "";
    }

    public static String getSysVersion() {
        return Build.VERSION.RELEASE;
    }
}
