/*
 * Closes the report dialog with dismissAllowingStateLoss, which does not throw if the activity has
 * already saved its state.
 */
package com.galtavik.happy.module.dialog;

import android.view.View;

public final class DismissFragmentClickListener implements View.OnClickListener {
    public final ReportDialogFragment fragment;

    public DismissFragmentClickListener(ReportDialogFragment reportDialogFragment) {
        this.fragment = reportDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.fragment.dismissAllowingStateLoss();
    }
}
