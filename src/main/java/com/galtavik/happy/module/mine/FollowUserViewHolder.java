/*
 * Binds one VipUser per row and stores it in vipUser. The click listener is set once on the whole
 * row in the constructor, and it reads that field to open the user's detail page, passing the
 * row's source as both source arguments. The child views are looked up by id on every bind.
 */
package com.galtavik.happy.module.mine;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import co.weldania.core.dao.User;

import com.topu.livechat.R;
import com.galtavik.happy.model.VipUser;
import com.galtavik.happy.utility.AppUtils;

import app.account2.SessionManager;
import dg.ItemType;

/**
 * A row of the followers or following list (source "followers" or "followed"): avatar, name, VIP
 * mark (grade above 0), the online mark (status 1) and, for anchors, the coins the user keeps. A
 * tap opens the user's profile.
 */
public final class FollowUserViewHolder extends ItemType implements View.OnClickListener {
    public final String source;
    public VipUser vipUser;

    public FollowUserViewHolder(String source, ViewGroup parent) {
        super(parent, R.layout.item_follow);
        this.source = source;
        itemView.setOnClickListener(this);
    }

    @Override
    public void bindItem(int position, Object item) {
        // Reassigned on every bind because a recycled row shows a different user; the cast expects
        // the list to hold only VipUser items.
        vipUser = (VipUser) item;
        User user = vipUser.getUser();
        AppUtils.loadAvatar((ImageView) itemView.findViewById(R.id.iv_icon), user.getAvatarURL());
        ((TextView) itemView.findViewById(R.id.tv_name)).setText(user.getName());
        itemView.findViewById(R.id.iv_vip).setVisibility(vipUser.getGrade() > 0 ? View.VISIBLE : View.GONE);
        // The icon and the label share one check, so they always show or hide together.
        boolean online = vipUser.getOnlineStatus() == 1;
        itemView.findViewById(R.id.iv_anchor_online).setVisibility(online ? View.VISIBLE : View.GONE);
        itemView.findViewById(R.id.tv_anchor_online).setVisibility(online ? View.VISIBLE : View.GONE);
        TextView coins = itemView.findViewById(R.id.tv_coins);
        // Coins appear only for anchor viewers and only when the count is above 0. The else branch
        // hides the label, so a recycled row does not keep an earlier user's number.
        if (SessionManager.isAnchor() && vipUser.getRetainCoins() > 0) {
            coins.setVisibility(View.VISIBLE);
            coins.setText(String.valueOf(vipUser.getRetainCoins()));
        } else {
            coins.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // vipUser is null until the first bind, so a tap before then does nothing.
        if (vipUser != null) {
            MiUserDetailActivity.launch(v.getContext(), vipUser.getUser().getEntityID(), source, source);
        }
    }
}
