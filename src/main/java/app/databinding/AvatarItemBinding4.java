package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.d_2;
import androidx.databinding.m_2;

import com.galtavik.happy.ui.widgets.drawable.RoundedImageView;

public abstract class AvatarItemBinding4 extends m_2 {

    public final RoundedImageView avatarImage;

    public final ImageView badgeImage;

    /**
     * Root comes before the binding component here, unlike the sibling bindings, so callers must
     * keep this order.
     */
    public AvatarItemBinding4(View root, ImageView badgeImage, d_2 bindingComponent, RoundedImageView avatarImage) {
        super(root, 0x0, bindingComponent);
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
    }

}
