/*
 * List delegate for a row using the item_recent_pay layout. Binding hands the JalteViaData to the
 * base delegate and makes this delegate the row's click listener. A tap then opens
 * MiJalteViaUserActivity from the clicked view's context.
 */
package app.chat.conversation;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.topu.livechat.R;
import com.galtavik.happy.module.jaltevia.MiJalteViaUserActivity;

import app.chat.thread.JalteViaData;
import app.conversation.ConversationListFragment;
import delegate.BindingViewHolder;

public final class JalteViaItem extends BaseConversationItem {
    @Override
    public final int getVariableId() {
        return 0;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.item_recent_pay;
    }

    public JalteViaItem(ConversationListFragment presenter) {
        super(presenter);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, Object data) {
        BindingViewHolder holder = (BindingViewHolder)viewHolder;
        // Data must be JalteViaData, or the cast throws.
        super.onBind(holder, (JalteViaData)data);
        // This delegate is registered as the listener, so taps on every row it binds arrive at
        // onClick below.
        holder.itemView.setOnClickListener(this);
    }

    @Override
    public final void onBind(BindingViewHolder holder, Object data) {
        super.onBind(holder, (JalteViaData)data);
        holder.itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Context context = v.getContext();
        context.startActivity(new Intent(context, MiJalteViaUserActivity.class));
    }

    @Override
    public final boolean onLongClick(View v) {
        // Long clicks do nothing here and are reported as not consumed.
        return false;
    }
}
