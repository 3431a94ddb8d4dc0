/*
 * Shows star anchors for the language given in the fragment's arguments in a two-column list, and
 * pages through them with AnchorListStarCallback. loadData sends pageKey and nextPageIndex with a
 * page size of 20, and the callback writes both fields back, so each request continues where the
 * last response stopped. showLoadStatus is the shared end point: 0 for no network, and 1 and 2
 * from the callback for empty and failed loads. Becoming visible logs a page-show event and may
 * open the star dialog.
 */
package com.galtavik.happy.module.discovery;

import android.os.Bundle;

import androidx.recyclerview.widget.u_2;

import com.topu.livechat.R;
import com.galtavik.happy.MiApp;
import com.galtavik.happy.module.api.ApiHelper;
import com.galtavik.happy.ui.widgets.StarDialogFragment;
import com.galtavik.happy.utility.AppUtils;
import com.galtavik.happy.utility.CallbackDispatcher;
import com.galtavik.happy.utility.TaskDispatcher;

import java.util.List;

import app.analytics.EventTracker;
import app.fragment.BaseBindingListFragment;
import app.databinding.EmptyListBinding3;
import app.prefs.ConfigPreferences;

public class AnchorListStarFragment extends BaseBindingListFragment<EmptyListBinding3> {
    public String source;
    public String language;
    public boolean firstLoad = true;

    /**
     * Written by AnchorListStarCallback and read by loadData. A null key with index 0 asks for the
     * first page, and an index of -1 means there are no further pages.
     */
    public volatile String pageKey = null;
    public volatile int nextPageIndex = 0;

    @Override
    public final String getPageTitle() {
        throw null;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_anchor_list_star;
    }

    @Override
    public final void refreshList() {
        if (binding != null && ((EmptyListBinding3) binding).recyclerView != null) {
            ((EmptyListBinding3) binding).recyclerView.onRefresh();
        }
    }

    @Override
    public final void initView() {
        // Without arguments the list is never initialised, so none of the setup below runs.
        if (getArguments() == null) return;
        language = getArguments().getString("language");
        source = getArguments().getString("source");
        ((EmptyListBinding3) binding).recyclerView.init(new CallbackDispatcher(this, 13),
                new TaskDispatcher(this, 11),
                new StarAnchorViewHolderFactory(this, 0), new StarAnchorViewHolderFactory(this, 1));
        ((EmptyListBinding3) binding).recyclerView.setSpanCount(2);
        ((EmptyListBinding3) binding).recyclerView.setCustomSpanSizeLookup(new u_2(2));
        ((EmptyListBinding3) binding).recyclerView.setEmptyImage(0);
        ((EmptyListBinding3) binding).emptyView.setListener(new StarRefreshClickListener(this));
    }

    /**
     * Reports whether the adapter holds any rows, and returns false when the binding or the
     * adapter is missing.
     */
    public final boolean hasData() {
        List items = null;
        if (binding != null && ((EmptyListBinding3) binding).recyclerView.getAdapter() != null) {
            items = ((EmptyListBinding3) binding).recyclerView.getAdapter().items;
        }
        return items != null && !items.isEmpty();
    }

    public final void loadData(boolean hasHeader) {
        // When offline, load-more is turned off and status 0 is shown instead of sending a
        // request.
        if (!AppUtils.isNetworkAvailable(MiApp.instance)) {
            ((EmptyListBinding3) binding).recyclerView.setLoadMoreEnabled(false);
            showLoadStatus(0);
            return;
        }
        ApiHelper.requestAnchorListStar(bindLifecycle(), language, pageKey, nextPageIndex, 20,
                new AnchorListStarCallback(this, hasHeader));
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            EventTracker.sendEvent("event_superstar_page_show", EventTracker.createBaseParams());
            // The dialog opens whenever the page becomes visible while the star_dialog_show
            // preference is false; this method does not set that preference itself.
            if (!ConfigPreferences.getInstance().getBooleanValue("star_dialog_show")) {
                StarDialogFragment dialog2 = new StarDialogFragment();
                dialog2.setArguments(new Bundle());
                dialog2.show(getFragmentManager(), "StarDialog");
            }
        }
    }

    public final void showLoadStatus(int i) {
        ((EmptyListBinding3) binding).recyclerView.stopRefreshing();
        ((EmptyListBinding3) binding).recyclerView.stopLoadingMore();
        boolean hasType = false;
        // Status 1 always passes false for the data flag, while other statuses pass hasData.
        // Example: status 2 with ten rows passes true, but status 1 with ten rows passes false.
        if (i != 1) {
            if (hasData()) {
                hasType = true;
            }
        }
        ((EmptyListBinding3) binding).emptyView.showStatus(i, hasType, !firstLoad && isResumed() && getUserVisibleHint(), false);
        firstLoad = false;
    }
}
