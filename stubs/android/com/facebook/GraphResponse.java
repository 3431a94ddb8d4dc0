package com.facebook;

/* Stand-in for the Facebook SDK (sign-in service, a plain stand-in): a Graph API response; its error, if any. */
public final class GraphResponse {
    private final FacebookException error;

    public GraphResponse(FacebookException error) {
        this.error = error;
    }

    public FacebookException getError() {
        return error;
    }
}
