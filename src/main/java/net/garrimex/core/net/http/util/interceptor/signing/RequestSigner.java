/*
 * Builds a request signature as the CipherUtil.md5Hex digest of a plain-text string.
 * buildSignature owns one StringBuilder: appId, nonce and timestamp go in first as key=value&
 * pairs, then either the encoded query (GET) or the body (any other value). The finished text is
 * hashed together with a digest of the app key joined to the timestamp. The private helpers only
 * append to that builder, so the order in which buildSignature calls them fixes the field order of
 * the signed text.
 */
package net.garrimex.core.net.http.util.interceptor.signing;

import android.text.TextUtils;

import java.util.List;

import net.garrimex.common.AppFlags;
import net.garrimex.core.net.http.util.HttpBodyUtil;
import net.garrimex.core.net.http.util.cypher.CipherUtil;

import okhttp3.b0_2;
import okhttp3.j0_2;
import okhttp3.y_2;

/**
 * 请求签名工具类
 * 用于生成请求签名
 */
public abstract class RequestSigner {

    /**
     * 以 key=value& 的形式追加一个参数到签名字符串
     * @param sb 用于构建签名字符串的StringBuilder
     * @param key 参数名
     * @param value 参数值
     */
    private static void appendParam(StringBuilder sb, String key, String value) {

        // Each pair ends with '&', which separates it from whatever comes next; when no query or
        // body follows, the signed text keeps that trailing '&'.
        sb.append(key).append("=").append(value).append("&");
    }

    /**
     * 追加经过编码的查询参数到签名字符串
     *
     * @param sb    用于构建签名字符串的StringBuilder
     * @param query 原始查询字符串（如 "key=value&key2=value2"）
     */
    private static void appendEncodedQuery(StringBuilder sb, String query) {

        // 对查询参数进行编码处理
        String encodedQuery = QueryStringEncoder.encode(query);

        // 只有当编码结果不为空时才追加到签名字符串中
        if (!TextUtils.isEmpty(encodedQuery)) {

            sb.append(encodedQuery); // 无需添加分隔符，因为前序方法会自动添加'&'
        }
    }

    /**
     * 构建签名
     *
     * @param request   原始请求
     * @param nonce     随机数
     * @param timestamp 时间戳
     * @return 返回签名后的值
     */
    public static String buildSignature(j0_2 request, String nonce, long timestamp) {
        StringBuilder originalStr = new StringBuilder();

        appendParam(originalStr, "appId", AppFlags.appId);

        // 添加公共参数
        appendParam(originalStr, "nonce", nonce);

        String timestampString = String.valueOf(timestamp);
        appendParam(originalStr, "timestamp", timestampString);

        // Upper-casing makes the match case-insensitive, so a value of "get" still takes the GET
        // branch.
        String method = request.b.toUpperCase();

        // 根据请求方法处理不同类型的请求数据
        switch (method) {
            case "GET":
                List queryNamesAndValues = request.a.g;
                String stringUrl;
                if (queryNamesAndValues == null) {
                    stringUrl = null;
                } else {
                    StringBuilder queryBuilder = new StringBuilder();
                    y_2.g(queryNamesAndValues, queryBuilder);
                    stringUrl = queryBuilder.toString();
                }
                appendEncodedQuery(originalStr, stringUrl);
                break;

            // POST has no statements of its own and falls into default, so every value other than
            // GET signs the body instead of the query.
            case "POST":

            default:

                appendBody(originalStr, request);
                break;
        }

        // 原始字符串拼接 (appKey + 时间戳) 的摘要后，再整体计算摘要
        String signText = CipherUtil.md5Hex(originalStr.toString() + CipherUtil.md5Hex(AppFlags.appKey + timestamp));

        // Example: the text "appId=A&nonce=N&timestamp=5&" with no body is joined with
        // md5Hex(appKey + "5") and hashed again; SigningInterceptor sends this same timestamp in
        // its header.
        return signText;
    }

    /**
     * 将请求体内容追加到 StringBuilder 中
     * @param sb 用于构建签名字符串的 StringBuilder
     * @param request 请求对象
     */
    private static void appendBody(StringBuilder sb, j0_2 request) {

        if (request.d != null) {

            b0_2 contentType = request.d.contentType();

            // 无类型或文件上传（multipart）请求，不参与签名
            if (contentType == null || "multipart/form-data".contains(contentType.c)) {
                // Returning here leaves no body field in the text, so such requests are signed
                // over the common pairs only.
                return;
            }

            String requestBody = HttpBodyUtil.getRequestBody(request);

            if (!TextUtils.isEmpty(requestBody)) {
                sb.append("body=").append(requestBody);
            }
        }

    }

}
