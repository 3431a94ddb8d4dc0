/*
 * Runs the chat screen for one conversation partner, targetJid. setupChatUi builds the footer,
 * header, float layout and list for one of four cases: the user's own jid, the pay-help service,
 * the manager, or a normal partner. Outgoing text, pictures, videos and demand gifts first pass
 * checkPrivacyPriceThen, which either sends at price 0 or shows a PricingDialog. A reward-SMS flow
 * shares rewardProgress and rewardRequestPending: canRequestReward gates requests,
 * loadRewardSmsStatus queries progress, and updateRewardSmsBar shows the bar. Keyboard height
 * reports reshape the layout through VoiceRecordController and applyKeyboardOpenLayout, and
 * onDestroy undoes the listeners and the delayed task registered during setup.
 */
package app.zalrarix;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import app.account2.AccountUtils;
import app.account2.SessionManager;
import app.common.constants.AppConstants;
import app.analytics.EventTracker;
import app.analytics.params.EventParams;
import app.chat.core.MessageMapper;
import app.chat.core.ChatManager;
import app.chat.core.SendMessageFactory;
import app.chat.util.ChatHelper;

import co.weldania.xmpp.XMPPManager;

import com.topu.livechat.R;
import com.galtavik.happy.MiApp;
import com.galtavik.happy.model.UserProfile;
import com.galtavik.happy.module.api.ApiProvider;
import com.galtavik.happy.module.api.RequestParams;
import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.module.billing.util.BillingHelper;
import com.galtavik.happy.module.chat.content.MessageSendCallback;
import com.galtavik.happy.module.chat.content.MiAbsMessageFragment;
import com.galtavik.happy.module.chat.footer.sticker.CoinsEnoughListener;
import com.galtavik.happy.module.dialog.RewardSmsRuleDialogFragment;
import com.galtavik.happy.module.live.LiveRoomUtils;
import com.galtavik.happy.utility.AppUtils;
import com.galtavik.happy.utility.FragmentErrorConsumer;
import com.galtavik.happy.utility.KeyboardHeightListener;
import com.galtavik.happy.utility.KeyboardHeightObserver;
import com.galtavik.happy.utility.UIHelper;

import app.conversation.PriceSelectListener;
import app.conversation.PricingDialog;

import app.databinding.ChatFragmentBinding;

import com.trello.rxlifecycle2.RxLifecycle;

import com.trello.rxlifecycle2.android.FragmentEvent;
import app.util.StringFormatter;

import app.gift.AudioMessage;
import app.gift.BaseMessage;
import app.gift.LinkMessage;
import app.gift.LocationMessage;
import app.gift.RecallMessage;
import app.gift.StickerMessage;
import app.gift.SystemMessage;
import app.gift.VoiceMessage;

import app.ui.helpers.PaywallHelper;

import java.util.List;

import language.LanguageManager;

import app.messaging.ItemListener;

import app.chat.model.ChatMessage;

import app.messaging.FeedItem;
import messaging.FeedItemClickListener;
import app.messaging.PropItem;

import app.prefs.ConfigPreferences;

import privacy.PrivacyPriceCallback;

import app.chat.thread.ThreadItem;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class ZalraRixFragment extends MiAbsMessageFragment<ChatFragmentBinding>
        implements KeyboardHeightListener, CoinsEnoughListener,
        View.OnClickListener, FeedItemClickListener {

    /**
     * Recreated on every setupChatUi call and handed to both the message list (touch events) and
     * the footer; onKeyboardHeightChanged reads its host and writes its recording flag, and
     * onDestroy stops its recording animation.
     */
    public VoiceRecordController inputStateController;

    /**
     * Set to true only in applyKeyboardOpenLayout; it stops that layout from being applied twice
     * and decides what onBackPressed returns.
     */
    public boolean keyboardVisible = false;

    /**
     * Read by canRequestReward as index 0 = fast-reply count and index 1 = completed count, and by
     * updateRewardStepViews to find the step being worked on; {0, 0} means no progress, so
     * rewardAllowedDefault decides.
     */
    public final int[] rewardProgress = new int[2];
    public boolean rewardSmsShown = false;
    public boolean rewardSmsHandled;
    /**
     * Returned by canRequestReward only while both progress counters are zero.
     */
    public boolean rewardAllowedDefault = true;
    /**
     * Copied from syncFromServer of the newest message in onThreadMessage and updateStarStatus;
     * when true, requestRewardSms skips the canRequestReward gate once and then clears it.
     */
    public boolean rewardRequestPending = false;

    /**
     * Held in a field so onDestroy can remove it from the handler; setupChatUi posts it 1000 ms
     * after opening the pay-help chat.
     */
    public final FragmentActionTask delayedShowTask = new FragmentActionTask(this, 1);

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_message_anchor;
    }

    @Override
    public final void initContent() {
        setupChatUi();
        // onDestroy removes this listener again (setupChatUi runs again on every reload).
        ChatManager.getInstance().getPendingMessages().items.add(this);

        if (!TextUtils.equals(targetJid, myJid)) {
            int h = ConfigPreferences.getInstance().getIntValue("message_soft_input_height");
            if (h <= 0) {
                handler.postDelayed(new FragmentActionTask(this, 2), 200L);
            } else {
                adjustInputHeight();
            }
        }
        initMessages();
    }

    /**
     * Runs from initContent and again from reinitView, so each call creates a new
     * VoiceRecordController and KeyboardHeightObserver, reloads both reward animations, and
     * queries reward status with firstQuery = true.
     */
    public final void setupChatUi() {
        // The same three targets that isNormalChat excludes; they get the office footer, and for
        // the user's own jid the footer is hidden entirely.
        boolean isOffice = TextUtils.equals(targetJid, myJid)
                || TextUtils.equals(targetJid, XMPPManager.shared().getPayHelpServiceName())
                || TextUtils.equals(targetJid, SessionManager.getInstance().getManagerJid());

        if (isOffice) {
            binding.anchorFooter.bindOfficeUi();
            binding.anchorFooter.setVisibility(TextUtils.equals(targetJid, myJid) ? View.GONE : View.VISIBLE);
        } else {
            binding.anchorFooter.bindAnchorUi();
        }
        setupRecyclerView(binding.messageList);

        inputStateController = new VoiceRecordController(this);
        binding.messageList.setTouchEventListener(inputStateController);
        AppUtils.applyInsetFlags(binding.relativeLayout, false, false);

        // The observer is not kept in a field; it reports height changes to
        // onKeyboardHeightChanged through its listener field.
        new KeyboardHeightObserver(binding.getRoot()).listener = this;

        binding.anchorFooter.setInputStateController(inputStateController);
        binding.anchorFooter.setTargetJid(targetJid);
        binding.emojisView.setiCoinsEnoughSendEmojiListener(this);
        binding.emojisView.setOrigin(getOrigin());
        binding.giftsView.setFragmentManager(getChildFragmentManager());
        binding.inputBarHandler.getRoot().setOnClickListener(this);
        binding.giftsView.setICoinEnoughSendGiftListener(this);

        // The title chain checks the same targets as isOffice; every special target disables the
        // float layout, and only the pay-help chat schedules delayedShowTask.
        String title;
        if (TextUtils.equals(targetJid, myJid)) {
            title = getString(R.string.official);
            binding.floatLayout.setEnableFloat(false);
        } else if (TextUtils.equals(targetJid, XMPPManager.shared().getPayHelpServiceName())) {
            title = getString(R.string.recharge_service_name);
            handler.postDelayed(delayedShowTask, 1000L);
            binding.floatLayout.setEnableFloat(false);
        } else if (TextUtils.equals(targetJid, SessionManager.getInstance().getManagerJid())) {
            title = getString(R.string.mine_my_manager);
            binding.floatLayout.setEnableFloat(false);
        } else {
            // Normal partner: with a profile, the name and country go to the header, the float
            // starts, and a non-empty jid triggers an account-service request; without a profile
            // the title is empty and the float is not started.
            ThreadItem holder = threadHolder;
            UserProfile profile = holder.userProfile;
            if (profile != null) {
                title = profile.getName();
                binding.chatHeader.setCountry(holder.userProfile.getCountryCode());
                UserProfile currentProfile = holder.userProfile;
                if (currentProfile != null) {
                    String jId = currentProfile.getJId();
                    if (!TextUtils.isEmpty(jId)) {
                        // The jid is sent as a one-element array with action
                        // AppConstants.RESULT_RETRY; the lifecycle binding ends the request at
                        // FragmentEvent.DESTROY, so AccountServiceCallback never runs on a
                        // destroyed fragment.
                        RequestParams params = new RequestParams();
                        params.put("targetJid", new String[]{jId});
                        params.put("action", AppConstants.RESULT_RETRY);
                        Observable<VCProto.AccountServiceResponse> request = ApiProvider.requestAccountService(params);
                        FragmentEvent event = FragmentEvent.DESTROY;
                        com.bumptech.glide.g.l(request, RxLifecycle.bindUntilEvent(lifecycleSubject, event),
                                new AccountServiceCallback(this), new BillingHelper(2));
                    }
                }
                binding.floatLayout.startFloat();
            } else {
                title = "";
            }
        }
        binding.chatHeader.setTargetName(title);

        // Loaded here, before loadRewardSmsStatus, because updateRewardLeaveViews and
        // updateRewardStepViews start these animations and expect them to be non-null.
        workingAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.reward_leave_working);
        stepCompleteAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.reward_step_complete);

        loadRewardSmsStatus(true);
    }

    @Override
    public final void reinitView() {
        setupChatUi();
    }

    /**
     * Worked cases: {0, 0} returns rewardAllowedDefault (true unless changed); {4, 3} returns
     * false; {2, 1} or {4, 2} return true, because only the exact pair 4 and 3 blocks.
     */
    public final boolean canRequestReward() {
        int fastReplyNum = rewardProgress[0];
        int completed = rewardProgress[1];
        if (fastReplyNum == 0 && completed == 0) {
            return rewardAllowedDefault;
        } else if (fastReplyNum == 4 && completed == 3) {
            return false;
        }
        return true;
    }

    @Override
    public final void requestRewardSms() {
        VCProto.UserInfo info = SessionManager.getInstance().getUserInfo();
        if (info != null && info.role == 1) {
            if (!rewardRequestPending) {
                if (!canRequestReward()) {
                    return;
                }
            } else {
                rewardRequestPending = false;
            }
            com.bumptech.glide.g.l(ApiProvider.requestRewardSMSAnchor(targetJid), bindUntilDestroy(),
                    new RewardSmsAnchorCallback(this), new FragmentErrorConsumer(this, 1));
        }
    }

    @Override
    public final void sendTextMessage(String content) {
        // Text uses mode 1 of PrivacyPriceCallback, pictures 0 and videos 2; the content string
        // travels in the callback until a price is chosen.
        checkPrivacyPriceThen(new PrivacyPriceCallback(this, content, 1));
    }

    @Override
    public final void sendDemandGiftMessage(String demandDesc, String demandTitle) {
        checkPrivacyPriceThen(new DemandGiftPriceCallback(this, demandDesc, demandTitle));
    }

    @Override
    public final void sendPicture(String path) {
        checkPrivacyPriceThen(new PrivacyPriceCallback(this, path, 0));
    }

    @Override
    public final void sendVideoFile(String thumbnailPath, String videoPath) {
        PrivacyPriceCallback callback = new PrivacyPriceCallback(this, videoPath, 2);
        // Set before checkPrivacyPriceThen because, for free targets, that method calls
        // onPriceSelected(0) synchronously, so the thumbnail must already be on the callback.
        callback.thumbnail = thumbnailPath;
        checkPrivacyPriceThen(callback);
    }

    /**
     * Sends at price 0 straight away when there is no main info, no price list or an empty one, or
     * when targetJid is the LanguageManager jid, the pay-help service or the manager; otherwise
     * the listener is attached to a PricingDialog built from the prices under "extra_prices".
     */
    public final void checkPrivacyPriceThen(PriceSelectListener listener) {
        VCProto.MainInfoResponse mainInfo = SessionManager.getInstance().getMainInfo();
        int[] prices = mainInfo != null ? mainInfo.privacyMsgPrice : null;

        if (prices == null || prices.length == 0
                || TextUtils.equals(LanguageManager.instance.getJid(), targetJid)
                || TextUtils.equals(XMPPManager.shared().getPayHelpServiceName(), targetJid)
                || TextUtils.equals(SessionManager.getInstance().getManagerJid(), targetJid)) {
            listener.onPriceSelected(0);
        } else {
            Bundle args = new Bundle();
            args.putIntArray("extra_prices", prices);
            PricingDialog dialog = new PricingDialog();
            dialog.setArguments(args);
            dialog.priceSelectListener = listener;
            dialog.show(getChildFragmentManager(), PricingDialog.class.getName());
        }
    }

    // Dispatches the message to the sender matching its type code
    @Override
    public final void onItemSelected(ChatMessage msg) {
        ThreadItem thread = threadHolder;

        // Codes 12, 111 and 502 go through the thread service with a MessageMapper; codes 42, 22,
        // 52 and 62 go through SendMessageFactory; any other code is ignored. Each branch casts
        // msg to one subclass, so a mismatched type and code throws ClassCastException.
        switch (msg.type.getValue()) {
            case 12: {
                co.weldania.core.dao.Thread t = thread.getThread();
                BaseMessage message = (BaseMessage) msg;
                Observable task = ChatHelper.getThreadService().sendMessageWithText(message.content, t,
                        message.getMessage().getEntityID(), message.attachment);
                MessageMapper errorCallback = new MessageMapper();
                MessageSendCallback callback = new MessageSendCallback(this, 0);
                try {
                    // A NullPointerException is rethrown unchanged; any other Throwable is
                    // rethrown through StringFormatter.wrapError. The same pattern repeats for every send below.
                    task.map(errorCallback).subscribe(callback);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    throw StringFormatter.wrapError(e, e, "Actually not, but can't throw other exceptions due to RS", e);
                }
                break;
            }
            case 42: {
                RecallMessage message = (RecallMessage) msg;
                SendMessageFactory.sendImage(thread, message).subscribe(new MessageSendCallback(this, 0));
                break;
            }
            case 22: {
                AudioMessage message = (AudioMessage) msg;
                SendMessageFactory.sendVoice(thread, message).subscribe(new MessageSendCallback(this, 0));
                break;
            }
            case 52: {
                SystemMessage systemMessage = (SystemMessage) msg;
                SendMessageFactory.sendVideo(thread, systemMessage).subscribe(new MessageSendCallback(this, 0));
                break;
            }
            case 62: {
                LinkMessage m = (LinkMessage) msg;
                SendMessageFactory.sendSticker(thread, m).subscribe(new MessageSendCallback(this, 0));
                break;
            }
            case 111: {
                co.weldania.core.dao.Thread t = thread.getThread();
                LocationMessage message = (LocationMessage) msg;
                Observable task = ChatHelper.getThreadService().sendInviteVideoMessage(t,
                        message.getMessage().getEntityID());
                MessageMapper errorCallback = new MessageMapper();
                MessageSendCallback callback = new MessageSendCallback(this, 0);
                try {
                    task.map(errorCallback).subscribe(callback);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    throw StringFormatter.wrapError(e, e, "Actually not, but can't throw other exceptions due to RS", e);
                }
                // Deducted right after subscribing, not when the send succeeds, so the count drops
                // even if delivery later fails.
                PaywallHelper.deductInviteCount();
                break;
            }
            case 502: {
                co.weldania.core.dao.Thread t = thread.getThread();
                VoiceMessage message = (VoiceMessage) msg;
                // fileName, content and duration from the VoiceMessage become the demand-gift
                // arguments, and the message's entity id is passed to the thread service.
                Observable task = ChatHelper.getThreadService().sendMessageWithDemandGift(message.fileName,
                        message.content, message.duration, t, message.getMessage().getEntityID());
                MessageMapper errorCallback = new MessageMapper();
                MessageSendCallback callback = new MessageSendCallback(this, 0);
                try {
                    task.map(errorCallback).subscribe(callback);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    throw StringFormatter.wrapError(e, e, "Actually not, but can't throw other exceptions due to RS", e);
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public final void sendItem(FeedItem msg) {
        // Only feed items of type 3 are cast to PropItem and sent; other types do nothing.
        if (msg.getType() == 3) {
            PropItem propItem = (PropItem) msg;
            String propName = propItem.name;
            int giftCount = propItem.count;
            co.weldania.core.dao.Thread thread = threadHolder.getThread();
            String demandDesc = getString(R.string.gift_demand_desc);
            // The prop name is sent as the gift name together with the gift-demand text, the prop
            // count and a null entity id.
            Observable task = ChatHelper.getThreadService().sendMessageWithDemandGift(demandDesc, propName, giftCount,
                    thread, null);
            MessageMapper errorCallback = new MessageMapper();
            MessageSendCallback callback = new MessageSendCallback(this);
            try {
                // The callback shows the ask in the list, so it runs on the main thread.
                task.map(errorCallback).observeOn(AndroidSchedulers.mainThread()).subscribe(callback);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                throw StringFormatter.wrapError(e, e, "Actually not, but can't throw other exceptions due to RS", e);
            }
            // The prop name doubles as the id for LiveRoomUtils.findPropById; an unknown id logs
            // an empty label instead of failing.
            VCProto.VPBProp vpbProp = LiveRoomUtils.findPropById(propItem.name);
            String propNameLabel = vpbProp != null ? vpbProp.title : "";
            String propId = propItem.name;
            EventTracker.trackStarChooseGift(propItem.count, propId, propNameLabel, SessionManager.getJid(),
                    targetJid, "chatroom");
        }
    }

    @Override
    public final void onMessageStatusChanged(ChatMessage chatMessage) {
    }

    public final void adjustInputHeight() {
        // Sizes contentFrame to the saved keyboard height under key "default", full width, with
        // the same top padding; when the height already matches, nothing changes, so repeated
        // calls are harmless.
        ViewGroup.LayoutParams layoutParams = binding.contentFrame.getLayoutParams();
        if (layoutParams.height != UIHelper.ensureKeyboardHeight("default")) {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = UIHelper.ensureKeyboardHeight("default");
            binding.contentFrame.setPadding(0, UIHelper.ensureKeyboardHeight("default"), 0, 0);
        }
    }

    public final void loadRewardSmsStatus(boolean firstQuery) {
        // Queries status for targetJid alone as a one-element array; firstQuery reaches
        // RewardSmsStatusCallback (true from setupChatUi, false from onThreadMessage), and the
        // request is dropped once the fragment is destroyed.
        com.bumptech.glide.g.l(ApiProvider.requestRewardSMSStatus(new String[]{targetJid}), bindUntilDestroy(),
                new RewardSmsStatusCallback(this, firstQuery),
                new ActionDispatcher(this, 0));
    }

    @Override
    public final void onItemAction(ChatMessage team, View anchorView) {
        if (team instanceof StickerMessage) {
            String starJid = userJid;
            String target = targetJid;
            EventParams params = EventTracker.createBaseParams();
            params.put("star_jid", starJid);
            params.put("targetJid", target);
            EventTracker.sendEvent("event_star_invite_video_click", params);
            if (AccountUtils.getInstance().getInviteVideoCounts() > 0) {
                co.weldania.core.dao.Thread thread = threadHolder.getThread();
                Observable task = ChatHelper.getThreadService().sendInviteVideoMessage(thread, null);
                MessageMapper errorCallback = new MessageMapper();
                MessageSendCallback callback = new MessageSendCallback(this);
                try {
                    // The callback shows the invite in the list, so it runs on the main thread.
                    task.map(errorCallback).observeOn(AndroidSchedulers.mainThread()).subscribe(callback);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    throw StringFormatter.wrapError(e, e, "Actually not, but can't throw other exceptions due to RS", e);
                }
                PaywallHelper.deductInviteCount();
            }
            return;
        }
        super.onItemAction(team, anchorView);
    }

    @Override
    public final void onKeyboardHeightChanged(int height, boolean isOpen) {
        if (isOpen) {
            UIHelper.saveKeyboardHeight(height);
        }
        if (height > 0) {
            adjustInputHeight();
        }

        VoiceRecordController controller = inputStateController;
        if (controller != null) {
            ZalraRixFragment fragment = controller.host;
            if (isOpen) {
                if (!fragment.keyboardVisible) {
                    applyKeyboardOpenLayout(fragment, AppUtils.dpToPx(MiApp.instance, 5));
                }
                controller.hideWarningViews();
            } else {
                if (fragment.binding.giftsView.getVisibility() != View.VISIBLE
                        && fragment.binding.emojisView.getVisibility() != View.VISIBLE
                        && !fragment.binding.anchorFooter.isVisibleVoice()) {
                    fragment.handler.postDelayed(new FragmentActionTask(fragment, 0), 200L);
                }
            }
            controller.recording = isOpen;
        }
    }

    @Override
    public final ImageView getPropView() {
        return binding.closeButton;
    }

    public Animation workingAnimation;
    public Animation stepCompleteAnimation;

    /**
     * Returns early once detached, because getContext is null. level and status only feed the show
     * event. Showing the bar sets the list top padding to 111 dp and side padding to 10 dp; hiding
     * it keeps the 10 dp sides and removes the top padding.
     */
    public final void updateRewardSmsBar(final int level, final int status, boolean isShow) {
        if (getContext() == null) return;
        int senddp = AppUtils.dpToPx(MiApp.instance, 10);
        if (isShow) {
            // 埋点 event_message_reward_sms_status_show：每次显示激励栏都打一次
            String target = targetJid;
            EventParams params = EventTracker.createBaseParams();
            params.put("level", String.valueOf(level));
            params.put("status", String.valueOf(status));
            params.put("star_jid", SessionManager.getJid());
            params.put("target_jid", target);
            EventTracker.sendEvent("event_message_reward_sms_status_show", params);
            binding.inputBarHandler.getRoot().setVisibility(View.VISIBLE);
            binding.messageList.setPadding(senddp, AppUtils.dpToPx(MiApp.instance, 111), senddp, 0);
        } else {
            binding.inputBarHandler.getRoot().setVisibility(View.GONE);
            binding.messageList.setPadding(senddp, 0, senddp, 0);
        }
    }

    /**
     * Clears any running animation on both views first, then marks node1 as not done and node2 as
     * done with workingAnimation playing.
     */
    public final void updateRewardLeaveViews(final View node1, final View node2) {
        node1.clearAnimation();
        node2.clearAnimation();
        node1.setBackgroundResource(R.drawable.bg_reward_leave_original);
        node2.setBackgroundResource(R.drawable.bg_reward_leave_complete);
        node2.startAnimation(workingAnimation);
    }

    /**
     * Example: rewardProgress {2, 1}, index 3 and isCompleted 0 match the next step, so node1
     * stays original and node2 plays stepCompleteAnimation; any other input, such as index 2,
     * marks both views complete with no animation.
     */
    public final void updateRewardStepViews(final View node1, final View node2, final int index, final int isCompleted) {
        node1.clearAnimation();
        node2.clearAnimation();

        if (rewardProgress[0] + 1 == index && rewardProgress[1] == 1 && isCompleted == 0) {
            node1.setBackgroundResource(R.drawable.bg_reward_leave_original);
            node2.setBackgroundResource(R.drawable.bg_reward_leave_complete);
            node2.startAnimation(stepCompleteAnimation);
        } else {
            node1.setBackgroundResource(R.drawable.bg_reward_leave_complete);
            node2.setBackgroundResource(R.drawable.bg_reward_leave_complete);
        }
    }

    /**
     * Static helper that resets both views to the completed background, stopping any animation
     * first.
     */
    public static void markRewardViewsComplete(final View node1, final View node2) {
        node1.clearAnimation();
        node2.clearAnimation();
        node1.setBackgroundResource(R.drawable.bg_reward_leave_complete);
        node2.setBackgroundResource(R.drawable.bg_reward_leave_complete);
    }

    /**
     * Static counterpart that resets both views to the original background.
     */
    public static void markRewardViewsOriginal(final View node1, final View node2) {
        node1.clearAnimation();
        node2.clearAnimation();
        node1.setBackgroundResource(R.drawable.bg_reward_leave_original);
        node2.setBackgroundResource(R.drawable.bg_reward_leave_original);
    }

    @Override
    public final void onChange(VCProto.AccountInfo record) {
        int inviteVideoCounts = AccountUtils.getInstance().getInviteVideoCounts();
        int stickerPosition = -1;
        if (adapter != null) {
            int size = adapter.items.size();
            for (int i = 0; i < size; i++) {
                if (adapter.getItem(i) instanceof StickerMessage) {
                    stickerPosition = i;
                    break;
                }
            }
        }
        if (stickerPosition >= 0) {
            if (inviteVideoCounts > 0) {
                adapter.notifyItemChanged(stickerPosition);
            } else {
                adapter.items.remove(stickerPosition);
                adapter.notifyItemRemoved(stickerPosition);
            }
        }
    }

    @Override
    public final boolean onBackPressed() {
        if (keyboardVisible) {
            inputStateController.onPanelHidden();
        } else {
            return true;
        }
        return false;
    }

    @Override
    public final void fixStatusBar() {
        UIHelper.fixStatusBar(binding.chatHeader);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        VoiceRecordController controller = inputStateController;
        if (controller != null) {
            AnimationDrawable recordingAnim = controller.recordingAnim;
            if (recordingAnim != null && recordingAnim.isRunning()) {
                recordingAnim.stop();
            }
        }
        if (binding != null) {
            binding.messageList.setTouchEventListener(null);
            binding.floatLayout.stopFloat();
        }
        Handler h = handler;
        if (h != null) h.removeCallbacks(delayedShowTask);
        ChatManager.getInstance().getThreadSettings().release();
        ChatManager.getInstance().getThreadBadge().callback = null;
        ChatManager.getInstance().getThreadBadge().listener = null;
        ChatManager.getInstance().getPendingMessages().items.remove(this);
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The gift panel's origin is set here, while the emoji panel's origin is set in
        // setupChatUi.
        binding.giftsView.setOrigin(getOrigin());
    }

    @Override
    public final void onThreadMessage(co.weldania.core.dao.Thread thread, ChatMessage msg) {
        super.onThreadMessage(thread, msg);
        rewardRequestPending = msg.syncFromServer;
        if (canRequestReward()) {
            loadRewardSmsStatus(false);
        }
    }

    @Override
    public final void updateStarStatus() {
        if (SessionManager.isAnchor()) {
            ChatMessage lastSent = null;
            if (adapter != null) {
                List resultItems = adapter.items;
                if (resultItems != null && resultItems.size() > 0) {
                    search:
                    for (int i = resultItems.size(); i > 0; i--) {
                        Object object = resultItems.get(i - 1);
                        if (object instanceof ChatMessage) {
                            ChatMessage msg = (ChatMessage) object;
                            switch (msg.type) {
                                case SentText:
                                case SentVoice:
                                case SentVideoCall:
                                case SentPicture:
                                case SentShortVideo:
                                case SentSticker:
                                case SentGift:
                                case SentFriendShip:
                                case SentInviteVideoChat:
                                case SendDemandGift:
                                    lastSent = msg;
                                    break search;
                                default:
                                    break;
                            }
                        }
                    }
                }
            }
            if (lastSent != null) {
                rewardRequestPending = lastSent.syncFromServer;
            }
        }
    }

    @Override
    public final void hideKeyboard() {
        // Does nothing when the footer has no focus view; otherwise it hides the system keyboard
        // for that view and drops its focus.
        View currentFocus = binding.anchorFooter.getFocusView();
        if (currentFocus != null) {
            UIHelper.hideSystemKeyBoard(getContext(), currentFocus);
            currentFocus.clearFocus();
        }
    }

    @Override
    public final boolean isNormalChat() {
        // True only when targetJid is none of the three special targets that setupChatUi treats as
        // office chats.
        return !TextUtils.equals(targetJid, myJid) && !TextUtils.equals(targetJid, XMPPManager.shared().getPayHelpServiceName()) && !TextUtils.equals(targetJid, SessionManager.getInstance().getManagerJid());
    }

    /** The base's name for isNormalChat: the video-invite card shows in normal chats. */
    @Override
    public final boolean showStarInvite() {
        return isNormalChat();
    }

    @Override
    public void onClick(View view) {
        // Only the reward-bar root has this listener; it opens the rule dialog with source
        // "chatroom" on getFragmentManager, while PricingDialog uses the child manager.
        if (view == binding.inputBarHandler.getRoot()) {
            RewardSmsRuleDialogFragment dialog = new RewardSmsRuleDialogFragment();
            Bundle args = new Bundle();
            args.putString("source", "chatroom");
            dialog.setArguments(args);
            dialog.show(getFragmentManager(), "RewardSmsRuleDialog");
        }
    }

    /**
     * Static and applied to the given fragment, normally the controller's host. It sets
     * keyboardVisible, turns off list dispatching, pads the bottom by the saved height plus the
     * inset (for example 800 px + 15 px = 815 px when 5 dp converts to 15 px), clears the
     * contentFrame padding left by adjustInputHeight, scrolls to the last item, and hides the SMS
     * control.
     */
    public static void applyKeyboardOpenLayout(ZalraRixFragment fragment, int bottomInset) {
        fragment.keyboardVisible = true;
        fragment.binding.messageList.setAllowDispatcher(false);
        fragment.binding.relativeLayout.setPadding(0, 0, 0, UIHelper.ensureKeyboardHeight("default") + bottomInset);
        fragment.binding.contentFrame.setPadding(0, 0, 0, 0);
        fragment.binding.messageList.scrollToPosition(fragment.adapter.getLastPosition());
        fragment.binding.anchorFooter.setSmsVisible(false);
    }
}
