/*
 * Exposes the left and right image views of one layout and declares a url variable whose setter a
 * subclass must supply.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AvatarPairBinding extends ViewDataBinding {
  /**
   * Backing value for the url variable; this class only declares it, and storing and applying it
   * is left to setUrl in a subclass.
   */
  public String mUrl;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  public AvatarPairBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root,
      @NonNull ImageView ivLeft, @NonNull ImageView ivRight) {
    super(_bindingComponent, _root, 0);
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
  }

  public abstract void setUrl(@Nullable String url);
}
