/*
 * Abstract binding for a SKU list item. It keeps final references to its flag view and its title,
 * price and subtitle text views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.galtavik.happy.module.billing.ui.coin.SkuItemFlagView;

public abstract class SkuItemBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final SkuItemFlagView flagView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView subtitleText;

    public SkuItemBinding(DataBindingComponent bindingComponent, View root, SkuItemFlagView flagView, TextView titleText, TextView priceText, TextView subtitleText) {
        // A local field count of 0 means the base class observes nothing for this binding.
        super(bindingComponent, root, 0);
        this.flagView = flagView;
        this.titleText = titleText;
        this.priceText = priceText;
        this.subtitleText = subtitleText;
    }
}
