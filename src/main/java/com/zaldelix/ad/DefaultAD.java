/*
 * Implements IAdLoad with no network behind it. The constructor keeps nothing, and getSource names
 * it "default". Each load method calls onError synchronously, before it returns, so callers learn
 * of the missing fill at once. Subclasses can reuse these loads and change only the source name.
 */
package com.zaldelix.ad;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

/**
 * Loader with no ad network behind it: every load reports no fill through onError.
 */
public class DefaultAD implements IAdLoad {

    public DefaultAD(Context context, String appId, String appName) {
    }

    @Override
    public String getSource() {
        return "default";
    }

    @Override
    public void loadSplash(AdLoadListener listener, Activity activity, String id) {
        // The listener must be non-null here, unlike in loadBanner.
        listener.onError();
    }

    @Override
    public void loadBanner(AdLoadListener listener, ViewGroup container, String id, int width, int height, long delayClose) {
        // Banner loads get the caller's listener unwrapped, which may be null.
        if (listener != null) {
            listener.onError();
        }
    }

    @Override
    public void loadNative(AdLoadListener listener, Activity activity, String id, int width, int height) {
        listener.onError();
    }

    @Override
    public void loadInteraction(AdLoadListener listener, Activity activity, String id) {
        listener.onError();
    }

    @Override
    public void loadIncentive(AdLoadListener listener, Activity activity, String id) {
        listener.onError();
    }
}
