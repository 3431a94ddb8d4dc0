/*
 * Exposes the views of a user card, with avatar, badges, name, tag and action rows, shimmer and
 * detail texts, plus a nullable User variable that the concrete subclass sets through setUser.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.weldania.core.dao.User;

import com.galtavik.happy.ui.widgets.ShimmerLayout;
import com.galtavik.happy.ui.widgets.drawable.RoundedImageView;

public abstract class UserItemBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Holds the root2 constructor argument, which can be a different view from the root passed to
     * the superclass.
     */
    @NonNull
    public final View root;
    @NonNull
    public final FrameLayout avatarContainer;
    @NonNull
    public final ImageView avatar;
    @NonNull
    public final ImageView badge;
    @NonNull
    public final ImageView vipIcon;
    @NonNull
    public final ImageView levelIcon;
    @NonNull
    public final TextView name;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final LinearLayout tagsLayout;
    @NonNull
    public final LinearLayout actionLayout;
    @NonNull
    public final ShimmerLayout shimmer;
    @NonNull
    public final TextView ageText;
    @NonNull
    public final TextView cityText;
    @NonNull
    public final TextView statusText;
    /**
     * The last User given to setUser, or null. No observable field slots are registered, so
     * changes inside a User are not tracked.
     */
    @Nullable
    public User user;
    @NonNull
    public final RoundedImageView cover;
    @NonNull
    public final TextView distanceText;

    public UserItemBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final View root2, final FrameLayout avatarContainer, final ImageView avatar, final ImageView badge, final ImageView vipIcon, final ImageView levelIcon, final TextView name, final LinearLayout infoLayout, final LinearLayout tagsLayout, final LinearLayout actionLayout, final ShimmerLayout shimmer,
                                 final TextView ageText, final TextView cityText, final TextView statusText, final RoundedImageView cover, final TextView distanceText) {
        // The first root goes to the superclass as the binding root, and root2 is stored
        // separately in the root field below.
        super(bindingComponent, root, 0);

        this.root = root2;
        this.avatarContainer = avatarContainer;
        this.avatar = avatar;
        this.badge = badge;
        this.vipIcon = vipIcon;
        this.levelIcon = levelIcon;
        this.name = name;
        this.infoLayout = infoLayout;
        this.tagsLayout = tagsLayout;
        this.actionLayout = actionLayout;
        this.shimmer = shimmer;
        this.ageText = ageText;
        this.cityText = cityText;
        this.statusText = statusText;

        this.cover = cover;
        this.distanceText = distanceText;
    }


    /**
     * Left to the subclass, which decides how a User, or null, fills the card views.
     */
    public abstract void setUser(@Nullable User item);
}
