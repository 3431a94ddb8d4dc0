/*
 * Runs the caller's side of a one-to-one paid video call. Before dialing it checks the gem balance
 * or free-call eligibility, then shows a blurred connecting screen and sends the call through
 * XMPPCallManager. It records analytics and call history when the call connects, fails, is
 * cancelled or ends. Blur state lives in the "blur_switcher" preference; the switch, the
 * preference callback and the layout methods all reread it, so the local preview is covered and
 * the peer is told through sendBlur. Listeners registered in onActivityCreated and setupControls,
 * and tasks posted on the handlers, are removed in onDestroy.
 */
package com.galtavik.happy.module.live.fragment;

import android.widget.Toast;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.account2.AccountInfoListener;
import app.account2.AccountUtils;
import app.account2.SessionManager;
import app.account2.UnitPriceCache;
import app.zalrarix.ActionDispatcher;
import app.binder.MultiTypeAdapter;
import app.analytics.EventRouter;
import app.analytics.EventTracker;
import co.weldania.core.types.AnchorStatus;
import billing.PaymentListener;
import billing.PaymentManager;
import app.gift.VoiceMessage;
import app.chat.core.ChatManager;
import app.databinding.LiveChatBinding;
import app.databinding.DialogButtonsBinding2;
import app.databinding.TwoButtonBinding;
import app.databinding.VipSubscribeDialogBinding;
import app.dispatch2.DispatchListener;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.FragmentEvent;
import io.reactivex.Observable;
import io.reactivex.Single;
import app.gl.filter.BeautyFilterConfig;
import app.freecall.PaidFreeCallState;
import gift.GiftIconResolver;
import app.chat.util.ChatHelper;
import app.chat.model.ChatMessage;
import app.chat.model.MessageType;
import app.analytics.params.EventParams;
import payment.PaymentConfigBuilder;
import placement.PlacementType;
import app.video.player.PlayerReadyCallback;
import app.prefs.ChangeHandler;
import app.prefs.ConfigPreferences;
import app.billing.SkuType;
import app.executor.TaskRunnable;
import app.util.StringFormatter;
import props.PropSelectListener;
import app.glide.transform.OptimizedBlurTransformation;
import typeface.TypefaceLoader;

import co.weldania.xmpp.webrtc.xmpp.Call;
import co.weldania.xmpp.webrtc.xmpp.XMPPCallManager;

import com.bumptech.glide.Glide;
import com.topu.livechat.R;
import com.galtavik.happy.MiApp;
import com.galtavik.happy.model.UserProfile;
import com.galtavik.happy.module.api.ApiProvider;
import com.galtavik.happy.module.api.CallbackConsumer;
import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.module.billing.model.SkuItem;
import com.galtavik.happy.module.billing.ui.coin.LiveRechargeDialogFragment;
import com.galtavik.happy.module.billing.ui.coin.RechargeDelegate;
import com.galtavik.happy.module.billing.util.BillingCountDownManager;
import com.galtavik.happy.module.billing.util.DismissListener;
import com.galtavik.happy.module.billing.util.DismissListenerManager;
import com.galtavik.happy.module.chat.content.ErrorLogConsumer;
import com.galtavik.happy.module.dialog.DialogCallback;
import com.galtavik.happy.module.dialog.ProxyHandler;
import com.galtavik.happy.module.live.BillingDialogClickListener;
import com.galtavik.happy.module.live.BitmapViewConsumer;
import com.galtavik.happy.module.live.CloudAnchorManager;
import com.galtavik.happy.module.live.DialogFactory;
import com.galtavik.happy.module.live.DismissAlertClickListener;
import com.galtavik.happy.module.live.DismissAndRunClickListener;
import com.galtavik.happy.module.live.DismissAndRunTaskClickListener;
import com.galtavik.happy.module.live.DismissDialogClickListener;
import com.galtavik.happy.module.live.ImageVideoFilter;
import com.galtavik.happy.module.live.LiveCameraManager;
import com.galtavik.happy.module.live.LiveErrorConsumer;
import com.galtavik.happy.module.live.LiveRoomUtils;
import com.galtavik.happy.module.live.OpenBillingClickListener;
import com.galtavik.happy.module.live.VideoHistoryCache;
import com.galtavik.happy.module.live.VipChatMessageType;
import com.galtavik.happy.module.live.present.BaseLivePresenter;
import com.galtavik.happy.module.live.present.MinuteCheckPresent;
import com.galtavik.happy.module.live.view.EmojisView;
import com.galtavik.happy.module.live.view.RechargeView;
import com.galtavik.happy.module.live.view.ViewStateListener;
import com.galtavik.happy.ui.widgets.SwitchBox;
import com.galtavik.happy.utility.AppUtils;
import com.galtavik.happy.utility.ResultCallback;
import com.galtavik.happy.utility.TaskDispatcher;
import com.galtavik.happy.utility.ViewAnimations;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public class VideoChatFragment extends LiveVideoFragment implements PaymentListener, ChangeHandler, ViewStateListener, DialogCallback, DismissListener, AccountInfoListener, PlayerReadyCallback
{
    /**
     * Set from a check in onActivityCreated. When it is still false, onChange sets it to true the
     * first time its check passes and shows the VIP success dialog then. After that, onChange no
     * longer shows the dialog.
     */
    public boolean coinsLoaded;
    /**
     * Last demand-gift message received. showDemandGift stores it and overwrites its url and
     * duration fields with the matched prop's title and gems price.
     */
    public VoiceMessage demandGift;
    /**
     * Profile last passed to updateProfileUi. Its avatar URL is loaded a second time there for
     * BitmapLoadCallback.
     */
    public UserProfile anchorProfile;
    /**
     * Read by onResume, onPause and stopPreview to start, pause or stop the connecting-screen
     * video, and by stopPreview to reattach the local camera view. stopPreview always clears it.
     */
    public boolean videoPlaying;
    /**
     * Reset to true in every onCreate. setupControls builds the connecting screen (waiting
     * background, blurred image, connecting animation) only while it is true.
     */
    public boolean showWaitingBackground = true;
    /**
     * A pending resume becomes a retry: onResume clears resumePending, sets retryPending and calls
     * onCallReady(false). If the user still cannot pay, retryPending makes onCallReady post
     * retryRunnable instead of timeoutRunnable.
     */
    public boolean retryPending, resumePending;
    /**
     * Posted on the fragment's handler 200 ms after an unpaid onCallReady while retryPending is
     * set. onDestroy removes it.
     */
    public final LiveCallActionTask retryRunnable = new LiveCallActionTask(this, 3);

    /**
     * Posted on the fragment's handler 200 ms after an unpaid onCallReady when neither
     * retryPending nor inWhiteList holds. onDestroy removes it.
     */
    public final LiveCallActionTask timeoutRunnable = new LiveCallActionTask(this, 4);
    /**
     * Cache filled by getBlurBitmap. It is decoded again when null or recycled.
     */
    public Bitmap blurBitmap;


    /**
     * Holds the result of the last tryShowAnchorDialog call. Once true, later timeout, rejection
     * and cancel paths skip showing another anchor dialog, and showAnchorInfo skips its
     * end-of-call toasts.
     */
    public boolean timeoutReported = false;


    public final int getSuperstarLevel()
    {
        return superstar;
    }

    public final int getAnchorGrade()
    {
        return anchorGrade;
    }

    /**
     * Handed to LiveRechargeDialogFragment as its billingHelper in showLiveRechargeDialog.
     */
    public final DispatchListener rechargeListener = new DispatchListener(this, 15);
    /**
     * stopPreview cancels every entry. It iterates over a copy, so a cancel callback that changes
     * this list cannot break the loop.
     */
    public final ArrayList animators = new ArrayList<>();

    /**
     * Marks the host window FLAG_SECURE, which blocks screenshots and capture on non-secure
     * displays while the call screen is up. The flag is set only when the activity is alive and
     * has a window.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        showWaitingBackground = true;
        if (LiveRoomUtils.isActivityAlive(getActivity()))
        {
            Window window = getActivity().getWindow();
            if (window != null)
            {
                window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
            }
        }
    }

    @Override
    public int getGiftGuideResId()
    {
        return R.string.guide_send_gift;
    }

    @Override
    public final void onCallReady(boolean inWhiteList)
    {
        // The rest touches resources, handlers and child views, so nothing runs when the fragment
        // is detached.
        if (!isAdded())
        {
            return;
        }
        // With no free-call state nothing happens at all: no dial, no retry and no timeout.
        PaidFreeCallState freeCallState = this.freeCallState;
        if (freeCallState != null)
        {
            // Goes ahead when the user can pay the video price plus the superstar extra, when
            // paid-user free calls are off, or when the free-call answer has arrived. Otherwise
            // the answer is still awaited and control drops to the flag set at the bottom.
            if (LiveRoomUtils.hasEnoughGemsWithExtra(UnitPriceCache.getInstance().getPrice(contactId).videoChatPrice, superstar)
                    || !PaidFreeCallState.isPaidUserFreeCallEnabled() || freeCallState.freeCallResponse != null)
            {
                boolean hasEnough = LiveRoomUtils.hasEnoughGemsWithExtra(
                        UnitPriceCache.getInstance().getPrice(contactId).videoChatPrice, superstar);
                // Dialing needs either enough gems or at least one free-call time left. Example:
                // price 60 plus extra 20, balance 30 and zero free times goes to the retry/timeout
                // branch.
                if (hasEnough || this.freeCallState.hasFreeCallTimes())
                {
                    if (isReportEnabled())
                    {
                        CloudAnchorManager anchorManager = CloudAnchorManager.getInstance();
                        // getAndSet(true) lets only one extra-anchors request start until the
                        // manager resets the flag. The list is cleared before the reload, and the
                        // client IP falls back to "" when main info is missing.
                        if (!anchorManager.loading.getAndSet(true))
                        {
                            anchorManager.anchors.clear();
                            VCProto.MainInfoResponse mainInfo = SessionManager.getInstance().getMainInfo();
                            String clientIp = mainInfo == null ? "" : mainInfo.clientIp;
                            com.bumptech.glide.g.j(ChatHelper.getWebIqService().getExtraAnchors(clientIp),
                                    new DispatchListener(anchorManager, 11), new LiveErrorConsumer(anchorManager, 0));
                        }
                    }

                    LiveRoomUtils.playRingtone();
                    // Dial start time, used below to hold the connecting screen for a minimum
                    // span.
                    dialStartTime = SystemClock.elapsedRealtime();
                    AnchorStatus anchorStatus = this.anchorStatus;
                    AtomicBoolean isReady = this.isReady;
                    boolean ready = isReady.get();
                    ConcurrentHashMap extraProperties = this.extraProperties;
                    // The offline check and the real call send happen only when the call is not
                    // yet ready and a call object exists. Otherwise the attempt is only tracked as
                    // a failure.
                    if (!ready && currentCall != null)
                    {
                        // An offline anchor is not dialed. Failure and attempt are tracked, and
                        // connectTimeoutRunnable ends the attempt after the minimum wait.
                        if (anchorStatus != null && anchorStatus == AnchorStatus.offline)
                        {
                            EventTracker.trackP2pCall("Failure", isReady.get(), currentCall, anchorStatus,
                                    getCallSource(), source, anchorGrade, superstar, extraProperties);
                            String starJid = contactId;
                            String callType = getCallTypeName();
                            boolean usePaidUserFreeCall = this.freeCallState.freeCallChecked;
                            EventTracker.trackCallAttempt(starJid, callType, source, getCallSource(), getCallSid(), usePaidUserFreeCall);
                            this.anchorStatus = anchorStatus;
                            if (LiveRoomUtils.isActivityAlive(getActivity()))
                            {
                                // Keep the connecting screen for at least two seconds before giving up
                                LiveCallActionTask connectTimeout = connectTimeoutRunnable;
                                long dialStart = this.dialStartTime;
                                long elapsed = SystemClock.elapsedRealtime() - dialStart;
                                TimeUnit unit = TimeUnit.SECONDS;
                                long minSeconds = 2;
                                long minMillis = unit.toMillis(minSeconds);
                                long delay = 0L;
                                if (elapsed < minMillis)
                                {
                                    // dialStartTime was set just above, so elapsed is near 0 and
                                    // the delay is about 2000 ms. Example: elapsed 500 ms gives
                                    // 1500 ms; elapsed 3000 ms keeps delay at 0.
                                    delay = Math.max(0L, unit.toMillis(minSeconds) - elapsed);
                                }
                                if (connectTimeout != null)
                                {
                                    // Removing first leaves at most one pending copy on the main
                                    // handler. onDestroy and the cancel button remove it from that
                                    // same handler.
                                    LiveRoomUtils.getMainHandler().removeCallbacks(connectTimeout);
                                    LiveRoomUtils.getMainHandler().postDelayed(connectTimeout, delay);
                                }
                            }
                        }
                        else
                        {
                            EventTracker.trackP2pCall("Success", isReady.get(), currentCall, anchorStatus,
                                    getCallSource(), source, anchorGrade, superstar, extraProperties);
                            // Start of the connecting phase. cleanupCall, finishCall,
                            // showAnchorInfo and the cancel click measure durations from it.
                            connectingStartTime = SystemClock.elapsedRealtime();
                            PaidFreeCallState state = this.freeCallState;
                            int primeGrade = 0;
                            // A paid-user free call is used only when free times remain and gems
                            // fall short. Example: 1 free time and balance 10 against price 60
                            // marks it free; enough gems marks it paid even with free times left.
                            // The flag is mirrored on the state and on the call.
                            if (state != null && state.hasFreeCallTimes()
                                    && !LiveRoomUtils.hasEnoughGemsWithExtra(UnitPriceCache.getInstance().getPrice(contactId).videoChatPrice, superstar))
                            {
                                if (this.freeCallState != null)
                                {
                                    this.freeCallState.freeCallChecked = true;
                                }
                                if (currentCall != null)
                                {
                                    currentCall.setPaidUserFreeCall(true);
                                }
                            }
                            else
                            {
                                if (this.freeCallState != null)
                                {
                                    this.freeCallState.freeCallChecked = false;
                                }
                                if (currentCall != null)
                                {
                                    currentCall.setPaidUserFreeCall(false);
                                }
                            }
                            String starJid = contactId;
                            String callType = getCallTypeName();
                            // Reads freeCallChecked after it was set just above, so the attempt
                            // event reports the choice made for this dial.
                            boolean usePaidUserFreeCall = this.freeCallState.freeCallChecked;
                            EventTracker.trackCallAttempt(starJid, callType, source, getCallSource(), getCallSid(), usePaidUserFreeCall);
                            // With prime features on, the send carries the user's prime grade (0
                            // without account info or user account), the anchor grade and the
                            // superstar level.
                            if (SessionManager.getInstance().isPrimeFeaturesEnabled())
                            {
                                XMPPCallManager manager = XMPPCallManager.shared();
                                Call call = currentCall;
                                VCProto.AccountInfo accountInfo = AccountUtils.getInstance().getAccountInfo();
                                if (accountInfo != null)
                                {
                                    VCProto.UserAccount account = accountInfo.userAccount;
                                    if (account != null)
                                    {
                                        primeGrade = account.primeGrade;
                                    }
                                }
                                manager.sendP2pCall(call, primeGrade, anchorGrade, superstar);
                            }
                            else
                            {
                                XMPPCallManager.shared().sendP2pCall(currentCall);
                            }
                        }
                    }
                    else
                    {
                        String starJid = contactId;
                        String callType = getCallTypeName();
                        boolean usePaidUserFreeCall = this.freeCallState.freeCallChecked;
                        EventTracker.trackCallAttempt(starJid, callType, source, getCallSource(), getCallSid(), usePaidUserFreeCall);
                        EventTracker.trackP2pCall("Failure", isReady.get(), currentCall, anchorStatus,
                                getCallSource(), source, anchorGrade, superstar, extraProperties);
                    }

                    // The anchor status lookup runs for every payable dial branch. The binding to
                    // DESTROY stops results being delivered after the fragment is destroyed, and
                    // CallStatusHandler maps the response first.
                    Single anchorStatusRequest = ChatHelper.getWebIqService().getAnchorStatus(Collections.singletonList(contactId));
                    CallStatusHandler statusHandler = new CallStatusHandler(this);
                    Observable statusTask = anchorStatusRequest.map(statusHandler).toObservable();
                    FragmentEvent event = FragmentEvent.DESTROY;
                    com.bumptech.glide.g.l(statusTask, RxLifecycle.bindUntilEvent(lifecycleSubject, event),
                            new TaskDispatcher(this, 16), new TypefaceLoader(20));
                }
                else if (retryPending)
                {
                    handler.postDelayed(retryRunnable, 200L);
                }
                else if (!inWhiteList)
                {
                    handler.postDelayed(timeoutRunnable, 200L);
                }
                // Returning here keeps every decided case away from the free-call flag below.
                return;
            }
            // Free call state not loaded yet
            freeCallState.freeCallEnabled = true;
        }
    }

    @Override
    public void onProgress(long elapsedSeconds)
    {
        // The view counts from the elapsed seconds it is given.
        binding.countDownView.start(elapsedSeconds);
    }

    @Override
    public void onPageChanged(int newPageIndex)
    {
        // No dialog can be shown without a live activity, so the presenter is also left enabled.
        if (!LiveRoomUtils.isActivityAlive(getActivity()))
        {
            return;
        }

        // Disabled until onChange sees more than 2 call seconds and re-enables it.
        presenter.enabled = false;
        DialogFactory.createLowCoinsDialog(getActivity(), new LiveCallActionTask(this, 1));
    }

    @Override
    public final PropSelectListener getAdParams()
    {
        // A new callback object is built on every call.
        return new VideoPropCallback(this);
    }

    @Override
    public BaseLivePresenter createPresenter()
    {
        return new MinuteCheckPresent(getActivity(), this);
    }

    /**
     * Builds the payment configuration and stores the resulting PaymentManager in callSession. The
     * configuration has source "video_chat", the call origin, the last session id and the simple
     * class name of the fragment's context. The manager is resumed at once and released in
     * onDestroy.
     */
    @Override
    public final void initPresenter()
    {
        super.initPresenter();

        PaymentConfigBuilder configBuilder = com.google.firebase.messaging.n_2.l();
        configBuilder.source = "video_chat";
        configBuilder.origin = getCallSource();
        configBuilder.sessionId = lastSid;
        configBuilder.pageName = getContext().getClass().getSimpleName();
        com.google.firebase.messaging.n_2 config = new com.google.firebase.messaging.n_2(configBuilder);
        com.google.firebase.messaging.q_2 sessionParams = new com.google.firebase.messaging.q_2(19, false);
        sessionParams.c = getContext();
        sessionParams.b = this;
        sessionParams.d = getChildFragmentManager();
        sessionParams.e = config;
        (callSession = new PaymentManager(sessionParams)).onResume();
    }

    /**
     * Builds the call controls. The connecting screen is built only while showWaitingBackground
     * holds, and the blur switch is set to the stored state. The fragment is registered for
     * preference changes, which onDestroy undoes. A plan message request is then sent.
     */
    @Override
    public void setupControls()
    {
        setupBlurSwitch();

        int visible = 0;
        if (showWaitingBackground)
        {
            // connecting ui
            binding.chatInfo.getRoot().setVisibility(View.VISIBLE);
            // The blurred image and ivExtra share one rule: both show only when AccountUtils says
            // the gems hint applies for this superstar level.
            binding.chatInfo.blurImage.setVisibility(AccountUtils.shouldShowGemsHint(superstar) ? View.VISIBLE : View.GONE);
            binding.topBar.getRoot().setVisibility(View.GONE);
            binding.rippleBackground.setVisibility(View.GONE);
            if (getContext() != null)
            {
                Context context = getContext();
                // The bundled waiting background is blurred by Glide and delivered to
                // BitmapLoadCallback rather than set on a view directly.
                Glide.with(context)
                        .asBitmap()
                        .load(Integer.valueOf(R.drawable.bg_waiting))
                        .apply(AppUtils.getDefaultRequestOptions())
                        .transform(new OptimizedBlurTransformation(4, 5))
                        .into(new BitmapLoadCallback(this, 0));
            }
            // Posted so the connecting animation starts after the current layout pass, once the
            // views are attached.
            binding.getRoot().post(new ConnectingAnimationTask(this, 0));
        }

        binding.ivCamera.setOnClickListener(VideoChatFragment.this);
        //show current status
        boolean checked = ConfigPreferences.getInstance().getBooleanValue("blur_switcher");
        // Uses the no-event setter so restoring the switch does not run onCheckedChanged, which
        // would rewrite the preference and send a blur message.
        binding.topBar.mSwitchbox.setCheckedImmediatelyNoEvent(checked);
        binding.giftsView.setOnRechargeClickListener(rechargeClickListener);

        //config
        ConfigPreferences.getInstance().addChangeListener(this);

        binding.countDownView.setCountDownListener(this);
        // visible holds 0, the value of View.VISIBLE.
        binding.ivExtra.setVisibility(!AccountUtils.shouldShowGemsHint(superstar) ? View.GONE : visible);
        PlanMsgCallback planMsgCallback = new PlanMsgCallback(this);
        com.bumptech.glide.g.j(ApiProvider.requestPlanMsg(), new CallbackConsumer(planMsgCallback, 4), new ErrorLogConsumer(4));
    }

    /**
     * Set on the gifts panel as its recharge click listener in setupControls.
     */
    public final GiftRechargeCallback rechargeClickListener = new GiftRechargeCallback(this, 0);

    @Override
    public void onItemSelected(ChatMessage msg)
    {
        // Demand-gift messages get their own handling; every other type goes to the superclass.
        if (msg.type == MessageType.ReceivedDemandGift)
        {
            showDemandGift(msg);
        }
        else
        {
            super.onItemSelected(msg);
        }
    }

    /**
     * Click listeners wired in bindListeners. purchaseListener is instead handed to each
     * RechargeDelegate in the VIP subscribe dialog.
     */
    public final PropItemClickListener giftClickListener = new PropItemClickListener(this);
    public final EventRouter purchaseListener = new EventRouter(this, 22);
    public final EmojiUnlockClickListener unlockClickListener = new EmojiUnlockClickListener(this);
    public final ActionDispatcher giftItemClickListener = new ActionDispatcher(this, 14);
    /**
     * Subscription SKUs from onChannelsLoaded. The VIP dialog copies them when it is first built
     * and keeps that copy while it stays cached.
     */
    public final ArrayList subscribeSkus = new ArrayList<>();

    @Override
    public boolean isBlurChecked()
    {
        // Read afresh from preferences every time, so it always matches the value onCheckedChanged
        // stored.
        return ConfigPreferences.getInstance().getBooleanValue("blur_switcher");
    }

    /**
     * Accepting a VIP chat needs the video price plus the VIP price. Example: 60 + 20 = 80 with
     * balance 50 sets pendingRechargeCheck and shows the reminder, and onChange later calls this
     * again with TRUE. A non-positive balance or price also counts as short. Declining, or having
     * enough, goes to the superclass.
     */
    @Override
    public final void respondVipChat(Boolean accept)
    {
        if (accept)
        {
            BaseLivePresenter livePresenter = presenter;
            VCProto.UnitPrice unitPrice = UnitPriceCache.getInstance().getPrice(livePresenter.targetJid);
            int price = unitPrice.videoChatPrice + unitPrice.vipChatPrice;
            long coins = AccountUtils.getInstance().getGemsBalance();
            if (coins <= 0L || price <= 0 || coins < price)
            {
                pendingRechargeCheck = true;
                BaseLivePresenter currentPresenter = presenter;
                unitPrice = UnitPriceCache.getInstance().getPrice(currentPresenter.targetJid);
                price = unitPrice.videoChatPrice + unitPrice.vipChatPrice;
                shouldHandle(price, "vip_chat_insufficient");
                return;
            }
        }
        super.respondVipChat(accept);
    }

    /**
     * Returns true whenever it shows the recharge reminder: balance below a positive price while
     * the activity is alive. It returns false when the user can pay or no activity is alive. The
     * positive button dismisses and runs a recharge task with the given source; the negative
     * button only dismisses.
     */
    @Override
    public final boolean shouldHandle(int price, String source)
    {
        long coins = AccountUtils.getInstance().getGemsBalance();
        if (!(coins > 0L && price > 0 && coins >= price) && LiveRoomUtils.isActivityAlive(getActivity()))
        {
            FragmentActivity activity = getActivity();
            TaskRunnable rechargeTask = new TaskRunnable(this, source, 15, false);
            AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.BaseDialog);
            DialogButtonsBinding2 reminderBinding = (DialogButtonsBinding2) DataBindingUtil.inflate(LayoutInflater.from(activity),
                    R.layout.dialog_reminder_white, null, false);
            AlertDialog dialog = builder.setView(reminderBinding.getRoot()).create();
            DismissAndRunTaskClickListener confirmListener = new DismissAndRunTaskClickListener(dialog, rechargeTask);
            reminderBinding.positiveButton.setOnClickListener(confirmListener);
            DismissDialogClickListener cancelListener = new DismissDialogClickListener(dialog);
            reminderBinding.negativeButton.setOnClickListener(cancelListener);
            // Not cancelable, so the dialog closes only through its two buttons.
            dialog.setCancelable(false);
            try
            {
                dialog.show();
            }
            catch (WindowManager.BadTokenException e)
            {
            }
            return true;
        }
        return false;
    }

    @Override
    public final VipChatMessageType getControlsView()
    {
        // Paired with getOverlayView: the controls side maps to messages the user sends, the
        // overlay side to messages the user receives.
        return VipChatMessageType.USER_SEND;
    }

    @Override
    public final VipChatMessageType getOverlayView()
    {
        return VipChatMessageType.USER_RECEIVE;
    }

    @Override
    public final void onDismiss()
    {
        // Only countdown type 258 leads to the countdown screen. onTimeChanged and onChange set
        // 257, which skips it.
        if (DismissListenerManager.getInstance().countDownType == 258)
        {
            BillingCountDownManager.getInstance().showCountDownActivity(getActivity());
        }
    }

    @Override
    public final void notifyChanged(DispatchListener dispatch)
    {
        // The dispatch target holds the changed preference key and is cast to String. Only the
        // blur key refreshes the switch.
        if (((String) dispatch.target).equals("blur_switcher"))
        {
            setupBlurSwitch();
        }
    }

    @Override
    public final void onAction()
    {
        // The block reason is stored first, so the cleanup that follows reports "block" as the end
        // or failure reason.
        extraParams.put("error_reason", "block");
        String jid = contactId;
        // Seconds since the presenter's start time, sent as a string in the blocked event.
        long duration = LiveRoomUtils.elapsedSecondsSince(presenter.startTime);

        EventParams params = EventTracker.createBaseParams();
        params.putAll(EventTracker.createBaseParams());
        params.put("target_jid", jid);
        params.put("duration", String.valueOf(duration));
        EventTracker.sendEvent("event_video_chat_user_blocked", params);

        // The call is ended right after the event is sent.
        terminateCall(false);
    }

    @Override
    public final void onRestore(billing.BillingResult paymentResponse, boolean no_cost)
    {
    }

    @Override
    public final void onVerified(VCProto.IABVerifyResponse response, boolean close, SkuType skuDetails, com.android.billingclient.api.p_2 purchase)
    {
    }

    @Override
    public final void onChannelsLoaded(HashMap skuMap)
    {
        // Each list is used only when present and non-empty; a missing or empty list keeps what
        // was loaded before.
        List coinSkus = (List) skuMap.get(PlacementType.COINS_STORE.key());
        if (coinSkus != null && !coinSkus.isEmpty())
        {
            binding.rechargeView.reloadData(coinSkus);
        }
        List vipSkus = (List) skuMap.get(PlacementType.SUBSCRIBE.key());
        if (vipSkus != null && !vipSkus.isEmpty())
        {
            ArrayList skus = subscribeSkus;
            // Clearing before adding replaces the contents, so repeated loads never duplicate
            // SKUs.
            skus.clear();
            skus.addAll(vipSkus);
        }
    }

    public final void onPurchaseStart()
    {
    }

    /**
     * Posted on LiveRoomUtils' main handler, not the fragment's handler. Every removal goes to
     * that main handler.
     */
    public final LiveCallActionTask connectTimeoutRunnable = new LiveCallActionTask(this, 2);
    public final BlurSwitchListener blurCheckListener = new BlurSwitchListener(this);
    /**
     * Attached to the recharge panel as its vision change listener in bindListeners.
     */
    public final CallStatusHandler visionChangeListener = new CallStatusHandler(this);

    @Override
    public void bindListeners()
    {
        // The superclass listeners are bound first, then the gift, recharge, emoji and sticker
        // listeners.
        super.bindListeners();

        binding.ivSticker.setOnClickListener(this);
        binding.giftsView.setOnItemClickListener(giftClickListener);
        binding.rechargeView.setOnItemClickListener(giftItemClickListener);
        binding.emojisView.setOnUnlockClickListener(unlockClickListener);
        binding.rechargeView.setOnVisionChangeListener(visionChangeListener);
    }

    public boolean shouldTrackConnect()
    {
        // When true, onActivityCreated sends the connect page event. The method is non-final.
        return true;
    }

    @Override
    public final String getTitle()
    {
        return contactId;
    }

    /**
     * Runs when the call connects. It disables the top-bar controls, stops the preview, stamps the
     * call start time and redraws both video layouts. It resends blur state when blur is on, sends
     * the connect success and call_received events, and calls the superclass last.
     */
    @Override
    public void finishCall()
    {
        if (binding != null)
        {
            binding.topBar.tvHours.setEnabled(false);
            binding.topBar.mSwitchbox.setEnabled(false);
        }

        stopPreview();
        // Wall-clock start of the call. cleanupCall subtracts it from the same clock and divides
        // by 1000, so 125000 ms later gives 125 seconds.
        elapsedTime = System.currentTimeMillis();

        if (LiveRoomUtils.isActivityAlive(getActivity()))
        {
            applyLocalVideoLayout(isFullScreen);
            applyRemoteVideoLayout(isFullScreen);
        }

        // Sends blur again now that the call exists, so the peer learns a blur chosen while
        // connecting. Nothing is sent for a missing or ended call.
        if (ConfigPreferences.getInstance().getBooleanValue("blur_switcher"))
        {
            if (currentCall != null && !currentCall.isCallEnded())
            {
                XMPPCallManager.shared().sendBlur(currentCall.getSid(), true);
            }
        }

        // The free-call flag comes from the call object, so a call without one reports false.
        boolean paidUserFreeCall = currentCall != null && currentCall.isPaidUserFreeCall();
        EventTracker.trackCallConnectResult(contactId, getCallTypeName(),
                LiveRoomUtils.elapsedSecondsSince(connectingStartTime),
                paidUserFreeCall, source, this.getCallSource(), getCallSid(),
                "success", "");
        // Track Call Received event
        String starJid = contactId;
        String callType = getCallTypeName();
        Boolean freeCall = paidUserFreeCall;
        String callSource = source;
        String origin = this.getCallSource();
        String sessionId = getCallSid();
        HashMap receivedParams = new HashMap<>();
        receivedParams.put("anchor_id", starJid);
        receivedParams.put("call_type", callType);
        receivedParams.put("first_call", null);
        receivedParams.put("paid_user_free_call", freeCall);
        receivedParams.put("source", callSource);
        receivedParams.put("origin", origin);
        receivedParams.put("session_id", sessionId);
        receivedParams.toString();
        EventTracker.sendEvent("call_received", receivedParams);
        super.finishCall();
    }

    /**
     * With blur on and a live activity, the local camera view is detached from its container and
     * covered with a frame. The container is flTop in full screen, flPreview otherwise. The frame
     * holds the bundled blur image, then the user's avatar, and a tips text. Without blur the
     * superclass lays out the real preview.
     */
    @Override
    public final void applyLocalVideoLayout(boolean fullScreen)
    {
        boolean blurEnabled = ConfigPreferences.getInstance().getBooleanValue("blur_switcher");
        int visible = 0;
        if (blurEnabled && LiveRoomUtils.isActivityAlive(getActivity()))
        {
            LiveChatBinding liveBinding = binding;
            ViewGroup container;
            if (fullScreen)
            {
                container = liveBinding.flTop;
            }
            else
            {
                container = liveBinding.flPreview;
            }
            // Full screen uses 18 sp text, gravity 49 (TOP | CENTER_HORIZONTAL) and 153 dp of top
            // padding. The small preview uses 10 sp, gravity 17 (CENTER) and no padding.
            int textSize = fullScreen ? 18 : 10;
            int gravity = fullScreen ? 49 : 17;
            int topPadding = fullScreen ? AppUtils.dpToPx(MiApp.instance, 153) : 0;
            LiveCameraManager cameraManager = LiveCameraManager.instance;
            // Detach the local camera view before covering the container with the blur overlay
            if (container != null)
            {
                // The camera view is removed only if this container is its parent, so a view held
                // elsewhere is left in place.
                View localView = cameraManager.localView;
                if (localView != null && localView.getParent() == container)
                {
                    container.removeView(cameraManager.localView);
                }
            }
            ImageView blurView = new ImageView(getActivity());
            blurView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // -1 is MATCH_PARENT, so the image and the text fill the container.
            blurView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
            // The bundled blur bitmap shows first. The current user's avatar is then loaded and
            // passed to a BitmapViewConsumer for the same view.
            LiveRoomUtils.showBitmapWithFade(blurView, getBlurBitmap(), getBlurBitmap());
            AppUtils.loadImageWithListener(getActivity(), LiveRoomUtils.getCurrentUserAvatarUrl(),
                    new BitmapViewConsumer(this, blurView, 1));
            FrameLayout layout = new FrameLayout(getContext());
            layout.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
            TextView tipsView = new TextView(getContext());
            tipsView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
            tipsView.setText(R.string.blur_tips);
            // Unit 2 is COMPLEX_UNIT_SP, so the size follows the user's font scale.
            tipsView.setTextSize(2, textSize);
            tipsView.setTextColor(getResources().getColor(R.color.white));
            tipsView.setGravity(gravity);
            tipsView.setBackgroundColor(getResources().getColor(R.color.black_alpha_20));
            tipsView.setPadding(0, topPadding, 0, 0);
            layout.addView(blurView);
            layout.addView(tipsView);
            container.addView(layout);
        }
        else
        {
            super.applyLocalVideoLayout(fullScreen);
        }
        boolean showPrimeIcon;
        if (SessionManager.getInstance().isPrimeFeaturesEnabled())
        {
            showPrimeIcon = AccountUtils.getInstance().isPrimeMember();
        }
        else
        {
            showPrimeIcon = false;
        }
        // The sticker frame shows only in the small-preview layout, and only for prime members
        // while prime features are enabled.
        binding.flSticker.setVisibility(fullScreen || !showPrimeIcon ? View.GONE : visible);
    }

    /**
     * Handles a failed or ended attempt. It records the error reason and, if no conversation
     * started, may show the anchor dialog and sends the connect-failed event. It then toasts
     * unless a dialog was shown, and always finishes with cleanupCall.
     */
    @Override
    public void showAnchorInfo(String errorMsg)
    {
        if (errorMsg != null)
        {
            extraParams.put("error_reason", errorMsg);
        }
        if (!isConversationStarted)
        {
            // The anchor dialog is tried only for "local_timeout" and "rejected", and only while
            // no dialog has been reported. Its result becomes the new timeoutReported value.
            if (isReportEnabled() && TextUtils.equals(errorMsg, "local_timeout") && !timeoutReported)
            {
                timeoutReported = CloudAnchorManager.getInstance().tryShowAnchorDialog(
                        CloudAnchorManager.formatWithLocale("source_time_out_", source),
                        -1L,
                        contactId);
            }
            else if (isReportEnabled() && TextUtils.equals(errorMsg, "rejected") && !timeoutReported)
            {
                timeoutReported = CloudAnchorManager.getInstance().tryShowAnchorDialog(
                        CloudAnchorManager.formatWithLocale("source_anchor_busy_", source),
                        -1L,
                        contactId);
            }

            // Track Connect Failed event
            long waitDuration = LiveRoomUtils.elapsedSecondsSince(startTime);
            // Falls back to "star_video" when the fragment has no arguments. The two durations are
            // seconds since the wait started and since connecting started.
            String sourceValue = getArguments() != null ? getArguments().getString("source") : "star_video";
            long connectingDuration = LiveRoomUtils.elapsedSecondsSince(connectingStartTime);
            EventTracker.trackConnectFailed(contactId, errorMsg, waitDuration, sourceValue, connectingDuration, anchorStatus, getCallSource());
        }

        if (LiveRoomUtils.isActivityAlive(getActivity()))
        {
            if (!timeoutReported)
            {
                // "rejected" inside MiVideoActivity shows the busy toast. "rejected" elsewhere,
                // and every other reason except "local_timeout", shows the call-end toast. Toast
                // length 0 is LENGTH_SHORT.
                if (TextUtils.equals(errorMsg, "rejected") && getActivity() instanceof com.galtavik.happy.module.mine.MiVideoActivity)
                {
                    Toast.makeText(getActivity(), R.string.host_is_busy, 0).show();
                }
                else if (!"local_timeout".equals(errorMsg))
                {
                    Toast.makeText(getActivity(), R.string.video_call_end_tips, 0).show();
                }
            }
        }
        cleanupCall();
    }

    /**
     * Sends the closing event once the superclass cleanup has run. A call that never started a
     * conversation sends a failed connect result, and a started one sends call_end with its
     * duration. It then logs history and detaches the countdown view.
     */
    @Override
    public void cleanupCall()
    {
        super.cleanupCall();
        String sid = getCallSid();
        // An empty session id from the call falls back to the stored "call_sid" extra, then to "".
        if (TextUtils.isEmpty(sid))
        {
            Object callSid = extraParams.get("call_sid");
            sid = callSid != null ? callSid.toString() : "";
        }
        String errorReason = "";
        if (TextUtils.isEmpty(errorReason))
        {
            // The reason comes from earlier steps such as block, self cancel, self reject or
            // showAnchorInfo; without one it stays "".
            Object reason = extraParams.get("error_reason");
            if (reason != null)
            {
                errorReason = reason.toString();
            }
        }

        // This branch must be chosen before finishVideoLog runs, because finishVideoLog clears
        // isConversationStarted.
        if (!isConversationStarted)
        {
            // Track Call Connect Result event
            String starJid = contactId;
            String callType = getCallTypeName();
            long durationSeconds = LiveRoomUtils.elapsedSecondsSince(connectingStartTime);
            Boolean paidUserFreeCall = null;
            // The free-call field is null when no free-call state exists; otherwise it is whether
            // free times remain now.
            if (freeCallState != null)
            {
                paidUserFreeCall = freeCallState.hasFreeCallTimes();
            }
            String callSource = source;
            String origin = this.getCallSource();
            String result = "failed";
            String failureReason = errorReason;
            EventTracker.trackCallConnectResult(starJid, callType, durationSeconds, paidUserFreeCall, callSource, origin, sid, result, failureReason);
        }
        else
        {
            // Track Private Call End event
            String starJid = contactId;
            long totalDurationSeconds = (System.currentTimeMillis() - elapsedTime) / 1000L;
            String callType = getCallTypeName();
            Boolean paidUserFreeCall = null;
            if (freeCallState != null)
            {
                paidUserFreeCall = freeCallState.hasFreeCallTimes();
            }
            String callSource = source;
            String origin = this.getCallSource();
            String sessionId = sid;
            String endReason = errorReason;
            HashMap endParams = new HashMap<>();
            endParams.put("anchor_id", starJid);
            endParams.put("call_type", callType);
            endParams.put("first_call", null);
            endParams.put("paid_user_free_call", paidUserFreeCall);
            endParams.put("call_duration_seconds", totalDurationSeconds);
            endParams.put("source", callSource);
            endParams.put("origin", origin);
            endParams.put("session_id", sessionId);
            endParams.put("end_reason", endReason);
            endParams.toString();
            EventTracker.sendEvent("call_end", endParams);
        }

        // Always logs history, then stops the countdown and removes its listener so a late tick
        // cannot reach this fragment.
        finishVideoLog();

        if (binding != null)
        {
            binding.countDownView.setCountDownListener(null);
            binding.countDownView.cancel();
        }
    }


    public boolean isReportEnabled()
    {
        // Non-final hook. When true, the connecting flow may show the anchor dialog and fetch
        // extra anchors.
        return true;
    }
    public boolean shouldComplainOnDestroy()
    {
        // Non-final hook. When true, onDestroy may open the complaint screen.
        return true;
    }

    /**
     * Decoded lazily at half width and half height (inSampleSize 2) in RGB_565, which uses 2 bytes
     * per pixel and has no alpha. Example: a 1080x1920 source becomes 540x960, about 1 MB. The
     * cached copy is reused until it is recycled.
     */
    public final Bitmap getBlurBitmap()
    {
        Bitmap bitmap = blurBitmap;
        if (bitmap == null || bitmap.isRecycled())
        {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 2;
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            blurBitmap = BitmapFactory.decodeResource(getResources(), 2131232147, options);
        }
        return blurBitmap;
    }

    @Override
    public void onResume()
    {
        super.onResume();
        if (videoPlaying && binding != null)
        {
            // Restarts the connecting-screen video that onPause paused.
            binding.chatInfo.videoView.start();
        }
        // The pending resume is cleared before onCallReady runs, so a second onResume does not
        // repeat the retry. inWhiteList false lets the timeout path apply if retryPending is later
        // cleared.
        if (resumePending)
        {
            resumePending = false;
            retryPending = true;
            onCallReady(false);
        }
    }

    @Override
    public final void onPause()
    {
        super.onPause();
        if (videoPlaying && binding != null)
        {
            // Paused only while playing, so a stopped video is not touched.
            binding.chatInfo.videoView.pause();
        }
    }

    @Override
    public void onDestroy()
    {
        // An exception from the superclass is printed and swallowed, so the cleanup below always
        // runs.
        try
        {
            super.onDestroy();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        stopPreview();

        if (shouldComplainOnDestroy())
        {
            // The presenter start time and elapsedRealtime are compared directly, so duration is
            // in milliseconds. A zero start time, or no presenter, skips the complaint screen.
            long startTime = presenter != null ? presenter.startTime : 0L;
            long duration = 0L;
            if (startTime > 0L)
            {
                duration = Math.max(0L, SystemClock.elapsedRealtime() - startTime);
            }
            FragmentActivity activity = getActivity();
            if (activity != null && duration > 0L)
            {
                Bundle args = new Bundle();
                String url = "";
                if (user != null)
                {
                    url = user.getAvatarURL();
                }
                args.putString("url", url);
                String name = "";
                if (user != null)
                {
                    name = user.getName();
                }
                args.putString("name", name);
                args.putLong("duration", duration);
                args.putString("call_sid", lastSid);
                args.putString("target_jid", contactId);
                // Started from the application context, which needs FLAG_ACTIVITY_NEW_TASK. The
                // bundle carries avatar, name, duration, session id and target jid, with "" for
                // avatar and name when no user is set.
                Intent intent = new Intent(MiApp.instance, ComplainDialog.class);
                intent.putExtra("extra", args);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                MiApp.instance.startActivity(intent);
            }
        }
        // Undoes the registrations from onActivityCreated and setupControls, releases the payment
        // session and removes the posted tasks, so none can reach the destroyed fragment.
        LiveRoomUtils.getMainHandler().removeCallbacks(connectTimeoutRunnable);
        ConfigPreferences.getInstance().removeChangeListener(this);
        if (callSession != null)
        {
            callSession.release();
        }

        if (handler != null)
        {
            handler.removeCallbacks(retryRunnable);
            handler.removeCallbacks(timeoutRunnable);
        }

        ProxyHandler.getInstance().removeItem(this);
        releaseCallResources();
        DismissListenerManager.getInstance().removeListener(this);
        SessionManager.getInstance().removeAccountInfoListener(this);
    }

    /**
     * Writes a history entry. A started conversation is type 1 and clears the started flag;
     * otherwise it is type 3 with start and end both set now, so its length is about zero. Source
     * is always "video_chat".
     */
    public void finishVideoLog()
    {
        if (isConversationStarted)
        {
            isConversationStarted = false;
            getHistoryInfo().setVideoType(1);
        }
        else
        {
            getHistoryInfo().setVideoType(3);
            getHistoryInfo().setVideoStartTime(System.currentTimeMillis());
        }
        getHistoryInfo().setVideoEndTime(System.currentTimeMillis());
        getHistoryInfo().setSource("video_chat");
        VideoHistoryCache.INSTANCE.addHistory(getHistoryInfo());
    }

    public String getCallTypeName()
    {
        // Used as the call type in every event here. The method is non-final.
        return "private_call";
    }

    @Override
    public int getPrimaryVisibility()
    {
        // 0 is the value of View.VISIBLE; getSecondaryVisibility returns the same.
        return 0;
    }

    @Override
    public int getSecondaryVisibility()
    {
        return 0;
    }

    @Override
    public final String getBlurredAvatarUrl(UserProfile profile)
    {
        // Returns the first album entry, or null when the profile or its albums are missing or
        // empty.
        return profile != null && profile.getAlbums() != null && profile.getAlbums().size() > 0
                ? (String) profile.getAlbums().get(0) : null;
    }


    public void showDemandGift(ChatMessage chatMessage)
    {
        // The cast requires demand gifts to arrive as VoiceMessage. The prop id in content is kept
        // in lastText, which onGiftSelected compares against.
        demandGift = (VoiceMessage) chatMessage;
        lastText = demandGift.content;

        VCProto.VPBProp prop = LiveRoomUtils.findPropById(lastText);
        // A prop that is found gets the demand text, a click on the avatar that unlocks it, and a
        // "shown" event. An unknown id is only tracked with "not_found".
        if (prop != null)
        {
            binding.tvStatus.setText(LiveRoomUtils.getGiftDemandText(prop));

            demandGift.url = prop.title;
            demandGift.duration = prop.gemsPrice;
            binding.flAvatar.setOnClickListener(new VideoUnlockClickListener(this, prop));

            EventTracker.trackGiftMessageShown(demandGift, contactId, true, "");
            showStatusText(LiveRoomUtils.getGiftDemandText(prop));
        }
        else
        {
            EventTracker.trackGiftMessageShown(demandGift, contactId, false, "not_found");
        }
    }



    public final void showRechargeView(String source, ResultCallback callback)
    {
        // The billing-show event is sent only when the panel reports it was shown. It carries the
        // source and the current gem balance.
        if (binding.rechargeView.showView(callback))
        {
            long coins = AccountUtils.getInstance().getGemsBalance();

            EventParams params = EventTracker.createBaseParams();
            String name = "source";
            params.put(name, source);
            name = "my_coins";
            String value = String.valueOf(coins);
            params.put(name, value);
            EventTracker.sendEvent("event_video_billing_show", params);
        }
    }

    /** Set once the recharge dialog's close has led to the billing countdown screen. */
    public boolean billingShown;

    /** Shows or hides the in-call recharge panel. */
    public final void togglePanel(boolean show)
    {
        if (show)
        {
            binding.rechargeView.showView();
        }
        else
        {
            binding.rechargeView.hideView();
        }
    }

    /** True while one of the bottom panels (input, gifts, stickers, emojis, recharge) is shown. */
    public static boolean isPanelOpen(VideoChatFragment fragment)
    {
        LiveChatBinding b = fragment.binding;
        // Returns at the first visible panel in this order; all five hidden gives false.
        for (View panel : new View[]{b.inputView, b.giftsView, b.stickerView, b.emojisView, b.rechargeView})
        {
            if (panel.getVisibility() == View.VISIBLE)
            {
                return true;
            }
        }
        return false;
    }

    /** A count delivered to the call screen (DispatchListener kind 12): shown in the hint line. */
    public final void onCountChanged(Integer count)
    {
        if (count != null && binding != null)
        {
            binding.tvHint.setText(String.valueOf(count));
        }
    }

    public final void showLiveRechargeDialog()
    {
        String jid = contactId;
        // Example: source "feed" becomes "connecting_feed". The extra price is the superstar extra
        // gems, and the dialog reports back through rechargeListener.
        String rechargeSource = StringFormatter.concat("connecting_", source);
        int extraPrice = LiveRoomUtils.getStarCallExtraGems(superstar);
        String origin = getCallSource();
        String sid = getCurrentSid();
        LiveRechargeDialogFragment fragment = new LiveRechargeDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("source", rechargeSource);
        bundle.putString("EXTRA_JID", jid);
        bundle.putString("origin", origin);
        bundle.putString("sid", sid);
        bundle.putInt("extraPrice", extraPrice);
        fragment.setArguments(bundle);
        fragment.billingHelper = rechargeListener;
        fragment.show(getChildFragmentManager(), "tag_video_chat");
    }

    /**
     * The first argument is the gem balance, pushed to both the gifts and recharge panels. Type
     * 257 makes a later onDismiss skip the countdown screen.
     */
    @Override
    public final void onTimeChanged(long coins, boolean animate)
    {
        binding.giftsView.updateCoins(coins, animate);
        binding.rechargeView.updateCoins(coins, animate);
        DismissListenerManager.getInstance().setCountDownType(257);
    }

    /**
     * Stops the connecting preview. It cancels the animators, hands the local camera view back to
     * flPreview if video was playing, stops playback, clears the flag, hides the connecting screen
     * and releases the video view. finishCall and onDestroy both call it.
     */
    public final void stopPreview()
    {
        Iterator iterator = new ArrayList(animators).iterator();

        while (iterator.hasNext())
        {
            ValueAnimator animator = (ValueAnimator) iterator.next();
            if (animator != null)
            {
                animator.cancel();
            }
        }

        if (videoPlaying)
        {
            LiveCameraManager.instance.attachLocalView(binding.flPreview, true);
        }
        if (videoPlaying && binding != null)
        {
            try
            {
                // Errors from stopPlayback are ignored, so the release steps below still run.
                binding.chatInfo.videoView.stopPlayback();
            }
            catch (Exception e)
            {
            }
        }
        videoPlaying = false;
        if (binding != null)
        {
            binding.chatInfo.getRoot().setVisibility(View.GONE);
            if (binding != null && binding.chatInfo != null)
            {
                binding.chatInfo.videoView.release();
                // The prepared and completion listeners are cleared so the released view holds no
                // callbacks into this fragment.
                binding.chatInfo.videoView.setOnPreparedListener(null);
                binding.chatInfo.videoView.setOnCompletionListener(null);
            }
            binding.chatInfo.videoView.removeAllViews();
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
        // Stored first because applyLocalVideoLayout and isBlurChecked reread the preference at
        // the end of this method.
        ConfigPreferences.getInstance().putBooleanValue("blur_switcher", isChecked);

        String jid = contactId;
        EventParams params = EventTracker.createBaseParams();
        String news = "star_jid";
        String news2 = jid;
        params.put(news, news2);

        news = "blur_status";
        news2 = String.valueOf(isChecked);
        params.put(news, news2);
        EventTracker.sendEvent("event_video_blur_status", params);

        // Turning blur on disables the camera's beauty filter config when one exists and shows a
        // tip toast. Toast errors, such as a missing activity, are printed. Turning it off asks
        // the presenter to restore the beauty filter.
        if (isChecked)
        {
            LiveCameraManager cameraManager = LiveCameraManager.instance;
            ImageVideoFilter filter = cameraManager.videoFilter;
            if (filter != null)
            {
                BeautyFilterConfig config = filter.beautyConfig;
                String news3 = "";
                if (TextUtils.isEmpty(news3))
                {
                    config.enabled = false;
                }
                else
                {
                    news = "";
                    config.filterPath = news;
                    config.filterChanged = true;
                    config.enabled = true;
                }
            }

            try
            {
                Toast.makeText(getActivity(), R.string.blur_open_tips, 0).show();
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        else
        {
            presenter.restoreBeautyFilter();
        }

        setupBlurSwitch();

        // The peer is told only while a live call exists. The layouts are redrawn only with a live
        // activity.
        if (currentCall != null && !currentCall.isCallEnded())
        {
            XMPPCallManager.shared().sendBlur(currentCall.getSid(), isChecked);
        }

        if (LiveRoomUtils.isActivityAlive(getActivity()))
        {
            applyLocalVideoLayout(isFullScreen);
            applyRemoteVideoLayout(isFullScreen);
        }
    }

    @Override
    public void onClick(View v)
    {
        AlertDialog closeDialog2 = null;
        switch (v.getId())
        {
            // The close dialog's cancelButton dismisses and runs the close task; okButton only
            // dismisses. The dialog is kept in closeDialog, which is null when no activity is
            // alive.
            case R.id.iv_close:
            {
                FragmentActivity context = getActivity();
                final LiveCallActionTask closeCallback = new LiveCallActionTask(this, 0);
                if (LiveRoomUtils.isActivityAlive(context))
                {
                    TwoButtonBinding binding = (TwoButtonBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_video_chat_close, (ViewGroup) null, false);
                    final AlertDialog dialog = (new AlertDialog.Builder(context, R.style.BaseDialog)).setView(binding.getRoot()).create();
                    closeDialog2 = dialog;
                    binding.cancelButton.setOnClickListener((new DismissAndRunClickListener(dialog, closeCallback)));
                    binding.okButton.setOnClickListener((new DismissAlertClickListener(dialog)));
                    dialog.setCanceledOnTouchOutside(true);
                    try
                    {
                        dialog.show();
                    }
                    catch (Exception ex)
                    {
                    }
                }
                else
                {
                    closeDialog2 = null;
                }
                this.closeDialog = closeDialog2;
                break;
            }
            case R.id.iv_recharge:
            {
                showRechargeView("menu", null);
                break;
            }
            case R.id.iv_action:
            case R.id.tv_action:
            {
                // While reconnecting the call is cancelled; while paused it is rejected. Either
                // way the reason is stored for cleanupCall. With neither state, nothing is sent.
                if (currentCall != null)
                {
                    if (this.isReconnecting)
                    {
                        XMPPCallManager.shared().sendCallCancel(currentCall.getSid());
                        extraParams.put("error_reason", "self_cancel");
                    }
                    else if (this.isPaused)
                    {
                        XMPPCallManager.shared().sendCallReject(currentCall.getSid());
                        extraParams.put("error_reason", "self_reject");
                    }
                }
                // The cancel is logged as history type 4, with start and end both set to now.
                if (getHistoryInfo() != null)
                {
                    getHistoryInfo().setVideoStartTime(System.currentTimeMillis());
                    getHistoryInfo().setVideoEndTime(System.currentTimeMillis());
                    getHistoryInfo().setVideoType(4);
                    getHistoryInfo().setSource("video_chat");
                    VideoHistoryCache.INSTANCE.addHistory(getHistoryInfo());
                }

                // Track User Connect Click Cancel event
                long realConnectingTime = LiveRoomUtils.elapsedSecondsSince(connectingStartTime);
                String starJid = contactId;
                // This value also comes from elapsedSecondsSince, measured from startTime, whereas
                // the connecting time is measured from connectingStartTime.
                long waitTimeMillis = LiveRoomUtils.elapsedSecondsSince(startTime);
                AnchorStatus anchorStatus = this.anchorStatus;
                String cancelOrigin = this.getCallSource();
                String cancelSource = source;
                EventParams params = EventTracker.createBaseParams();
                params.put("star_jid", starJid);
                params.put("wait_time_millis", String.valueOf(waitTimeMillis));

                params.put("real_connecting_time", String.valueOf(realConnectingTime));

                params.put("anchor_status", EventTracker.anchorStatusName(anchorStatus));
                params.put("source", cancelSource);
                params.put("origin", cancelOrigin);
                EventTracker.sendEvent("event_user_connect_click_cancel", params);

                // The anchor dialog gets the seconds spent connecting and is tried only if none
                // was shown yet.
                if (isReportEnabled() && !timeoutReported)
                {
                    timeoutReported = CloudAnchorManager.getInstance().tryShowAnchorDialog(
                            CloudAnchorManager.formatWithLocale("source_user_cancel_", source),
                            realConnectingTime,
                            contactId);
                }
                // The connect timeout is removed and the presenter is dropped from pending
                // messages along with the current conversation. Only then is the activity
                // finished.
                LiveRoomUtils.getMainHandler().removeCallbacks(connectTimeoutRunnable);
                if (presenter != null)
                {
                    ChatManager.getInstance().getPendingMessages().items.remove(presenter);
                    ChatManager.getInstance().currentConversation = null;
                }
                if (LiveRoomUtils.isActivityAlive(getActivity()))
                {
                    getActivity().finish();
                }
                break;
            }
            case R.id.tv_connecting_blur:
            case R.id.sb_connecting_blur:
            {
                // Flipping the switch fires blurCheckListener, so these taps go through the same
                // path as touching the switch.
                SwitchBox box = binding.topBar.mSwitchbox;
                box.setChecked(!box.isChecked());
                break;
            }
            default:
            {
                break;
            }
        }
        // The superclass handles every click after the cases above, including ids not matched
        // here.
        super.onClick(v);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        // The top bar becomes the connecting controls: the age text reads "cancel", the head shows
        // a hang-up icon, and both send clicks to onClick.
        super.onActivityCreated(savedInstanceState);
        binding.topBar.tvAge.setText(R.string.cancel);
        binding.topBar.head.setImageResource(R.drawable.ic_hangup);
        binding.topBar.head.setOnClickListener(this);
        binding.topBar.tvAge.setOnClickListener(this);
        binding.tvStatus.setText(R.string.gift_demand_desc);
        binding.topBar.tvHours.setOnClickListener(this);
        binding.topBar.mSwitchbox.setOnCheckedChangeListener(blurCheckListener);

        if (shouldTrackConnect())
        {
            String jid = contactId;
            String source;
            if (getArguments() == null)
            {
                source = "star_video";
            }
            else
            {
                source = getArguments().getString("source");
            }
            String origin = getCallSource();
            EventParams params = com.google.protobuf.a_2.r("star_jid", jid, "source", source);
            params.put("origin", origin);
            EventTracker.sendEvent("event_user_connect_page", params);
        }

        // Both registrations are removed in onDestroy. The contains check keeps one entry in the
        // dismiss listener list across repeated calls.
        ProxyHandler.getInstance().addItem(this);
        ArrayList listeners = DismissListenerManager.getInstance().listeners;
        if (!listeners.contains(this))
        {
            listeners.add(this);
        }

        // Starting value for the one-time VIP success dialog check in onChange.
        coinsLoaded = com.google.protobuf.a_2.u();
        SessionManager.getInstance().addAccountInfoListener(this);
    }

    @Override
    public boolean onBackPressed()
    {
        if (binding == null)
        {
            return false;
        }
        EmojisView emojisView = binding.emojisView;
        RechargeView rechargeView = binding.rechargeView;
        // Back goes to hideViews over the five bottom panels, and its result becomes the answer.
        // With no binding, back is not consumed.
        return LiveRoomUtils.hideViews(false, null,
                binding.inputView, binding.giftsView, binding.stickerView, emojisView, rechargeView);
    }

    /**
     * Account info callback. It refreshes both coin displays and re-enables the presenter once
     * more than 2 call seconds are allowed. It retries a VIP chat that was waiting on a recharge
     * and shows the VIP success dialog on the first passing check.
     */
    @Override
    public final void onChange(VCProto.AccountInfo accountInfo)
    {
        boolean showRecharge = false;
        // Only while coinsLoaded is false can the success dialog be triggered; the check passes on
        // the first result or on lifetime VIP.
        if (!coinsLoaded)
        {
            boolean v = com.google.protobuf.a_2.u();
            if (!v)
            {
                v = AccountUtils.getInstance().isLifetimeVip();
            }
            if (v)
            {
                showRecharge = true;
            }
        }
        if (showRecharge)
        {
            coinsLoaded = true;
        }

        binding.rechargeView.updateCoins(AccountUtils.getInstance().getGemsBalance(), true);
        binding.giftsView.updateCoins(AccountUtils.getInstance().getGemsBalance(), true);

        // Undoes the disable from onPageChanged and stops the countdown once the balance covers
        // more than 2 seconds.
        if (presenter.getMaxCallSeconds() > 2L)
        {
            presenter.enabled = true;
            binding.countDownView.cancel();
        }

        if (pendingRechargeCheck)
        {
            // Cleared before respondVipChat runs, because a still-short balance sets it again
            // there.
            pendingRechargeCheck = false;
            respondVipChat(Boolean.TRUE);
        }

        if (showRecharge)
        {
            if (rechargeDialog == null)
            {
                // Built once and reused. Countdown type 257 makes a later onDismiss skip the
                // countdown screen.
                rechargeDialog = DialogFactory.createVipSuccessDialog(getActivity());
            }
            rechargeDialog.show();
            DismissListenerManager.getInstance().setCountDownType(257);
        }
    }

    public boolean pendingRechargeCheck;

    public AlertDialog vipDialog;
    public AlertDialog rechargeDialog;
    public AlertDialog closeDialog;

    @Override
    public void onProfileReady(String sid)
    {
        // A missing or ended call returns before any setup, so no profile load or accept happens
        // for it.
        currentCall = XMPPCallManager.shared().getCallById(sid);
        if (currentCall == null || currentCall.isCallEnded())
        {
            return;
        }
        currentCall.setSid(sid);
        loadAnchorProfile(currentCall.getCaller());
        LiveCameraManager.instance.initPreviewView();
        // The listener is set before the accept is sent, so events caused by the accept reach this
        // fragment.
        currentCall.setCallListener(this);


        if (currentCall != null)
        {
            XMPPCallManager.shared().sendCallAccept(currentCall.getSid());
        }
    }

    @Override
    public final void onUpdateIce(String ice)
    {
        super.onUpdateIce(ice);
        // Posted after the superclass handles the ICE update, to run the connecting animation task
        // with kind 1.
        handler.post(new ConnectingAnimationTask(this, 1));
    }

    @Override
    public void updateProfileUi(UserProfile user)
    {
        super.updateProfileUi(user);

        // The avatar is shown on the connecting screen and also loaded for BitmapLoadCallback with
        // kind 1. A non-empty talent fades in the description and level views and sets the
        // description text.
        anchorProfile = user;
        AppUtils.loadImageSafely(binding.chatInfo.avatarImage, user.getAvatarUrl());
        if (getContext() != null)
        {
            AppUtils.loadImageWithListener(getContext(), anchorProfile.getAvatarUrl(), new BitmapLoadCallback(this, 1));
        }
        String talent = user.getTalent();
        if (!TextUtils.isEmpty(talent))
        {
            ViewAnimations.fadeView(4, binding.topBar.tvDes, true);
            ViewAnimations.fadeView(4, binding.topBar.tvLvl, true);
            binding.topBar.tvDes.setText(talent);
        }
    }

    /**
     * Handles a gift tap from the gifts panel. Props with obtainMethod 1 need VIP: others, or
     * users without account info, get the subscribe dialog. Payable props are sent and the panel
     * closed; unpayable ones lead to recharge with the gift kept pending.
     */
    public static void onGiftSelected(VideoChatFragment fragment, VCProto.VPBProp prop)
    {
        if (prop.obtainMethod == 1)
        {
            VCProto.AccountInfo accountInfo = SessionManager.getInstance().getAccountInfo();
            VCProto.UserAccount account = accountInfo == null ? null : accountInfo.userAccount;
            if (account == null || !account.isVip)
            {
                // The dialog is built once and cached in vipDialog. Its SKU list is a copy of
                // subscribeSkus at that moment, and each SKU row reports purchases to
                // purchaseListener.
                if (fragment.vipDialog == null)
                {
                    FragmentActivity activity = fragment.getActivity();
                    ArrayList skus = fragment.subscribeSkus;
                    VipSubscribeDialogBinding binding = (VipSubscribeDialogBinding) DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_video_vip_subscribe, (ViewGroup) null, false);
                    MultiTypeAdapter adapter = new MultiTypeAdapter(new ArrayList(skus));
                    RechargeDelegate delegate = new RechargeDelegate();
                    delegate.listener = fragment.purchaseListener;
                    adapter.register(SkuItem.class, delegate);
                    AlertDialog.Builder builder = (new AlertDialog.Builder(activity, R.style.VideoVipSubscribeDialog)).setView(binding.getRoot());
                    builder.setCancelable(false);
                    final AlertDialog dialog3 = builder.create();
                    // Orientation 1 is VERTICAL and the list is not reversed.
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, 1, false);
                    RecyclerView skuList = binding.recycleView;
                    skuList.setLayoutManager(linearLayoutManager);
                    skuList.setAdapter(adapter);
                    binding.ivClose.setOnClickListener((new BillingDialogClickListener(dialog3)));
                    TextView termsText = binding.tvLearnMore;
                    // ORing in UNDERLINE_TEXT_FLAG keeps the existing paint flags and adds the
                    // underline.
                    termsText.setPaintFlags(termsText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                    termsText.setOnClickListener(new OpenBillingClickListener(activity));
                    fragment.vipDialog = dialog3;
                }

                fragment.vipDialog.show();
                com.google.protobuf.a_2.s("gift_name", prop.title, "event_video_vip_dialog_show");
                return;
            }
        }

        if (LiveRoomUtils.hasEnoughGems(prop.gemsPrice))
        {
            // A prop matching the last demanded gift id is sent through runWhenVisible. Any other
            // prop is sent by the presenter with the current session id and the call's source, or
            // "" without a call.
            if (TextUtils.equals(prop.id, fragment.lastText))
            {
                fragment.runWhenVisible(new PropSendCallback(fragment, prop));
            }
            else
            {
                BaseLivePresenter livePresenter = fragment.presenter;
                String sid = fragment.getCurrentSid();
                Call call = fragment.currentCall;
                String callSource = call != null ? call.getCallSource() : "";
                livePresenter.sendGiftMessage(prop, sid, callSource);
            }

            fragment.binding.giftsView.hideView();
            EventTracker.trackVideoGiftSent(prop, "event_send_gift", fragment.contactId);
        }
        else
        {
            PropRechargeCallback updateCallback1 = new PropRechargeCallback(fragment, prop);
            PendingActionCallback pendingCallback1 = new PendingActionCallback(fragment, "gift_recharge_insufficient", updateCallback1);
            // The gifts panel is hidden with a pending callback for the recharge flow. When
            // hideView returns false, the recharge panel is opened directly with the same update
            // callback.
            boolean hidden = fragment.binding.giftsView.hideView(pendingCallback1, true);
            if (!hidden)
            {
                fragment.showRechargeView("gift_recharge_insufficient", updateCallback1);
            }

            EventTracker.trackVideoGiftSent(prop, "event_click_gift_insufficient", fragment.contactId);
        }
    }

    /**
     * The anchor's video on the connecting screen is ready to play: its cover image is faded out.
     */
    @Override
    public final void onReady() {
        ViewAnimations.fadeOutView(binding.chatInfo.coverImage, false);
    }

    @Override
    public final int getCount() {
        return 0;
    }

    @Override
    public final int getIndex() {
        return 0;
    }

    /**
     * With no live activity nothing happens. Otherwise the four input panels are hidden through
     * hideViews with a MultiActionCallback for the text; if hideViews returns false, the recharge
     * panel opens at once with the text as its event source.
     */
    @Override
    public final void onTextChanged(String text)
    {
        if (!LiveRoomUtils.isActivityAlive(getActivity()))
        {
            return;
        }


        MultiActionCallback showViewCallback = new MultiActionCallback(this, text, 1);
        boolean finished = LiveRoomUtils.hideViews(true, showViewCallback,
                binding.inputView, binding.giftsView, binding.stickerView, binding.emojisView);
        if (!finished)
        {
            showRechargeView(text, null);
        }
    }

    @Override
    public void onCallBlur(String sid, boolean blur)
    {
    }

}
