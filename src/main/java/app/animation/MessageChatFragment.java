/*
 * Runs a one-to-one chat screen: it builds the message list, footer, emoji and gift panels, sends
 * outgoing messages through the thread service, and keeps a locally cached account balance in step
 * with what each send costs. Outgoing items enter through sendItem or onItemSelected. These pick a
 * send call by item type, subscribe a MessageSendCallback to the mapped result, then charge
 * through consumeMessageQuota or by subtracting a gift price, and onMessageStatusChanged may
 * refund a failed send. loadUnitPrice must set unitPrice before initContent and bindViews run,
 * because the footer, the emoji panel and the paid branches read it. Listeners registered in
 * initContent and onActivityCreated are removed in onDestroy, and the static shownFeedbackKeys set
 * keeps the feedback prompt state per chat across fragment instances.
 */
package app.animation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.mediarouter.media.p0_2;

import app.account2.AccountUtils;
import app.account2.SessionManager;
import app.account2.UnitPriceCache;
import app.activity.EntryRegistry;
import app.activity.types.EntryType;
import app.analytics.EventTracker;
import app.gift.AudioMessage;
import app.gift.BaseMessage;
import app.gift.RedPacketMessage;
import app.gift.GroupMessage;
import app.gift.LocationMessage;
import app.gift.LinkMessage;
import app.gift.ProgressMessage;
import app.gift.RecallMessage;
import app.gift.SystemMessage;
import app.gift.TranslatableMessage;
import app.gift.VoiceMessage;
import app.chat.core.ChatManager;
import app.chat.core.MessageMapper;
import app.chat.core.MessageConverter;
import app.chat.core.SendMessageFactory;
import app.chat.message.PlanMessageItem;
import app.chat.util.ChatHelper;
import campaign.ActivityConfigHolder;
import app.databinding.AbstractMessageChatBinding;
import app.databinding.SingleTextBinding5;
import download.MaterialDownloader;
import app.util.StringFormatter;
import gift.GiftIconResolver;
import app.common.constants.AppConstants;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Scheduler;
import app.chat.model.ChatMessage;
import app.chat.model.MessageType;
import app.chat.model.SendState;
import app.messaging.EmptyItem;
import app.messaging.FeedItem;
import app.messaging.HeaderItem;
import app.messaging.ItemObserver;
import app.messaging.LinkItem;
import app.messaging.MaterialItem;
import app.messaging.PropItem;
import app.messaging.TimestampItem;
import app.analytics.params.EventParams;
import app.prefs.ConfigPreferences;
import io.reactivex.Observable;
import io.reactivex.Observable;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import sensitive.SensitiveInfo;
import io.reactivex.Observable;
import app.dispatch.DispatchTask;
import typeface.TypefaceLoader;
import app.ui.helpers.PaywallHelper;
import io.reactivex.plugins.RxJavaPlugins;

import com.topu.livechat.R;
import com.galtavik.happy.MiApp;
import com.galtavik.happy.module.api.ApiProvider;
import com.galtavik.happy.module.api.CallbackConsumer;
import com.galtavik.happy.module.api.RequestParams;
import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.module.billing.util.DismissListenerManager;
import com.galtavik.happy.module.chat.MiMessageChatActivity;
import com.galtavik.happy.module.chat.content.ErrorLogConsumer;
import com.galtavik.happy.module.chat.content.MiAbsMessageFragment;
import com.galtavik.happy.module.chat.content.MessageSendCallback;
import com.galtavik.happy.module.chat.footer.gift.MessageGiftsView;
import com.galtavik.happy.module.chat.model.UnlockMessageModel;
import com.galtavik.happy.module.dialog.BalanceNotEnoughDialogs;
import com.galtavik.happy.module.dialog.VipGiftDialogHelper;
import com.galtavik.happy.module.display.MiDisplayPictureActivity;
import com.galtavik.happy.module.live.LiveRoomUtils;
import com.galtavik.happy.module.mine.MiVideoActivity;
import com.galtavik.happy.module.notify.NotifyPermissionHelper;
import com.galtavik.happy.utility.AppUtils;
import com.galtavik.happy.utility.KeyboardHeightListener;
import com.galtavik.happy.utility.KeyboardHeightObserver;
import com.galtavik.happy.utility.CallbackDispatcher;
import com.galtavik.happy.utility.UIHelper;

import co.weldania.core.dao.DaoCore;
import co.weldania.core.dao.Message;
import co.weldania.core.types.AnchorVideoInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * bindViews registers this fragment as the listener of a KeyboardHeightObserver, so
 * onKeyboardHeightChanged receives keyboard heights. initContent adds it to ChatManager's
 * pending-message listeners, and it stays there until onDestroy removes it.
 */
public class MessageChatFragment extends MiAbsMessageFragment<AbstractMessageChatBinding> implements KeyboardHeightListener, ItemObserver {
    /** Guide overlays shown in chats (DispatchTask kind 11 reads it before building the chat guide). */
    public static final java.util.Set<Object> showGuidanceControllerList = new java.util.HashSet<>();

    public final int defaultHeightPx = AppUtils.dpToPx(MiApp.instance, 60);

    // Chats in which the feedback prompt has already been shown
    public static final HashSet shownFeedbackKeys = new HashSet<>();

    /**
     * Recreated on every bindViews call and set both as the recycler view's touch listener and as
     * the footer's input controller. onBackPressed and onKeyboardHeightChanged read and write its
     * inputModeActive and panelOpen flags, and onDestroy stops its recording animation.
     */
    public VoiceRecordController inputStateController;
    /**
     * Stays -1 unless initArguments reads a grade extra for an anchor target. On an anchor chat,
     * bindViews takes -1 to mean the grade is not yet known and requests account data instead of
     * refreshing the footer.
     */
    public int anchorGrade = -1;
    public int superstar = -1;//主播明星等级
    /**
     * Picture send template: sendPicture writes the chosen path into its title and sends it, and
     * does nothing while this is null.
     */
    public HeaderItem pendingMessage;
    /**
     * Price data for the target jid, taken from UnitPriceCache in loadUnitPrice before
     * initContent. bindViews, sendVideoFile and the paid branches of onItemSelected read
     * msgChatPrice from it with no null check.
     */
    public VCProto.UnitPrice unitPrice;
    /**
     * Read by showPlanMessage; a null value or an empty msgContent makes it set planMsgDeferred
     * instead of adding a list item.
     */
    public VCProto.PlanMsgConfig planMsgConfig;
    public boolean planMsgDeferred = false;
    /**
     * onActivityCreated adds this to DismissListenerManager's list only if it is not already
     * there, and onDestroy removes it.
     */
    public final BillingDismissListener billingListener = new BillingDismissListener(this, 0);
    /**
     * bindViews fills this with the target jid and an action for the anchor account request.
     */
    public final RequestParams requestParams = new RequestParams();

    /**
     * Reuses the single pendingMessage object instead of creating a new item, so each call
     * overwrites the previous title with its path before sendItem dispatches on the item's
     * getType().
     */
    @Override
    public final void sendPicture(String path) {
        HeaderItem headerItem = pendingMessage;
        if (headerItem != null) {
            headerItem.title = path;
            sendItem(headerItem);
        }
    }

    @Override
    public final ImageView getPropView() {
        return binding.closeImage;
    }

    @Override
    public final int getAnchorGrade() {
        return anchorGrade;
    }

    /**
     * Builds a video item whose position carries the per-message price and whose visible flag is
     * true when that price is zero or less. The LinkItem branch of sendItem passes both values to
     * consumeMessageQuota. A msgChatPrice of 5 gives visible false, so 5 gems are deducted; a
     * price of 0 gives visible true, so one free message is deducted instead.
     */
    @Override
    public final void sendVideoFile(String videoPath, String content) {
        LinkItem linkItem = new LinkItem();
        linkItem.title = content;
        linkItem.visible = (linkItem.position = unitPrice.msgChatPrice) <= 0;
        linkItem.url = videoPath;
        sendItem(linkItem);
    }

    /**
     * Reads the grade and superstar extras only for anchor targets while the fragment is attached
     * to an activity; in every other case both keep -1.
     */
    @Override
    public final void initArguments() {
        super.initArguments();
        if (SessionManager.isAnchorJid(targetJid) && getActivity() != null) {
            Intent intent = getActivity().getIntent();
            if (intent != null) {
                anchorGrade = intent.getIntExtra("grade", -1);
                superstar = intent.getIntExtra("superstar", -1);
            }
        }
    }

    @Override
    public final int getSuperstar() {
        return superstar;
    }

    /**
     * Fires a one-time analytics event when the chat message just before newMessage was received
     * rather than sent. The stored count_achieved_level value works as a once-only gate. At 0 it
     * is raised to 1 and the event is sent with LEVEL "1"; at 1 or more nothing happens.
     */
    @Override
    public final void checkLevelAchieved(final ChatMessage newMessage) {
        if (adapter != null && newMessage != null) {
            List dataList = adapter.items;
            // With one item or fewer, nothing precedes the new message to inspect.
            if (dataList == null || dataList.size() <= 1) return;

            int targetInx = adapter.items.indexOf(newMessage);
            // A message that is not in the adapter list is ignored.
            if (targetInx == -1) return;

            ChatMessage precedingMessage = null;
            boolean hasReceivedMessage = false;
            // The scan walks back from the new message down to the top of the list, index 0 included.
            for (int i = targetInx - 1; i >= 0; i--) {
                Object item = dataList.get(i);
                if (item instanceof ChatMessage) {
                    ChatMessage m = (ChatMessage) item;
                    MessageType type = m.type;
                    switch (type) {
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
                            precedingMessage = m;
                            break;

                        case ReceivedText:
                        case ReceivedVoice:
                        case ReceivedVideoCall:
                        case ReceivedPicture:
                        case ReceivedShortVideo:
                        case ReceivedSticker:
                        case ReceivedGift:
                        case ReceivedFriendShip:
                        case ReceivedInviteVideoChat:
                        case ReceivedDemandGift:
                        case ReceivedPicAskforGift:
                            precedingMessage = m;
                            hasReceivedMessage = true;
                            break;
                    }
                }
                // Items of other types are skipped. The loop stops at the first sent or received
                // message, so only the nearest one decides hasReceivedMessage.
                if (precedingMessage != null) {
                    break;
                }
            }
            if (hasReceivedMessage) {
                // Because of the early return below, the event can only be sent while the stored
                // count is 0 or lower.
                int preferences = ConfigPreferences.getInstance().getIntValue("count_achieved_level");
                if (preferences >= 1) {
                    return;
                }
                int currentLevel = preferences + 1;
                ConfigPreferences.getInstance().putIntValue(currentLevel, "count_achieved_level");
                String strLevel = String.valueOf(currentLevel);
                HashMap parameters = new HashMap<>(1);
                parameters.put("LEVEL", strLevel);
                EventTracker.sendEvent("fb_mobile_level_achieved", parameters);
            }
        }
    }

    /**
     * Shows the feedback prompt when a bound message has type value 72. It records this chat's key
     * in the static set, so bindViews restores the prompt for the chat later. A message with a
     * null type is skipped.
     */
    @Override
    public final void onMessageBound(final ChatMessage message) {
        MessageType type = message.type;
        if (type == null)
            return;
        int typeInt = type.getValue();
        if (typeInt == 72) {
            shownFeedbackKeys.add(getFeedbackKey());
            setFeedbackVisible(true);
            EventTracker.trackSimpleEvent("event_message_feedback_prompt_show");
        }
    }

    /**
     * Sends a message picked from the list, choosing a branch by its type value. When isVipAccount
     * is false, each non-gift branch applies the same gate. A true result from
     * maybeShowFreeMessageDialog stops the send; otherwise a positive free-message balance marks
     * the send as free; otherwise checkVipAccess decides. After subscribing, consumeMessageQuota
     * charges msgChatPrice or one free message. The gift branch checks the gem balance instead and
     * subtracts the item's languageCode value directly. Type values without a branch do nothing.
     */
    @Override
    public final void onItemSelected(ChatMessage item) {
        Context ctx = getContext();
        boolean canSend;
        boolean free = false;
        boolean isVipAccount = com.google.protobuf.a_2.u();
        String origin = getOrigin();

        switch (item.type.getValue()) {
            case 12:
                if (!isVipAccount) {
                    canSend = PaywallHelper.maybeShowFreeMessageDialog(ctx, origin);
                    if (canSend) {
                        canSend = false;
                    } else {
                        if (AccountUtils.getInstance().getFreeMsgsBalance() > 0) {
                            free = true;
                            canSend = true;
                        } else {
                            canSend = PaywallHelper.checkVipAccess(ctx, unitPrice.msgChatPrice, origin);
                        }
                    }
                } else {
                    canSend = true;
                }

                if (canSend) {
                    ChatManager.getInstance().getTypingState();
                    co.weldania.core.dao.Thread thread = threadHolder.getThread();
                    String text = ((BaseMessage) item).content;
                    // The message's own entity ID and attachment are passed along, unlike
                    // sendItem's text path, which passes null for both.
                    Observable pendingTask = ChatHelper.getThreadService().sendMessageWithText(text, thread, item.getMessage().getEntityID(), ((BaseMessage) item).attachment);
                    MessageMapper textMapper = new MessageMapper();

                    // subscribe rethrows a NullPointerException unchanged. Any other Throwable
                    // goes to StringFormatter.wrapError, and the exception that call returns is
                    // thrown.
                    try {
                        pendingTask.map(textMapper).subscribe(new MessageSendCallback(this, 0));
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        throw StringFormatter.wrapError(e, e, "Actually not, but can't throw other exceptions due to RS", e);
                    }

                    // The charge happens right after subscribing, without waiting for the send
                    // result; onMessageStatusChanged handles a later SendFailed status.
                    consumeMessageQuota(unitPrice.msgChatPrice, free);
                }
                break;

            case 22:
                if (!isVipAccount) {
                    canSend = PaywallHelper.maybeShowFreeMessageDialog(ctx, origin);
                    if (canSend) {
                        canSend = false;
                    } else {
                        if (AccountUtils.getInstance().getFreeMsgsBalance() > 0) {
                            free = true;
                            canSend = true;
                        } else {
                            canSend = PaywallHelper.checkVipAccess(ctx, unitPrice.msgChatPrice, origin);
                        }
                    }
                } else {
                    canSend = true;
                }

                if (canSend) {
                    ChatManager.getInstance().getTypingState();
                    SendMessageFactory.sendVoice(threadHolder, ((AudioMessage) item)).subscribe(new MessageSendCallback(this, 0));
                    consumeMessageQuota(unitPrice.msgChatPrice, free);
                }
                break;

            case 42:
                // This branch adds one gate before the shared one. If PaywallHelper reports no
                // available quota, showRechargeRequired is called with its own source tag and
                // nothing is sent.
                if (!isVipAccount) {
                    if (!PaywallHelper.hasAvailableQuota()) {
                        PaywallHelper.showRechargeRequired(ctx, "no_paid_user_click_image_message", origin);
                        canSend = false;
                    } else {
                        canSend = PaywallHelper.maybeShowFreeMessageDialog(ctx, origin);
                        if (canSend) {
                            canSend = false;
                        } else {
                            if (AccountUtils.getInstance().getFreeMsgsBalance() > 0) {
                                free = true;
                                canSend = true;
                            } else {
                                canSend = PaywallHelper.checkVipAccess(ctx, unitPrice.msgChatPrice, origin);
                            }
                        }
                    }
                } else {
                    canSend = true;
                }

                if (canSend) {
                    ChatManager.getInstance().getTypingState();
                    SendMessageFactory.sendImage(threadHolder, ((RecallMessage) item)).subscribe(new MessageSendCallback(this, 0));
                    consumeMessageQuota(unitPrice.msgChatPrice, free);
                }
                break;

            case 52:
                if (!isVipAccount) {
                    canSend = PaywallHelper.maybeShowFreeMessageDialog(ctx, origin);
                    if (canSend) {
                        canSend = false;
                    } else {
                        if (AccountUtils.getInstance().getFreeMsgsBalance() > 0) {
                            free = true;
                            canSend = true;
                        } else {
                            canSend = PaywallHelper.checkVipAccess(ctx, unitPrice.msgChatPrice, origin);
                        }
                    }
                } else {
                    canSend = true;
                }

                if (canSend) {
                    ChatManager.getInstance().getTypingState();
                    SendMessageFactory.sendVideo(threadHolder, ((SystemMessage) item)).subscribe(new MessageSendCallback(this, 0));
                    consumeMessageQuota(unitPrice.msgChatPrice, free);
                }
                break;

            case 62:
                if (!isVipAccount) {
                    canSend = PaywallHelper.maybeShowFreeMessageDialog(ctx, origin);
                    if (canSend) {
                        canSend = false;
                    } else {
                        if (AccountUtils.getInstance().getFreeMsgsBalance() > 0) {
                            free = true;
                            canSend = true;
                        } else {
                            canSend = PaywallHelper.checkVipAccess(ctx, unitPrice.msgChatPrice, origin);
                        }
                    }
                } else {
                    canSend = true;
                }

                if (canSend) {
                    ChatManager.getInstance().getTypingState();
                    SendMessageFactory.sendSticker(threadHolder, ((LinkMessage) item)).subscribe(new MessageSendCallback(this, 0));
                    consumeMessageQuota(unitPrice.msgChatPrice, free);
                }
                break;

            // In this branch languageCode is the gem cost, and autoTranslate adds a requirement
            // that isVipAccount be true. For example, with a cost of 50, the flag set and
            // isVipAccount false, VipGiftDialogHelper opens and the send stops. With isVipAccount
            // true and fewer than 50 gems, BalanceNotEnoughDialogs is shown and nothing is sent.
            case 72:
                int gems = ((TranslatableMessage) item).languageCode;
                boolean vipOnly = ((TranslatableMessage) item).autoTranslate;
                if (vipOnly) {
                    if (!isVipAccount) {
                        VipGiftDialogHelper.showVipGiftDialog(ctx);
                        break;
                    }
                    if (!AccountUtils.getInstance().hasGemsAtLeast(gems)) {
                        BalanceNotEnoughDialogs.show(ctx);
                        break;
                    }
                } else {
                    if (!AccountUtils.getInstance().hasGemsAtLeast(gems)) {
                        BalanceNotEnoughDialogs.show(ctx);
                        break;
                    }
                }
                ChatManager.getInstance().getTypingState();
                TranslatableMessage giftMessage = (TranslatableMessage) item;
                Observable giftTask = ChatHelper.getThreadService().sendMessageWithGift(giftMessage.translationTime, giftMessage.translated, giftMessage.autoTranslate,
                        giftMessage.content, giftMessage.languageCode, threadHolder.getThread(), giftMessage.getMessage().getEntityID(),
                        giftMessage.originalLanguage, giftMessage.targetLanguage);
                MessageMapper giftMapper = new MessageMapper();
                MessageSendCallback giftCallback = new MessageSendCallback(this, 0);

                try {
                    giftTask.map(giftMapper).subscribe(giftCallback);
                } catch (NullPointerException e1) {
                    throw e1;
                } catch (Throwable e2) {
                    throw StringFormatter.wrapError(e2, e2, "Actually not, but can't throw other exceptions due to RS", e2);
                }

                // The cost is subtracted from the cached account at once. If this message later
                // fails, onMessageStatusChanged adds the same languageCode amount back.
                long giftPrice = giftMessage.languageCode;
                VCProto.AccountInfo info = AccountUtils.getInstance().getAccountInfo();
                if (info != null) {
                    VCProto.UserAccount userAccount = info.userAccount;
                    if (userAccount != null) {
                        userAccount.gemsBalance -= giftPrice;
                        SessionManager.getInstance().updateAccountInfo(info);
                    }
                }
                // Looks up the prop by the message's content id and plays its animation only when
                // a match is found.
                VCProto.VPBProp property = LiveRoomUtils.findPropById(giftMessage.content);
                if (property != null) {
                    playPropAnimation(property);
                }
                break;
        }
    }

    /**
     * Requests the reward SMS offer for users who have not paid.
     */
    @Override
    public final void requestRewardSms() {
        VCProto.UserAccount account = AccountUtils.getInstance().getUserAccount();
        // A missing account counts as unpaid, so the request is also made before account data has
        // loaded.
        if (account != null ? !account.paid : true) {
            com.bumptech.glide.g.l(ApiProvider.requestRewardSMSUser(targetJid), bindUntilDestroy(), new RewardSmsConsumer(), new TypefaceLoader(9));
        }
    }

    /**
     * The order matters. Views are bound first. The fragment then joins the pending-message
     * listeners that onDestroy removes. DispatchTask kind 11 is queued on hollowLayout, so it runs
     * later on the main thread rather than inline. Finally the messages load and the plan message
     * request starts.
     */
    @Override
    public final void initContent() {
        bindViews();
        ChatManager.getInstance().getPendingMessages().items.add(this);
        binding.hollowLayout.post(new DispatchTask(this, 11));
        initMessages();
        PlanMessageCallback callback = new PlanMessageCallback(this);
        com.bumptech.glide.g.j(ApiProvider.requestPlanMsg(), new CallbackConsumer(callback, 4), new ErrorLogConsumer(4));
    }

    /**
     * Makes room for the keyboard: rootLayout gets a bottom padding equal to the height from
     * UIHelper.ensureKeyboardHeight plus reserve, overlayLayout's padding is cleared, and the list
     * scrolls to its last item so the newest message stays in view. A height of 700 px and a
     * reserve of 15 px give 715 px of padding.
     */
    public final void adjustForKeyboard(int reserve) {
        binding.recycleView.setAllowDispatcher(false);
        binding.rootLayout.setPadding(0, 0, 0, UIHelper.ensureKeyboardHeight("default") + reserve);
        binding.overlayLayout.setPadding(0, 0, 0, 0);
        binding.recycleView.scrollToPosition(adapter.getLastPosition());
    }

    @Override
    public final void reinitView() {
        bindViews();
    }

    /**
     * This runs from both initView and reinitView; initContent alone adds this fragment to the
     * pending-message listeners, and onDestroy removes it.
     */
    public final void bindViews() {
        setupRecyclerView(binding.recycleView);
        // A new controller is created on every call and replaces the one that onBackPressed and
        // onKeyboardHeightChanged use.
        inputStateController = new VoiceRecordController(this);
        binding.recycleView.setTouchEventListener(inputStateController);
        AppUtils.applyInsetFlags(binding.rootLayout, false, false);
        AppUtils.applyInsetFlags(binding.dataHolder.rootLayout, false, false);
        // Each call attaches a new KeyboardHeightObserver to the root view, with this fragment as
        // its listener.
        new KeyboardHeightObserver(binding.getRoot()).listener = this;

        binding.footerView.bindUserUi();
        // unitPrice must already be set here, because the emoji panel below dereferences it
        // without a check.
        binding.footerView.setAnchorInfo(unitPrice);
        binding.footerView.setInputStateController(inputStateController);
        binding.footerView.setTargetJid(targetJid);
        binding.footerView.setOrigin(getOrigin());

        binding.emojisView.setOnStickerClickListener(this);
        binding.emojisView.setEmojisPrice(unitPrice.msgChatPrice);
        binding.emojisView.setOrigin(getOrigin());

        binding.giftsView.setFragmentManager(getChildFragmentManager());
        binding.giftsView.setICoinEnoughSendGiftListener(this);

        // A chat with one's own jid is shown as the official account with floating turned off.
        // Other chats show the profile name, country and report option only when threadHolder has
        // a profile loaded.
        if (TextUtils.equals(targetJid, myJid)) {
            binding.headerView.setTargetName(getString(R.string.official));
            binding.floatLayout.setEnableFloat(false);
        } else {
            if (threadHolder.userProfile != null) {
                binding.headerView.setTargetName(threadHolder.userProfile.getName());
                binding.headerView.setCountry(threadHolder.userProfile.getCountryCode());
                binding.headerView.setTargetJid(targetJid);
                binding.headerView.showReport(true);
            }
            binding.floatLayout.startFloat();
        }

        // Restores the feedback prompt from the static set, so a prompt seen once stays visible
        // when this chat's view is rebuilt in the same process.
        boolean visible = shownFeedbackKeys.contains(getFeedbackKey());
        setFeedbackVisible(visible);

        binding.dataHolder.textView.setOnClickListener(new ComplainClickListener(this, 0));

        // If anchorGrade is still -1 on an anchor chat, no grade came with the intent, so account
        // data is requested first. Otherwise refreshFooter runs at once with the values already
        // known.
        if (SessionManager.isAnchorJid(targetJid) && (anchorGrade == -1)) {
            requestParams.put("targetJid", new String[]{targetJid});
            requestParams.put("action", AppConstants.RESULT_RETRY);
            com.bumptech.glide.g.l(ApiProvider.requestAccountService(requestParams), bindUntilDestroy(), new AccountInfoConsumer(this), new DialogCancelListener(this, 0));
        } else {
            refreshFooter();
        }
    }

    // Key of this chat in shownFeedbackKeys: own jid, "_" and the target jid
    public final String getFeedbackKey() {
        return com.google.protobuf.a_2.n(SessionManager.getJid(), "_").append(targetJid).toString();
    }


    /**
     * Sends an item by casting it to the class that matches getType(). Every branch except the
     * PropItem one charges through consumeMessageQuota, using the item's price field and free
     * flag. The PropItem branch subtracts the prop's gemsPrice from the cached balance and then
     * plays or downloads its effect.
     */
    @Override
    public final void sendItem(FeedItem item) {
        switch (item.getType()) {
            case 0:
                EmptyItem emptyItem = (EmptyItem) item;
                ChatManager.getInstance().getTypingState();
                co.weldania.core.dao.Thread thread = threadHolder.getThread();
                String text = emptyItem.title;
                // Typed text is sent with no reply-to entity ID and no attachment.
                Observable pendingTask = ChatHelper.getThreadService().sendMessageWithText(text, thread, null, null);
                MessageMapper textMapper = new MessageMapper();


                try {
                    // Results are observed on the main thread so MessageSendCallback can update
                    // the UI. Subscribe failures are wrapped the same way as in onItemSelected.
                    pendingTask.map(textMapper).observeOn(AndroidSchedulers.mainThread()).subscribe(new MessageSendCallback(this));
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    throw StringFormatter.wrapError(e, e, "Actually not, but can't throw other exceptions due to RS", e);
                }
                consumeMessageQuota(emptyItem.position, emptyItem.visible);
                break;
            case 1:
                TimestampItem voiceItem = (TimestampItem) item;
                ChatManager.getInstance().getTypingState();
                String text2 = voiceItem.title;
                long length = voiceItem.timestamp;
                // The item's timestamp is passed as the recording length.
                Observable pendingTask2 = ChatHelper.getThreadService().sendMessageWithRecord(text2, length, threadHolder.getThread(), null, null);
                MessageMapper voiceMapper = new MessageMapper();

                try {
                    pendingTask2.map(voiceMapper).observeOn(AndroidSchedulers.mainThread()).subscribe(new MessageSendCallback(this));
                } catch (NullPointerException e1) {
                    throw e1;
                } catch (Throwable e2) {
                    throw StringFormatter.wrapError(e2, e2, "Actually not, but can't throw other exceptions due to RS", e2);
                }
                consumeMessageQuota(voiceItem.position, voiceItem.visible);
                break;
            case 2:
                MaterialItem stickerItem = (MaterialItem) item;
                ChatManager.getInstance().getTypingState();
                String name2 = stickerItem.material.name;
                String id = stickerItem.material.id;
                String url = stickerItem.material.thumbUrl;
                Observable pendingTask3 = ChatHelper.getThreadService().sendMessageWithSticker(url, id, name2, threadHolder.getThread(), null);
                MessageMapper callback2 = new MessageMapper();
                try {
                    pendingTask3.map(callback2).observeOn(AndroidSchedulers.mainThread()).subscribe(new MessageSendCallback(this));
                } catch (NullPointerException e4) {
                    throw e4;
                } catch (Throwable e5) {
                    throw StringFormatter.wrapError(e5, e5, "Actually not, but can't throw other exceptions due to RS", e5);
                }
                consumeMessageQuota(stickerItem.price, stickerItem.selected);
                break;
            case 4:
                HeaderItem headerItem = (HeaderItem) item;
                ChatManager.getInstance().getTypingState();
                String path = headerItem.title;
                // The picture is prepared on the io scheduler and the callback is observed on the
                // main thread. Unlike most other branches, this one has no try/catch around
                // subscribe.
                SendMessageFactory.sendImageByPath(threadHolder, path, false, 0)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new MessageSendCallback(this));
                consumeMessageQuota(headerItem.position, headerItem.visible);
                break;
            case 3:
                PropItem propItem = (PropItem) item;
                ChatManager.getInstance().getTypingState();
                VCProto.VPBProp props = propItem.vpbProp;
                boolean option = propItem.selected;
                long amount = propItem.expireTime;

                // obtainMethod equal to 1 becomes the third argument. expireTime and selected come
                // from the item, and "message" is passed as a fixed string.
                Observable giftPendingTask = ChatHelper.getThreadService().sendMessageWithGift(amount, option, props.obtainMethod == 1, props.id,
                        props.gemsPrice, threadHolder.getThread(), null, "message", null);
                MessageMapper modelMessage = new MessageMapper();
                MessageSendCallback callback3 = new MessageSendCallback(this);
                try {
                    giftPendingTask.map(modelMessage).observeOn(AndroidSchedulers.mainThread()).subscribe(callback3);
                } catch (NullPointerException e7) {
                    throw e7;
                } catch (Throwable e8) {
                    throw StringFormatter.wrapError(e8, e8, "Actually not, but can't throw other exceptions due to RS", e8);
                }
                long propPrice = propItem.vpbProp.gemsPrice;
                VCProto.AccountInfo giftAccountInfo = AccountUtils.getInstance().getAccountInfo();
                if (giftAccountInfo != null) {
                    VCProto.UserAccount giftUserAccount = giftAccountInfo.userAccount;
                    if (giftUserAccount != null) {
                        giftUserAccount.gemsBalance -= propPrice;
                        SessionManager.getInstance().updateAccountInfo(giftAccountInfo);
                    }
                }
                // The effect plays only if it is the default one or already downloaded. Otherwise
                // its URL goes to MaterialDownloader and nothing plays for this send.
                if (GiftIconResolver.isDefaultEffect(propItem.vpbProp) || GiftIconResolver.isEffectDownloaded(propItem.vpbProp)) {
                    playPropAnimation(propItem.vpbProp);
                } else if (!GiftIconResolver.isEffectDownloaded(propItem.vpbProp)) {
                    MaterialDownloader downloader1 = MaterialDownloader.getInstance();
                    String pathname1 = GiftIconResolver.getEffectUrl(propItem.vpbProp);
                    downloader1.download(pathname1);
                }
                break;
            case 6:
                LinkItem videoItem = (LinkItem) item;
                ChatManager.getInstance().getTypingState();
                String url1 = videoItem.url;
                String text3 = videoItem.title;
                Observable fileUri = ChatHelper.getThreadService().sendMessageWithVideo(url1, text3, threadHolder.getThread(), null, false, 0, null);
                MessageMapper callback = new MessageMapper();
                fileUri.map(callback)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new MessageSendCallback(this));
                consumeMessageQuota(videoItem.position, videoItem.visible);
                break;
        }
        // Runs after every branch and also for type values no branch handles. requireActivity
        // throws if the fragment is not attached.
        NotifyPermissionHelper.getInstance().requestNotificationPermission(this.requireActivity());
    }

    /**
     * With no saved soft-input height yet, ChatRoomRunnable kind 0 is posted after 200 ms. Once a
     * height is stored, the overlay is sized from it right away.
     */
    public final void initInputAndEntry() {
        if (ConfigPreferences.getInstance().getIntValue("message_soft_input_height") <= 0) {
            handler.postDelayed(new ChatRoomRunnable(this, 0), 200L);
        } else {
            MiAbsMessageFragment.adjustKeyboardHeight(binding.overlayLayout);
        }

        // The chat entry is offered in every chat except two: the chat with one's own jid and, for
        // anonymous sessions, the chat with the manager jid. An anonymous user chatting with the
        // manager gets no entry, while a signed-in user chatting with the same jid does.
        boolean support = !TextUtils.equals(targetJid, myJid) &&
                (!SessionManager.isAnonymous() || !TextUtils.equals(targetJid, SessionManager.getInstance().getManagerJid()));
        if (support) {
            EntryRegistry registry = ActivityConfigHolder.config;
            // The entry is attached to leftLayout only when the config holds a chat entry that
            // reports isReady, and both the binding and its leftLayout exist.
            if (registry != null && registry.getEntry(EntryType.ENTRY_TYPE_CHAT) != null &&
                    ActivityConfigHolder.config.getEntry(EntryType.ENTRY_TYPE_CHAT).isReady()) {
                if ((binding == null ? null : binding.leftLayout) != null) {
                    ActivityConfigHolder.config
                            .getEntry(EntryType.ENTRY_TYPE_CHAT)
                            .attach(binding == null ? null : binding.leftLayout, null, new GiftPanelListener(this));
                }
            }
        }
    }

    /**
     * Opens the unlock dialog for a paid message, passing the model and origin in its arguments
     * bundle. The given runnable is wrapped in a CallbackDispatcher that is set as the dialog's
     * listener.
     */
    public final void showUnlockDialog(UnlockMessageModel model, Runnable runnable) {
        String origin = getOrigin();
        UnlockMessageDialogFragment unlockFragment = new UnlockMessageDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("unlock_message_model", model);
        bundle.putString("origin", origin);
        unlockFragment.setArguments(bundle);
        unlockFragment.listener = new CallbackDispatcher(runnable, 6);
        unlockFragment.show(getFragmentManager(), "UnlockMessageFragment");
    }

    /**
     * Returns true when there is no controller or its input mode is inactive. Otherwise it hides
     * the open panel through onPanelHidden and returns false, so a back press with a panel open is
     * handled here.
     */
    @Override
    public final boolean onBackPressed() {
        VoiceRecordController voiceRecordController = inputStateController;
        if (voiceRecordController == null || !voiceRecordController.inputModeActive) {
            return true;
        }
        voiceRecordController.onPanelHidden();
        return false;
    }

    /**
     * Does nothing when the fragment has no context. When shown, the prompt's root is visible and
     * the list gets 64 dp of top padding so its first item clears the prompt. When hidden, the top
     * padding returns to 0. Side padding is 10 dp in both cases.
     */
    public final void setFeedbackVisible(final boolean show) {
        Context ctx = getContext();
        if (ctx == null) {
            return;
        }
        int padding = AppUtils.dpToPx(MiApp.instance, 10);
        if (show) {
            binding.dataHolder.rootLayout.setVisibility(View.VISIBLE);
            // Leave room at the top for the feedback prompt
            binding.recycleView.setPadding(padding, AppUtils.dpToPx(MiApp.instance, 64), padding, 0);
        } else {
            binding.dataHolder.rootLayout.setVisibility(View.GONE);
            binding.recycleView.setPadding(padding, 0, padding, 0);
        }
    }

    @Override
    public final void fixStatusBar() {
        UIHelper.fixStatusBar(binding.headerView);
    }

    /**
     * Focus is requested before the padding change and the keyboard call. The keyboard then opens
     * for the footer's focus view with 5 dp of extra room below the list.
     */
    public final void showKeyboard() {
        binding.footerView.requestViewFocus();
        adjustForKeyboard(AppUtils.dpToPx(MiApp.instance, 5));

        Context context = getContext();
        View targetView = binding.footerView.getFocusView();
        UIHelper.showSystemKeyBoard(context, targetView);
    }

    /**
     * Sends a chat-shown event only when the host activity is MiMessageChatActivity, whose
     * sourceName supplies the source. The footer update then runs with the current superstar value
     * if the binding exists. Grade and superstar may both still be -1 at this point.
     */
    public final void refreshFooter() {
        if (getActivity() instanceof MiMessageChatActivity) {
            String source = ((MiMessageChatActivity) getActivity()).sourceName;
            String jid = targetJid;
            int anchorGrade = this.anchorGrade;
            int superstar = this.superstar;
            EventParams params = com.google.protobuf.a_2.r("target_jid", jid, "source", source);
            params.put("anchor_grade", String.valueOf(anchorGrade));
            params.put("superstar", String.valueOf(superstar));
            EventTracker.sendEvent("event_superstar_chatroom_show", params);
        }
        if (binding == null) return;
        binding.footerView.updateFooter(superstar);
    }

    /**
     * Refunds the cached account when a send fails. A TranslatableMessage gets back its
     * languageCode amount, which is the amount onItemSelected subtracted. Any other message gets
     * back exactly one gem, and only when the free-message balance is 0 and free_message_used is
     * set; consumeMessageQuota writes that flag on its paid path. In every other state nothing
     * changes.
     */
    @Override
    public final void onMessageStatusChanged(ChatMessage message) {
        if (message.sendState == SendState.SendFailed) {
            if (message instanceof TranslatableMessage) {
                long gems = ((TranslatableMessage) message).languageCode;
                VCProto.AccountInfo accountInfo = AccountUtils.getInstance().getAccountInfo();
                if (accountInfo != null && accountInfo.userAccount != null) {
                    accountInfo.userAccount.gemsBalance += gems;
                    SessionManager.getInstance().updateAccountInfo(accountInfo);
                }
            } else {
                int freeCount = AccountUtils.getInstance().getFreeMsgsBalance();
                if (freeCount == 0) {
                    boolean freeMessageUse = ConfigPreferences.getInstance().prefs.getBoolean("free_message_used", false);
                    if (freeMessageUse) {
                        VCProto.AccountInfo accountInfo = AccountUtils.getInstance().getAccountInfo();
                        if (accountInfo != null && accountInfo.userAccount != null) {
                            accountInfo.userAccount.gemsBalance += 1;
                            SessionManager.getInstance().updateAccountInfo(accountInfo);
                        }
                    }
                }
            }
        }
    }

    /**
     * Handles a tap on a message by testing its class in the order written, so the first matching
     * instanceof branch wins. Paid pictures, and SystemMessage items with read set, go through
     * showUnlockDialog with a model built from the message; others open a picture or video screen
     * at once. ProgressMessage and LocationMessage taps start a video chat with different source
     * strings. TranslatableMessage and VoiceMessage taps play or send a prop.
     */
    @Override
    public final void onItemAction(ChatMessage message, View parentView) {
        String message_silver_gift = "event_groupmsg_unlock_show";
        if (message instanceof RecallMessage) {
            RecallMessage recallMessage = (RecallMessage) message;
            View imageView;
            // Sent and received pictures use different image view ids, and the view found here is
            // passed to launchWithTransition or to the unlock runnable.
            if (recallMessage.type == MessageType.SentPicture) {
                imageView = parentView.findViewById(R.id.sned_pic);
            } else {
                imageView = parentView.findViewById(R.id.receiver_picture);
            }

            if (recallMessage.getMessage().isNeedPay()) {
                UnlockMessageModel unlockMessageModel = new UnlockMessageModel(recallMessage.getMessage().getSender().getEntityID(), recallMessage.url, targetJid, recallMessage.recallTime, "private_img", recallMessage.entityId);
                showUnlockDialog(unlockMessageModel, new OpenPictureRunnable(this, recallMessage, imageView, recallMessage, parentView));
            } else {
                MiDisplayPictureActivity.launchWithTransition(getContext(), imageView, recallMessage.url);
            }
        } else if (message instanceof ProgressMessage) {
            startVideoChat("chatroom");
        } else if (message instanceof TranslatableMessage) {
            VCProto.VPBProp property = LiveRoomUtils.findPropById(((TranslatableMessage) message).content);
            if (property != null) {
                playPropAnimation(property);
            }
        } else if (message instanceof LocationMessage) {
            com.google.protobuf.a_2.t("star_jid", targetJid, "targetJid", userJid, "event_received_video_invite_click");
            startVideoChat("invite_video_chat");
        } else if (message instanceof SystemMessage) {
            SystemMessage systemMessage = (SystemMessage) message;
            // A true read flag sends the video through the unlock dialog, with systemType as the
            // gem cost, and returns before the video screen launches.
            if (systemMessage.read) {
                Runnable runnable = new MultiTaskRunnable(this, systemMessage, parentView, 0);
                String jid = systemMessage.getMessage().getSender().getEntityID();
                String content = systemMessage.url;
                String targetJid = this.targetJid;
                int needGem = systemMessage.systemType;
                String msgId = systemMessage.entityId;
                UnlockMessageModel mode = new UnlockMessageModel(jid, content, targetJid, needGem, "private_video", msgId);
                showUnlockDialog(mode, runnable);
                return;
            }
            AnchorVideoInfo anchorVideoInfo = MessageConverter.toVideoInfo(systemMessage);
            String origin = getOrigin();
            MiVideoActivity.launch(getContext(), anchorVideoInfo, targetJid, "message", origin);
        } else if (message instanceof VoiceMessage) {
            VoiceMessage askMessage = (VoiceMessage) message;
            // A request already marked played is ignored, so the requested prop cannot be sent a
            // second time from this message.
            if (askMessage.played) {
                return;
            }
            EventTracker.trackSendGiftMessage(askMessage, targetJid, "chatroom");
            MessageGiftsView giftsView = binding.giftsView;
            // Find the prop the anchor asked for
            Iterator iterator = LiveRoomUtils.getAllProps().iterator();
            VCProto.VPBProp prop;
            // Scans every prop for the one whose id equals the message content. If the list runs
            // out, prop stays null and null is passed on.
            do {
                if (!iterator.hasNext()) {
                    prop = null;
                    break;
                }
                prop = (VCProto.VPBProp) iterator.next();
            } while (!TextUtils.equals(askMessage.content, prop.id));
            // A successful send marks the message played, stores message-reply as true on its
            // entity through DaoCore and refreshes the list. A failed send leaves the message
            // untouched.
            if (giftsView.sendGiftByClickAskForAnchor(prop, -1L)) {
                askMessage.played = true;
                Message entity = message.getMessage();
                entity.setValueForKey(Boolean.TRUE, "message-reply");
                DaoCore.updateEntity(entity);
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        } else if (message instanceof GroupMessage) {
            EventTracker.trackSimpleEvent("event_groupmsg_view");
            GroupMessage vipMessage = (GroupMessage) message;
            Message entity = message.getMessage();
            // A message with no entity record uses -1 as its ID.
            long entityID = entity != null ? entity.getId() : -1L;
            View view = parentView.findViewById(R.id.receiver_picture);
            // When isAdmin is false, GiftUnlockDialogFragment opens for the message's groupId with
            // DispatchTask kind 1 as the unlock action, and the method returns. Otherwise the
            // picture opens directly.
            if (!(vipMessage.isAdmin)) {
                String giftId = vipMessage.groupId;
                app.tasks.DispatchTask runnable = new app.tasks.DispatchTask(this, vipMessage, entityID, 1);
                GiftUnlockDialogFragment fragment = new GiftUnlockDialogFragment();
                fragment.onUnlock = runnable;
                fragment.giftId = giftId;
                fragment.show(getFragmentManager(), "UnlockGiftPicDialog");
                EventTracker.trackSimpleEvent(message_silver_gift);
                return;
            }
            MiDisplayPictureActivity.launchWithTransition(getContext(), view, vipMessage.url);
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_message_content;
    }

    /**
     * The contains check stops the billing listener from being added twice if this runs again for
     * the same fragment; onDestroy removes it.
     */
    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        DismissListenerManager manager = DismissListenerManager.getInstance();
        BillingDismissListener listener = billingListener;
        ArrayList listeners = manager.listeners;
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
        binding.giftsView.setOrigin(getOrigin());
    }

    /**
     * On an account change, when a_2.u() returns true or no free messages remain, the first
     * RedPacketMessage in the list is removed and its removal is animated. Any later ones stay.
     */
    @Override
    public final void onChange(VCProto.AccountInfo accountInfo) {
        int freeCount = AccountUtils.getInstance().getFreeMsgsBalance();
        if (com.google.protobuf.a_2.u() || freeCount == 0) {
            if (adapter != null) {
                List dataList = adapter.items;

                int inxToRemove = -1;
                int size = dataList.size();
                for (int i = 0; i < size; i++) {
                    Object item = adapter.getItem(i);
                    if (item instanceof RedPacketMessage) {
                        inxToRemove = i;
                        break;
                    }
                }
                if (inxToRemove >= 0) {
                    adapter.items.remove(inxToRemove);
                    adapter.notifyItemRemoved(inxToRemove);
                }
            }
        }
    }

    /**
     * Undoes the registrations made elsewhere. The recording animation is stopped if it is
     * running. The list's touch listener is cleared and the float layout is stopped. Thread
     * settings are released and badge callbacks cleared. The fragment leaves the pending-message
     * listeners and the billing listener list.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (inputStateController != null) {
            AnimationDrawable drawable = inputStateController.recordingAnimation;
            if (drawable != null && drawable.isRunning()) {
                drawable.stop();
            }
        }

        if (binding != null) {
            binding.recycleView.setTouchEventListener(null);
            binding.floatLayout.stopFloat();
        }

        ChatManager.getInstance().getThreadSettings().release();
        ChatManager.getInstance().getThreadBadge().callback = null;
        ChatManager.getInstance().getThreadBadge().listener = null;

        ChatManager.getInstance().getPendingMessages().items.remove(this);
        DismissListenerManager.getInstance().removeListener(billingListener);
    }


    /**
     * unitPrice is set first because initContent binds views that read it.
     */
    @Override
    public final void loadUnitPrice() {
        unitPrice = UnitPriceCache.getInstance().getPrice(targetJid);
        initContent();
    }

    /**
     * Shows a warning strip in rightLayout for an incoming BaseMessage whose attachment has type 3
     * or type 2, and type 3 takes precedence. An attachment with only type 1, or with none of
     * these types, shows nothing. For example, an attachment with types 1 and 2 gets the offline
     * tip.
     */
    @Override
    public final void onThreadMessage(co.weldania.core.dao.Thread thread, ChatMessage message) {
        super.onThreadMessage(thread, message);
        // The video-invite event is tracked for a LocationMessage before the attachment check, so
        // it is sent even when no tip follows.
        if (message instanceof LocationMessage) {
            com.google.protobuf.a_2.t("star_jid", targetJid, "targetJid", userJid, "event_user_receive_video_invite_show");
        }
        if (message instanceof BaseMessage) {
            SensitiveInfo sensitiveInfo = ((BaseMessage) message).attachment;
            String tip;
            if (sensitiveInfo == null || !(sensitiveInfo.hasType(1) || sensitiveInfo.hasType(2) || sensitiveInfo.hasType(3))) {
                return;
            } else if (((BaseMessage) message).attachment.hasType(3)) {
                Resources res = MiApp.instance.getResources();
                tip = res.getString(R.string.porn_sen_receiver_tip);
            } else if (((BaseMessage) message).attachment.hasType(2)) {
                Resources res = MiApp.instance.getResources();
                tip = res.getString(R.string.offline_sen_tip);
            } else {
                return;
            }
            // The tip is shown only while both the fragment's activity and the layout's activity
            // pass UIHelper.isValidActivity.
            if (binding != null && UIHelper.isValidActivity(this.getActivity())) {
                FrameLayout layout = binding.rightLayout;
                Activity activity = UIHelper.getActivityFromView(layout);
                if (UIHelper.isValidActivity(activity)) {
                    layout.setVisibility(View.VISIBLE);
                    // rightLayout holds at most one tip. Extra children are cleared, a single
                    // child is rebound and reused, and a child that fails to bind is removed so a
                    // fresh tip is inflated.
                    if (layout.getChildCount() > 1) {
                        layout.removeAllViews();
                    }
                    SingleTextBinding5 tipBinding = null;
                    if (layout.getChildCount() == 1) {
                        try {
                            tipBinding = (SingleTextBinding5) androidx.databinding.DataBindingUtil.bind(layout.getChildAt(0));
                        } catch (Exception e) {
                            layout.removeAllViews();
                        }
                    }
                    if (tipBinding == null) {
                        tipBinding = (SingleTextBinding5) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(layout.getContext()),
                                R.layout.warning_tip, layout, true);
                        tipBinding.getRoot().addOnAttachStateChangeListener(
                                new ViewAttachListener(tipBinding, layout));
                    }
                    // A tip that is still animating or waiting to hide is reset first. Its
                    // listeners are cleared, the running animation is cancelled and the previous
                    // hide runnable, kept in the view's tag, is removed. As a result only the
                    // newest warning's timer hides the strip.
                    View warningView = tipBinding.getRoot();
                    warningView.animate().setUpdateListener(null);
                    warningView.animate().setListener(null);
                    warningView.animate().cancel();
                    if (warningView.getTag() instanceof Runnable) {
                        warningView.removeCallbacks((Runnable) warningView.getTag());
                    }
                    SingleTextBinding5 tn1 = tipBinding;
                    tn1.textView.setText(tip);
                    androidx.emoji2.text.k_2 k2 = new androidx.emoji2.text.k_2(this, activity, tn1, layout);
                    // The new runnable is stored in the tag so the next warning can cancel it.
                    warningView.setTag(k2);
                    // Slides the tip to translationY 0 over 200 ms.
                    warningView.animate().translationY(0.0F).setDuration(200L).start();
                    // Hide the tip again after five seconds
                    warningView.postDelayed(k2, 5000L);
                }
            }
        }
    }

    /**
     * Does nothing when the footer has no focus view; otherwise it hides the keyboard for that
     * view and clears its focus.
     */
    @Override
    public final void hideKeyboard() {
        View focusView = binding.footerView.getFocusView();
        if (focusView != null) {
            UIHelper.hideSystemKeyBoard(getContext(), focusView);
            focusView.clearFocus();
        }
    }

    /**
     * Tracks the unlock result on every call. On success, the task built from the message runs
     * through Observable.fromCallable on the io scheduler, bound to the fragment's lifetime, and
     * its value is delivered on the main thread to DialogCancelListener kind 1. singleOrError
     * turns an empty or multi-item result into an error, which goes to CountdownObserver.
     */
    @Override
    public final void onGiftUnlockResult(boolean success, TranslatableMessage giftMessage) {
        String result;
        String giftId = giftMessage.content;
        String target = "event_groupmsg_unlock_result";

        if (success) {
            result = "success";
            p0_2 task = new p0_2(giftMessage, 7);
            Observable scheduledTask = Observable.fromCallable(task).compose(bindUntilDestroy()).subscribeOn(Schedulers.io());

            Scheduler scheduler = AndroidSchedulers.mainThread();
            DialogCancelListener play = new DialogCancelListener(this, 1);
            CountdownObserver error = new CountdownObserver(0);

            try {
                try {
                    scheduledTask.observeOn(scheduler).singleOrError().subscribe(play, error);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    // Any failure other than NullPointerException is reported through
                    // RxJavaPlugins.onError and rethrown as a NullPointerException carrying the cause.
                    RxJavaPlugins.onError(e);
                    NullPointerException nn = new NullPointerException("subscribeActual failed");
                    nn.initCause(e);
                    throw nn;
                }
            } catch (NullPointerException e2) {
                throw e2;
            } catch (Throwable e2) {
                RxJavaPlugins.onError(e2);
                NullPointerException nn = new NullPointerException("subscribeActual failed");
                nn.initCause(e2);
                throw nn;
            }
        } else {
            result = "failed";
        }
        String jid = targetJid;
        EventTracker.trackEventWithPairs(target, new String[][]{{"result", result}, {"gift", giftId}, {"star_jid", jid}});
    }

    /** The user's chat offers the free-message VIP tip (RedPacketMessage) while free messages remain. */
    @Override
    public final boolean showFreeMessageTip() {
        return true;
    }

    /**
     * Any role value other than 1 counts as a normal user.
     */
    @Override
    public final boolean isNormalUser() {
        return userInfo.role != 1;
    }

    /**
     * Appends the plan message to the end of the list, keeps it in messageHolder, notifies the
     * adapter of the insert at its index and scrolls to it. Without a loaded config, or with empty
     * content, it only sets planMsgDeferred.
     */
    @Override
    public final void showPlanMessage() {
        if (planMsgConfig != null && !TextUtils.isEmpty(planMsgConfig.msgContent)) {
            EventTracker.trackMessageButtonClick("event_server_message_show", targetJid, planMsgConfig.msgContent, planMsgConfig.jumpMsg, planMsgConfig.jumpUrl);
            PlanMessageItem planMessageItem = new PlanMessageItem(planMsgConfig);
            messageHolder = planMessageItem;
            planMessageItem.targetJid = targetJid;
            adapter.items.add(planMessageItem);
            adapter.notifyItemInserted(adapter.items.indexOf(planMessageItem));
            binding.recycleView.scrollToPosition(adapter.getLastPosition());
        } else {
            planMsgDeferred = true;
        }
    }

    /**
     * Only heights reported as keyboard heights are saved, while any positive height resizes the
     * overlay. When the keyboard opens, input mode is marked active, rootLayout gets 5 dp of extra
     * room, and open gift and emoji panels become INVISIBLE, so they keep their layout space. When
     * it closes with no panel or voice input showing, ChatRoomRunnable kind 1 is posted after 200
     * ms and input mode ends. If a panel is still showing, input mode stays active and
     * onBackPressed can close it.
     */
    @Override
    public final void onKeyboardHeightChanged(int height, boolean isKeyboard) {
        if (isKeyboard) {
            UIHelper.saveKeyboardHeight(height);
        }

        if (height > 0) {
            MiAbsMessageFragment.adjustKeyboardHeight(binding.overlayLayout);
        }

        VoiceRecordController controller = inputStateController;
        if (controller != null) {
            if (isKeyboard) {
                if (!controller.inputModeActive) {
                    controller.inputModeActive = true;
                }
                MessageChatFragment room = controller.room;
                int offset = AppUtils.dpToPx(MiApp.instance, 5);
                room.adjustForKeyboard(offset);

                if (room.binding.giftsView.getVisibility() == View.VISIBLE) {
                    room.binding.giftsView.setVisibility(View.INVISIBLE);
                }
                if (room.binding.emojisView.getVisibility() == View.VISIBLE) {
                    room.binding.emojisView.setVisibility(View.INVISIBLE);
                }
            } else {
                if (!(controller.room.binding.giftsView.getVisibility() == View.VISIBLE) &&
                        !(controller.room.binding.emojisView.getVisibility() == View.VISIBLE) &&
                        !controller.room.binding.footerView.isVisibleVoice()) {
                    controller.room.handler.postDelayed(new ChatRoomRunnable(controller.room, 1), 200L);
                    controller.inputModeActive = false;
                }
            }
            // panelOpen mirrors the latest keyboard state whenever a controller exists.
            controller.panelOpen = isKeyboard;
        }
    }

    /**
     * Deducts a sent message from the cached account: a free message when
     * {@code isFreeMessage} is set, otherwise {@code price} gems. VIP users are not charged.
     */
    public static void consumeMessageQuota(int price, boolean isFreeMessage) {
        // Returns at once when a_2.u() returns true, leaving balances and counters untouched.
        if (com.google.protobuf.a_2.u()) {
            return;
        }
        if (isFreeMessage) {
            VCProto.AccountInfo info = AccountUtils.getInstance().getAccountInfo();
            if (info != null) {
                VCProto.UserAccount userAccount = info.userAccount;
                if (userAccount != null) {
                    userAccount.freeMsgsBalance--;
                    SessionManager.getInstance().updateAccountInfo(info);
                }
            }
            // free_message_use_count rises by one for each free send, even when no account info is
            // cached.
            int preferences = ConfigPreferences.getInstance().getIntValue("free_message_use_count");
            ConfigPreferences.getInstance().putIntValue(preferences + 1, "free_message_use_count");
        } else {
            // onMessageStatusChanged checks this flag before refunding a gem for a failed non-gift
            // message.
            ConfigPreferences.getInstance().putBooleanValue("free_message_used", true);
            long gems = price;
            VCProto.AccountInfo info = AccountUtils.getInstance().getAccountInfo();
            if (info != null) {
                VCProto.UserAccount userAccount = info.userAccount;
                if (userAccount != null) {
                    // For example, a balance of 10 and a price of 3 leave 7 in the cached account,
                    // which is then passed to SessionManager.updateAccountInfo.
                    userAccount.gemsBalance -= gems;
                    SessionManager.getInstance().updateAccountInfo(info);
                }
            }
        }
    }
}
