/*
 * Logs each HTTP exchange after it completes. The request is forwarded first. Then a short path,
 * the request body, the request headers and the response body are gathered and written through
 * GarriMexLog.json under a title made of status markers and the URL. Requests for static files are
 * skipped, and binary responses are logged as a placeholder. All the logging steps sit in one try
 * block, so a failure there is printed and the response is still returned.
 */
package net.garrimex.core.net.http.util.interceptor;

import android.text.TextUtils;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.TreeSet;

import net.garrimex.core.net.http.util.HttpBodyUtil;
import net.garrimex.core.net.http.util.cypher.CipherUtil;
import net.garrimex.core.net.json.JsonHelper;
import net.garrimex.utils.GarriMexLog;

import nj.e_2;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

public final class LoggingInterceptor implements Interceptor {

    private boolean isStaticResource(String url) {
        url = url.trim();
        List<String> skippedResources = Arrays.asList(new String[0]);
        for (String path : skippedResources) {
            if (path.contains(url)) {
                return true;
            }
        }

        // The result comes from n1.a_2.C with a pattern of file endings such as .json, .png, .mp4
        // and .woff2, applied to the trimmed url.
        return n1.a_2.C(".*\\.(json|aiml|ini|jpg|jpeg|png|mp4|ttf|otf|woff|woff2)$", url);
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        e_2 realChain = (e_2) chain;
        Request request = realChain.e;

        // The request is sent before any logging, and this same response object is what the method
        // returns.
        Response response = realChain.a(request);

        try {
            HttpUrl url = request.a;
            Headers requestHeaders = request.c;

            String shortUrl = buildShortUrl(url);

            // An empty short path means a URL with no query whose remaining text is a static file;
            // see buildShortUrl.
            if (TextUtils.isEmpty(shortUrl) || isStaticResource(shortUrl)) {
                return response;
            }

            String requestMethod = request.b;
            String requestBodyContent = "";

            if ("POST".equals(requestMethod)) {
                RequestBody requestBody = request.d;
                if (requestBody != null) {
                    MediaType contentType = requestBody.contentType();
                    // Only POST bodies are read, and only when a media type is set and its c value
                    // is not found within "multipart/form-data".
                    if (contentType != null && !"multipart/form-data".contains(contentType.c)) {
                        byte[] requestBodyBytes = HttpBodyUtil.readRequestBytes(request);
                        requestBodyContent = CipherUtil.decryptToString(requestBodyBytes);

                        // a body that does not decrypt to JSON was sent in plain text
                        if (JsonHelper.getJsonObject(requestBodyContent).length() == 0
                                && JsonHelper.getJsonArray(requestBodyContent).length() == 0) {
                            requestBodyContent = new String(requestBodyBytes);
                        }
                    }
                }
            }

            String responseBody;
            // Static URLs and font, image or video content get a placeholder instead of a read
            // body.
            if (isBinaryResponse(response, shortUrl)) {
                responseBody = "<binary body omitted>";
            } else {
                responseBody = HttpBodyUtil.getResponseBody(response);
            }

            // The title is three status markers followed by the full request URL.
            String logTitle = buildStatusSummary(request, response) + " " + request.a;

            JSONObject headersJson = JsonHelper.getJsonObject();
            int i = 0;
            // bounded by the number of distinct, case-insensitive header names
            while (true) {
                TreeSet<String> headerNames = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
                int headerCount = requestHeaders.g();
                for (int j = 0; j < headerCount; j++) {
                    headerNames.add(requestHeaders.d(j));
                }
                if (i >= Collections.unmodifiableSet(headerNames).size()) {
                    break;
                }
                String name = requestHeaders.d(i);
                // Any header named authentication, in any letter case, is logged as "<redacted>"
                // so the bearer token is not written out.
                String value = "authentication".equalsIgnoreCase(name) ? "<redacted>" : requestHeaders.c(name);
                JsonHelper.put(headersJson, name, value);
                i++;
            }

            GarriMexLog.json(logTitle, requestBodyContent, headersJson.toString(), responseBody);

        } catch (Exception exception) {
            exception.printStackTrace();
        }

        return response;
    }

    private String buildStatusSummary(Request request, Response response) {
        // Each marker is one of two fixed characters. The first reflects
        // HttpBodyUtil.isResponseOk, the second an encrypted request and the third an encrypted
        // response. The three are passed in that order to com.google.protobuf.a_2.i.
        String responseOk = HttpBodyUtil.isResponseOk(response) ? "\ud83d\ude80" : "\u2757";
        String requestEncrypted = HttpBodyUtil.isEncryptedRequest(request) ? "\ud83d\ude80" : "\u2757";
        String responseEncrypted = HttpBodyUtil.isEncryptedResponse(response) ? "\ud83d\ude80" : "\u2757";
        return com.google.protobuf.a_2.i(responseOk, requestEncrypted, responseEncrypted);
    }

    private String buildShortUrl(HttpUrl url) {
        // Two fields of url joined by "://" form a prefix, which is removed from url.i to leave
        // the remaining text.
        String shortUrl = url.a + "://" + url.d;

        String fullUrl = url.i;

        String urlPath = fullUrl.replace(shortUrl, "");

        shortUrl = "";

        // With a query, the result is a space plus the text before "?", so "/api/chat?id=3" gives
        // " /api/chat". Without a query, "/logo.png" gives an empty string because it is a static
        // file, while "/api/chat" is kept as it is.
        if (urlPath.contains("?")) {
            shortUrl += " ";
            shortUrl += urlPath.substring(0, urlPath.indexOf("?"));
        } else if (!isStaticResource(urlPath)) {
            shortUrl = urlPath;
        }

        return shortUrl;
    }

    private boolean isBinaryResponse(Response response, String url) {
        // Checked before the response is touched, so static URLs never reach the media type
        // checks.
        if (isStaticResource(url)) {
            return true;
        }

        // A missing response, body, media type, type or subtype counts as not binary, so the body
        // is read and logged.
        if (response == null || response.g == null) {
            return false;
        }
        ResponseBody responseBody = response.g;
        MediaType contentType = responseBody.g();

        if (contentType == null) {
            return false;
        }

        String contentTypeType = contentType.b;
        if (TextUtils.isEmpty(contentTypeType)) {
            return false;
        }

        String contentTypeSubtype = contentType.c;
        if (TextUtils.isEmpty(contentTypeSubtype)) {
            return false;
        }

        contentTypeSubtype = contentTypeSubtype.toLowerCase();

        // The type font, image or video matches in any letter case. The subtype is lower-cased
        // first, so "image/png" and "application/x-font-ttf" match while "application/json" does
        // not.
        return "font".equalsIgnoreCase(contentTypeType) ||
                "image".equalsIgnoreCase(contentTypeType) ||
                "video".equalsIgnoreCase(contentTypeType) ||
                contentTypeSubtype.contains("font") ||
                contentTypeSubtype.contains("ttf") ||
                contentTypeSubtype.contains("otf") ||
                contentTypeSubtype.contains("woff");
    }
}
