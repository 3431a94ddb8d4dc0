/*
 * List row for a blocked user, built on the item_blocked_user layout. Binding a User sets it on
 * the row's data binding and flushes the binding at once. It then makes the name view open the
 * unblock dialog through an UnblockDialogListener that keeps this holder and the user.
 */
package app.setting.block;

import android.view.ViewGroup;

import androidx.appcompat.view.menu.d_2;

import co.weldania.core.dao.User;

import com.topu.livechat.R;

import app.databinding.UserItemBinding3;

import com.galtavik.happy.module.discovery.DiscoveryViewHolderFactory;

public final class BlockedUserViewHolder extends d_2 {

    public final DiscoveryViewHolderFactory adapter;

    public BlockedUserViewHolder(DiscoveryViewHolderFactory discoveryViewHolderFactory, ViewGroup parent) {
        super(parent, R.layout.item_blocked_user);
        this.adapter = discoveryViewHolderFactory;
    }

    @Override
    public final void c(int position, Object object) {
        User user = (User) object;
        UserItemBinding3 binding = (UserItemBinding3) this.b;
        binding.setUser(user);
        binding.executePendingBindings();
        UnblockDialogListener listener = new UnblockDialogListener(this, user);
        binding.nameView.setOnClickListener(listener);
    }
}
