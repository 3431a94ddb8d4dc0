/*
 * Binds one web-jump message row. Both bind entry points cast the item to ContactMessage and go
 * through bindWebJump, which runs the base binder and then fills the picture, title and text from
 * the message. It also installs the tap and long-press handlers.
 */
package contactitem;

import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.topu.livechat.R;
import com.galtavik.happy.module.billing.ui.common.CommonWebActivity;
import com.galtavik.happy.support.mvvm.bindingadapter.ImageBindingAdapter;

import app.chat.message.BaseMessageBinder;
import app.databinding.TextAvatarBinding;
import app.gift.ContactMessage;
import app.ui.helpers.ItemActionListener;
import delegate.BindingViewHolder;

/**
 * Binds a web-jump message from the official account (type 302): its picture, title and text;
 * a tap opens its page, a long press the message menu.
 */
public final class ContactItem extends BaseMessageBinder {

    public ContactItem(ItemActionListener presenter) {
        super(presenter);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.item_web_jump;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object item) {
        // Both entry points end in bindWebJump, so a change to the row belongs there only.
        bindWebJump((BindingViewHolder) viewHolder, (ContactMessage) item);
    }

    @Override
    public final void onBind(BindingViewHolder holder, Object item) {
        bindWebJump(holder, (ContactMessage) item);
    }

    public final void bindWebJump(BindingViewHolder holder, ContactMessage message) {
        super.onBind(holder, message);
        // The cast fails unless the holder's binding is a TextAvatarBinding.
        TextAvatarBinding binding = (TextAvatarBinding) holder.binding;
        // The picture comes from message.name, the title from phone and the text from email, as
        // the fields stand.
        ImageBindingAdapter.sendPicture(binding.avatarImage, message.name);
        binding.titleView.setText(message.phone);
        binding.nameView.setText(message.email);
        // A tap opens the page at message.avatar only when it is non-empty; otherwise the tap does
        // nothing.
        holder.itemView.setOnClickListener(view -> {
            if (!TextUtils.isEmpty(message.avatar)) {
                CommonWebActivity.start(view.getContext(), message.avatar);
            }
        });
        // Returning true consumes the long press, so no click follows it; a null presenter just
        // skips the menu.
        holder.itemView.setOnLongClickListener(view -> {
            if (presenter != null) presenter.onItemMenuClick(message, view);
            return true;
        });
    }
}
