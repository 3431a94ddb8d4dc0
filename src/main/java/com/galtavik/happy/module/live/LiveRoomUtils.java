/*
 * Static helpers for the live room. Most read the main info, user info and account state from
 * SessionManager and AccountUtils on every call, so props, materials, purchase and gem checks and
 * display text follow whatever those return at that moment; prop and material lists are built only
 * from a main info whose status is 1. The rest dismiss dialogs, dispose subscriptions, post to a
 * lazily created main-thread Handler, start a looping ringtone and turn a purchase into string
 * parameters.
 */
package com.galtavik.happy.module.live;

import android.app.Activity;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import app.account2.AccountUtils;
import app.account2.SessionManager;
import co.weldania.core.types.AnchorStatus;
import app.gift.TranslatableMessage;
import app.gift.VoiceMessage;
import co.weldania.core.dao.User;
import co.weldania.xmpp.webrtc.xmpp.Call;
import co.weldania.xmpp.webrtc.xmpp.XMPPCallManager;
import com.android.billingclient.api.Purchase;
import com.topu.livechat.R;
import com.galtavik.happy.MiApp;
import com.galtavik.happy.model.MaterialType;
import com.galtavik.happy.model.UserProfile;
import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.module.billing.model.SkuItem;
import com.galtavik.happy.module.billing.ui.coin.CoinViewCallback;
import com.galtavik.happy.module.live.fragment.MultiActionCallback;
import com.galtavik.happy.module.live.view.AbsWidgetView;
import com.galtavik.happy.utility.CacheEntry;
import com.galtavik.happy.utility.MediaPlayerListener;
import com.galtavik.happy.utility.ViewAnimations;
import campaign.ActivityConfigHolder;
import app.chat.core.ChatManager;
import io.reactivex.disposables.Disposable;
import app.chat.util.ChatHelper;
import tasks.TaskQueue;
import app.chat.thread.ThreadItem;
import typeface.TypefaceLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONObject;

public abstract class LiveRoomUtils {

    /**
     * Stays null until getMainHandler() first runs, so read it through that method.
     */
    public static Handler mainHandler;

    /**
     * Disposes each handle not yet disposed; an exception from one is printed and the loop goes
     * on. A null or empty set does nothing, and the set itself is not cleared.
     */
    public static void disposeAll(HashSet<Disposable> requestHandles) {
        if (requestHandles != null && requestHandles.size() > 0) {
            for (Disposable requestHandle : requestHandles) {
                try {
                    if (!requestHandle.isDisposed()) {
                        requestHandle.dispose();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Anchors, a null category, or a category whose id is in the account's purchasedEmojis never
     * need purchase; otherwise only a positive price does. Example: id 7, price 30 with purchased
     * [3, 7] gives false, with purchased [3] gives true; price 0 gives false either way.
     */
    public static boolean needsPurchase(VCProto.MaterialCategory category) {
        if (isAnchorRole()) {
            return false;
        }
        if (category == null) {
            return false;
        }
        VCProto.UserAccount userAccount =
                AccountUtils.getInstance().getUserAccount();
        if (userAccount != null) {
            int[] purchasedEmojis = userAccount.purchasedEmojis;
            if (purchasedEmojis != null && purchasedEmojis.length > 0) {
                for (int i : purchasedEmojis) {
                    if (category.categoryId == i) {
                        return false;
                    }
                }
                return category.price > 0;
            }
        }
        return category.price > 0;
    }

    public static void updateAnchorStatus(AnchorStatus anchorStatus) {
        com.bumptech.glide.g.h(
                ChatHelper.getWebIqService().setAnchorStatus(anchorStatus, SessionManager.getClientIp()),
                new TypefaceLoader(18), new TaskQueue(19));
    }

    /**
     * Fades in linearly from transparent over 300 ms; the blurred bitmap wins when present and
     * ends fully opaque, while the default bitmap alone stops at half opacity.
     */
    public static void showBitmapWithFade(ImageView imageView, Bitmap defaultPhoto, Bitmap blurredPhoto) {
        imageView.setAlpha(0.0F);
        Bitmap bitmap = null != blurredPhoto ? blurredPhoto : defaultPhoto;
        imageView.setImageBitmap(bitmap);
        ViewAnimations.createAlphaAnimator(imageView, 300, new LinearInterpolator(),
                        0.0f,
                        null != blurredPhoto ? 1.0F : 0.5F)
                .start();
    }

    /**
     * The first prop whose id equals the message content has its gemsPrice, title and iconUrl
     * copied into duration, url and thumbnailUrl; with no match the message is returned untouched.
     * The same object is modified and returned.
     */
    public static VoiceMessage fillPropDetails(VoiceMessage voiceMessage) {
        ArrayList<VCProto.VPBProp> propList = getAllProps();
        for (VCProto.VPBProp prop : propList) {
            if (TextUtils.equals(voiceMessage.content, prop.id)) {
                voiceMessage.duration = prop.gemsPrice;
                voiceMessage.url = prop.title;
                voiceMessage.thumbnailUrl = prop.iconUrl;
                break;
            }
        }
        return voiceMessage;
    }

    /**
     * Same lookup as fillPropDetails, writing into sourceText, translatedText and languageCode;
     * null is returned as null.
     */
    public static TranslatableMessage fillPropDetailsIfNotNull(TranslatableMessage translatableMessage) {
        if (translatableMessage == null) {
            return translatableMessage;
        }
        ArrayList<VCProto.VPBProp> propList = getAllProps();
        for (VCProto.VPBProp prop : propList) {
            if (TextUtils.equals(translatableMessage.content, prop.id)) {
                translatableMessage.sourceText = prop.title;
                translatableMessage.translatedText = prop.iconUrl;
                translatableMessage.languageCode = prop.gemsPrice;
                break;
            }
        }
        return translatableMessage;
    }

    public static boolean isActivityAlive(Activity activity) {
        return activity != null && !activity.isFinishing();
    }

    /**
     * Only non-null, showing dialogs are dismissed; IllegalArgumentException and BadTokenException
     * are swallowed so one failing dialog does not stop the rest.
     */
    public static void dismissDialogs(AlertDialog... dialogs) {
        if (dialogs.length <= 0) {
            return;
        }
        for (AlertDialog dialog : dialogs) {
            if (dialog != null) {
                try {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                } catch (IllegalArgumentException | WindowManager.BadTokenException ignore) {
                }
            }
        }
    }

    /**
     * Keeps categories having at least one non-null active prop and replaces each kept category's
     * vpbProps with just those, so the response's own category objects are changed. Example: props
     * [A active, null, B inactive] become [A]; a category with no active props is dropped. A null
     * response or a status other than 1 gives an empty list.
     */
    public static ArrayList filterActivePropCategories(VCProto.MainInfoResponse mainInfoResponse) {
        ArrayList<VCProto.PropCategory> categories = new ArrayList<>();
        if (null != mainInfoResponse && mainInfoResponse.status == 1) {
            VCProto.PropCategory[] propCategories =
                    mainInfoResponse.propCategories;
            if (propCategories != null && propCategories.length > 0) {
                for (VCProto.PropCategory category : propCategories) {
                    if (null != category) {
                        categories.add(category);
                    }
                }
            }
        }
        // An explicit Iterator lets categories be removed mid-loop without
        // ConcurrentModificationException.
        for (Iterator<VCProto.PropCategory> iterator = categories.iterator();
             iterator.hasNext();
        ) {
            VCProto.PropCategory category = iterator.next();
            if (null == category || category.vpbProps == null || category.vpbProps.length <= 0) {
                iterator.remove();
                continue;
            }
            ArrayList<VCProto.VPBProp> validProps = new ArrayList<>();
            for (VCProto.VPBProp prop : category.vpbProps) {
                if (null != prop && prop.isActive) {
                    validProps.add(prop);
                }
            }
            if (validProps.size() > 0) {
                category.vpbProps = validProps.toArray(new VCProto.VPBProp[validProps.size()]);
            } else {
                iterator.remove();
            }
        }
        return categories;
    }

    /**
     * The configured brief text is returned only when present and the prop passes
     * isGiftAnchorProp; otherwise the anchor or non-anchor string resource is chosen by
     * SessionManager.isAnchor().
     */
    public static String getGiftDemandText(VCProto.VPBProp prop) {
        String topic = null;
        if (null != ActivityConfigHolder.config
                && null != ActivityConfigHolder.config.source
                && null != ActivityConfigHolder.config.source.brief) {
            topic =
                    ActivityConfigHolder.config.source.brief.value;
        }
        if (topic != null && isGiftAnchorProp(prop)) {
            return topic;
        }
        return SessionManager.isAnchor() ? MiApp.instance.getString(R.string.ask_gift_anchor) :
                MiApp.instance.getString(R.string.gift_demand_desc);
    }

    /**
     * A null call or empty source falls back to "app_receiver".
     */
    public static String getCallSource(Call call) {
        return null == call || TextUtils.isEmpty(call.getSource()) ? "app_receiver" :
                call.getSource();
    }

    /**
     * A lookup exception is printed and treated as a missing call.
     */
    public static String getCallSourceById(String sessionId) {
        Call call = null;
        try {
            call =
                    XMPPCallManager.shared().getCallById(sessionId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return getCallSource(call);
    }

    /**
     * Returns an empty string, not null, when there is no current user; getUserAvatarUrl returns
     * null instead.
     */
    public static String getCurrentUserAvatarUrl() {
        User user = ChatHelper.getCoreService().currentUserModel();
        return null == user ? "" : user.getAvatarURL();
    }

    /**
     * Whole seconds since an elapsedRealtime() stamp, rounded up; a stamp of zero or less, or one
     * later than now, gives 0. Example: stamp 1000 ms, now 3500 ms gives 2.5, rounded up to 3.
     */
    public static long elapsedSecondsSince(long elapsedRealtimeMs) {
        double seconds =
                elapsedRealtimeMs <= 0 ? 0.0F : Math.max(0, SystemClock.elapsedRealtime() - elapsedRealtimeMs) / 1000.0F;
        return (long) Math.ceil(seconds);
    }

    /**
     * Non-zero only when prime features are on, the user is not a prime member, isPositive(sid)
     * holds and main info exists.
     */
    public static int getStarCallExtraGems(int sid) {
        if (SessionManager.getInstance().isPrimeFeaturesEnabled()) {
            if (!AccountUtils.getInstance().isPrimeMember() && AccountUtils.isPositive(sid)) {
                VCProto.MainInfoResponse mainInfoResp =
                        SessionManager.getInstance().getMainInfo();
                if (mainInfoResp != null) {
                    return mainInfoResp.starCallExtraGems;
                }
                return 0;
            }
            return 0;
        }
        return 0;
    }

    /**
     * A null bundle, missing key or empty value all give "no_source".
     */
    public static String getSourceFromBundle(Bundle bundle) {
        String source = null == bundle ? null : bundle.getString("source");
        if (TextUtils.isEmpty(source)) {
            source = "";
        }
        return TextUtils.isEmpty(source) ? "no_source" : source;
    }

    public static Handler getMainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    /**
     * Keeps non-null categories whose categoryType equals materialType.getValue(), in response
     * order.
     */
    public static ArrayList filterMaterialCategories(MaterialType materialType,
                                                     VCProto.MainInfoResponse mainInfoResponse) {
        ArrayList<VCProto.MaterialCategory> categories = new ArrayList<>();
        if (null != mainInfoResponse && mainInfoResponse.status == 1) {
            VCProto.MaterialCategory[] materialCategories =
                    mainInfoResponse.materialCategories;
            if (materialCategories != null && materialCategories.length > 0) {
                for (VCProto.MaterialCategory category : materialCategories) {
                    if (null != category && category.categoryType == materialType.getValue()) {
                        categories.add(category);
                    }
                }
            }
        }
        return categories;
    }

    /**
     * The first entry is always a placeholder with id "none material" and priority -1, so the list
     * is never empty; materials of each matching category follow in order.
     */
    public static ArrayList getMaterialsWithNone(MaterialType materialType) {
        VCProto.MainInfoResponse mainInfoResponse =
                SessionManager.getInstance().getMainInfo();
        ArrayList<VCProto.Material> materials = new ArrayList<>();
        VCProto.Material nothing = new VCProto.Material();
        nothing.id = "none material";
        nothing.priority = -1;
        nothing.downloadUrl = String.valueOf(2131231986);
        materials.add(nothing);
        ArrayList<VCProto.MaterialCategory> categories =
                filterMaterialCategories(materialType, mainInfoResponse);
        for (VCProto.MaterialCategory category : categories) {
            materials.addAll(new ArrayList<>(Arrays.asList(category.materials)));
        }
        return materials;
    }

    /**
     * First prop with an equal id across all categories, or null; per TextUtils.equals a null
     * propId matches only a null id.
     */
    public static VCProto.VPBProp findPropById(String propId) {
        ArrayList<VCProto.VPBProp> allProps = getAllProps();
        for (int i = 0; i < allProps.size(); i++) {
            if (TextUtils.equals(propId, allProps.get(i).id)) {
                return allProps.get(i);
            }
        }
        return null;
    }

    /**
     * Flattens every non-null prop, active or not, in category then prop order; empty when main
     * info is missing or its status is not 1.
     */
    public static ArrayList<VCProto.VPBProp> getAllProps() {
        ArrayList<VCProto.VPBProp> propList = new ArrayList<>();
        VCProto.MainInfoResponse mainInfoResp =
                SessionManager.getInstance().getMainInfo();
        if (mainInfoResp != null && mainInfoResp.status == 1) {
            VCProto.PropCategory[] propCategories =
                    mainInfoResp.propCategories;
            if (propCategories != null) {
                for (VCProto.PropCategory propCategory : propCategories) {
                    VCProto.VPBProp[] vpbProps =
                            propCategory.vpbProps;
                    if (vpbProps != null) {
                        for (VCProto.VPBProp vpbProp : vpbProps) {
                            if (vpbProp != null) {
                                propList.add(vpbProp);
                            }
                        }
                    }
                }
            }
        }
        return propList;
    }

    public static String getUserAvatarUrl() {
        ThreadItem conv = ChatManager.getInstance().currentConversation;
        UserProfile profile = conv == null ? null : conv.userProfile;
        return null != profile ? profile.getAvatarUrl() : null;
    }

    /**
     * An empty or null title falls back to the month count as text, for example "12".
     */
    public static String getSkuTitle(SkuItem skuItem) {
        String title = skuItem.getTitle();
        return TextUtils.isEmpty(title) ? String.valueOf(skuItem.getMonths()) : title;
    }

    /**
     * A negative balance fails even for a zero or negative cost.
     */
    public static boolean hasEnoughGems(int cost) {
        return AccountUtils.getInstance().getGemsBalance() >= 0
                && AccountUtils.getInstance().getGemsBalance() >= cost;
    }

    /**
     * The required amount adds getStarCallExtraGems(selectedId): base 100 with extra 20 needs at
     * least 120.
     */
    public static boolean hasEnoughGemsWithExtra(int baseCost, int selectedId) {
        return AccountUtils.getInstance().getGemsBalance() >= 0
                && AccountUtils.getInstance().getGemsBalance() >= baseCost + getStarCallExtraGems(selectedId);
    }

    /**
     * False for a null prop or missing config or source; otherwise compares the prop id to
     * source.targetJid.
     */
    public static boolean isGiftAnchorProp(VCProto.VPBProp prop) {
        if (null != ActivityConfigHolder.config && null != ActivityConfigHolder.config.source) {
            return null != prop && TextUtils.equals(prop.id, ActivityConfigHolder.config.source.targetJid);
        }
        return false;
    }

    public static boolean isAnchorRole() {
        VCProto.UserInfo userInfo =
                SessionManager.getInstance().getUserInfo();
        return null != userInfo && userInfo.role == 1;
    }

    public static boolean isVipChatEnabled() {
        VCProto.MainInfoResponse mainInfoResp =
                SessionManager.getInstance().getMainInfo();
        return null != mainInfoResp && mainInfoResp.enableVipChat;
    }

    /**
     * Every view's hideView runs, with no early exit; the result is true if any returned true, and
     * false for no views.
     */
    public static boolean hideViews(boolean isHidden, MultiActionCallback callback, AbsWidgetView... views) {
        if (views.length <= 0) {
            return false;
        }
        boolean isHiddenTemp = false;
        for (AbsWidgetView view : views) {
            if (view.hideView(callback, isHidden)) {
                isHiddenTemp = true;
            }
        }
        return isHiddenTemp;
    }

    /**
     * The listener is read from the shared CacheEntry before release() drops the previous player,
     * then a new looping player is built on the resource URI with that listener for all four
     * events. prepareAsync() returns at once and start() is not called here.
     */
    public static void playRingtone() {
        CacheEntry cacheEntry = CacheEntry.getInstance();
        Uri uri =
                Uri.parse("android.resource://com.topu.livechat/2131820549");
        MediaPlayerListener listener =
                (MediaPlayerListener) cacheEntry.listener;
        cacheEntry.release();
        try {
            cacheEntry.player = new MediaPlayer();
            ((MediaPlayer) cacheEntry.player)
                    .setDataSource(MiApp.instance, uri);
            ((MediaPlayer) cacheEntry.player).setLooping(true);
            ((MediaPlayer) cacheEntry.player).setOnCompletionListener(listener);
            ((MediaPlayer) cacheEntry.player).setOnErrorListener(listener);
            ((MediaPlayer) cacheEntry.player)
                    .setOnBufferingUpdateListener(listener);
            ((MediaPlayer) cacheEntry.player).setOnPreparedListener(listener);
            ((MediaPlayer) cacheEntry.player).prepareAsync();
        } catch (Exception pie) {
            // On any setup failure the entry holds no player rather than a half-built one.
            cacheEntry.player = null;
            pie.printStackTrace();
        }
    }

    public static void setCoinItemSelected(CoinViewCallback coinViewCallback, boolean selected) {
        if (coinViewCallback != null) {
            coinViewCallback.onLoadingChanged(selected);
        }
    }

    /**
     * Removing a pending copy first leaves only one queued run of the same Runnable; even with
     * zero delay it is queued, not run inline.
     */
    public static void postOnMainThread(Runnable runnable) {
        getMainHandler().removeCallbacks(runnable);
        getMainHandler().postDelayed(runnable, 0L);
    }

    /**
     * Product id and sku are added only when purchase.c() returns a non-empty list, using its
     * first element. The JSON opt getters turn missing keys into "0", "false" and an empty string.
     */
    public static HashMap buildPurchaseParams(Purchase purchase) {
        HashMap<String, String> paramsMap = new HashMap<>();
        if (!purchase.c().isEmpty()) {
            paramsMap.put("fb_iap_product_id",
                    purchase.c().get(0));
            paramsMap.put("sku", purchase.c().get(0));
        }
        paramsMap.put("orderId", purchase.getOrderId());
        paramsMap.put("fb_iap_purchase_token", purchase.getPurchaseToken());
        JSONObject json = purchase.c;
        paramsMap.put("fb_iap_purchase_time",
                String.valueOf(json.optLong("purchaseTime")));
        paramsMap.put("fb_iap_subs_auto_renewing",
                String.valueOf(json.optBoolean("autoRenewing")));
        paramsMap.put("fb_iap_package_name", json.optString("packageName"));
        return paramsMap;
    }
}
