package com.galtavik.happy.module.live.view;

import java.util.List;

import app.binder.MultiTypeAdapter;

/**
 * The recharge panel's SKU list: a multi-type list whose selection state (selected positions,
 * mode, owning adapter and delegate) RechargeView keeps in selection. The type pool is the
 * adapter's own registry, so viewBinder is not kept.
 */
public final class PropListAdapter extends MultiTypeAdapter {
    public com.google.firebase.messaging.q_2 selection;

    public PropListAdapter(List list, com.facebook.login.k_2 viewBinder) {
        super(list);
    }

}
