/*
 * Holds static ad settings that the whole process shares, and works out the organic flag from the
 * tracker's channel on every call.
 */
package app.settings;

import com.zaldelix.trackingio.Tracker;

/**
 * Process-wide ad and channel settings.
 */
public class AppSettings {
    /**
     * Time a failing ad load keeps retrying, from its first request.
     */
    private static long maxRetryDuration = 30 * 1000;
    /**
     * Off unless something calls setNatureErrorAdEnabled(true).
     */
    private static boolean natureErrorAdEnabled = false;

    /**
     * Nature users are the organic installs, as attribution reports them.
     */
    public static boolean isNature() {
        // Compared ignoring case, so "Organic" also counts; a null channel gives false, because
        // equalsIgnoreCase on the literal returns false for null.
        return "organic".equalsIgnoreCase(Tracker.getInstance().getChannel());
    }

    /**
     * The default, 30 * 1000, is 30000; the setter replaces it for every later read.
     */
    public static long getMaxRetryDuration() {
        return maxRetryDuration;
    }

    public static void setMaxRetryDuration(long maxRetryDuration) {
        AppSettings.maxRetryDuration = maxRetryDuration;
    }

    /**
     * When on, a load that failed for good hands out a NatureErrorAd instead of onError.
     */
    public static boolean isNatureErrorAdEnabled() {
        return natureErrorAdEnabled;
    }

    public static void setNatureErrorAdEnabled(boolean natureErrorAdEnabled) {
        AppSettings.natureErrorAdEnabled = natureErrorAdEnabled;
    }
}
