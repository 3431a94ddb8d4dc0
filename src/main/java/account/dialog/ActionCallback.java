/*
 * Callback with two actions, one to confirm and one to go back.
 */
package account.dialog;

public interface ActionCallback {
  void onSure();

  void onBack();
}
