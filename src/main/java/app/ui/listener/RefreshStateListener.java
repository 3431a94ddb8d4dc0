package app.ui.listener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 刷新监听和加载更多监听的组合监听器 (SmartRefreshLayout's OnRefreshLoadMoreListener): a pull
 * refresh goes to onRefresh(); there is no load-more unless the implementer adds one.
 */
public interface RefreshStateListener extends RefreshListener, OnRefreshLoadMoreListener {
    @Override
    default void onRefresh(RefreshLayout refreshLayout) { onRefresh(); }

    @Override
    default void onLoadMore(RefreshLayout refreshLayout) { refreshLayout.finishLoadMore(); }
}
