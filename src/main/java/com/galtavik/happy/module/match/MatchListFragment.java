/*
 * Fragment showing the anchor match list with pull-to-refresh. initView sets up the recycler view,
 * empty view and refresh listener, then attaches two MatchListObserver instances: mode 0 on the
 * shared MatchListLoader for list results, and mode 1 on a LiveRoomDataLoader for a count.
 * Becoming visible and reselecting the tab both trigger auto-refresh. refreshOnResume, set in
 * onStop, suppresses the next visibility-triggered refresh once. Permission results are passed on
 * to ConstraintUtil with this fragment as the callback target.
 */
package com.galtavik.happy.module.match;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.topu.livechat.R;
import com.galtavik.happy.MiApp;
import com.galtavik.happy.module.camera.ItemSpacingDecoration;
import com.galtavik.happy.module.live.LiveRoomDataLoader;
import com.galtavik.happy.ui.widgets.BackPressHandler;
import com.galtavik.happy.utility.AppUtils;
import com.galtavik.happy.utility.UIHelper;

import java.util.ArrayList;

import app.binder.MultiTypeAdapter;
import app.databinding.RefreshListBinding;
import app.fragment.BaseBindingFragment;
import permission.PermissionCallbacks;
import tasks.TaskQueue;
import util.ConstraintUtil;

public class MatchListFragment extends BaseBindingFragment<RefreshListBinding>
        implements BackPressHandler, PermissionCallbacks {


    /**
     * Stays null until the first successful load, when the mode-0 observer creates it; after that
     * it is reused through setItems.
     */
    public MultiTypeAdapter adapter;
    /**
     * Set on every onStop and cleared on the next visible change, so returning to the page skips
     * exactly one auto-refresh.
     */
    public boolean refreshOnResume = false;


    @Override
    public final int getLayoutRes() {
        return R.layout.match_list_layout;
    }


    @Override
    public final void initView() {

        UIHelper.fixStatusBar(((RefreshListBinding)this.binding).loadingView);
        RecyclerView rv = ((RefreshListBinding)this.binding).recyclerView;
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        RecyclerView rv1 = ((RefreshListBinding)this.binding).recyclerView;
        ItemSpacingDecoration isd = new ItemSpacingDecoration(1);
        // Rows are spaced 10 dp apart, converted to pixels for the decoration.
        int px = AppUtils.dpToPx(MiApp.instance, 10);
        isd.spacing = px;
        rv1.addItemDecoration(isd);
        RefreshListBinding rlb = (RefreshListBinding)this.binding;
        rlb.getClass();
        ((RefreshListBinding)this.binding).emptyView.setListener(new MatchRefreshClickListener());
        ((RefreshListBinding)this.binding).emptyView.setBackgroundResource(R.color.transparent);
        ((RefreshListBinding)this.binding).refreshLayout.setOnRefreshListener(new TaskQueue(22));
        // Both observers follow this fragment's lifecycle and share it to reach the binding and
        // adapter.
        MatchListLoader.getInstance().observe(this, new MatchListObserver(this, 0));
        (new LiveRoomDataLoader(1)).observe(this, new MatchListObserver(this, 1));
    }

    @Override
    public final String getPageName() {
        throw null;
    }

    @Override
    public final void onUserVisibleChanged(boolean isVisibleToUser) {
        super.onUserVisibleChanged(isVisibleToUser);
        // Example: a visible change with the flag false and a binding present calls autoRefresh;
        // with the flag true, the refresh is skipped and the next block clears the flag.
        if (!refreshOnResume && isVisibleToUser
                && this.binding != null) {
            ((RefreshListBinding)this.binding).refreshLayout.autoRefresh();
        }

        if (isVisibleToUser && refreshOnResume) {
            refreshOnResume = false;
        }

    }

    /**
     * Runs only with a binding, available network and no refresh in progress, so repeated taps
     * during a refresh do nothing.
     */
    public final void onTabReselected() {
        if (this.binding != null
                && AppUtils.isNetworkAvailable(MiApp.instance)
                && !((RefreshListBinding)this.binding).refreshLayout.isRefreshing()) {
            ((RefreshListBinding)this.binding).refreshLayout.autoRefresh();
            ((RefreshListBinding)this.binding).recyclerView.smoothScrollToPosition(0);
        }

    }

    @Override
    public final boolean onBackPressed() {
        return false;
    }

    @Override
    public final void onPermissionsGranted(int requestCode, ArrayList arrayList) {
    }

    @Override
    public final void onPermissionsDenied(ArrayList arrayList) {
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @androidx.annotation.NonNull String[] permissions,
                                           @androidx.annotation.NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        ConstraintUtil.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }



    @Override
    public final void onStop() {
        super.onStop();
        this.refreshOnResume = true;
    }
}
