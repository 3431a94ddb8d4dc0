/*
 * Handles a failed block request started by BlockUserClickListener. It clears the fragment's
 * dismissed flag so the submit button responds again, and shows a failure toast. It logs a failed
 * report-and-block result with the chosen reason, the trimmed text and the target jid, then
 * re-enables hintView.
 */
package com.galtavik.happy.module.dialog;

import com.topu.livechat.R;
import com.galtavik.happy.MiApp;
import com.galtavik.happy.utility.UIHelper;

import app.analytics.EventTracker;

public final class ReportBlockErrorConsumer implements io.reactivex.functions.Consumer {
    public final ReportDialogFragment fragment;

    public ReportBlockErrorConsumer(ReportDialogFragment reportDialogFragment) {
        this.fragment = reportDialogFragment;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
        ReportDialogFragment reportDialogFragment = this.fragment;
        reportDialogFragment.dismissed = false;
        UIHelper.showToast(MiApp.instance.getResources().getString(R.string.report_and_block_failed));
        // The logged content comes from selectedReport, which ReportInfoItemClickListener sets
        // when a reason is tapped.
        EventTracker.trackReportAndBlockResult(reportDialogFragment.selectedReport.content, reportDialogFragment.binding.editText.getText().toString().trim(), reportDialogFragment.targetJid, reportDialogFragment.source, false);
        reportDialogFragment.binding.hintView.setEnabled(true);
    }
}
