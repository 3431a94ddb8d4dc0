/*
 * Routes the result of one asynchronous request to a handler chosen by the integer kind fixed at
 * construction. Each branch casts the incoming argument to its response type and casts target,
 * value and context to the objects it needs. It then updates state, logs analytics events through
 * EventTracker and calls back into the owning screen or manager. Kinds 1, 3, 4, 5, 10, 11 and 12
 * return from their own branch, and any other kind falls through to the text-edit save path, which
 * expects a Boolean.
 */
package app.storage.event;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.databinding.ViewDataBinding;

import app.account2.SessionManager;
import app.analytics.AnalyticsLogger;
import app.analytics.EventTracker;
import app.analytics.params.EventParams;
import app.attribution.AttributionTracker;
import app.payment.PaymentBundleHelper;
import app.billing.purchase.BrowserPaymentHandler;
import app.billing.purchase.PaymentChannelCallback;
import app.callbacks.ChatEntryPresenter;
import app.prefs.ConfigPreferences;
import app.profile.ProfileResetAction;
import app.profile.edit.TextEditSaveListener;

import billing.PaymentCallback;
import billing.PaymentManager;

import com.galtavik.happy.MiApp;
import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.module.billing.model.SkuItem;
import com.galtavik.happy.module.billing.repository.PaymentChannelManager;
import com.galtavik.happy.module.billing.ui.intent.IntentPaymentActivity;
import com.galtavik.happy.module.home.HomeCallback;
import com.galtavik.happy.module.live.LiveWebRtcLogger;
import com.galtavik.happy.module.live.LogUploadAcceptor;
import com.galtavik.happy.module.mine.edit.MiTextEditActivity;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import props.PropSelectListener;

/**
 * One Consumer for several request results. The kind field chooses the branch, and target,
 * context and value change meaning with kind, so a wrong kind fails with a ClassCastException.
 */
public final class EventTask implements Consumer {

    /**
     * Selects the branch in accept; any value other than 1, 3, 4, 5, 10, 11 and 12 takes the
     * text-edit save path.
     */
    public final int kind;
    /**
     * The object the result is delivered to, such as the PaymentChannelManager for kind 3 or the
     * TextEditSaveListener for the fall-through path.
     */
    public final Object target;
    public final Object context;
    public final Object value;

    /**
     * Parameters arrive as target, value, context, kind, which differs from the field order; value
     * and context must be passed in these positions or the casts in accept fail.
     */
    public EventTask(final Object target, final Object value, final Object context, final int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
        this.context = context;
    }

    @Override
    public void accept(Object arg) {
        // Each case ends in return, so control reaches the code after the switch only when kind
        // matches none of them.
        switch (kind) {
            case 1 -> {
                // Kind 1: target is the map of event fields, value runs on success and context
                // runs on failure; a null response and a status other than 1 both count as
                // failure.
                final VCProto.UpdateManualPersonalInfoV2Response updateManualPersonalInfoV2Response =
                    (VCProto.UpdateManualPersonalInfoV2Response) arg;
                Map<String, String> map = (LinkedHashMap<String, String>) target;
                ProfileResetAction profileResetAction = (ProfileResetAction) value;
                ProfileResetAction profileResetAction2 =
                    (ProfileResetAction) context;
                if (updateManualPersonalInfoV2Response != null) {
                    final int status = updateManualPersonalInfoV2Response.status;
                    if (status == 1) {
                        map.put("result", "Success");
                        profileResetAction.invoke();
                    } else {
                        // A status such as 3 is stored as reason "3" next to result "Failure".
                        map.put("reason", String.valueOf(status));
                        map.put("result", "Failure");
                        profileResetAction2.invoke();
                    }
                } else {
                    profileResetAction2.invoke();
                    map.put("result", "Failure");
                    map.put("reason", "data is null");
                }
                // The map's entries are merged over the base parameters, so result and reason go
                // out in one event whichever branch ran.
                EventParams params = EventTracker.createBaseParams();
                params.putAll(map);
                EventTracker.sendEvent("event_improve_profile_result",
                    params);
                return;
            }
            case 3 -> {
                // Kind 3: target is the channel manager, value the request key and context an
                // optional HomeCallback.
                final VCProto.PaymentChannelsV2Response paymentChannelsV2Response =
                    (VCProto.PaymentChannelsV2Response) arg;
                PaymentChannelManager paymentChannelManager =
                    (PaymentChannelManager) target;
                String s = "failed";
                String failReason = null;
                if (paymentChannelsV2Response == null || paymentChannelsV2Response.status !=
                    1) {
                    failReason = paymentChannelsV2Response == null
                        ? "null response" : "invalid response";
                } else {
                    // Key, channels and fetch time are stored together only on status 1, so a
                    // failed request leaves the earlier cached channels and timestamp as they
                    // were.
                    paymentChannelManager.lastRequestKey = (String) value;
                    paymentChannelManager.paymentChannels =
                        paymentChannelsV2Response;
                    paymentChannelManager.lastFetchTime =
                        SystemClock.elapsedRealtime();
                    s = "success";
                }

                // Listeners and the callback receive the manager's current channels even on
                // failure, which are then whatever the field held before this response.
                EventTracker.trackPaymentChannelsLoaded(s, failReason,
                    paymentChannelsV2Response);
                ((PaymentChannelManager) target).notifyListeners(
                    ((PaymentChannelManager) target).paymentChannels);
                HomeCallback homeCallback =
                    (HomeCallback) context;
                // A null context is allowed and only skips the callback.
                if (homeCallback != null) {
                    homeCallback.onResult(((PaymentChannelManager) target).paymentChannels);
                    return;
                }

                return;
            }
            case 4 -> {
                // Kind 4: target is the payment activity, value the bundle describing the order
                // and context the order parameter.
                VCProto.PaymentOrderResponse response =
                    (VCProto.PaymentOrderResponse) arg;
                final int defaultValue = IntentPaymentActivity.DEFAULT_VALUE;
                IntentPaymentActivity intentPaymentActivity =
                    (IntentPaymentActivity) target;
                Bundle responseBundle = (Bundle) value;
                String orderParam = (String) context;
                Bundle orderBundle = PaymentBundleHelper.appendOrderInfo(responseBundle, response,
                    orderParam);
                // The combined bundle becomes the activity's extras, so later puts on extras also
                // change orderBundle, including the "from" key on the failure path.
                intentPaymentActivity.extras = orderBundle;
                if (response != null && response.status == 1) {
                    // orderId goes into the response bundle from value, which is the bundle logged
                    // as the create-order result.
                    responseBundle.putString("orderId", response.orderId);
                    EventTracker.trackCreateOrderResult("success", null, responseBundle, null);
                    Intent paymentIntent = PaymentBundleHelper.buildPayIntent(orderBundle, response, orderParam);
                    try {
                        // startType 1 launches with startActivity; any other value uses
                        // startActivityForResult with request code 11, and launch_type records
                        // which one so the launch event below can report it.
                        if (intentPaymentActivity.startType == 1) {
                            intentPaymentActivity.extras.putString(
                                "launch_type", "startActivity");
                        } else {
                            intentPaymentActivity.extras.putString(
                                "launch_type", "startActivityForResult");
                        }
                        Bundle extras = intentPaymentActivity.extras;
                        // Launch parameters are read from extras after launch_type is set;
                        // url_type and auto_launch come from whatever appendOrderInfo or the
                        // caller put there.
                        EventParams params = EventTracker.createBaseParams();
                        params.putAll(EventTracker.toParams(extras));
                        params.put("launch_type", extras.getString("launch_type"));
                        params.put("url_type", extras.getString("url_type"));
                        params.put("auto_launch", extras.getString("auto_launch"));

                        EventTracker.sendEvent("event_payment_intent_launch",
                            params);

                        if (intentPaymentActivity.startType == 1) {
                            intentPaymentActivity.startActivity(paymentIntent);
                            return;
                        } else {
                            intentPaymentActivity.startActivityForResult(paymentIntent, 11);
                            return;
                        }
                    } catch (Exception exception) {
                        // Any exception while building the event or launching, for example no
                        // installed app that can handle the intent, is logged as a failed
                        // verification and passed to handleResult with status "failed".
                        exception.printStackTrace();
                        intentPaymentActivity.extras.putString("from", "startPay");
                        String message = exception.getMessage();
                        EventTracker.trackOtherPaymentVerify("failed", "Launch UPI APP Error",
                            intentPaymentActivity.extras, message);
                        intentPaymentActivity.handleResult("failed", "exception", null);
                        return;
                    }
                }
                // Reached for a null response or a status other than 1: the failure is logged and
                // the activity shows its order-failed state.
                orderBundle.putString("from", "upiPurchase");
                EventTracker.trackCreateOrderResult("failed", "error response", responseBundle, null);
                intentPaymentActivity.showCreateOrderFailed();
                return;
            }
            case 5 -> {
                // Kind 5: value is the log key and context the log file; once the upload response
                // arrives the key is removed from both preference stores and the file is deleted.
                VCProto.WebrtcLogCollectionResponse webrtcLogCollectionResponse =
                    (VCProto.WebrtcLogCollectionResponse) arg;
                LogUploadAcceptor acceptor = (LogUploadAcceptor) target;
                String logKey = (String) value;
                Objects.toString(webrtcLogCollectionResponse);
                acceptor.logger.getClass();
                LiveWebRtcLogger.getLoggerPreferences().edit().remove(logKey).apply();
                ((File) context).delete();
                // This store uses commit, which writes synchronously, while the logger preferences
                // above use apply, which writes in the background.
                MiApp.instance
                    .getSharedPreferences("LiveLoggerUploading", 0)
                    .edit()
                    .remove(logKey).commit();
                return;
            }
            case 10 -> {
                // Kind 10: target is the attribution tracker, value the request source and context
                // the stored attribution parameters, which are blanked once a positive status
                // arrives.
                VCProto.GetAttributionResultResponse getAttributionResultResponse =
                    (VCProto.GetAttributionResultResponse) arg;
                String requestSource = (String) value;
                AttributionTracker attributionTracker =
                    (AttributionTracker) target;

                if (getAttributionResultResponse != null) {
                    attributionTracker.getClass();
                    // Only a positive status counts as success; zero or negative statuses go to
                    // onRequestFailed like a null response.
                    if (getAttributionResultResponse.status > 0) {
                        ConfigPreferences.getInstance().putBooleanValue("first_open",
                            false);
                        if (!TextUtils.isEmpty((String) context)) {
                            ConfigPreferences.getInstance().putStringValue(
                                "adjust_attribution_params", "");
                        }
                        // Success resets the retry state to an interval of 10 with a retry count
                        // of 0.
                        attributionTracker.retryInterval = 10;
                        attributionTracker.retryCount = 0;
                        String mediaSource = getAttributionResultResponse.mediaSource;
                        String campaign = getAttributionResultResponse.campaign;
                        String adset = getAttributionResultResponse.adset;
                        ConfigPreferences.getInstance().putStringValue(
                            "ad_channel_net_work", mediaSource);
                        ConfigPreferences.getInstance().putStringValue(
                            "ad_channel_campaign", campaign);
                        ConfigPreferences.getInstance().putStringValue(
                            "ad_channel_ad_group", adset);
                        AttributionTracker.trackChannelsInfo(requestSource, true, getAttributionResultResponse, null);
                        // The four attribution values, with the stored instance id defaulting to
                        // an empty string, are passed to every non-null tracker in the event
                        // router.
                        HashMap hashMap = new HashMap();
                        hashMap.put("media_source", mediaSource);
                        hashMap.put("campaign", campaign);
                        hashMap.put("adgroup", adset);
                        hashMap.put("firebase_instance_id",
                            ConfigPreferences.getInstance()
                                .prefs.getString("fb_app_instance_id", ""));
                        if (hashMap.size() >= 1) {
                            ArrayList<Object> loggers = EventTracker.getEventRouter().trackers;
                            for (Object logger : loggers) {
                                if (logger != null) {
                                    ((AnalyticsLogger) logger).setAttribution(hashMap);
                                }
                            }
                        }

                        // A coolDown of -1 stores -1 as next_request and clears pending handler
                        // messages, so no further request runs; otherwise next_request is the
                        // current time in seconds plus coolDown (5,000,000 ms with coolDown 60
                        // gives 5,060) and another request is scheduled. putLongValue takes the
                        // value before the key.
                        final long coolDown = getAttributionResultResponse.coolDown;
                        if (-1L == coolDown) {
                            ConfigPreferences.getInstance().putLongValue(
                                -1L, "next_request");
                            Handler handler = attributionTracker.handler;
                            if (handler != null) {
                                handler.removeCallbacksAndMessages(null);
                            }
                        } else {
                            ConfigPreferences.getInstance().putLongValue(
                                (System.currentTimeMillis() / 1000) + coolDown,
                                "next_request");
                            attributionTracker.scheduleRequest();
                        }
                        // When an account with a non-empty jid exists, updateAccount(null) is
                        // called after the attribution values are saved.
                        if (SessionManager.getInstance().getAccountInfo() != null &&
                            !TextUtils.isEmpty(SessionManager.getInstance().getAccountInfo().jid
                            )) {
                            SessionManager.getInstance().updateAccount(null);
                        }
                    } else {
                        // The response is non-null here, so the logged reason is the status as
                        // text, such as "0".
                        attributionTracker.onRequestFailed();
                        AttributionTracker.trackChannelsInfo(
                            requestSource, false, getAttributionResultResponse,
                            getAttributionResultResponse == null ?
                                "response is null" : String.valueOf(getAttributionResultResponse.status));
                    }
                } else {
                    // With a null response the logged reason is "response is null".
                    attributionTracker.onRequestFailed();
                    AttributionTracker.trackChannelsInfo(requestSource, false,
                        getAttributionResultResponse,
                        getAttributionResultResponse == null ?
                            "response is null" : String.valueOf(getAttributionResultResponse.status));
                }

                return;
            }
            // Kind 11 ignores arg and asks the presenter to hide its entry, passing the listener
            // from value and the binding from context.
            case 11 -> {
                ((ChatEntryPresenter) target).hideEntry((PropSelectListener) value,
                    (ViewDataBinding) context);
                return;
            }
            case 12 -> {
                // Kind 12: target is the browser payment handler, value the order bundle and
                // context the SkuItem; loading is dismissed before any outcome is handled.
                VCProto.PaymentOrderResponse response =
                    (VCProto.PaymentOrderResponse) arg;
                BrowserPaymentHandler browserPaymentHandler =
                    (BrowserPaymentHandler) target;

                browserPaymentHandler.dismissLoading();
                Bundle bundle = (Bundle) value;
                PaymentCallback paymentListener =
                    browserPaymentHandler.callback;
                if (response != null && response.status == 1) {
                    bundle.putString("orderId", response.orderId);
                    EventTracker.trackCreateOrderResult("success", null, bundle, null);
                    // Without an intent string the order opens in a custom tab with a
                    // PaymentChannelCallback; with one, the installed apps able to handle it are
                    // resolved first.
                    if (TextUtils.isEmpty(response.intentString)) {
                        browserPaymentHandler.openCustomTab((SkuItem) context,
                            response, new PaymentChannelCallback(browserPaymentHandler));
                    } else {
                        ArrayList paymentApps =
                            browserPaymentHandler.resolveAppList(browserPaymentHandler.context);
                        // No matching apps falls back to the custom tab without a callback; if
                        // apps exist but the chooser can't be shown, the handler's callback, cast
                        // to PaymentManager, reports the payment as unavailable.
                        if (paymentApps == null || paymentApps.isEmpty()) {
                            browserPaymentHandler.openCustomTab((SkuItem) context,
                                response, null);
                        } else if (!browserPaymentHandler.showChooser(paymentApps,
                            (SkuItem) context, response)) {
                            ((PaymentManager) paymentListener).showUnavailable("fragment manager null", null);
                        }
                    }
                } else {
                    EventTracker.trackCreateOrderResult("failed", "error response", bundle, null);
                    ((PaymentManager) paymentListener).showUnavailable("error response", null);
                }
                return;
            }
        }

        // Fall-through path: arg is the save result, loading is hidden whatever its value, and
        // only true returns the edited text.
        TextEditSaveListener textEditSaveListener =
            (TextEditSaveListener) target;
        Boolean bool = (Boolean) arg;
        MiTextEditActivity activity = textEditSaveListener.activity;
        activity.hideLoading();
        if (bool) {
            Intent intent = (Intent) value;
            // The edited text from context is put under "text" in the intent from value and
            // returned with result code -1, Activity.RESULT_OK, before the activity finishes.
            intent.putExtra("text", (String) context);
            activity.setResult(-1, intent);
            activity.finish();
        }
    }
}
