package app.tasks2;

import android.text.TextUtils;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import com.google.android.exoplayer2.util.ExoFlags;
import com.google.android.exoplayer2.util.ListenerSet;
import com.galtavik.happy.AppStartupSource;
import com.galtavik.happy.MiApp;
import com.galtavik.happy.module.api.ApiHelper;
import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.module.match.MatchStatusOperator;

import app.video.player.PlayerEvent;


import media.ResultHolder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;





import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableEmitter;

import androidx.collection.ArrayMap;


import app.account.DeleteAccountUtils;
import app.home.tab.HomeTabManager;
import app.files.FileUtils;
import app.gift.GiftIconResolver;
import app.prefs.ConfigPreferences;
import chat.ChatEventFilter;

/**
 * One class serving many callbacks. kind picks the behaviour in each method, and the constructors
 * set nothing else.
 */
public final class MultiTaskHandler implements ListenerSet.Event, ListenerSet.IterationFinishedEvent, Function, ObservableOnSubscribe, Consumer
{
    public final int kind;
    
    /**
     * Always gives kind 7. Neither argument is kept.
     */
    public MultiTaskHandler(final Object blockUtils, final ChatEventFilter chatEventFilter) {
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
                    return Observable.just(Boolean.TRUE);
                }
                return Observable.create(new AppStartupSource(MiApp.instance, 1)).map(new MatchStatusOperator(list, 2));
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
    public final void invoke(final Object o, final ExoFlags flags) {
    }
    
    @Override
    public final void invoke(final Object o) {
        // None of the player event kinds handled here need any work.
        final PlayerEvent playerEvent = (PlayerEvent)o;
    }
    
    @Override
    public final void subscribe(final ObservableEmitter subscriber) {
        // Collects the props whose icon or animation is not yet stored locally.
        final ArrayList<VCProto.VPBProp> missing = new ArrayList<VCProto.VPBProp>();
        final ArrayMap props = GiftIconResolver.props;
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
        final ObservableEmitter listSubscriber = subscriber;
        listSubscriber.onNext(missing);
        listSubscriber.onComplete();
    }
}
