// Stand-in for the GroMore ad network's loader (the SDK can't be had): it has no ads, so every
// load reports no fill through listener.onError(), as DefaultAD does.
package com.zaldelix.ad.gromore;

import android.content.Context;

import com.zaldelix.ad.DefaultAD;

/**
 * Inherits every load from DefaultAD and changes only the source name reported to callers.
 */
public class AdLoad extends DefaultAD {

    /**
     * DefaultAD's constructor ignores its arguments, so nothing is set up here.
     */
    public AdLoad(Context context, String appId, String appName) {
        super(context, appId, appName);
    }

    @Override
    public String getSource() {
        return "gromore";
    }
}
