/*
 * Card click handler that opens the user detail screen for the item's anchor jid with source tags
 * "byMatchItem" and "matching_list". It reads the context from the adapter's fragment at click
 * time.
 */
package com.galtavik.happy.module.match;

import android.view.View;

import com.galtavik.happy.module.mine.MiUserDetailActivity;

public final class UserDetailClickListener implements View.OnClickListener {

    public final MatchAnchorItem anchorItem;
    public final MatchAnchorAdapter adapter;

    public UserDetailClickListener(MatchAnchorAdapter adapter, MatchAnchorItem anchorItem) {
        this.adapter = adapter;
        this.anchorItem = anchorItem;
    }

    @Override
    public void onClick(View view) {
        MiUserDetailActivity.launch(this.adapter.fragment.getContext(), this.anchorItem.anchorInfo.jid, "byMatchItem",
                "matching_list");
    }
}
