/*
 * A single eager instance answers attribute by calling back synchronously, before attribute
 * returns.
 */
package com.zaldelix.trackingio;

import android.content.Context;

import app.settings.AppConfig2;

/**
 * Attribution. No attribution service is behind it: the answer comes at once, code 0 with the
 * device id the app stored as its message.
 */
public class Attribution {
    private static final Attribution INSTANCE = new Attribution();

    public interface Callback {
        void onResult(int code, String message);
    }

    public static Attribution getInstance() {
        return INSTANCE;
    }

    public void attribute(Context context, Callback callback) {
        // The id is read from the AppConfig2 singleton that Application.onCreate loads.
        callback.onResult(0, AppConfig2.getInstance().getOaid());
    }
}
