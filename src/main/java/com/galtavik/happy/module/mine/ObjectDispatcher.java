package com.galtavik.happy.module.mine;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ViewDataBinding;

import com.facebook.FacebookSdk;
import com.galtavik.happy.module.api.ApiHelper;
import com.galtavik.happy.module.api.ApiProvider;
import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.module.billing.ui.coin.CoinCallback;
import com.galtavik.happy.module.chat.header.MessageChatHeader;
import com.galtavik.happy.module.dialog.ConfirmCallback;
import com.galtavik.happy.module.game.MiGameActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Pattern;

import app.analytics.EventTracker;
import anchor.AnchorMediaInfo;
import cache.CacheHolder;
import calls.CallTask;
import app.gift.BaseMessage;
import app.gift.TranslateState;
import app.events.KeyedComparator;
import app.conversation.ConversationListFragment;
import app.conversation.MessageListFragment;
import crash.EventReceiver;
import databinding.GameBinding;
import app.databinding.UserDetailBinding;
import disposables.Disposable;
import drm.SessionState;
import functions.BiFunction;
import functions.Consumer;
import functions.Function;
import functions.Predicate;
import game.ProgressCallback;
import app.greet.RewardSmsConsumer;
import lists.ListUtils;
import locale.LanguageManager;
import lru.BoundedLinkedMap;
import match.MatchEvent;
import app.messaging.MaterialSection;
import math.MathUtils;
import measurement.EventLogger;
import measurement.EventLoggerImpl;
import media.BufferedLoader;
import message.MessageEvent;
import metadata.KeysMap;
import app.config.AsyncFunctionZ;
import platform.DialogConfig;
import platform.GamingDialogType;
import platform.UriUtils;
import reactive.CompletableObserver;
import reactive.Observer;
import reactive.SingleObserver;
import rtc.RtcClient;
import app.audio.ThreadSettings;
import signal.SignalRecord;
import source.LoadException;
import source.SampleLoader;
import tasks.FailureListener;
import app.chat.thread.ThreadItem;
import app.chat.core.TranslateSettings;
import upstream.ErrorThrower;

/**
 * Shared callback class. kind picks the behaviour of methods that switch on it, and target holds
 * the object that behaviour acts on. Each constructor fixes both. Calling a method whose cast does
 * not match target throws ClassCastException.
 */
public class ObjectDispatcher implements Consumer, CoinCallback, Predicate, FailureListener, Observer, Function, BufferedLoader,
        SingleObserver, ConfirmCallback, EventReceiver, ProgressCallback, ErrorThrower {

    public final int kind;
    public Object target;

    /**
     * Leaves target null; it must be assigned before any method that reads it. The char parameter
     * only selects this overload.
     */
    public ObjectDispatcher(char ignored, int kind) {
        this.kind = kind;
    }

    private final void handleSubscription(Disposable disposable) {}

    public void handleSignal(SignalRecord record) {}

    @Override
    public void maybeThrowError() {
        // The loader's own error is raised first, then any LoadException waiting on the
        // SampleLoader. rethrow lets checked throwables pass without a throws clause.
        try {
            SampleLoader sampleLoader = (SampleLoader) target;
            sampleLoader.loader.maybeThrowError();
            LoadException error = sampleLoader.pendingError;
            if (error != null) {
                throw error;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override
    public void accept(Object o) {
        // kind 0 shows follow state, 2 and 3 deliver match results, and 17 marks a translation
        // failure. Any other kind treats the value as a load error for ConversationListFragment.
        switch (kind) {
            case 0:
                {
                    Boolean followed = (Boolean) o;
                    ((UserDetailBinding) ((UserDetailFragment) target).binding).chatBar.setFollowView(followed);
                    return;
                }
            case 2:
                {
                    ThreadSettings settings = ThreadSettings.from((MatchEvent) o);
                    ((com.galtavik.happy.random.QuickMatchFragment) target).onMatchResult(settings);
                    return;
                }
            case 3:
                {
                    MatchEvent event = (MatchEvent) o;
                    com.galtavik.happy.random.MiQuickMatchFragment matchFragment = (com.galtavik.happy.random.MiQuickMatchFragment) target;
                    // Pending 1005 and 1008 messages are removed before the result is delivered,
                    // so they cannot run after the match is handled.
                    matchFragment.handler.removeMessages(1005);
                    matchFragment.handler.removeMessages(1008);
                    matchFragment.onMatchResult(ThreadSettings.from(event));
                    return;
                }
            case 17:
                {
                    // The error itself is not inspected; any failure marks the message as failed
                    // to translate.
                    Throwable e = (Throwable) o;
                    TranslateState state = TranslateState.TranslateFailed;
                    TranslateSettings.setTranslateStatus((BaseMessage) target, state);
                    return;
                }
            default:
                {
                    Throwable e = (Throwable) o;
                    ((ConversationListFragment) target).onLoadError();
                    return;
                }
        }
    }

    @Override
    public Object apply(Object o) {
        switch (kind) {
            case 9:
                {
                    // Adapts a two-element array into a BiFunction call. Any other length throws;
                    // for example, 3 elements gives "Array of size 2 expected but got 3".
                    Object[] args = (Object[]) o;
                    if (args.length != 2) {
                        throw new IllegalArgumentException("Array of size 2 expected but got " + args.length);
                    }
                    Object first = args[0];
                    Object second = args[1];
                    return ((BiFunction) target).apply(first, second);
                }
            case 11:
                {
                    String[] names = (String[]) o;
                    ArrayList arrayList = new ArrayList<>();
                    VCProto.MaterialCategory materialCategory = new VCProto.MaterialCategory();
                    ArrayList arrayList2 = new ArrayList<>();
                    // Each name becomes one material. All materials share one new category and end
                    // up in a single section with id 0. An empty array gives one section with no
                    // materials.
                    for (int i = 0; i < names.length; i++) {
                        VCProto.Material material = new VCProto.Material();
                        String name = material.name = names[i];
                        material.thumbUrl = com.google.protobuf.a_2.k(new StringBuilder("file:///android_asset/message_sticker.classic.en.videochat"),
                                File.separator, name);
                        arrayList2.add(com.galtavik.happy.module.live.MaterialListHelper
                                .buildMaterialItem(materialCategory, null, material));
                    }
                    ArrayList materials = ListUtils.toList(arrayList2);
                    MaterialSection materialSection = new MaterialSection();
                    materialSection.materials = materials;
                    materialSection.sectionId = 0;
                    materialSection.category = materialCategory;
                    arrayList.add(materialSection);
                    return arrayList;
                }
            case 27:
                {
                    List list = (List) o;
                    MessageListFragment messageListFragment = (MessageListFragment) target;
                    ArrayList arrayList3 = new ArrayList<>();
                    String language = LanguageManager.instance.getLanguage();
                    // Sorts the input list in place by the current language, then puts
                    // sessionCache in front of it. The result is always one longer than the input.
                    Collections.sort(list, new KeyedComparator(language, 1));
                    arrayList3.add(messageListFragment.sessionCache);
                    arrayList3.addAll(list);
                    return arrayList3;
                }
            default:
                {
                    // Drops threads whose jid starts with "user" and threads that are blocked,
                    // keeping the order of the rest. An empty jid skips the prefix test but is
                    // still checked for blocking.
                    List list = (List) o;
                    ArrayList result = new ArrayList<>();
                    for (ThreadItem threadItem : (List<ThreadItem>) list) {
                        String entityID = threadItem.userProfile.getJId();
                        if (!TextUtils.isEmpty(entityID) && entityID.startsWith("user") ||
                                ApiHelper.isBlocked(entityID)) {
                            continue;
                        }
                        result.add(threadItem);
                    }
                    return result;
                }
        }
    }

    @Override
    public void onClose() {
        MessageChatHeader header = (MessageChatHeader) target;
        // Finishes the header's activity only while it is attached.
        if (header.getActivityOrNull() != null) {
            header.getActivityOrNull().finish();
        }
    }

    @Override
    public long getNextLoadPosition() {
        // Lowest next-load position across loaders, ignoring loaders that report Long.MIN_VALUE.
        // For example, {500, MIN, 200} gives 200. If every loader reports MIN, or there are none,
        // the result is MIN.
        BufferedLoader[] loaders = (BufferedLoader[]) target;
        long min = Long.MAX_VALUE;
        for (BufferedLoader loader : loaders) {
            long position = loader.getNextLoadPosition();
            if (position != Long.MIN_VALUE) {
                min = Math.min(min, position);
            }
        }
        return min == Long.MAX_VALUE ? Long.MIN_VALUE : min;
    }

    @Override
    public void onResult(boolean success) {
        if (success) {
            ((com.galtavik.happy.random.MatchFilterPopup) target).updatePrice();
        }
    }

    @Override
    public void onCancel() {}

    @Override
    public boolean continueLoading(long position) {
        boolean madeProgress = false;
        boolean progressThisPass;
        // Keep loading until no loader makes progress in a pass.
        do {
            long nextLoadPosition = getNextLoadPosition();
            // MIN means every loader is done. Returns whether any earlier pass made progress.
            if (nextLoadPosition == Long.MIN_VALUE) {
                return madeProgress;
            }
            BufferedLoader[] loaders = (BufferedLoader[]) target;
            progressThisPass = false;
            for (BufferedLoader loader : loaders) {
                long loaderPosition = loader.getNextLoadPosition();
                // A loader is advanced if it is the furthest behind, or if its next position is at
                // or before the requested one. Loaders reporting MIN are never advanced.
                if (loaderPosition == nextLoadPosition || (loaderPosition != Long.MIN_VALUE && loaderPosition <= position)) {
                    progressThisPass |= loader.continueLoading(position);
                }
            }
            madeProgress |= progressThisPass;
        } while (progressThisPass);
        return madeProgress;
    }

    @Override
    public boolean isLoading() {
        // True if any loader is still loading; false for an empty array.
        BufferedLoader[] loaders = (BufferedLoader[]) target;
        for (BufferedLoader loader : loaders) {
            if (loader.isLoading()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onProgress(int progress) {
        int state = MiGameActivity.DEFAULT_STATE;
        ViewDataBinding binding = ((MiGameActivity) target).binding;
        // After the binding is released, progress updates are ignored.
        if (binding == null) {
            return;
        }
        ((GameBinding) binding).progressBar.setProgress(progress);
    }

    @Override
    public void onProgressVisibility(int visibility) {
        int state = MiGameActivity.DEFAULT_STATE;
        ViewDataBinding binding = ((MiGameActivity) target).binding;
        if (binding == null) {
            return;
        }
        ((GameBinding) binding).progressBar.setVisibility(visibility);
    }

    @Override
    public void onEvent(Bundle params) {
        ((EventLoggerImpl) (EventLogger) target).logEvent("clx", "_ae", params);
    }

    @Override
    public void onComplete() {
        // Success is tracked before the reward request is made; target must be an AnchorMediaInfo.
        EventTracker.sendEventPairs("event_user_say_hi_send", new String[][]{{"result", "success"}});
        AnchorMediaInfo anchorMediaInfo = (AnchorMediaInfo) target;
        com.bumptech.glide.g.j(ApiProvider.requestRewardSMSUser(anchorMediaInfo.info.userJid,
                        1, anchorMediaInfo.url),
                new RewardSmsConsumer(), new AsyncFunctionZ(2));
    }

    @Override
    public void onError(Throwable e) {
        switch (kind) {
            // kind 8 only tracks a failed say-hi; other kinds pass the error on to the wrapped
            // observer.
            case 8:
                if (e != null) {
                    e.getLocalizedMessage();
                }
                EventTracker.sendEventPairs("event_user_say_hi_send", new String[][]{{"result", "failed"}});
                return;
            default:
                ((CompletableObserver) target).onError(e);
                return;
        }
    }

    @Override
    public void onFailure(Exception e) {
        // A failed task finishes the call's channel, just as a successful one does.
        RtcClient rtcClient = (RtcClient) ((CallTask) target).client;
        rtcClient.channel.finish();
    }

    @Override
    public void onNext(Object o) {
        MessageEvent event = (MessageEvent) o;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        switch (kind) {
            // kind 8 keeps the subscription; other kinds pass it on to the wrapped observer.
            case 8:
                break;
            default:
                ((CompletableObserver) target).onSubscribe(disposable);
                break;
        }
    }

    @Override
    public void onSuccess(Object o) {
        switch (kind) {
            // kind 13 turns a single success into completion of the wrapped observer. Other kinds
            // expect a Void result and finish the call's channel.
            case 13:
                ((CompletableObserver) target).onComplete();
                return;
            default:
                {
                    Void ignored = (Void) o;
                    RtcClient rtcClient = (RtcClient) ((CallTask) target).client;
                    rtcClient.channel.finish();
                    return;
                }
        }
    }

    public void handleTick(SignalRecord record) {}

    public SessionState getState() {
        return (SessionState) target;
    }

    @Override
    public boolean test(Object o) {
        // True when o equals the target enum. A null o throws NullPointerException.
        return o.equals((Enum) target);
    }

    public Map getKeys() {
        // The copy is taken under the keysMap lock. Callers get a fixed, unmodifiable snapshot
        // that later edits do not change.
        KeysMap keysMap = (KeysMap) ((AtomicMarkableReference) target).getReference();
        Map map;
        synchronized (keysMap) {
            map = Collections.unmodifiableMap(new HashMap<>(keysMap.entries));
        }
        return map;
    }

    @Override
    public long getBufferedPosition() {
        // Same rule as getNextLoadPosition: MIN values are skipped, and if all are MIN the result
        // is MIN.
        BufferedLoader[] loaders = (BufferedLoader[]) target;
        long min = Long.MAX_VALUE;
        for (BufferedLoader loader : loaders) {
            long position = loader.getBufferedPosition();
            if (position != Long.MIN_VALUE) {
                min = Math.min(min, position);
            }
        }
        return min == Long.MAX_VALUE ? Long.MIN_VALUE : min;
    }

    @Override
    public void reevaluateBuffer(long position) {
        BufferedLoader[] loaders = (BufferedLoader[]) target;
        for (BufferedLoader loader : loaders) {
            loader.reevaluateBuffer(position);
        }
    }

    public Pattern getPattern(String regex) {
        CacheHolder holder = (CacheHolder) target;
        Object cached;
        // Only the lookup is locked. Two threads can both compile the same regex, which gives
        // equal patterns. An invalid regex throws PatternSyntaxException and nothing is cached.
        synchronized (holder) {
            cached = ((BoundedLinkedMap) holder.map).get(regex);
        }
        Pattern pattern = (Pattern) cached;
        if (pattern == null) {
            pattern = Pattern.compile(regex);
            ((CacheHolder) target).put(regex, pattern);
        }
        return pattern;
    }

    public UUID getUuid() {
        return com.google.android.exoplayer2.f_2.a;
    }

    public int getType() {
        return 1;
    }

    /**
     * The caller must pass a target of the type that kind expects.
     */
    public ObjectDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public ObjectDispatcher(byte ignored, int kind) {
        this.kind = kind;
        // kind 25 gets a HashMap; every other kind gets a ConcurrentHashMap. The byte parameter
        // only selects this overload.
        switch (kind) {
            case 25:
                target = new HashMap<>();
                new HashMap<>();
                return;
            default:
                target = new ConcurrentHashMap<>();
                return;
        }
    }

    public ObjectDispatcher(String action, Bundle parameters) {
        // kind 7 stores a dialog Uri as target. Null parameters are replaced with an empty Bundle.
        kind = 7;
        if (parameters == null) {
            parameters = new Bundle();
        }
        GamingDialogType[] types = GamingDialogType.values();
        ArrayList list = new ArrayList<>(types.length);
        for (GamingDialogType type : types) {
            list.add(type.getRawValue());
        }
        Uri uri;
        // Actions that match a GamingDialogType raw value go to host fb.gg. Any other action uses
        // the authority from DialogConfig.
        if (list.contains(action)) {
            FacebookSdk sdk = FacebookSdk.a;
            uri = UriUtils.buildUri(String.format("%s", Arrays.copyOf(new Object[]{"fb.gg"}, 1)), "/dialog/".concat(action), parameters);
        } else {
            uri = UriUtils.buildUri(DialogConfig.getDialogAuthority(), FacebookSdk.e() + "/dialog/" + action, parameters);
        }
        target = uri;
    }

    public ObjectDispatcher(int capacity) {
        kind = 26;
        CacheHolder holder = new CacheHolder('\0', 12);
        holder.capacity = capacity;
        // kind 26 holds a bounded map sized from capacity; getPattern uses it as a regex cache.
        holder.map = new BoundedLinkedMap(holder, MathUtils.computeCapacity(capacity, 4, 3, 1));
        target = holder;
    }

    public ObjectDispatcher(TranslateSettings settings, BaseMessage message) {
        kind = 17;
        // Only the message is kept; accept marks it as failed to translate.
        target = message;
    }

    public ObjectDispatcher(boolean large) {
        kind = 24;
        new AtomicReference<>(null);
        // 8192 entries when large, otherwise 1024. The map is wrapped unmarked for getKeys.
        KeysMap keysMap = new KeysMap(large ? 8192 : 1024);
        target = new AtomicMarkableReference<>(keysMap, false);
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked, so the original throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
