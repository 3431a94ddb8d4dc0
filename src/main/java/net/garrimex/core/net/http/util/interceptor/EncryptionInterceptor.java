/*
 * Replaces the body of outgoing POST requests with its encrypted form before passing them down the
 * chain. Some requests go through unchanged: those whose trimmed path matches one of five ApiPaths
 * entries, those with any other method, and every request while AppFlags.encryptionDisabled is
 * set. The plain body is read through HttpBodyUtil, encrypted by CipherUtil and put back with
 * HttpConfig.MEDIA_OBJECT_STREAM as its media type.
 */
package net.garrimex.core.net.http.util.interceptor;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import net.garrimex.common.ApiPaths;
import net.garrimex.common.AppFlags;
import net.garrimex.core.net.http.config.HttpConfig;
import net.garrimex.core.net.http.util.HttpBodyUtil;
import net.garrimex.core.net.http.util.cypher.CipherUtil;

import nj.e_2;

import ae.a_2;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class EncryptionInterceptor implements Interceptor {

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        e_2 realChain = (e_2) chain;
        Request request = realChain.e;

        String path = request.a.i;

        if (isSkippedPath(path)) {
            return realChain.a(request);
        }

        String method = request.b;

        // Checked after the skip list, so a skipped path passes untouched whatever the method or
        // flag.
        if (AppFlags.encryptionDisabled || !"POST".equals(method)) {
            return realChain.a(request);
        }

        byte[] requestBytes = HttpBodyUtil.readRequestBytes(request);
        // A POST without a body reads as an empty array, which encrypts to an empty body.
        byte[] encryptedBytes = CipherUtil.encryptBytes(requestBytes);
        RequestBody newRequestBody = RequestBody.create(HttpConfig.MEDIA_OBJECT_STREAM, encryptedBytes);

        a_2 builder = request.a();
        // The new request comes from a builder returned by request.a(). It keeps the same method
        // and takes the encrypted body.
        builder.z(method, newRequestBody);
        Request newRequest = builder.r();

        return realChain.a(newRequest);
    }

    private boolean isSkippedPath(String path) {
        // The list is rebuilt on each call. Matching is exact and case-sensitive, and only the
        // incoming path is trimmed.
        List<String> skippedPaths = Arrays.asList(
                ApiPaths.firstUnencryptedUrl,
                ApiPaths.secondUnencryptedUrl,
                ApiPaths.thirdUnencryptedUrl,
                ApiPaths.fourthUnencryptedUrl,
                ApiPaths.fifthUnencryptedUrl
        );
        return skippedPaths.contains(path.trim());
    }
}
