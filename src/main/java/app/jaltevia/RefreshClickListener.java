/*
 * Click handler for the empty widget that starts a fresh load by refreshing the fragment's list.
 */
package app.jaltevia;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.galtavik.happy.ui.widgets.onerecycler.OneRecyclerView;

import app.databinding.EmptyListBinding2;

public final class RefreshClickListener implements View.OnClickListener {

    public final AnchorListFragment fragment;

    public RefreshClickListener(AnchorListFragment anchorListFragment) {
        this.fragment = anchorListFragment;
    }

    @Override
    public final void onClick(View view) {
        AnchorListFragment anchorListFragment = this.fragment;
        ViewDataBinding binding = anchorListFragment.binding;
        // binding and list are both checked, because a click can arrive when the fragment's view
        // binding is gone.
        if (binding != null) {
            OneRecyclerView oneRecyclerView = ((EmptyListBinding2) binding).list;
            if (oneRecyclerView != null) {
                oneRecyclerView.onRefresh();
            }
        }
    }
}
