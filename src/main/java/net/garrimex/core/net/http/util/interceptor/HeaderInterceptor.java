/*
 * Adds the SDK's fixed headers to every request. It reads AppFlags and SessionConfig at call time,
 * so changes apply from the next request. X-EV is sent only while encryption is enabled. The
 * authentication and X-AV headers are sent only when SessionConfig.authToken is non-empty.
 * sdkversion and appId are always sent.
 */
package net.garrimex.core.net.http.util.interceptor;

import android.text.TextUtils;

import java.io.IOException;

import net.garrimex.common.AppFlags;
import net.garrimex.common.SessionConfig;

import nj.e_2;

import ae.a_2;

import b3.b_2;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class HeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        e_2 interceptorChain = (e_2) chain;
        a_2 builder = interceptorChain.e.a();

        if (!AppFlags.encryptionDisabled) {
            ((b_2) builder.d).a("X-EV", "1.0");
        }

        if (!TextUtils.isEmpty(SessionConfig.authToken)) {
            // The header value is built by n1.a_2.q from "Bearer " and the token.
            String authorizationHeader = n1.a_2.q("Bearer ", SessionConfig.authToken);
            ((b_2) builder.d).a("authentication", authorizationHeader);
            ((b_2) builder.d).a("X-AV", "1.0");
        }

        ((b_2) builder.d).a("sdkversion", "6.1.1");
        String appId = AppFlags.appId;
        ((b_2) builder.d).a("appId", appId);

        return interceptorChain.a(builder.r());
    }
}
