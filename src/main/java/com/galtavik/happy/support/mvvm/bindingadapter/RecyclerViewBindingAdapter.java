package com.galtavik.happy.support.mvvm.bindingadapter;

import androidx.recyclerview.widget.RecyclerView;

/** The list setter the layouts' bindings call: the list is laid out by the given manager. */
public final class RecyclerViewBindingAdapter {
    private RecyclerViewBindingAdapter() {
    }

    public static void setAdapter(RecyclerView view, RecyclerView.LayoutManager layoutManager) {
        view.setLayoutManager(layoutManager);
    }
}
