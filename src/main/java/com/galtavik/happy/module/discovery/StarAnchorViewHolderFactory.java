/*
 * Builds rows for the superstar anchor list: a type 0 factory owns position 0 and any other type
 * owns every later position. Position 0 gets a header built on the owner's inner RecyclerView. The
 * rest get gold-background anchor holders tagged with the owner's source and the origin
 * "superstar".
 */
package com.galtavik.happy.module.discovery;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.topu.livechat.R;
import com.galtavik.happy.module.discovery.adapter.AnchorItemView;

import app.databinding.EmptyListBinding3;
import app.discovery.anchor.AnchorViewHolder;
import dg.ItemType;
import dg.ListItem;
public final class StarAnchorViewHolderFactory implements ListItem {

    public final int type;
    public final AnchorListStarFragment owner;

    public StarAnchorViewHolderFactory(AnchorListStarFragment fragment, int i) {
        this.type = i;
        this.owner = fragment;
    }

    @Override
    public final ItemType createViewHolder(ViewGroup parent) {
        switch (type) {
            case 0:
                // Needs the owner's binding to exist, because the header is built on its
                // RecyclerView rather than on parent.
                RecyclerView recyclerView = ((EmptyListBinding3) owner.binding).recyclerView.getRecyclerView();
                return new StarHeaderHolder(recyclerView, R.layout.header_anchor_list_star).a;
            default:
                String source = owner.source;
                Context context = parent.getContext();
                AnchorItemView view = new AnchorItemView(context, source);
                AnchorViewHolder holder = new AnchorViewHolder(view);
                holder.source = source;
                holder.origin = "superstar";
                holder.goldenBg = true;
                return holder;
        }
    }

    @Override
    public final boolean matches(int position) {
        switch (type) {
            case 0:
                // Example: with one factory of each type, position 0 matches only the header and
                // positions 1 and up match only anchor rows.
                return position == 0;
            default:
                return position > 0;
        }
    }
}
