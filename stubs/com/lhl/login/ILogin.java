// Stand-in for the com.lhl sign-in module (not served): sign-in services are not rebuilt, so every login
// reports failure.
package com.lhl.login;

import android.app.Activity;

import com.lhl.listener.LoginListener;

public interface ILogin {
    void login();

    class Builder {
        private LoginListener listener;

        public Builder setActivity(Activity activity) {
            return this;
        }

        public Builder setType(int type) {
            return this;
        }

        public Builder setListener(LoginListener listener) {
            this.listener = listener;
            return this;
        }

        public ILogin build() {
            return () -> {
                if (listener != null) {
                    listener.onLoginFailure();
                }
            };
        }
    }
}
