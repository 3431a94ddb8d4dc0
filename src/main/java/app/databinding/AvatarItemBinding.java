/*
 * Abstract binding that holds the views of an avatar list row, namely a linear root, avatar and
 * photo images, a name label and a divider, plus an AudioMessage item variable.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtavik.happy.ui.widgets.drawable.RoundedImageView;

import app.gift.AudioMessage;

public abstract class AvatarItemBinding extends ViewDataBinding {
    public final LinearLayout root;

    public final ImageView avatarView;
    public final View divider;
    public final TextView nameView;

    public final RoundedImageView photoView;

    public AudioMessage item;

    public AvatarItemBinding(DataBindingComponent bindingComponent, View root, LinearLayout root1, ImageView avatarView, View divider, TextView nameView, RoundedImageView photoView) {
        super(bindingComponent, root, 0);
        // The layout's LinearLayout is kept in the root field, separate from the root View that is
        // handed to the base class.
        this.root = root1;
        this.avatarView = avatarView;
        this.divider = divider;
        this.nameView = nameView;
        this.photoView = photoView;
    }
}
