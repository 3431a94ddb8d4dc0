/*
 * Binds a plan message to a single-text row: it builds the label from the item's config, colours
 * the jump part and attaches a click listener built from the config, item and holder. Both bind
 * entry points route to bindPlanMessage.
 */
package app.chat.message;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.recyclerview.widget.RecyclerView;

import com.topu.livechat.R;
import com.galtavik.happy.module.api.protocol.nano.VCProto;

import app.chat.report.ActionClickListener;
import app.databinding.SingleTextBinding;
import delegate.BaseItemDelegate;
import delegate.BindingViewHolder;

public final class PlanMessageBinder extends BaseItemDelegate {

    @Override
    public final int getLayoutId() {
        return R.layout.chat_item_msg_plan;
    }

    @Override
    public final int getVariableId() {
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        bindPlanMessage((BindingViewHolder) holder, (PlanMessageItem) item);
    }

    @Override
    public final void onBind(BindingViewHolder holder, Object item) {
        bindPlanMessage(holder, (PlanMessageItem) item);
    }

    public final void bindPlanMessage(BindingViewHolder holder, PlanMessageItem item) {
        // Base binding runs before the label text and listener are set.
        super.onBind(holder, item);
        VCProto.PlanMsgConfig config = item.config;

        // The prefix is msgContent plus one space, or empty when msgContent is null, so the span
        // always starts at the prefix length.
        String prefix = "";
        String msgContent = config.msgContent;
        if(msgContent != null) {
            StringBuilder prefixBuilder = new StringBuilder();
            prefixBuilder.append(config.msgContent);
            prefixBuilder.append(' ');
            prefix = prefixBuilder.toString();
        }

        String jumpMsg = config.jumpMsg;
        if(jumpMsg == null) {
            jumpMsg = "";
        }

        // Example: msgContent "Hi" and jumpMsg "Go" give "Hi Go", with prefixLength 3 and endIndex
        // 5, so only "Go" is coloured. With a null jumpMsg the span is empty (start equals end).
        SpannableString content = new SpannableString(prefix + jumpMsg);
        int prefixLength = prefix.length();
        int endIndex = prefixLength + jumpMsg.length();
        content.setSpan(new ForegroundColorSpan(Color.parseColor("#B3D600BF")),
                prefixLength, endIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        SingleTextBinding binding = (SingleTextBinding) holder.binding;
        binding.label.setText(content);
        binding.label.setOnClickListener(new ActionClickListener(config, item, holder));
    }

}
