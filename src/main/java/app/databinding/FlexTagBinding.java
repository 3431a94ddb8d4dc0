/*
 * Abstract holder for a tag layout and three text views for name, price and description, which
 * concrete bindings fill; it declares no bindable variables and passes zero local observable
 * fields to the base binding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

public abstract class FlexTagBinding extends ViewDataBinding {

    public final FlexboxLayout tagLayout;

    public final TextView nameText;

    public final TextView priceText;

    public final TextView descText;

    public FlexTagBinding(DataBindingComponent bindingComponent, View root, FlexboxLayout tagLayout, TextView nameText, TextView priceText, TextView descText) {
        super(bindingComponent, root, 0x0);
        this.tagLayout = tagLayout;
        this.nameText = nameText;
        this.priceText = priceText;
        this.descText = descText;
    }

}
