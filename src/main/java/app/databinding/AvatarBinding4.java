/*
 * Abstract view binding base that holds an avatar view and an icon image view. It passes the root
 * and binding component to the base class with zero observed local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import com.galtavik.happy.ui.widgets.drawable.RoundedImageView;

public abstract class AvatarBinding4 extends androidx.databinding.ViewDataBinding {

    public AvatarBinding4(View root, ImageView iconView, androidx.databinding.DataBindingComponent _bindingComponent, RoundedImageView avatarView) {
        // A local field count of 0 means the base class never registers observers for this layout.
        super(_bindingComponent, root, 0);
        this.avatarView = avatarView;

        this.iconView=iconView;
    }
    public final RoundedImageView avatarView;
    public final ImageView iconView;
}
