/*
 * getInstance builds the object lazily under the class lock and returns that same instance
 * afterwards. The trust manager and the socket factory it exposes come from one SSLContext, so a
 * client given both uses a matching pair.
 */
package com.galtavik.happy.module.api.protocol;

import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * TLS for both API clients: one SSL context that trusts the CAs of the platform's key store,
 * built once.
 */
public final class CAKeyStoreSingleton {
    private static CAKeyStoreSingleton instance;

    private final X509TrustManager trustManager;
    private final SSLSocketFactory sslSocketFactory;

    private CAKeyStoreSingleton() throws NoSuchAlgorithmException, KeyStoreException, KeyManagementException {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // A null KeyStore makes the factory load the platform's default CA store.
        factory.init((KeyStore) null);
        // The first trust manager is taken and cast, so the default algorithm must yield an
        // X509TrustManager in that slot.
        trustManager = (X509TrustManager) factory.getTrustManagers()[0];
        SSLContext context = SSLContext.getInstance("TLS");
        // No key managers are passed, so no client certificate is offered. A null SecureRandom
        // lets the provider pick its default.
        context.init(null, new TrustManager[]{trustManager}, null);
        sslSocketFactory = context.getSocketFactory();
    }

    public static synchronized CAKeyStoreSingleton getInstance()
            throws NoSuchAlgorithmException, KeyStoreException, KeyManagementException {
        // If construction throws, instance stays null and the exception reaches the caller, so the
        // next call tries again.
        if (instance == null) {
            instance = new CAKeyStoreSingleton();
        }
        return instance;
    }

    public SSLSocketFactory getSSLSocketFactory() {
        return sslSocketFactory;
    }

    public X509TrustManager getTrustManager() {
        return trustManager;
    }
}
