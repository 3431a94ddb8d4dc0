/*
 * Closes the AccountLoginDialog it was built with when that dialog's first icon is tapped.
 */
package account.dialog;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
  public final AccountLoginDialog dialog;

  public DismissClickListener(AccountLoginDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    dialog.dismiss();
  }
}
