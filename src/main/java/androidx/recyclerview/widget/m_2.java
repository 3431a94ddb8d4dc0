package androidx.recyclerview.widget;

import refresh.Refreshable;

/** Scroll listener of a conversation list (kind 2): when scrolling stops, stale rows reload. */
public final class m_2 extends RecyclerView.OnScrollListener {
    public final Object target;
    public final int kind;

    public m_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            ((Refreshable) target).refreshIfStale();
        }
    }
}
