// Stand-in for the com.lhl WeChat helper (not served): the WeChat SDK is not part of this build, so there is nothing to
// set up.
package com.lhl.utils;

import android.content.Context;

public class WeiXinUtil {
    public static void init(Context context, String appId) {
    }
}
