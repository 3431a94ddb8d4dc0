/*
 * Builds named analytics events as string-keyed parameter maps and hands each one to the
 * dispatcher returned by getEventRouter. Most methods start from createBaseParams, which adds the
 * shared app and session fields through addCommonParams, and then add their own keys. Payment
 * events also merge fields copied out of a Bundle by createBundleParams. Nearly every method ends
 * in sendEvent, the one-line forwarder to dispatchEvent. logFacebookPurchase is different: it
 * skips dispatch and calls logPurchase on each entry of the router's tracker list, gated by server
 * main info and a stored preference flag. The class keeps no state of its own and reads the
 * SessionManager, ConfigPreferences and AccountUtils singletons on every call.
 */
package app.analytics;

import android.os.Bundle;
import android.text.TextUtils;

import co.weldania.xmpp.webrtc.xmpp.Call;

import com.android.billingclient.api.p_2;
import com.google.gson.JsonArray;
import com.galtavik.happy.MiApp;
import com.galtavik.happy.model.UserProfile;
import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.module.billing.model.SkuItem;
import com.galtavik.happy.module.chat.model.UnlockMessageModel;
import com.galtavik.happy.utility.AppUtils;

import co.weldania.core.types.AnchorStatus;

import billing.BillingResult;

import app.account2.AccountUtils;
import app.account2.SessionManager;
import app.gift.VoiceMessage;
import app.prefs.ConfigPreferences;

import writer.HeaderWriter;

import billing2.PurchaseVerifier;

import app.util.StringFormatter;

import app.analytics.params.EventParams;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Builds analytics event parameters and dispatches them through the tracker list
 * ({@link HeaderWriter}) that EventRouter kind 0 wraps.
 */
public abstract class EventTracker {


    public static void trackFollowResult(String source, String targetJid, boolean success) {
        EventParams params = com.google.protobuf.a_2.r("source", source, "target_jid", targetJid);
        // The boolean becomes the capitalized strings Success or Failure.
        // trackPaymentUserInfoTokenResult uses lowercase success or failed instead, so the result
        // values are not uniform across events.
        params.put("result", success ? "Success" : "Failure");
        sendEvent("event_follow_result", params);
    }

    public static void logFacebookPurchase(double price, String currency, HashMap map) {
        VCProto.MainInfoResponse value = SessionManager.getInstance().getMainInfo();
        // Purchase logging goes ahead only when main info has been loaded, logPurchaseType is
        // nonzero, and the sku in the map is not on the server's blacklist. A null map would throw
        // inside isInPurchaseBlackList.
        if (value != null && value.logPurchaseType != 0 && !isInPurchaseBlackList(map, value)) {
            // Type 1 logs only while has_record_facebook_billing is unset, so it logs once; any
            // other nonzero type logs every purchase. For example, with type 1 the first purchase
            // logs and sets the flag, and a second purchase is skipped. With type 2 both are
            // logged.
            if (value.logPurchaseType != 1 || !ConfigPreferences.getInstance().getBooleanValue("has_record_facebook_billing")) {
                // The flag is set before the loggers run, whatever the type is, so switching later
                // from type 2 to type 1 means no purchase is logged at all.
                ConfigPreferences.getInstance().putBooleanValue("has_record_facebook_billing", true);
                // The cast on each element is checked at runtime as the loop runs, so every
                // non-null entry in trackers must be an AnalyticsLogger, or the loop throws
                // ClassCastException.
                for (AnalyticsLogger analyticsLogger : (ArrayList<AnalyticsLogger>) (ArrayList) getEventRouter().trackers) {
                    if (analyticsLogger != null) {
                        analyticsLogger.logPurchase(price, currency, map);
                    }
                }
            }
        }
    }

    public static void trackVideoGiftSent(VCProto.VPBProp prop, String eventName, String targetJid) {
        EventParams params = createBaseParams();
        params.put("target_jid", targetJid);
        params.put("gift_id", prop.id);
        params.put("gift_name", prop.title);
        // is_vip is "true" only when obtainMethod equals 1, and "false" for any other value.
        params.put("is_vip", String.valueOf(prop.obtainMethod == 1));
        params.put("source", "video");
        params.put("price", String.valueOf(prop.gemsPrice));
        sendEvent(eventName, params);
    }

    public static void trackMatchSuccess(EventParams eventParams, String matchJid, String targetOs, String targetVersion) {
        // This method writes into the caller's map rather than a copy, so the caller's EventParams
        // comes back holding every key added here.
        eventParams.put("user_time", AppUtils.formatTimestampUtc(System.currentTimeMillis()));
        eventParams.put("match_jid", matchJid);
        eventParams.put("own_os", "android");
        // The literal 21 is the same value addCommonParams writes as version_code.
        eventParams.put("own_version", String.valueOf(21));
        eventParams.put("target_os", targetOs);
        eventParams.put("target_version", targetVersion);
        // Common params are added after the caller's own entries, so a caller key such as channel
        // is overwritten with the fixed value.
        addCommonParams(eventParams);
        sendEvent("event_match_success", eventParams);
    }

    public static void trackPaymentAppNotInstalled(Bundle bundle, String sku) {
        EventParams params = createBaseParams();
        // The bundle fields are merged first, so the explicit sku argument on the next line
        // replaces the bundle's sku. With bundle sku "a" and argument "b", the event carries "b".
        // A null bundle adds nothing.
        params.putAll(createBundleParams(bundle));
        params.put("sku", sku);
        sendEvent("event_payment_not_installed_app", params);
    }

    public static void trackPaidFreeCallRequest(boolean success, String reason, ConcurrentHashMap map) {
        EventParams params = createBaseParams();
        params.put("result", success ? "Success" : "Failure");
        params.put("reason", reason);
        // The extra map is merged last, so any of its keys override result, reason and the common
        // params. A null map is allowed and skipped.
        if (map != null) {
            params.putAll(map);
        }
        sendEvent("event_paid_user_freecall_request", params);
    }

    public static void trackPaidFreeCallEnded(String reason, String callSid, String calleeJid, String callerJid, boolean success) {
        EventParams params = createBaseParams();
        params.put("result", success ? "Success" : "Failure");
        params.put("reason", reason);
        params.put("call_sid", callSid);
        params.put("callee_jid", calleeJid);
        params.put("caller_jid", callerJid);
        sendEvent("event_paid_user_freecall_tofalsh", params);
    }

    public static void trackPaymentBrowserLaunch(Bundle bundle, String sku, String from, boolean autoLaunch) {
        EventParams params = createBaseParams();
        params.putAll(createBundleParams(bundle));
        params.put("sku", sku);
        params.put("from", from);
        // String.valueOf turns the boolean into "true" or "false".
        params.put("auto_launch", String.valueOf(autoLaunch));
        sendEvent("event_payment_browser_launch", params);
    }

    public static void trackPaymentChannelsLoaded(String result, String reason, VCProto.PaymentChannelsV2Response paymentChannelsV2Response) {
        EventParams params = com.google.protobuf.a_2.r("result", result, "reason", reason);
        // A null response leaves the payment_channel key out. A non-null response always adds the
        // key, even when building the list fails.
        if (paymentChannelsV2Response != null) {
            String channels = "";
            try {
                JsonArray jsonArray = new JsonArray();
                for (VCProto.PaymentChannel paymentChannel : paymentChannelsV2Response.channels) {
                    // Each channel is written as type, underscore, name. A channel of type 3 named
                    // card becomes "3_card", and the final string is the JSON array form,
                    // ["3_card"].
                    jsonArray.add(paymentChannel.channelType + "_" + paymentChannel.channelName);
                }
                channels = jsonArray.toString();
            } catch (Throwable ignored) {
            }
            params.put("payment_channel", channels);
        }
        sendEvent("event_payment_channel_load_result", params);
    }

    public static void trackPaymentChannelShowFailed(String reason, String errorDetail) {
        com.google.protobuf.a_2.t("reason", reason, "error_detail", errorDetail, "event_payment_channel_show_failed");
    }

    public static void trackOtherPaymentVerify(String result, String reason, Bundle bundle, String errorDetail) {
        EventParams params = createBaseParams();
        params.putAll(createBundleParams(bundle));
        params.put("result", result);
        params.put("reason", reason);
        params.put("error_detail", errorDetail);
        // The bundle is read directly here, so unlike createBundleParams this method needs a
        // non-null bundle or it throws NullPointerException.
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            try {
                // Raw bundle entries are copied after result, reason and error_detail, so a bundle
                // key with one of those names replaces it. Null values become the string "null".
                params.put(key, String.valueOf(value));
            } catch (Exception ignored) {
            }
        }
        AccountUtils.getInstance().getClass();
        // my_coins is the live gems balance at the moment the event is built.
        params.put("my_coins", String.valueOf(AccountUtils.getGemsBalance()));
        sendEvent("event_other_payment_purchase_verify", params);
    }

    public static void trackCreateOrderResult(String result, String reason, Bundle bundle, String errorDetail) {
        EventParams params = createBaseParams();
        params.putAll(createBundleParams(bundle));
        params.put("result", result);
        params.put("reason", reason);
        params.put("error_detail", errorDetail);
        sendEvent("event_payment_create_order_result", params);
    }

    public static void trackPaymentSuccessDialogShown(Bundle bundle) {
        EventParams params = createBaseParams();
        params.putAll(createBundleParams(bundle));
        sendEvent("event_payment_successful_dialog_show", params);
    }

    public static void trackPaymentUserInfoTokenResult(boolean success, String reason, Bundle bundle) {
        EventParams params = createBaseParams();
        params.putAll(createBundleParams(bundle));
        // The lowercase success and failed values differ from the Success and Failure used by most
        // result events here.
        params.put("result", success ? "success" : "failed");
        params.put("reason", reason);
        sendEvent("event_payment_user_info_get_token_result", params);
    }

    public static void trackImproveProfileDateResult(Map map) {
        EventParams params = createBaseParams();
        // Entries in the map override the common params that share their names.
        params.putAll(map);
        // Calling dispatchEvent directly has the same effect as sendEvent, which only forwards.
        getEventRouter().dispatchEvent("event_get_improve_profile_date_result", params);
    }

    public static void trackQuickMatchResult(String starJid, String targetJid, boolean success, long waitingTime, String reason) {
        // The target key is spelled targetJid here, not target_jid as in trackFollowResult.
        EventParams params = com.google.protobuf.a_2.r("star_jid", starJid, "targetJid", targetJid);
        params.put("result", success ? "Success" : "Failure");
        params.put("waiting_time", String.valueOf(waitingTime));
        params.put("reason", reason);
        sendEvent("event_quick_match_result", params);
    }

    public static void trackReportAndBlockResult(String reason, String extra, String targetJid, String source, boolean success) {
        EventParams params = com.google.protobuf.a_2.r("reason", reason, "extra", extra);
        params.put("result", success ? "Success" : "Failure");
        // jid is the signed-in user's own jid. The reported user goes in target_jid.
        params.put("jid", SessionManager.getJid());
        params.put("target_jid", targetJid);
        params.put("source", source);
        sendEvent("event_report_and_block_result", params);
    }

    public static void trackReportDialogResult(String reason, String extra, String targetJid, String source, boolean success) {
        EventParams params = com.google.protobuf.a_2.r("reason", reason, "extra", extra);
        params.put("result", success ? "Success" : "Failure");
        // This event has the same fields as trackReportAndBlockResult; only the event name
        // differs.
        params.put("jid", SessionManager.getJid());
        params.put("target_jid", targetJid);
        params.put("source", source);
        sendEvent("event_report_dialog_result", params);
    }

    public static void trackResultEvent(String eventName, boolean success) {
        // Generic form for any event name: the common params plus a Success or Failure result.
        EventParams params = createBaseParams();
        params.put("result", success ? "Success" : "Failure");
        sendEvent(eventName, params);
    }

    public static void trackMessageRewardCoinsResult(int coins, boolean success, String reason, String targetJid) {
        EventParams params = createBaseParams();
        params.put("result", success ? "Success" : "Failure");
        params.put("reason", reason);
        params.put("coins", String.valueOf(coins));
        // star_jid holds the current user's own jid, not a value passed in.
        params.put("star_jid", SessionManager.getJid());
        params.put("target_jid", targetJid);
        sendEvent("event_msg_reward_sms_get_coins_result", params);
    }

    public static void trackFailure(String eventName, String reason) {
        com.google.protobuf.a_2.t("reason", reason, "result", "Failure", eventName);
    }

    public static void trackSuccess(String eventName, String data) {
        com.google.protobuf.a_2.t("data", data, "result", "Success", eventName);
    }

    public static void trackEditInformationSave(UserProfile userProfile) {
        String gender;
        EventParams params = createBaseParams();
        params.put("result", "Success");
        String unknownGender = "?";
        // Gender code 1 maps to M and 2 maps to F. Any other code, such as 0, is reported as "?".
        if (userProfile.getGender() == 1) {
            gender = "M";
        } else {
            gender = userProfile.getGender() == 2 ? "F" : unknownGender;
        }
        String birthday = "";
        // A missing birthday is sent as an empty string, not left out.
        if (userProfile.getBirthday() != null) {
            birthday = userProfile.getBirthday().toFormatedString();
        }
        params.put("portrait", userProfile.getAvatarUrl());
        params.put("name", userProfile.getName());
        params.put("gender", gender);
        params.put("birthday", birthday);
        params.put("about_me", userProfile.getAbout());
        params.put("talent", userProfile.getTalent());
        params.put("country", userProfile.getCountryCode());
        params.put("welcome", userProfile.getWelcome());
        sendEvent("event_edit_information_save", params);
    }

    public static void trackChatroomMessage(String type, String isVip, String giftId, String result, String reason, long myCoins, String fromJid, String toJid, int price, int remainInviteTimes, int anchorGrade, int superstar) {
        // Passing an empty source means the delegate leaves the source key out entirely.
        trackChatroomMessageWithSource(type, isVip, giftId, result, reason, myCoins, fromJid, toJid, price, remainInviteTimes, "", anchorGrade, superstar);
    }

    public static String anchorStatusName(AnchorStatus anchorStatus) {
        // Null becomes "unknown"; any other status becomes its toString, through String.valueOf.
        return anchorStatus == null ? "unknown" : String.valueOf(anchorStatus);
    }

    public static void trackCloudAnchorsResult(String result) {
        com.google.protobuf.a_2.s("result", result, "event_try_show_cloud_anchors_result");
    }

    public static boolean isInPurchaseBlackList(HashMap map, VCProto.MainInfoResponse mainInfoResponse) {
        // When sku is absent, String.valueOf gives the four-letter string "null", not an empty
        // string. The isEmpty check below then passes, and the lookup matches only a blacklist
        // entry that is literally "null".
        String sku = String.valueOf(map.get("sku"));
        if (mainInfoResponse != null) {
            String[] blackList = mainInfoResponse.logPurchaseBlackList;
            // A missing main info, a null blacklist or an empty sku all count as not blacklisted.
            if (!(blackList == null || TextUtils.isEmpty(sku))) {
                for (String entry : blackList) {
                    // Matching is exact and case-sensitive. For example, "Gems_100" does not match
                    // "gems_100".
                    if (TextUtils.equals(entry, sku)) {
                        return true;
                    }
                }
                return false;
            }
        }
        return false;
    }

    public static void trackUnblockDialogYes(String targetJid, boolean success) {
        EventParams params = createBaseParams();
        params.put("jid", SessionManager.getJid());
        params.put("target_jid", targetJid);
        params.put("result", success ? "Success" : "Failure");
        sendEvent("event_unblock_dialog_click_yes_result", params);
    }

    public static void trackAccountDeletionCancel(String result, String reason) {
        com.google.protobuf.a_2.t("result", result, "reason", reason, "event_account_deletion_cancel_result");
    }

    public static void trackUnlockMessageResult(UnlockMessageModel unlockMessageModel, boolean success, String reason) {
        EventParams params = createBaseParams();
        params.put("price", String.valueOf(unlockMessageModel.price));
        params.put("message_id", unlockMessageModel.messageId);
        params.put("targetJid", unlockMessageModel.targetJid);
        params.put("category", unlockMessageModel.category);
        params.put("url", unlockMessageModel.url);
        params.put("jid", SessionManager.getJid());
        params.put("result", success ? "Success" : "Failure");
        // reason is attached only on failure, so successful unlock events carry no reason key.
        if (!success) {
            params.put("reason", reason);
        }
        sendEvent("event_unlock_message_result", params);
    }

    public static void trackProfileClick(String jid) {
        EventParams params = createBaseParams();
        // aim is decided by SessionManager.isAnchorJid on the given jid, not on the current user.
        params.put("aim", SessionManager.isAnchorJid(jid) ? "anchor" : "user");
        params.put("aim_ID", jid);
        sendEvent("event_activity_page_profile_click_result", params);
    }

    public static void trackSendGiftMessage(VoiceMessage voiceMessage, String toJid, String source) {
        EventParams params = createBaseParams();
        // VoiceMessage fields are reused here: content carries the gift id, url carries the gift
        // name, and duration carries the price.
        params.put("gift_id", voiceMessage.content);
        params.put("gift_name", voiceMessage.url);
        params.put("price", String.valueOf(voiceMessage.duration));
        params.put("from_jid", SessionManager.getJid());
        params.put("to_jid", toJid);
        params.put("source", source);
        sendEvent("event_user_click_send_gift_message", params);
    }

    public static void trackActivitySuspendClick(String source) {
        com.google.protobuf.a_2.s("source", source, "event_activity_suspend_click");
    }

    public static void trackGiftMessageShown(VoiceMessage voiceMessage, String fromJid, boolean success, String reason) {
        EventParams params = createBaseParams();
        // Same field mapping as trackSendGiftMessage, but from the receiving side, so to_jid is
        // the current user.
        params.put("gift_id", voiceMessage.content);
        params.put("gift_name", voiceMessage.url);
        params.put("price", String.valueOf(voiceMessage.duration));
        params.put("from_jid", fromJid);
        params.put("to_jid", SessionManager.getJid());
        params.put("result", success ? "Success" : "Failure");
        params.put("reason", reason);
        sendEvent("event_user_video_chat_gift_message_show", params);
    }

    public static void trackFcmCallAutoLoginResult(Map map, String result, String errorReason) {
        EventParams params = createBaseParams();
        // map must be non-null, since isEmpty is called on it without a check.
        if (!map.isEmpty()) {
            params.putAll(map);
        }
        params.put("result", result);
        params.put("error_reason", errorReason);
        // A stored anchor_status of 0 is reported as offline. Any other stored value, such as 2,
        // is reported as idle, then named through anchorStatusName.
        params.put("anchor_settings_status", anchorStatusName(ConfigPreferences.getInstance().getIntValue("anchor_status") == 0 ? AnchorStatus.offline : AnchorStatus.idle));
        sendEvent("event_fcm_call_auto_login_result", params);
    }

    public static void trackSourceTargetEvent(String eventName, String targetJid, String source) {
        com.google.protobuf.a_2.t("source", source, "target_jid", targetJid, eventName);
    }

    public static void trackBeautyChange(int value, String category) {
        EventParams params = createBaseParams();
        params.put("setting_cate", category);
        params.put("setting_value", String.valueOf(value));
        sendEvent("event_beauty_change", params);
    }

    public static void trackWebMessageClick(String url) {
        EventParams params = createBaseParams();
        params.put("url", url);
        // Dispatched directly, the same as going through sendEvent.
        getEventRouter().dispatchEvent("event_web_message_click", params);
    }

    public static void trackBillingConsume(BillingResult billingResult, String source, String targetJid, String sourceType) {
        EventParams params = createBaseParams();
        // Only response code 0 counts as Success.
        params.put("result", billingResult.responseCode == 0 ? "Success" : "Failure");
        // The payload must be Serializable or null; any other type throws ClassCastException here.
        // A null payload is sent as an empty token.
        Serializable payload = (Serializable) billingResult.payload;
        params.put("token", payload == null ? "" : payload);
        params.put("source", source);
        params.put("target_jid", targetJid);
        params.put("source_type", sourceType);
        sendEvent("event_billing_consume", params);
    }

    public static void trackWebMessageLoadResult(String url, String reason, boolean success) {
        EventParams params = createBaseParams();
        params.put("result", success ? "Success" : "Failure");
        params.put("url", url);
        params.put("reason", reason);
        getEventRouter().dispatchEvent("event_web_message_load_result", params);
    }

    public static void trackBillingVerify(p_2 purchase, VCProto.IABVerifyResponse iABVerifyResponse, String source, String price, String currency, String origin) {
        String ownerTypeName;
        EventParams params = createBaseParams();
        params.put("result", PurchaseVerifier.isVerified(iABVerifyResponse) ? "Success" : "Failure");
        // A null response gives an empty owner_type. The result above still reads Failure or
        // Success from PurchaseVerifier.
        if (iABVerifyResponse == null) {
            ownerTypeName = "";
        } else {
            int ownerType = iABVerifyResponse.ownerType;
            // Owner types 1, 2 and 3 get fixed names. Any other value, such as 7, is passed to
            // formatWithPrefix with the unknown_owner_type: prefix.
            if (ownerType == 1) {
                ownerTypeName = "current_user";
            } else if (ownerType == 2) {
                ownerTypeName = "not_current_user";
            } else if (ownerType != 3) {
                Locale locale = Locale.US;
                ownerTypeName = StringFormatter.formatWithPrefix(ownerType, "unknown_owner_type:");
            } else {
                ownerTypeName = "no_master";
            }
        }
        params.put("owner_type", ownerTypeName);
        // desc is "null_response" for a missing response; otherwise it is the status formatted
        // with the status: prefix.
        params.put("desc", iABVerifyResponse == null ? "null_response" : StringFormatter.formatWithPrefix(iABVerifyResponse.status, "status:"));
        // sku is added only when purchase.c() is non-empty, and then only its first element is
        // used.
        if (!purchase.c().isEmpty()) {
            params.put("sku", purchase.c().get(0));
        }
        params.put("token", purchase.b());
        params.put("orderId", purchase.a());
        params.put("purchase_time", String.valueOf(purchase.c.optLong("purchaseTime")));
        params.put("source", source);
        AccountUtils.getInstance().getClass();
        params.put("my_coins", String.valueOf(AccountUtils.getGemsBalance()));
        params.put("price", price);
        params.put("currency", currency);
        params.put("origin", origin);
        sendEvent("event_billing_verify", params);
    }

    public static void trackCallIn(String callSid, String source, String callSource, String anchorState) {
        EventParams params = com.google.protobuf.a_2.r("call_sid", callSid, "source", source);
        // This uses AppUtils.formatTimestamp, whereas trackMatchSuccess uses formatTimestampUtc.
        params.put("current_time", AppUtils.formatTimestamp(System.currentTimeMillis()));
        params.put("call_source", callSource);
        params.put("anchor_current_state", anchorState);
        // connect_type is set to match only while MiApp.instance.initialized is true; otherwise
        // the key is absent.
        if (MiApp.instance.initialized) {
            params.put("connect_type", "match");
        }
        sendEvent("event_call_in", params);
    }

    public static void trackSkuEvent(SkuItem skuItem, String eventName, String source) {
        EventParams params = createBaseParams();
        params.put("source", source);
        // The sku is the item's product id.
        params.put("sku", skuItem.getProductId());
        sendEvent(eventName, params);
    }

    public static void trackDirectLaunchPayment(String sku, String reason, Bundle bundle) {
        EventParams params = createBaseParams();
        params.putAll(createBundleParams(bundle));
        // The explicit sku replaces any sku copied from the bundle.
        params.put("sku", sku);
        params.put("reason", reason);
        sendEvent("event_direct_launch_payment", params);
    }

    public static void trackSimpleEvent(String eventName) {
        // The event carries only the common params.
        getEventRouter().dispatchEvent(eventName, createBaseParams());
    }

    public static void sendEvent(String eventName, Map map) {
        // Every event funnels through here. The map is passed on exactly as given, and no common
        // params are added at this point.
        getEventRouter().dispatchEvent(eventName, map);
    }

    public static void trackEventWithPairs(String eventName, String[][] pairs) {
        EventParams params = createBaseParams();
        for (String[] pair : pairs) {
            // Each pair needs at least two elements, or this throws
            // ArrayIndexOutOfBoundsException; any extra elements are ignored. A later pair with a
            // repeated key overwrites the earlier one and can also replace a common param.
            params.put(pair[0], pair[1]);
        }
        sendEvent(eventName, params);
    }

    public static void trackCallAttempt(String anchorId, String callType, String source, String origin, String sessionId, boolean paidUserFreeCall) {
        // A plain HashMap is used, so this event has none of the common params. first_call is
        // always null, and paid_user_free_call is a Boolean object rather than a string.
        HashMap hashMap = new HashMap();
        hashMap.put("anchor_id", anchorId);
        hashMap.put("call_type", callType);
        hashMap.put("first_call", null);
        hashMap.put("paid_user_free_call", Boolean.valueOf(paidUserFreeCall));
        hashMap.put("source", source);
        hashMap.put("origin", origin);
        hashMap.put("session_id", sessionId);
        hashMap.toString();
        sendEvent("call_attempt", hashMap);
    }

    public static void trackCallConnectResult(String anchorId, String callType, long connectDurationSeconds, Boolean paidUserFreeCall, String source, String origin, String sessionId, String connectResult, String failureReason) {
        // The duration is stored as a Long and paidUserFreeCall as a Boolean that may be null.
        // first_call is always null.
        HashMap hashMap = new HashMap();
        hashMap.put("anchor_id", anchorId);
        hashMap.put("call_type", callType);
        hashMap.put("call_connect_duration_seconds", Long.valueOf(connectDurationSeconds));
        hashMap.put("first_call", null);
        hashMap.put("paid_user_free_call", paidUserFreeCall);
        hashMap.put("source", source);
        hashMap.put("origin", origin);
        hashMap.put("session_id", sessionId);
        hashMap.put("connect_result", connectResult);
        hashMap.put("failure_reason", failureReason);
        hashMap.toString();
        sendEvent("call_connect_result", hashMap);
    }

    public static void trackMessageReceived(String receivedMessageId, String replyText, String anchorId, String messageType, Long conversationId, Boolean strategyMessage, String text) {
        // strategy_message_step and strategy_message_id are always null. conversation_id keeps its
        // Long type, and the map carries no common params.
        HashMap hashMap = new HashMap();
        hashMap.put("received_message_id", receivedMessageId);
        hashMap.put("reply_text", replyText);
        hashMap.put("anchor_id", anchorId);
        hashMap.put("message_type", messageType);
        hashMap.put("conversation_id", conversationId);
        hashMap.put("strategy_message", strategyMessage);
        hashMap.put("strategy_message_step", null);
        hashMap.put("strategy_message_id", null);
        hashMap.put("text", text);
        hashMap.toString();
        sendEvent("message_received", hashMap);
    }

    public static void trackMessageButtonClick(String eventName, String targetJid, String text, String buttonText, String url) {
        // The caller supplies the event name, so several button events share this shape.
        EventParams params = com.google.protobuf.a_2.r("target_jid", targetJid, "text", text);
        params.put("button_text", buttonText);
        params.put("url", url);
        sendEvent(eventName, params);
    }

    public static void trackChatroomShowRecharge(String giftId, String source) {
        EventParams params = createBaseParams();
        params.put("source", source);
        // gift_id is left out when null rather than being sent as null.
        if (giftId != null) {
            params.put("gift_id", giftId);
        }
        sendEvent("event_chatroom_show_recharge", params);
    }

    public static void trackSourceEvent(String eventName, String source) {
        com.google.protobuf.a_2.s("source", source, eventName);
    }

    public static void trackChatroomMessageWithSource(String type, String isVip, String giftId, String result, String reason, long myCoins, String fromJid, String toJid, int price, int remainInviteTimes, String source, int anchorGrade, int superstar) {
        EventParams params = com.google.protobuf.a_2.r("type", type, "is_vip", isVip);
        params.put("gift_id", giftId);
        params.put("result", result);
        params.put("reason", reason);
        params.put("my_coins", String.valueOf(myCoins));
        // String.valueOf turns a null jid into the string "null" instead of leaving the key out.
        params.put("from_jid", String.valueOf(fromJid));
        params.put("to_jid", String.valueOf(toJid));
        params.put("price", String.valueOf(price));
        params.put("remain_invite_times", String.valueOf(remainInviteTimes));
        params.put("anchor_grade", String.valueOf(anchorGrade));
        params.put("superstar", String.valueOf(superstar));
        // source is added only when non-empty, which is how trackChatroomMessage's empty source
        // drops the key.
        if (!TextUtils.isEmpty(source)) {
            params.put("source", source);
        }
        sendEvent("event_chatroom_send_message", params);
    }

    public static void trackConnectFailed(String starJid, String reason, long waitTimeMillis, String source, long realConnectingTime, AnchorStatus anchorStatus, String origin) {
        EventParams params = com.google.protobuf.a_2.r("star_jid", starJid, "reason", reason);
        params.put("source", source);
        params.put("wait_time_millis", String.valueOf(waitTimeMillis));
        params.put("real_connecting_time", String.valueOf(realConnectingTime));
        // A null status is reported as "unknown" through anchorStatusName.
        params.put("anchor_status", anchorStatusName(anchorStatus));
        params.put("origin", origin);
        sendEvent("event_user_connect_failed", params);
    }

    public static void addCommonParams(Map map) {
        // Writes five keys into any Map and overwrites existing entries with the same names.
        // channel, version_name and version_code are fixed literals.
        map.put("channel", "B1");
        map.put("version_name", "1.0.3963");
        map.put("version_code", String.valueOf(21));
        map.put("is_paid", String.valueOf(SessionManager.getInstance().isPaid()));
        AccountUtils.getInstance().getClass();
        // prime_user is yes or no from AccountUtils.isPrimeMember, while is_paid is the string
        // form of the session's isPaid.
        map.put("prime_user", AccountUtils.isPrimeMember() ? "yes" : "no");
    }

    public static void trackSigninFailed(String channel, String reason) {
        EventParams params = com.google.protobuf.a_2.r("channel", channel, "reason", reason);
        // Shares the event name with trackSigninSuccess; only result and reason tell the two
        // apart.
        params.put("result", "Failure");
        sendEvent("event_signin_result", params);
    }

    public static EventParams createBaseParams() {
        // A new map is built on each call, so callers can change the result freely without
        // affecting other events.
        EventParams eventParams = new EventParams();
        addCommonParams(eventParams);
        return eventParams;
    }

    public static void trackSigninSuccess(String channel) {
        EventParams params = com.google.protobuf.a_2.r("channel", channel, "result", "Success");
        if (SessionManager.isAnchor()) {
            // For anchors only, a stored 0 is reported as offline and any other value as online.
            // trackFcmCallAutoLoginResult maps the same preference to idle instead.
            params.put("anchor_status", ConfigPreferences.getInstance().getIntValue("anchor_status") == 0 ? "offline" : "online");
        }
        sendEvent("event_signin_result", params);
        // The rename happens after event_signin_result is sent, so only the login event sees
        // user_account.
        if ("account".equals(channel)) {
            channel = "user_account";
        }
        ConfigPreferences preferences = ConfigPreferences.getInstance();
        boolean firstLogin = preferences.getBooleanValue("first_login");
        // A true flag is reported once and then cleared, so later sign-ins report false until
        // something sets the flag again.
        if (firstLogin) {
            ConfigPreferences.getInstance().putBooleanValue("first_login", false);
        }
        // A second, separate event is sent, with its own copy of the common params.
        EventParams loginParams = createBaseParams();
        loginParams.put("method", channel);
        loginParams.put("first_login", String.valueOf(firstLogin));
        sendEvent("login", loginParams);
    }

    public static EventParams createAccountParams() {
        EventParams params = createBaseParams();
        // target_jid is filled with the current user's own jid.
        params.put("target_jid", SessionManager.getJid());
        VCProto.AccountInfo accountInfo = SessionManager.getInstance().getAccountInfo();
        // my_coins and is_vip are added only when both account info and its user account are
        // present. The map is returned for the caller to send.
        if (accountInfo != null) {
            VCProto.UserAccount userAccount = accountInfo.userAccount;
            if (userAccount != null) {
                params.put("my_coins", String.valueOf(userAccount.gemsBalance));
                params.put("is_vip", userAccount.isVip ? "yes" : "no");
            }
        }
        return params;
    }

    public static void trackStarChooseGift(long price, String giftId, String giftName, String fromJid, String toJid, String source) {
        EventParams params = createBaseParams();
        params.put("gift_id", giftId);
        params.put("price", String.valueOf(price));
        params.put("gift_name", giftName);
        params.put("from_jid", fromJid);
        params.put("to_jid", toJid);
        params.put("source", source);
        sendEvent("event_star_choose_gift", params);
    }

    public static void trackTransmitChatCancel(String type, EventParams eventParams) {
        // The caller's map is changed in place, and the common params added after type overwrite
        // any matching keys.
        eventParams.put("type", type);
        addCommonParams(eventParams);
        sendEvent("event_transmit_chatcancel", eventParams);
    }

    public static void trackP2pCall(String result, boolean hasTerminate, Call call, AnchorStatus anchorStatus, String origin, String source, int anchorGrade, int superstar, ConcurrentHashMap concurrentHashMap) {
        EventParams params = createBaseParams();
        params.put("result", result);
        // A null call gives empty target_jid and call_sid values.
        params.put("target_jid", call == null ? "" : call.getCallee());
        params.put("call_sid", call != null ? call.getSid() : "");
        params.put("has_terminate", String.valueOf(hasTerminate));
        // The status goes through String.valueOf rather than anchorStatusName, so a null status is
        // sent as "null", not "unknown".
        params.put("anchor_is_idle", String.valueOf(anchorStatus));
        params.put("current_time", AppUtils.formatTimestamp(System.currentTimeMillis()));
        params.put("source", source);
        params.put("anchor_grade", String.valueOf(anchorGrade));
        params.put("superstar", String.valueOf(superstar));
        params.put("origin", origin);
        if (MiApp.instance.initialized) {
            params.put("connect_type", "match");
        }
        // The extra map is merged last and overrides any earlier key, including result and the
        // common params.
        if (concurrentHashMap != null) {
            params.putAll(concurrentHashMap);
        }
        sendEvent("event_p2p_call", params);
    }

    public static EventParams createBundleParams(Bundle bundle) {
        // No common params are added here; callers merge this map into base params themselves.
        EventParams eventParams = new EventParams();
        // A null bundle yields an empty map. Keys missing from a non-null bundle are written with
        // the null that getString returns.
        if (bundle != null) {
            // package_name is copied under both bundle_id and package_name.
            eventParams.put("bundle_id", bundle.getString("package_name"));
            eventParams.put("channel_name", bundle.getString("channel_name"));
            eventParams.put("channel_type", bundle.getString("channel_type"));
            eventParams.put("orderId", bundle.getString("orderId"));
            eventParams.put("sku", bundle.getString("sku"));
            eventParams.put("source", bundle.getString("source"));
            eventParams.put("origin", bundle.getString("origin"));
            eventParams.put("package_name", bundle.getString("package_name"));
        }
        return eventParams;
    }

    public static EventParams toParams(Bundle bundle) {
        // Same result as createBundleParams for the same bundle.
        return createBundleParams(bundle);
    }

    /**
     * The tracker list is created lazily under the class lock and reused afterwards. MiApp.instance
     * is read at the first call, so that instance is the one the loggers keep. EventRouter's kind 0
     * (new EventRouter(app)) wraps the same list.
     */
    public static HeaderWriter getEventRouter() {
        return HeaderWriter.get(MiApp.instance);
    }
}
