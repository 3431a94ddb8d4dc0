/*
 * Base for a layout holding a plain image view and a rounded avatar, with a public LinkMessage
 * slot named for handlers; subclasses supply the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.gift.LinkMessage;

import com.galtavik.happy.ui.widgets.drawable.RoundedImageView;

public abstract class AvatarBinding3 extends ViewDataBinding {
  
  public final ImageView image;
  public final RoundedImageView avatar;
  public LinkMessage mHandlers;
  
  /**
   * The root comes first and the component third here, but both are forwarded in ViewDataBinding's
   * own order, with no observable fields tracked.
   */
  public AvatarBinding3(View root, ImageView image, DataBindingComponent bindingComponent, RoundedImageView avatar) {
    super(bindingComponent, root, 0);
    this.image = image;
    this.avatar = avatar;
  }
}
