/*
 * Hosts a pull-to-refresh layout around a grid RecyclerView, plus a clickable empty view and a
 * loading layout that can be handed to the adapter, and coordinates refresh, paging and empty
 * state between them. init must be called first, because it builds the ItemAdapter that addData,
 * setData, addHeader and notifyPosition dereference. init then asks for an automatic refresh, and
 * setData replaces the list and finishes that refresh. Paging goes through onLoadMore, which shows
 * the loading layout and locks pull-to-refresh until addData or stopLoadingMore releases both.
 */
package com.galtavik.happy.ui.widgets.onerecycler;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.topu.livechat.R;
import com.galtavik.happy.utility.SwitchDelegate;

import dg.EmptyViewClickListener;
import dg.GridSpanLayoutManager;
import dg.HeaderItem;
import dg.ItemAdapter;
import dg.ItemType;
import dg.ListItem;
import dg.LoadMoreListener;
import dg.RecyclerScrollListener;
import dg.RecyclerSpanSizeLookup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 1、设置下拉事件监听
 * 2、设置分页加载事件监听
 * 3、设置空显示
 */

public class OneRecyclerView<S extends ItemType, T> extends FrameLayout {

    /**
     * Set only when init gets a non-null listener; onRefresh checks it before calling autoRefresh.
     */
    private SwipeRefreshLayout.OnRefreshListener onRefreshListener;
    private LoadMoreListener onLoadMoreListener;

    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView recyclerView;
    private ItemAdapter adapter;
    /**
     * Only stored here and read back through accessCustomSpanSizeLookup.
     */
    private GridLayoutManager.SpanSizeLookup customSpanSizeLookup;
    private GridLayoutManager layoutManager;
    private View emptyView;

    /**
     * Recorded by init; when false, addData, onLoadMore and stopLoadingMore leave the refresh
     * layout disabled, as init left it.
     */
    private boolean enableSwipeRefresh;
    /**
     * Written by init and setLoadMoreEnabled and read only through accessEnableLoadMore;
     * onLoadMore itself checks the listener, not this flag.
     */
    private boolean enableLoadMore;

    private OneLoadingLayout oneLoadingLayout;


    public OneRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public OneRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OneRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.layout_one_recycler, this);

        smartRefreshLayout = findViewById(R.id.srl_wrapper);
        smartRefreshLayout.setOnRefreshListener(new SwitchDelegate(this, 2));

        // Created in code, not found in the inflated layout, and not added to this frame here;
        // init passes it to the adapter only when paging is enabled.
        oneLoadingLayout = new OneLoadingLayout(getContext());
        {
            LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            oneLoadingLayout.setLayoutParams(layoutParams);
        }

        recyclerView = findViewById(R.id.rv_wrapper);
        layoutManager = new GridSpanLayoutManager(1);
        //  默认为竖向、单例回收布局，如需其他需要考生
        layoutManager.setSpanSizeLookup(new RecyclerSpanSizeLookup(this));
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(new RecyclerScrollListener(this));

        emptyView = findViewById(R.id.view_empty);
        emptyView.setOnClickListener(new EmptyViewClickListener(this));

    }

    // Accessors used by the helper classes in package dg.
    public static ItemAdapter accessAdapter(OneRecyclerView view) {
        return view.adapter;
    }

    public static GridLayoutManager.SpanSizeLookup accessCustomSpanSizeLookup(OneRecyclerView view) {
        return view.customSpanSizeLookup;
    }

    public static View accessEmptyView(OneRecyclerView view) {
        return view.emptyView;
    }

    public static boolean accessEnableLoadMore(OneRecyclerView view) {
        return view.enableLoadMore;
    }

    public static GridLayoutManager accessLayoutManager(OneRecyclerView view) {
        return view.layoutManager;
    }

    public static SwipeRefreshLayout.OnRefreshListener accessOnRefreshListener(OneRecyclerView view) {
        return view.onRefreshListener;
    }

    public static OneLoadingLayout accessOneLoadingLayout(OneRecyclerView view) {
        return view.oneLoadingLayout;
    }

    public static SmartRefreshLayout accessSmartRefreshLayout(OneRecyclerView view) {
        return view.smartRefreshLayout;
    }

    public void init(ListItem... items) {
        init(null, null, items);
    }

    public void init(SwipeRefreshLayout.OnRefreshListener onRefreshListener, ListItem... items) {
        init(onRefreshListener, null, items);
    }

    /**
     * Pull-to-refresh is switched off when no refresh listener is given, and the adapter gets the
     * loading layout only with a load-more listener. The varargs items are copied into a new
     * ArrayList, so a call with no items gives an empty, growable list. The final onRefresh starts
     * an automatic refresh only if a refresh listener was set.
     */
    public void init(SwipeRefreshLayout.OnRefreshListener onRefreshListener, LoadMoreListener onLoadMoreListener, ListItem... items) {
        if (onRefreshListener != null) {
            enableSwipeRefresh = true;
            this.onRefreshListener = onRefreshListener;
        } else {
            enableSwipeRefresh = false;
            smartRefreshLayout.setEnabled(false);
        }

        List<ListItem> list = new ArrayList();
        list.addAll(Arrays.asList(items));

        if (onLoadMoreListener != null) {
            enableLoadMore = true;
            this.onLoadMoreListener = onLoadMoreListener;
            adapter = new ItemAdapter(oneLoadingLayout, list);
        } else {
            enableLoadMore = false;
            adapter = new ItemAdapter(null, list);
        }

        recyclerView.setAdapter(adapter);

        onRefresh();
    }

    /**
     * Appends after the current items and notifies only the new range: with 10 items and 5 added
     * it reports positions 10 to 14. Null or empty data leaves the list alone, but the loading
     * layout is still hidden and pull-to-refresh re-enabled, so an empty page also ends paging.
     */
    public void addData(List<Object> data) {
        if (data != null && !data.isEmpty()) {
            ItemAdapter adapter = this.adapter;
            int size = adapter.items.size();
            adapter.items.addAll(data);
            adapter.notifyItemRangeInserted(size, data.size());
        }
        oneLoadingLayout.setLoading(false);
        if (enableSwipeRefresh) {
            smartRefreshLayout.setEnabled(true);
        }
    }

    /**
     * Stores the given list reference in the adapter without copying it. Null or empty data shows
     * the empty view; otherwise the empty view is hidden and the list scrolls back to the top. A
     * running refresh is always finished.
     */
    public void setData(List<Object> data) {
        ItemAdapter adapter = this.adapter;
        adapter.items = data;
        adapter.notifyDataSetChanged();
        if (data == null || data.isEmpty()) {
            emptyView.setVisibility(VISIBLE);
        } else {
            emptyView.setVisibility(GONE);
            recyclerView.scrollToPosition(0);
        }
        smartRefreshLayout.finishRefresh();
    }

    public ItemAdapter getAdapter() {
        return adapter;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * The header gets full-width, wrap-height parameters before it is added, and the whole list is
     * then redrawn.
     */
    public void addHeader(View view) {
        view.setLayoutParams(new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        ItemAdapter adapter = this.adapter;
        adapter.headers.add(new HeaderItem(1, view));
        adapter.notifyDataSetChanged();
    }

    /**
     * Redraws one adapter row; the adapter exists only after init.
     */
    public void notifyPosition(final int pos) {
        adapter.notifyItemChanged(pos);
    }

    /**
     * Does nothing when the empty layout has no image view with this id.
     */
    public void setEmptyImage(@DrawableRes int resId) {
        ImageView imageView = emptyView.findViewById(R.id.iv_empty);
        if (imageView != null) {
            imageView.setImageResource(resId);
        }
    }

    public void setEmptyText(@StringRes int resId) {
        TextView tv = emptyView.findViewById(R.id.tv_empty);
        if (tv != null) {
            tv.setText(resId);
        }
    }

    public void setSpanCount(int spanCount) {
        layoutManager.setSpanCount(spanCount);
    }

    public void setCustomSpanSizeLookup(GridLayoutManager.SpanSizeLookup customSpanSizeLookup) {
        this.customSpanSizeLookup = customSpanSizeLookup;
    }

    /**
     * Starts an automatic refresh when a refresh listener is set and no page is loading.
     */
    public void onRefresh() {
        // The loading check keeps a pull refresh from starting while a page request is still open.
        if (onRefreshListener != null && !oneLoadingLayout.isLoading()) {
            smartRefreshLayout.autoRefresh();
        }
    }

    /**
     * 分页请求数据
     */
    public void onLoadMore() {
        // Does nothing without a load-more listener, whatever enableLoadMore holds.
        // Pull-to-refresh is disabled before the listener runs, and addData or stopLoadingMore
        // later lift both that lock and the loading view.
        if (onLoadMoreListener != null) {
            if (enableSwipeRefresh) {
                smartRefreshLayout.setEnabled(false);
            }
            oneLoadingLayout.setLoading(true);
            onLoadMoreListener.onLoadMore();
        }
    }

    /**
     * Only ends the refresh animation; unlike setData it leaves the list and the empty view
     * untouched.
     */
    public void stopRefreshing() {
        smartRefreshLayout.finishRefresh();
    }

    /**
     * Runs the same release steps as the end of addData, without touching the list.
     */
    public void stopLoadingMore() {
        oneLoadingLayout.setLoading(false);
        if (enableSwipeRefresh) {
            smartRefreshLayout.setEnabled(true);
        }
    }

    public void setLoadMoreEnabled(boolean loadMoreEnabled) {
        enableLoadMore = loadMoreEnabled;
    }

    /**
     * Works like setData(List), but the caller decides whether the empty view shows, even for a
     * non-empty list; the scroll to the top happens only when the empty view is hidden.
     */
    public void setData(List<Object> data, boolean show) {
        ItemAdapter adapter = this.adapter;
        adapter.items = data;
        adapter.notifyDataSetChanged();
        if (show) {
            emptyView.setVisibility(VISIBLE);
        } else {
            emptyView.setVisibility(GONE);
            recyclerView.scrollToPosition(0);
        }

        smartRefreshLayout.finishRefresh();
    }

    @Override
    public boolean canScrollVertically(int direction) {
        return smartRefreshLayout.canScrollVertically(direction);
    }
}
