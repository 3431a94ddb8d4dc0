/*
 * Reads request and response bodies for the HTTP layer, decides whether a body is treated as
 * encrypted, and decides whether a response counts as a success. A body counts as encrypted only
 * when an X-EV header is present and its media type mentions application/octet-stream. Such
 * response bodies are decrypted through CipherUtil before being returned as text. Most methods
 * catch their own errors and fall back to an empty string, an empty array or false, but
 * isResponseOk catches nothing itself.
 */
package net.garrimex.core.net.http.util;

import net.garrimex.core.net.http.util.cypher.CipherUtil;
import net.garrimex.core.net.json.JsonHelper;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import tj.d_2;

public abstract class HttpBodyUtil {
    /**
     * Any failure while reading or decrypting is printed, and the method then returns an empty
     * string.
     */
    public static String getResponseBody(Response response) {
        String responseBody = "";
        try {
            ResponseBody responseBodyContent = response.i();
            if (isEncryptedResponse(response)) {
                responseBody = CipherUtil.decryptToString(responseBodyContent.a());
            } else {
                responseBody = responseBodyContent.j();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return responseBody;
    }

    public static String getRequestBody(Request request) {
        // Decodes the bytes with the platform default charset. A request without a body gives an
        // empty string.
        return new String(readRequestBytes(request));
    }

    public static boolean isResponseOk(Response response) {
        // Success needs this check on the response and then a JSON body with code 1, or with flag
        // true and code 0 or 200. For example, {"code":200,"flag":true} passes, {"code":200} fails
        // because a missing flag reads as false, and {"code":1} passes with any flag.
        boolean isRequestSuccessful = response.e();
        if (isRequestSuccessful) {
            String responseBody = getResponseBody(response);
            JSONObject responseBodyJson = JsonHelper.getJsonObject(responseBody);

            int responseCode = responseBodyJson.optInt("code");
            boolean responseFlag = responseBodyJson.optBoolean("flag");
            if ((responseFlag && (responseCode == 0 || responseCode == 200)) || responseCode == 1) {
                return true;
            }
        }
        return false;
    }

    private static boolean isEncryptedContent(MediaType contentType, Headers headers) {
        // A null media type always means not encrypted, whatever the headers say.
        boolean isContentCyphered = false;
        if (contentType != null) {
            boolean hasEncryptionVersionHeader = headers.c("X-EV") != null;
            boolean isOctetStreamType = contentType.a.contains("application/octet-stream");
            isContentCyphered = hasEncryptionVersionHeader && isOctetStreamType;
        }
        return isContentCyphered;
    }

    public static boolean isEncryptedResponse(Response response) {
        try {
            Headers responseHeaders = response.f;
            MediaType contentType = (MediaType) response.i().c;
            return isEncryptedContent(contentType, responseHeaders);
        } catch (Exception exception) {
            return false;
        }
    }

    public static boolean isEncryptedRequest(Request request) {
        boolean isRequestCyphered = false;
        // Any exception, or a request without a body, leaves the result false.
        try {
            Headers requestHeaders = request.c;
            RequestBody contentType = request.d;
            if (contentType != null) {
                isRequestCyphered = isEncryptedContent(contentType.contentType(), requestHeaders);
            }
        } catch (Exception ex) {

        }
        return isRequestCyphered;
    }

    public static byte[] readRequestBytes(Request request) {
        RequestBody requestBody = request.d;
        if (requestBody != null) {
            try {
                // Writes the body into a d_2 and returns the byte array from k(). A missing body
                // or a failed write gives an empty array, never null.
                d_2 buffer = new d_2();
                requestBody.writeTo(buffer);
                return buffer.k();
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
        return new byte[0];
    }
}
