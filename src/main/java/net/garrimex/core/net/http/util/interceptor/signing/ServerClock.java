/*
 * Keeps one process-wide offset between the device clock and the server clock. syncTimeOffset sets
 * it from a response's Date header, and currentServerTimeMillis subtracts it from local time.
 * Until a parsable header has been seen, the offset stays 0 and local time is returned unchanged.
 */
package net.garrimex.core.net.http.util.interceptor.signing;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import okhttp3.o0_2;

/**
 * 服务器时间校准工具
 * 用于在本地时间不准确时使用服务器返回的时间
 */
public abstract class ServerClock {

    private static long serverTimeOffset = 0L;

    /**
     * 获取校准后的当前时间（毫秒）
     * @return 校准后的时间戳
     */
    public static long currentServerTimeMillis() {
        // Example: local 10,500 ms against server 10,000 ms gives an offset of 500, so a later
        // local reading of 20,500 returns 20,000.
        return System.currentTimeMillis() - serverTimeOffset;
    }

    /**
     * 从HTTP响应头中提取Date字段并校准本地时间偏移
     * @param response HTTP响应对象
     */
    public static void syncTimeOffset(o0_2 response) {
        String dateStr = response.a("Date", "");
        if (!TextUtils.isEmpty(dateStr)) {
            SimpleDateFormat sdf = new SimpleDateFormat(
                    "EEE, dd MMM yyyy HH:mm:ss z", Locale.US);
            sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
            try {
                Date serverDate = sdf.parse(dateStr);
                if (serverDate != null) {
                    long serverTime = serverDate.getTime();
                    long localTime = System.currentTimeMillis();
                    serverTimeOffset = localTime - serverTime;
                }
            } catch (Exception e) {
                // A header that fails to parse leaves the previous offset in place.
                e.printStackTrace();
            }
        }
    }
}
