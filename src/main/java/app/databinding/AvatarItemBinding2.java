/*
 * Holds direct references to the views of an avatar row (container, rounded avatar, divider, title
 * and subtitle) so callers and subclasses can reach them without lookups. Two constructors accept
 * two layout variants whose views differ in type and in parameter order.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtavik.happy.ui.widgets.drawable.RoundedImageView;

public abstract class AvatarItemBinding2 
  extends ViewDataBinding {

  /**
   * Typed as ViewGroup so it can hold either the FrameLayout or the RelativeLayout that the two
   * constructors receive.
   */
  public final ViewGroup container;
  public final RoundedImageView avatar;
  /**
   * Typed as plain View because one constructor passes an ImageView here and the other a TextView.
   */
  public final View divider;
  public final TextView titleText;
  public final TextView subtitleText;

  public AvatarItemBinding2(DataBindingComponent bindingComponent, View root, FrameLayout container, RoundedImageView avatar, ImageView divider, TextView titleText, TextView subtitleText) {
    // The 0 tells ViewDataBinding that this binding registers no observable fields.
    super(bindingComponent, root, 0);
    this.container = container;
    this.avatar = avatar;
    this.divider = divider;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * Unlike the first constructor, divider is the last parameter here, so callers must match this
   * order.
   */
  public AvatarItemBinding2(DataBindingComponent bindingComponent, View root, RelativeLayout container, RoundedImageView avatar, TextView titleText, TextView subtitleText, TextView divider) {
    super(bindingComponent, root, 0);
    this.container = container;
    this.avatar = avatar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.divider = divider;
  }
}
