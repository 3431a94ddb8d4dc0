package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galtavik.happy.module.billing.ui.coin.SkuItemFlagView;

public abstract class SkuItemBinding5 extends androidx.databinding.m_2 {

    // views
    public final ImageView coinsLayout;
    public final TextView coinsText;
    public final SkuItemFlagView flag;
    public final TextView priceText;
    public final TextView textView;

    /**
     * coinsText comes before coinsLayout here, unlike the field order. Each view is stored under
     * the field named for its parameter.
     */
    public SkuItemBinding5(androidx.databinding.d_2 bindingComponent, View root, TextView coinsText, ImageView coinsLayout, TextView priceText, SkuItemFlagView flag, TextView textView) {
        super(root, 0, bindingComponent);
        this.coinsText = coinsText;
        this.coinsLayout = coinsLayout;
        this.priceText = priceText;
        this.flag = flag;
        this.textView = textView;
    }

}
