package com.galtavik.happy.module.live.view;

import java.util.List;

import recycler.BaseRecyclerAdapter;

/**
 * Adds nothing to BaseRecyclerAdapter; the list and binder pass straight through.
 */
public final class PropListAdapter extends BaseRecyclerAdapter {

    public PropListAdapter(List list, com.facebook.login.k_2 viewBinder) {
        super(list, viewBinder);
    }

}
