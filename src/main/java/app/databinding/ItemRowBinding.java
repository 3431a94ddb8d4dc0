/*
 * Holds the views of an item row (icon and its frame, content, header, footer, title and subtitle)
 * so code can set them directly.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRowBinding 
  extends ViewDataBinding {

  public final ImageView icon;
  public final FrameLayout iconFrame;
  public final LinearLayout contentLayout;
  public final RelativeLayout headerLayout;
  public final FrameLayout footerFrame;
  public final TextView titleText;
  public final TextView subtitleText;

  public ItemRowBinding(DataBindingComponent bindingComponent, View root, ImageView icon, FrameLayout iconFrame, LinearLayout contentLayout, RelativeLayout headerLayout, FrameLayout footerFrame, TextView titleText, TextView subtitleText) {
    // Passes 0 because no observable fields are registered; the subclass fills all seven views by
    // argument.
    super(bindingComponent, root, 0);
    this.icon = icon;
    this.iconFrame = iconFrame;
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.footerFrame = footerFrame;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
