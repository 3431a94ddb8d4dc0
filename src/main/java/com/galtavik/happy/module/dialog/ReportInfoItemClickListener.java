/*
 * Stores the tapped reason as the fragment's selectedReport. Both block result handlers later log
 * its content. The item must be a VCProto.ReportInfo, or the cast fails.
 */
package com.galtavik.happy.module.dialog;

import com.galtavik.happy.module.api.protocol.nano.VCProto;

public final class ReportInfoItemClickListener implements com.galtavik.happy.ui.widgets.ItemClickListener {
    public final ReportDialogFragment fragment;

    public ReportInfoItemClickListener(ReportDialogFragment reportDialogFragment) {
        this.fragment = reportDialogFragment;
    }

    @Override // com.galtavik.happy.ui.widgets.ItemClickListener
    public final void onItemClick(Object obj) {
        this.fragment.selectedReport = (VCProto.ReportInfo) obj;
    }
}
