/*
 * Holds the views of a profile avatar item: a rounded avatar, a badge image, a name text and a
 * ConstraintLayout root. A subclass supplies them, and no observable field slots are allocated.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtavik.happy.ui.widgets.drawable.RoundedImageView;

public abstract class ProfileAvatarBinding extends ViewDataBinding {
    public final ImageView badgeImage;
    public final RoundedImageView avatarImage;
    public final TextView nameText;
    public final ConstraintLayout rootLayout;

    /**
     * Unlike the other bindings here, the root View comes first and the binding component fifth,
     * so callers must follow this order.
     */
    public ProfileAvatarBinding(View view, ImageView badgeImage, TextView nameText, ConstraintLayout rootLayout, DataBindingComponent bindingComponentRef, RoundedImageView avatarImage) {
        super(bindingComponentRef, view, 0);
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.badgeImage = badgeImage;
        this.rootLayout = rootLayout;
    }
}
