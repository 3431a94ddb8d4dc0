/*
 * Implements many callback interfaces at once and routes each call by the kind passed to its
 * constructor, casting the untyped target to whatever that branch expects. In accept, apply,
 * onError, onSubscribe and onSuccess a switch on kind picks the work, with a default branch for
 * every unlisted kind. The other methods ignore kind and depend only on the type of target. The
 * kind and target given at construction must match the interface method later called on the
 * object; a mismatch surfaces as a ClassCastException at call time.
 */
package com.galtavik.happy.module.mine;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.tasks.OnFailureListener;
import com.galtavik.happy.module.api.ApiHelper;
import com.galtavik.happy.module.api.ApiProvider;
import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.module.billing.ui.coin.CoinViewCallback;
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
import java.util.concurrent.ConcurrentHashMap;

import app.analytics.EventTracker;
import anchor.AnchorMediaInfo;
import app.gift.BaseMessage;
import app.gift.TranslateState;
import app.events.KeyedComparator;
import app.conversation.ConversationListFragment;
import app.conversation.MessageListFragment;
import app.databinding.WebPageBinding3;
import app.databinding.UserDetailBinding;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import app.greet.RewardSmsConsumer;
import language.LanguageManager;
import events.ChatEvent;
import app.messaging.MaterialSection;
import app.config.AsyncFunctionZ;
import app.gamecenter.ProgressListener;
import calls.CallTask;
import rtc.RtcClient;
import io.reactivex.CompletableObserver;
import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import app.audio.ThreadSettings;
import app.chat.thread.ThreadItem;
import app.chat.core.TranslateSettings;
public class ObjectDispatcher implements Consumer, CoinViewCallback, Predicate, OnFailureListener, Observer, Function,
        SingleObserver, CompletableObserver, ConfirmCallback, ProgressListener {

    /**
     * Fixed at construction. It picks the branch in accept, apply, onError, onSubscribe and
     * onSuccess.
     */
    public final int kind;
    /**
     * Cast differently by each branch; the byte constructor fills it with a new map instead of a
     * caller's object.
     */
    public Object target;

    /**
     * Leaves target null, so any method that dereferences target would throw NullPointerException.
     * Kind 8's onError and onSubscribe do not read target.
     */
    public ObjectDispatcher(char ignored, int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object o) {
        switch (kind) {
            case 0:
                {
                    Boolean followed = (Boolean) o;
                    ((UserDetailBinding) ((UserDetailFragment) target).binding).chatBar.setFollowView(followed);
                    return;
                }
            case 2:
                {
                    ChatEvent settings = (ChatEvent) o;
                    ((com.galtavik.happy.random.QuickMatchFragment) target).onMatchResult(settings);
                    return;
                }
            case 3:
                {
                    ChatEvent event = (ChatEvent) o;
                    com.galtavik.happy.random.MiQuickMatchFragment matchFragment = (com.galtavik.happy.random.MiQuickMatchFragment) target;
                    // Messages 1005 and 1008 are cleared from the fragment's handler first, so
                    // neither can run after the match result has been handled.
                    matchFragment.handler.removeMessages(1005);
                    matchFragment.handler.removeMessages(1008);
                    matchFragment.onMatchResult(event);
                    return;
                }
            case 17:
                {
                    Throwable e = (Throwable) o;
                    // Any error marks the target message as TranslateFailed through
                    // TranslateSettings; the kind of error does not change the outcome.
                    TranslateState state = TranslateState.TranslateFailed;
                    TranslateSettings.setTranslateStatus((BaseMessage) target, state);
                    return;
                }
            // Every kind other than 0, 2, 3 and 17 lands here, so o is taken as a Throwable and
            // the conversation list's onLoadError runs.
            default:
                {
                    Throwable e = (Throwable) o;
                    ((ConversationListFragment) target).onLoadError();
                    return;
                }
        }
    }

    @Override
    public Object apply(Object o) throws Exception {
        switch (kind) {
            case 9:
                {
                    // Adapts a BiFunction to a Function over an array. Any other length throws; a
                    // 3-element array gives "Array of size 2 expected but got 3".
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
                    // Every material shares this single new category, which also becomes the
                    // section's category. The result always holds exactly one section with
                    // sectionId 0, and an empty names array gives a section with no materials.
                    VCProto.MaterialCategory materialCategory = new VCProto.MaterialCategory();
                    ArrayList arrayList2 = new ArrayList<>();
                    for (int i = 0; i < names.length; i++) {
                        VCProto.Material material = new VCProto.Material();
                        String name = material.name = names[i];
                        material.thumbUrl = com.google.protobuf.a_2.k(new StringBuilder("file:///android_asset/message_sticker.classic.en.videochat"),
                                File.separator, name);
                        arrayList2.add(com.galtavik.happy.module.live.MaterialListHelper
                                .buildMaterialItem(materialCategory, null, material));
                    }
                    ArrayList materials = new ArrayList(arrayList2);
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
                    // Collections.sort reorders the caller's list in place. The returned list is
                    // new and always has sessionCache at index 0, so n items give n + 1 entries.
                    Collections.sort(list, new KeyedComparator(language, 1));
                    arrayList3.add(messageListFragment.sessionCache);
                    arrayList3.addAll(list);
                    return arrayList3;
                }
            default:
                {
                    List list = (List) o;
                    ArrayList result = new ArrayList<>();
                    for (ThreadItem threadItem : (List<ThreadItem>) list) {
                        String entityID = threadItem.userProfile.getJId();
                        // && binds tighter than ||, so an item is dropped when its jid is
                        // non-empty and starts with "user", or when ApiHelper reports the jid as
                        // blocked. For example, "user42" is always dropped, while "abc" is kept
                        // unless blocked.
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
    public void onConfirm() {
        MessageChatHeader header = (MessageChatHeader) target;
        // Finishes the header's activity only if the header still has one; getActivityOrNull is
        // called again for the finish itself.
        if (header.getActivityOrNull() != null) {
            header.getActivityOrNull().finish();
        }
    }

    @Override
    public void onLoadingChanged(boolean success) {
        // The price is refreshed only on a true result; false does nothing.
        if (success) {
            ((com.galtavik.happy.random.MatchFilterPopup) target).updatePrice();
        }
    }

    @Override
    public void onClosed() {}

    @Override
    public void setProgress(int progress) {
        int state = MiGameActivity.DEFAULT_STATE;
        ViewDataBinding binding = ((MiGameActivity) target).binding;
        // A null binding drops the progress update instead of throwing.
        if (binding == null) {
            return;
        }
        ((WebPageBinding3) binding).progressBar.setProgress(progress);
    }

    @Override
    public void setProgressVisibility(int visibility) {
        int state = MiGameActivity.DEFAULT_STATE;
        ViewDataBinding binding = ((MiGameActivity) target).binding;
        if (binding == null) {
            return;
        }
        ((WebPageBinding3) binding).progressBar.setVisibility(visibility);
    }

    @Override
    public void onComplete() {
        // Logs success first, then passes the request built from the anchor's token, 1 and the
        // anchor's url to com.bumptech.glide.g.j along with a RewardSmsConsumer and
        // AsyncFunctionZ(2).
        EventTracker.trackEventWithPairs("event_user_say_hi_send", new String[][]{{"result", "success"}});
        AnchorMediaInfo anchorMediaInfo = (AnchorMediaInfo) target;
        com.bumptech.glide.g.j(ApiProvider.requestRewardSMSUser(anchorMediaInfo.info.token,
                        1, anchorMediaInfo.url),
                new RewardSmsConsumer(), new AsyncFunctionZ(2));
    }

    @Override
    public void onError(Throwable e) {
        switch (kind) {
            // Kind 8 logs the failure itself and does not forward it. Every other kind passes the
            // error on to a CompletableObserver held in target.
            case 8:
                if (e != null) {
                    e.getLocalizedMessage();
                }
                EventTracker.trackEventWithPairs("event_user_say_hi_send", new String[][]{{"result", "failed"}});
                return;
            default:
                ((CompletableObserver) target).onError(e);
                return;
        }
    }

    @Override
    public void onFailure(Exception e) {
        // Finishes the RtcClient channel of the CallTask in target; onSuccess's default branch
        // does the same, so the channel is finished on both success and failure.
        RtcClient rtcClient = (RtcClient) ((CallTask) target).client;
        rtcClient.channel.finish();
    }

    @Override
    public void onNext(Object o) {
        // The cast still checks the item type: anything other than a ChatEvent throws
        // ClassCastException.
        ChatEvent event = (ChatEvent) o;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        switch (kind) {
            // Kind 8 takes no action on subscription, matching its onError branch, which also does
            // not read target.
            case 8:
                break;
            default:
                ((CompletableObserver) target).onSubscribe(disposable);
                break;
        }
    }

    @Override
    public void onSuccess(@Nullable Object o) {
        switch (kind) {
            // A Single's success becomes completion of the wrapped CompletableObserver; the value
            // itself is not passed on.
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

    @Override
    public boolean test(Object o) {
        // o must not be null. When o and target are enum constants, equality is by identity, so
        // only the exact constant passes.
        return o.equals((Enum) target);
    }

    public int getType() {
        // Returns 1 whatever the kind.
        return 1;
    }

    /**
     * The general constructor, used when the caller supplies the object that the chosen kind will
     * cast.
     */
    public ObjectDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public ObjectDispatcher(byte ignored, int kind) {
        this.kind = kind;
        // Kind 25 gets a plain HashMap as target, and every other kind gets a ConcurrentHashMap.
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

    /**
     * Fixes kind to 17, so accept marks this message's translation as failed. The settings
     * argument is not kept.
     */
    public ObjectDispatcher(TranslateSettings settings, BaseMessage message) {
        kind = 17;
        target = message;
    }

}
