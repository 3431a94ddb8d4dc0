/*
 * Abstract binding base for a user row with a follow button, a container, a name label and a
 * rounded picture. mUserItem holds a BaseMessage for subclasses to bind. The constructor stores
 * the four views and registers no observed local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galtavik.happy.ui.widgets.drawable.RoundedImageView;

import app.gift.BaseMessage;

public abstract class ItemAvatarBinding extends androidx.databinding.ViewDataBinding {
    public BaseMessage mUserItem;
    public final Button followButton;
    public final LinearLayout container;
    public final TextView username;
    public final RoundedImageView userPicture;

    public ItemAvatarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Button followButton,
            LinearLayout container, TextView username, RoundedImageView userPicture) {
        super(bindingComponent, root, 0);
        this.followButton = followButton;
        this.container = container;
        this.username = username;
        this.userPicture = userPicture;
    }
}
