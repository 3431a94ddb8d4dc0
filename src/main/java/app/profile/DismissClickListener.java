/*
 * Dismisses the given AgeWarningDialog on click, allowing state loss so a late click does not
 * throw.
 */
package app.profile;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final AgeWarningDialog dialog;

    public DismissClickListener(AgeWarningDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismissAllowingStateLoss();
    }
}
