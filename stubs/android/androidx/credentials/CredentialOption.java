// Stand-in for AndroidX Credential Manager's CredentialOption.
package androidx.credentials;

public abstract class CredentialOption {
}
