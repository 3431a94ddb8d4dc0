/*
 * Handles the report dialog's submit button. While a block request is pending (dismissed is true),
 * clicks are ignored. Otherwise it sets submitting, disables actionView and submits the report.
 * After this, the block button ignores clicks because BlockUserClickListener checks submitting.
 */
package com.galtavik.happy.module.dialog;

import android.view.View;

public final class ReportSubmitClickListener implements View.OnClickListener {
    public final ReportDialogFragment fragment;

    public ReportSubmitClickListener(ReportDialogFragment reportDialogFragment) {
        this.fragment = reportDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        ReportDialogFragment reportDialogFragment = this.fragment;
        if (reportDialogFragment.dismissed) {
            return;
        }
        reportDialogFragment.submitting = true;
        reportDialogFragment.binding.actionView.setEnabled(false);
        ReportDialogFragment.submitReport(reportDialogFragment);
    }
}
