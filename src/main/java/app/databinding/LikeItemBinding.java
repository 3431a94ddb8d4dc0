/*
 * Holds final references to a like button, an icon, a frame and a count text. The constructor
 * stores them with a local field count of 0, and the class binds no values itself.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtavik.happy.ui.widgets.like.LikeButton;

public abstract class LikeItemBinding extends ViewDataBinding {
    public final LikeButton likeButton;
    public final ImageView iconImage;
    public final FrameLayout frame;
    public final TextView countText;

    /**
     * Arguments map in order: likeBtn to likeButton, icon to iconImage, frame to frame and
     * countTxt to countText.
     */
    public LikeItemBinding(DataBindingComponent c, View v, LikeButton likeBtn, ImageView icon, FrameLayout frame, TextView countTxt) {
        super(c, v, 0);
        this.likeButton = likeBtn;
        this.iconImage = icon;
        this.frame = frame;
        this.countText = countTxt;
    }
}
