package app.chat.conversation;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.weldania.xmpp.XMPPManager;

import com.topu.livechat.R;
import com.galtavik.happy.MiApp;
import com.galtavik.happy.model.UserProfile;
import com.galtavik.happy.support.mvvm.bindingadapter.ImageBindingAdapter;
import com.galtavik.happy.utility.UIHelper;
import com.galtavik.happy.utility.DateTimeUtils;
import com.galtavik.happy.utility.DpUtil;

import app.account2.AccountUtils;
import app.chat.thread.ThreadItem;
import app.conversation.ConversationListFragment;
import app.databinding.ChatListItemBinding;
import app.gift.BaseMessage;
import app.gift.CardMessage;
import app.gift.ContactMessage;
import app.gift.FileMessage;
import sensitive.SensitiveInfo;
import app.chat.model.ChatMessage;
import graphics.DrawableUtils;
import delegate.BindingViewHolder;
import language.LanguageManager;

/**
 * One conversation row. currentUserJid holds the official jid read at each bind and marks the
 * system row.
 */
public final class ConversationItem extends BaseConversationItem {
    public String currentUserJid;

    public ConversationItem(ConversationListFragment presenter) {
        super(presenter);
    }

    @Override
    public final int getVariableId() {
        return 12;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.item_conversation;
    }

    /**
     * False when the thread is null. TextUtils.equals treats two nulls as equal, so a null entity
     * id matches a null jid.
     */
    public static boolean isSameEntity(ThreadItem conversation, String accountJid) {
        return conversation.getThread() != null && TextUtils.equals(conversation.getThread().getEntityID(), accountJid);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object data) {
        BindingViewHolder holder = (BindingViewHolder)viewHolder;
        ThreadItem conversation = (ThreadItem)data;
        bindConversation(holder, conversation);
    }

    @Override
    public final void onBind(BindingViewHolder holder, Object data) {
        ThreadItem conversation = (ThreadItem)data;
        bindConversation(holder, conversation);
    }

    public final void recycle(RecyclerView.ViewHolder viewHolder) {
        BindingViewHolder holder = (BindingViewHolder)viewHolder;
        try {
            ViewDataBinding viewBindingRef = holder.binding;
            Context context = ((ChatListItemBinding) viewBindingRef).avatar.getContext();
            com.bumptech.glide.Glide.with(context).clear(((ChatListItemBinding) viewBindingRef).avatar);
        } catch (Exception e) {
            // clearing the avatar load is best effort
        }
    }

    /**
     * Both bind paths end here. The click and long-click listeners at the end are recreated on
     * each call to capture this conversation and holder.
     */
    public final void bindConversation(BindingViewHolder holder, ThreadItem conversation) {
        super.onBind(holder, conversation);
        // Refreshed on every bind, and the long-click listener reads this field later.
        this.currentUserJid = LanguageManager.instance.getJid();
        UserProfile userProfile = conversation.userProfile;
        ViewDataBinding viewBindingRef = holder.binding;
        // The group icon needs both a profile and a positive groupIndex.
        if (userProfile != null && AccountUtils.isPositive(conversation.groupIndex)) {
            ((ChatListItemBinding) viewBindingRef).groupIcon.setVisibility(View.VISIBLE);
        } else {
            ((ChatListItemBinding) viewBindingRef).groupIcon.setVisibility(View.GONE);
        }

        ChatMessage lastMessage = conversation.lastMessage;
        // A time of 0 counts as no time. INVISIBLE keeps the slot's space, so the row layout does
        // not shift.
        if (lastMessage != null && lastMessage.getMessage() != null && conversation.lastMessage.timestamp != 0L) {
            ((ChatListItemBinding) viewBindingRef).timeText.setVisibility(View.VISIBLE);
            ((ChatListItemBinding) viewBindingRef).timeText.setText(DateTimeUtils.formatRelativeDate(conversation.lastMessage.timestamp, DateTimeUtils.billingTasks));
        } else {
            ((ChatListItemBinding) viewBindingRef).timeText.setVisibility(View.INVISIBLE);
        }

        // the name gets the screen width minus fixed margins, the VIP badge and the timestamp text
        int emojSize;
        UserProfile vipProfile = conversation.userProfile;
        if (vipProfile == null) {
            emojSize = 0;
        } else {
            // A VIP row reserves 16 dp more for the badge.
            emojSize = vipProfile.isVip() ? 16 : 0;
        }

        // Example: a 1080 px screen at 3 px per dp with a VIP row gives 1080 - 216*3 = 432. A
        // timestamp measured at 60 px then leaves 372 px for the name.
        int textWidth = UIHelper.getScreenWidth(MiApp.instance);
        int margins = DpUtil.dpToPx(200 + emojSize);
        textWidth -= margins;
        margins = 0;
        // The timestamp width is subtracted only when the timestamp is shown, that is, outside the
        // system row and with a timestamp that is not negative.
        if (!isSameEntity(conversation, this.currentUserJid)) {
            long dateStringWidth = conversation.timestamp;
            if (dateStringWidth >= 0L) {
                margins = (int)((ChatListItemBinding) viewBindingRef).tvRewardCoins.getPaint().measureText(String.valueOf(dateStringWidth));
            }
        }

        ((ChatListItemBinding) viewBindingRef).nameText.setMaxWidth(textWidth - margins);
        // The official row and the pay-help service row use fixed avatars and names, and the
        // profile is ignored for them.
        if (isSameEntity(conversation, this.currentUserJid)) {
            ((ChatListItemBinding) viewBindingRef).avatar.setImageResource(R.drawable.ic_hi_2);
            String name = DrawableUtils.context.getString(R.string.official);
            ((ChatListItemBinding) viewBindingRef).nameText.setText(name);
        } else if (isSameEntity(conversation, XMPPManager.shared().getPayHelpServiceName())) {
            ((ChatListItemBinding) viewBindingRef).avatar.setImageResource(R.drawable.pay_service);
            String name = DrawableUtils.context.getString(R.string.recharge_service_name);
            ((ChatListItemBinding) viewBindingRef).nameText.setText(name);
        } else {
            // Without a profile the name is emptied and a placeholder avatar set, so a reused row
            // shows nothing from its earlier data.
            userProfile = conversation.userProfile;
            if (userProfile != null) {
                ((ChatListItemBinding) viewBindingRef).nameText.setText(userProfile.getName());
                String avatarUrl = conversation.userProfile.getAvatarUrl();
                ImageBindingAdapter.loadCircleImage(((ChatListItemBinding) viewBindingRef).avatar, avatarUrl);
            } else {
                ((ChatListItemBinding) viewBindingRef).nameText.setText("");
                ((ChatListItemBinding) viewBindingRef).avatar.setImageResource(R.drawable.ic_empty_conversation);
            }
        }

        // With no thread, or with a message type not listed below, contentText keeps whatever it
        // showed before.
        if (conversation.getThread() != null) {
            ChatMessage message = conversation.lastMessage;
            if (message == null) {
                ((ChatListItemBinding) viewBindingRef).contentText.setText("");
            } else {
                // Each pair of type values shares one label. The casts depend on the type value
                // matching the message subclass, and a mismatch throws ClassCastException.
                switch(message.type.getValue()) {
                    case 21:
                    case 22:
                        ((ChatListItemBinding) viewBindingRef).contentText.setText(DrawableUtils.context.getString(R.string.voice_message));
                        break;
                    case 31:
                    case 32:
                        ((ChatListItemBinding) viewBindingRef).contentText.setText(DrawableUtils.context.getString(R.string.video_message));
                        break;
                    case 41:
                    case 42:
                        ((ChatListItemBinding) viewBindingRef).contentText.setText(DrawableUtils.context.getString(R.string.image_message));
                        break;
                    case 51:
                    case 52:
                        ((ChatListItemBinding) viewBindingRef).contentText.setText(DrawableUtils.context.getString(R.string.short_video_message));
                        break;
                    case 61:
                    case 62:
                        ((ChatListItemBinding) viewBindingRef).contentText.setText(DrawableUtils.context.getString(R.string.sticker_message));
                        break;
                    case 71:
                    case 72:
                        ((ChatListItemBinding) viewBindingRef).contentText.setText(DrawableUtils.context.getString(R.string.gift_message));
                        break;
                    case 110:
                    case 111:
                        ((ChatListItemBinding) viewBindingRef).contentText.setText(DrawableUtils.context.getString(R.string.invite_video_chat_message));
                        break;
                    case 401:
                        FileMessage fileMessage = (FileMessage)message;
                        ((ChatListItemBinding) viewBindingRef).contentText.setText(fileMessage.fileName);
                        break;
                    case 501:
                    case 502:
                        ((ChatListItemBinding) viewBindingRef).contentText.setText(DrawableUtils.context.getString(R.string.gift_demand_desc));
                        break;
                    case 601:
                        ((ChatListItemBinding) viewBindingRef).contentText.setText(DrawableUtils.context.getString(R.string.image_message));
                        break;
                    case 701:
                        ContactMessage contactMessage = (ContactMessage)message;
                        ((ChatListItemBinding) viewBindingRef).contentText.setText(contactMessage.email);
                        break;
                    case 801:
                        CardMessage cardMessage = (CardMessage)message;
                        ((ChatListItemBinding) viewBindingRef).contentText.setText(cardMessage.cardImage);
                        break;
                    case 12:
                        BaseMessage textMessage = (BaseMessage)message;
                        ((ChatListItemBinding) viewBindingRef).contentText.setText(textMessage.content);
                        break;
                    case 11:
                        BaseMessage dto = (BaseMessage)message;
                        ((ChatListItemBinding) viewBindingRef).contentText.setText(dto.content);
                        SensitiveInfo sensitiveInfo = dto.attachment;
                        TextView contentTV = ((ChatListItemBinding) viewBindingRef).contentText;
                        // A filtered result replaces the raw content when the attachment has one.
                        if (sensitiveInfo != null && sensitiveInfo.hasResult()) {
                            contentTV.setText(dto.attachment.result);
                        } else {
                            contentTV.setText(dto.content);
                        }
                        break;
                }
            }
        }

        userProfile = conversation.userProfile;
        int emojiTextNormal;
        int emojiTextVip;
        // Both branches set the name color, because a reused row may have been VIP before.
        if (userProfile != null && userProfile.isVip()) {
            ((ChatListItemBinding) viewBindingRef).vipIcon.setVisibility(View.VISIBLE);
            emojiTextNormal = DrawableUtils.context.getResources().getColor(R.color.yellow_money);
            ((ChatListItemBinding) viewBindingRef).nameText.setTextColor(emojiTextNormal);
        } else {
            ((ChatListItemBinding) viewBindingRef).vipIcon.setVisibility(View.GONE);
            emojiTextVip = DrawableUtils.context.getResources().getColor(R.color.message_title);
            ((ChatListItemBinding) viewBindingRef).nameText.setTextColor(emojiTextVip);
        }

        TextView coinsTV = ((ChatListItemBinding) viewBindingRef).unreadText;
        emojiTextNormal = conversation.count;
        // Counts over 99 are capped: 150 shows "99+" and 42 shows "42". The label's visibility is
        // not changed here.
        coinsTV.setText(emojiTextNormal > 99 ? "99+" : String.valueOf(emojiTextNormal));
        boolean isFromSystem = isSameEntity(conversation, this.currentUserJid);
        TextView dateTV = ((ChatListItemBinding) viewBindingRef).tvRewardCoins;
        coinsTV = ((ChatListItemBinding) viewBindingRef).coinsText;
        // The system row hides both the timestamp and the coins.
        if (isFromSystem) {
            dateTV.setVisibility(View.GONE);
            coinsTV.setVisibility(View.GONE);
        } else {
            // A negative timestamp hides the label and leaves its text unchanged.
            dateTV.setVisibility(conversation.timestamp >= 0L ? View.VISIBLE : View.GONE);
            if (conversation.timestamp >= 0L) {
                dateTV.setText(String.valueOf(conversation.timestamp));
            }

            // Coins show only for a positive position. The text is set even when the label is
            // hidden.
            coinsTV.setVisibility(conversation.position > 0 ? View.VISIBLE : View.GONE);
            coinsTV.setText(DrawableUtils.context.getString(R.string.give_coins, new Object[]{String.valueOf(conversation.position)}));
        }

        // 1 means the user is online
        emojiTextNormal = conversation.sortIndex;
        // Only the online case sets the dot and status text. Otherwise the whole group is hidden.
        View onlineGroup = ((ChatListItemBinding) viewBindingRef).onlineGroup;
        if (emojiTextNormal == 1) {
            ((ChatListItemBinding) viewBindingRef).onlineDot.setImageResource(R.drawable.dot_green);
            ((ChatListItemBinding) viewBindingRef).onlineStatus.setText(R.string.status_online);
            onlineGroup.setVisibility(View.VISIBLE);
        } else {
            onlineGroup.setVisibility(View.GONE);
        }

        ((ChatListItemBinding) viewBindingRef).itemLayout.setOnClickListener(new ConversationClickListener(this, conversation, holder));
        ((ChatListItemBinding) viewBindingRef).itemLayout.setOnLongClickListener(new ConversationLongClickListener(this, conversation, holder));
    }

    /**
     * Returns false, leaving the long press unconsumed. Rows get ConversationLongClickListener on
     * itemLayout instead.
     */
    @Override
    public final boolean onLongClick(View v) {
        return false;
    }

    @Override
    public void onClick(View v) {
    }
}
