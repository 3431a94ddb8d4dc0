package com.galtavik.happy.module.rank;

import android.view.ViewGroup;

import com.topu.livechat.R;
import com.galtavik.happy.model.RankInfo;
import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.module.discovery.DiscoveryViewHolderFactory;
import com.galtavik.happy.utility.AppUtils;

import app.databinding.OnlineAvatarBinding;
import app.profile.ClickActionListener;

/**
 * A charm ranking row below the header (also called RankItemCreator), laid out as the rich rows
 * (RankItemViewHolder2): ageView the rank, countryView the nickname, levelView the charm, and the
 * online mark when onlineStatus is 1.
 */
public final class RankItemViewHolder extends androidx.appcompat.view.menu.d_2 {

    public final DiscoveryViewHolderFactory adapter;

    public RankItemViewHolder(DiscoveryViewHolderFactory adapter, ViewGroup parent) {
        super(parent, R.layout.item_rank);
        this.adapter = adapter;
    }

    @Override
    public final void c(int position, Object item) {
        RankInfo info = (RankInfo) item;
        VCProto.AnchorVCard card = info.getAnchorVCard();
        OnlineAvatarBinding binding = (OnlineAvatarBinding) b;
        binding.setOnline(info.onlineStatus == 1);
        // Positions in this list start after the three entries shown in the header.
        binding.ageView.setText(String.valueOf(position + 4));
        AppUtils.loadAvatar(binding.avatarImage, card.avatarUrl);
        binding.countryView.setText(card.nickName);
        binding.levelView.setText(((RankCharmFragment) adapter.owner).formatCharm(card));
        binding.getRoot().setOnClickListener(new ClickActionListener(this, info, 9));
    }
}
