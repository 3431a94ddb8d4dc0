/*
 * Binds a list of VCProto.UserVCard entries to rows. Each row is a new JalteViaUserItemView tagged
 * with the source "recent_pay" and filled from its card. It then gets a relative-date string built
 * from the card's latelyRechargeTime.
 */
package com.galtavik.happy.module.jaltevia.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.galtavik.happy.module.api.protocol.nano.VCProto;
import com.galtavik.happy.utility.DateTimeUtils;

import app.adapter.BaseRecyclerAdapter;

final public class JalteViaUserAdapter extends BaseRecyclerAdapter {
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The source string is stored on the view, and the click listener passes it on when it
        // opens the user detail screen.
        return new JalteViaUserViewHolder(new JalteViaUserItemView(parent.getContext(), "recent_pay"));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final JalteViaUserViewHolder vh = (JalteViaUserViewHolder) holder;
        ((JalteViaUserItemView) vh.itemView).bindData((VCProto.UserVCard) items.get(position));

        // The cast assumes every entry in items is a UserVCard; any other type throws
        // ClassCastException here and in bindData.
        String time = DateTimeUtils.formatRelativeDate(((VCProto.UserVCard) items.get(position)).latelyRechargeTime, DateTimeUtils.billingTasks);
        ((JalteViaUserItemView) vh.itemView).setTimeString(time);
    }

}
