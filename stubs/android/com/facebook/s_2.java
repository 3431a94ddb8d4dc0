/* Stand-in for the Facebook SDK (sign-in service, a plain stand-in): FacebookException. */
package com.facebook;

public class s_2 extends RuntimeException {
    public s_2(String message) {
        super(message);
    }
}
