/*
 * Holds final references to the two buttons, the icon, three constraint containers and four text
 * views of one inflated layout, and exposes them as public fields of a data-binding object.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so an instance exists only through a subclass that locates these views and hands them
 * to the constructor; this class declares no binding variables of its own.
 */
public abstract class ActionPanelBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLeft;

  @NonNull
  public final Button btnRight;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ConstraintLayout layoutOne;

  @NonNull
  public final ConstraintLayout layoutTwo;

  @NonNull
  public final ConstraintLayout layoutThree;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvTip;

  public ActionPanelBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root,
      @NonNull Button btnLeft, @NonNull Button btnRight,
      @NonNull ImageView ivIcon, @NonNull ConstraintLayout layoutOne,
      @NonNull ConstraintLayout layoutTwo, @NonNull ConstraintLayout layoutThree,
      @NonNull TextView tvNickname, @NonNull TextView tvContent, @NonNull TextView title,
      @NonNull TextView tvTip) {
    // A local field count of 0 means ViewDataBinding tracks no observables for this binding; the
    // assignments after it only keep the references given.
    super(_bindingComponent, _root, 0);
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.ivIcon = ivIcon;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.tvNickname = tvNickname;
    this.tvContent = tvContent;
    this.title = title;
    this.tvTip = tvTip;
  }
}
