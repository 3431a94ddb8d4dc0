/*
 * Click listener that dismisses the RewardSmsRuleDialogFragment it was built with; that fragment
 * uses it for its icon.
 */
package com.galtavik.happy.module.dialog;

import android.view.View;

public final class RewardSmsCloseClickListener implements View.OnClickListener {
    public final RewardSmsRuleDialogFragment dialog;

    public RewardSmsCloseClickListener(RewardSmsRuleDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        RewardSmsRuleDialogFragment dialog = this.dialog;
        dialog.dismiss();
    }
}
