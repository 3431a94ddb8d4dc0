package account.dialog;

import android.view.View;

/**
 * The retry choice of the skip dialog shown after a failed sign-in: the skip dialog closes and the
 * sign-in is sent again, as the retry dialog's own retry button does.
 */
public final class SkipConfirmClickListener implements View.OnClickListener {
    private final SignInSkipClickListener parent;
    private final SkipDialog dialog;

    public SkipConfirmClickListener(SignInSkipClickListener parent, SkipDialog dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismissAllowingStateLoss();
        new SignInRetryClickListener(parent.activity, parent.dialog).onClick(view);
    }
}
