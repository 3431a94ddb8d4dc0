/*
 * Abstract binding that keeps an avatar image, a badge image and a name text view, plus an avatar
 * URL field; subclasses supply setAvatarUrl and any binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtavik.happy.ui.widgets.drawable.RoundedImageView;

public abstract class AvatarBinding5 extends ViewDataBinding {
   public String avatarUrl;
   public final RoundedImageView avatarImage;
   public final ImageView badgeImage;
   public final TextView nameText;

   public AvatarBinding5(DataBindingComponent bindingComponent, View view, RoundedImageView avatarImage, ImageView badgeImage, TextView nameText) {
      // No observable local fields are registered with the base class, hence the count of 0.
      super(bindingComponent, view, 0);
      this.avatarImage = avatarImage;
      this.badgeImage = badgeImage;
      this.nameText = nameText;
   }

   public abstract void setAvatarUrl(String avatarUrl);

}
