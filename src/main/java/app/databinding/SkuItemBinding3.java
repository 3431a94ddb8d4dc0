package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.d_2;
import androidx.databinding.m_2;

import com.galtavik.happy.module.billing.ui.coin.SkuItemFlagView;

public abstract class SkuItemBinding3 extends m_2 {

    // views
    public final SkuItemFlagView flag;
    public final TextView title;
    public final TextView subtitle;
    public final TextView price;
    public final TextView originalPrice;

    /**
     * Four TextView arguments follow the flag view; they must arrive as title, subtitle, price,
     * originalPrice.
     */
    public SkuItemBinding3(d_2 bindingComponent, View root, SkuItemFlagView flag
        , TextView title
        , TextView subtitle
        , TextView price
        , TextView originalPrice
        ) {
        super(root, 0, bindingComponent);
        this.flag = flag;
        this.title = title;
        this.subtitle = subtitle;
        this.price = price;
        this.originalPrice = originalPrice;
    }
}
