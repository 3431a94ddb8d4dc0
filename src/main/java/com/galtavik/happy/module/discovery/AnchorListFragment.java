/*
 * Shows one language page of hot anchors in a two-column list and holds the paging cursor between
 * requests. requestAnchors sends that cursor with a page size of 20; AnchorListCallback writes
 * pageKey and nextPageIndex back and calls showStatus on errors or empty results.
 */
package com.galtavik.happy.module.discovery;

import com.topu.livechat.R;
import com.galtavik.happy.MiApp;
import com.galtavik.happy.module.api.ApiHelper;
import com.galtavik.happy.utility.AppUtils;

import app.fragment.BaseBindingListFragment;
import app.databinding.EmptyListBinding2;
import app.zalrarix.ActionDispatcher;
import app.analytics.EventRouter;

public class AnchorListFragment extends BaseBindingListFragment<EmptyListBinding2> {

    public String language;
    public String source;
    public boolean firstLoad = true;
    /**
     * volatile: written in the API callback and read by the next requestAnchors.
     */
    public volatile String pageKey = null;
    public volatile int nextPageIndex = 0;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_anchor_list;
    }

    @Override
    public final void initView() {
        // Without arguments the list is left uninitialised and language and source stay null.
        if (getArguments() == null) {
            return;
        }
        language = getArguments().getString("language");
        source = getArguments().getString("source");
        binding.list.init(new EventRouter(this, 14), new ActionDispatcher(this, 9),
                new DiscoveryViewHolderFactory(this, 0));
        binding.list.setSpanCount(2);
        binding.list.setEmptyImage(0);
        binding.emptyWidget.setListener(new AnchorRefreshClickListener(this));
    }

    public final boolean hasAnchors() {
        return binding != null && binding.list.getAdapter() != null && binding.list.getAdapter().items != null
                && !binding.list.getAdapter().items.isEmpty();
    }

    public final void requestAnchors(boolean append) {
        // Offline: load-more is switched off and status 0 is shown without sending a request.
        if (!AppUtils.isNetworkAvailable(MiApp.instance)) {
            binding.list.setLoadMoreEnabled(false);
            showStatus(0);
            return;
        }
        ApiHelper.requestAnchorListHot(lifecycleProvider(), language, pageKey, nextPageIndex, 20,
                new AnchorListCallback(this, append));
    }

    public final void showStatus(int status) {
        binding.list.stopRefreshing();
        binding.list.stopLoadingMore();
        // Status 1 always passes false here; other statuses pass true only when rows are already
        // shown.
        boolean useStatus = status != 1 && hasAnchors();
        binding.emptyWidget.showStatus(status, useStatus, !firstLoad && isResumed() && getUserVisibleHint(), false);
        // The third argument is false on the first call, because firstLoad is cleared only after
        // it.
        firstLoad = false;
    }

    @Override
    public final String getPageName() {
        throw null;
    }
}
