/* Stand-in for the Facebook SDK (sign-in service, a plain stand-in): FacebookException. */
package com.facebook;

public class FacebookException extends RuntimeException {
    public FacebookException(String message) {
        super(message);
    }
}
