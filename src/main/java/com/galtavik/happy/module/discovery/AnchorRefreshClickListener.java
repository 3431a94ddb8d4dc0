/*
 * Click handler for the fragment's empty-state widget: it starts the list's own refresh, and does
 * nothing while the binding or list does not exist yet.
 */
package com.galtavik.happy.module.discovery;

import android.view.View;

import app.databinding.EmptyListBinding2;

public final class AnchorRefreshClickListener implements View.OnClickListener {
    public final AnchorListFragment owner;
    public AnchorRefreshClickListener(AnchorListFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        if (this.owner.binding != null && ((EmptyListBinding2) this.owner.binding).list != null) {
            ((EmptyListBinding2) this.owner.binding).list.onRefresh();
        }
    }
}
