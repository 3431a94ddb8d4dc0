/*
 * Adds signature headers to each outgoing request that is not exempt. If the value at request.a.i
 * matches none of four ApiPaths entries, it draws a random UUID nonce and a ServerClock timestamp
 * and passes them to RequestSigner.buildSignature. It then proceeds with a rebuilt copy carrying
 * X-SV, nonce, timestamp and sign headers; exempt requests pass through untouched.
 */
package net.garrimex.core.net.http.util.interceptor.signing;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import chain.InterceptorChain;

import container.ComponentContainer;

import header.HeaderBuilder;

import net.garrimex.common.ApiPaths;

import okhttp3.a0_2;
import okhttp3.j0_2;
import okhttp3.o0_2;
import okhttp3.z_2;

/**
 * 签名拦截器
 * 自动为需要签名的请求添加签名参数
 */
public class SigningInterceptor implements a0_2 {

    @Override
    public o0_2 intercept(z_2 chain) throws IOException {
        InterceptorChain realChain = (InterceptorChain) chain;
        j0_2 request = realChain.request;

        // 检查是否需要签名
        if (shouldSkipSigning(request.a.i)) {
            return realChain.proceed(request);
        }

        // 生成签名所需的参数
        String nonce = UUID.randomUUID().toString();
        // The timestamp includes the offset recorded by ServerClock, so once a Date header has
        // been seen it tracks the server's clock rather than the device's.
        long timestamp = ServerClock.currentServerTimeMillis();

        // 计算签名
        String sign = RequestSigner.buildSignature(request, nonce, timestamp);

        // 构建新的请求，添加签名相关的header
        ComponentContainer builder = request.a();

        ((HeaderBuilder) builder.headers).add("X-SV", "2.0");
        ((HeaderBuilder) builder.headers).add("nonce", nonce);
        ((HeaderBuilder) builder.headers).add("timestamp", String.valueOf(timestamp));
        ((HeaderBuilder) builder.headers).add("sign", sign);

        // The headers carry exactly the nonce and timestamp that went into the signature, so both
        // must come from these two locals.
        j0_2 newRequest = builder.build();

        return realChain.proceed(newRequest);
    }

    /**
     * 判断当前请求是否需要跳过签名
     * @param url 请求地址
     * @return true:跳过 false:不跳过
     */
    private boolean shouldSkipSigning(String url) {

        // 无需签名的接口
        List<String> skipSigningUrlList = Arrays.asList(
                ApiPaths.FIRST_UNSIGNED_URL, ApiPaths.SECOND_UNSIGNED_URL,
                ApiPaths.THIRD_UNSIGNED_URL, ApiPaths.FOURTH_UNSIGNED_URL
        );

        // Only an exact match after trimming surrounding spaces skips signing; a value differing
        // by case or by a query suffix is signed.
        boolean shouldSkip = skipSigningUrlList.contains(url.trim());

        return shouldSkip;
    }
}
