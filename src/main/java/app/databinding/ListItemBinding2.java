/*
 * Abstract binding for a list row layout that keeps references to its root, an avatar, a status
 * icon and three text views. It declares no variables and binds nothing itself, leaving that to
 * subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtavik.happy.ui.widgets.drawable.RoundedImageView;

public abstract class ListItemBinding2 extends ViewDataBinding
{
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final RoundedImageView avatarImage;
    @NonNull
    public final ImageView statusIcon;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView messageText;

    public ListItemBinding2(DataBindingComponent _bindingComponent, View _root
        , RelativeLayout rootLayout, RoundedImageView avatarImage, ImageView statusIcon, TextView nameText, TextView timeText, TextView messageText  ) {
        // A count of 0 means no observable fields are registered with the base binding. Each
        // argument is stored as passed; the NonNull annotations state the expectation but are not
        // checked here.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.avatarImage = avatarImage;
        this.statusIcon = statusIcon;
        this.nameText = nameText;
        this.timeText = timeText;
        this.messageText = messageText;
    }
}
