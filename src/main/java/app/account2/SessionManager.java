/*
 * Keeps one process-wide session holding the server's main info, the user's info, the account info
 * and the user profile. The constructor restores main and user info from byte caches. The update
 * methods return early when the value equals what is stored. Otherwise they replace it, persist
 * main and user info to the cache and notify the matching listener set while holding the instance
 * lock. Getters hand out copies made by cloneNano, and the static helpers read through
 * getInstance. onMainInfoLoaded applies a successful response and reschedules refreshTask on the
 * main-thread handler from the response TTL.
 */
package app.account2;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import co.weldania.xmpp.webrtc.xmpp.XMPPCallManager;

import com.google.protobuf.nano.MessageNano;
import com.google.protobuf.nano.android.ParcelableMessageNano;
import com.galtavik.happy.MiApp;
import com.galtavik.happy.model.UserProfile;
import com.galtavik.happy.module.api.ApiProvider;
import com.galtavik.happy.module.api.RequestParams;
import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.utility.AppUtils;
import com.galtavik.happy.utility.LocaleManager;
import com.galtavik.happy.utility.ResultCallback;
import com.galtavik.happy.utility.ThrowableForwarder;

import app.config.AsyncFunctionU;
import app.config.AsyncFunctionZ;

import app.prefs.ChangeHandler;
import app.prefs.ConfigPreferences;
import app.dispatch2.DispatchListener;
import app.chat.util.ChatHelper;
import app.zalrarix.ActionDispatcher;
import app.checks.CheckUtils;
import app.home.tab.HomeTabManager;
import app.gamecenter.GameCenterFragment;
import app.common.constants.AppConstants;
import app.engine.AppEnginePro;
import app.attribution.AttributionTracker;
import dash.emsg.CustomTabsColorBuilder;

import events.ChatEventType;

import app.rx.RefreshRunnable;

import language.LanguageManager;

import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SessionManager implements ChangeHandler {
    /**
     * Volatile so that the double-checked locking in getInstance never hands another thread a
     * partly built instance.
     */
    public static volatile SessionManager sInstance;
    
    // Remaining attempts to refetch main info when none is cached.
    public static int count = 3;
    /**
     * Held only in memory, unlike main and user info, so it starts null in each process until
     * updateAccountInfo sets it.
     */
    public VCProto.AccountInfo accountInfo_;
    public UserProfile userProfile;
    /**
     * notifyChanged re-registers the push token only while this is true; clear() sets it back to
     * false.
     */
    public final AtomicBoolean registered = new AtomicBoolean(false);
    
    public final LinkedHashSet accountRefreshers = new LinkedHashSet<>();
    public final LinkedHashSet pendingListeners = new LinkedHashSet<>();
    /**
     * The listener sets keep registration order and ignore duplicates. Add and remove are
     * synchronized on this instance, and the update methods iterate under the same lock.
     */
    public final LinkedHashSet<UserInfoListener> userInfoListeners = new LinkedHashSet();
    public final LinkedHashSet<AccountInfoListener> accountInfoListeners = new LinkedHashSet();
    public final LinkedHashSet roleListeners = new LinkedHashSet<>();
    public final LinkedHashSet<MainInfoListener> mainInfoListeners = new LinkedHashSet();
    /**
     * Raw set whose entries updateUserProfile casts to GameCenterFragment.
     */
    public final LinkedHashSet profileListeners = new LinkedHashSet<>();
    public int state = 0;
    public final AttributionTracker requestTracker = new AttributionTracker();
    /**
     * Copied from commonConfig of the cached main info at construction and of each non-null
     * update; it keeps its old value when commonConfig is absent.
     */
    public boolean completeUserInfoCheck = false;
    /**
     * onMainInfoLoaded removes any pending post of this task before posting it again, so repeated
     * loads leave a single scheduled refresh.
     */
    public final RefreshRunnable refreshTask = new RefreshRunnable(this, 2);
    public final AccountRefresher accountRefresher = new AccountRefresher(this);
    /**
     * The constructor adds this as the first main info listener, so insertion order has it
     * notified before any listener added later.
     */
    public final MainInfoPrefetcher mainInfoPrefetcher = new MainInfoPrefetcher();
    /**
     * Bound to the main looper, so refreshTask runs on the main thread.
     */
    public final Handler handler;
    
    public VCProto.MainInfoResponse mainInfo_;
    public VCProto.UserInfo userInfo_;

    public SessionManager() {
        handler = new Handler(MiApp.instance.getMainLooper());
        try {
            // The catch below only prints the error, so a missing or unreadable cache leaves
            // mainInfo_ null without aborting construction.
            byte[] cachedBytes = com.galtavik.happy.utility.CallbackDispatcher.getInstance().readCacheBytes("main_info_cache");
            if (cachedBytes != null && cachedBytes.length > 0) {
                mainInfo_ = VCProto.MainInfoResponse.parseFrom(cachedBytes);
            }
            // Restored here so the flag holds the last known server value before any fetch
            // completes.
            if (mainInfo_ != null && mainInfo_.commonConfig != null) {
                completeUserInfoCheck = mainInfo_.commonConfig.completeUserInfoCheck;
            }
        } catch (Exception cacheException) {
            cacheException.printStackTrace();
        }
        try {
            byte[] cachedBytes = com.galtavik.happy.utility.CallbackDispatcher.getInstance().readCacheBytes("user_info_cache");
            // As in the main info block, the empty array that updateUserInfo(null) writes is
            // skipped, so a cleared cache leaves userInfo_ null.
            if (cachedBytes != null && cachedBytes.length > 0) {
                userInfo_ = VCProto.UserInfo.parseFrom(cachedBytes);
            }
        } catch (Exception e) {
        }
        // Registers for preference changes, which arrive in notifyChanged.
        ConfigPreferences.getInstance().addChangeListener(this);
        // Seeds the refresher and prefetcher sets before any caller can add its own entries.
        accountRefreshers.add(accountRefresher);
        mainInfoListeners.add(mainInfoPrefetcher);
        // Listens on the main thread to chat events, filtered to those of type ReCharge.
        ChatHelper.getEventsService().sourceOnMain()
                .filter(new ActionDispatcher(ChatEventType.ReCharge, 2))
                .subscribe(new CustomTabsColorBuilder(this, 9), new AppEnginePro(24), CheckUtils.vectorFactory);

    }

    /**
     * Pushes the XMPP service domains to LanguageManager under fixed keys; a null componentInfo
     * leaves LanguageManager untouched.
     */
    public static void saveServiceDomains(VCProto.ComponentInfo componentInfo) {
        Bundle domainBundle = null;
        if (componentInfo != null) {
            domainBundle = new Bundle();
            domainBundle.putString("xmpp_video_service", componentInfo.hubDomain);
            domainBundle.putString("xmpp_push_service", componentInfo.pushDomain);
            domainBundle.putString("xmpp_follow_service", componentInfo.followDomain);
            domainBundle.putString("xmpp_report_service", componentInfo.reportDomain);
            domainBundle.putString("xmpp_upload_service", componentInfo.uploadDomain);
            domainBundle.putString("xmpp_help_service", componentInfo.helpDomain);
            domainBundle.putString("xmpp_anchorlist_service", componentInfo.anchorlistDomain);
            domainBundle.putString("xmpp_anchorvideo_service", componentInfo.anchorvideoDomain);
            domainBundle.putString("xmpp_pubsub_service", componentInfo.centerPubsubDomain);
            domainBundle.putString("xmpp_pubsub_node", componentInfo.helpNode);
            domainBundle.putString("xmpp_gift_service", componentInfo.giftDomain);
            domainBundle.putString("xmpp_ejabberd_upload_service", componentInfo.uploadEjabberdFileDomain);
            domainBundle.putString("xmpp_pay_help_service", componentInfo.payHelpDomain);
            domainBundle.putString("xmpp_user_list_service", componentInfo.userListDomain);
            domainBundle.putString("xmpp_trumpet_node", componentInfo.trumpetNode);
            domainBundle.putString("xmpp_match_service", componentInfo.matchDomain);
            // The match video key takes hubDomain, the same value stored for the video service.
            domainBundle.putString("xmpp_match_video_service", componentInfo.hubDomain);
        }
        if (domainBundle != null) {
            LanguageManager.instance.setServiceDomains(domainBundle);
        }

    }

    /**
     * Only a non-null response with status 1 is applied. The refresh is rescheduled and the
     * callback invoked either way, and the callback receives the response as given, even a null or
     * failed one.
     */
    public static void onMainInfoLoaded(SessionManager manager, VCProto.MainInfoResponse mainInfoResponse, ResultCallback callback) {
        if (mainInfoResponse != null && mainInfoResponse.status == 1) {
            manager.updateMainInfo(mainInfoResponse);
            manager.updateAccountInfo(mainInfoResponse.accountInfo);
            saveServiceDomains(mainInfoResponse.componentInfo);
        }
        manager.handler.removeCallbacks(manager.refreshTask);
        // The delay in minutes comes from the stored ttl, falling back to 120 when there is no
        // main info or ttl is not positive. After a failed load the previous mainInfo_ decides.
        // Example: ttl 30 gives 1,800,000 ms, and ttl 0 gives 7,200,000 ms.
        manager.handler.postDelayed(manager.refreshTask, TimeUnit.MINUTES.toMillis(manager.mainInfo_ != null ? manager.mainInfo_.ttl > 0 ? manager.mainInfo_.ttl : 120 : 120));
        if (callback != null) {
            callback.onResult(mainInfoResponse);
        }
    }

    // Returns a copy of the original message merged into the given instance.
    public static MessageNano cloneNano(ParcelableMessageNano nanoMessage, MessageNano originalMessage) {
        // A null message returns null. If merging throws an IOException, the stored object itself
        // is returned, so the caller then shares it instead of holding a copy.
        if (originalMessage != null) {
            try {
                return MessageNano.mergeFrom(nanoMessage, MessageNano.toByteArray(originalMessage));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return originalMessage;
    }

    /**
     * The second null check inside the lock stops two threads that both saw null from building two
     * instances.
     */
    public static SessionManager getInstance() {
        if (sInstance == null) {
            synchronized (SessionManager.class) {
                if (sInstance == null) {
                    sInstance = new SessionManager();
                }
            }
        }
        return sInstance;
    }

    public static String getClientIp() {
        // Each getMainInfo call makes a fresh copy; missing main info or a null clientIp yields
        // "".
        String clientIp = getInstance().getMainInfo() != null ? getInstance().getMainInfo().clientIp : null;
        return clientIp == null ? "" : clientIp;
    }

    public static String getJid() {
        VCProto.UserInfo userInfo = getInstance().getUserInfo();
        if (userInfo == null) {
            return "";
        }
        return userInfo.jid == null ? "" : userInfo.jid;
    }

    /**
     * Returns the income of the first rewardSMSInfo entry whose level matches. For example,
     * entries for levels 1 and 2 give 0 for level 3, as does missing main info.
     */
    public static int getIncomeForLevel(int level) {
        VCProto.MainInfoResponse mainInfo = getInstance().getMainInfo();
        if (mainInfo == null || mainInfo.rewardSMSInfo == null) {
            return 0;
        }
        for (VCProto.RewardSMSInfo rewardSMSInfo : mainInfo.rewardSMSInfo) {
            if (rewardSMSInfo.level == level) {
                return rewardSMSInfo.income;
            }
        }
        return 0;
    }

    public static VCProto.UserAccount getUserAccount() {
        VCProto.AccountInfo accountInfo = getInstance().getAccountInfo();
        if (accountInfo != null) {
            return accountInfo.userAccount;
        }
        return null;
    }

    public static boolean isAnchorJid(String jid) {
        // Case-sensitive prefix test, so "Anchor42" does not count.
        return jid != null && jid.startsWith("anchor");
    }

    public static boolean isBlocked() {
        VCProto.MainInfoResponse mainInfo = getInstance().getMainInfo();
        VCProto.BlockInfo blockInfo = mainInfo == null ? null : mainInfo.blockInfo;
        return blockInfo != null && blockInfo.isBlocked;
    }

    public static boolean isAnchor() {
        VCProto.UserInfo userInfo = getInstance().getUserInfo();
        return userInfo != null && isAnchorJid(userInfo.jid);
    }

    /**
     * With main info present, returns its sight flag. Otherwise each of the first three such calls
     * in the process starts a fetch with no callback, since count is static and decremented only
     * here. These calls then fall back to FeatureFlags.enabled, which updateMainInfo sets to sight
     * or resets to true.
     */
    public static boolean isForReview() {
        VCProto.MainInfoResponse mainInfoResponse = getInstance().getMainInfo();
        if (mainInfoResponse != null) {
            Log.w("VideoChat", AppUtils.buildLogMessage("\u4eceMainInfo\u4e2d\u83b7\u53d6 forReview = " + mainInfoResponse.sight));
            return mainInfoResponse.sight;
        }
        if (count > 0) {
            count = count - 1;
            SessionManager.getInstance().fetchMainInfo(null);
        }
        Log.w("VideoChat", AppUtils.buildLogMessage("\u4eceHolder\u4e2d\u83b7\u53d6 forReview = " + FeatureFlags.enabled));
        return FeatureFlags.enabled;
    }

    public static boolean isPrimeFeaturesEnabled() {
        VCProto.MainInfoResponse mainInfo = getInstance().getMainInfo();
        // Only the exact value 1 enables the features; any other number, or no main info, gives
        // false.
        return mainInfo != null && mainInfo.primeFeaturesEnable == 1;
    }

    public static boolean canEditWork() {
        // Requires an anchor with workInfo present and editStatus 0 or -1; every other status,
        // such as 1, disallows editing.
        return (isAnchor() && getInstance().getMainInfo() != null && getInstance().getMainInfo().workInfo != null) && (getInstance().getMainInfo().workInfo.editStatus == 0 || getInstance().getMainInfo().workInfo.editStatus == -1);
    }

    /** A visitor (role 3) rather than a signed-in account. */
    public static boolean isAnonymous() {
        return getInstance().getRole() == 3;
    }

    /** Anchors' home shows its floating work button over the bottom of the lists. */
    public static boolean shouldPadListBottom() {
        return isAnchor();
    }

    public static void registerFcmPush() {
        // Does nothing without a stored push token; otherwise sends it along with the current
        // locale as text.
        if (!TextUtils.isEmpty(ConfigPreferences.getInstance().getStringValue("fcm_push_token"))) {
            ChatHelper.getPushService().enablePush(ConfigPreferences.getInstance().getStringValue("fcm_push_token"), LocaleManager.getInstance().getCurrentLocale().toString(), "com.example.app", 21).subscribe(new AsyncFunctionZ(24), new AsyncFunctionU(24));
        }
    }

    /**
     * Null listeners are ignored here and in addAccountInfoListener.
     */
    public final synchronized void removeAccountInfoListener(AccountInfoListener listener) {
        if (listener != null) {
            accountInfoListeners.remove(listener);
        }
    }

    public final synchronized void removeMainInfoListener(MainInfoListener listener) {
        mainInfoListeners.remove(listener);
    }

    public final synchronized void removeUserInfoListener(UserInfoListener listener) {
        userInfoListeners.remove(listener);
    }

    /**
     * With no user info this returns without ever invoking the callback. Otherwise it sends the
     * user's own jid as a one-element targetJid array, routing success to AccountInfoConsumer and
     * errors to ThrowableForwarder.
     */
    public final void fetchUserAccount(ResultCallback callback) {
        if (userInfo_ == null) {
            return;
        }
        com.bumptech.glide.g.j(ApiProvider.requestAccountService(RequestParams.create().put("targetJid", new String[]{userInfo_.jid}).put("action", Integer.valueOf(AppConstants.RESULT_RETRY))), new AccountInfoConsumer(this, callback), new ThrowableForwarder(callback, 1));
    }

    /**
     * Preferences, completeUserInfoCheck and FeatureFlags are written before the equality check,
     * so even a response equal to the stored one refreshes them, and null resets
     * FeatureFlags.enabled to true. Only a changed value is stored, cached, passed to listeners
     * and to the XMPP call manager.
     */
    public final void updateMainInfo(VCProto.MainInfoResponse mainInfoResponse) {
        if (mainInfoResponse != null) {
            if (mainInfoResponse.veegoTabInfo != null) {
                ConfigPreferences.getInstance().putBooleanValue("enable_match", mainInfoResponse.veegoTabInfo.enableMatch);
                ConfigPreferences.getInstance().putBooleanValue("enable_discover", mainInfoResponse.veegoTabInfo.enableDiscover);
            }
            ConfigPreferences.getInstance().putBooleanValue("enable_sight", mainInfoResponse.sight);
            if (mainInfoResponse.commonConfig != null) {
                completeUserInfoCheck = mainInfoResponse.commonConfig.completeUserInfoCheck;
            }
        }
        if (mainInfoResponse != null) {
            FeatureFlags.enabled = mainInfoResponse.sight;
            Log.w("VideoChat", AppUtils.buildLogMessage("\u66f4\u65b0 forReview = " + FeatureFlags.enabled));
        } else {
            FeatureFlags.enabled = true;
            Log.w("VideoChat", AppUtils.buildLogMessage("\u91cd\u7f6e forReview = " + FeatureFlags.enabled));
        }
        // Two nulls count as equal, so clearing an already empty main info stops here.
        if (MessageNano.messageNanoEquals(mainInfo_, mainInfoResponse)) {
            return;
        }
        mainInfo_ = mainInfoResponse;
        // Persists the new value; null is written as an empty array.
        com.galtavik.happy.utility.CallbackDispatcher.getInstance().writeCacheBytes("main_info_cache", mainInfo_ == null ? new byte[0] : MessageNano.toByteArray(mainInfo_));
        synchronized (this) {
            if (mainInfoResponse != null) {
                // Tab configuration is saved from languageInfo before any listener runs.
                HomeTabManager.saveTabConfig(mainInfoResponse.languageInfo);
            }
            try {
                // The try wraps the whole loop, so an exception from one listener also skips every
                // listener after it.
                Iterator it = mainInfoListeners.iterator();
                while (it.hasNext()) {
                    MainInfoListener mainInfoListener = (MainInfoListener) it.next();
                    mainInfoListener.onMainInfoUpdated(mainInfoResponse);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        XMPPCallManager.shared().setClientIP(mainInfo_ == null ? null : mainInfo_.clientIp);
        // Monitoring settings are written only when the response carries autoReport; otherwise the
        // stored values stay.
        if (mainInfoResponse == null || mainInfoResponse.autoReport == null) {
            return;
        }
        ConfigPreferences.getInstance().prefs.edit().putString("main_monitor_status", mainInfoResponse.autoReport.enable ? "on" : "off").apply();
        ConfigPreferences.getInstance().prefs.edit().putInt("main_monitor_interval", mainInfoResponse.autoReport.interval).apply();
        ConfigPreferences.getInstance().prefs.edit().putInt("main_monitor_quality", mainInfoResponse.autoReport.quality).apply();
        ConfigPreferences.getInstance().prefs.edit().putInt("main_monitor_firstframe", mainInfoResponse.autoReport.firstFrame).apply();

    }

    /**
     * Unlike updateMainInfo, the listener loop has no try, so a listener exception propagates and
     * notifyRoleChanged is skipped. Listeners receive the stored object itself, not a copy.
     */
    public final void updateUserInfo(VCProto.UserInfo userInfo) {
        if (MessageNano.messageNanoEquals(userInfo_, userInfo)) {
            return;
        }
        VCProto.UserInfo oldUserInfo = userInfo_;
        userInfo_ = userInfo;
        com.galtavik.happy.utility.CallbackDispatcher.getInstance().writeCacheBytes("user_info_cache", userInfo_ == null ? new byte[0] : MessageNano.toByteArray(userInfo_));
        synchronized (this) {
            Iterator it = userInfoListeners.iterator();
            while (it.hasNext()) {
                UserInfoListener userInfoListener = (UserInfoListener) it.next();
                userInfoListener.onUserInfoUpdated(userInfo);
            }
        }
        // Compares against the previous value saved above, before userInfo_ was replaced.
        notifyRoleChanged(oldUserInfo, userInfo);
    }

    /**
     * There is no equality check, so each call notifies every profile listener. A failing
     * listener, including a ClassCastException from the cast, is printed and ends the loop.
     */
    public final void updateUserProfile(UserProfile userProfile) {
        this.userProfile = userProfile;
        synchronized (this) {
            try {
                Iterator it = profileListeners.iterator();
                while (it.hasNext()) {
                    GameCenterFragment gameCenterFragment = (GameCenterFragment) it.next();
                    gameCenterFragment.loadAvatar(userProfile);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Resets the session in order: user info, the unit price cache, main info (which also resets
     * FeatureFlags.enabled to true), account info and the cached payment channels. Each update
     * notifies its listeners when the value changes.
     */
    public final void clear() {
        updateUserInfo(null);
        UnitPriceCache.getInstance().pricesByJid.clear();
        updateMainInfo(null);
        updateAccountInfo(null);
        com.galtavik.happy.module.billing.repository.PaymentChannelManager paymentChannelManager = com.galtavik.happy.module.billing.repository.PaymentChannelManager.getInstance();
        paymentChannelManager.paymentChannels = null;
        paymentChannelManager.installedApps = null;
        paymentChannelManager.lastFetchTime = 0L;
        synchronized (this) {
            registered.set(false);
            // Any registered entry fails here: it cannot be cast to a usable listener.
            Iterator it = pendingListeners.iterator();
            if (it.hasNext()) {
                if (it.next() == null) {
                    throw new NullPointerException();
                }
                throw new ClassCastException();
            }
        }
    }

    /**
     * Account info is not written to a cache, and listeners receive the stored object itself;
     * reads through getAccountInfo get a copy.
     */
    public final void updateAccountInfo(VCProto.AccountInfo accountInfo) {
        if (MessageNano.messageNanoEquals(accountInfo_, accountInfo)) {
            return;
        }
        accountInfo_ = accountInfo;
        synchronized (this) {
            Iterator it = accountInfoListeners.iterator();
            while (it.hasNext()) {
                AccountInfoListener accountInfoListener = (AccountInfoListener) it.next();
                accountInfoListener.onChange(accountInfo_);
            }
        }
    }

    @Override
    public final void notifyChanged(DispatchListener dispatchListener) {
        // Reacts only to a change of the push token key while registered; target is cast to
        // String, so a non-string target throws ClassCastException.
        if (((String) dispatchListener.target).equals("fcm_push_token") && registered.get()) {
            registerFcmPush();
        }
    }

    public final synchronized void addAccountInfoListener(AccountInfoListener listener) {
        if (listener != null) {
            accountInfoListeners.add(listener);
        }
    }

    /**
     * Unlike addAccountInfoListener, this and addUserInfoListener accept null.
     */
    public final synchronized void addMainInfoListener(MainInfoListener listener) {
        mainInfoListeners.add(listener);
    }

    public final synchronized void addUserInfoListener(UserInfoListener listener) {
        userInfoListeners.add(listener);
    }

    public final void fetchMainInfo(ResultCallback callback) {
        // The result goes to MainInfoConsumer and failures to ErrorHandler, both given this
        // manager and the callback.
        com.bumptech.glide.g.j(ApiProvider.requestMainInfo(), new MainInfoConsumer(this, callback), new ErrorHandler(this, callback));
    }

    public final void notifyRoleChanged(VCProto.UserInfo oldUserInfo, VCProto.UserInfo newUserInfo) {
        // Proceeds only for a non-null new value whose role differs from the old one or has no
        // predecessor. For example, role 3 to 3 does nothing, while null to 3 proceeds.
        if (newUserInfo != null && (oldUserInfo == null || newUserInfo.role != oldUserInfo.role)) {
            synchronized (this) {
                // Any registered entry fails here: it cannot be cast to a usable listener.
                Iterator it = roleListeners.iterator();
                if (it.hasNext()) {
                    if (it.next() == null) {
                        throw new NullPointerException();
                    }
                    throw new ClassCastException();
                }
            }
        }
    }

    public final VCProto.AccountInfo getAccountInfo() {
        // Returns a copy via cloneNano, so callers may change it without touching the stored
        // value.
        return (VCProto.AccountInfo) cloneNano(new VCProto.AccountInfo(), accountInfo_);
    }

    /**
     * Reads the role from a copied user info; 0 when none is stored.
     */
    public final int getRole() {
        VCProto.UserInfo userInfo = getUserInfo();
        if (userInfo != null) {
            return userInfo.role;
        }
        return 0;
    }

    /** The user type: the role of the user info (3 a visitor, 101 an anchor; 0 without one). */
    public final int getUserType() {
        return getRole();
    }

    /** Reloads the account (balances, VIP) from the server, as after a purchase. */
    public final void updateAccount(ResultCallback callback) {
        fetchUserAccount(callback);
    }

    public final VCProto.MainInfoResponse getMainInfo() {
        return (VCProto.MainInfoResponse) cloneNano(new VCProto.MainInfoResponse(), mainInfo_);
    }

    public final void loadMainInfo(ResultCallback callback) {
        // Uses the stored main info only when its status is 1; otherwise it fetches, passing the
        // callback along. On the stored path callback.onResult is called directly, so a null
        // callback throws there.
        VCProto.MainInfoResponse mainInfoResponse = getMainInfo();
        if (mainInfoResponse == null || mainInfoResponse.status != 1) {
            fetchMainInfo(callback);
        } else {
            callback.onResult(mainInfoResponse);
        }
    }

    public final String getManagerJid() {
        // Gives "" only when main info or workInfo is missing; a present workInfo passes its
        // managerJid through, even if null.
        return mainInfo_ == null || mainInfo_.workInfo == null ? "" : mainInfo_.workInfo.managerJid;
    }

    public final VCProto.UserInfo getUserInfo() {
        return (VCProto.UserInfo) cloneNano(new VCProto.UserInfo(), userInfo_);
    }

    public final boolean isPaid() {
        // Paid only when account info and its userAccount both exist and paid is set.
        VCProto.AccountInfo accountInfo = getAccountInfo();
        if (accountInfo == null) {
            return false;
        }
        VCProto.UserAccount userAccount = accountInfo.userAccount;
        return userAccount != null && userAccount.paid;
    }

}
