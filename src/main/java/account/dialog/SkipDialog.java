/*
 * Shows a non-cancelable prompt whose title and two button labels come from string resource ids in
 * the arguments. newInstance takes the title from the caller and fixes the left and right labels
 * to the quit and retry strings. The caller then assigns leftListener and rightListener before the
 * view is created. The dialog is sized to the screen width minus 30 dp on each side once started.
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

import app.databinding.ThreeTextBinding;

public class SkipDialog extends BaseDialogFragment {
  public ThreeTextBinding binding;

  public View.OnClickListener leftListener;
  public View.OnClickListener rightListener;

  public static SkipDialog newInstance(int textResId) {
    SkipDialog dialog = new SkipDialog();
    Bundle bundle = new Bundle();
    bundle.putInt("title", textResId);
    bundle.putInt("leftText", R.string.quit);
    bundle.putInt("rightText", R.string.retry);
    dialog.setArguments(bundle);
    return dialog;
  }

  @Override
  public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup,
      Bundle bundle) {
    setupDialogWindow();
    binding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_skip, null, false);
    // Arguments are read without a null check, so the dialog must be made through newInstance or
    // given the same three keys.
    binding.thirdText.setText(getArguments().getInt("title"));
    binding.firstText.setText(getArguments().getInt("leftText"));
    binding.secondText.setText(getArguments().getInt("rightText"));
    // The left listener goes on firstText, the quit label, and the right one on secondText, the
    // retry label; an unset listener leaves that label with no click action.
    binding.firstText.setOnClickListener(leftListener);
    binding.secondText.setOnClickListener(rightListener);
    setCancelable(false);
    return binding.getRoot();
  }

  @Override
  public final void onStart() {
    super.onStart();
    Dialog dialog = getDialog();
    if (dialog != null && dialog.getWindow() != null) {
      int screenWidth =
          UIHelper.getScreenWidth(MiApp.instance) - (2 * DpUtil.dpToPx(30.0f));
      dialog.getWindow().setLayout(screenWidth, -2);
    }
  }
}
