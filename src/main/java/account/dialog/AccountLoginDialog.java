/*
 * Shows a login dialog with user name and password inputs, sized to the screen width less side
 * margins. The first icon dismisses it. The action text hands both inputs to LoginClickListener.
 * The second icon toggles password visibility through PasswordToggleListener, which reads and
 * writes this fragment's passwordVisible flag. The caller must set callback before a login click,
 * or the click does nothing.
 */
package account.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.topu.livechat.R;
import com.galtavik.happy.MiApp;
import app.fragment.BaseDialogFragment;
import com.galtavik.happy.utility.DpUtil;
import com.galtavik.happy.utility.TaskDispatcher;
import com.galtavik.happy.utility.UIHelper;

import app.databinding.InputBinding;

public class AccountLoginDialog extends BaseDialogFragment {
  /**
   * Starts false to match the input type set on the password field in onCreateView;
   * PasswordToggleListener flips it on each tap.
   */
  public boolean passwordVisible = false;
  public TaskDispatcher callback;

  @Override
  public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup,
      Bundle bundle) {
    setupDialogWindow();
    InputBinding inputBinding =
        DataBindingUtil.inflate(layoutInflater, R.layout.dialog_account_login, null, false);
    inputBinding.firstIcon.setOnClickListener(new DismissClickListener(this));
    LoginClickListener loginClickListener = new LoginClickListener(this, inputBinding);
    PasswordToggleListener passwordToggleListener = new PasswordToggleListener(this, inputBinding);
    inputBinding.actionText.setOnClickListener(loginClickListener);
    inputBinding.secondIcon.setOnClickListener(passwordToggleListener);
    inputBinding.secondInput.setInputType(129);
    return inputBinding.getRoot();
  }

  @Override
  public final void onStart() {
    super.onStart();
    Dialog dialog = getDialog();
    if (dialog != null && dialog.getWindow() != null) {
      // Width is the screen width minus 30 dp on each side; for example, a 1080 px screen at 3 px
      // per dp gives 1080 - 180 = 900 px.
      int screenWidth =
          UIHelper.getScreenWidth(MiApp.instance) - (2 * DpUtil.dpToPx(30.0f));
      dialog.getWindow().setLayout(screenWidth, -2);
    }
  }
}
