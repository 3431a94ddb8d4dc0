/*
 * Item delegate that binds one MatchAnchorItem into a match card: it sets the item and the online
 * flag, shows the flag image, toggles the superstar badge and attaches two click listeners. Both
 * binding entry points cast and route to bindItem, so either path gives the same result, and the
 * listeners reach context and activity through the shared fragment.
 */
package com.galtavik.happy.module.match;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.topu.livechat.R;
import com.galtavik.happy.module.api.protocol.nano.VCProto;

import app.account2.AccountUtils;
import app.databinding.MatchCardBinding;
import delegate.BaseItemDelegate;
import delegate.BindingViewHolder;

public final class MatchAnchorAdapter extends BaseItemDelegate {

    public final MatchListFragment fragment;

    public MatchAnchorAdapter(MatchListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.match_anchor_layout;
    }

    @Override
    public final int getVariableId() {
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, Object item) {
        bindItem((BindingViewHolder) holder, (MatchAnchorItem) item);
    }

    @Override
    public final void onBind(BindingViewHolder holder, Object item) {
        bindItem(holder, (MatchAnchorItem) item);
    }

    public final void bindItem(BindingViewHolder holder, MatchAnchorItem item) {

        MatchCardBinding binding = (MatchCardBinding) holder.binding;
        binding.setMatchUser(item);
        // 在线情况变化
        binding.setOnline(item.onlineStatus == 1);
        binding.avatarFrame.setImageResource(item.flagResId);
        super.onBind(holder, item);
        VCProto.AnchorInfo vcard = item.anchorInfo;
        int grade = vcard.grade;
        int superstar = vcard.superstar;
        // When AccountUtils.isPositive accepts the superstar value, the status icon is shown and
        // the first badge drawable is used; otherwise the icon is set to GONE and the alternate
        // badge is used.
        boolean isSuperStar = AccountUtils.isPositive(superstar);
        int visible = isSuperStar ? View.VISIBLE : View.GONE;
        binding.statusIcon.setVisibility(visible);
        int res = isSuperStar ? R.drawable.user_superstars : R.drawable.user_superstars_2;
        binding.badgeIcon.setImageResource(res);
        // Fresh listeners are made on every bind, so a recycled card always acts on the item
        // currently bound to it.
        UserDetailClickListener listener1 = new UserDetailClickListener(this, item);
        binding.getRoot().setOnClickListener(listener1);
        LiveClickListener listener2 = new LiveClickListener(this, item, grade, superstar);
        binding.badgeIcon.setOnClickListener(listener2);
    }

}
