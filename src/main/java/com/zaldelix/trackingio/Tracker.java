/*
 * A single eager instance reads the channel from the system property on every call, so a changed
 * property takes effect at once. setOaid only stores its value.
 */
package com.zaldelix.trackingio;

import android.content.Context;

/**
 * Attribution results. No attribution service is behind it: the channel is the system property
 * "tracker.channel", "organic" when it is not set.
 */
public class Tracker {
    private static final Tracker INSTANCE = new Tracker();
    private String oaid;

    public static Tracker getInstance() {
        return INSTANCE;
    }

    public String getChannel() {
        // With the property set to "x", this returns "x".
        return System.getProperty("tracker.channel", "organic");
    }

    /**
     * The channel the install was bought through; the attribution channel itself here.
     */
    public String getPutChannel() {
        return getChannel();
    }

    /**
     * Nothing to ask: the channel is already known.
     */
    public void requestAscribe(Context context) {
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }
}
