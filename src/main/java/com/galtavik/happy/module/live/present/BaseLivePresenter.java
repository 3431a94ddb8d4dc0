/*
 * Runs the shared logic of the live video call screen: it times the call, checks paid free-call
 * thresholds, prices the call and routes chat events to the fragment. Chat messages from the
 * current conversation are dispatched by type. Plain and voice messages update the fragment list,
 * gifts are resolved to local animation files and queued in giftQueue, and emoji links are queued
 * in messageQueue for an on-screen animation. A main-looper Handler drives a one-second tick
 * through handleMessage and refreshElapsedTime once start() sets startTime. resume() registers the
 * listeners, and release() clears the queues, stops the tick and unregisters them. Beauty presets
 * chosen on a graduated slider are applied to the camera filter and saved.
 */
package com.galtavik.happy.module.live.present;

import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Property;
import android.view.View;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.mediarouter.media.p0_2;

import co.weldania.xmpp.webrtc.xmpp.Call;
import co.weldania.xmpp.webrtc.xmpp.XMPPCallManager;

import com.topu.livechat.R;
import com.galtavik.happy.MiApp;
import com.galtavik.happy.model.BeautyInfo;
import com.galtavik.happy.model.MaterialType;
import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.module.live.DialogFactory;
import com.galtavik.happy.module.live.ImageVideoFilter;
import com.galtavik.happy.module.live.LiveCameraManager;
import com.galtavik.happy.module.live.LiveRoomUtils;
import com.galtavik.happy.module.live.fragment.LiveUiRunnable;
import com.galtavik.happy.module.live.fragment.LiveVideoFragment;
import com.galtavik.happy.module.live.view.TextSendListener;
import com.galtavik.happy.ui.widgets.GraduatedIndexListener;
import com.galtavik.happy.utility.AppUtils;
import com.galtavik.happy.utility.CacheEntry;
import com.galtavik.happy.utility.UIHelper;
import com.galtavik.happy.utility.ViewAnimations;

import app.account2.AccountInfoListener;
import app.account2.AccountUtils;
import app.account2.SessionManager;
import app.account2.UnitPriceCache;

import app.analytics.EventTracker;

import app.marquee.AnimationDispatchListener;

import app.databinding.FrameImageBinding;
import app.databinding.TabPagerBinding4;


import app.gift.BaseMessage;
import app.gift.LinkMessage;
import app.gift.ProgressMessage;
import app.gift.TranslatableMessage;
import app.gift.VoiceMessage;

import app.chat.core.ChatEventListener;
import app.chat.core.ChatManager;
import app.chat.core.MessageMapper;
import app.chat.core.MessageConverter;
import app.chat.core.SendMessageFactory;

import app.common.constants.AppConstants;

import app.task.BaseObserver;

import app.chat.thread.ThreadItem;

import app.messaging.MaterialItem;


import consumer.PresenterConsumer;

import app.gl.filter.BeautyFilterConfig;

import app.freecall.PaidFreeCallState;

import app.config.AsyncFunctionU;

import gift.GiftIconResolver;

import app.zalrarix.ActionDispatcher;

import material.ImageFormat;
import download.MaterialDownloader;
import material.MaterialPathUtils;

import app.chat.model.ChatMessage;
import app.chat.model.SendState;


import app.analytics.params.EventParams;

import app.prefs.ConfigPreferences;

import io.reactivex.Single;
import io.reactivex.Observable;

import app.chat.util.ChatHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One instance serves as chat, text-send, slider, Handler and account listener at once, so it is
 * registered in several places and must be unhooked by release() to stop receiving events.
 */
public abstract class BaseLivePresenter implements ChatEventListener, TextSendListener, GraduatedIndexListener, Handler.Callback, AccountInfoListener {

    /**
     * Bound to the main looper with this object as callback, so handleMessage and the
     * refreshElapsedTime tick it triggers run on the UI thread.
     */
    public final Handler handler;
    /**
     * Handed to LiveRoomUtils.disposeAll when the presenter is released.
     */
    public final LinkedHashSet pendingGifts;
    public boolean enabled;
    public final FragmentActivity activity;
    public boolean isVip;
    /**
     * Presets indexed by slider position; applyBeautyFilter treats any index outside 0 to size-1
     * as no selection.
     */
    public final ArrayList beautyList;
    /**
     * Maps a download key to the prop waiting for that download; handleGiftMessage fills it when
     * the resource is not on disk yet, and release clears it.
     */
    public final HashMap pendingProps;
    /**
     * Supplies the thread used for sending gifts and for the current-conversation check in
     * onMessageRemoved.
     */
    public final ThreadItem threadProvider;
    public PaidFreeCallState freeCallState;
    /**
     * Set from elapsedRealtime by start(); zero means not started, and the timer then counts zero
     * elapsed time.
     */
    public long startTime;
    /**
     * Props waiting to play as videos; playNextPropVideo reads the head without removing it and
     * polls it only when starting playback throws.
     */
    public final ConcurrentLinkedQueue giftQueue;
    public final AtomicBoolean running;
    /**
     * Emoji items waiting to animate; showNextEmojiAnimation reads the head without removing it.
     */
    public final ConcurrentLinkedQueue messageQueue;
    public final ChatRunnable sendCallback;
    public final PresentPropListener downloadListener;
    public final LiveVideoFragment liveFragment;
    /**
     * Contact whose unit price sets the call cost and whose id is sent with gift result events.
     */
    public String targetJid;

    public BaseLivePresenter(FragmentActivity activity, LiveVideoFragment fragment) {
        this.isVip = false;
        this.enabled = true;
        this.liveFragment = fragment;
        this.pendingGifts = new LinkedHashSet();
        this.pendingProps = new HashMap();
        this.threadProvider = new ThreadItem();
        this.giftQueue = new ConcurrentLinkedQueue();
        this.running = new AtomicBoolean(false);
        this.messageQueue = new ConcurrentLinkedQueue();
        this.sendCallback = new ChatRunnable(this);
        this.downloadListener = new PresentPropListener(this);
        this.handler = new Handler(Looper.getMainLooper(), this);
        this.activity = activity;
        this.beautyList = new ArrayList();
        AccountUtils accountInfo = AccountUtils.getInstance();
        accountInfo.getClass();
        // The balance is shown at once with a false flag; later updates from onChange pass true.
        this.liveFragment.onTimeChanged(AccountUtils.getGemsBalance(), false);
    }

    @Override
    public final void onMessageRemoved(ChatMessage message) {
        if (message == null) {
            return;
        }
        // Updates for other conversations are ignored, so events and list refreshes only concern
        // the open thread.
        if (!ChatManager.getInstance().isCurrentConversation(this.threadProvider.getThread())) {
            return;
        }
        if (message instanceof TranslatableMessage) {
            TranslatableMessage gift = (TranslatableMessage) message;
            // A successful send changes the gem balance, so the account is fetched again.
            if (gift.sendState == SendState.SendSuccess) {
                SessionManager.getInstance().fetchUserAccount(null);
            }
            // A gift whose id matches the fragment's lastText is reported with source
            // star_ask_for_gifts; any other gift with gift_button.
            String source = TextUtils.equals(gift.content, this.liveFragment.lastText) ?
                    "star_ask_for_gifts" : "gift_button";
            {
                String target = this.targetJid;
                int l = this.liveFragment.anchorGrade;
                int superstar = this.liveFragment.superstar;
                EventParams eventParams = EventTracker.createBaseParams();
                eventParams.put("target_jid", target);
                eventParams.put("gift_id", gift.content);
                eventParams.put("gift_name", gift.sourceText);
                eventParams.put("source", source);
                eventParams.put("is_vip", String.valueOf(gift.autoTranslate));
                eventParams.put("price", String.valueOf(gift.languageCode));
                eventParams.put("result", gift.sendState.name());
                eventParams.put("anchor_grade", String.valueOf(l));
                eventParams.put("superstar", String.valueOf(superstar));
                EventTracker.sendEvent("event_send_gift_result", eventParams);
            }
        } else if (message instanceof VoiceMessage) {
            VoiceMessage voice = (VoiceMessage) message;
            // The voice message's url and duration are overwritten with the prop title and gem
            // price so the event below carries name and price; for an unknown prop they keep their
            // prior values.
            VCProto.VPBProp prop = LiveRoomUtils.findPropById(voice.content);
            if (prop != null) {
                voice.url = prop.title;
                voice.duration = prop.gemsPrice;
            }
            String target = this.targetJid;
            EventParams eventParams = EventTracker.createBaseParams();
            eventParams.put("gift_id", voice.content);
            eventParams.put("gift_name", voice.url);
            eventParams.put("price", String.valueOf(voice.duration));
            eventParams.put("result", voice.sendState.name());
            eventParams.put("from_jid", SessionManager.getJid());
            eventParams.put("to_jid", target);
            EventTracker.sendEvent("event_star_send_gift_message_result", eventParams);
        }
        // Runs for every message type: the list entry equal to this message is replaced by the
        // updated object and only that row is redrawn; a message not in the list changes nothing.
        int idx = this.liveFragment.coinAdapter.items.indexOf(message);
        if (idx >= 0) {
            this.liveFragment.coinAdapter.items.set(idx, message);
            this.liveFragment.coinAdapter.notifyItemChanged(idx);
        }
    }

    @Override
    public final void onMessageSent(ChatMessage message) {
    }

    public void onEnter() {
    }

    /**
     * Divides the gem balance by getUnitCost with integer truncation, e.g. 250 gems at 60 per unit
     * gives 4. A zero cost gives Integer.MAX_VALUE, and a zero balance gives 0 before any
     * division.
     */
    public final int getMaxCallSeconds() {
        int unitCost = getUnitCost();
        if (unitCost == 0) {
            return Integer.MAX_VALUE;
        }
        AccountUtils accountInfo = AccountUtils.getInstance();
        accountInfo.getClass();
        long gems = AccountUtils.getGemsBalance();
        if (gems == 0) {
            return 0;
        }
        return (int) (gems / unitCost);
    }

    /**
     * Adds the superstar surcharge to the contact's video chat price, plus the VIP chat price only
     * when isVip is set: with video 60, VIP 10 and surcharge 20, a VIP pays 90 and others 80. The
     * cache must return an entry for targetJid, since its fields are read directly.
     */
    public final int getUnitCost() {
        int extraCost = LiveRoomUtils.getStarCallExtraGems(this.liveFragment.superstar);
        VCProto.UnitPrice price = UnitPriceCache.getInstance().getPrice(this.targetJid);
        return this.isVip ? price.vipChatPrice + price.videoChatPrice + extraCost : price.videoChatPrice + extraCost;
    }

    /**
     * Shows the gift in the fragment list, then looks for a playable file. A ready animation is
     * queued from its cached file, a missing resource is downloaded and parked in pendingProps
     * instead of played, and a ready resource is queued from its path. Unknown props, or props
     * with an empty id, stop after the list update.
     */
    public void handleGiftMessage(TranslatableMessage gift) {
        TranslatableMessage filled = LiveRoomUtils.fillPropDetailsIfNotNull(gift);
        this.liveFragment.onItemSelected(filled);
        VCProto.VPBProp prop = LiveRoomUtils.findPropById(gift.content);
        if (prop == null || TextUtils.isEmpty(prop.id)) {
            return;
        }
        if (GiftIconResolver.isAnimationReady(prop)) {
            CacheEntry cacheEntry = GiftIconResolver.getAnimationEntry(prop);
            if (cacheEntry != null) {
                enqueueProp(((File) cacheEntry.second).getAbsolutePath(), prop);
            }
        } else if (!GiftIconResolver.isResourceReady(prop)) {
            // An empty key starts no download, so the gift appears in the list but is not played.
            String downloadKey = GiftIconResolver.getResourcePath(prop);
            if (!TextUtils.isEmpty(downloadKey)) {
                this.pendingProps.put(downloadKey, prop);
                MaterialDownloader downloader = MaterialDownloader.getInstance();
                downloader.getClass();
                MaterialDownloader.download(downloadKey);
            }
        } else {
            enqueueProp(GiftIconResolver.getResourcePath(prop), prop);
        }
    }

    /**
     * Elapsed time is clamped to zero against a startTime later than now; from 3 600 000 ms (one
     * hour) on, the hour pattern is used instead of minutes and seconds.
     */
    public final void refreshElapsedTime() {
        long elapsed;
        if (this.startTime > 0L) {
            elapsed = Math.max(0L, SystemClock.elapsedRealtime() - this.startTime);
        } else {
            elapsed = 0L;
        }
        String str;
        if (elapsed >= TimeUnit.HOURS.toMillis(1)) {
            str = com.bumptech.glide.d_2.d(elapsed, "H:mm:ss");
        } else {
            str = com.bumptech.glide.d_2.d(elapsed, "mm:ss");
        }
        this.liveFragment.binding.tvTip.setText(str);

        // The free-call checks run only when the fragment's free-call state has free times left
        // and has been checked. Each check compares the seconds since startTime with a threshold
        // from the server response.
        if (this.liveFragment.freeCallState != null && this.liveFragment.freeCallState.hasFreeCallTimes() && this.liveFragment.freeCallState.freeCallChecked) {
            PaidFreeCallState state = this.liveFragment.freeCallState;
            VCProto.PaidUserFreeCallResponse freeCallResponse = state.freeCallResponse;
            long elapsedSeconds = LiveRoomUtils.elapsedSecondsSince(this.liveFragment.presenter.startTime);
            // The recharge reminder fires once: wasHidden is set before the event and dialog, so
            // later ticks skip it.
            if (elapsedSeconds > freeCallResponse.freeCallInfo.rechargeReminderTime && !this.liveFragment.wasHidden) {
                this.liveFragment.wasHidden = true;
                String string2 = this.liveFragment.getCallSid();
                Call call3 = this.liveFragment.currentCall;
                String string3 = (call3 != null) ? call3.getCallee() : "";
                Call call4 = this.liveFragment.currentCall;
                String string4 = (call4 != null) ? call4.getCaller() : "";
                EventParams params = com.google.protobuf.a_2.r("call_sid", string2, "callee_jid", string3);
                params.put("caller_jid", string4);
                EventTracker.sendEvent("event_paid_user_freecall_timesup_dialog", params);
                //弹出余额不足弹窗
                DialogFactory.createLowCoinsDialog(this.liveFragment.getContext(), new LiveUiRunnable(this.liveFragment, 2));
            }
            // Past the match threshold the balance decides. With enough gems for the video price
            // plus surcharge, a continuing end event is sent, wasStarted is set and
            // sendMatchToFlash goes out. Without, a no_coins event is sent once, guarded by
            // wasAttached. The price here is videoChatPrice for contactId, without the VIP part
            // that getUnitCost adds.
            if (LiveRoomUtils.elapsedSecondsSince(this.liveFragment.presenter.startTime) > freeCallResponse.freeCallInfo.matchToFlashTime && !this.liveFragment.wasStarted) {
                int unitCost = UnitPriceCache.getInstance().getPrice(this.liveFragment.contactId).videoChatPrice;
                boolean hasEnoughCoins = LiveRoomUtils.hasEnoughGemsWithExtra(unitCost, this.liveFragment.superstar);
                if (hasEnoughCoins) {
                    String callSid = this.liveFragment.getCallSid();
                    Call call = this.liveFragment.currentCall;
                    String callee = call != null ? call.getCallee() : "";
                    Call call2 = this.liveFragment.currentCall;
                    String caller = call2 != null ? call2.getCaller() : "";
                    EventTracker.trackPaidFreeCallEnded("", callSid, callee, caller, true);
                    if (!this.liveFragment.wasStarted) {
                        this.liveFragment.wasStarted = true;
                        String callSid2 = "";
                        if (this.liveFragment.currentCall != null) {
                            callSid2 = this.liveFragment.currentCall.getSid();
                        }
                        // The sid falls back to the fragment's callid argument, then to an empty
                        // string when the fragment has no arguments.
                        if (TextUtils.isEmpty(callSid2)) {
                            if (this.liveFragment.getArguments() != null) {
                                callSid2 = this.liveFragment.getArguments().getString("callid");
                            } else {
                                callSid2 = "";
                            }
                        }
                        XMPPCallManager.shared().sendMatchToFlash(callSid2);
                    }
                } else if (!this.liveFragment.wasAttached) {
                    String callSid3 = this.liveFragment.getCallSid();
                    String str3 = "no_coins";
                    Call call5 = this.liveFragment.currentCall;
                    String str4 = call5 != null ? call5.getCallee() : "";
                    Call call6 = this.liveFragment.currentCall;
                    String caller2 = call6 != null ? call6.getCaller() : "";
                    EventTracker.trackPaidFreeCallEnded(str3, callSid3, str4, caller2, false);
                    this.liveFragment.wasAttached = true;
                }
            }
            //免费时长到，挂断电话
            if (LiveRoomUtils.elapsedSecondsSince(this.liveFragment.presenter.startTime) > freeCallResponse.freeCallInfo.freeDuration && !this.liveFragment.wasStarted) {
                this.liveFragment.extraParams.put("error_reason", "count_down_finish");
                this.liveFragment.terminateCall(false);
            }
        }

        long nextSeconds = TimeUnit.SECONDS.toMillis(1);
        // Pending tick messages are cleared before posting, which keeps a single one-second loop,
        // so a second start() does not double the rate; handleMessage calls back here on each tick
        // until release removes the message.
        this.handler.removeMessages(1);
        this.handler.sendEmptyMessageDelayed(1, nextSeconds);
    }

    /**
     * Empties the prop and emoji queues and the pending downloads, stops the tick, and unregisters
     * from the account, download and chat listener lists; ChatManager's current conversation is
     * set to null.
     */
    public void release() {
        this.giftQueue.clear();
        this.pendingProps.clear();
        this.messageQueue.clear();
        LiveRoomUtils.disposeAll(this.pendingGifts);
        this.handler.removeMessages(1);
        SessionManager.getInstance().removeAccountInfoListener(this);
        MaterialDownloader downloader = MaterialDownloader.getInstance();
        downloader.getClass();
        MaterialDownloader.removeListener(this.downloadListener);
        ChatManager.getInstance().getPendingMessages().items.remove(this);
        ChatManager.getInstance().currentConversation = null;
    }

    /**
     * Hooks this presenter back to the account, download and chat listeners that release()
     * unhooks; run each time the screen starts, so a listener is added only once.
     */
    public void resume() {
        SessionManager.getInstance().addAccountInfoListener(this);
        MaterialDownloader.removeListener(this.downloadListener);
        MaterialDownloader.addListener(this.downloadListener);
        ArrayList chatListeners = ChatManager.getInstance().getPendingMessages().items;
        if (!chatListeners.contains(this)) {
            chatListeners.add(this);
        }
    }

    public void start() {
        // Uses the monotonic clock so that changes to wall-clock time do not shift the timer.
        this.startTime = SystemClock.elapsedRealtime();
        // Runs the first tick immediately, so the timer shows a value at once instead of after one
        // second.
        refreshElapsedTime();
    }

    @Override
    public final void graduatedIndexChanged(int index) {
        // The index is saved and the beauty event sent only when applyBeautyFilter accepted it,
        // i.e. it falls inside beautyList; with 5 presets, index 5 is neither saved nor tracked.
        if (applyBeautyFilter(index)) {
            ConfigPreferences.getInstance().putIntValue(index, "selected_beauty_index");
            BeautyInfo beauty = null;
            if (this.beautyList != null && index >= 0 && index < beautyList.size()) {
                beauty = (BeautyInfo) beautyList.get(index);
            }
            if (beauty != null) {
                com.google.protobuf.a_2.s("type", beauty.getName(), "event_video_use_beauty");
            }
        }
    }

    /**
     * Animates the head of messageQueue only when the caller reports that the queue was empty
     * before its offer; otherwise it returns false and the item waits. The head is read, not
     * removed.
     */
    public final boolean showNextEmojiAnimation(boolean firstOneAdded) {
        if (messageQueue.isEmpty()) {
            return false;
        }
        if (!firstOneAdded) {
            return false;
        }
        MaterialItem emoji = (MaterialItem) messageQueue.element();
        LiveVideoFragment fragment = this.liveFragment;
        if (emoji == null) {
            return false;
        }
        // The emoji view is inflated once per fragment and sized to the icon dimension; its bottom
        // margin is the gift panel height, or 224 dp when that height is 0.
        if (fragment.emojiBinding == null) {
            fragment.emojiBinding = (FrameImageBinding) DataBindingUtil.inflate(fragment.getLayoutInflater(),
                    R.layout.view_image_view, fragment.binding.flRoot, true);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) fragment.emojiBinding.container.getLayoutParams();
            layoutParams.height = fragment.getResources().getDimensionPixelSize(R.dimen.video_emoji_animator_icon_size);
            layoutParams.width = fragment.getResources().getDimensionPixelSize(R.dimen.video_emoji_animator_icon_size);
            // bottom | center_horizontal
            layoutParams.gravity = 81;
            int panelHeight = ((TabPagerBinding4) fragment.binding.giftsView.binding).llRoot.getHeight();
            layoutParams.bottomMargin = panelHeight == 0 ? AppUtils.dpToPx(MiApp.instance, 224) : panelHeight;
            fragment.emojiBinding.container.setLayoutParams(layoutParams);
            fragment.emojiBinding.container.setTag(AppConstants.emojiViewTag);
        }
        Object tag;
        // The first child's tag shows whether flRoot already holds the emoji view; an empty
        // container gives a null tag and is rebuilt.
        if (fragment.binding.flRoot.getChildCount() > 0) {
            tag = fragment.binding.flRoot.getChildAt(0).getTag();
        } else {
            tag = null;
        }
        // only re-attach the emoji view when the container holds something else
        if (tag == null || !(tag instanceof Integer) || tag != AppConstants.emojiViewTag) {
            fragment.binding.flRoot.removeAllViews();
            fragment.binding.flRoot.addView(fragment.emojiBinding.getRoot());
        }
        fragment.binding.flRoot.setVisibility(View.VISIBLE);
        UIHelper.loadUrlOrPathImage(fragment.emojiBinding.iconView, emoji.material.thumbUrl, emoji.name);
        View emojiView = fragment.emojiBinding.getRoot();
        AnimationDispatchListener listener = new AnimationDispatchListener(fragment, 4);
        ArgbEvaluator evaluator = ViewAnimations.argbEvaluator;
        AnimatorSet set = new AnimatorSet();
        // The view starts a third of the screen height below its place, shrunk to zero and
        // transparent; on a 1920 px tall screen that is 640 px, from integer division before the
        // float conversion.
        float startOffset = MiApp.instance.getResources().getDisplayMetrics().heightPixels / 3;
        emojiView.setTranslationY(startOffset);
        emojiView.setScaleX(0.0F);
        emojiView.setScaleY(0.0F);
        Property<View, Float> scaleX = View.SCALE_X;
        PropertyValuesHolder scaleXIn = PropertyValuesHolder.ofKeyframe(scaleX, Keyframe.ofFloat(0.0F, 0.0F),
                Keyframe.ofFloat(1.0F, 1.0F));
        Property<View, Float> scaleY = View.SCALE_Y;
        PropertyValuesHolder scaleYIn = PropertyValuesHolder.ofKeyframe(scaleY, Keyframe.ofFloat(0.0F, 0.0F),
                Keyframe.ofFloat(1.0F, 1.0F));
        Property<View, Float> translationY = View.TRANSLATION_Y;
        PropertyValuesHolder translationIn = PropertyValuesHolder.ofKeyframe(translationY, Keyframe.ofFloat(0.0F, startOffset),
                Keyframe.ofFloat(1.0F, 0.0F));
        Property<View, Float> alpha = View.ALPHA;
        // Entry: the view grows, rises into place and fades in over 480 ms after a 100 ms delay,
        // with an overshoot at the end.
        ObjectAnimator enterAnimator = ObjectAnimator.ofPropertyValuesHolder(emojiView, scaleXIn, scaleYIn, translationIn,
                PropertyValuesHolder.ofKeyframe(alpha, Keyframe.ofFloat(0.0F, 0.0F),
                        Keyframe.ofFloat(1.0F, 1.0F)));
        enterAnimator.setDuration(480L);
        enterAnimator.setInterpolator(new OvershootInterpolator());
        enterAnimator.setStartDelay(100L);
        // Exit mirrors the entry: after a 1000 ms hold it shrinks, fades and rises by the same
        // offset over 600 ms.
        ObjectAnimator exitAnimator = ObjectAnimator.ofPropertyValuesHolder(emojiView,
                PropertyValuesHolder.ofKeyframe(scaleX, Keyframe.ofFloat(0.0F, 1.0F),
                        Keyframe.ofFloat(1.0F, 0.0F)),
                PropertyValuesHolder.ofKeyframe(scaleY, Keyframe.ofFloat(0.0F, 1.0F),
                        Keyframe.ofFloat(1.0F, 0.0F)),
                PropertyValuesHolder.ofKeyframe(translationY, Keyframe.ofFloat(0.0F, 0.0F),
                        Keyframe.ofFloat(1.0F, -startOffset)),
                PropertyValuesHolder.ofKeyframe(alpha, Keyframe.ofFloat(0.0F, 1.0F),
                        Keyframe.ofFloat(1.0F, 0.0F)));
        exitAnimator.setStartDelay(1000L);
        exitAnimator.setDuration(600L);
        exitAnimator.setInterpolator(new AnticipateOvershootInterpolator(3.0F));
        // Played one after the other, a full run lasts about 100 + 480 + 1000 + 600 = 2180 ms, and
        // the listener receives the set's lifecycle callbacks.
        set.playSequentially(enterAnimator, exitAnimator);
        set.addListener(listener);
        set.start();
        return true;
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Only what 1, the tick posted by refreshElapsedTime, is consumed; other codes return
        // false so the Handler falls back to its own handling.
        switch (msg.what) {
            case 1:
                refreshElapsedTime();
                return true;
            default:
                return false;
        }
    }

    /**
     * obtainMethod 1 is passed on as a boolean flag. Each sent state is mapped to a chat message
     * and goes to PresenterCallback with code 9.
     */
    public void sendGiftMessage(VCProto.VPBProp gift, String giftID, String receiverJid) {
        SendMessageFactory typingState = ChatManager.getInstance().getTypingState();
        ThreadItem threadItem = this.threadProvider;
        typingState.getClass();
        boolean obtain = gift.obtainMethod == 1;
        // The thread is read from threadProvider at call time, and the message is addressed to the
        // given receiverJid, not to targetJid.
        Observable messageTask = ChatHelper.getThreadService().sendMessageWithGift(-1L, false,
                obtain, gift.id, gift.gemsPrice, threadItem.getThread(), null, receiverJid, giftID);
        MessageMapper onError = new MessageMapper();
        PresenterConsumer onResult = new PresenterConsumer(this, 9);
        messageTask.map(onError).subscribe(onResult);
    }

    /**
     * Sends a request for this gift to the current thread, with the description taken from
     * gift_demand_desc. The sent states are mapped by a different function than in sendGiftMessage,
     * but go to the same callback.
     */
    public final void sendDemandGift(VCProto.VPBProp gift) {
        SendMessageFactory typingState = ChatManager.getInstance().getTypingState();
        co.weldania.core.dao.Thread thread = this.threadProvider.getThread();
        String id = gift.id;
        int gemsPrice = gift.gemsPrice;
        String desc = this.activity.getString(R.string.gift_demand_desc);
        typingState.getClass();
        // Unlike sendGiftMessage, no receiver or obtain flag is passed; only the description, prop
        // id, gem price and thread.
        Observable messageTask = ChatHelper.getThreadService().sendMessageWithDemandGift(desc, id, gemsPrice, thread, null);
        AsyncFunctionU onError = new AsyncFunctionU(14);
        PresenterConsumer onResult = new PresenterConsumer(this, 9);
        messageTask.map(onError).subscribe(onResult);
    }

    /**
     * Starts playback of the head of giftQueue only when the caller reports that the queue was
     * empty before its offer; it returns true once the request is subscribed. The head is read,
     * not removed.
     */
    public final boolean playNextPropVideo(boolean firstOneAdded) {
        boolean ret = false;
        if (!firstOneAdded) {
            return ret;
        }
        if (giftQueue.isEmpty()) {
            return ret;
        }
        try {
            VCProto.VPBProp prop = (VCProto.VPBProp) giftQueue.element();
            CacheEntry entry = GiftIconResolver.getPlayableEntry(prop);
            Fragment fragment = this.liveFragment;
            // When the activity is gone nothing plays, false is returned and the prop stays
            // queued.
            if (LiveRoomUtils.isActivityAlive(fragment.getActivity())) {
                Context context = fragment.getActivity();
                com.google.android.exoplayer2.l_2 loader = new com.google.android.exoplayer2.l_2();
                loader.a = context.getApplicationContext();
                Single request = loader.f(entry, new ActionDispatcher(fragment, 13));
                p0_2 onSuccess = new p0_2(fragment, 25);
                BaseObserver onFailure = new BaseObserver(3);
                request.subscribe(onSuccess, onFailure);
                ret = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            giftQueue.poll();
            return playNextPropVideo(true);
        }
        return ret;
    }

    public final void restoreBeautyFilter() {
        // Nothing is reapplied while the blur_switcher preference is on; otherwise the saved index
        // goes through the same range check, so an out-of-range value applies nothing.
        if (ConfigPreferences.getInstance().getBooleanValue("blur_switcher")) {
            return;
        }
        int selectedIndex = ConfigPreferences.getInstance().getIntValue("selected_beauty_index");
        applyBeautyFilter(selectedIndex);
    }

    /**
     * Returns true exactly when index selects an entry of beautyList; hasBeauty is never changed,
     * so camera state does not affect the result. event_use_filter is sent for every index, valid
     * or not.
     */
    public final boolean applyBeautyFilter(int index) {
        BeautyInfo beauty = null;
        if (this.beautyList != null && index >= 0 && index < beautyList.size()) {
            beauty = (BeautyInfo) beautyList.get(index);
        }

        {
            EventParams params = EventTracker.createBaseParams();
            params.put("filter_index", String.valueOf(index));
            EventTracker.sendEvent("event_use_filter", params);
        }

        LiveCameraManager cameraManager = LiveCameraManager.instance;
        ImageVideoFilter videoFilter = cameraManager.videoFilter;
        boolean hasBeauty = false;
        // Values reach the camera only when its filter exists; each beauty value goes to its own
        // numbered filter slot.
        if (videoFilter != null && beauty != null) {
            videoFilter.setFilterValue(beauty.getCheek(), 6);
            cameraManager.videoFilter.setFilterValue(beauty.getChin(), 7);
            cameraManager.videoFilter.setFilterValue(beauty.getDermabrasion(), 3);
            cameraManager.videoFilter.setFilterValue(beauty.getEye(), 5);
            cameraManager.videoFilter.setFilterValue(beauty.getRosy(), 1);
            cameraManager.videoFilter.setFilterValue(beauty.getWhite(), 4);
            String filterUrl = beauty.getFilterMaterial().downloadUrl;
            ImageVideoFilter imageVideoFilter = cameraManager.videoFilter;
            if (imageVideoFilter != null) {
                BeautyFilterConfig config = imageVideoFilter.beautyConfig;
                // An empty URL only turns the filter off; the previous filterPath stays in the
                // config.
                if (TextUtils.isEmpty(filterUrl)) {
                    config.enabled = false;
                } else {
                    config.filterPath = filterUrl;
                    config.filterChanged = true;
                    config.enabled = true;
                }
            }
        }
        return beauty != null ? true : hasBeauty;
    }

    /**
     * An empty path is dropped before queuing. Emptiness is read before the offer: into an empty
     * queue the prop is added and played at once, while behind a waiting prop it only waits.
     */
    public final void enqueueProp(String path, VCProto.VPBProp prop) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        boolean firstOneAdded = this.giftQueue.isEmpty();
        this.giftQueue.offer(prop);
        playNextPropVideo(firstOneAdded);
    }

    /**
     * Accepts only messages from the current conversation, checked while holding the ChatManager
     * lock; a null message, or one without an inner message, is dropped.
     */
    public final void handleIncomingMessage(ChatMessage message) {
        ChatManager chatManager = ChatManager.getInstance();
        boolean isCurrentConversation = false;
        synchronized (chatManager) {
            if (message != null && message.getMessage() != null) {
                isCurrentConversation = chatManager.isCurrentConversation(message.getMessage().getThread());
            }
        }
        if (!isCurrentConversation) {
            return;
        }

        // Types are tested in this order and only the first matching branch runs; progress
        // messages and unrecognized types return before they are marked read and saved.
        if (message instanceof ProgressMessage) {
            return;
        } else if (message instanceof BaseMessage) {
            BaseMessage base = (BaseMessage) message;
            this.liveFragment.onItemSelected(base);
        } else if (message instanceof TranslatableMessage) {
            handleGiftMessage((TranslatableMessage) message);
        } else if (message instanceof LinkMessage) {
            LinkMessage linkMessage = (LinkMessage) message;
            this.liveFragment.onItemSelected(linkMessage);
            // The link fields are reused: linkImage becomes the emoji name, linkUrl its id and
            // linkTitle its thumbnail URL.
            VCProto.Material emoji = new VCProto.Material();
            emoji.name = linkMessage.linkImage;
            emoji.id = linkMessage.linkUrl;
            emoji.thumbUrl = linkMessage.linkTitle;

            // try to retrieve url for the incoming emoji just received
            String url = null;
            // The first emoji material with the same id ends the search. Its package's local path
            // joined with the emoji name, as PNG, becomes the url, but only when both are
            // non-empty.
            ArrayList<VCProto.MaterialCategory> filteredCategories = LiveRoomUtils.filterMaterialCategories(MaterialType.EMOJI, SessionManager.getInstance().getMainInfo());
            if (!filteredCategories.isEmpty()) {
                search:
                for (VCProto.MaterialCategory category : filteredCategories) {
                    for (VCProto.Material material : category.materials) {
                        if (TextUtils.equals(material.id, emoji.id)) {
                            MaterialDownloader downloader = MaterialDownloader.getInstance();
                            downloader.getClass();
                            String localUrl = MaterialDownloader.getLocalPath(category.packageUrl);
                            String name = emoji.name;
                            if (!TextUtils.isEmpty(localUrl) && !TextUtils.isEmpty(name)) {
                                url = MaterialPathUtils.withFormat(MaterialPathUtils.join(localUrl, name), ImageFormat.PNG);
                            }
                            break search;
                        }
                    }
                }
            }

            // now that we have emoji and its url(could be null if not yet cached on disk),
            // construct a MaterialItem so that we can show it
            MaterialItem item = new MaterialItem();
            // The local path goes into name; showNextEmojiAnimation loads the image from thumbUrl
            // or this name.
            item.name = url;
            item.selected = false;
            item.type = 2;
            item.count = 0;
            item.price = 0;
            item.material = emoji;

            // Only the item that fills an empty queue starts the animation at once.
            boolean firstOneAdded = messageQueue.isEmpty();
            messageQueue.offer(item);
            showNextEmojiAnimation(firstOneAdded);
        } else {
            if (!(message instanceof VoiceMessage)) {
                return;
            }
            VoiceMessage voice = (VoiceMessage) message;
            this.liveFragment.onItemSelected(voice);
        }
        // Handled messages are marked read when they carry an inner message, and are saved in
        // every case.
        if (message.getMessage() != null) {
            message.getMessage().setIsRead(true);
        }
        MessageConverter.saveContent(message);
    }

    @Override
    public final void onChange(VCProto.AccountInfo accountInfo) {
        // Null updates are ignored; the balance is read from AccountUtils, not from the passed
        // info, and shown with a true flag.
        if (accountInfo == null) {
            return;
        }
        AccountUtils accountInfo1 = AccountUtils.getInstance();
        accountInfo1.getClass();
        long balance = AccountUtils.getGemsBalance();
        this.liveFragment.onTimeChanged(balance, true);
    }

    @Override
    public final void onThreadMessage(co.weldania.core.dao.Thread thread, ChatMessage message) {
        // The thread argument is unused; handleIncomingMessage does its own current-conversation
        // check from the message.
        handleIncomingMessage(message);
    }
}
