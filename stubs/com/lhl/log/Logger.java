// Stand-in for the com.lhl log utility (not served): {0}-style patterns to the Android log.
package com.lhl.log;

import android.util.Log;

import java.text.MessageFormat;

public class Logger {
    public static void e(String tag, String pattern, Object... args) {
        Log.e(tag, MessageFormat.format(pattern, args));
    }
}
