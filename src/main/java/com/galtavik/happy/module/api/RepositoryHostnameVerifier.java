/*
 * Plugs into TLS setup as a HostnameVerifier that forwards each host check to a repository's
 * static verifier, chosen by the index given at construction.
 */
package com.galtavik.happy.module.api;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

public final class RepositoryHostnameVerifier implements HostnameVerifier {
    public final int repoIndex;

    public RepositoryHostnameVerifier(int index) {
        this.repoIndex = index;
    }

    @Override
    public final boolean verify(String s, SSLSession sslSession) {
        // Index 0 selects ApiRepository; every other value, including negatives, selects
        // CCRepository.
        switch (repoIndex) {
            case 0:
                return ApiRepository.verifyHostname(s, sslSession);
            default:
                return CCRepository.verifyHostname(s, sslSession);
        }
    }
}
