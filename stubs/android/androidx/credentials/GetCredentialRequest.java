// Stand-in for AndroidX Credential Manager's GetCredentialRequest.
package androidx.credentials;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the options the Builder collected, in the order they were added.
 */
public final class GetCredentialRequest {
    public final List<CredentialOption> credentialOptions;

    GetCredentialRequest(List<CredentialOption> credentialOptions) {
        this.credentialOptions = credentialOptions;
    }

    public static final class Builder {
        private final ArrayList<CredentialOption> options = new ArrayList<>();

        public Builder addCredentialOption(CredentialOption option) {
            options.add(option);
            return this;
        }

        public GetCredentialRequest build() {
            return new GetCredentialRequest(options);
        }
    }
}
