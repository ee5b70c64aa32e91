/*
 * Receives a sign-in outcome: a Login on success, a message on failure.
 */
package com.jalrabex.task;

import com.jalrabex.task.api.models.Login;

public interface LoginCallback {
    void onLoginSuccess(Login login);

    void onLoginError(String message);
}
