/*
 * Binds one of two chat row forms, picked by variant: a received demand gift built from a
 * VoiceMessage, or a free-invite card built from a StickerMessage. getLayoutId picks the layout
 * for the variant. onBindViewHolder and onBind both cast the item and hand it to the matching bind
 * method, which first lets BaseMessageBinder.onBind do the shared work. The demand-gift form
 * attaches tap, avatar and long-press listeners that reach the presenter given to the constructor.
 * The invite form wires its button to ItemClickListener.
 */
package app.chat.item;

import androidx.recyclerview.widget.RecyclerView;

import com.topu.livechat.R;
import com.galtavik.happy.MiApp;
import com.galtavik.happy.module.live.LiveRoomUtils;

import app.account2.AccountUtils;
import delegate.BindingViewHolder;
import app.chat.message.BaseMessageBinder;
import app.chat.ui.ItemClickListener;
import app.databinding.ButtonCardBinding;
import app.databinding.GiftUserBinding;
import app.ui.helpers.ItemActionListener;
import app.gift.StickerMessage;
import app.gift.VoiceMessage;

public final class ReceiverDemandGiftDelegate extends BaseMessageBinder {
    // 0 binds the demand-gift item, any other value the free-invite item.
    public final int variant;

    /**
     * The layout must yield the binding class the bind methods cast to: GiftUserBinding for
     * variant 0 and ButtonCardBinding for any other value.
     */
    @Override
    public final int getLayoutId() {
        switch (variant) {
            case 0: {
                return R.layout.chat_item_receiver_demand_gift;
            }
            default: {
                return R.layout.free_invite_message_item;
            }
        }
    }
    public final int getSpanSize() {
        switch (variant) {
            case 0: {
                return 0;
            }
            default: {
                return 0;
            }
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object item) {
        // Both entry points use the same cast and dispatch, so a row binds the same way whichever
        // one is called.
        switch (variant) {
            case 0: {
                BindingViewHolder holder = (BindingViewHolder) viewHolder;
                VoiceMessage message = (VoiceMessage) item;
                bindDemandGift(holder, message);
                return;
            }
            default: {
                BindingViewHolder holder = (BindingViewHolder) viewHolder;
                StickerMessage message = (StickerMessage) item;
                bindInviteMessage(holder, message);
                return;
            }
        }
    }

    @Override
    public final void onBind(BindingViewHolder holder, Object item) {
        switch (variant) {
            case 0: {
                VoiceMessage message = (VoiceMessage) item;
                bindDemandGift(holder, message);
                return;
            }
            default: {
                StickerMessage message = (StickerMessage) item;
                bindInviteMessage(holder, message);
                return;
            }
        }
    }

    public void bindInviteMessage(BindingViewHolder holder, StickerMessage message) {
        super.onBind(holder, message);
        ButtonCardBinding binding = (ButtonCardBinding) holder.binding;
        // The count is read from AccountUtils when the row is bound, so the label shows the value
        // from the row's most recent bind.
        binding.labelView.setText(MiApp.instance.getResources().getString(R.string.free_invite_message, AccountUtils.getInstance().getInviteVideoCounts()));
        binding.button.setOnClickListener(new ItemClickListener(this, message));
    }

    public void bindDemandGift(BindingViewHolder holder, VoiceMessage message) {
        super.onBind(holder, message);
        // fillPropDetails runs before setGiftItem, so anything it sets on the message is already
        // there when the layout binds.
        LiveRoomUtils.fillPropDetails(message);
        GiftUserBinding binding = (GiftUserBinding) holder.binding;
        binding.setGiftItem(message);
        // Tap and long press are both attached to levelLayout; the long press returns true, so it
        // does not also trigger the tap.
        binding.levelLayout.setOnClickListener(new ReceiverDemandGiftClick(this, message));
        binding.avatarImage.setOnClickListener(new ReceiverDemandGiftAvatarClick(this));
        // Kind 0 makes ChatItemLongClick read this class's presenter and cast the message to
        // VoiceMessage.
        binding.levelLayout.setOnLongClickListener(new ChatItemLongClick(this, message, 0));
    }

    /**
     * The tap and long-press listeners built in bindDemandGift check the presenter for null before
     * using it.
     */
    public ReceiverDemandGiftDelegate(ItemActionListener presenter, int variant) {
        super(presenter);
        this.variant = variant;
    }
}
