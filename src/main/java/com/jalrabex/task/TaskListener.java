/*
 * Callbacks that the task SDK calls on the app: loginIn must be implemented, and loadDialog may be
 * overridden.
 */
package com.jalrabex.task;

import android.app.Activity;
import android.app.Dialog;

/**
 * What the task SDK asks of the app.
 */
public interface TaskListener {
    /**
     * Signs the user in; the result goes to callback.
     */
    void loginIn(int type, LoginCallback callback);

    /**
     * The dialog shown while the SDK loads; by default a plain one.
     */
    default Dialog loadDialog(Activity activity) {
        return new Dialog(activity);
    }
}
