/*
 * Abstract binding base for a list row inside a linear layout. The row has left and right icons, a
 * title and subtitle, a status image, a right arrow and right-hand text. The constructor only
 * stores each of the eight views and passes zero as its count of observed local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

public abstract class ListItemBinding extends androidx.databinding.ViewDataBinding {
    public final AppCompatImageView leftIcon;
    public final TextView title;
    public final ImageView status;
    public final LinearLayout rootLayout;
    public final AppCompatImageView rightIcon;
    public final ImageView rightArrow;
    public final TextView rightText;
    public final TextView subTitle;

    public ListItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, AppCompatImageView leftIcon,
            TextView title, ImageView status, LinearLayout rootLayout, AppCompatImageView rightIcon,
            ImageView rightArrow, TextView rightText, TextView subTitle) {
        super(bindingComponent, root, 0);
        this.leftIcon = leftIcon;
        this.title = title;
        this.status = status;
        this.rootLayout = rootLayout;
        this.rightIcon = rightIcon;
        this.rightArrow = rightArrow;
        this.rightText = rightText;
        this.subTitle = subTitle;
    }
}
