/*
 * Opens the user detail screen for one card when its row is tapped, passing the card's jid and the
 * source kept on the item view. A new listener is built on each bind, with the view and card fixed
 * at construction.
 */
package com.galtavik.happy.module.jaltevia.adapter;

import android.view.View;

import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.module.mine.MiUserDetailActivity;

final public class JalteViaUserClickListener implements View.OnClickListener {

    public final JalteViaUserItemView itemView;
    public final VCProto.UserVCard card;

    public JalteViaUserClickListener(JalteViaUserItemView itemView, VCProto.UserVCard card) {
        this.itemView = itemView;
        this.card = card;
    }

    @Override
    public void onClick(View v) {
        MiUserDetailActivity.launch(
                itemView.getContext(), card.jid, JalteViaUserItemView.getSource((itemView)), null);
    }
}
