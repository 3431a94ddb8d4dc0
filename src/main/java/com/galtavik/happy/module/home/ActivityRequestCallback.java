/*
 * Handles the activity API reply: it rebuilds the shared registry in ActivityConfigHolder.config
 * or clears it, then resets the fetcher's requesting flag. When the main entry is ready and not
 * dismissed, it attaches that entry to the home screen. A JSON config stored in ConfigPreferences
 * is read back, and it is replaced when the reply names a different activity id. Settings built
 * from the reply feed both the main result-page entry and the chat entry, and both entries share
 * one ActivityConfig.
 */
package com.galtavik.happy.module.home;

import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.ViewGroup;

import app.account2.SessionManager;
import app.activity.ActivityConfig;
import app.activity.ActivityEntry;
import app.activity.types.ActivityType;
import app.activity.types.EntryType;
import app.callbacks.ChatEntryPresenter;
import app.callbacks.EmbeddedWebPage;
import app.callbacks.GiftEntry;
import app.callbacks.ResultPageController;
import app.callbacks.ResultPageLifecycle;
import app.databinding.MainTabsBinding;
import app.databinding.ViewPagerTabBinding;
import app.lifecycle.CallbackDispatcher;
import app.prefs.ConfigPreferences;
import com.galtavik.happy.module.api.ApiCallback;
import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.module.discovery.MiPagerFragment;
import campaign.ActivityConfigHolder;
import campaign.ActivityEntryRegistry;
import org.json.JSONException;
import org.json.JSONObject;
import profile.ProfileBrief;
import profile.ProfileDetails;
import profile.ProfileSettings;

import java.util.Objects;

public final class ActivityRequestCallback implements ApiCallback<VCProto.ActivityResponse> {
    /**
     * Fetcher whose requesting flag is cleared on every outcome, and which is registered for
     * account changes on success.
     */
    public final ActivityFetcher controller;
    /**
     * Holder of the home activity the main entry attaches to; when it is null, the attach is
     * skipped.
     */
    public final HomeBackHandler activityHolder;

    public ActivityRequestCallback(ActivityFetcher controller, HomeBackHandler activityHolder) {
        this.controller = controller;
        this.activityHolder = activityHolder;
    }

    @Override
    public final void onFail(String error) {
        // Clearing the flag lets the next fetchActivity call send a new request; the registry
        // keeps its previous value.
        controller.requesting = false;
    }

    @Override
    public final void onSuccess(VCProto.ActivityResponse response) {
        Objects.toString(response);
        // Registration runs on every success, so later paid-account changes can trigger a refetch.
        SessionManager.getInstance().addAccountInfoListener(controller);
        ActivityEntryRegistry config = null;
        // Three outcomes clear the registry: no response; status 2, which also blanks the stored
        // config; or a reply lacking an id or main entry info. In each of these, config stays
        // null, so nothing is attached below.
        if (response == null) {
            ActivityConfigHolder.config = null;
        } else if (response.status == 2) {
            ConfigPreferences.getInstance().putStringValue("current_activity_config", "");
            ActivityConfigHolder.config = null;
        } else if (TextUtils.isEmpty(response.id) || response.mainEntryInfo == null) {
            ActivityConfigHolder.config = null;
        } else {
            config = new ActivityEntryRegistry();
            config.entryMap = new ArrayMap<>();
            // The stored value is JSON with activityId, hasShowOnlineEntry and
            // hasShowBalanceEntry; bad JSON or a missing key is logged and leaves activityConfig
            // null.
            String jsonString = ConfigPreferences.getInstance().getStringValue("current_activity_config");
            ActivityConfig activityConfig = null;
            if (!TextUtils.isEmpty(jsonString)) {
                try {
                    JSONObject json = new JSONObject(jsonString);
                    String activityId = json.getString("activityId");
                    boolean hasShowOnline = json.getBoolean("hasShowOnlineEntry");
                    boolean hasShowBalance = json.getBoolean("hasShowBalanceEntry");
                    activityConfig = new ActivityConfig(activityId, hasShowOnline, hasShowBalance);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            config.config = activityConfig;

            // A different activity than the stored one replaces and persists the stored config
            boolean needSave = (activityConfig == null) || !TextUtils.equals(activityConfig.activityId, response.id);
            // Example: stored id a1 with reply id a1 keeps the stored flags; reply id b2, or no
            // stored config, builds and saves a new ActivityConfig from the reply.
            if (needSave) {
                activityConfig = new ActivityConfig(response);
                ActivityConfig.saveConfig(activityConfig);
                config.config = activityConfig;
            }

            ActivityType type = (response.status == 2) ? ActivityType.ACTIVITY_TYPE_NONE : ActivityType.ACTIVITY_TYPE_GIFT;
            GiftEntry giftEntry = null;
            if (type == ActivityType.ACTIVITY_TYPE_GIFT) {
                giftEntry = new GiftEntry();
            }

            ProfileSettings settings = null;
            if (giftEntry != null) {
                settings = giftEntry;
                // The settings copy the reply's status, gift id and dialog title URL; muted and
                // visible start false and become true when main or chat entry info is present.
                settings.type = response.status;
                settings.targetJid = response.giftId;
                settings.link = response.dialogTitleUrl;
                settings.muted = false;
                settings.visible = false;
                settings.details = null;
                settings.brief = null;
                VCProto.MainEntryInfo mainInfo = response.mainEntryInfo;
                if (mainInfo != null) {
                    settings.muted = true;
                }
                VCProto.ChatEntryInfo chatInfo = response.chatEntryInfo;
                if (chatInfo != null) {
                    settings.visible = true;
                }
                // mainEntryInfo is non-null here by this branch's own test, so the details are
                // always filled from it.
                ProfileDetails details = new ProfileDetails();
                details.nickname = mainInfo.entryIcon;
                details.userId = mainInfo.entryImage;
                details.avatar = mainInfo.activityPageUrl;
                details.signature = mainInfo.resultPageUrl;
                details.region = mainInfo.activityPageTitle;
                settings.details = details;
                // The brief is set only when the reply carries chat entry info; otherwise it stays
                // null.
                if (chatInfo != null) {
                    ProfileBrief brief = new ProfileBrief();
                    brief.key = chatInfo.entryIcon;
                    brief.value = chatInfo.entryTip;
                    settings.brief = brief;
                }
            }
            config.source = settings;

            ActivityConfig activityCfg = config.config;
            ArrayMap<EntryType, ActivityEntry> entries = new ArrayMap<>();
            CallbackDispatcher callback = null;
            ActivityType entryType = (response.status == 2) ? ActivityType.ACTIVITY_TYPE_NONE : ActivityType.ACTIVITY_TYPE_GIFT;
            if (entryType == ActivityType.ACTIVITY_TYPE_GIFT) {
                callback = new CallbackDispatcher(23);
            }

            if (callback != null) {
                entries = new ArrayMap<>();
                // Both entries get the same settings and ActivityConfig; the main entry also gets
                // a fresh web page loader with attached and pendingShow false, plus a lifecycle
                // holder.
                ResultPageController resultPageEntry = new ResultPageController(settings, activityCfg);
                EmbeddedWebPage webPage = new EmbeddedWebPage();
                webPage.attached = false;
                webPage.pendingShow = false;
                resultPageEntry.loader = webPage;
                resultPageEntry.webHolder = new ResultPageLifecycle(activityCfg);
                entries.put(EntryType.ENTRY_TYPE_MAIN, resultPageEntry);

                ChatEntryPresenter chatEntry = new ChatEntryPresenter(settings, activityCfg);
                chatEntry.intervalElapsed = false;
                chatEntry.animating = true;
                entries.put(EntryType.ENTRY_TYPE_CHAT, chatEntry);
            }
            // This replaces the empty map created earlier; without a callback it is an empty map.
            config.entryMap = entries;

            // Every entry has show3 called before the registry is published, so readers of
            // ActivityConfigHolder.config only see entries that already went through it.
            for (EntryType entryKey : config.entryMap.keySet()) {
                ActivityEntry entry = config.entryMap.get(entryKey);
                if (entry != null) {
                    entry.show3();
                }
            }
            ActivityConfigHolder.config = config;
        }

        // The flag is cleared only after the registry is published or cleared, so a fetch started
        // from here on sees the new state.
        controller.requesting = false;
        if (config != null) {
            ActivityEntry mainEntry = config.getEntry(EntryType.ENTRY_TYPE_MAIN);
            // Attaching needs an entry that reports ready and is not dismissed, plus a home
            // activity that is neither finishing nor destroyed and has a binding.
            if (mainEntry != null && mainEntry.isReady() && !mainEntry.dismissed) {
                HomeBackHandler holder = activityHolder;
                if (holder != null) {
                    int requestCode = NewHomeActivity.REQUEST_CODE;
                    NewHomeActivity newHomeActivity = holder.activity;
                    if (!newHomeActivity.isFinishing() && !newHomeActivity.isDestroyed() && newHomeActivity.binding != null) {
                        // The hot list of the discovery tab hosts the entry. Before it exists the
                        // chain throws; the exception is swallowed, so the entry is not attached.
                        try {
                            MiPagerFragment miPagerFragment = newHomeActivity.viewPager.getDiscoveryFragment().pagerFragment;
                            // The entry receives the main tabs root as its container and the hot
                            // list pager's root layout as its host.
                            ViewGroup container = (ViewGroup) ((MainTabsBinding) newHomeActivity.binding).getRoot();
                            ViewPagerTabBinding pagerBinding = (ViewPagerTabBinding) miPagerFragment.binding;
                            mainEntry.attach(container, pagerBinding.rootLayout, null);
                        } catch (Exception e) {
                        }
                    }
                }
            }
        }
    }
}
