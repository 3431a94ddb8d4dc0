/*
 * Abstract holder for one purchase option showing a flag view, a price layout, the price, an
 * original price and a bonus text. It keeps the given views in public final fields for subclasses
 * and callers, and tells the base binding it tracks zero observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtavik.happy.module.billing.ui.coin.SkuItemFlagView;

public abstract class SkuItemBinding2 extends ViewDataBinding {

    public final SkuItemFlagView flagView;

    public final LinearLayout priceLayout;

    public final TextView priceText;

    public final TextView originalPriceText;

    public final TextView bonusText;

    public SkuItemBinding2(DataBindingComponent bindingComponent, View root, SkuItemFlagView flagView, LinearLayout priceLayout, TextView priceText, TextView originalPriceText, TextView bonusText) {
        super(bindingComponent, root, 0x0);
        this.flagView = flagView;
        this.priceLayout = priceLayout;
        this.priceText = priceText;
        this.originalPriceText = originalPriceText;
        this.bonusText = bonusText;
    }

}
