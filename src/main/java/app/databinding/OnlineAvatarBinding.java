/*
 * Exposes the avatar, status icon and profile text views of one layout and carries two flags. The
 * online flag must be exposed by subclasses through the abstract setOnline, while isVip has no
 * setter here. The base binding tracks no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtavik.happy.ui.widgets.drawable.RoundedImageView;

public abstract class OnlineAvatarBinding extends ViewDataBinding {

    public final View avatarView;
    public final RoundedImageView avatarImage;
    public final ImageView statusIcon;
    public final LinearLayout infoLayout;
    public final TextView nameView;
    public final TextView ageView;
    public final TextView countryView;
    public final TextView levelView;

    public OnlineAvatarBinding(DataBindingComponent bindingComponent, View root,
                               View avatarView,
                               RoundedImageView avatarImage, ImageView statusIcon,
                               LinearLayout infoLayout,
                               TextView nameView, TextView ageView,
                               TextView countryView, TextView levelView) {
        super(bindingComponent, root, 0);
        this.avatarView = avatarView;
        this.avatarImage = avatarImage;
        this.statusIcon = statusIcon;
        this.infoLayout = infoLayout;
        this.nameView = nameView;
        this.ageView = ageView;
        this.countryView = countryView;
        this.levelView = levelView;
    }

    /**
     * Public and mutable, so writing the field directly bypasses setOnline.
     */
    public boolean online;
    public boolean isVip;
    public abstract void setOnline(boolean online);
}
