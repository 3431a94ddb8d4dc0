/*
 * Shows a non-cancelable dialog with two actions, wired to leftListener and rightListener, and
 * sized to the screen width minus 30 dp on each side once started. Both listeners must be assigned
 * before the view is created, because onCreateView is where they are attached. The inflated
 * binding is kept in a field so it stays reachable after creation.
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
import com.galtavik.happy.utility.UIHelper;

import app.databinding.ThreeTextBinding5;

public class RetryDialog extends BaseDialogFragment {
  public ThreeTextBinding5 binding;
  public SignInRetryClickListener leftListener;
  public SignInSkipClickListener rightListener;

  @Override
  public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup,
      Bundle bundle) {
    setupDialogWindow();
    binding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_retry, null, false);
    binding.subtitleText.setOnClickListener(leftListener);
    binding.countText.setOnClickListener(rightListener);
    setCancelable(false);
    return binding.getRoot();
  }

  @Override
  public final void onStart() {
    super.onStart();
    Dialog dialog = getDialog();
    // Sizing is skipped when there is no dialog or window, for example when the fragment is not
    // shown as a dialog.
    if (dialog != null && dialog.getWindow() != null) {
      int screenWidth =
          UIHelper.getScreenWidth(MiApp.instance) - (2 * DpUtil.dpToPx(30.0f));
      dialog.getWindow().setLayout(screenWidth, -2);
    }
  }
}
