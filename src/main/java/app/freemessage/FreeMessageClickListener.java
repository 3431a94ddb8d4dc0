/*
 * Handles a tap on the free-message item in a chat room. It logs the click, then opens the VIP
 * purchase dialog with the item's source and scene strings.
 */
package app.freemessage;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.EventTracker;

import com.galtavik.happy.module.billing.ui.vip.VipDialogFragment;
import com.galtavik.happy.module.billing.ui.vip.item.VipListItemBinder;

import delegate.BindingViewHolder;

public final class FreeMessageClickListener implements View.OnClickListener {

    public final VipListItemBinder item;
    public final BindingViewHolder holder;

    public FreeMessageClickListener(VipListItemBinder binder, BindingViewHolder holder) {
        this.item = binder;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        EventTracker.trackSimpleEvent("event_chatroom_free_message_dialog_click");

        // The holder's item view must sit in an AppCompatActivity, whose support fragment manager
        // hosts the dialog.
        AppCompatActivity activity = (AppCompatActivity) ((RecyclerView.ViewHolder) this.holder).itemView.getContext();
        // The binder's binding and payload fields must hold Strings, or these casts throw.
        String from = (String) this.item.binding;
        String scene = (String) this.item.payload;

        String tag = VipDialogFragment.class.getName();
        VipDialogFragment newInstance = VipDialogFragment.newInstance("free_message_dialog", from, scene);
        newInstance.show(activity.getSupportFragmentManager(), tag);
    }
}
