/*
 * Click handler that AnchorListFragment2 attaches to its empty widget; a click calls the list's
 * onRefresh so that loading starts again.
 */
package com.galtavik.happy.module.discovery;

import android.view.View;

import app.fragment.BaseBindingFragment;
import app.databinding.EmptyListBinding2;

public final class RefreshClickListener implements View.OnClickListener {
    public final AnchorListFragment2 fragment;

    public RefreshClickListener(AnchorListFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override// android.view.View$OnClickListener
    public void onClick(View v) {
        BaseBindingFragment fragment = this.fragment;
        ((EmptyListBinding2) fragment.binding).list.onRefresh();
    }
}
