/*
 * Exposes the title, content and tip text views of one layout as public fields, with no binding
 * variables.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ThreeLabelBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView tip;

  public ThreeLabelBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root,
      @NonNull TextView title, @NonNull TextView content,
      @NonNull TextView tip) {
    // No observable local fields are tracked; a subclass supplies the three views.
    super(_bindingComponent, _root, 0);
    this.title = title;
    this.content = content;
    this.tip = tip;
  }
}
