/*
 * Abstract binding base for an avatar row with a frame, a badge, a progress bar, a title and a
 * subtitle, holding an item and an image URL as variables. It registers zero observable fields and
 * leaves both variable setters to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.gift.TranslatableMessage;

import com.galtavik.happy.ui.widgets.drawable.RoundedImageView;

public abstract class ProgressAvatarBinding extends ViewDataBinding {

    // views
    public final RoundedImageView avatar;
    public final ImageView frame;
    public final ImageView badge;
    public final ProgressBar progress;
    public final TextView title;
    public final TextView subtitle;
    // variables
    public TranslatableMessage item;
    public String imageUrl;

    public ProgressAvatarBinding(DataBindingComponent bindingComponent, View root, RoundedImageView avatar
        , ImageView frame
        , ImageView badge
        , ProgressBar progress
        , TextView title
        , TextView subtitle
        ) {
        super(bindingComponent, root, 0);
        this.avatar = avatar;
        this.frame = frame;
        this.badge = badge;
        this.progress = progress;
        this.title = title;
        this.subtitle = subtitle;
    }
    /**
     * Subclasses decide how the item and the URL are stored and bound.
     */
    public abstract void setItem(TranslatableMessage item);
    public abstract void setImageUrl(String imageUrl);
}
