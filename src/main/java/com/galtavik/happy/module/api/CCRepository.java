package com.galtavik.happy.module.api;

import com.galtavik.happy.module.api.converter.ProtoConverterFactory;
import com.galtavik.happy.module.api.protocol.CAKeyStoreSingleton;

import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;

import ae.ComponentContainer;

import kj.TimeUtil;

import okhttp3.OkHttpClient;

import uk.ProtoConverterFactoryHolder;

public class CCRepository {
    private static CCApi CCApi;

    public static CCApi getCCApi() {
        if (CCApi == null) {
            synchronized (CCRepository.class) {
                if (CCApi == null) {
                    ComponentContainer builder = new ComponentContainer(15);
                    builder.initialize();
                    ProtoConverterFactoryHolder callAdapterFactory = new ProtoConverterFactoryHolder();
                    ((ArrayList) builder.callAdapterFactories).add(callAdapterFactory);
                    ProtoConverterFactory factory = ProtoConverterFactory.create(5.6481325225E06, 5.6481325225E06);
                    ArrayList converterFactories = (ArrayList) builder.converterFactories;
                    Objects.requireNonNull(factory, "factory == null");
                    converterFactories.add(factory);
                    OkHttpClient client = buildControlCenterClient();
                    Objects.requireNonNull(client, "client == null");
                    builder.client = client;
                    CCApi = (CCApi) builder.build().create(CCApi.class);
                }
            }
        }
        return CCApi;
    }

    private static OkHttpClient buildControlCenterClient() {
        try {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.l = new RepositoryHostnameVerifier(1);

            CAKeyStoreSingleton caKeyStore = CAKeyStoreSingleton.getInstance();
            SSLSocketFactory sslSocketFactory = caKeyStore.getSSLSocketFactory();
            builder.b(sslSocketFactory);
            builder.t = true;

            builder.u = TimeUtil.toMillis(30L, TimeUnit.SECONDS);
            builder.v = TimeUtil.toMillis(60L, TimeUnit.SECONDS);
            builder.w = TimeUtil.toMillis(60L, TimeUnit.SECONDS);
            return new OkHttpClient(builder);
        } catch (NoSuchAlgorithmException | KeyStoreException | KeyManagementException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static boolean verifyHostname(String hostname, SSLSession session) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }

    // Accepts every host name.
    private static boolean acceptAnyHostname(String hostname, SSLSession session) {
        return true;
    }
}
