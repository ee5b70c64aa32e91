// Stand-in for the com.lhl sign-in module (not served): the sign-in outcome.
package com.lhl.listener;

import com.lhl.model.User;

public interface LoginListener {
    void onLoginSucceed(User user);

    void onLoginFailure();
}
