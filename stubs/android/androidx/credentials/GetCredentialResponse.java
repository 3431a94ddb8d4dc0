// Stand-in for AndroidX Credential Manager's GetCredentialResponse.
package androidx.credentials;

/**
 * Wraps the credential a request returned.
 */
public final class GetCredentialResponse {
    private final Credential credential;

    public GetCredentialResponse(Credential credential) {
        this.credential = credential;
    }

    public Credential getCredential() {
        return credential;
    }
}
