/*
 * Setters return the builder for chaining and can be called in any order, but context must be set
 * before build or build throws NullPointerException.
 */
package com.zaldelix.controller.save;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Opens a named preferences file: build() is context.getSharedPreferences(name, mode).
 */
public class PreferencesBuilder {
    private Context context;
    /**
     * Defaults to 0, which is Context.MODE_PRIVATE.
     */
    private int mode;
    private String name;

    public PreferencesBuilder context(Context context) {
        this.context = context;
        return this;
    }

    public PreferencesBuilder mode(int mode) {
        this.mode = mode;
        return this;
    }

    public PreferencesBuilder name(String name) {
        this.name = name;
        return this;
    }

    /**
     * Kept only: plain shared preferences are the one storage there is.
     */
    public PreferencesBuilder type(int type) {
        return this;
    }

    public SharedPreferences build() {
        // Android caches preferences by name, so two builders with the same name share one object.
        return context.getSharedPreferences(name, mode);
    }
}
