/*
 * Binds card messages into chat rows. Both RecyclerView entry points cast the item and pass it to
 * bindCard, which runs the base binder's common setup, fills the card views and installs the tap
 * and long-press handlers.
 */
package carditem;

import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.topu.livechat.R;
import com.galtavik.happy.module.billing.ui.common.CommonWebActivity;
import com.galtavik.happy.support.mvvm.bindingadapter.ImageBindingAdapter;

import app.chat.message.BaseMessageBinder;
import app.databinding.ChatProfileItemBinding;
import app.gift.CardMessage;
import app.ui.helpers.ItemActionListener;
import delegate.BindingViewHolder;

/**
 * Binds a rich-content message from the official account (type 24): the sender's avatar, the
 * picture, the text and the action title; a tap opens the action url, a long press the menu.
 */
public final class CardItem extends BaseMessageBinder {

    public CardItem(ItemActionListener presenter) {
        super(presenter);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.item_rich_content;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object item) {
        // Both bind paths cast, so this binder expects only CardMessage items held in
        // BindingViewHolder rows.
        bindCard((BindingViewHolder) viewHolder, (CardMessage) item);
    }

    @Override
    public final void onBind(BindingViewHolder holder, Object item) {
        bindCard(holder, (CardMessage) item);
    }

    public final void bindCard(BindingViewHolder holder, CardMessage message) {
        super.onBind(holder, message);
        ChatProfileItemBinding binding = (ChatProfileItemBinding) holder.binding;
        // bindAvatar receives only the view, so the avatar does not come from this message's
        // fields.
        bindAvatar(binding.avatarLeft);
        ImageBindingAdapter.sendPicture(binding.avatarRight, message.cardDesc);
        binding.nameView.setText(message.cardTitle);
        binding.timeView.setText(message.cardId);
        // Both listeners are reset on every bind so a recycled row cannot keep the previous card's
        // url; a null or empty url makes the tap do nothing.
        holder.itemView.setOnClickListener(view -> {
            if (!TextUtils.isEmpty(message.cardUrl)) {
                CommonWebActivity.start(view.getContext(), message.cardUrl);
            }
        });
        holder.itemView.setOnLongClickListener(view -> {
            // Returning true consumes the long press, so no tap follows it, even when there is no
            // presenter.
            if (presenter != null) presenter.onItemMenuClick(message, view);
            return true;
        });
    }
}
