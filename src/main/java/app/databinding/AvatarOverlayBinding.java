/*
 * Holds the avatar views of an inflated layout: an image, a multi-layer image, a rounded image and
 * a text. It declares setShowBadge for a data binding subclass to implement, and a showBadge field
 * sits alongside.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtavik.happy.ui.widgets.MultiLayerImageView;
import com.galtavik.happy.ui.widgets.drawable.RoundedImageView;

public abstract class AvatarOverlayBinding extends ViewDataBinding {
    /**
     * Views are stored by position, not by parameter name, so the second argument lands in
     * layeredImage and the fourth in avatar.
     */
    public AvatarOverlayBinding(DataBindingComponent bindingComponent, View root, ImageView avatar_bg, MultiLayerImageView badgeTier, TextView coinsView, RoundedImageView rewardLayout) {
        super(bindingComponent, root, 0);
        this.avatarImage = avatar_bg;
        this.layeredImage = badgeTier;
        this.nameText = coinsView;
        this.avatar = rewardLayout;
    }

    public abstract void setShowBadge(boolean showBadge);

    public final ImageView avatarImage;
    public final MultiLayerImageView layeredImage;
    public final RoundedImageView avatar;
    public final TextView nameText;
    public boolean showBadge;
}
