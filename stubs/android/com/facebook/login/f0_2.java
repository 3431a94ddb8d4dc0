/* Stand-in for the Facebook SDK (sign-in service, a plain stand-in): LoginResult; a is its token. */
package com.facebook.login;

import com.facebook.AccessToken;

public final class f0_2 {
    public final AccessToken a;

    public f0_2(AccessToken token) {
        this.a = token;
    }
}
