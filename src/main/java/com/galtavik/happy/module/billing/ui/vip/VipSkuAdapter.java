/*
 * SKU list adapter that also carries the longest purchased subscription length, -1 when nothing
 * has been purchased.
 */
package com.galtavik.happy.module.billing.ui.vip;

import java.util.List;

import app.binder.MultiTypeAdapter;

public final class VipSkuAdapter extends MultiTypeAdapter {
    public int maxMonths;

    public VipSkuAdapter(List List) {
        super(List);
    }
}
