/*
 * Holds the avatar image and badge image views of an inflated layout so subclasses can bind them;
 * it tracks no observable fields, so the base binding is told zero local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtavik.happy.ui.widgets.drawable.RoundedImageView;

public abstract class AvatarItemBinding4 extends ViewDataBinding {

    public final RoundedImageView avatarImage;

    public final ImageView badgeImage;

    public AvatarItemBinding4(View root, ImageView badgeImage, DataBindingComponent bindingComponent, RoundedImageView avatarImage) {
        super(bindingComponent, root, 0x0);
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
    }

}
