/*
 * Abstract binding holder for an info row made of an icon image and four text views, title,
 * subtitle, detail and footer, that callers read directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemInfoBinding extends ViewDataBinding {

    public final ImageView icon;
    public final TextView title;
    public final TextView subtitle;
    public final TextView detail;
    public final TextView footer;

    public ItemInfoBinding(DataBindingComponent _bindingComponent
            , View _root
            , ImageView icon
            , TextView title
            , TextView subtitle
            , TextView detail
            , TextView footer
    ) {
        // Passes 0, so ViewDataBinding tracks no observable local fields for this holder.
        super(_bindingComponent, _root, 0);
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.detail = detail;
        this.footer = footer;
    }

    
}
