/*
 * Binds one user card in the tycoon ranking list: rank number, avatar, nickname, tycoon text
 * formatted by the owning fragment, and a click listener on the whole row.
 */
package com.galtavik.happy.module.rank;

import android.view.ViewGroup;

import com.topu.livechat.R;
import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.module.discovery.DiscoveryViewHolderFactory;
import com.galtavik.happy.utility.AppUtils;

import app.databinding.OnlineAvatarBinding;
import app.profile.ClickActionListener;

public final class RankItemViewHolder2 extends androidx.appcompat.view.menu.d_2 {

    /**
     * host.owner must be a RankRichFragment or the cast in c fails.
     */
    public final DiscoveryViewHolderFactory host;

    public RankItemViewHolder2(DiscoveryViewHolderFactory host, ViewGroup parent) {
        super(parent, R.layout.item_rank);
        this.host = host;
    }

    @Override
    public final void c(int position, Object item) {
        VCProto.UserVCard data = (VCProto.UserVCard) item;
        OnlineAvatarBinding binding = (OnlineAvatarBinding) b;
        // Every row has the online indicator turned off.
        binding.setVariable(18, Boolean.FALSE);
        binding.setOnline(false);
        // Positions in this list start after the three entries shown in the header.
        binding.ageView.setText(String.valueOf(position + 4));
        AppUtils.loadAvatar(binding.avatarImage, data.avatarUrl);
        binding.countryView.setText(data.nickName);
        binding.levelView.setText(((RankRichFragment) host.owner).formatTycoon(data));
        binding.getRoot().setOnClickListener(new ClickActionListener(this, data, 10));
    }
}
