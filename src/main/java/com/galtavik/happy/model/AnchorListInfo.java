/*
 * Mutable bean holding one page of anchor items together with an int "last" value and a flag
 * saying whether more items exist.
 */
package com.galtavik.happy.model;

import co.weldania.core.types.AnchorItem;

import java.util.List;

public class AnchorListInfo {
    private int last;
    private List<AnchorItem> list;
    private boolean hasMore;

    /**
     * Leaves list null, last 0 and hasMore false until the setters or the three-argument
     * constructor fill them.
     */
    public AnchorListInfo() {

    }

    public int getLast() {
        return last;
    }

    public List<AnchorItem> getList() {
        return list;
    }

    public boolean isHasMore() {
        return hasMore;
    }


    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public void setLast(int last) {
        this.last = last;
    }

    public void setList(List<AnchorItem> list) {
        this.list = list;
    }

    public AnchorListInfo(int last, boolean hasMore, List<AnchorItem> list) {
        this.last = last;
        this.hasMore = hasMore;
        this.list = list;
    }
}
