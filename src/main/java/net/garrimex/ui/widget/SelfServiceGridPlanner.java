/*
 * Plans where each card goes on a grid with a fixed number of columns and as many rows as needed,
 * without any views. plan asks the lookup for each position's width and height in cells and clamps
 * both to 1..columns. It then finds a slot with the backfill or sequential search, marks those
 * cells in a growing list of boolean rows, and records a Placement. Placements come out in
 * position order, and rowCount is one past the lowest row any card reaches.
 */
package net.garrimex.ui.widget;

import java.util.ArrayList;
import java.util.List;

/**
 * 纯数据层的网格占位规划器。
 * <p>
 * 整网格固定 {@code spanCount} 列，用占位位图为每张卡找位置。
 * <p>
 * 关键不变量：每张卡至少占 1 格；{@code widthUnits} / {@code heightUnits} 大于 {@code spanCount}
 * 时被夹回 {@code spanCount}，避免越界。产出的矩形两两互不相交，并且所有矩形都落入
 * {@code [0, spanCount)} 列范围内。
 * <p>
 * {@link FillMode} 给出两种策略：BACKFILL 按行优先找第一个能放下的位置，后续卡片可填入前面的空洞；
 * SEQUENTIAL 从上一张卡之后继续放置，不回到前面的空洞。
 */
public final class SelfServiceGridPlanner {

    /**
     * 网格填充策略。
     */
    public enum FillMode {
        /**
         * 每张卡从左上开始按行优先找第一个能放下的位置，前面的空洞可被后续卡片填入。
         */
        BACKFILL,
        /**
         * 从上一张卡之后的位置继续向后放置，不回填前面的空洞。
         */
        SEQUENTIAL
    }

    /**
     * Top-left cell plus size in cells, after clamping; the size can differ from what the lookup
     * returned.
     */
    public static class Placement {
        public final int row;
        public final int col;
        public final int widthUnits;
        public final int heightUnits;

        public Placement(int row, int col, int widthUnits, int heightUnits) {
            this.row = row;
            this.col = col;
            this.widthUnits = widthUnits;
            this.heightUnits = heightUnits;
        }
    }

    /**
     * rowCount is 0 for no items and at least 1 otherwise.
     */
    public static class PlanResult {
        public final List<Placement> placements;
        public final int rowCount;

        public PlanResult(List<Placement> placements, int rowCount) {
            this.placements = placements;
            this.rowCount = rowCount;
        }
    }

    public interface SpanLookup {
        int getWidthUnits(int position);

        int getHeightUnits(int position);
    }

    private SelfServiceGridPlanner() {
    }

    /**
     * 默认使用 {@link FillMode#BACKFILL}。
     */
    public static PlanResult plan(int itemCount, int spanCount, SpanLookup lookup) {
        return plan(itemCount, spanCount, lookup, FillMode.BACKFILL);
    }

    public static PlanResult plan(int itemCount, int spanCount, SpanLookup lookup, FillMode fillMode) {
        // A spanCount of 0 or below is treated as a single column.
        int cols = Math.max(1, spanCount);
        List<boolean[]> occupied = new ArrayList<>();
        // A negative itemCount gives an empty list and the loop below does not run.
        List<Placement> placements = new ArrayList<>(Math.max(0, itemCount));

        // SEQUENTIAL 模式下记录「下一张卡开始尝试的位置」。
        // 找到位置后下一张从它所在 row 的剩余列/以下接力。
        // BACKFILL 模式由 findSlotBackfill() 按行优先 first-fit 查找。
        int seqStartRow = 0;
        int seqStartCol = 0;

        // Tracks the deepest row reached: a card at row 3 with height 2 raises it to 5.
        int generalRowCount = 0;

        for (int i = 0; i < itemCount; i++) {
            // Height is also clamped to the column count: with 4 columns, a requested height of 6
            // becomes 4.
            int w = clampUnits(lookup == null ? 1 : lookup.getWidthUnits(i), cols);
            int h = clampUnits(lookup == null ? 1 : lookup.getHeightUnits(i), cols);
            int row;
            int col;

            if (fillMode == FillMode.SEQUENTIAL) {
                int[] slot = findSlotSequential(occupied, cols, w, h, seqStartRow, seqStartCol);
                row = slot[0];
                col = slot[1];
                // 下一张从 (row, col + w) 接力；若本行放不下了则下探一行。
                seqStartRow = row;
                // Example with 4 columns: a card of width 2 placed at (0, 2) gives a start column
                // of 4, which wraps the next search to (1, 0).
                seqStartCol = col + w;
                if (seqStartCol >= cols) {
                    seqStartRow = row + 1;
                    seqStartCol = 0;
                }
            } else {
                int[] slot = findSlotBackfill(occupied, cols, w, h);
                row = slot[0];
                col = slot[1];
            }

            // Cells are marked before the next card is planned, so later searches see them as
            // taken.
            markOccupied(occupied, row, col, w, h);
            placements.add(new Placement(row, col, w, h));
            generalRowCount = Math.max(generalRowCount, row + h);
        }

        return new PlanResult(placements, Math.max(generalRowCount, itemCount > 0 ? 1 : 0));
    }

    /**
     * Examples with 4 columns: 0 becomes 1, 5 becomes 4 and 3 stays 3.
     */
    private static int clampUnits(int units, int cols) {
        if (units < 1) return 1;
        if (units > cols) return cols;
        return units;
    }

    /**
     * Rows are appended lazily and start all-false, so cells below every placed card are always
     * free.
     */
    private static void ensureRows(List<boolean[]> occupied, int cols, int rowsNeeded) {
        while (occupied.size() < rowsNeeded) {
            occupied.add(new boolean[cols]);
        }
    }

    /**
     * The loop always ends: since w ≤ cols, some row below all marked cells is empty and fits the
     * card at column 0; rows are grown to r + h before isFree reads them.
     */
    private static int[] findSlotBackfill(List<boolean[]> occupied, int cols, int w, int h) {
        for (int r = 0; ; r++) {
            ensureRows(occupied, cols, r + h);
            for (int c = 0; c <= cols - w; c++) {
                if (isFree(occupied, r, c, w, h)) {
                    return new int[]{r, c};
                }
            }
        }
    }

    /**
     * SEQUENTIAL 模式：从 (startRow, startCol) 开始按行向后扫描，第一个能放下的位置即返回。
     * <p>
     * 与 {@link #findSlotBackfill(List, int, int, int)} 的差异在于不会回到
     * (startRow, startCol) 之前的格子去填空洞。
     */
    private static int[] findSlotSequential(List<boolean[]> occupied, int cols, int w, int h,
                                            int startRow, int startCol) {
        // Negative start values are raised to 0 so the scan never reads before the first row or
        // column.
        int r = Math.max(0, startRow);
        int c = Math.max(0, startCol);
        while (true) {
            // 保证网格行数够位图用，避免数组越界。
            ensureRows(occupied, cols, r + h);
            // 当前行剩余列数 < w 时说明放不下，跳到下一行同 col=0 起扫。
            if (c > cols - w) {
                r += 1;
                c = 0;
                continue;
            }
            if (isFree(occupied, r, c, w, h)) {
                return new int[]{r, c};
            }
            c += 1;
            if (c > cols - w) {
                // 溢出当前行：下探一行。
                r += 1;
                c = 0;
            }
        }
    }

    /**
     * The caller must have grown the list to row + h rows first, as both searches do through
     * ensureRows.
     */
    private static boolean isFree(List<boolean[]> occupied, int row, int col, int w, int h) {
        for (int rr = row; rr < row + h; rr++) {
            for (int cc = col; cc < col + w; cc++) {
                if (occupied.get(rr)[cc]) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Every cell of the w×h block is set to true; placing cards only in cells that isFree reported
     * free keeps the rects from overlapping.
     */
    private static void markOccupied(List<boolean[]> occupied, int row, int col, int w, int h) {
        for (int rr = row; rr < row + h; rr++) {
            for (int cc = col; cc < col + w; cc++) {
                occupied.get(rr)[cc] = true;
            }
        }
    }
}
