/*
 * Opens the tapped top fan's user detail page, passing the card's jid and "top_fans" as the
 * source.
 */
package com.galtavik.happy.module.mine;

import android.view.View;

import com.galtavik.happy.module.api.protocol.nano.VCProto;

public final class TopFanClickListener implements View.OnClickListener {

    public final VCProto.UserVCard userCard;

    public TopFanClickListener(VCProto.UserVCard userCard) {
        this.userCard = userCard;
    }

    @Override
    public void onClick(View v) {
        String jid = userCard.jid;
        MiUserDetailActivity.launch(v.getContext(), jid, "top_fans", null);
    }
}
