// Test double: AdLoadInvocationHandler looks this name up before the gromore stand-in, so in tests
// every loader is this one. Loads go to the gromore stand-in (no fill) unless a test sets fill.
package com.zaldelix.ad.pangle;

import android.app.Activity;
import android.content.Context;

import com.zaldelix.ad.Ad;
import com.zaldelix.ad.AdLoadListener;

/**
 * Only splash loads are intercepted here; every other load type is inherited unchanged from the
 * superclass, so setting fill has no effect on them.
 */
public class AdLoad extends com.zaldelix.ad.gromore.AdLoad {
    /**
     * Static, so a value set by one test stays in force for every later test in the same JVM until
     * something sets it back to null.
     */
    public static Ad fill;

    public AdLoad(Context context, String appId, String appName) {
        super(context, appId, appName);
    }

    @Override
    public void loadSplash(AdLoadListener listener, Activity activity, String id) {
        // With fill set, the listener succeeds at once on the calling thread and the superclass is
        // never asked to load.
        if (fill != null) {
            listener.onSuccess(fill);
        } else {
            super.loadSplash(listener, activity, id);
        }
    }
}
