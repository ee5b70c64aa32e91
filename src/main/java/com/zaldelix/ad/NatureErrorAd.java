/*
 * Keeps only an ad type string. A caller holds what looks like a loaded ad with source "nature",
 * and only when show is called does the listener hear that nothing can be shown.
 */
package com.zaldelix.ad;

/**
 * Fallback handed out as a success when every retry of a load failed and
 * AppSettings.isNatureErrorAdEnabled() is on. It has nothing to show, so show reports onError.
 */
public class NatureErrorAd implements Ad {
    private final String type;

    public NatureErrorAd(String type) {
        this.type = type;
    }

    @Override
    public void show(AdListener listener) {
        // A null listener is allowed, and show then does nothing.
        if (listener != null) {
            listener.onError();
        }
    }

    @Override
    public String getSource() {
        return "nature";
    }

    @Override
    public String getType() {
        return type;
    }
}
