/*
 * A RecyclerView layout manager that places items on a fixed-column grid, where an item may span
 * several columns and rows. Unit sizes come from the adapter when it implements SpanSizeProvider,
 * and otherwise every item is 1×1. SelfServiceGridPlanner turns them into cell placements under
 * the current fill mode, which are converted to pixel rects cached in itemRects. Only rects that
 * meet the visible area are laid out. The list does not scroll; onMeasure reports the content
 * height so the parent can size it. The cache is cleared on item updates, moves and fill-mode
 * changes, and rebuilt when the width, item count or layout direction differs from the last
 * layout.
 */
package net.garrimex.ui.widget;

import android.graphics.Rect;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.WeakHashMap;

import m0.f1_2;
import m0.o0_2;

/**
 * 服务页首页网格专用：固定 {@code spanCount} 列 + <strong>可切换填充策略</strong>（{@link SelfServiceGridPlanner.FillMode#BACKFILL 回填 / #SEQUENTIAL 顺序}）。
 * <p>
 * 算法可选：<br>
 * <ul>
 *     <li>{@link SelfServiceGridPlanner.FillMode#BACKFILL BACKFILL}（默认）：每张卡按行优先放到第一个能放下的位置，
 *     后续卡片可以填入前面留下的空洞。</li>
 *     <li>{@link SelfServiceGridPlanner.FillMode#SEQUENTIAL SEQUENTIAL}：从上一张卡之后继续放置，
 *     不回到前面的空洞。</li>
 * </ul>
 * setter 里做了 no-op 守护（值未变化时不清缓存 / 不 requestLayout）。
 */
public class SelfServiceFlowLayoutManager extends RecyclerView.LayoutManager {
    /**
     * 由 adapter 实现，提供每项占用的宽/高单元数。
     */
    public interface SpanSizeProvider {
        /**
         * Values below 1 or above spanCount are clamped by the planner, so a provider may return
         * any int.
         */
        int getItemWidthUnits(int adapterPosition);

        int getItemHeightUnits(int adapterPosition);
    }

    /**
     * Set once in the constructor: spanCount is at least 1 and the gaps and minimum row height are
     * at least 0, so the unit math below never divides by zero.
     */
    private final int spanCount;
    private final int horizontalGapPx;
    private final int verticalGapPx;
    private final int minRowUnitHeightPx;

    /**
     * Pixel rect for each adapter position in content coordinates, before verticalOffset is
     * subtracted; an empty cache forces recomputation at the next layout.
     */
    private final SparseArray<Rect> itemRects = new SparseArray<>();
    // 网格填充策略，默认 BACKFILL。
    private SelfServiceGridPlanner.FillMode fillMode = SelfServiceGridPlanner.FillMode.BACKFILL;
    /**
     * contentHeight is the lowest rect bottom plus bottom padding. verticalOffset is subtracted
     * from rects at layout and clamped to the new maximum after each recalculation.
     */
    private int contentHeight;
    private int verticalOffset;

    /**
     * Values from the last recalculation in onLayoutChildren; needRecalculate compares them with
     * the current state.
     */
    private int lastLayoutWidth;
    private int lastItemCount;
    private boolean lastIsRtl;
    /**
     * Held between attach and detach; while it is null there is no span provider, so every item is
     * 1×1, and the direction is treated as left-to-right.
     */
    private RecyclerView recyclerView;

    public SelfServiceFlowLayoutManager(int spanCount, int horizontalGapPx, int verticalGapPx, int minRowUnitHeightPx) {
        this.spanCount = Math.max(1, spanCount);
        this.horizontalGapPx = Math.max(0, horizontalGapPx);
        this.verticalGapPx = Math.max(0, verticalGapPx);
        this.minRowUnitHeightPx = Math.max(0, minRowUnitHeightPx);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        recyclerView = view;
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        onDetachedFromWindow(view);
        recyclerView = null;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        // Auto-measure is off, so the onMeasure below alone decides the size from the computed
        // content height.
        return false;
    }

    @Override
    public boolean canScrollVertically() {
        // 不滚动，高度交给测量结果决定。
        return false;
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        // A zero width, as with an unspecified spec of size 0, cannot drive the unit math, so
        // measuring is left to the default implementation.
        int width = View.MeasureSpec.getSize(widthSpec);
        if (width <= 0) {
            super.onMeasure(recycler, state, widthSpec, heightSpec);
            return;
        }

        if (getItemCount() == 0) {
            setMeasuredDimension(width, 0);
            return;
        }

        // Rects are built from the measure width rather than getWidth so that contentHeight is
        // known before the first layout.
        calculateItemRects(width);

        int modeHeight = View.MeasureSpec.getMode(heightSpec);
        int sizeHeight = View.MeasureSpec.getSize(heightSpec);
        int measuredHeight = contentHeight;

        // Example: with content of 500 px, an AT_MOST 400 spec gives 400, an EXACTLY 300 spec
        // gives 300 and an unspecified spec gives 500.
        if (modeHeight == View.MeasureSpec.EXACTLY) {
            measuredHeight = sizeHeight;
        } else if (modeHeight == View.MeasureSpec.AT_MOST) {
            measuredHeight = Math.min(contentHeight, sizeHeight);
        }

        setMeasuredDimension(width, measuredHeight);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getItemCount() == 0) {
            detachAndScrapAttachedViews(recycler);
            verticalOffset = 0;
            contentHeight = 0;
            return;
        }

        // Rects are recomputed only when the cache is empty or the width, item count or direction
        // changed. Item updates and moves empty the cache (see onItemsUpdated / onItemsMoved), as
        // setFillMode does.
        if (needRecalculate()) {
            calculateItemRects(getWidth());
            // 布局尺寸、数据量、方向发生变化时，
            // 同步刷新本轮 layout 基准值。
            lastLayoutWidth = getWidth();
            lastItemCount = getItemCount();
            lastIsRtl = isRtl();
            // 重新计算后，竖向偏移若超出新的最大范围，就收回边界。
            int maxOffset = Math.max(0, contentHeight - getVerticalSpace());
            verticalOffset = Math.min(verticalOffset, maxOffset);
        }

        // Every attached view is scrapped and fill re-adds only the visible ones, so each layout
        // pass rebuilds the children from scratch.
        detachAndScrapAttachedViews(recycler);
        fill(recycler);
    }

    @Override
    public void onItemsUpdated(RecyclerView recyclerView, int positionStart, int itemCount) {
        // An update may change span units with the same count, so the cached rects are stale.
        itemRects.clear();
    }

    @Override
    public void onItemsMoved(RecyclerView recyclerView, int from, int to, int itemCount) {
        // A move keeps the count but changes which card sits at each position.
        itemRects.clear();
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return 0;
    }

    /**
     * 切换网格填充策略（{@link SelfServiceGridPlanner.FillMode#BACKFILL 默认回填} ↔ {@link SelfServiceGridPlanner.FillMode#SEQUENTIAL 顺序}）。
     * null 视为 BACKFILL；值未变化时不做任何事，否则清空缓存，并在已 attach 时请求重新布局。
     */
    public void setFillMode(SelfServiceGridPlanner.FillMode mode) {
        // A null mode counts as BACKFILL, so setFillMode(null) is a no-op when the current mode is
        // already the default.
        SelfServiceGridPlanner.FillMode next = mode == null ? SelfServiceGridPlanner.FillMode.BACKFILL : mode;
        if (fillMode == next) {
            return;
        }
        fillMode = next;
        itemRects.clear();
        // When nothing is attached, no layout is requested; the cleared cache still forces new
        // rects at the next layout.
        RecyclerView rv = recyclerView;
        if (rv != null) {
            rv.requestLayout();
        }
    }

    /**
     * 读取当前填充策略。
     */
    public SelfServiceGridPlanner.FillMode getFillMode() {
        return fillMode;
    }

    private void fill(RecyclerView.Recycler recycler) {
        // Visible window in content coordinates: the padded area shifted down by verticalOffset.
        Rect displayRect = new Rect(
                getPaddingLeft(),
                getPaddingTop() + verticalOffset,
                getWidth() - getPaddingRight(),
                getPaddingTop() + verticalOffset + getVerticalSpace());

        for (int i = 0; i < getItemCount(); i++) {
            Rect rect = itemRects.get(i);
            // Positions with no rect, or whose rect misses the window, get no view this pass.
            if (rect == null || !Rect.intersects(displayRect, rect)) {
                continue;
            }
            View child = ((RecyclerView.ViewHolder) recycler.j(i, Long.MAX_VALUE)).itemView;
            addView(child);
            // Children are measured at exactly the rect size, so a card's size comes from its span
            // units and not from its content.
            measureChildExact(child, rect.width(), rect.height());
            layoutDecorated(
                    child,
                    rect.left,
                    rect.top - verticalOffset,
                    rect.right,
                    rect.bottom - verticalOffset);
        }
    }

    private void calculateItemRects(int layoutWidth) {
        itemRects.clear();

        int contentWidth = layoutWidth - getPaddingLeft() - getPaddingRight();
        // Example: width 1000, no padding, gap 10 and 4 columns give (1000 − 30) / 4 = 242 px per
        // unit; the height unit is max(242, minRowUnitHeightPx), so cells are square unless the
        // minimum is larger.
        int unitWidth = Math.max(1, (contentWidth - horizontalGapPx * (spanCount - 1)) / spanCount);
        int unitHeight = Math.max(unitWidth, minRowUnitHeightPx);
        int cursorTop = getPaddingTop();

        // 通过 SelfServiceGridPlanner 算出每个 card 的 (row, col, widthUnits, heightUnits)，
        // 由 fillMode 决定放置策略。
        final SpanSizeProvider provider = getSpanProvider();
        // When the adapter is not a SpanSizeProvider or nothing is attached, every card is planned
        // as 1×1.
        SelfServiceGridPlanner.PlanResult plan = SelfServiceGridPlanner.plan(
                getItemCount(),
                spanCount,
                new SelfServiceGridPlanner.SpanLookup() {
                    @Override
                    public int getWidthUnits(int pos) {
                        return provider == null ? 1 : provider.getItemWidthUnits(pos);
                    }

                    @Override
                    public int getHeightUnits(int pos) {
                        return provider == null ? 1 : provider.getItemHeightUnits(pos);
                    }
                },
                fillMode);

        boolean rtl = isRtl();
        for (int idx = 0; idx < plan.placements.size(); idx++) {
            SelfServiceGridPlanner.Placement p = plan.placements.get(idx);
            int spanX = p.widthUnits;
            int spanY = p.heightUnits;
            int row = p.row;
            int col = p.col;

            // A span covers its units plus the gaps between them: 2 units of 242 with a gap of 10
            // give 494 px.
            int itemWidth = unitWidth * spanX + horizontalGapPx * (spanX - 1);
            int itemHeight = unitHeight * spanY + verticalGapPx * (spanY - 1);

            int left;
            // RTL mirrors the columns so column 0 sits at the right edge: with width 1000, no
            // padding and a 242-px item, left = 1000 − 242 = 758; LTR places column 1 at 252.
            if (rtl) {
                left = layoutWidth - getPaddingRight() - (unitWidth + horizontalGapPx) * col - itemWidth;
            } else {
                left = getPaddingLeft() + (unitWidth + horizontalGapPx) * col;
            }
            // Row tops step by one unit height plus the vertical gap: row 2 with 242 and 10 starts
            // at 504 below the top padding.
            int top = getPaddingTop() + (unitHeight + verticalGapPx) * row;

            Rect rect = new Rect(left, top, left + itemWidth, top + itemHeight);
            // The planner adds placements in position order, so idx is also the adapter position
            // that fill looks up.
            itemRects.put(idx, rect);
            cursorTop = Math.max(cursorTop, rect.bottom);
        }

        // cursorTop starts at the top padding, so a plan with no placements still yields a height
        // equal to both paddings.
        contentHeight = cursorTop + getPaddingBottom();
    }

    private SpanSizeProvider getSpanProvider() {
        RecyclerView recyclerView = getRecyclerView();
        if (recyclerView == null) {
            return null;
        }
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (adapter instanceof SpanSizeProvider) {
            return (SpanSizeProvider) adapter;
        }
        return null;
    }

    private RecyclerView getRecyclerView() {
        return recyclerView;
    }

    private boolean isRtl() {
        RecyclerView recyclerView = getRecyclerView();
        if (recyclerView == null) {
            return false;
        }
        WeakHashMap viewMap = f1_2.a;
        return o0_2.d(recyclerView) == View.LAYOUT_DIRECTION_RTL;
    }

    private int getVerticalSpace() {
        // Visible height inside the padding; it is used both for the fill window and to clamp
        // verticalOffset.
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    private int getHorizontalSpace() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    /**
     * A change in any one of the four values triggers a full rebuild of the rects.
     */
    private boolean needRecalculate() {
        return itemRects.size() == 0
                || lastLayoutWidth != getWidth()
                || lastItemCount != getItemCount()
                || lastIsRtl != isRtl();
    }

    private void measureChildExact(View child, int width, int height) {
        // Sizes are raised to at least 1 px before the exact measure spec is built.
        int safeWidth = Math.max(1, width);
        int safeHeight = Math.max(1, height);
        child.measure(
                View.MeasureSpec.makeMeasureSpec(safeWidth, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(safeHeight, View.MeasureSpec.EXACTLY));
    }

    /**
     * Height in pixels from the last rect calculation, including both paddings.
     */
    public int getContentHeight() {
        return contentHeight;
    }
}
