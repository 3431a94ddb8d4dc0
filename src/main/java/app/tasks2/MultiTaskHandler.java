package app.tasks2;

import android.text.TextUtils;

import functions.Consumer;
import functions.Function;

import com.facebook.FacebookSdk;
import com.google.android.exoplayer2.util.e_2;
import com.google.android.exoplayer2.util.h_2;
import com.google.android.exoplayer2.util.i_2;
import com.galtavik.happy.AppStartupSource;
import com.galtavik.happy.MiApp;
import com.galtavik.happy.module.api.ApiHelper;
import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.module.live.FunctionObservable;
import com.galtavik.happy.module.match.MatchStatusOperator;

import app.video.player.PlayerEvent;

import app.config.AppInfo;
import app.config.AppInfoFetcher;
import app.config.OnFinish;
import app.config.SdkUtils;

import media.ResultHolder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import observables.ImageLoadJob;
import observables.ListSubscriber;

import org.json.JSONArray;

import tracking.Bootstrap;
import tracking.Tracker;

import flags.Flags;

import reactive.Listener;
import reactive.ReactiveStream;
import reactive.Subscriber;

import maps.IndexedMap;

import runnables.DelayedRunnable;
import guards.ServiceGuard;
import eventlog.EventLogger;
import device.DeviceState;

import app.account.DeleteAccountUtils;
import app.home.tab.HomeTabManager;
import app.fensatix.FensaTixHandler;
import app.files.FileUtils;
import app.gift.GiftIconResolver;
import app.prefs.ConfigPreferences;
import app.filters.ChatEventFilter;

/**
 * One class serving many callbacks. kind picks the behaviour in each method, and the constructors
 * set nothing else.
 */
public final class MultiTaskHandler implements h_2, i_2, Function, Listener, Consumer, OnFinish
{
    public final int kind;
    
    /**
     * Always gives kind 7. Neither argument is kept.
     */
    public MultiTaskHandler(final BlockUtils blockUtils, final ChatEventFilter chatEventFilter) {
        this.kind = 7;
    }
    
    public MultiTaskHandler(final int kind) {
        this.kind = kind;
    }
    
    @Override
    public final void accept(final Object o) {
        switch (this.kind) {
            case 18: {
                ((ResultHolder)o).result.getClass();
                return;
            }
            case 23: {
                GiftIconResolver.downloading = false;
                return;
            }
            default: {
                final Throwable error = (Throwable)o;
                GiftIconResolver.downloading = false;
                error.toString();
                return;
            }
        }
    }
    
    @Override
    public final Object apply(final Object o) {
        final int kind = this.kind;
        if (kind != 19) {
            if (kind != 20) {
                final List list = (List)o;
                // An empty list short-circuits to a single TRUE without starting a load.
                if (list.isEmpty()) {
                    return ReactiveStream.of(Boolean.TRUE);
                }
                return new ImageLoadJob(new FunctionObservable(new AppStartupSource(MiApp.instance, 1), 3), new MatchStatusOperator(list, 2), 1);
            }
            else {
                return ApiHelper.updateUser();
            }
        }
        else {
            final VCProto.LoginResponse loginResponse = (VCProto.LoginResponse)o;
            // A null response passes through and saves nothing. Without veegoTabInfo, enable_match
            // and enable_discover keep their old values, but the sight flag, tab config and
            // delete-account status are always written.
            if (loginResponse != null) {
                if (loginResponse.veegoTabInfo != null) {
                    ConfigPreferences.getInstance().putBooleanValue("enable_match", loginResponse.veegoTabInfo.enableMatch);
                    ConfigPreferences.getInstance().putBooleanValue("enable_discover", loginResponse.veegoTabInfo.enableDiscover);
                }
                ConfigPreferences.getInstance().putBooleanValue("enable_sight", loginResponse.sight);
                HomeTabManager.saveTabConfig(loginResponse.languageInfo);
                DeleteAccountUtils.saveDeleteAccountStatus(loginResponse.userStatus);
            }
            return loginResponse;
        }
    }
    
    @Override
    public final void b(final Object o, final e_2 flags) {
    }
    
    /**
     * Acts only when b is true. Kind 26 queues a delayed task, 27 starts EventLogger, 28 loads
     * DeviceState permissions, and any other kind starts Tracker.
     */
    @Override
    public final void onStateChanged(final boolean b) {
        final int kind = this.kind;
        if (kind != 26) {
            if (kind != 27) {
                if (kind != 28) {
                    if (b) {
                        final Tracker tracker = Tracker.instance;
                        if (!FensaTixHandler.isShielded(Tracker.class)) {
                            try {
                                // With flags disabled Bootstrap starts instead. Otherwise Tracker
                                // is marked ready before tracking begins.
                                if (!Flags.isEnabled()) {
                                    Bootstrap.start();
                                }
                                else {
                                    Tracker.ready.set(true);
                                    Tracker.track();
                                }
                            }
                            catch (Throwable t) {
                                FensaTixHandler.handleCrash(t, Tracker.class);
                            }
                        }
                    }
                }
                else if (b) {
                    final DeviceState state = DeviceState.instance;
                    if (!FensaTixHandler.isShielded(DeviceState.class)) {
                        try {
                            // Skipped once ready is set. ready becomes true only when a non-empty
                            // permission set is stored, so an empty set makes the next call try
                            // again.
                            if (!DeviceState.ready) {
                                final DeviceState deviceState = state;
                                if (!FensaTixHandler.isShielded(deviceState)) {
                                    try {
                                        final AppInfo appInfo = AppInfoFetcher.getAppInfo(FacebookSdk.b(), false);
                                        if (appInfo != null) {
                                            final JSONArray permissionsJson = appInfo.permissions;
                                            final boolean shielded = FensaTixHandler.isShielded(deviceState);
                                            HashSet set = null;
                                            if (!shielded) {
                                                try {
                                                    HashSet parsed;
                                                    try {
                                                        // A parse failure or a null result both become an
                                                        // empty set.
                                                        parsed = SdkUtils.parsePermissions(permissionsJson);
                                                        if (parsed == null) {
                                                            parsed = new HashSet();
                                                        }
                                                    }
                                                    catch (Exception ex) {
                                                        parsed = new HashSet();
                                                    }
                                                    set = parsed;
                                                }
                                                catch (Throwable t) {
                                                    FensaTixHandler.handleCrash(t, deviceState);
                                                }
                                            }
                                            DeviceState.permissions = set;
                                        }
                                    }
                                    catch (Throwable t2) {
                                        FensaTixHandler.handleCrash(t2, deviceState);
                                    }
                                }
                                // isEmpty() ^ true is the same as !isEmpty().
                                DeviceState.ready = DeviceState.permissions.isEmpty() ^ true;
                            }
                        }
                        catch (Throwable t3) {
                            FensaTixHandler.handleCrash(t3, DeviceState.class);
                        }
                    }
                }
            }
            else if (b) {
                final EventLogger logger = EventLogger.instance;
                if (!FensaTixHandler.isShielded(EventLogger.class)) {
                    try {
                        EventLogger.active = true;
                        EventLogger.instance.start();
                    }
                    catch (Throwable t5) {
                        FensaTixHandler.handleCrash(t5, EventLogger.class);
                    }
                }
            }
        }
        else if (b && !FensaTixHandler.isShielded(ServiceGuard.class)) {
            try {
                try {
                    FacebookSdk.d().execute(new DelayedRunnable(10));
                }
                catch (Exception ex2) {
                    // An executor failure is swallowed. The task is simply not run.
                    final FacebookSdk sdk = FacebookSdk.a;
                }
            }
            catch (Throwable t6) {
                FensaTixHandler.handleCrash(t6, ServiceGuard.class);
            }
        }
    }
    
    @Override
    public final void invoke(final Object o) {
        // None of the player event kinds handled here need any work.
        final PlayerEvent playerEvent = (PlayerEvent)o;
    }
    
    @Override
    public final void subscribe(final Subscriber subscriber) {
        // Collects the props whose icon or animation is not yet stored locally.
        final ArrayList<VCProto.VPBProp> missing = new ArrayList<VCProto.VPBProp>();
        final IndexedMap props = GiftIconResolver.props;
        final Iterator iterator = props.keySet().iterator();
        while (iterator.hasNext()) {
            final VCProto.VPBProp vpbProp = (VCProto.VPBProp)props.getOrDefault(iterator.next(), null);
            final String resolveUrl = GiftIconResolver.resolveUrl(vpbProp.iconUrl);
            final String resolveUrl2 = GiftIconResolver.resolveUrl(vpbProp.animateUrl);
            if (!TextUtils.isEmpty((CharSequence)resolveUrl) && FileUtils.exists(resolveUrl) && !TextUtils.isEmpty((CharSequence)resolveUrl2) && FileUtils.exists(resolveUrl2)) {
                continue;
            }
            missing.add(vpbProp);
        }
        missing.size();
        final ListSubscriber listSubscriber = (ListSubscriber)subscriber;
        listSubscriber.setItems(missing);
        listSubscriber.complete();
    }
}
