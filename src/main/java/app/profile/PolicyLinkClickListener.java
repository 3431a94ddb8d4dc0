/*
 * Click handler for the age dialog's policy link. It opens the child_safety_policy_url string only
 * while the dialog's activity is valid, then dismisses the dialog in either case.
 */
package app.profile;

import android.view.View;

import com.topu.livechat.R;
import com.galtavik.happy.utility.UIHelper;

public final class PolicyLinkClickListener implements View.OnClickListener {
    public final AgeWarningDialog dialog;

    public PolicyLinkClickListener(AgeWarningDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        AgeWarningDialog dialog = this.dialog;
        if (UIHelper.isValidActivity(dialog.getActivity())) {
            UIHelper.openUrl(dialog.getActivity(), dialog.getString(R.string.child_safety_policy_url));
        }
        dialog.dismissAllowingStateLoss();
    }
}
