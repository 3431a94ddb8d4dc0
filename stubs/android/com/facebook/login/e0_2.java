/*
 * Stand-in for the Facebook SDK (sign-in service, a plain stand-in): LoginManager. No Facebook
 * session can be had here, so a started login ends at once as cancelled: the callback registered
 * through z_2 is told onCancel().
 */
package com.facebook.login;

import com.facebook.FacebookCallback;

public final class e0_2 {
    public static final b0_2 i = new b0_2();
    public static final String k = "LoginManager";

    FacebookCallback callback;

    /** Logs out: no session is kept. */
    public void d() {
        callback = null;
    }

    public LoginClient.Request a(Object configuration) {
        return new LoginClient.Request(configuration);
    }

    public void g(Object activityStarter, LoginClient.Request request) {
        FacebookCallback current = callback;
        if (current != null) {
            current.onCancel();
        }
    }
}
