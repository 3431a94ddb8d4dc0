/*
 * Click handler that refreshes the owning AnchorListStarFragment's recycler view and ignores
 * clicks made before its binding or recycler view exists.
 */
package com.galtavik.happy.module.discovery;

import android.view.View;

import app.databinding.EmptyListBinding3;

public final class StarRefreshClickListener implements View.OnClickListener {

    public final AnchorListStarFragment owner;

    public StarRefreshClickListener(AnchorListStarFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public void onClick(View view) {
        if (owner.binding != null && ((EmptyListBinding3) owner.binding).recyclerView != null) {
            ((EmptyListBinding3) owner.binding).recyclerView.onRefresh();
        }
    }
}
