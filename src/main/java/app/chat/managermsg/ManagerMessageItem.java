/*
 * Binds manager-notice messages in chat to the chat_item_receiver_manager layout. Both bind entry
 * points lead to bindManagerMessage. It wires the bubble's long-click and click handlers and sets
 * the standard avatar. It shows an action row only for the "a2" and "a3" fileUrl codes that
 * ManagerMessageClickListener acts on, and shows filePathView only for a usable path.
 */
package app.chat.managermsg;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.topu.livechat.R;

import app.ui.helpers.ItemActionListener;
import app.chat.item.ChatItemLongClick;
import app.chat.message.BaseMessageBinder;
import app.databinding.ManagerMessageBinding;
import app.gift.FileMessage;
import delegate.BindingViewHolder;

public final class ManagerMessageItem extends BaseMessageBinder {
    @Override
    public final int getVariableId() {
        return 46;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.chat_item_receiver_manager;
    }

    public ManagerMessageItem(ItemActionListener actionListener) {
        super(actionListener);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object data) {
        BindingViewHolder holder = (BindingViewHolder)viewHolder;
        bindManagerMessage((FileMessage)data, holder);
    }

    @Override
    public final void onBind(BindingViewHolder holder, Object data) {
        bindManagerMessage((FileMessage)data, holder);
    }

    public final void bindManagerMessage(FileMessage message, BindingViewHolder holder) {
        super.onBind(holder, message);
        ManagerMessageBinding binding = (ManagerMessageBinding)holder.binding;
        // The avatar is given no click listener, so a listener left on a recycled holder from an
        // earlier bind does not stay active.
        binding.avatar.setOnClickListener(null);
        // New listeners are built on every bind, so each one captures the current message and
        // holder rather than those of a previous row.
        binding.messageLayout.setOnLongClickListener(new ChatItemLongClick(this, message, 6));
        ManagerMessageClickListener clickListener = new ManagerMessageClickListener(message, holder);
        binding.messageLayout.setOnClickListener(clickListener);
        BaseMessageBinder.bindAvatar(binding.avatar);

        // The label chosen here matches the action ManagerMessageClickListener runs for the same
        // code.
        if (TextUtils.equals(message.fileUrl, "a2")) {
            binding.actionText.setText(R.string.manager_message_edit);
            binding.actionGroup.setVisibility(View.VISIBLE);
            binding.actionDivider.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals(message.fileUrl, "a3")) {
            binding.actionText.setText(R.string.manager_message_resign_in);
            binding.actionGroup.setVisibility(View.VISIBLE);
            binding.actionDivider.setVisibility(View.VISIBLE);
        } else {
            // Any other code hides both the action group and its divider. Setting GONE explicitly
            // matters because a recycled row may still be showing them from an a2 or a3 message.
            binding.actionGroup.setVisibility(View.GONE);
            binding.actionDivider.setVisibility(View.GONE);
        }

        // The path must be non-null, non-blank after trimming, and not the text "null" in any
        // letter case. For example, "Null" and "   " both hide the view.
        if (message.filePath != null && !TextUtils.isEmpty(message.filePath.trim()) && !TextUtils.equals("null", message.filePath.toLowerCase())) {
            binding.filePathView.setVisibility(View.VISIBLE);
        } else {
            binding.filePathView.setVisibility(View.GONE);
        }

    }
}
