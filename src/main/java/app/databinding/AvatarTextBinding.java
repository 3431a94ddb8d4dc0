/*
 * Abstract binding that keeps final references to an avatar image, a badge frame and three text
 * views, assigned once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtavik.happy.ui.widgets.drawable.RoundedImageView;

public abstract class AvatarTextBinding extends ViewDataBinding {
    public final RoundedImageView avatarView;
    public final TextView countText;
    public final FrameLayout badgeFrame;
    public final TextView nameText;
    public final TextView subtitleText;

    public AvatarTextBinding(DataBindingComponent bindingComponent, View root, RoundedImageView avatarView, TextView countText, TextView nameText, FrameLayout badgeFrame, TextView subtitleText) {
        // The 0 is the count of locally observed fields, so this layout watches no observables
        // through the superclass.
        super(bindingComponent, root, 0);
        this.avatarView = avatarView;
        this.countText = countText;
        this.badgeFrame = badgeFrame;
        this.nameText = nameText;
        this.subtitleText = subtitleText;
    }

}
