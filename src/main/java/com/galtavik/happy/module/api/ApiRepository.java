/*
 * Lazily builds one Retrofit VSApi service for ordinary API calls. It uses protobuf conversion,
 * RxJava 2 call adapters and an OkHttp client whose TLS socket factory and trust manager come from
 * CAKeyStoreSingleton. Every request on that client passes through HttpHeaderInterceptor, which
 * sets fixed Accept, Content-Type and User-Agent headers.
 */
package com.galtavik.happy.module.api;

import com.galtavik.happy.MiApp;
import com.galtavik.happy.module.api.converter.ProtoConverterFactory;
import com.galtavik.happy.module.api.protocol.CAKeyStoreSingleton;
import com.topu.livechat.R;

import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class ApiRepository {

    public static final String CONTENT_TYPE = "application/octet-stream";
    /**
     * volatile is required by the double-checked locking in getApi, so that other threads see a
     * fully built proxy rather than a partly published reference.
     */
    private static volatile VSApi VSApi;

    /**
     * The first caller builds the service inside the lock, and later callers get the same
     * instance. If buildApiClient returns null, requireNonNull throws NullPointerException and the
     * field stays null, so the next call tries to build again.
     */
    public static VSApi getApi() {
        if (VSApi == null) {
            synchronized (ApiRepository.class) {
                if (VSApi == null) {
                    // Every VSApi call passes its full @Url (from navi); Retrofit still needs a base.
                    Retrofit.Builder builder = new Retrofit.Builder().baseUrl(MiApp.instance.getString(R.string.control_center_url));
                    RxJava2CallAdapterFactory callAdapterFactory = RxJava2CallAdapterFactory.create();
                    builder.addCallAdapterFactory(callAdapterFactory);
                    ProtoConverterFactory factory = ProtoConverterFactory.create();
                    Objects.requireNonNull(factory, "factory == null");
                    builder.addConverterFactory(factory);
                    OkHttpClient client = buildApiClient(CONTENT_TYPE);
                    Objects.requireNonNull(client, "client == null");
                    builder.client(client);
                    VSApi = (VSApi) builder.build().create(VSApi.class);
                }
            }
        }
        return VSApi;
    }

    /**
     * acceptHeader becomes the Accept header of every request. Any exception while getting the key
     * store's socket factory or trust manager is logged and turned into a null return, so callers
     * must check the result. Connect times out after 30 s, and reads and writes after 60 s each.
     */
    public static OkHttpClient buildApiClient(String acceptHeader) {
        try {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.hostnameVerifier(new RepositoryHostnameVerifier(0));

            builder.addInterceptor(new HttpHeaderInterceptor(acceptHeader));

            CAKeyStoreSingleton caKeyStore = CAKeyStoreSingleton.getInstance();
            SSLSocketFactory sslSocketFactory = caKeyStore.getSSLSocketFactory();
            builder.sslSocketFactory(sslSocketFactory, caKeyStore.getTrustManager());
            builder.retryOnConnectionFailure(true);

            builder.connectTimeout(30L, TimeUnit.SECONDS);
            builder.readTimeout(60L, TimeUnit.SECONDS);
            builder.writeTimeout(60L, TimeUnit.SECONDS);
            return builder.build();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static boolean verifyHostname(String hostname, SSLSession session) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }

    // Accepts every host name.
    private static boolean acceptAnyHostname(String hostname, SSLSession session) {
        return true;
    }

    /**
     * Request.Builder.header replaces any earlier value with the same name, so these three headers
     * override whatever the Retrofit interface set. Content-Type is always
     * application/octet-stream, whatever Accept was given.
     */
    public static class HttpHeaderInterceptor implements Interceptor {
        private String acceptHeader;

        public HttpHeaderInterceptor(String acceptHeader) {
            this.acceptHeader = acceptHeader;
        }

        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            Request.Builder requestBuilder = chain.request().newBuilder();
            requestBuilder.header("Accept", acceptHeader);
            requestBuilder.header("Content-Type", CONTENT_TYPE);
            requestBuilder
                    .header("User-Agent", "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_12_0) AppleWebKit/537.36"
                            + " (KHTML, like Gecko) Chrome/55.0.2883.95 Safari/537.36");
            return chain.proceed(requestBuilder.build());
        }
    }
}
