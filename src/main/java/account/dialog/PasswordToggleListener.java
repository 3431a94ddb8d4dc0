/*
 * Toggles the password field of AccountLoginDialog between hidden and visible on each tap, keeping
 * the state in the fragment's passwordVisible field so it survives between taps.
 */
package account.dialog;

import android.view.View;

import app.databinding.InputBinding;

public final class PasswordToggleListener implements View.OnClickListener {
  public final AccountLoginDialog fragment;
  public final InputBinding binding;

  public PasswordToggleListener(AccountLoginDialog fragment, InputBinding binding) {
    this.fragment = fragment;
    this.binding = binding;
  }

  @Override
  public void onClick(View view) {
    fragment.passwordVisible = !fragment.passwordVisible;
    if (fragment.passwordVisible) {
      binding.secondInput.setInputType(144);
    } else {
      binding.secondInput.setInputType(129);
    }
    // Puts the cursor after the last character once the input type changes; for example, a
    // 6-character password gets selection 6.
    binding.secondInput.setSelection(binding.secondInput.getText().length());
    binding.secondIcon.setImageResource(
        fragment.passwordVisible ? 2131231445 : 2131231446);
  }
}
