/*
 * Failure handler for a report submission. If a submission is still in progress, it re-enables the
 * submit view and shows the report_fail toast. It then logs the attempt as failed, with the chosen
 * reason, the trimmed text, the target and the source, and dismisses the fragment.
 */
package com.galtavik.happy.module.dialog;

import com.topu.livechat.R;
import com.galtavik.happy.MiApp;
import com.galtavik.happy.utility.UIHelper;

import app.analytics.EventTracker;
import io.reactivex.functions.Consumer;
public final class ReportErrorConsumer implements Consumer {
    public final ReportDialogFragment fragment;

    public ReportErrorConsumer(ReportDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        ReportDialogFragment fragment = this.fragment;
        Throwable throwable = (Throwable) obj;

        // Doing nothing unless submitting is set keeps a second result for the same submission
        // from acting.
        if (!fragment.submitting) {
            return;
        }

        fragment.submitting = false;
        fragment.binding.actionView.setEnabled(true);
        UIHelper.showToast(MiApp.instance.getResources().getString(R.string.report_fail));
        String className = fragment.selectedReport.content;
        String detail = fragment.binding.editText.getText().toString().trim();
        String targetJid = fragment.targetJid;
        String source = fragment.source;
        EventTracker.trackReportDialogResult(className, detail, targetJid, source, false);
        // dismissAllowingStateLoss doesn't throw if the fragment's state was already saved, so it
        // also works when this runs late.
        fragment.dismissAllowingStateLoss();
    }
}
