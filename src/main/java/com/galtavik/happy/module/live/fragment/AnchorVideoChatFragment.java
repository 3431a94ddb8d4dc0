/*
 * Drives the anchor's side of an incoming video call: ringing and vibration until the anchor
 * answers, the answer animation and call accept, demanding gifts with a visible countdown, showing
 * an avatar instead of the caller's video when blur is on, and writing the call into the video
 * history. onActivityCreated starts the ringtone and vibration, and onClick on the action views
 * sends the accept; answering or onStop cancels the vibration. Shared fields tie these steps
 * together: lastText holds the demanded prop id until a matching message arrives, and
 * countdownObserver owns the running countdown. isConversationStarted, set by finishCall, decides
 * how cleanupCall records the history entry.
 */
package com.galtavik.happy.module.live.fragment;

import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import co.weldania.xmpp.webrtc.xmpp.XMPPCallManager;

import app.account2.SessionManager;
import app.analytics.EventTracker;
import co.weldania.core.types.AnchorStatus;
import props.PropSelectListener;
import app.chat.model.ChatMessage;
import app.common.constants.AppConstants;
import app.databinding.ProfileCardBinding2;
import app.databinding.LiveChatBinding;
import campaign.ActivityConfigHolder;
import app.callbacks.ChatEntryPresenter;
import app.activity.EntryRegistry;
import app.activity.types.EntryType;
import gift.GiftIconResolver;
import app.task.BaseObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.gift.VoiceMessage;
import app.gift.TranslatableMessage;
import app.analytics.params.EventParams;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

import com.topu.livechat.R;
import com.galtavik.happy.MiApp;
import com.galtavik.happy.model.UserProfile;
import com.galtavik.happy.module.api.ApiProvider;
import com.galtavik.happy.module.api.RequestParams;
import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.module.live.LiveCameraManager;
import com.galtavik.happy.module.live.LiveRoomUtils;
import com.galtavik.happy.module.live.VideoHistoryCache;
import com.galtavik.happy.module.live.VipChatMessageType;
import com.galtavik.happy.module.live.present.BaseLivePresenter;
import com.galtavik.happy.module.live.present.StarAskPresenter;
import com.galtavik.happy.module.notify.NotifyManager;
import com.galtavik.happy.ui.widgets.ItemClickListener;
import com.galtavik.happy.ui.widgets.statelistanimator.StateAnimatorRoundedImageView;
import com.galtavik.happy.utility.AppUtils;
import com.galtavik.happy.utility.BindingAnimatorListener;
import com.galtavik.happy.utility.CacheEntry;
import com.galtavik.happy.utility.UIHelper;
import com.galtavik.happy.utility.ViewAnimations;

import java.util.concurrent.TimeUnit;

public class AnchorVideoChatFragment extends LiveVideoFragment implements ItemClickListener {
    /**
     * Created lazily in onActivityCreated and set back to null once cancelled, so answering and
     * onStop each cancel the looping vibration at most once.
     */
    public Vibrator vibrator;
    /**
     * Current countdown subscription: replaced on every new demand, and disposed when the gift
     * arrives, when the view is destroyed or when the countdown completes.
     */
    public CountdownObserver countdownObserver;
    /**
     * Answer animation, kept so onDestroy can cancel it if the fragment goes away while it is
     * still running.
     */
    public AnimatorSet animatorSet;
    /**
     * Set from the remote blur callback, while blurEnabled follows the local switch; if either is
     * true, applyRemoteVideoLayout shows an avatar instead of the video.
     */
    public boolean blurSupported = false;
    public boolean blurEnabled = false;

    @Override
    public final BaseLivePresenter createPresenter() {
        return new StarAskPresenter(getActivity(), this);
    }

    @Override
    public final void setupControls() {
        setupBlurSwitch();
        // Later blur paths pass isFullScreen to applyRemoteVideoLayout, so with this set to true
        // the avatar goes into flPreview.
        this.isFullScreen = true;
        this.binding.giftsView.setShowRechargeView(false);
        this.binding.topBar.iconAction.setVisibility(View.VISIBLE);
        this.binding.tvTimer.setVisibility(View.VISIBLE);
        this.binding.tvHint.setVisibility(View.VISIBLE);
        this.binding.space.setVisibility(View.GONE);
    }

    @Override
    public final void onItemSelected(ChatMessage message) {
        // Voice messages are dropped and never reach super.
        if (!(message instanceof VoiceMessage)) {
            super.onItemSelected(message);
            // The requested gift arrived: stop the countdown.
            if (message instanceof TranslatableMessage && TextUtils.equals(((TranslatableMessage) message).content, lastText)) {
                // Clearing lastText means a second copy of the same message no longer touches the
                // countdown.
                lastText = null;
                UIHelper.dispose(countdownObserver);
                binding.giftsView.setCountDown(0L);
            }
        }
    }

    @Override
    public final void onTextChanged(String text) {

    }

    @Override
    public final void onTimeChanged(long time, boolean isVideo) {
    }

    @Override
    public final VipChatMessageType getControlsView() {
        return VipChatMessageType.ANCHOR_SEND;
    }

    @Override
    public final VipChatMessageType getOverlayView() {
        return VipChatMessageType.ANCHOR_RECEIVE;
    }

    @Override
    public final int getCount() {
        return 0;
    }

    @Override
    public final int getIndex() {
        return 0;
    }

    @Override
    public final void onPageChanged(int index) {

    }

    @Override
    public final PropSelectListener getAdParams() {
        return new VideoPropListener(this);
    }

    @Override
    public final void onProgress(long videoTime) {

    }

    @Override
    public final void finishCall() {
        super.finishCall();
        // Flags the call as a conversation, so cleanupCall logs it with the started type and
        // showAnchorInfo skips the connect-failed event.
        this.isConversationStarted = true;
        LiveRoomUtils.updateAnchorStatus(AnchorStatus.busy);
    }

    @Override
    public final void cleanupCall() {
        super.cleanupCall();
        // Status returns to idle before the history entry is written, however the call ended.
        LiveRoomUtils.updateAnchorStatus(AnchorStatus.idle);
        // A started call keeps the start time set elsewhere and gets type 2; the flag is reset so
        // that a later cleanup without a new conversation is logged as not started.
        if (isConversationStarted) {
            isConversationStarted = false;
            getHistoryInfo().setVideoType(2);
        } else {
            // Not started: start and end both take the current time, so the entry has almost zero
            // length and type 3.
            getHistoryInfo().setVideoStartTime(System.currentTimeMillis());
            getHistoryInfo().setVideoType(3);
        }
        getHistoryInfo().setVideoEndTime(System.currentTimeMillis());
        // The same history object from getHistoryInfo is filled in and then handed to the shared
        // cache.
        VideoHistoryCache.INSTANCE.addHistory(getHistoryInfo());
    }

    @Override
    public final void showAnchorInfo(String reason) {
        // The connect-failed event is sent only when no conversation was flagged, so ending a call
        // after talking is not counted as a failed connection.
        if (!isConversationStarted) {
            String jid = contactId;
            long startTime = LiveRoomUtils.elapsedSecondsSince(this.startTime);
            // With no arguments the source falls back to star_video; with arguments but no source
            // key, getString yields null.
            String source = getArguments() == null ? "star_video" : getArguments().getString("source");
            String callSourceType = LiveRoomUtils.getCallSource(currentCall);
            EventParams params = com.google.protobuf.a_2.r("target_jid", jid, "source", source);
            params.put("reason", reason);
            params.put("wait_time_millis", String.valueOf(startTime));
            params.put("call_source", callSourceType);
            EventTracker.sendEvent("event_star_connect_failed", params);
        }

        // Toasts are skipped when the activity is gone, but cleanupCall still runs below.
        if (LiveRoomUtils.isActivityAlive(getActivity())) {
            // Both the timeout and local_timeout reasons show the time-out tip; any other reason,
            // including null, shows the general end tip.
            if (TextUtils.equals(reason, "timeout") || TextUtils.equals(reason, "local_timeout")) {
                Toast.makeText(getActivity(), R.string.video_end_tips_time_out, Toast.LENGTH_SHORT)
                        .show();
            } else {
                Toast.makeText(getActivity(), R.string.video_call_end_tips, Toast.LENGTH_SHORT)
                        .show();
            }
        }
        cleanupCall();
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Turns the top bar into answer controls: head and tvAge both act as the answer button and
        // are routed to onClick.
        binding.topBar.tvAge.setText(R.string.answer);
        binding.topBar.head.setImageResource(R.drawable.ic_answer);
        binding.topBar.head.setOnClickListener(this);
        binding.topBar.tvAge.setOnClickListener(this);
        binding.tvStatus.setText(R.string.ask_gift_anchor);
        binding.tvName.setVisibility(View.GONE);
        binding.giftsView.setOnItemClickListener(this);
        binding.giftsView.setGiftHint(R.string.guide_demand_gift);
        binding.topBar.ll.setVisibility(View.INVISIBLE);

        // Requests account data for contactId with the retry action code, passing a callback bound
        // to this fragment and a BaseObserver.
        com.bumptech.glide.g.j(ApiProvider.requestAccountService(RequestParams.create()
                .put("targetJid", new String[]{contactId})
                .put("action", Integer.valueOf(AppConstants.RESULT_RETRY))),
                new AccountServiceCallback(this), new BaseObserver(3));

        String jid = contactId;
        String callSourceType = LiveRoomUtils.getCallSource(currentCall);
        EventParams params = com.google.protobuf.a_2.r("target_jid", jid, "source", "star_video");
        params.put("call_source", callSourceType);
        EventTracker.sendEvent("event_star_connect_page", params);

        // Ringtone and vibration start together when the page is created.
        LiveRoomUtils.playRingtone();

        if (vibrator == null) {
            vibrator = (Vibrator) MiApp.instance.getSystemService(Context.VIBRATOR_SERVICE);
        }
        if (vibrator != null && vibrator.hasVibrator()) {
            // Pattern of 1000 ms off, then 1000 ms on, repeating from index 0, so the device
            // vibrates until cancel is called in onClick or onStop.
            vibrator.vibrate(new long[]{1000, 1000}, 0);
        }
    }

    @Override
    public final boolean onBackPressed() {
        return LiveRoomUtils.hideViews(false, null, binding.inputView,
                binding.stickerView, binding.emojisView, binding.giftsView);
    }

    @Override
    public final String getBlurredAvatarUrl(final UserProfile userProfile) {
        return (userProfile == null) ? null : userProfile.getAvatarUrl();
    }

    @Override
    public final void onCallBlur(String contactId, final boolean isBlur) {
        // Posted to the main thread because applyRemoteVideoLayout adds views, which must happen
        // on the main thread.
        LiveRoomUtils.postOnMainThread(new Runnable() {
            @Override
            public void run() {
                blurSupported = isBlur;
                applyRemoteVideoLayout(isFullScreen);
            }
        });
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Logs the new switch state before storing it; setupBlurSwitch then refreshes the switch,
        // and the layout is rebuilt for the current mode.
        EventParams params = com.google.protobuf.a_2.r("source", source, "target_jid", contactId);
        params.put("blur_status", String.valueOf(isChecked));
        EventTracker.sendEvent("event_anchor_blur_user", params);
        blurEnabled = isChecked;

        setupBlurSwitch();
        applyRemoteVideoLayout(isFullScreen);
    }

    @Override
    public final boolean isBlurChecked() {
        return blurEnabled;
    }

    @Override
    public final void applyRemoteVideoLayout(boolean showSubView) {
        // Either the remote blur request or the local switch replaces the video with an avatar. If
        // both are false, or the activity is gone, the base layout is used instead.
        if ((blurSupported || blurEnabled) && LiveRoomUtils.isActivityAlive(getActivity())
        ) {
            // Full screen targets flPreview, otherwise flTop.
            ViewGroup parentView = showSubView ? binding.flPreview : binding.flTop;
            LiveCameraManager.instance.detachPreviewView();
            ImageView imageView = new ImageView(getActivity());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            // The avatar loads asynchronously into the new view through ImageViewCallback, so the
            // view can be empty for a moment after it is added.
            AppUtils.loadRoundedImage(getActivity(), LiveRoomUtils.getUserAvatarUrl(), new ImageViewCallback(this, imageView, 0));
            parentView.addView(imageView);
        } else {
            super.applyRemoteVideoLayout(showSubView);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the two answer views accept the call; every click, these included, is also passed
        // to super.onClick at the end.
        if (id == R.id.iv_action || id == R.id.tv_action) {
            LiveChatBinding liveChatBinding = binding;
            ArgbEvaluator argbEvaluator = ViewAnimations.argbEvaluator;
            // Both answer controls are disabled first, so a second tap during the animation cannot
            // send a second accept.
            liveChatBinding.topBar.tvAge.setEnabled(false);
            ProfileCardBinding2 topBar = liveChatBinding.topBar;
            topBar.head.setEnabled(false);
            // Fade out the answer controls and bring in the status text.
            ObjectAnimator subtitleFade = ViewAnimations.createAlphaAnimator(topBar.tvLoverName, 300,
                    new AccelerateDecelerateInterpolator(), 1.0F, 0.0F);
            ObjectAnimator titleFade = ViewAnimations.createAlphaAnimator(topBar.tvAge, 300,
                    new AccelerateDecelerateInterpolator(), 1.0F, 0.0F);
            StateAnimatorRoundedImageView actionView = topBar.head;
            ObjectAnimator actionScale = ViewAnimations.createScaleAnimator(actionView, 300,
                    new AccelerateDecelerateInterpolator(), 1.0F, 0.0F);
            ObjectAnimator actionFade = ViewAnimations.createAlphaAnimator(actionView, 300,
                    new AccelerateDecelerateInterpolator(), 1.0F, 0.0F);
            TextView statusView = topBar.tvText;
            // The answer controls fade and shrink over 300 ms while the status text grows and
            // fades in over 500 ms, all started together in one set.
            AnimatorSet set = ViewAnimations.playTogether(subtitleFade, titleFade, actionFade, actionScale,
                    ViewAnimations.createAlphaAnimator(statusView, 500, new AccelerateDecelerateInterpolator(), 0.0F, 1.0F),
                    ViewAnimations.createScaleAnimator(statusView, 500, new AccelerateDecelerateInterpolator(), 0.0F, 1.0F));
            set.addListener(new BindingAnimatorListener(liveChatBinding, 0));
            // Stored so onDestroy can cancel it.
            animatorSet = set;
            set.start();

            if (currentCall != null) {
                // Accept is sent only when a call object exists; the animation and logging still
                // run without one.
                XMPPCallManager.shared().sendCallAccept(currentCall.getSid());
            }

            String jid = contactId;
            long startTime = LiveRoomUtils.elapsedSecondsSince(this.startTime);
            String callSourceType = LiveRoomUtils.getCallSource(currentCall);
            EventParams params = EventTracker.createBaseParams();
            params.put("target_jid", jid);
            params.put("wait_time_millis", String.valueOf(startTime));
            params.put("call_source", callSourceType);
            EventTracker.sendEvent("event_star_connect_click_answer", params);

            // Vibration stops on answer, and nulling the field means onStop will not cancel it
            // again.
            if (vibrator != null && vibrator.hasVibrator()) {
                vibrator.cancel();
                vibrator = null;
            }

            CacheEntry.getInstance().release();
        }
        super.onClick(v);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Cancels a still-running answer animation, then resets status to idle and releases call
        // resources, all after the base class has run.
        ArgbEvaluator argbEvaluator = ViewAnimations.argbEvaluator;
        if (animatorSet != null) {
            animatorSet.cancel();
        }
        LiveRoomUtils.updateAnchorStatus(AnchorStatus.idle);
        releaseCallResources();
    }

    @Override
    public final void onDestroyView() {
        // Disposing first stops onNext from writing further values into giftsView once the view is
        // being destroyed.
        UIHelper.dispose(countdownObserver);
        this.binding.giftsView.setCountDown(0L);
        super.onDestroyView();
    }

    @Override
    public final void onItemClick(Object item) {
        // The item is cast to a prop, so only VPBProp items may reach this listener.
        startCountdown((VCProto.VPBProp) item);

        // When the chat entry is a ChatEntryPresenter, demanding a gift resets its interval; a
        // null config or any other entry type is left alone.
        EntryRegistry registry = ActivityConfigHolder.config;
        if (registry != null) {
            EntryType type = EntryType.ENTRY_TYPE_CHAT;
            if (registry.getEntry(type) instanceof ChatEntryPresenter) {
                ((ChatEntryPresenter) ActivityConfigHolder.config.getEntry(type)).resetInterval();
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Clears pending notifications from this caller once the call screen is visible.
        NotifyManager.getInstance().cancelNotifications(new String[]{contactId});
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (vibrator != null && vibrator.hasVibrator()) {
            vibrator.cancel();
            vibrator = null;
        }
    }

    /**
     * Sends the demand for the prop through the presenter and shows its demand text in both
     * tvStatus and the status line. It also stores prop.id in lastText so onItemSelected can match
     * the arriving message.
     */
    public final void startCountdown(VCProto.VPBProp prop) {
        this.binding.tvStatus.setText(LiveRoomUtils.getGiftDemandText(prop));
        this.lastText = prop.id;
        this.presenter.sendDemandGift(prop);
        showStatusText(LiveRoomUtils.getGiftDemandText(prop));

        // Ten second countdown while waiting for the requested gift.
        UIHelper.dispose(this.countdownObserver);
        // Emits 0 through 9, the first at once and then one per second. CountdownObserver shows 9
        // minus each value, so the display reads 9, 8 … 0 and completes about nine seconds after
        // the start. The previous countdown was disposed just above, so a new demand restarts from
        // 9, and values arrive on the main thread because the observer writes to views.
        Observable<Long> flowable = Observable.intervalRange(0L, 10L, 0L, 1L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        CountdownObserver countdownObserver = new CountdownObserver(this, 0);
        flowable.subscribe(countdownObserver);
        // Stored so onItemSelected, onDestroyView and the observer's own onComplete can dispose it.
        this.countdownObserver = countdownObserver;
        // The gift picker is hidden once the demand has been sent.
        this.binding.giftsView.hideView();

        String propId = prop.id;
        // Tracks the chosen gift with its gem price, id and title, along with the session jid and
        // the caller's contactId.
        EventTracker.trackStarChooseGift(prop.gemsPrice, propId, prop.title, SessionManager.getJid(), contactId, "video_chat");
    }

    @Override
    public final int getPrimaryVisibility() {
        return View.GONE;
    }

    @Override
    public final int getSecondaryVisibility() {
        return View.GONE;
    }

    @Override
    public final String getTitle() {
        return SessionManager.getJid();
    }

    @Override
    public final int getGiftGuideResId() {
        return R.string.guide_demand_click;
    }
}
