/*
 * Runs the screen for a video call, from the ringing or calling state through the conversation to
 * teardown. onCreateView inflates the chat layout and builds the message list adapter. It then
 * calls setupControls, initPresenter and bindListeners in that order, so the presenter exists
 * before any view listener is pointed at it. finishCall moves the screen into conversation mode:
 * it measures the recharge panel's slide positions, plays the header reveal, and starts VIP-chat
 * negotiation and quality monitoring. cleanupCall and terminateCall end the call, and in call or
 * ring mode they also detach the camera preview and finish the activity. Subclasses supply the
 * presenter, control visibility, blur state and ad parameters through the abstract methods.
 */
package com.galtavik.happy.module.live.fragment;

import android.widget.Toast;
import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.databinding.DataBindingUtil;

import app.account2.AccountUtils;
import app.account2.MainInfoListener;
import app.account2.UnitPriceCache;
import app.account2.SessionManager;
import campaign.ActivityConfigHolder;
import props.PropSelectListener;
import app.analytics.EventRouter;
import app.analytics.EventTracker;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.Collections;
import app.chat.core.ChatManager;
import app.chat.model.ChatMessage;
import svga.MediaCoder;
import app.prefs.ConfigPreferences;
import app.databinding.LiveChatBinding;
import app.databinding.ProfileCardBinding2;
import app.databinding.FrameImageBinding;
import databinding.SessionInfoBinding;
import app.gamecenter.ErrorInfo;
import app.dispatch2.DispatchListener;
import download.MaterialDownloader;
import app.activity.EntryRegistry;
import app.activity.types.EntryType;
import app.analytics.params.EventParams;
import com.bumptech.glide.Glide;
import app.freecall.PaidFreeCallState;
import typeface.TypefaceLoader;
import listadapter.ItemTypeBinder;
import app.gift.BaseMessage;
import app.gift.LinkMessage;
import app.gift.TranslatableMessage;
import delegate.BaseItemDelegate;
import tasks.TaskQueue;
import app.marquee.AnimationDispatchListener;
import app.marquee.RevealManagerOwner;
import rtc.FirstFrameListener;
import app.task.BaseObserver;
import app.image.BitmapSubscriber;
import app.glide.transform.OptimizedBlurTransformation;
import app.chat.util.ChatHelper;

import co.weldania.core.dao.VideoHistoryInfo;
import co.weldania.xmpp.webrtc.xmpp.Call;
import co.weldania.xmpp.webrtc.xmpp.XMPPCallManager;

import com.topu.livechat.R;
import com.galtavik.happy.MiApp;
import com.galtavik.happy.model.UserProfile;
import com.galtavik.happy.module.api.ApiProvider;
import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.module.billing.ui.coin.CoinListAdapter;
import com.galtavik.happy.module.billing.util.BillingHelper;
import com.galtavik.happy.module.dialog.BlockUtils;
import com.galtavik.happy.module.dialog.ImageLoadTarget;
import com.galtavik.happy.module.dialog.ReportDialogFragment;
import com.galtavik.happy.module.live.BitmapViewConsumer;
import com.galtavik.happy.module.live.Callback;
import com.galtavik.happy.module.live.CameraSwitchCallback;
import com.galtavik.happy.module.live.LiveCameraManager;
import com.galtavik.happy.module.live.LiveErrorConsumer;
import com.galtavik.happy.module.live.LiveRoomUtils;
import com.galtavik.happy.module.live.LiveState;
import com.galtavik.happy.module.live.VipChatMessageType;
import com.galtavik.happy.module.live.adapter.ReceivedGiftItemBinder;
import com.galtavik.happy.module.live.adapter.ReceivedMessageItemBinder;
import com.galtavik.happy.module.live.adapter.SentEmojiItemBinder;
import com.galtavik.happy.module.live.adapter.SentGiftItemBinder;
import com.galtavik.happy.module.live.present.BaseLivePresenter;
import com.galtavik.happy.module.live.present.MainInfoLoadCallback;
import com.galtavik.happy.module.live.view.ChatMessageItem;
import com.galtavik.happy.module.live.view.LiveRoomCallback;
import com.galtavik.happy.module.live.view.ReceivedTextItem;
import com.galtavik.happy.module.notify.MultiTypeHandler;
import com.galtavik.happy.module.notify.NotifyAction;
import com.galtavik.happy.module.notify.NotifyManager;
import com.galtavik.happy.ui.widgets.BackPressHandler;
import com.galtavik.happy.ui.widgets.drawable.RoundedImageView;
import com.galtavik.happy.utility.AppUtils;
import com.galtavik.happy.utility.BindingAnimatorListener;
import badge.BadgeManager;
import com.galtavik.happy.utility.CallbackDispatcher;
import com.galtavik.happy.utility.ResultCallback;
import com.galtavik.happy.utility.TaskDispatcher;
import com.galtavik.happy.utility.UIHelper;
import com.galtavik.happy.utility.ViewAnimations;

import java.util.ArrayList;
import java.util.HashMap;

import org.webrtc.CameraVideoCapturer;

import billing.PaymentManager;

/**
 * Abstract base for the live video screen. It is the camera manager's listener, the first-frame
 * listener, the view click and switch listener, and the session's main-info listener, all at once.
 */
public abstract class LiveVideoFragment extends CallFragment implements BackPressHandler,
        View.OnClickListener, Callback, LiveRoomCallback, FirstFrameListener, CompoundButton.OnCheckedChangeListener, MainInfoListener {
    /**
     * Created once in initPresenter during onCreateView. Most later callbacks (onActivityCreated,
     * onStart, onClick, finishCall) use it without a null check, so they rely on onCreateView
     * having run first.
     */
    public BaseLivePresenter presenter;
    public LiveChatBinding binding;
    public AlertDialog dialog;
    /**
     * When true, the local camera goes in the large flTop container and the remote view in the
     * small flPreview. When false, the two swap.
     */
    public boolean isFullScreen = false;
    /**
     * Set only by finishCall. It gates the preview-tap layout toggle, the account refresh in
     * cleanupCall and the "continue" notification in onStop.
     */
    public boolean isConversationStarted = false;
    /**
     * Both flags come from the EXTRA_CONVER_STATE argument in onCreateView. Only in these two
     * modes does cleanupCall detach the preview and finish the activity.
     */
    public boolean isCallMode;
    public boolean isRingMode;
    public String source;
    public ReportDialogFragment reportFragment;
    public final ErrorInfo log = new ErrorInfo("LBE_D");
    /**
     * shownX and hiddenX are measured in finishCall, after layout. hiddenX is one panel width off
     * to the side: to the right in RTL layouts, to the left otherwise. Both stay 0 until
     * finishCall runs.
     */
    public int shownX;
    public int hiddenX;

    /**
     * Read from a color resource in onCreateView and applied to the ripple background in
     * finishCall.
     */
    public Integer rippleColor;

    /**
     * Elapsed-realtime clock value taken in onActivityCreated, so deep sleep does not distort it.
     */
    public long startTime;
    public CoinListAdapter coinAdapter;
    public PaymentManager callSession;
    public long lastTimestamp = 0L;


    /**
     * Built lazily by getHistoryInfo; do not read the field directly before that.
     */
    public VideoHistoryInfo historyInfo;

    public SessionInfoBinding sessionInfo;
    public FrameImageBinding emojiBinding;


    public AlertDialog firstDialog;
    public AlertDialog secondDialog;
    public String lastText;
    /**
     * Set from the VIP-chat config in finishCall. onMainInfoUpdated checks and sets it, so
     * exchange info goes out from there at most once.
     */
    public boolean vipExchangeSent;
    /**
     * Session id captured as the last step of finishCall; an empty string means no call was set
     * then.
     */
    public String lastSid;
    /**
     * Loaded from the "video_gift_guide_has_show" preference in onCreateView and set on the first
     * gift-button tap.
     */
    public boolean giftGuideShown;
    public boolean isRequester;
    /**
     * Same object as presenter.freeCallState, assigned in initPresenter, so a change through
     * either reference is seen by both.
     */
    public PaidFreeCallState freeCallState;

    public abstract VipChatMessageType getControlsView();

    public abstract VipChatMessageType getOverlayView();


    /**
     * Built on the first call from contactId and user as they are at that moment; later changes to
     * either are not reflected. A null user gives user id 0. Call mode gives video type 2, any
     * other mode gives 1.
     */
    public VideoHistoryInfo getHistoryInfo() {
        if (historyInfo == null) {
            historyInfo = VideoHistoryInfo.Builder.newBuilder()
                    .withJId(contactId).withUserId(user == null ? 0L : user.getId().longValue())
                    .withVideoType(isCallMode ? 2 : 1)
                    .build();
        }
        return historyInfo;
    }

    /**
     * Both values go straight into setVisibility for ivLike and ivCamera in onCreateView, so they
     * must be View visibility constants.
     */
    public abstract int getPrimaryVisibility();

    public abstract int getSecondaryVisibility();

    /**
     * A non-empty result is loaded blurred into the top bar icon by updateProfileUi; an empty one
     * skips that load.
     */
    public abstract String getBlurredAvatarUrl(UserProfile profile);

    public abstract String getTitle();

    /**
     * String resource id shown in the gift-guide label tvNum.
     */
    public abstract int getGiftGuideResId();

    /**
     * Initial checked state of switchBox, applied by setupBlurSwitch without firing
     * onCheckedChanged.
     */
    public abstract boolean isBlurChecked();

    /**
     * Handed to the chat entry's attach call near the end of finishCall.
     */
    public abstract PropSelectListener getAdParams();

    /**
     * Called exactly once, from initPresenter. It must return a non-null presenter, because its
     * listeners are read right after.
     */
    public abstract BaseLivePresenter createPresenter();

    /**
     * Default is false: the base class handles no such events.
     */
    public boolean shouldHandle(int event, String data) {
        return false;
    }


    /**
     * Hook called from onCreateView before initPresenter, so overrides must not touch presenter,
     * which is still null at that point.
     */
    public void setupControls() {
        setupBlurSwitch();
    }

    /**
     * Must run after initPresenter, since the input, emoji and sticker views are given the
     * presenter or its callbacks.
     */
    public void bindListeners() {
        binding.ivGift.setOnClickListener(this);
        binding.ivEmoji.setOnClickListener(this);
        binding.ivMic.setOnClickListener(this);
        binding.ivSticker.setOnClickListener(this);
        binding.ivMore.setOnClickListener(this);
        binding.ivFlip.setOnClickListener(this);
        binding.inputView.setInputTextEventsListener(presenter);
        binding.emojisView.setOnVisionChangeListener(blurListener);
        binding.inputView.setOnVisionChangeListener(messageListener);
        binding.flPreview.setOnClickListener(this);

        binding.emojisView.setOnItemClickListener(presenter.sendCallback);
        // The child fragment manager scopes any dialogs these panels open to this fragment.
        binding.emojisView.setFragmentManager(this.getChildFragmentManager());
        binding.giftsView.setFragmentManager(this.getChildFragmentManager());
        binding.giftsView.setOnVisionChangeListener(giftListener);
        binding.giftsView.isVideoView(true);
        binding.stickerView.setGraduatedChangedListener(presenter);
        binding.stickerView.setOnVisionChangeListener(stickerListener);

        // Paired with removeMainInfoListener in onDestroy; without that removal the session would
        // keep a reference to a destroyed fragment.
        SessionManager.getInstance().addMainInfoListener(this);
    }


    /**
     * Registers the presenter's download and account listeners on process-wide singletons. The
     * free-call state starts disabled and unchecked, so applyFreeCallInfo skips onCallReady unless
     * something enables it later.
     */
    public void initPresenter() {
        presenter = createPresenter();
        MaterialDownloader.getInstance().addListener(presenter.downloadListener);
        SessionManager.getInstance().addAccountInfoListener(presenter);

        PaidFreeCallState state = new PaidFreeCallState();
        state.freeCallEnabled = false;
        state.freeCallChecked = false;
        presenter.freeCallState = state;
        freeCallState = presenter.freeCallState;
    }


    /**
     * Appends the message and animates only the new row. For example, with 4 items the new one
     * lands at index 4, and the list scrolls to index 4.
     */
    @Override
    public void onItemSelected(ChatMessage uiModel) {
        coinAdapter.items.add(uiModel);
        coinAdapter.notifyItemInserted(coinAdapter.items.size() - 1);
        binding.chatList.smoothScrollToPosition(coinAdapter.items.size() - 1);
    }

    /**
     * The panel counts as shown only when its X exactly equals shownX. In that case it slides out
     * and the callback is handed to the animation listener. Otherwise the callback, if present,
     * runs at once with null.
     */
    public final void runWhenVisible(ResultCallback callback) {
        if (binding.rechargeView.getX() == shownX) {
            animateSlide(callback, true);
        } else {
            if (callback != null) {
                callback.onResult(null);
            }
        }
    }

    /**
     * Listener objects built with this fragment at construction and handed to the panels in
     * bindListeners.
     */
    public final TaskDispatcher blurListener = new TaskDispatcher(this, 15);

    public final EventRouter messageListener = new EventRouter(this, 21);

    public final DispatchListener giftListener = new DispatchListener(this, 14);

    public final CallbackDispatcher stickerListener = new CallbackDispatcher(this, 19);


    /**
     * Animates the X position from shownX to hiddenX when hiding, and the reverse when showing,
     * over 500 ms. The callback, possibly null, goes to the animation listener.
     */
    public final void animateSlide(ResultCallback callback, boolean hiding) {
        ValueAnimator animator = ValueAnimator.ofInt(hiding ? shownX : hiddenX,
                hiding ? hiddenX : shownX);
        animator.addUpdateListener(new com.google.android.material.tabs.a_2(this, 2));
        animator.addListener(new AnimationDispatchListener(callback, 5));
        animator.setDuration(500L);
        animator.start();
    }

    /**
     * The same balance goes to both the recharge and gift panels, so their coin counts stay in
     * step.
     */
    public void onTimeChanged(long balance, boolean animate) {
        binding.rechargeView.updateCoins(balance, animate);
        binding.giftsView.updateCoins(balance, animate);
    }

    /**
     * Accepting starts VIP mode locally before the answer is sent; declining only sends it. A null
     * argument would throw on unboxing.
     */
    public void respondVipChat(Boolean accept) {
        if (accept) {
            startVipChat();
        }
        XMPPCallManager.shared().responseVipChat(getCurrentSid(), accept);
    }

    /**
     * Turns on VIP mode for the current session id, which is empty when there is no call. It
     * starts charging, hides the gift frame and badge, and gives the preview a border. Finally it
     * sends a tracking event with the source, target, requester flag, gem balance and anchor role.
     */
    public final void startVipChat() {
        this.vipChatMode = true;
        this.vipChatStartTime = SystemClock.elapsedRealtime();
        presenter.isVip = true;
        XMPPCallManager.shared().startVipCallCharge(getCurrentSid());
        ViewAnimations.fadeOutView(binding.flGift, true);
        ViewAnimations.fadeVisibility(binding.ivBadge, false);
        binding.flPreview.setBackground(MiApp.instance.getDrawable(R.drawable.video_widget_border));
        String targetJid = this.contactId;
        String source = this.source;
        boolean isRequester = this.isRequester;
        boolean isAnchor = LiveRoomUtils.isAnchorRole();
        EventParams cache = com.google.protobuf.a_2.r("source", source, "target_jid", targetJid);
        cache.put("is_requester", String.valueOf(isRequester));
        cache.put("coins", String.valueOf(AccountUtils.getInstance().getGemsBalance()));
        cache.put("is_anchor", String.valueOf(isAnchor));
        EventTracker.sendEvent("event_vip_chat_mode_start", cache);
    }


    /**
     * When the panel is showing, it is slid out first and the text is handed to
     * MultiActionCallback. Otherwise the text is set and the panel slides in.
     */
    public final void showStatusText(String networkStatus) {
        // Compares the panel's X with shownX, the same test runWhenVisible uses.
        if (binding.rechargeView.getX() == shownX) {
            runWhenVisible(new MultiActionCallback(this, networkStatus, 0));
        } else {
            // The string is passed as the image source for ivAvatar, and then the panel slides in
            // with no callback.
            AppUtils.loadImageSafely(binding.ivAvatar, networkStatus);
            animateSlide(null, false);
        }
    }

    /**
     * Read only in finishCall, together with the session's user type being 2 or 3, to decide
     * whether exchange info is sent there.
     */
    public boolean isVipReady = false;

    /**
     * The listener is cleared before the initial state is set and restored afterwards, so the
     * initial value never reaches onCheckedChanged.
     */
    public final void setupBlurSwitch() {
        binding.tvCoin.setOnClickListener(this);
        binding.switchBox.setOnCheckedChangeListener(null);
        binding.switchBox.setCheckedImmediately(isBlurChecked());
        binding.switchBox.setOnCheckedChangeListener(this);
    }

    /**
     * The tag on flTop records the mode last applied. Views are rebuilt when there is no tag yet,
     * when the mode differs, or when flTop is empty. For example, tag true, fullScreen true and
     * one child means nothing changes. Both containers are emptied before reattaching, so neither
     * video view is ever left in two parents.
     */
    public final void switchLayout(boolean fullScreen) {
        if (!LiveRoomUtils.isActivityAlive(getActivity())) return;
        Object tag = binding.flTop.getTag();
        boolean needFull = tag != null && (Boolean) tag;

        if (tag == null || fullScreen != needFull || binding.flTop.getChildCount() <= 0) {
            isFullScreen = fullScreen;
            binding.flPreview.removeAllViews();
            binding.flTop.removeAllViews();
            binding.flTop.setTag(fullScreen);
            applyLocalVideoLayout(fullScreen);
            applyRemoteVideoLayout(fullScreen);
        }
    }

    /**
     * isReady is set before teardown. A terminate is sent only when a call exists, and then
     * resources are released and cleanupCall runs.
     */
    public void terminateCall(boolean isDisconnect) {
        isReady.set(true);
        if (currentCall != null) {
            XMPPCallManager.shared().sendRtcTerminate(currentCall.getSid());
        }
        releaseCallResources();
        cleanupCall();
    }


    /**
     * Returns at once unless the fragment is attached with a context. Otherwise it puts the screen
     * in conversation mode, re-applies the current layout and records the wall-clock start time in
     * the history info.
     */
    @Override
    public void finishCall() {
        if (getContext() == null || !isAdded()) {
            return;
        }
        isConversationStarted = true;
        callMode = LiveState.CONVERSATION;
        switchLayout(isFullScreen);

        ViewAnimations.fadeOutView(binding.tvTip, true);
        binding.tvTip.setVisibility(View.VISIBLE);

        if (getHistoryInfo() != null) {
            getHistoryInfo().setVideoStartTime(System.currentTimeMillis());
        }


        // The ripple color must already be set, which onCreateView does, before initView draws the
        // ripple.
        presenter.start();
        binding.rippleBackground.setRippleColor(rippleColor);
        binding.rippleBackground.initView();

        // The panel is measured here, after layout, and then moved straight to hiddenX so it
        // starts off-screen. For example, X 40 and width 300 give a hiddenX of -260 in LTR and 340
        // in RTL.
        int w = binding.rechargeView.getWidth();
        shownX = (int) binding.rechargeView.getX();
        hiddenX = UIHelper.isRTL(getContext()) ? shownX + w : shownX - w;
        binding.rechargeView.setX(hiddenX);
        FragmentActivity activity = getActivity();
        LiveChatBinding binding = this.binding;
        if (LiveRoomUtils.isActivityAlive(activity)) {
            int[] location = new int[2];
            binding.ivRoundAvatar.getLocationInWindow(location);
            // Moves the ripple so its center sits at 40% of the screen height. For example, a 2000
            // px screen and a 300 px ripple give 800 - 150 = 650.
            final int endTranslateY = UIHelper.getScreenHeight(0.4f) - (int) (MiApp.instance.getResources().getDimensionPixelSize(R.dimen.avatar_ripple_height) / 2 + 0.5);
            //计算avatar中心点x
            final int centerX = (int) (location[0] + binding.ivRoundAvatar.getWidth() / 2 + 0.5);
            //计算avartar中心点y
            final int centerY = UIHelper.getScreenHeight(0.4f);

            // All three animations below run for 600 ms with an accelerate-decelerate curve.
            final ProfileCardBinding2 profileLayout = binding.topBar;

            // The profile card fades from fully opaque through 0.8 to transparent.
            ObjectAnimator profileLayoutAnim = ViewAnimations.createAlphaAnimator(profileLayout.getRoot(), 600, new AccelerateDecelerateInterpolator(), 1.0f, 0.8f, 0.0f);

            //toplayout reveal 动画
            float finalRadius = (float) UIHelper.getScreenHeight();
            // The reveal runs backwards, from the full screen height down to a 60 dp radius around
            // the avatar center, so the header closes into a circle.
            float initRadius = AppUtils.dpToPxFloat(MiApp.instance, 60.0f);

            View topLayoutRoot = profileLayout.header;
            // If the header's parent does not implement RevealManagerOwner, the exception aborts
            // finishCall. The badge update, monitoring, VIP exchange, chat entry and lastSid steps
            // below then never run.
            if (!(topLayoutRoot.getParent() instanceof RevealManagerOwner)) {
                throw new IllegalArgumentException("Parent must be instance of RevealViewGroup");
            }
            ((RevealManagerOwner) topLayoutRoot.getParent()).getViewRevealManager();
            Animator profileLayoutCircle = ViewAnimationUtils.createCircularReveal(topLayoutRoot,
                    centerX, centerY, finalRadius, initRadius);

            AccelerateDecelerateInterpolator accelerateDecelerateInterpolator = new AccelerateDecelerateInterpolator();

            ObjectAnimator rippleAm2 = ViewAnimations.createTranslateYAnimator(binding.rippleBackground, 600, accelerateDecelerateInterpolator, binding.rippleBackground.getTranslationY(), endTranslateY);

            // The binding-backed listener is attached only to the reveal, not to the fade or the
            // ripple move.
            profileLayoutCircle.addListener(new BindingAnimatorListener(binding, 1));

            //会话页面切换镶嵌动画
            profileLayoutCircle.setDuration(600);

            ViewAnimations.playTogether(profileLayoutCircle, profileLayoutAnim, rippleAm2).start();


        }

        BadgeManager.getInstance().update();

        // prefs is assigned in onActivityCreated, so this line needs that callback to have run;
        // the monitor query is sent only when the stored value is exactly "on".
        if ("on".equals(prefs.getString("report_monitor_status", "off"))) {
            BaseObserver observer = new BaseObserver(3);
            MultiTypeHandler errorHandler = new MultiTypeHandler(20);
            com.bumptech.glide.g.k(ChatHelper.getWebIqService().getQueryReportMonitorIQ().toObservable(), new MediaCoder(),
                    observer, errorHandler);
        }

        // If VIP chat is enabled and this user does not already have VIP readiness with user type
        // 2 or 3, exchange info is sent now. Either way vipExchangeSent is now true whenever VIP
        // is enabled, so onMainInfoUpdated will not send it again.
        vipExchangeSent = LiveRoomUtils.isVipChatEnabled();
        boolean passedCallInfo = isVipReady && (SessionManager.getInstance().getUserType() == 2 || SessionManager.getInstance().getUserType() == 3);
        if (vipExchangeSent && !passedCallInfo) {
            XMPPCallManager.shared().sendVipChatExchangeInfo(getCurrentSid(), true);
        }

        // The chat entry is attached to the root view only when the config holder has it
        // registered and it reports ready.
        EntryRegistry instance = ActivityConfigHolder.config;
        if (instance != null) {
            EntryType type = EntryType.ENTRY_TYPE_CHAT;
            if (instance.getEntry(type) != null && ActivityConfigHolder.config.getEntry(type).isReady() && (ViewGroup) this.binding.getRoot() != null) {
                ActivityConfigHolder.config.getEntry(type).attach((ViewGroup) this.binding.getRoot(), null, this.getAdParams());
            }
        }


        lastSid = getCurrentSid();
    }

    /**
     * Resets the mode to NORMAL first. It refreshes the account only if a conversation took place,
     * cancels the continue notification, broadcasts the end-of-video intent and stops capture in
     * every mode.
     */
    public void cleanupCall() {
        callMode = LiveState.NORMAL;
        if (isConversationStarted) {
            SessionManager.getInstance().fetchUserAccount(null);
        }
        NotifyManager.getInstance();
        // The notification id is the hash of the action name, the same value onStart computes, so
        // both cancel the same notification. Any exception from the manager is caught and printed.
        int id = NotifyAction.VIDEO_CHAT_CONTINUE.toString().hashCode();
        try {
            NotificationManager nm = NotifyManager.getNotificationManager();
            if (nm != null) nm.cancel(id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        LocalBroadcastManager.getInstance(MiApp.instance).sendBroadcast(new Intent("com.topu.livechat.endVideo"));

        LiveCameraManager fp = LiveCameraManager.instance;
        fp.stopCapture();
        if (isCallMode || isRingMode) {
            // Locks the same list that onActivityCreated and onDestroy lock when changing it.
            synchronized (fp.listeners) {
                fp.listeners.remove(this);
            }
            // The shared preview is removed only if flTop is its parent, which leaves it alone
            // when it sits in flPreview.
            final ViewGroup holder = binding.flTop;
            if (holder != null) {
                if (fp.previewView != null && fp.previewView.getParent() == holder) {
                    holder.removeView(fp.previewView);
                }
            }
            // When the preview ends up detached, any pending message 1002 is removed before a new
            // one is scheduled 1500 ms later, so only one is ever queued.
            if (fp.previewView != null && fp.previewView.getParent() == null) {
                if (fp.handler.hasMessages(1002)) {
                    fp.handler.removeMessages(1002);
                }
                fp.handler.sendMessageDelayed(fp.handler.obtainMessage(1002), 1500);
            }
            // Removes the presenter from the chat manager's pending list and clears the current
            // conversation, so no more messages are routed to this screen.
            if (presenter != null) {
                ChatManager.getInstance().getPendingMessages().items.remove(presenter);
                ChatManager.getInstance().currentConversation = null;
            }


            if (LiveRoomUtils.isActivityAlive(getActivity())) {
                getActivity().finish();
            }
        }
    }

    public long lastReportTime = 0L;
    public boolean firstReportSent;
    public boolean isCallEnded = false;

    public boolean wasHidden = false;
    public boolean wasAttached = false;
    public boolean wasStarted = false;


    /**
     * Only in CONVERSATION mode with either monitor switch on. When the server-side
     * "main_monitor_status" is "on", its first-frame delay and interval, in seconds, win over the
     * local preferences.
     */
    @Override
    public void invoke() {
        if (callMode == LiveState.CONVERSATION && ("on".equals(prefs.getString("report_monitor_status", "off"))
                || "on".equals(ConfigPreferences.getInstance().getStringValue("main_monitor_status")))) {
            int firstFrameDelay;
            int reportInterval;
            if ("on".equals(ConfigPreferences.getInstance().getStringValue("main_monitor_status"))) {
                firstFrameDelay = ConfigPreferences.getInstance().getIntValue("main_monitor_firstframe");
                reportInterval = ConfigPreferences.getInstance().getIntValue("main_monitor_interval");
            } else {
                // A missing local value gives the fallbacks 10 and 30, and an unparsable one falls
                // back to the same numbers.
                try {
                    firstFrameDelay = Integer.valueOf(prefs.getString("report_monitor_interval", "10"));
                } catch (Exception e) {
                    e.printStackTrace();
                    firstFrameDelay = 10;
                }
                try {
                    reportInterval = Integer.valueOf(prefs.getString("report_monitor_interval", "30"));
                } catch (Exception e) {
                    e.printStackTrace();
                    reportInterval = 30;
                }
            }
            // Takes a snapshot of the flag before the first-report step. The periodic step sees
            // the old value, so a single tick never sends both the first and a periodic report.
            boolean firstReportSent = this.firstReportSent;
            String tag = null;
            String clientIp = "";
            // periodic report after the first one
            if (firstReportSent && System.currentTimeMillis() - lastReportTime > reportInterval * 1000 && user != null) {
                System.currentTimeMillis();
                String ip;
                try {
                    // Any exception while reading the client IP leaves it empty, and the report
                    // still goes out.
                    ip = SessionManager.getInstance().getMainInfo().clientIp;
                } catch (Exception e) {
                    e.printStackTrace();
                    ip = "";
                }
                // The tag is "vip chat" during VIP mode and null otherwise. The send time is
                // stored so the next report waits a full interval; for example, a 30 s interval
                // needs more than 30000 ms since lastReportTime.
                LiveCameraManager.instance.startQualityReport(user.getEntityID(), ip, vipChatMode ? "vip chat" : null);
                lastReportTime = System.currentTimeMillis();
            }
            // first report once the first-frame delay has passed
            if (!this.firstReportSent && System.currentTimeMillis() - callEstablishedTime >= firstFrameDelay * 1000 && user != null) {
                System.currentTimeMillis();
                // The flag is set before the IP lookup and the send, so a failure in either is
                // printed and the first report is not retried. For example, a 10 s delay fires
                // once 10000 ms have passed since callEstablishedTime.
                this.firstReportSent = true;
                try {
                    clientIp = SessionManager.getInstance().getMainInfo().clientIp;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    LiveCameraManager.instance.startQualityReport(user.getEntityID(), clientIp, vipChatMode ? "vip chat" : tag);
                    lastReportTime = System.currentTimeMillis();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * Sends exchange info at most once per fragment and only when VIP chat is enabled. The badge
     * and show event appear only if onVipCallInfo has already marked the target as supporting VIP.
     */
    @Override
    public final void onMainInfoUpdated(VCProto.MainInfoResponse response) {
        if (vipExchangeSent) {
            return;
        }
        if (!LiveRoomUtils.isVipChatEnabled()) {
            return;
        }

        vipExchangeSent = true;
        XMPPCallManager.shared().sendVipChatExchangeInfo(getCurrentSid(), true);
        if (targetSupportsVip) {
            EventTracker.trackSourceTargetEvent("event_vip_chat_show", contactId, source);
            ViewAnimations.fadeVisibility(binding.ivBadge, true);
        }
    }

    /**
     * The conversation with the peer is looked up on a background worker and its result arrives on
     * the main thread.
     */
    @Override
    public void updateProfileUi(UserProfile profile) {
        // The user is created or updated, and the thread created, on the IO scheduler. The results
        // are delivered on the main thread to a listener bound to the presenter.
        BaseLivePresenter presenter = this.presenter;
        Single<co.weldania.core.dao.Thread> task = Single.fromCallable(() -> CallFragment.createOrUpdateUser(this, profile.getJId(), null))
                .flatMap(peer -> ChatHelper.getThreadService().createThread(null, Collections.singletonList(peer)))
                .subscribeOn(Schedulers.io());
        task.observeOn(AndroidSchedulers.mainThread()).subscribe(new EventRouter(presenter, 24), new MultiTypeHandler(21));

        binding.topBar.tvGround.setText(profile.getName());

        RoundedImageView ivRoundAvatar = binding.ivRoundAvatar;
        // The round avatar loads only for a non-empty URL; otherwise the view keeps whatever it
        // had.
        if (!TextUtils.isEmpty(profile.getAvatarUrl())) {
            Glide.with(ivRoundAvatar).load(profile.getAvatarUrl())
                    .placeholder(R.drawable.ic_empty_conversation).into(ivRoundAvatar);
        }

        FragmentActivity activity = getActivity();
        String avatarUrl = getBlurredAvatarUrl(profile);

        ImageView badgeView = binding.topBar.icon;
        if (!TextUtils.isEmpty(avatarUrl)) {
            BitmapViewConsumer consumer = new BitmapViewConsumer(activity, badgeView, 0);
            Glide.with(activity).asBitmap().load(avatarUrl)
                    .apply(AppUtils.getDefaultRequestOptions()).transform(new OptimizedBlurTransformation(8, 2)).into(consumer);
        }

        FragmentActivity attachedActivity = getActivity();
        String originalAvatarUrl = profile.getAvatarUrl();
        VipChatCallback avatarCallback = new VipChatCallback(this, 1);
        // An empty avatar URL calls the callback directly with 0 instead of starting an image
        // load.
        if (TextUtils.isEmpty(originalAvatarUrl)) {
            avatarCallback.onResult(0);
        } else {
            AppUtils.loadImageWithListener(attachedActivity, originalAvatarUrl, new ImageLoadTarget(avatarCallback, 1));
        }


        // The country row appears only when a country code exists; otherwise it keeps its layout
        // visibility.
        if (!TextUtils.isEmpty(profile.getCountryCode())) {
            binding.topBar.llAction.setVisibility(View.VISIBLE);
            binding.topBar.tvMessage.setText(com.google.firebase.b_2.e(profile.getCountryCode()));
            int resId = com.bumptech.glide.g.q(profile.getCountryCode());
            binding.topBar.headIcon.setImageResource(resId);
        }
    }

    public final void onRtcConnected(String info) {

    }

    /**
     * Any reason given is ignored; the call is simply cleaned up.
     */
    @Override
    public void showAnchorInfo(String reason) {
        cleanupCall();
    }


    @Override
    public void showCallUi() {

    }

    /**
     * Reads anchor_grade and superstar, both 0 without arguments. It registers this fragment as a
     * camera listener and a frame listener; onDestroy undoes both. prefs is assigned here, and
     * finishCall and invoke depend on it.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        anchorGrade = getArguments() == null ? 0 : getArguments().getInt("anchor_grade");
        superstar = getArguments() != null ? getArguments().getInt("superstar") : 0;
        presenter.targetJid = contactId;
        LiveCameraManager fp = LiveCameraManager.instance;
        synchronized (fp.listeners) {
            fp.listeners.add(this);
        }

        fp.frameListeners.add(this);

        startTime = SystemClock.elapsedRealtime();
        prefs = BitmapSubscriber.INSTANCE.getChatSdkPreferences();

        if (freeCallState != null && getArguments() != null) {
            // The parcelable is null when the argument is absent, so applyFreeCallInfo then adds
            // no free-call properties.
            freeCallState.freeCallResponse = (VCProto.PaidUserFreeCallResponse) getArguments().getParcelable("paid_user_free");
        }
        // With no contact id, free-call info is never applied. Otherwise, a balance too low for
        // the video price plus the superstar extra, with paid free calls on, fetches the response
        // when it is not yet known. Every other case applies the current state at once.
        if (!TextUtils.isEmpty(contactId)) {
            if (!LiveRoomUtils.hasEnoughGemsWithExtra(UnitPriceCache.getInstance().getPrice(contactId).videoChatPrice, this.superstar) &&
                    freeCallState != null && PaidFreeCallState.isPaidUserFreeCallEnabled()) {
                if (freeCallState == null || freeCallState.freeCallResponse == null) {
                    FreeCallResponseCallback cb = new FreeCallResponseCallback(this);
                    // The request's result and its error both go to FreeCallResponseCallback.
                    com.bumptech.glide.g.j(ApiProvider.requestPaidUserFreeCall(),
                            new androidx.mediarouter.media.p0_2(cb, 23), new LiveErrorConsumer(cb, 1));
                } else {
                    applyFreeCallInfo();
                }
            } else {
                applyFreeCallInfo();
            }
        }
    }

    /**
     * No-op here: toggling the blur switch has no effect unless a subclass overrides this.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {


    }


    /**
     * The blur label and switch toggle switchBox, which fires onCheckedChanged. Tapping the
     * preview swaps full-screen mode, but only after the conversation has started.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_blur:
            case R.id.sb_blur: {
                binding.switchBox.setChecked(!binding.switchBox.isChecked());
                break;
            }
            case R.id.video_widget: {
                if (!isConversationStarted) {
                    return;
                }
                isFullScreen = !isFullScreen;
                switchLayout(isFullScreen);
                break;
            }
            case R.id.iv_message: {
                binding.inputView.showView();
                break;
            }
            case R.id.iv_camera_switch: {
                BaseLivePresenter presenter = this.presenter;
                // getAndSet turns presenter.running into a one-at-a-time guard: a tap while it is
                // already true is ignored.
                if (presenter.running.getAndSet(true)) {
                    break;
                }
                LiveCameraManager fp = LiveCameraManager.instance;
                DispatchListener listener = new DispatchListener(presenter, 16);
                CameraVideoCapturer capturer = LiveCameraManager.capturer;
                // A missing capturer or a switch already in progress reports a failure to the
                // listener instead of switching.
                if (capturer == null) {
                    listener.onFailure(new Exception("No camera is open so far, so cannot switch the camera"));
                    break;
                }
                if (fp.cameraSwitching) {
                    listener.onFailure(new Exception("Camera is switching."));
                    break;
                }
                // The flag is raised before switchCamera, so a second tap arriving meanwhile takes
                // the failure path above.
                fp.cameraSwitching = true;
                capturer.switchCamera(new CameraSwitchCallback(fp, listener));
                break;
            }
            case R.id.iv_gift: {
                if (!giftGuideShown) {
                    giftGuideShown = true;
                    // Storing the preference hides the tvNum guide the next time onCreateView
                    // runs.
                    ConfigPreferences.getInstance().putBooleanValue("video_gift_guide_has_show", true);
                }
                this.binding.giftsView.showView();
                EventParams params = EventTracker.createBaseParams();
                params.put("is_user", String.valueOf(!LiveRoomUtils.isAnchorRole()));
                EventTracker.sendEvent("event_video_chat_click_gift_menu", params);
                break;
            }

            case R.id.iv_sticker:
                // Stickers stay closed while blur_switcher is true; onCreateView resets it to
                // false each time the view is created.
                if (ConfigPreferences.getInstance().getBooleanValue("blur_switcher")) {
                    Toast.makeText(getActivity(), R.string.close_blur_tip, 0).show();
                } else {
                    binding.stickerView.showView();
                }
                break;
            case R.id.iv_emoji:
                binding.emojisView.showView();
                break;

            case R.id.iv_report:
                // When the blocked check returns true, nothing else in this case runs.
                if (BlockUtils.showIfBlocked(contactId)) {
                    return;
                }
                // contactId is replaced by the presenter's targetJid, which onActivityCreated set
                // from contactId, before the report dialog is built.
                this.contactId = presenter.targetJid;
                this.reportFragment = ReportDialogFragment.newInstance(this.contactId, "star_video");
                this.reportFragment.show(getChildFragmentManager(), "ReportFragment");
                break;
            default:
                break;
        }
    }


    /**
     * Drops the gift that just finished. An empty queue hides the gift frame, clears the close
     * icon and returns false; otherwise it returns whatever playNextPropVideo(true) reports.
     */
    public static boolean advanceQueue(LiveVideoFragment fragment) {
        fragment.presenter.giftQueue.poll();

        boolean playNext;


        if (fragment.presenter.giftQueue.isEmpty()) {
            fragment.binding.flGift.setVisibility(View.GONE);
            fragment.binding.ivClose.setImageDrawable(null);
            playNext = false;
        } else {
            playNext = fragment.presenter.playNextPropVideo(true);
        }
        return playNext;
    }

    /**
     * Resets blur_switcher to false every time the view is created, so stickers start out enabled.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ConfigPreferences.getInstance().putBooleanValue("blur_switcher", false);
        binding = (LiveChatBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_live, container, false);
        binding.setViewModel(this);

        binding.tvCoin.setVisibility(View.VISIBLE);
        binding.switchBox.setVisibility(View.VISIBLE);
        binding.ivGift.setVisibility(View.VISIBLE);
        binding.ivLike.setVisibility(getPrimaryVisibility());
        binding.ivCamera.setVisibility(getSecondaryVisibility());


        // The guide label shows until the first gift tap stores the preference.
        giftGuideShown = ConfigPreferences.getInstance().getBooleanValue("video_gift_guide_has_show");
        binding.tvNum.setVisibility(giftGuideShown ? View.GONE : View.VISIBLE);
        binding.tvNum.setText(getGiftGuideResId());
        //设置底部尾部对齐


        binding.chatList.setLayoutManager(UIHelper.getStackEndSpeedyLinearLayoutManager(getActivity()));

        // A 6 dp gap is applied to both the side and the top of each chat row.
        int dp = AppUtils.dpToPx(getActivity(), 6);

        SpacingItemDecoration decoration = new SpacingItemDecoration(0);
        decoration.sideSpacing = dp;
        decoration.topSpacing = dp;
        binding.chatList.addItemDecoration(decoration);

        // The adapter registers three message classes, each with a pair of delegates and a linker
        // that picks between them. onItemSelected appends to this same adapter.
        CoinListAdapter adapter = new CoinListAdapter(new ArrayList());

        ItemTypeBinder textBinder = adapter.register(BaseMessage.class);
        ChatMessageItem chatMessageItem = new ChatMessageItem(0);
        ReceivedTextItem receivedTextItem = new ReceivedTextItem();
        receivedTextItem.animatedPositions = new ArrayList<>();
        textBinder.delegates = new BaseItemDelegate[]{chatMessageItem, receivedTextItem};
        textBinder.setLinker(new MultiTypeHandler(19));

        ItemTypeBinder propBinder = adapter.register(TranslatableMessage.class);
        propBinder.delegates = new BaseItemDelegate[]{new ReceivedGiftItemBinder(), new SentGiftItemBinder()};
        propBinder.setLinker(new TypefaceLoader(19));

        ItemTypeBinder giftBinder = adapter.register(LinkMessage.class);
        giftBinder.delegates = new BaseItemDelegate[]{new ReceivedMessageItemBinder(0), new SentEmojiItemBinder(0)};
        giftBinder.setLinker(new TaskQueue(20));
        coinAdapter = adapter;
        binding.chatList.setAdapter(adapter);


        AppUtils.applyInsetFlags(binding.llExtra, false, false);
        AppUtils.applyInsetFlags(binding.topBar.iconAction, false, false);
        AppUtils.fitStatusBar(binding.llTop);
        AppUtils.fitStatusBar(binding.llRoot);
        AppUtils.fitStatusBar(binding.flPreview);
        AppUtils.fitStatusBar(binding.flSticker);
        AppUtils.fitStatusBar(binding.floatLayout);
        AppUtils.fitStatusBar(binding.ivBadge);


        AppUtils.fitStatusBar(binding.countDownView);
        AppUtils.fitStatusBar(binding.tvNum);


        source = LiveRoomUtils.getSourceFromBundle(getArguments());


        // Requires non-null arguments carrying EXTRA_CONVER_STATE; without arguments this line
        // throws.
        callMode = (LiveState) getArguments().getSerializable("EXTRA_CONVER_STATE");
        isCallMode = callMode == LiveState.CALL;
        isRingMode = callMode == LiveState.RING;

        rippleColor = getResources().getColor(R.color.ripple_color_default);

        // setupControls runs before the presenter exists, and bindListeners runs after it, as each
        // needs.
        setupControls();
        initPresenter();
        bindListeners();

        BaseLivePresenter presenter = this.presenter;
        // The subscription is kept in presenter.pendingGifts together with the presenter's other
        // subscriptions.
        Observable<String> beautyIndex = Observable.just("selected_beauty_index");
        BillingHelper mapper = new BillingHelper(21);
        Disposable subscription = com.bumptech.glide.g.j(beautyIndex.map(mapper),
                new TaskDispatcher(presenter, 17), new BaseObserver(3));
        presenter.pendingGifts.add(subscription);
        SessionManager.getInstance().loadMainInfo(new MainInfoLoadCallback(presenter));


        return binding.getRoot();
    }


    /**
     * The binding and presenter checks allow for a view that was never created. The preview is
     * removed from any parent before the camera is released, and the registrations from
     * onActivityCreated and bindListeners are undone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (binding != null) {
            binding.inputView.destroy();
            binding.giftsView.destroy();
            binding.stickerView.destroy();
            binding.floatLayout.stopFloat();
        }

        if (presenter != null) {
            presenter.release();
        }

        LiveCameraManager fp = LiveCameraManager.instance;

        if (fp.previewView != null) {
            if (fp.previewView.getParent() != null) {
                ((ViewGroup) fp.previewView.getParent()).removeView(fp.previewView);
            }
            fp.releaseCamera();
        }

        fp.frameListeners.remove(this);

        synchronized (fp.listeners) {
            fp.listeners.remove(this);
        }

        SessionManager.getInstance().removeMainInfoListener(this);
        UIHelper.fixInputMethodManagerLeak(getActivity());
    }

    /**
     * The second argument is true exactly when the container is the small flPreview, both here and
     * in applyRemoteVideoLayout.
     */
    public void applyLocalVideoLayout(boolean fullScreen) {
        if (fullScreen) {
            LiveCameraManager.instance.attachLocalView(binding.flTop, false);
        } else {
            LiveCameraManager.instance.attachLocalView(binding.flPreview, true);
        }
    }

    public void applyRemoteVideoLayout(boolean fullScreen) {
        if (fullScreen) {
            LiveCameraManager.instance.attachPreviewView(binding.flPreview, true);
        } else {
            LiveCameraManager.instance.attachPreviewView(binding.flTop, false);
        }
    }

    /**
     * The screen update is posted to the main thread, while startFloat runs on whichever thread
     * delivers the first frame.
     */
    @Override
    public void onFirstFrameRendered() {
        LiveRoomUtils.postOnMainThread(new LiveUiRunnable(this, 0));
        binding.floatLayout.startFloat();
    }

    /**
     * The layout is re-applied only while the fragment is visible. The presenter resumes, and any
     * continue notification is cancelled the same way cleanupCall cancels it.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (!isHidden()) {
            switchLayout(isFullScreen);
        }
        presenter.resume();

        NotifyManager.getInstance();
        int id = NotifyAction.VIDEO_CHAT_CONTINUE.toString().hashCode();
        try {
            NotificationManager nm = NotifyManager.getNotificationManager();
            if (nm != null) nm.cancel(id);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The continue notification appears only after a conversation has started, for a known user
     * with both a name and a contact id. The badge is updated in every case.
     */
    @Override
    public void onStop() {
        super.onStop();

        if (isConversationStarted && user != null) {
            NotifyManager notifyManager = NotifyManager.getInstance();
            String contactName = user.getName();
            String contactId = this.contactId;
            if (!TextUtils.isEmpty(contactName) && !TextUtils.isEmpty(contactId)) {
                HashMap mPayload = new HashMap<>();

                mPayload.put("notify_title", contactName);
                mPayload.put("notify_caller", contactId);
                mPayload.put("notify_context", MiApp.instance.getResources().getString(R.string.notification_video_chat_desc));
                mPayload.put("notify_action", NotifyAction.VIDEO_CHAT_CONTINUE.toString());

                notifyManager.showNotification(mPayload,
                        BitmapFactory.decodeResource(MiApp.instance.getResources(), R.mipmap.ic_launcher),
                        false, "com.topu.livechat");
            }
        }
        BadgeManager.getInstance().update();
    }


    /**
     * Ignored when VIP chat is off, the status is null, or the session id does not match the
     * current call; otherwise it is handled on the main thread.
     */
    @Override
    public final void onVipCall(String sid, Call.VipCallStatus callStatus) {
        if (!LiveRoomUtils.isVipChatEnabled() || callStatus == null) {
            return;
        }
        if (currentCall == null || TextUtils.isEmpty(currentCall.getSid()) || !TextUtils.equals(currentCall.getSid(), sid)) {
            return;
        }
        LiveRoomUtils.postOnMainThread(new VipCallStatusCallback(this, callStatus));
    }

    public boolean targetSupportsVip;

    /**
     * The support value is stored, and the check event sent, before any filtering. So
     * targetSupportsVip changes even for a session id that does not match; only the UI step
     * depends on the match.
     */
    @Override
    public final void onVipCallInfo(String sid, boolean result) {
        targetSupportsVip = result;
        String targetJid = this.contactId;
        String source = this.source;
        boolean vipChatEnabled = LiveRoomUtils.isVipChatEnabled();
        EventParams cache = com.google.protobuf.a_2.r("source", source, "target_jid", targetJid);
        cache.put("is_target_support", String.valueOf(result));
        cache.put("is_support", String.valueOf(vipChatEnabled));
        EventTracker.sendEvent("event_vip_chat_support_check", cache);
        if (!LiveRoomUtils.isVipChatEnabled() || !result) {
            return;
        }

        if (currentCall == null || TextUtils.isEmpty(currentCall.getSid()) || !TextUtils.equals(currentCall.getSid(), sid)) {
            return;
        }
        LiveRoomUtils.postOnMainThread(new LiveUiRunnable(this, 1));
    }


    /**
     * Requires freeCallState to be non-null. For example, freeTimes 2 records "true", and 0
     * records "false". onCallReady(false) runs only if free calls were enabled, which
     * initPresenter leaves off.
     */
    public final void applyFreeCallInfo() {
        VCProto.PaidUserFreeCallResponse response = freeCallState.freeCallResponse;
        if (response != null) {
            VCProto.PaidUserFreeCallInfo info = response.freeCallInfo;
            if (info != null) {
                extraProperties.put("is_paid_user_freecall", info.freeTimes > 0 ? "true" : "false");
                extraProperties.put("paid_user_freecall_time", String.valueOf(response.freeCallInfo.freeDuration));
                extraProperties.put("paid_user_freecall_dialog", String.valueOf(response.freeCallInfo.rechargeReminderTime));
            }
        }
        if (freeCallState.freeCallEnabled) {
            onCallReady(false);
        }
    }

    /**
     * Assigned in onActivityCreated; null before that.
     */
    public SharedPreferences prefs;


    /**
     * Both methods return the current call's session id, or an empty string when there is no call;
     * that empty string is what the XMPP calls receive.
     */
    public final String getCallSid() {
        return currentCall != null ? currentCall.getSid() : "";
    }

    public final String getCurrentSid() {
        return currentCall != null ? currentCall.getSid() : "";
    }


}
