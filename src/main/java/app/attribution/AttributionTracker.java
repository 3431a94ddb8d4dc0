package app.attribution;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.analytics.EventTracker;
import app.analytics.params.EventParams;
import app.prefs.ConfigPreferences;
import app.storage.event.EventTask;

import com.galtavik.happy.module.api.ApiProvider;
import com.galtavik.happy.module.api.protocol.nano.VCProto;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Asks the server (HTTP get_attribution) which ad network, campaign and ad group brought the
 * install, with the Adjust attribution stored under "adjust_attribution_params". EventTask(10)
 * stores the answer; a failed request is retried after retryInterval seconds (doubling, three
 * times), and the server's cool-down ("next_request", seconds; -1 = never again) spaces the asks.
 */
public final class AttributionTracker {
    private static final int MAX_RETRIES = 3;

    public final Handler handler = new Handler(Looper.getMainLooper());
    public int retryInterval = 10;
    public int retryCount;
    private String lastSource;

    /** Asks now, tagged with the source that asked. */
    public void report(String source) {
        lastSource = source;
        String attribution = ConfigPreferences.getInstance().getStringValue("adjust_attribution_params");
        ApiProvider.getAttributionResult(attribution)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EventTask(this, source, attribution, 10), error -> {
                    onRequestFailed();
                    trackChannelsInfo(source, false, null, String.valueOf(error.getMessage()));
                });
    }

    /** Asks unless the server's cool-down forbids it now; then asks when it ends. */
    public void reportDefault() {
        long next = ConfigPreferences.getInstance().prefs.getLong("next_request", 0L);
        if (next == -1L) {
            return;
        }
        if (next * 1000 > System.currentTimeMillis()) {
            scheduleRequest();
        } else {
            report("default");
        }
    }

    public void track(String source) {
        report(source);
    }

    /** Asks again when the stored cool-down ends. */
    public void scheduleRequest() {
        long next = ConfigPreferences.getInstance().prefs.getLong("next_request", 0L);
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(this::reportDefault, Math.max(0L, next * 1000 - System.currentTimeMillis()));
    }

    public void onRequestFailed() {
        if (retryCount >= MAX_RETRIES) {
            return;
        }
        retryCount++;
        String source = lastSource;
        handler.postDelayed(() -> report(source), retryInterval * 1000L);
        retryInterval *= 2;
    }

    public static void trackChannelsInfo(String source, boolean success, VCProto.GetAttributionResultResponse response,
            String reason) {
        EventParams params = EventTracker.createBaseParams();
        params.put("source", source);
        params.put("result", success ? "success" : "failed");
        if (response != null) {
            params.put("media_source", response.mediaSource);
            params.put("campaign", response.campaign);
            params.put("adset", response.adset);
        }
        if (!TextUtils.isEmpty(reason)) {
            params.put("reason", reason);
        }
        EventTracker.sendEvent("event_attribution_result", params);
    }
}
