/*
 * Abstract binding for a layout with an avatar, a name and a cover image, plus a followed flag
 * that subclasses set through setFollowed.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtavik.happy.ui.widgets.MultiLayerImageView;
import com.galtavik.happy.ui.widgets.drawable.RoundedImageView;

public abstract class FollowButtonBinding extends ViewDataBinding
{
    /**
     * A plain public field that stays false until something assigns it.
     */
    public boolean followed;
    @NonNull
    public final MultiLayerImageView avatarImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final RoundedImageView coverImage;

    public FollowButtonBinding(DataBindingComponent _bindingComponent, View _root
        , MultiLayerImageView avatarImage, TextView nameText, RoundedImageView coverImage  ) {
        // Zero observable local fields are tracked, and the three views are stored as given.
        super(_bindingComponent, _root, 0);
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.coverImage = coverImage;
    }
    /**
     * Subclasses supply this method; this class never assigns followed itself.
     */
    public abstract void setFollowed(boolean followed);
}
