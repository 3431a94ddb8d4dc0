/*
 * Success handler for a report submission. While a submission is in progress, it clears the flag,
 * re-enables the submit view and shows the reported toast. It then logs the report as successful,
 * with the reason, the trimmed text, the target and the source, and dismisses the fragment.
 */
package com.galtavik.happy.module.dialog;

import com.topu.livechat.R;
import com.galtavik.happy.MiApp;
import com.galtavik.happy.utility.UIHelper;

import app.analytics.EventTracker;
import io.reactivex.functions.Action;
public final class ReportSuccessAction implements Action {
    public final ReportDialogFragment fragment;

    public ReportSuccessAction(ReportDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        ReportDialogFragment fragment = this.fragment;

        // Returns at once unless a submission is in progress. Because the flag is cleared first, a
        // second result for the same submission does nothing.
        if (!fragment.submitting) {
            return;
        }

        fragment.submitting = false;
        fragment.binding.actionView.setEnabled(true);
        UIHelper.showToast(MiApp.instance.getResources().getString(R.string.reported));

        String className = fragment.selectedReport.content;
        String detail = fragment.binding.editText.getText().toString().trim();
        String targetJid = fragment.targetJid;
        String source = fragment.source;
        EventTracker.trackReportDialogResult(className, detail, targetJid, source, true);

        // Dismissing while allowing state loss avoids an exception if the state was already saved.
        fragment.dismissAllowingStateLoss();
    }
}
