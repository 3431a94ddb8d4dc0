/*
 * Retries a failed sign-in from the retry dialog. It rebuilds the migrate request from the account
 * details stored on the activity and sends it again.
 */
package account.dialog;

import android.view.View;

import com.galtavik.happy.module.api.ApiProvider;
import com.galtavik.happy.module.login.MiLoginActivity;

public final class SignInRetryClickListener implements View.OnClickListener {
    private final RetryDialog dialog;
    private final MiLoginActivity activity;

    public SignInRetryClickListener(MiLoginActivity activity, RetryDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public void onClick(View ignored) {
        MigrateRequest request = new MigrateRequest(
                activity.accountType,
                activity.accountId,
                activity.accountToken,
                ""
        );
        // extra and migrateCode are set after construction because the constructor takes only the
        // type, id, token and one more string.
        request.extra = activity.accountExtra;
        request.migrateCode = activity.migrateCode;

        // The dismissal allows state loss, and loading is shown before the request goes out.
        dialog.dismissAllowingStateLoss();
        activity.showLoading(false);
        // The result goes through MigrateCallback to activity.apiResultHandler.
        ApiProvider.requestRealMigrate(
                activity.bindUntilDestroy(),
                request,
                new MigrateCallback(activity, activity.apiResultHandler)
        );

        com.google.protobuf.a_2.s("channel", activity.channel, "event_signin_fail_dialog_retry_click");
    }
}
