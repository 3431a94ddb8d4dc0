package com.facebook.login;

import com.facebook.AccessToken;

/* Stand-in for the Facebook SDK (sign-in service, a plain stand-in): LoginResult, the token of a finished login. */
public final class LoginResult {
    private final AccessToken accessToken;

    public LoginResult(AccessToken accessToken) {
        this.accessToken = accessToken;
    }

    public AccessToken getAccessToken() {
        return accessToken;
    }
}
