/*
 * Holds three rounded avatar views laid out as left, centre and right, with no variables and no
 * binding logic of its own.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.galtavik.happy.ui.widgets.drawable.RoundedImageView;

public abstract class AvatarTriBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final RoundedImageView avatarLeft;
    @NonNull
    public final RoundedImageView avatarCenter;
    @NonNull
    public final RoundedImageView avatarRight;

    public AvatarTriBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final RoundedImageView avatarLeft, final RoundedImageView avatarCenter, final RoundedImageView avatarRight) {
        // Zero observable field slots: nothing here reacts to data changes, and callers set the
        // images directly.
        super(bindingComponent, root, 0);

        this.avatarLeft = avatarLeft;
        this.avatarCenter = avatarCenter;
        this.avatarRight = avatarRight;
    }

}
