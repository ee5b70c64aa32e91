/*
 * One shared instance comes from getInstance, and pages get their own through newInstance. Every
 * method only writes to the log, so nothing is sent or kept beyond the page title.
 */
package com.zaldelix.thinkinganalytics;

import android.content.Context;
import android.util.Log;

import java.util.Map;

/**
 * Analytics. No analytics service is behind it: every event goes to the Android log under the tag
 * "TabFragment".
 */
public class TabFragment {
    private static final String TAG = "TabFragment";
    private static final TabFragment INSTANCE = new TabFragment();
    private String title;

    public static TabFragment getInstance() {
        return INSTANCE;
    }

    /**
     * A page's own instance, named by setTitle.
     */
    public static TabFragment newInstance() {
        return new TabFragment();
    }

    public void setTitle(String title) {
        this.title = title;
        Log.i(TAG, "page " + title);
    }

    /**
     * Only the flags and the app id are logged; the context is unused.
     */
    public void init(Context context, boolean enable, boolean organic, int appId) {
        Log.i(TAG, "init app " + appId + " organic " + organic + " enabled " + enable);
    }

    public void event(String name) {
        Log.i(TAG, name);
    }

    /**
     * Map.toString formats the properties, so track("open", {page=home}, x) logs "open
     * {page=home}"; extra is not used.
     */
    public void track(String event, Map properties, Object extra) {
        Log.i(TAG, event + " " + properties);
    }

    public void logError(String event, Map properties, Object extra) {
        Log.e(TAG, event + " " + properties);
    }
}
