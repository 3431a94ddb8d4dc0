/*
 * Exposes the text input, its status container, the send button and the wendaButton image button
 * of one input bar layout as public fields, with no binding variables.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class InputBarBinding2 extends ViewDataBinding {
  @NonNull
  public final EditText contentView;

  @NonNull
  public final LinearLayout contentStatus;

  @NonNull
  public final ImageButton inputSend;

  @NonNull
  public final ImageButton wendaButton;

  public InputBarBinding2(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root,
      @NonNull EditText contentView, @NonNull LinearLayout contentStatus,
      @NonNull ImageButton inputSend, @NonNull ImageButton wendaButton) {
    // A local field count of 0 means no observable objects are watched; since the class is
    // abstract, a subclass finds these views and passes them in.
    super(_bindingComponent, _root, 0);
    this.contentView = contentView;
    this.contentStatus = contentStatus;
    this.inputSend = inputSend;
    this.wendaButton = wendaButton;
  }
}
