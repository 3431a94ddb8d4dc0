/*
 * Holds the views of an image card for a data binding subclass: an avatar image, two texts, a
 * badge container with its image, and two linear layouts. No variables or setters are declared, so
 * callers use the fields directly.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ImageCardBinding2 extends ViewDataBinding {
    /**
     * Views are assigned by position, so the second argument lands in nameText and the third in
     * levelText, whatever the parameter names.
     */
    public ImageCardBinding2(DataBindingComponent bindingComponent, View root, ImageView avatar, TextView avatar_age, TextView avatar_name, FrameLayout badgeView, ImageView badge, LinearLayout infoWrap, LinearLayout infoWrap1) {
        super(bindingComponent, root, 0);
        this.avatarImage = avatar;
        this.nameText = avatar_age;
        this.levelText = avatar_name;
        this.badgeContainer = badgeView;
        this.badgeImage = badge;
        this.infoLayout = infoWrap;
        this.actionLayout = infoWrap1;
    }

    public final ImageView avatarImage;
    public final TextView nameText;
    public final TextView levelText;
    public final FrameLayout badgeContainer;
    public final ImageView badgeImage;
    public final LinearLayout infoLayout;
    public final LinearLayout actionLayout;
}
