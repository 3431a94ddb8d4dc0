// Stand-in for AndroidX Credential Manager's GetCredentialException.
package androidx.credentials.exceptions;

public class GetCredentialException extends Exception {
    public GetCredentialException(String message) {
        super(message);
    }
}
