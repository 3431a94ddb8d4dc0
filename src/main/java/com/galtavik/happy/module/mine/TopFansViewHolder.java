/*
 * Fills one top-fans row from a UserVCard: rank, nickname, weekly tycoon count and avatar, plus a
 * click listener built from that card. VIP cards also get a 14dp icon to the left of the name.
 */
package com.galtavik.happy.module.mine;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.topu.livechat.R;
import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.utility.AppUtils;
import com.galtavik.happy.utility.DpUtil;

import dg.ItemType;
public final class TopFansViewHolder extends ItemType {
    public final MiTopFansActivity activity;

    public TopFansViewHolder(MiTopFansActivity activity, ViewGroup parent) {
        super(parent, R.layout.item_top_fans);
        this.activity = activity;
    }

    @Override
    public final void bindItem(int position, Object item) {
        VCProto.UserVCard vcard = (VCProto.UserVCard) item;
        itemView.setOnClickListener(new TopFanClickListener(vcard));
        TextView tvRank = itemView.findViewById(R.id.tv_rank);
        ImageView icon = itemView.findViewById(R.id.icon);
        TextView name = itemView.findViewById(R.id.tv_name);
        TextView tvCharm = itemView.findViewById(R.id.tv_charm);
        // Position is zero-based, so the first row shows rank 1.
        tvRank.setText(String.valueOf(position + 1));
        name.setText(vcard.nickName);
        // Stays null for non-VIP cards, so the setCompoundDrawables call below clears any icon
        // already on the view.
        Drawable d = null;
        if (vcard.isVip) {
            d = activity.getResources().getDrawable(2131232181);
            // setCompoundDrawables draws with the drawable's own bounds rather than its intrinsic
            // size, so the bounds must be set here, to a 14dp square converted to pixels.
            int size = DpUtil.dp2px(14.0F);
            d.setBounds(0, 0, size, size);
        }
        name.setCompoundDrawables(d, null, null, null);
        tvCharm.setText(String.valueOf(vcard.weeklyTycoons));

        AppUtils.loadAvatar(icon, vcard.avatarUrl);
    }
}
