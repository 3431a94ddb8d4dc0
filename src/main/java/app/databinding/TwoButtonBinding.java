/*
 * Exposes the OK and cancel buttons of one layout as public fields, with no binding variables.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TwoButtonBinding extends ViewDataBinding {
  @NonNull
  public final Button okButton;

  @NonNull
  public final Button cancelButton;

  public TwoButtonBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root,
      @NonNull Button okButton, @NonNull Button cancelButton) {
    // A local field count of 0 tracks no observables; a subclass passes in the two buttons it
    // found.
    super(_bindingComponent, _root, 0);
    this.okButton = okButton;
    this.cancelButton = cancelButton;
  }
}
