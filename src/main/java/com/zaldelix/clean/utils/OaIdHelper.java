/*
 * Delivers an id through the AppIdsUpdater callback, which getDeviceIds calls synchronously with
 * an empty string.
 */
package com.zaldelix.clean.utils;

import android.content.Context;

/**
 * Device-id stand-in: the OAID SDK (a device vendor service) is not part of this build, so no id is
 * found and the caller falls back to its own.
 */
public class OaIdHelper {
    public interface AppIdsUpdater {
        void onIdsValid(String ids);
    }

    private final AppIdsUpdater updater;

    /**
     * The context is not kept.
     */
    public OaIdHelper(AppIdsUpdater updater, Context context) {
        this.updater = updater;
    }

    public void getDeviceIds() {
        updater.onIdsValid("");
    }
}
