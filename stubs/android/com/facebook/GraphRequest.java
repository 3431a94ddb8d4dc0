package com.facebook;

import android.os.Bundle;

import org.json.JSONObject;

/*
 * Stand-in for the Facebook SDK (sign-in service, a plain stand-in): the Graph "me" request. No
 * Facebook server can be reached here, so an executed request answers its callback with no profile
 * and an error.
 */
public final class GraphRequest {
    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    private final AccessToken accessToken;
    private final GraphJSONObjectCallback callback;
    private Bundle parameters = new Bundle();

    private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    public Bundle getParameters() {
        return parameters;
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    public void executeAsync() {
        if (callback != null) {
            callback.onCompleted(null, new GraphResponse(new FacebookException("no Graph API server")));
        }
    }
}
