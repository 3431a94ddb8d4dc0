/*
 * Base binding for a chat screen layout: an input field, an image, a rounded avatar, title and
 * subtitle texts, a message list, and badge, action and hint text views. A subclass finds all nine
 * views and passes them to the constructor, which stores each one in a public final field so
 * screen code can reach it without a lookup. None of the fields is observed, so nothing here
 * reacts to data changes on its own.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galtavik.happy.ui.widgets.drawable.RoundedImageView;

public abstract class AbstractLiveChatBinding extends ViewDataBinding {
    public final EditText editText;
    public final ImageView imageView;
    public final RoundedImageView avatarView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final RecyclerView recyclerView;
    public final TextView badgeView;
    public final TextView actionView;
    public final TextView hintView;

    public AbstractLiveChatBinding(DataBindingComponent bindingComponent, View root,
                                   EditText editText,
                                   ImageView imageView,
                                   RoundedImageView avatarView,
                                   TextView titleView,
                                   TextView subtitleView,
                                   RecyclerView recyclerView,
                                   TextView badgeView,
                                   TextView actionView,
                                   TextView hintView) {
        // A count of zero means this class registers no change listeners, so any view update must
        // come from a subclass or from code that writes to these views directly.
        super(bindingComponent, root, 0);
        this.editText = editText;
        this.imageView = imageView;
        this.avatarView = avatarView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.recyclerView = recyclerView;
        this.badgeView = badgeView;
        this.actionView = actionView;
        this.hintView = hintView;
    }
}
