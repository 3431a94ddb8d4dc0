package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.d_2;
import androidx.databinding.m_2;

import app.gift.LinkMessage;

import com.galtavik.happy.ui.widgets.drawable.RoundedImageView;

public abstract class AvatarBinding3 extends m_2 {
  
  public final ImageView image;
  public final RoundedImageView avatar;
  /**
   * Not final and not set by the constructor, so it starts null.
   */
  public LinkMessage mHandlers;
  
  /**
   * Parameter order is root, image, component, avatar; the views are stored as given.
   */
  public AvatarBinding3(View root, ImageView image, d_2 bindingComponent, RoundedImageView avatar) {
    super(root, 0, bindingComponent);
    this.image = image;
    this.avatar = avatar;
  }
}
