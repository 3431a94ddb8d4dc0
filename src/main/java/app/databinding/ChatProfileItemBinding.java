/*
 * Holds the name and time text views, the left and right avatars and a divider of a chat profile
 * row, for subclasses that bind data to them. It tracks no observables, so the local field count
 * passed to the superclass is zero.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.galtavik.happy.ui.widgets.drawable.RoundedImageView;

public abstract class ChatProfileItemBinding extends androidx.databinding.ViewDataBinding {

    public final TextView nameView;
    public final RoundedImageView avatarLeft;
    public final RoundedImageView avatarRight;
    public final TextView timeView;
    public final View dividerView;

    public ChatProfileItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, TextView nameView,
                                  RoundedImageView avatarLeft, RoundedImageView avatarRight, TextView timeView,
                                  View dividerView) {
        super(bindingComponent, root, 0);
        this.nameView = nameView;
        this.avatarLeft = avatarLeft;
        this.avatarRight = avatarRight;
        this.timeView = timeView;
        this.dividerView = dividerView;
    }
}
