/*
 * Abstract binding holder for a detail row whose icon is a TextView, not an ImageView, with title
 * and subtitle texts and two plain View dividers.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RowDetailBinding extends ViewDataBinding {

    public final TextView icon;
    public final TextView title;
    public final View divider;
    public final TextView subtitle;
    public final View bottomDivider;

    public RowDetailBinding(DataBindingComponent _bindingComponent
            , View _root
            , TextView icon
            , TextView title
            , View divider
            , TextView subtitle
            , View bottomDivider
    ) {
        // The 0 reserves no observable local-field slots; all five references are final.
        super(_bindingComponent, _root, 0);
        this.icon = icon;
        this.title = title;
        this.divider = divider;
        this.subtitle = subtitle;
        this.bottomDivider = bottomDivider;
    }

    
}
