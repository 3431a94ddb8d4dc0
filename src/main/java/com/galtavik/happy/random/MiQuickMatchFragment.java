/*
 * Runs a random video-match screen on top of VideoChatFragment. A tap on the match button sets
 * callMode to MATCHING and posts message 1006, which sends a matchUsers request and subscribes
 * once to MatchResult chat events. onMatchResult then either places a P2P video call as the caller
 * or waits for the peer's call as the callee, and the screen moves through CONNECTING towards
 * CONVERSATION. Delayed handler messages carry the retry and timeout logic, and the fields
 * isMatched, callMode and the pending* ids are shared by the result, skip and cancel paths. A
 * broadcast receiver and a connection-state listener entry are added in onActivityCreated and
 * removed in onDestroy.
 */
package com.galtavik.happy.random;

import android.widget.Toast;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import co.weldania.core.dao.User;
import co.weldania.core.dao.VideoHistoryInfo;
import co.weldania.xmpp.webrtc.xmpp.Call;
import co.weldania.xmpp.webrtc.xmpp.XMPPCallManager;

import com.topu.livechat.R;
import com.galtavik.happy.MiApp;
import com.galtavik.happy.model.UserProfile;
import com.galtavik.happy.module.activities.view.ChatEntryView;
import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.module.billing.util.BillingHelper;
import com.galtavik.happy.module.dialog.ImageLoadTarget;
import com.galtavik.happy.module.dialog.ProxyHandler;
import com.galtavik.happy.module.live.DialogFactory;
import com.galtavik.happy.module.live.ImageVideoFilter;
import com.galtavik.happy.module.live.LiveCameraManager;
import com.galtavik.happy.module.live.LiveRoomUtils;
import com.galtavik.happy.module.live.LiveState;
import com.galtavik.happy.module.live.VideoHistoryCache;
import com.galtavik.happy.module.live.fragment.ImageViewCallback;
import com.galtavik.happy.module.live.fragment.VideoChatFragment;
import com.galtavik.happy.module.live.fragment.WidgetHiddenCallback;
import com.galtavik.happy.module.live.present.BaseLivePresenter;
import com.galtavik.happy.module.live.view.AbsWidgetView;
import com.galtavik.happy.module.mine.ObjectDispatcher;
import com.galtavik.happy.utility.AppUtils;
import com.galtavik.happy.utility.CallbackDispatcher;
import com.galtavik.happy.utility.TaskDispatcher;

import app.account2.AccountUtils;
import app.account2.SessionManager;
import app.analytics.EventTracker;
import app.chat.util.ChatHelper;
import app.codec.JsonCodec;
import app.common.constants.AppConstants;
import account.dialog.ConnectionStateHolder;
import account.dialog.ResultListener;
import app.databinding.CheckableItemBinding;
import app.databinding.LoadingBinding3;
import app.databinding.UserProfileBinding;
import app.zalrarix.ActionDispatcher;
import app.analytics.params.EventParams;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;
import events.ChatEvent;
import events.ChatEventType;
import app.chat.core.ChatManager;
import co.weldania.core.types.LoadingUser;
import co.weldania.core.types.MatchResultInfo;
import co.weldania.core.types.MatchResultType;
import co.weldania.core.types.RtcType;
import tasks.TaskQueue;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Acts as the match screen and as a ResultListener for connection-state changes, which arrive in
 * onResult. Handler message codes used here are 1005 (over-time tracking 15 s after a request),
 * 1006 (send a new request), 1007 (callee gave up waiting after 40 s) and 1008 (repeat the request
 * every 20 s).
 */
public class MiQuickMatchFragment extends VideoChatFragment implements ResultListener {
    public YesNoDialogFragment quickMatchListener;
    /**
     * These three bindings are inflated lazily into binding.flMore: the idle match panel in
     * setupMatchView, the searching animation in showLoadingView and the matched-user panel in
     * showConnectingView.
     */
    public CheckableItemBinding matchBinding;
    public LoadingBinding3 loadingBinding;
    public UserProfileBinding connectingBinding;
    public ImageView backgroundImage;
    /**
     * Restarted in finishCall only while the female filter is paid, and cancelled and nulled in
     * cleanupCall and onDestroy.
     */
    public InsufficientBalanceTimer matchTimer;
    /**
     * Each showConnectingView call replaces this timer after cancelling the old one, so at most
     * one countdown runs per fragment.
     */
    public MatchCountDownTimer connectingTimer;
    public ImageView matchAvatarView;
    public AlertDialog chooseDialog;
    public BroadcastReceiver matchReceiver;
    /**
     * Reset to false together with balanceTimerIdle set to true, in both cleanupCall and
     * onDestroy.
     */
    public boolean balanceTimerFinished;
    /**
     * Latched by showAnchorInfo on reason "local_timeout" and cleared only by a successful match,
     * so every showAnchorInfo call in between triggers cancelAndRematch.
     */
    public boolean localTimeout;
    /**
     * Set at the start of each request; every duration sent to tracking is the current time minus
     * this value.
     */
    public long matchStartTime;
    /**
     * Sent as the gender filter of every matchUsers request. updateFilterIcon(-1) resets it to
     * "both" when "female" is paid and the gems cannot cover it.
     */
    public String targetGender = "both";
    /**
     * True from a successful match until a skip, a chat cancel, a next-match broadcast or
     * cleanupCall. While it is set, further match results are only reported and cancelled.
     */
    public boolean isMatched = false;
    /**
     * Set in onStop outside conversation and cleared in onStart; while set, invoke posts no
     * refresh.
     */
    public boolean isStopped = false;
    /**
     * Keeps invoke from queuing more than one refresh runnable; showBlurredBackground clears it.
     */
    public boolean isPendingRefresh = false;
    /**
     * pendingJid, pendingMatchId and pendingCallerJid are stored on a normal or qc success. The
     * skip button uses them to send the match chat cancel with the right role and then clears the
     * first two.
     */
    public String pendingJid;
    public String pendingMatchId;
    public String pendingCallerJid;
    public boolean videoPreviewEnabled = false;
    /**
     * True only for rtcType normal; qc and anchor set it false. It gates onCallBlur, the
     * avatar-instead-of-camera layout, and whether onPageChanged shows the low-coins dialog.
     */
    public boolean isFreeCall;
    public boolean blurEnabled;
    /**
     * Set true in setupControls and cleanupCall, and false once a matched user is shown.
     */
    public boolean pageCount;
    public boolean balanceTimerIdle = true;
    /**
     * Reused across matches: put overwrites each key, so every request refreshes the user and
     * target fields, and every success adds match_mid and, when a user is known, the match gender
     * and country.
     */
    public final EventParams eventParams = new EventParams();
    public boolean shouldRetryTimer = true;
    public boolean isSearching;
    public boolean isReady2 = true;
    /**
     * The MatchResult subscription is created only when this is null and disposed in onStop
     * (outside conversation) and onDestroy, so the next request subscribes again.
     */
    public Disposable matchDisposable;

    /**
     * Returns true only when the target is "female" and the main info reports a positive filter
     * price. For example, "female" with price 0 gives false, "both" with price 50 gives false, and
     * missing main info gives false.
     */
    public static boolean isFemaleMatchFilterPaid(String targetGender) {
        final VCProto.MainInfoResponse response = SessionManager.getInstance().getMainInfo();
        boolean isFemaleMatchFilterPaid = response != null && response.matchFilterPrice > 0;
        return "female".equals(targetGender) && isFemaleMatchFilterPaid;
    }

    /**
     * Hides the layout before detaching it, so it stays invisible even if the removal throws. A
     * layout without a parent is only hidden.
     */
    public static void removeLayout(ConstraintLayout layout) {
        layout.setVisibility(View.GONE);
        try {
            if (layout.getParent() != null) {
                ((ViewGroup) layout.getParent()).removeView(layout);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final boolean shouldComplainOnDestroy() {
        return false;
    }

    @Override
    public final boolean shouldTrackConnect() {
        return false;
    }

    @Override
    public final String getCallTypeName() {
        return "match";
    }

    @Override
    public final VideoHistoryInfo getHistoryInfo() {
        if (TextUtils.isEmpty(contactId)) {
            return historyInfo;
        }
        if (historyInfo == null || !contactId.equals(historyInfo.getJId())) {
            historyInfo = VideoHistoryInfo.Builder.newBuilder()
                    .withJId(contactId)
                    .withUserId(user == null ? 0 : user.getId())
                    .withVideoType(isCallMode ? 2 : 1)
                    .build();
        }
        return historyInfo;
    }

    @Override
    public final boolean isReportEnabled() {
        return false;
    }

    @Override
    public final void finishVideoLog() {
        // History is written only while isConversationStarted is set, and the flag is always cleared
        // afterwards, so a second call adds no duplicate entry. The entry is stored as type 1 with
        // source "quick_match" even when it was built as type 2.
        if (isConversationStarted) {
            historyInfo = getHistoryInfo();
            if (historyInfo == null) {
                return;
            }
            historyInfo.setVideoType(1);
            historyInfo.setVideoEndTime(System.currentTimeMillis());
            historyInfo.setSource("quick_match");
            VideoHistoryCache.INSTANCE.addHistory(historyInfo);
        }
        isConversationStarted = false;
    }

    @Override
    public final void onFirstFrameRendered() {
    }

    @Override
    public void onProgress(long timeMs) {
        if (callMode == LiveState.CONVERSATION) {
            binding.countDownView.start(timeMs);
            binding.countDownView.setOnClickListener(null);
        }
    }


    @Override
    public final void onResult(ChatEventType chatEventType) {
        if (chatEventType == ChatEventType.Disconnected && callMode != LiveState.NORMAL) {
            terminateCall(false);
        }
    }

    @Override
    public final void invoke() {
        super.invoke();
        if (!isPendingRefresh && !isHidden() && !isStopped) {
            isPendingRefresh = true;
            handler.post(new VideoChatRunnable(this, 3));
        }
    }

    @Override
    public void setupControls() {
        showWaitingBackground = false;
        super.setupControls();
        binding.topBar.getRoot().setVisibility(View.GONE);
        binding.llBottomBar.setVisibility(View.GONE);
        binding.llRoot.setVisibility(View.GONE);
        setMatchingViewsVisible(false);
        pageCount = true;
        setupMatchView();
    }

    @Override
    public void cleanupCall() {
        super.cleanupCall();
        ConstraintLayout layout = findEntryLayout();
        if (layout != null) {
            removeLayout(layout);
        }
        pageCount = true;
        isMatched = false;
        if (matchTimer != null) {
            matchTimer.cancel();
        }
        matchTimer = null;
        balanceTimerIdle = true;
        balanceTimerFinished = false;
        switchLayout(true);
        if (matchAvatarView != null && matchAvatarView.getParent() != null) {
            ((ViewGroup) matchAvatarView.getParent()).removeView(matchAvatarView);
        }
        // A negative type only rechecks whether a paid "female" filter is still affordable,
        // without choosing an icon.
        updateFilterIcon(-1);
        handler.postDelayed(new VideoChatRunnable(this, 2), 200);
        hideFloatingWidgets(false);
        resetMatchView();
        if (presenter != null) {
            // Detaches the presenter from the chat manager's pending items and clears the current
            // conversation, so neither still refers to the finished match.
            ChatManager.getInstance().getPendingMessages().items.remove(presenter);
            ChatManager.getInstance().currentConversation = null;
        }
        shouldRetryTimer = true;
        if (presenter != null) {
            presenter.running.set(false);
        }
        System.currentTimeMillis();
    }

    public final void showAvatar(String url) {
        // The avatar overlay is built only while CONNECTING or MATCHING and only if the activity
        // is alive; in any other state it returns without touching the views.
        if (!LiveRoomUtils.isActivityAlive(getActivity())) {
            return;
        }
        if (callMode != LiveState.CONNECTING && callMode != LiveState.MATCHING) {
            return;
        }
        if (matchAvatarView == null) {
            matchAvatarView = new ImageView(getActivity());
        }
        matchAvatarView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        matchAvatarView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        // The blurred bitmap is shown at once as a placeholder, and the rounded image at url is
        // then loaded through ImageLoadTarget.
        LiveRoomUtils.showBitmapWithFade(matchAvatarView, getBlurBitmap(), getBlurBitmap());
        AppUtils.loadRoundedImage(MiQuickMatchFragment.this.getActivity(), url, new ImageLoadTarget(this, 2));
        // One ImageView is reused across matches; it is added only when detached, because adding a
        // view that already has a parent throws IllegalStateException.
        if (matchAvatarView.getParent() == null) {
            binding.backgroundContainer.addView(matchAvatarView);
        }
    }

    @Override
    public final void onPageChanged(int position) {
        if (!LiveRoomUtils.isActivityAlive(getActivity())) {
            return;
        }
        if (!isFreeCall) {
            presenter.enabled = false;
            Runnable afterPurchase = new VideoChatRunnable(this, 4);
            chooseDialog = DialogFactory.createLowCoinsDialog(getActivity(), afterPurchase);
        }
    }

    public final void updateFilterIcon(int type) {
        // Does nothing before the match panel is inflated. For a non-negative type, values above 2
        // are clamped to 2: type 1 shows icons[1], while type 5 shows icons[2].
        if (matchBinding == null) {
            return;
        }
        int[] icons = MatchFilterPopup.filterIcons;
        if (type < 0) {
            VCProto.MainInfoResponse info = SessionManager.getInstance().getMainInfo();
            // With no main info, enoughGems is false, but isFemaleMatchFilterPaid is then false
            // too, so the target keeps its value.
            boolean enoughGems = info != null && LiveRoomUtils.hasEnoughGems(info.matchFilterPrice);
            if (!enoughGems && isFemaleMatchFilterPaid(targetGender)) {
                matchBinding.trailIcon.setImageResource(icons[2]);
                targetGender = "both";
            }
        } else {
            if (type < 0 || type > 2) {
                type = 2;
            }
            matchBinding.trailIcon.setImageResource(icons[type]);
        }
    }

    @Override
    public void onProfileReady(String jid) {
        Objects.toString(callMode);
        handler.removeMessages(1007);
        if (callMode == LiveState.CONVERSATION) {
            EventTracker.trackCallIn(jid, "web_rtc_fragment", LiveRoomUtils.getCallSourceById(jid), "user_connecting_with_other");
            XMPPCallManager.shared().sendCallReject(jid);
        } else if (callMode == LiveState.MATCHING) {
            super.onProfileReady(jid);
        } else {
            super.onProfileReady(jid);
        }
    }

    public final void startMatching() {
        // The network check comes before any state change, so an offline tap leaves the screen
        // idle with a toast. Otherwise message 1006 makes handleMessage call startMatchRequest.
        if (!AppUtils.isNetworkAvailable(getActivity())) {
            Toast.makeText(getActivity(), R.string.no_connection, 0).show();
            return;
        }
        callMode = LiveState.MATCHING;
        showLoadingView();
        handler.sendEmptyMessage(1006);
    }

    /**
     * Returns to matching without ending the call locally. Compare restartMatch, which also calls
     * terminateCall(true).
     */
    public void cancelAndRematch() {
        // The cancel signal is sent only when a call was already created, for example by the
        // caller side of a match.
        if (currentCall != null) XMPPCallManager.shared().sendCallCancel(currentCall.getSid());
        hideConnectingView();
        binding.flPreview.setVisibility(View.GONE);
        callMode = LiveState.MATCHING;
        showLoadingView();
        handler.sendEmptyMessage(1006);
    }

    @Override
    public final boolean handleMessage(Message message) {
        switch (message.what) {
            case 1006:
                startMatchRequest();
                break;
            case 1005:
                // Only tracks that the search is taking long; it neither stops nor restarts the
                // search.
                if (callMode != LiveState.NORMAL) EventTracker.trackSimpleEvent("event_match_over_time");
                break;
            case 1007:
                cancelAndRematch();
                break;
            case 1008:
                // Repeats the match request every 20 seconds until a result arrives
                handler.removeMessages(1008);
                handler.sendMessageDelayed(handler.obtainMessage(1008), 20000);
                // Sends the same request as startMatchRequest, but it neither resets
                // matchStartTime nor reschedules 1005, and its result goes to TaskDispatcher 23
                // instead of ActionDispatcher 21.
                ChatHelper.getWebIqService().matchUsers(targetGender, "",
                                new ArrayList<>(), 100, 100, 100,
                                (int) AccountUtils.getInstance().getGemsBalance(),
                                false, 21, AppUtils.getRandomIdBucket(getContext()),
                                "com.topu.livechat")
                        .subscribe(new TaskDispatcher(this, 23));
                break;
        }
        return true;
    }

    public void resetMatchView() {
        // Shows the idle panel again, syncs the blur checkbox, stops the 1005 and 1008 timers and
        // tells the server the search is cancelled. It assumes matchBinding is already inflated.
        if (loadingBinding != null) {
            loadingBinding.loadingView.stopLoading();
            loadingBinding.getRoot().setVisibility(View.GONE);
        }
        hideConnectingView();
        matchBinding.container.setVisibility(View.VISIBLE);
        matchBinding.checkBox.setChecked(isBlurChecked());
        matchBinding.contentLayout.setVisibility(View.VISIBLE);
        matchBinding.badgeView.setVisibility(View.GONE);
        handler.removeMessages(1005);
        handler.removeMessages(1008);
        EventTracker.trackSimpleEvent("event_exit_match");
        ChatHelper.getWebIqService().matchCancel().subscribe(new BillingHelper(25));
    }

    public void setupMatchView() {
        // flMore is emptied on every call, but the match panel is inflated with attach set to true
        // only the first time. Click and check listeners all go to this fragment and are set again
        // on each call.
        binding.flMore.removeAllViews();
        if (matchBinding == null) {
            matchBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.qm_match, binding.flMore, true);
            AppUtils.applyPaddingInsetsType2(matchBinding.container);
            AppUtils.applyPaddingInsetsType2(matchBinding.badgeView);
        }
        matchBinding.contentLayout.setOnClickListener(this);
        matchBinding.checkBox.setOnCheckedChangeListener(this);
        matchBinding.checkBox.setChecked(isBlurChecked());
        matchBinding.rightIcon.setOnClickListener(this);
        matchBinding.iconView.setOnClickListener(this);
        matchBinding.badgeView.setOnClickListener(this);
    }

    /**
     * Synchronized so that match results are handled one at a time. There are three paths: results
     * that arrive after a match are reported and cancelled; a match with a blocked user is dropped
     * and the search restarts; any other result may start a call.
     */
    public final synchronized void onMatchResult(final ChatEvent event) {
        MatchResultInfo um = event.matchResult;
        if (isMatched) {
            String type = um != null && null != um.resultType ? um.resultType.toString() : "";
            String rtc = um != null && null != um.rtcType ? um.rtcType.toString() : "";
            String matchId = um != null ? um.mid : "";
            String jid = um != null ? um.jid : "";
            EventParams params = new EventParams();
            params.put("resultType", type);
            params.put("rtcType", rtc);
            params.put("jid", jid);
            params.put("mid", matchId);

            // Only a second success is acted on. Anchor successes are only tracked, while for
            // other types the side that placed the call sends the match chat cancel.
            if (um == null || um.resultType != MatchResultType.success) return;
            if (um.rtcType == RtcType.anchor) {
                EventTracker.trackTransmitChatCancel("anchor", params);
                return;
            }

            String callerJid = um.callerJid;
            String myJid = ChatHelper.currentUser().getEntityID();
            // The role comes from comparing our jid with the match's callerJid. For example, if
            // our entity id equals callerJid, we are the caller and cancel with callerMatchId.
            if (myJid != null && myJid.equals(callerJid)) {
                Call call = new Call(myJid, um.jid, Call.CallType.P2P, Call.CallStreams.VIDEO, "match_call");
                call.setCallRole(Call.CallRole.P2P_CALLER);
                EventTracker.trackTransmitChatCancel("caller", params);
                XMPPCallManager.shared().sendMatchChatCancel(call, um.callerMatchId);
            } else {
                EventTracker.trackTransmitChatCancel("callee", params);
            }
            EventTracker.trackQuickMatchResult(SessionManager.getInstance().getUserInfo().jid, contactId, true, System.currentTimeMillis() - matchStartTime, "MutiMatch");
            return;
        }

        boolean blocked = false;
        if (um != null) {
            String matchedJid = um.jid;
            if (!TextUtils.isEmpty(matchedJid)) {
                try {
                    // If the block lookup throws, blocked stays false and the match proceeds as
                    // usual.
                    blocked = ChatHelper.getBlockingService().isBlocked(matchedJid);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (blocked) {
                // A new search starts at once. The blocked match is cancelled 500 ms later, with
                // the caller or callee role chosen by the same jid comparison.
                handler.sendEmptyMessage(1006);
                String myJid = ChatHelper.currentUser().getEntityID();
                String theirJid = um.callerJid;
                if (myJid != null && myJid.equals(theirJid)) {
                    Call call = new Call(myJid, um.jid, Call.CallType.P2P, Call.CallStreams.VIDEO, "match_call");
                    call.setCallRole(Call.CallRole.P2P_CALLER);
                    handler.postDelayed(new CancelMatchRunnable(call, um, 2), 500);
                } else {
                    Call call = new Call(myJid, um.jid, Call.CallType.P2P, Call.CallStreams.VIDEO, "match_call");
                    call.setCallRole(Call.CallRole.P2P_CALLEE);
                    handler.postDelayed(new CancelMatchRunnable(call, um, 3), 500);
                }
                EventTracker.trackQuickMatchResult(SessionManager.getInstance().getUserInfo().jid, contactId, false, System.currentTimeMillis() - matchStartTime, "user_block");
                return;
            }
        }

        if (um == null) {
            return;
        }
        // A match event carries no user: the matched user is loaded from the profile.
        user = null;
        if (user == null) {
            loadAnchorProfile(um.jid);
        }
        // Only MatchResult events are handled here, and only while the user has not left matching,
        // which is when callMode is NORMAL.
        if (event.type == ChatEventType.MatchResult && callMode != LiveState.NORMAL) {
            boolean success;
            if (um.resultType == MatchResultType.success) {
                success = true;
                // Setting isMatched here makes every later result take the early branch above
                // until a skip, a chat cancel, a next-match broadcast or cleanupCall clears it.
                isMatched = true;
                handler.removeMessages(1008);
                localTimeout = false;
            } else if (um.resultType == MatchResultType.unMatched && "timeout".equals(um.reason)) {
                success = false;
                // An unmatched timeout starts a new request at once; other unmatched results are
                // ignored, and the 1008 repeat keeps the search going.
                handler.sendEmptyMessage(1006);
                EventTracker.trackQuickMatchResult(SessionManager.getInstance().getUserInfo().jid, contactId, false, System.currentTimeMillis() - matchStartTime, "time_out");
            } else {
                success = false;
            }

            if (success) {
                String gender = "unknown";
                String country = "unknown";
                if (user != null) {
                    eventParams.put("match_gender", user.getGenderStr());
                    eventParams.put("match_country", user.getCountryCode());
                }

                String matchedJid = um.jid;
                eventParams.put("match_mid", um.mid);
                if (!TextUtils.isEmpty(null)) {
                    gender = null;
                }
                if (!TextUtils.isEmpty(null)) {
                    country = null;
                }
                EventTracker.trackMatchSuccess(eventParams, matchedJid, gender, country);

                if (presenter != null) {
                    // contactId is updated only when a presenter exists; otherwise it keeps its
                    // previous value.
                    contactId = presenter.targetJid = um.jid;
                }

                if (um.rtcType == RtcType.normal || um.rtcType == RtcType.qc) {
                    // For normal and qc matches the call timeout is 40 s. The caller creates and
                    // sends the P2P call itself, while the callee waits for the incoming call, and
                    // if none arrives within 40 s, message 1007 cancels and rematches.
                    XMPPCallManager.shared().matchCallTimeOut = 40000;
                    isFreeCall = um.rtcType != RtcType.qc;
                    pendingJid = um.jid;
                    pendingCallerJid = um.callerJid;

                    String targetId = um.callerJid;
                    String myJid = ChatHelper.currentUser().getEntityID();
                    if (myJid != null && myJid.equals(targetId)) {
                        loadAnchorProfile(um.jid);
                        currentCall = new Call(myJid, um.jid, Call.CallType.P2P, Call.CallStreams.VIDEO, "match_call");
                        currentCall.setCallListener(this);
                        currentCall.setCallRole(Call.CallRole.P2P_CALLER);
                        LiveCameraManager.instance.initPreviewView();
                        XMPPCallManager.shared().sendP2pCall(currentCall);
                        pendingMatchId = um.callerMatchId;
                        EventTracker.trackCallAttempt(contactId, "match", source,
                                getCallSource(), getCallSid(), freeCallState.freeCallChecked);
                    } else {
                        handler.sendEmptyMessageDelayed(1007, 40000);
                        // Each side stores its own match id, which the skip button uses later when
                        // it cancels.
                        pendingMatchId = um.calleeMatchId;
                    }
                } else if (um.rtcType == RtcType.anchor) {
                    isFreeCall = false;
                    System.currentTimeMillis();
                    // For anchor matches the timeout is 20 s. A live call already registered for
                    // this match id is reused and sent again; an ended or missing call is replaced
                    // by a new one in which we are the caller.
                    XMPPCallManager.shared().matchCallTimeOut = 20000;

                    Call callInfo = XMPPCallManager.shared().getChatCallByMid(um.mid);
                    currentCall = callInfo;
                    if (callInfo == null || callInfo.isCallEnded()) {
                        loadAnchorProfile(um.jid);
                        currentCall = new Call(ChatHelper.currentUser().getEntityID(), um.jid, Call.CallType.P2P, Call.CallStreams.VIDEO, "match_call");
                        currentCall.setCallListener(this);
                        currentCall.setCallRole(Call.CallRole.P2P_CALLER);
                        LiveCameraManager.instance.initPreviewView();
                        EventTracker.trackCallAttempt(contactId, "match", source,
                                getCallSource(), getCallSid(), freeCallState.freeCallChecked);
                        XMPPCallManager.shared().sendP2pCall(currentCall);
                    } else {
                        currentCall.setCallListener(this);
                        EventTracker.trackCallAttempt(contactId, "match", source, getCallSource(),
                                getCallSid(), freeCallState.freeCallChecked);
                        XMPPCallManager.shared().sendP2pCall(currentCall);
                    }
                }
                // The connecting panel is shown for any success, including rtc types that start no
                // call here.
                showConnectedUser();
                EventTracker.trackQuickMatchResult(SessionManager.getInstance().getUserInfo().jid, contactId, true, System.currentTimeMillis() - matchStartTime, "normal");
            }
        }
    }

    @Override
    public void showCallUi() {
        // Switches to CONNECTING and gives the loading view a placeholder user with lowercase
        // gender, empty nickname and the avatar URL. A null user or null gender gives empty
        // strings.
        callMode = LiveState.CONNECTING;
        String gender = user == null ? "" : user.getGenderStr();
        if (gender == null) {
            gender = "";
        }
        String avatar = user == null ? "" : user.getAvatarURL();
        // This local variable hides the user field for the rest of the method; the field was read
        // above it.
        LoadingUser user = new LoadingUser();
        user.gender = gender.toLowerCase();
        user.nickname = "";
        user.avatarUrl = avatar;
        if (loadingBinding != null && loadingBinding.loadingView != null) {
            loadingBinding.loadingView.loadMatchUser(user);
        }
    }

    public void showConnectedUser() {
        // Replaces the searching animation with the matched-user panel, shows the preview frame
        // and the avatar, then posts runnable 0 after 50 ms so it runs after these view changes.
        if (loadingBinding != null) {
            loadingBinding.loadingView.stopLoading();
            loadingBinding.getRoot().setVisibility(View.GONE);
        }
        showConnectingView();
        // The panel keeps its previous user when no profile has loaded yet; updateProfileUi fills
        // it in later.
        if (user != null) connectingBinding.setUser(UserProfile.convert(user));
        binding.flPreview.setVisibility(View.VISIBLE);
        pageCount = false;
        showAvatar(user == null ? "" : user.getAvatarURL());
        handler.postDelayed(new VideoChatRunnable(this, 0), 50);
    }

    public void onChatCancel() {
        // A chat cancel restarts the search only after a match; during a search it is only
        // ignored.
        if (isMatched) {
            EventTracker.trackTransmitChatCancel("chatcancel", new EventParams());
            restartMatch();
        }
    }

    @Override
    public void finishCall() {
        // After the base teardown, a fresh balance timer replaces any old one, but only while the
        // female filter is paid. Runnable 1 follows 200 ms later.
        super.finishCall();
        if (isFemaleMatchFilterPaid(targetGender)) {
            shouldRetryTimer = true;
            if (matchTimer != null) {
                matchTimer.cancel();
            }
            matchTimer = new InsufficientBalanceTimer(MiQuickMatchFragment.this);
            matchTimer.start();
        }
        handler.postDelayed(new VideoChatRunnable(this, 1), 200);
    }

    @Override
    public final BaseLivePresenter createPresenter() {
        return new MatchTimerPresenter(this, getActivity(), this);
    }

    public final ConstraintLayout findEntryLayout() {
        // Searches only the direct children of the root for the first ConstraintLayout whose own
        // direct children include a ChatEntryView. Setting k and i to their bounds ends both loops
        // after the first hit. If nothing is found, or if the root cannot be cast to a ViewGroup
        // (the exception is caught), the result is null.
        View videoGroup = binding.getRoot();
        if (null == videoGroup) {
            return null;
        }
        ConstraintLayout layout = null;
        try {
            final int count = ((ViewGroup) binding.getRoot()).getChildCount();
            for (int i = 0; i < count; i++) {
                final View child = ((ViewGroup) binding.getRoot()).getChildAt(i);
                if (!(child instanceof ConstraintLayout)) continue;

                for (int k = 0; k < ((ConstraintLayout) child).getChildCount(); k++) {
                    if (((ConstraintLayout) child).getChildAt(k) instanceof ChatEntryView) {
                        layout = (ConstraintLayout) child;
                        k = ((ConstraintLayout) child).getChildCount();
                        i = count;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return layout;

    }

    @Override
    public void showAnchorInfo(String reason) {
        ConstraintLayout layout = findEntryLayout();
        if (layout != null) {
            removeLayout(layout);
        }
        // If the connection fails before any conversation has started, the match is dropped and a
        // new search starts, and no anchor info is shown.
        if (!isConversationStarted && callMode == LiveState.CONNECTING) {
            restartMatch();
            return;
        }

        super.showAnchorInfo(reason);
        if ("local_timeout".equals(reason)) {
            localTimeout = true;
        }
        // Once the latch is set, every later call, not only one with reason "local_timeout",
        // cancels the call and rematches, until a successful match clears it.
        if (localTimeout) {
            System.currentTimeMillis();
            cancelAndRematch();
        }
    }

    public final void showBlurredBackground() {
        // The background is added only when the camera has a video filter and the view is not yet
        // attached. If the cached image file cannot be decoded, or the activity is finishing,
        // nothing is shown.
        isPendingRefresh = false;
        if (backgroundImage == null) {
            backgroundImage = new ImageView(getContext());
        }
        backgroundImage.setScaleType(ImageView.ScaleType.FIT_XY);
        if (LiveCameraManager.instance.videoFilter != null && backgroundImage.getParent() == null) {
            Bitmap bitmap = BitmapFactory.decodeFile(AppConstants.CONVERSATION_CACHE_PATH);
            if (bitmap != null && getActivity() != null && !getActivity().isFinishing() && !isPendingRefresh) {
                backgroundImage.setAlpha(1.0f);
                backgroundImage.setImageBitmap(bitmap);
                binding.backgroundContainer.addView(backgroundImage);
                backgroundImage.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void applyRemoteVideoLayout(boolean isCall) {
        // For free calls with the preview enabled, the camera preview is detached and our own
        // avatar is shown in its place: in flTop outside a call, in flPreview during a call. Every
        // other case uses the base layout.
        if (isFreeCall && videoPreviewEnabled &&
                LiveRoomUtils.isActivityAlive(getActivity())) {
            final ViewGroup previewParent = !isCall ? binding.flTop : binding.flPreview;
            LiveCameraManager.instance.detachPreviewView();
            ImageView iv = new ImageView(getActivity());
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            iv.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
            AppUtils.loadRoundedImage(getActivity(), LiveRoomUtils.getUserAvatarUrl(), new ImageViewCallback(this, iv, 2));
            previewParent.addView(iv);
        } else {
            super.applyRemoteVideoLayout(isCall);
        }
    }

    @Override
    public void updateProfileUi(UserProfile user) {
        super.updateProfileUi(user);
        // The panel is filled from the user field, not from the parameter, and connectingBinding
        // must already be inflated.
        connectingBinding.setUser(UserProfile.convert(this.user));
    }

    public void showConnectingView() {
        // Hides the idle panel and its badge, inflates the matched-user panel once, hides its
        // follow button and starts a fresh countdown.
        matchBinding.contentLayout.setVisibility(View.GONE);
        matchBinding.badgeView.setVisibility(View.GONE);
        if (connectingBinding == null) {
            connectingBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.qm_match_connecting, binding.flMore, true);
        }
        connectingBinding.getRoot().setVisibility(View.VISIBLE);
        connectingBinding.followButton.setVisibility(View.GONE);
        connectingBinding.followButton.setOnClickListener(this);
        if (connectingTimer != null) {
            connectingTimer.cancel();
        }
        connectingTimer = new MatchCountDownTimer(this);
        connectingTimer.start();
    }

    public final void hideConnectingView() {
        // Does nothing if the panel was never inflated. The timer is only cancelled and stays
        // referenced until the next showConnectingView replaces it.
        if (connectingBinding == null) {
            return;
        }
        connectingBinding.getRoot().setVisibility(View.GONE);
        if (connectingTimer != null) {
            connectingTimer.cancel();
        }
    }

    @Override
    public final boolean onBackPressed() {
        // Returning false in NORMAL lets the activity handle back itself. In any other state the
        // base class handles it and the press is consumed, but only while the view binding exists.
        if (callMode == LiveState.NORMAL) {
            return false;
        }
        if (binding != null) {
            super.onBackPressed();
            return true;
        }
        return false;
    }

    public final void showLoadingView() {
        // Does nothing until setupMatchView has inflated the match panel.
        if (matchBinding == null) {
            return;
        }
        matchBinding.container.setVisibility(View.GONE);
        matchBinding.badgeView.setVisibility(View.VISIBLE);
        if (loadingBinding == null) {
            loadingBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.qm_match_loading, binding.flMore, true);
        }
        loadingBinding.getRoot().setVisibility(View.VISIBLE);
        // The match panel is brought in front of the loading view so its badge stays on top.
        matchBinding.getRoot().bringToFront();
        loadingBinding.loadingView.setLoadListener(new TaskQueue(25));
        // Posting to the loading view makes runnable 5 run after that view has been laid out.
        loadingBinding.loadingView.post(new VideoChatRunnable(this, 5));
    }

    @Override
    public void onCallBlur(String jid, boolean isBlurred) {
        // Blur changes from the peer are applied only during free calls, and on the main thread.
        if (!isFreeCall) {
            return;
        }
        LiveRoomUtils.postOnMainThread(new ResetRunnable(MiQuickMatchFragment.this, isBlurred, 1));
    }

    public final void hideWidget(AbsWidgetView widget) {
        // Only visible widgets are told to hide, so hidden ones get no callback.
        if (widget.getVisibility() == View.VISIBLE) {
            widget.hideView(new WidgetHiddenCallback(this, 1));
        }
    }

    public final void hideFloatingWidgets(boolean fadeIn) {
        // Hides the five overlay widgets, then runs ResetRunnable 0 after 200 ms, which gives them
        // time to start hiding.
        hideWidget(binding.inputView);
        hideWidget(binding.giftsView);
        hideWidget(binding.stickerView);
        hideWidget(binding.emojisView);
        hideWidget(binding.rechargeView);
        handler.postDelayed(new ResetRunnable(MiQuickMatchFragment.this, fadeIn, 0), 200);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The exit button ends the call without the true flag that restartMatch passes, and
            // reports how long the user waited and whether they were matching or connecting.
            case R.id.iv_match_exit:
                if (currentCall != null)
                    XMPPCallManager.shared().sendCallCancel(currentCall.getSid());
                terminateCall(false);
                String myJid = SessionManager.getJid();
                String peer = contactId;
                long duration = System.currentTimeMillis() - matchStartTime;
                String type = "";
                String reason = "";
                if(callMode == LiveState.MATCHING) {
                    type = "matching";
                    reason = "user_cancel_matching";
                } else if (callMode == LiveState.CONNECTING) {
                    type = "connecting";
                    reason = "user_cancel_connecting";
                }
                EventParams param = com.google.protobuf.a_2.r("star_jid", myJid, "targetJid", peer);
                param.put("waiting_time", String.valueOf(duration));
                param.put("type", type);
                EventTracker.sendEvent("event_quick_match_stop_click", param);
                EventTracker.trackQuickMatchResult(myJid, peer, false, duration, reason);
                break;
            case R.id.iv_match_back:
                if (getActivity() != null) getActivity().finish();
                break;
            case R.id.iv_match_qm:
                startMatching();
                break;
            case R.id.connect_skip:
                // isMatched is cleared before restartMatch, so later results for the new search
                // are not treated as extras of the skipped match.
                isMatched = false;
                restartMatch();
                String myId = ChatHelper.currentUser().getEntityID();
                // The skipped match is cancelled with its stored match id and the role decided
                // from pendingCallerJid. The ids are then cleared so a second skip sends nothing.
                if (!TextUtils.isEmpty(pendingJid) && !TextUtils.isEmpty(myId) && !TextUtils.isEmpty(pendingMatchId)) {
                    if (myId.equals(pendingCallerJid)) {
                        Call call = new Call(myId, pendingJid, Call.CallType.P2P, Call.CallStreams.VIDEO, "match_call");
                        call.setCallRole(Call.CallRole.P2P_CALLER);
                        XMPPCallManager.shared().sendMatchChatCancel(call, pendingMatchId);
                    } else {
                        Call call = new Call(myId, pendingJid, Call.CallType.P2P, Call.CallStreams.VIDEO, "match_call");
                        call.setCallRole(Call.CallRole.P2P_CALLEE);
                        XMPPCallManager.shared().sendMatchChatCancel(call, pendingMatchId);
                    }
                    pendingJid = null;
                    pendingMatchId = null;
                }
                String star = SessionManager.getInstance().getUserInfo().jid;
                String target = contactId;
                long duration2 = System.currentTimeMillis() - matchStartTime;
                EventParams parms = com.google.protobuf.a_2.r("star_jid", star, "targetJid", target);
                parms.put("waiting_time", String.valueOf(duration2));
                EventTracker.sendEvent("event_quick_match_skip_click", parms);
                break;
            case R.id.ll_match_top_menu:
                // The filter popup opens only from the idle screen.
                if (callMode != LiveState.NORMAL) {
                    return;
                }
                FragmentActivity activity = getActivity();
                if(activity == null) {
                    break;
                }
                MatchFilterPopup popup = new MatchFilterPopup(activity, getFragmentManager(),
                        activity.getWindow().getDecorView(), targetGender, getCallSource());
                View arrow = matchBinding.leftIcon;
                int offsetY = arrow.getHeight();
                int[] location = new int[2];
                arrow.getLocationOnScreen(location);
                ViewGroup container = popup.container;
                if (container != null) {
                    ViewGroup.LayoutParams params = new FrameLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
                    // Each side is padded by 5.5% of the screen width; for example, 1080 px gives
                    // (int)(0.11 × 1080 / 2) = 59 px. The top padding puts the popup just under
                    // the arrow: its screen y plus its height, minus 10 dp.
                    int padding = (int) (0.11 * activity.getResources().getDisplayMetrics().widthPixels / 2);
                    int top = location[1] + offsetY - (int)AppUtils.dpToPxFloat(MiApp.instance, 10);
                    popup.view.setPadding(padding, top, padding, 0);
                    container.addView(popup.view, params);
                }
                // The filter choice made in the popup comes back through CallbackDispatcher 29.
                popup.holder = new CallbackDispatcher(this, 29);
                EventParams eventParams = EventTracker.createBaseParams();
                EventTracker.sendEvent("event_quick_match_choose_dialog_show", eventParams);
                break;
        }
        super.onClick(view);
    }

    public void startMatchRequest() {
        // Gender and country stay empty when there is no current user.
        String myGender = "";
        String myCountryCode = "";
        matchStartTime = System.currentTimeMillis();
        if (matchDisposable == null) {
            // The subscription delivers on the main thread and passes only MatchResult events on
            // to onMatchResult through ObjectDispatcher 3.
            matchDisposable = ChatHelper.getEventsService().sourceOnMain()
                    .filter(new ActionDispatcher(ChatEventType.MatchResult, 2))
                    .subscribe(new ObjectDispatcher(this, 3), new JsonCodec(3), Functions.EMPTY_ACTION);
        }
        User user = ChatHelper.currentUser();
        if (user != null) {
            myGender = user.getGenderStr();
            myCountryCode = user.getCountryCode();
        }

        eventParams.put("user_gender", myGender);
        eventParams.put("user_country", myCountryCode);
        eventParams.put("target_gender", targetGender);

        // Each request reschedules the 15 s over-time event and the 20 s repeat, and drops any
        // pending 1007 callee timeout from an earlier match.
        handler.removeMessages(1005);
        handler.sendMessageDelayed(handler.obtainMessage(1005), 15000);
        handler.removeMessages(1007);
        handler.removeMessages(1008);
        handler.sendMessageDelayed(handler.obtainMessage(1008), 20000);
        eventParams.put("user_time", AppUtils.formatTimestampUtc(System.currentTimeMillis()));
        EventTracker.sendEvent("event_start_match", eventParams);
        ChatHelper.getWebIqService().matchUsers(targetGender, "", new ArrayList<>(), 100, 100, 100,
                (int) AccountUtils.getInstance().getGemsBalance(), false, 21, AppUtils.getRandomIdBucket(getContext()), "com.topu.livechat")
                .subscribe((SingleObserver<Object>) new ActionDispatcher(this, 21));

    }

    public final void setMatchingViewsVisible(boolean loading) {
        // true shows the call chrome and hides the match container flMore; false does the reverse.
        // llExtra becomes INVISIBLE instead of GONE, so it keeps its space in the layout.
        binding.flMore.setVisibility(loading ? View.GONE : View.VISIBLE);
        binding.llBottomBar.setVisibility(loading ? View.VISIBLE : View.GONE);
        binding.flAvatar.setVisibility(loading ? View.VISIBLE : View.GONE);
        binding.llRoot.setVisibility(loading ? View.VISIBLE : View.GONE);
        binding.llTop.setVisibility(loading ? View.VISIBLE : View.GONE);
        binding.flPreview.setVisibility(loading ? View.VISIBLE : View.GONE);
        binding.flSticker.setVisibility(loading ? View.VISIBLE : View.GONE);
        binding.vDivider.setVisibility(loading ? View.VISIBLE : View.GONE);
        binding.llExtra.setVisibility(loading ? View.VISIBLE : View.INVISIBLE);
    }

    public final void restartMatch() {
        // Unlike cancelAndRematch, this also calls terminateCall(true) before searching again, so
        // the current call is ended locally too.
        if (currentCall != null) XMPPCallManager.shared().sendCallCancel(currentCall.getSid());

        hideConnectingView();
        binding.flPreview.setVisibility(View.GONE);
        terminateCall(true);
        callMode = LiveState.MATCHING;
        showLoadingView();
        handler.sendEmptyMessage(1006);
    }

    @Override
    public final void onStart() {
        super.onStart();
        isStopped = false;
    }

    @Override
    public final void onStop() {
        // During a conversation, only the base onStop runs, and the match subscription stays
        // alive.
        if (callMode == LiveState.CONVERSATION) {
            super.onStop();
            return;
        }
        // Outside a conversation, invoke refreshes are blocked and the match subscription is
        // dropped; startMatchRequest creates a new one.
        isStopped = true;
        if (matchDisposable != null) {
            matchDisposable.dispose();
            matchDisposable = null;
        }
        super.onStop();
        // For roles other than 101, and only while idle or matching, the search is reset and the
        // camera manager is adjusted.
        if (SessionManager.getInstance().getRole() != 101) {
            if (callMode != LiveState.MATCHING && callMode != LiveState.NORMAL) {
                return;
            }
            resetMatchView();
            binding.flTop.setTag(null);
            if (binding.flTop.getChildCount() > 0) {
                // Reschedules the camera manager's 1003 message
                Handler cameraHandler = LiveCameraManager.instance.handler;
                // Removing the message first keeps a single 1003 in the camera handler's queue,
                // due 1.5 s from now.
                if (cameraHandler.hasMessages(1003)) {
                    cameraHandler.removeMessages(1003);
                }
                cameraHandler.sendMessageDelayed(cameraHandler.obtainMessage(1003), 1500);
            }
            LiveCameraManager instance = LiveCameraManager.instance;
            if (instance.videoFilter != null) {
                ImageVideoFilter videoFilter = instance.videoFilter;
                videoFilter.bitmapCallback = new TaskDispatcher(instance, 12);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Puts the cached conversation image back as a background each time the fragment resumes.
        showBlurredBackground();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Marks the call manager as being in match mode until onDestroy clears the flag.
        XMPPCallManager.shared().isMatchCall = true;
        // Starts the next match when the chat adapter broadcasts a request for it
        matchReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent != null && "com.topu.chatsdkxmppadapter_next_match".equals(intent.getAction())) {
                    isMatched = false;
                    restartMatch();
                }
            }
        };

        if (LiveRoomUtils.isActivityAlive(getActivity())) {
            IntentFilter filter = new IntentFilter();
            filter.addAction("com.topu.chatsdkxmppadapter_next_match");
            filter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);
            // From Android 13, receivers registered at runtime need an exported flag, so
            // registration on those versions goes through a helper call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                com.google.android.gms.common.a_2.r(getActivity(), matchReceiver, filter);
            } else {
                getActivity().registerReceiver(matchReceiver, filter);
            }
        }
        ProxyHandler holder = ConnectionStateHolder.connectionState;
        // The shared listener list is created on first use; this fragment is added to it, and
        // onDestroy removes it again.
        if ((ArrayList) holder.target == null) {
            holder.target = new ArrayList<>();
        }
        ((ArrayList) holder.target).add(this);
    }

    @Override
    public void onDestroy() {
        // Undoes onActivityCreated and the match state: it cancels the balance timer, disposes the
        // subscription and clears the match-call flag.
        super.onDestroy();
        backgroundImage = null;
        matchAvatarView = null;
        if (matchTimer != null) {
            matchTimer.cancel();
        }
        matchTimer = null;
        balanceTimerIdle = true;
        balanceTimerFinished = false;
        if (matchDisposable != null) {
            matchDisposable.dispose();
            matchDisposable = null;
        }
        XMPPCallManager.shared().isMatchCall = false;
        try {
            // Unregistering throws if the receiver was never registered, for example when the
            // activity was not alive in onActivityCreated; the exception is caught.
            if (getActivity() != null) getActivity().unregisterReceiver(matchReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ProxyHandler holder = ConnectionStateHolder.connectionState;
        ArrayList listeners = (ArrayList) holder.target;
        if (listeners != null) {
            listeners.remove(this);
            // The list is set back to null once its last listener is gone, so the next fragment
            // creates a new one.
            if (((ArrayList) holder.target).size() == 0) {
                holder.target = null;
            }
        }
    }
}
