/*
 * Handles the login button of AccountLoginDialog. It reads the trimmed user name and password,
 * logs a sign-in click event with channel account, and starts a user/password login request. The
 * request is tied to the hosting activity through bindUntilDestroy. Its result goes to a
 * MigrateLoginCallback built with that activity and its apiResultHandler.
 */
package account.dialog;

import android.view.View;

import com.galtavik.happy.module.api.ApiProvider;
import com.galtavik.happy.module.dialog.ApiResultHandler;
import com.galtavik.happy.module.login.MiLoginActivity;
import com.galtavik.happy.utility.TaskDispatcher;

import app.analytics.EventTracker;
import app.databinding.InputBinding;
import app.analytics.params.EventParams;

public final class LoginClickListener implements View.OnClickListener {
  public final AccountLoginDialog fragment;
  public final InputBinding binding;

  public LoginClickListener(AccountLoginDialog fragment, InputBinding binding) {
    this.fragment = fragment;
    this.binding = binding;
  }

  @Override
  public void onClick(View view) {
    // Nothing happens, not even the analytics event, until the fragment's callback has been set.
    if (fragment.callback != null) {
      String userName = binding.firstInput.getText().toString().trim();
      String userPassword = binding.secondInput.getText().toString().trim();
      TaskDispatcher callback = fragment.callback;
      EventParams params = EventTracker.createBaseParams();
      params.put("channel", "account");
      EventTracker.sendEvent("event_signin_click", params);
      // The callback's target must be a MiLoginActivity; any other target fails this cast.
      MiLoginActivity activity = (MiLoginActivity) callback.target;
      ApiResultHandler resultHandler = activity.apiResultHandler;
      ApiProvider.requestUserPwdLogin(activity.bindUntilDestroy(),
          userName,
          userPassword,
          new MigrateLoginCallback(activity, resultHandler));
    }
  }
}
