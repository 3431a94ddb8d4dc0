/*
 * Exposes the left title, message and relation text views of one layout as public fields, with no
 * binding variables.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextBinding3 extends ViewDataBinding {
  @NonNull
  public final TextView tvLeftTitle;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvRelation;

  public ThreeTextBinding3(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root,
      @NonNull TextView tvLeftTitle, @NonNull TextView tvMessage, @NonNull TextView tvRelation) {
    // Passing 0 registers no observable local fields; the abstract class depends on a subclass to
    // find and supply these views.
    super(_bindingComponent, _root, 0);
    this.tvLeftTitle = tvLeftTitle;
    this.tvMessage = tvMessage;
    this.tvRelation = tvRelation;
  }
}
