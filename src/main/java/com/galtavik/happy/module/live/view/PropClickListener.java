/*
 * Click handler built for each bound prop: it reads the binder's clickListener at click time, so
 * one set or cleared after binding still applies, and the click is dropped when none is set.
 */
package com.galtavik.happy.module.live.view;

import android.view.View;

import com.galtavik.happy.module.api.protocol.nano.VCProto;

public final class PropClickListener implements View.OnClickListener {
    public final PropItemViewBinder binder;
    public final VCProto.VPBProp prop;

    public PropClickListener(PropItemViewBinder binder, VCProto.VPBProp prop) {
        this.binder = binder;
        this.prop = prop;
    }

    @Override
    public void onClick(View v) {
        if (binder.clickListener != null) {
            binder.clickListener.onItemClick(prop);
        }
    }
}
