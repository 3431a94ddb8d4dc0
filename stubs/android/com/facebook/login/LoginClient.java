/* Stand-in for the Facebook SDK (sign-in service, a plain stand-in): LoginClient and its request. */
package com.facebook.login;

public final class LoginClient {
    public static final class Request {
        public final Object configuration;

        Request(Object configuration) {
            this.configuration = configuration;
        }
    }
}
