/*
 * Base binding for one purchasable item row. Six views (a flag badge and the title, price,
 * original price, bonus and tag texts) are handed in once and kept as public final fields. The
 * item being shown lives in a separate mutable field, and subclasses define how setSkuItem fills
 * the views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtavik.happy.module.billing.model.SkuItem;
import com.galtavik.happy.module.billing.ui.coin.SkuItemFlagView;

public abstract class AbstractSkuItemBinding extends ViewDataBinding {
    public final SkuItemFlagView flagView;
    public final TextView titleView;
    public final TextView priceView;
    public final TextView originalPriceView;
    public final TextView bonusView;
    public final TextView tagView;
    /**
     * The constructor does not set this, so it stays null until assigned. Unlike the view fields,
     * it can change during the life of the binding.
     */
    public SkuItem skuItem;

    public AbstractSkuItemBinding(DataBindingComponent bindingComponent, View root,
                                  SkuItemFlagView flagView,
                                  TextView titleView,
                                  TextView priceView,
                                  TextView originalPriceView,
                                  TextView bonusView,
                                  TextView tagView) {
        super(bindingComponent, root, 0);
        this.flagView = flagView;
        this.titleView = titleView;
        this.priceView = priceView;
        this.originalPriceView = originalPriceView;
        this.bonusView = bonusView;
        this.tagView = tagView;
    }
    /**
     * Abstract, so each concrete subclass defines how a new item reaches the views.
     */
    public abstract void setSkuItem(SkuItem skuItem);
}
