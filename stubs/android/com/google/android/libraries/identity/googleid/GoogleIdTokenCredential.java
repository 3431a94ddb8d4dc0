// Stand-in for Google sign-in's GoogleIdTokenCredential: the account id and ID token carried in a
// CustomCredential's data.
package com.google.android.libraries.identity.googleid;

import android.os.Bundle;

import androidx.credentials.CustomCredential;

public final class GoogleIdTokenCredential extends CustomCredential {
    public static final String TYPE_GOOGLE_ID_TOKEN_CREDENTIAL = "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL";
    private final String id;
    private final String idToken;

    private GoogleIdTokenCredential(Bundle data) {
        super(TYPE_GOOGLE_ID_TOKEN_CREDENTIAL, data);
        this.id = data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID");
        this.idToken = data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN");
    }

    /**
     * Missing keys give null here; the library's createFrom throws GoogleIdTokenParsingException
     * instead.
     */
    public static GoogleIdTokenCredential createFrom(Bundle data) {
        return new GoogleIdTokenCredential(data);
    }

    public String getId() {
        return id;
    }

    public String getIdToken() {
        return idToken;
    }
}
