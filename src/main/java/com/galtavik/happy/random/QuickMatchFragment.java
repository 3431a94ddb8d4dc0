/*
 * Drives the quick-match home screen on top of MiQuickMatchFragment. It shows a waiting layout
 * (binding6) while matching, the connecting view once a partner is found, gift demands, and an
 * optional blur over the remote video. setMatching(true) sets MATCHING, broadcasts type 1,
 * subscribes to MatchResult events and shows the loading layout; resetMatchView reverses this with
 * a type 2 broadcast. A persisted waiting-work flag lets onResume restore the last choice.
 * callAccepted, set by setLoadingState, decides whether an incoming profile leads to a call or a
 * rejection.
 */
package com.galtavik.happy.random;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import app.analytics.EventTracker;
import app.databinding.LoadingBinding;
import app.databinding.QcHomeBinding;
import app.databinding.UserProfileBinding;
import app.chat.util.ChatHelper;
import app.checks.CheckUtils;
import co.weldania.xmpp.webrtc.xmpp.XMPPCallManager;
import com.topu.livechat.R;
import com.galtavik.happy.MiApp;
import com.galtavik.happy.base.MiVideoChatActivity;
import com.galtavik.happy.model.UserProfile;
import com.galtavik.happy.module.live.LiveCameraManager;
import com.galtavik.happy.module.live.LiveRoomUtils;
import com.galtavik.happy.module.live.LiveState;
import com.galtavik.happy.module.live.fragment.ImageViewCallback;
import com.galtavik.happy.module.mine.ObjectDispatcher;
import com.galtavik.happy.utility.AppUtils;
import com.galtavik.happy.utility.UIHelper;
import io.reactivex.disposables.Disposable;
import events.ChatEventType;
import app.zalrarix.ActionDispatcher;
import app.chat.model.ChatMessage;
import app.gift.TranslatableMessage;
import app.gift.VoiceMessage;
import io.reactivex.Observable;

public class QuickMatchFragment
extends MiQuickMatchFragment {
    /**
     * Holds either the MatchResult subscription from startMatchRequest or the gift countdown from
     * PropItemClickListener, whichever was stored last.
     */
    public Object matchDisposable2;
    /**
     * Set to the layout_qc_home binding inflated into flMore by setupControls; null until then, or
     * if the fragment was not added.
     */
    public LoadingBinding binding6;
    /**
     * True only while the matching loading state is shown. onProfileReady rejects incoming calls
     * while it is false.
     */
    public boolean callAccepted = false;
    /**
     * State of the blur switch, written in onCheckedChanged and read by isBlurChecked and
     * applyRemoteVideoLayout.
     */
    public boolean switchChecked = false;
    /**
     * Id of the last demanded gift; cleared when a text message with the same content arrives.
     */
    public String selectedPropId;

    /**
     * With matching set to true, the info and right text are hidden and the right avatar and
     * loading animation are shown; false does the reverse. The bottom tab is asked to show, but
     * updateHomeTabVisibility still hides it during CONNECTING or CONVERSATION.
     */
    public final void setLoadingState(boolean matching) {
        this.updateHomeTabVisibility(true);
        this.binding6.getRoot().setVisibility(0);
        this.binding6.tvInfo.setVisibility(matching ? 8 : 0);
        this.binding6.tvRightText.setVisibility(matching ? 8 : 0);
        this.binding6.llRightAvatar.setVisibility(!matching ? 8 : 0);
        this.callAccepted = matching;
        this.setLoadingVisible(matching);
    }

    @Override
    public final void onProgress(long l) {
    }

    public final void setLoadingVisible(boolean bl) {
        this.binding6.routerAnim.setVisibility(bl ? 0 : 8);
        if (bl) {
            // Posted so that startLoading runs on a later pass of the UI thread, after the view
            // has been made visible.
            this.binding6.routerAnim.post(new HomeRunnable(this, 0));
            // Pushes the left avatar down 230 dp while the animation shows; the else branch
            // removes that padding again.
            this.binding6.llLeftAvatar.setPadding(0, AppUtils.dpToPx(MiApp.instance, 230), 0, 0);
        } else {
            this.binding6.routerAnim.stopLoading();
            this.binding6.llLeftAvatar.setPadding(0, 0, 0, 0);
        }
    }

    public final void updateHomeTabVisibility(boolean bl) {
        FragmentActivity activity = this.getActivity();
        if (activity instanceof MiQcHomeActivity) {
            LiveState callMode = this.callMode;
            // During CONNECTING or CONVERSATION the bar stays hidden whatever bl says; in any
            // other mode it follows bl.
            boolean visible = callMode == LiveState.CONNECTING || callMode == LiveState.CONVERSATION ? false : bl;
            ((QcHomeBinding) ((MiQcHomeActivity) activity).binding).bottomView.setVisibility(!visible ? 8 : 0);
        }
    }

    @Override
    public final void bindListeners() {
        super.bindListeners();
        this.binding.giftsView.setOnItemClickListener(new PropItemClickListener(this));
    }

    @Override
    public final void setupControls() {
        super.setupControls();
        this.binding.tvStatus.setText(R.string.ask_gift_anchor);
        this.binding.tvName.setVisibility(8);
        this.binding.giftsView.setShowRechargeView(false);
        this.binding.flMore.removeAllViews();
        // Inflated only if it does not exist yet and the fragment is added. The right avatar and
        // info text both route their clicks to this fragment's onClick.
        if (this.binding6 == null && this.isAdded()) {
            (this.binding6 = (LoadingBinding) DataBindingUtil.inflate(this.getLayoutInflater(), R.layout.layout_qc_home,
                    this.binding.flMore, true)).llRightAvatar.setOnClickListener(this);
            this.binding6.tvInfo.setOnClickListener(this);
        }
        Context context = this.getContext();
        // startService can throw, for example when the app is in the background on newer Android
        // versions. The error is only printed.
        try {
            context.startService(new Intent(context, MiQCWaitingService.class));
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public final void onItemSelected(ChatMessage chatMessage) {
        // Voice messages are dropped here and never reach the base class.
        if (!(chatMessage instanceof VoiceMessage)) {
            super.onItemSelected(chatMessage);
            // A text message whose content equals the demanded gift id ends the demand: the id is
            // cleared and the countdown is disposed and zeroed.
            if (chatMessage instanceof TranslatableMessage && TextUtils.equals(((TranslatableMessage) chatMessage).content, this.selectedPropId)) {
                this.selectedPropId = null;
                UIHelper.dispose((Disposable) this.matchDisposable2);
                this.binding.giftsView.setCountDown(0L);
            }
        }
    }

    @Override
    public final boolean isBlurChecked() {
        return this.switchChecked;
    }

    @Override
    public final void applyRemoteVideoLayout(boolean bl) {
        // Blur applies when the blur flag or the switch is on and the activity is alive; otherwise
        // the base layout is used.
        if (!this.blurEnabled && !this.switchChecked || !LiveRoomUtils.isActivityAlive(this.getActivity())) {
            super.applyRemoteVideoLayout(bl);
        } else {
            // When bl is true the avatar goes into flPreview, otherwise into flTop. The camera
            // preview is detached and replaced by a center-cropped avatar image that fills the
            // group (-1 is MATCH_PARENT).
            ViewGroup group = !bl ? this.binding.flTop : this.binding.flPreview;
            LiveCameraManager.instance.detachPreviewView();
            ImageView imageView = new ImageView(this.getActivity());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
            AppUtils.loadRoundedImage(this.getActivity(), LiveRoomUtils.getUserAvatarUrl(),
                    new ImageViewCallback(this, imageView, 1));
            group.addView(imageView);
        }
    }

    @Override
    public final void cleanupCall() {
        super.cleanupCall();
        // After the base cleanup the waiting layout returns to its non-matching state, which also
        // sets callAccepted to false.
        this.setLoadingState(false);
    }

    @Override
    public final void showDemandGift(ChatMessage chatMessage) {
    }

    @Override
    public final void onProfileReady(String string) {
        // A call is only taken up while matching; otherwise the call named by the string is
        // rejected at once.
        if (this.callAccepted) {
            super.onProfileReady(string);
        } else {
            XMPPCallManager.shared().sendCallReject(string);
        }
    }

    @Override
    public final void cancelAndRematch() {
        // Cancels the outgoing call by its sid if there is one; onChatCancel then tears down and
        // starts matching again.
        if (this.currentCall != null) {
            XMPPCallManager.shared().sendCallCancel(this.currentCall.getSid());
        }
        this.onChatCancel();
    }

    @Override
    public final void resetMatchView() {
        Context activity = this.getActivity();
        // This type 2 broadcast pairs with the type 1 broadcast sent by startMatchRequest.
        Intent intent = new Intent("com.topu.livechat.qc_waiting.action");
        intent.putExtra("type", 2);
        activity.sendBroadcast(intent);
        this.hideConnectingView();
        this.callMode = LiveState.NORMAL;
        this.setLoadingState(false);
        // Clears the persisted flag, so onResume resets instead of restarting matching.
        MiQcHomeActivity.setWaitingWork(this.getActivity(), false);
    }

    @Override
    public final void setupMatchView() {
    }

    @Override
    public final void showConnectedUser() {
        this.showConnectingView();
        this.updateHomeTabVisibility(false);
        this.connectingBinding.setUser(UserProfile.convert(this.user));
        this.binding.flPreview.setVisibility(0);
        this.isFullScreen = false;
        this.showAvatar(this.user == null ? "" : this.user.getAvatarURL());
        // The local video layout changes 50 ms later, through HomeRunnable action 1.
        this.handler.postDelayed(new HomeRunnable(this, 1), 50L);
    }

    @Override
    public final void updateProfileUi(UserProfile userProfile) {
        super.updateProfileUi(userProfile);
        this.connectingBinding.setUser(UserProfile.convert(this.user));
    }

    @Override
    public final void showCallUi() {
        // Set before showConnectedUser, so updateHomeTabVisibility and any later onResume see a
        // call in progress.
        this.callMode = LiveState.CONNECTING;
        this.showConnectedUser();
    }

    @Override
    public final void onChatCancel() {
        this.hideConnectingView();
        // Ends the call through the base class, sets the waiting flag again and restarts matching.
        super.terminateCall(false);
        MiQcHomeActivity.setWaitingWork(this.getContext(), true);
        this.setMatching(true);
    }

    @Override
    public final void finishCall() {
        super.finishCall();
        this.updateHomeTabVisibility(false);
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        this.binding.giftsView.setGiftHint(R.string.guide_demand_gift);
        this.binding.tvStatus.setText(R.string.ask_gift_anchor);
    }

    @Override
    public final void onCallBlur(String string, boolean bl) {
        LiveRoomUtils.postOnMainThread(new com.bumptech.glide.manager.o_2(this, bl, 2));
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean bl) {
        // Stored first, because both setupBlurSwitch and applyRemoteVideoLayout read it.
        this.switchChecked = bl;
        this.setupBlurSwitch();
        this.applyRemoteVideoLayout(this.isFullScreen);
    }

    @Override
    public void onClick(View view) {
        int n = view.getId();
        // The stop button resets matching and the start button begins it. Every click, including
        // the avatar and info taps registered in setupControls, is then passed to the base
        // onClick.
        if (n != R.id.ll_qc_top_stop) {
            if (n == R.id.tv_qc_start) {
                this.setMatching(true);
                EventTracker.sendEvent("event_star_quick_match_open_click", EventTracker.createBaseParams());
            }
        } else {
            this.resetMatchView();
            EventTracker.sendEvent("event_star_quick_match_quit_click", EventTracker.createBaseParams());
        }
        super.onClick(view);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Disposes whatever matchDisposable2 holds and zeroes the gifts countdown.
        UIHelper.dispose((Disposable) this.matchDisposable2);
        this.binding.giftsView.setCountDown(0L);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (hidden) {
            this.stopPreview();
            this.binding.flTop.setTag(null);
            // While hidden in NORMAL mode with a preview child, camera message 1003 is scheduled
            // 1500 ms out. Any pending 1003 is removed first, so only the latest delay counts.
            if (this.binding.flTop.getChildCount() > 0 && this.callMode == LiveState.NORMAL) {
                LiveCameraManager cameraManager = LiveCameraManager.instance;
                Handler cameraHandler = cameraManager.handler;
                if (cameraHandler.hasMessages(1003)) {
                    cameraHandler.removeMessages(1003);
                }
                Handler delayedHandler = cameraManager.handler;
                delayedHandler.sendMessageDelayed(delayedHandler.obtainMessage(1003), 1500);
            }
        } else {
            this.applyLocalVideoLayout(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LiveState callMode = this.callMode;
        // Outside a call, the persisted waiting flag decides: true resumes matching, false resets
        // the match view.
        if (callMode != LiveState.CONNECTING && callMode != LiveState.CONVERSATION) {
            this.setMatching(MiQcHomeActivity.isWaitingWork(this.getContext()));
        }
    }

    @Override
    public final int getPrimaryVisibility() {
        // 8 is View.GONE.
        return 8;
    }

    @Override
    public final int getGiftGuideResId() {
        return R.string.guide_demand_click;
    }

    @Override
    public final void showConnectingView() {
        this.setLoadingVisible(false);
        this.binding6.getRoot().setVisibility(8);
        this.updateHomeTabVisibility(false);
        // The connecting layout is inflated into flMore only once. Its follow button starts
        // hidden, and MatchCountDownTimer shows it with 2 seconds left.
        if (this.connectingBinding == null && this.isAdded()) {
            this.connectingBinding = (UserProfileBinding) DataBindingUtil.inflate(this.getLayoutInflater(), R.layout.qm_match_connecting,
                    this.binding.flMore, true);
        }
        ViewDataBinding viewDataBinding = this.connectingBinding;
        if (viewDataBinding != null) {
            viewDataBinding.getRoot().setVisibility(0);
            this.connectingBinding.followButton.setVisibility(8);
        }
        FragmentActivity activity = this.getActivity();
        // On the home activity the pager moves to page 1 and the bottom bar marks that page.
        if (activity instanceof MiQcHomeActivity) {
            MiVideoChatActivity homeActivity = (MiQcHomeActivity) activity;
            ((QcHomeBinding) homeActivity.binding).homePager.selectPage(1);
            ((QcHomeBinding) homeActivity.binding).bottomView.updateCheckUI(1);
        }
    }

    @Override
    public final int getSecondaryVisibility() {
        return 8;
    }

    @Override
    public final void startMatchRequest() {
        Context activity = this.getActivity();
        Intent intent = new Intent("com.topu.livechat.qc_waiting.action");
        intent.putExtra("type", 1);
        activity.sendBroadcast(intent);
        // Subscribes only while matchDisposable2 is null, so repeated calls add no second
        // subscriber. Filtered events go to ObjectDispatcher on the main thread, with the
        // CheckUtils handlers for error and completion.
        if (this.matchDisposable2 == null) {
            Observable source = ChatHelper.getEventsService().sourceOnMain();
            ChatEventType eventType = ChatEventType.MatchResult;
            ActionDispatcher filter = new ActionDispatcher(eventType, 2);
            this.matchDisposable2 = source.filter(filter).subscribe(new ObjectDispatcher(this, 2),
                    CheckUtils.collectionFactory, CheckUtils.vectorFactory);
        }
        // Persists that matching is on; onResume reads this flag back.
        MiQcHomeActivity.setWaitingWork(this.getContext(), true);
    }

    public final void setMatching(boolean bl) {
        // true enters MATCHING before startMatchRequest and setLoadingState run; false goes
        // through resetMatchView.
        if (bl) {
            this.callMode = LiveState.MATCHING;
            this.startMatchRequest();
            this.setLoadingState(true);
        } else {
            this.resetMatchView();
        }
    }
}
