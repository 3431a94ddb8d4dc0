package com.galtavik.happy.module.api;

import com.galtavik.happy.module.api.converter.ProtoConverterFactory;
import com.galtavik.happy.module.api.protocol.CAKeyStoreSingleton;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;

import ae.ComponentContainer;

import b3.HeaderWriter;

import kj.TimeUtil;

import nj.InterceptorChain;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;

import uk.ProtoConverterFactoryHolder;

public class ApiRepository {

    public static final String CONTENT_TYPE = "application/octet-stream";
    private static volatile VSApi VSApi;

    public static VSApi getApi() {
        if (VSApi == null) {
            synchronized (ApiRepository.class) {
                if (VSApi == null) {
                    ComponentContainer builder = new ComponentContainer(15);
                    builder.initialize();
                    ProtoConverterFactoryHolder callAdapterFactory = new ProtoConverterFactoryHolder();
                    ((ArrayList) builder.callAdapterFactories).add(callAdapterFactory);
                    ProtoConverterFactory factory = ProtoConverterFactory.create(8.976251685E06, 8.976251685E06);
                    ArrayList converterFactories = (ArrayList) builder.converterFactories;
                    Objects.requireNonNull(factory, "factory == null");
                    converterFactories.add(factory);
                    OkHttpClient client = buildApiClient(CONTENT_TYPE);
                    Objects.requireNonNull(client, "client == null");
                    builder.client = client;
                    VSApi = (VSApi) builder.build().create(VSApi.class);
                }
            }
        }
        return VSApi;
    }

    public static OkHttpClient buildApiClient(String acceptHeader) {
        try {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.l = new RepositoryHostnameVerifier(0);

            builder.a(new HttpHeaderInterceptor(acceptHeader));

            CAKeyStoreSingleton caKeyStore = CAKeyStoreSingleton.getInstance();
            SSLSocketFactory sslSocketFactory = caKeyStore.getSSLSocketFactory();
            builder.b(sslSocketFactory);
            builder.t = true;

            builder.u = TimeUtil.toMillis(30L, TimeUnit.SECONDS);
            builder.v = TimeUtil.toMillis(60L, TimeUnit.SECONDS);
            builder.w = TimeUtil.toMillis(60L, TimeUnit.SECONDS);
            return new OkHttpClient(builder);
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

    public static class HttpHeaderInterceptor implements Interceptor {
        private String acceptHeader;

        public HttpHeaderInterceptor(String acceptHeader) {
            this.acceptHeader = acceptHeader;
        }

        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            final InterceptorChain interceptorChain = (InterceptorChain) chain;
            ComponentContainer requestBuilder = interceptorChain.request.newBuilder();
            ((HeaderWriter) requestBuilder.headers).set("Accept", acceptHeader);
            ((HeaderWriter) requestBuilder.headers).set("Content-Type", CONTENT_TYPE);
            ((HeaderWriter) requestBuilder.headers)
                    .set("User-Agent", "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_12_0) AppleWebKit/537.36"
                            + " (KHTML, like Gecko) Chrome/55.0.2883.95 Safari/537.36");
            return interceptorChain.proceed(requestBuilder.buildRequest());
        }
    }
}
