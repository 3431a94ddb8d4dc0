/* Stand-in for the Facebook SDK (sign-in service, a plain stand-in): the token of a signed-in user. */
package com.facebook;

public final class AccessToken {
    public final String token;
    public final String userId;

    public AccessToken(String token, String userId) {
        this.token = token;
        this.userId = userId;
    }

    public String getToken() {
        return token;
    }
}
