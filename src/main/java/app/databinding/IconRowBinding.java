package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.d_2;
import androidx.databinding.m_2;

public abstract class IconRowBinding extends m_2 {
  
  public final ImageView icon;
  public final ImageView badge;
  public final LinearLayout container;
  public final TextView title;
  
  /**
   * Views are stored in the order given; the super constructor gets 0 as its second argument.
   */
  public IconRowBinding(d_2 bindingComponent, View root, ImageView icon, ImageView badge, LinearLayout container, TextView title) {
    super(root, 0, bindingComponent);
    this.icon = icon;
    this.badge = badge;
    this.container = container;
    // All four fields are final and are assigned only here.
    this.title = title;
  }
}
