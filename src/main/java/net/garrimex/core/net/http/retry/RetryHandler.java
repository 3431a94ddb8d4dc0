/*
 * Schedules retries of a failed request on an Android Handler with growing delays, and tells the
 * RetryPolicy when to retry and when to stop. Callers report each failure to retryOrFinish. The
 * delayed message later reaches handleMessage, which calls policy.onRetry. retryCount carries over
 * between these calls and returns to zero only through reset, which runs before onRetryComplete.
 */
package net.garrimex.core.net.http.retry;

import android.os.Handler;
import android.os.Message;

import java.util.Random;

public class RetryHandler extends Handler {
    private final RetryPolicy policy;
    private final int maxRetries;
    private int retryCount;

    /**
     * -2 never retries, while -1 and any 4xx code always do. Other codes are left to the policy,
     * and with no policy they stop.
     */
    private boolean isRetryable(int statusCode) {
        if (statusCode == -2) {
            return false;
        } else if (statusCode == -1 || (statusCode >= 400 && statusCode < 500)) {
            return true;
        } else {
            return policy != null && policy.isRetryNeeded(statusCode);
        }
    }

    public void retryOrFinish(int statusCode, String errmsg) {
        if (isRetryable(statusCode) && retryCount < maxRetries) {
            // attempt is the count before this retry. Attempt 0 waits 1000 to 2000 ms and attempt
            // 3 waits 8000 to 9000 ms. From attempt 5 on, the 32000 ms cap applies.
            int attempt = retryCount;
            retryCount += 1;
            // exponential backoff with up to one second of jitter, capped at 32 seconds
            long delayMs = (long) Math.min(1000 * Math.pow(2.0, attempt) + new Random().nextInt(1001), 32000.0);
            sendEmptyMessageDelayed(0, delayMs);
            return;
        }
        reset();
        if (policy != null) policy.onRetryComplete(statusCode, errmsg);
    }

    public void reset() {
        // Drops any pending retry message so that a scheduled retry cannot fire after the handler
        // has finished.
        removeCallbacksAndMessages(null);
        retryCount = 0;
    }

    public RetryHandler(RetryPolicy policy, int maxRetries) {
        this.policy = policy;
        // Any value below 3 is raised to 3, so at least three retries are allowed.
        this.maxRetries = Math.max(3, maxRetries);
    }

    @Override
    public void handleMessage(Message msg) {
        if (policy != null) policy.onRetry();
    }
}
