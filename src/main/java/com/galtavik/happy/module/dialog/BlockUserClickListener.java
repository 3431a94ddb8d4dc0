/*
 * Handles the report-and-block button. It marks the report fragment busy, disables the hint view,
 * submits the report and starts a block request for the target jid. ReportBlockSuccessRunnable and
 * ReportBlockErrorConsumer handle the outcome and reset the busy state.
 */
package com.galtavik.happy.module.dialog;

import android.view.View;

import app.chat.util.ChatHelper;

public final class BlockUserClickListener implements View.OnClickListener {
    public final ReportDialogFragment fragment;

    public BlockUserClickListener(ReportDialogFragment reportDialogFragment) {
        this.fragment = reportDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        ReportDialogFragment reportDialogFragment = this.fragment;
        // ReportSubmitClickListener sets submitting, so once a plain report has been sent this
        // button does nothing.
        if (!reportDialogFragment.submitting) {
            // While dismissed is true, ReportSubmitClickListener ignores clicks. Both the success
            // handler and the error handler set it back to false.
            reportDialogFragment.dismissed = true;
            reportDialogFragment.binding.hintView.setEnabled(false);
            ReportDialogFragment.submitReport(reportDialogFragment);
            io.reactivex.disposables.Disposable requestHandle = com.bumptech.glide.g.h(ChatHelper.getBlockingService().blockUser(reportDialogFragment.targetJid), new ReportBlockSuccessRunnable(reportDialogFragment), new ReportBlockErrorConsumer(reportDialogFragment));
            reportDialogFragment.compositeDisposable.add(requestHandle);
        }
    }
}
