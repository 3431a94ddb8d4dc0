/*
 * Lazily builds the single Retrofit CCApi used to fetch the API list, based at the
 * control_center_url string resource. It uses protobuf conversion, RxJava 2 adapters and an OkHttp
 * client with CAKeyStoreSingleton's TLS settings. Unlike ApiRepository's client, it adds no header
 * interceptor.
 */
package com.galtavik.happy.module.api;

import com.galtavik.happy.MiApp;
import com.galtavik.happy.module.api.converter.ProtoConverterFactory;
import com.galtavik.happy.module.api.protocol.CAKeyStoreSingleton;
import com.topu.livechat.R;

import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class CCRepository {
    /**
     * volatile makes the double-checked locking in getCCApi publish a fully built proxy to other
     * threads.
     */
    private static volatile CCApi CCApi;

    /**
     * Built once under the class lock. If the client cannot be built, requireNonNull throws
     * NullPointerException and the field stays null, so a later call retries the whole build.
     */
    public static CCApi getCCApi() {
        if (CCApi == null) {
            synchronized (CCRepository.class) {
                if (CCApi == null) {
                    // The control-center address is the one setting: R.string.control_center_url.
                    Retrofit.Builder builder = new Retrofit.Builder().baseUrl(MiApp.instance.getString(R.string.control_center_url));
                    RxJava2CallAdapterFactory callAdapterFactory = RxJava2CallAdapterFactory.create();
                    builder.addCallAdapterFactory(callAdapterFactory);
                    ProtoConverterFactory factory = ProtoConverterFactory.create();
                    Objects.requireNonNull(factory, "factory == null");
                    builder.addConverterFactory(factory);
                    OkHttpClient client = buildControlCenterClient();
                    Objects.requireNonNull(client, "client == null");
                    builder.client(client);
                    CCApi = (CCApi) builder.build().create(CCApi.class);
                }
            }
        }
        return CCApi;
    }

    /**
     * Only the three key-store exception types are caught and turned into null; any other
     * exception goes straight up to getCCApi's caller. Connect times out after 30 s, and reads and
     * writes after 60 s each.
     */
    private static OkHttpClient buildControlCenterClient() {
        try {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.hostnameVerifier(new RepositoryHostnameVerifier(1));

            CAKeyStoreSingleton caKeyStore = CAKeyStoreSingleton.getInstance();
            SSLSocketFactory sslSocketFactory = caKeyStore.getSSLSocketFactory();
            builder.sslSocketFactory(sslSocketFactory, caKeyStore.getTrustManager());
            builder.retryOnConnectionFailure(true);

            builder.connectTimeout(30L, TimeUnit.SECONDS);
            builder.readTimeout(60L, TimeUnit.SECONDS);
            builder.writeTimeout(60L, TimeUnit.SECONDS);
            return builder.build();
        } catch (NoSuchAlgorithmException | KeyStoreException | KeyManagementException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Delegates to the platform's default HTTPS hostname verifier.
     */
    public static boolean verifyHostname(String hostname, SSLSession session) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }

    // Accepts every host name.
    private static boolean acceptAnyHostname(String hostname, SSLSession session) {
        return true;
    }
}
