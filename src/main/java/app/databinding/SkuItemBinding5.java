/*
 * Base binding keeping a SKU item's coin image, coin and price text, a SkuItemFlagView and an
 * extra text view; it tracks no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galtavik.happy.module.billing.ui.coin.SkuItemFlagView;

public abstract class SkuItemBinding5 extends androidx.databinding.ViewDataBinding {

    // views
    public final ImageView coinsLayout;
    public final TextView coinsText;
    public final SkuItemFlagView flag;
    public final TextView priceText;
    public final TextView textView;

    public SkuItemBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, TextView coinsText, ImageView coinsLayout, TextView priceText, SkuItemFlagView flag, TextView textView) {
        super(bindingComponent, root, 0);
        // The constructor takes coinsText before coinsLayout, the reverse of the field declaration
        // order, so callers must follow the parameter list.
        this.coinsText = coinsText;
        this.coinsLayout = coinsLayout;
        this.priceText = priceText;
        this.flag = flag;
        this.textView = textView;
    }

}
