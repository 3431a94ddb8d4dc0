/*
 * Abstract binding base for an item row exposing a flag view and four text views: title, subtitle,
 * price and original price. The constructor registers no observable fields and stores each view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtavik.happy.module.billing.ui.coin.SkuItemFlagView;

public abstract class SkuItemBinding3 extends ViewDataBinding {

    // views
    public final SkuItemFlagView flag;
    public final TextView title;
    public final TextView subtitle;
    public final TextView price;
    public final TextView originalPrice;

    public SkuItemBinding3(DataBindingComponent bindingComponent, View root, SkuItemFlagView flag
        , TextView title
        , TextView subtitle
        , TextView price
        , TextView originalPrice
        ) {
        super(bindingComponent, root, 0);
        this.flag = flag;
        this.title = title;
        this.subtitle = subtitle;
        this.price = price;
        this.originalPrice = originalPrice;
    }
}
