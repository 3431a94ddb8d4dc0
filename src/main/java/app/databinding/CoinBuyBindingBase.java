/*
 * Exposes the ten views of a coin purchase layout as final fields. They are a content frame, a
 * close icon, the buy and save areas, and six TextViews for minutes, seconds, coins, price,
 * savings and tvAdd. The concrete binding passes them in once through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Base of CoinBuyBinding: the views of its layout. */
public abstract class CoinBuyBindingBase extends ViewDataBinding {
    public final FrameLayout flContent;
    public final ImageView ivClose;
    public final LinearLayout layoutBuy;
    public final FrameLayout layoutSave;
    public final TextView tvMinute;
    public final TextView tvSecond;
    public final TextView tvCoins;
    public final TextView tvAdd;
    public final TextView tvPrice;
    public final TextView tvSave;

    /**
     * The six TextViews arrive in alphabetical order (tvAdd, tvCoins, tvMinute, tvPrice, tvSave,
     * tvSecond), not declaration order. Because they share one type, swapped arguments still
     * compile and bind the wrong view.
     */
    protected CoinBuyBindingBase(DataBindingComponent bindingComponent, View root, FrameLayout flContent, ImageView ivClose, LinearLayout layoutBuy, FrameLayout layoutSave, TextView tvAdd, TextView tvCoins, TextView tvMinute, TextView tvPrice, TextView tvSave, TextView tvSecond) {
        // No observable field is tracked, so these views change only when code writes to them.
        super(bindingComponent, root, 0);
        this.flContent = flContent;
        this.ivClose = ivClose;
        this.layoutBuy = layoutBuy;
        this.layoutSave = layoutSave;
        this.tvMinute = tvMinute;
        this.tvSecond = tvSecond;
        this.tvCoins = tvCoins;
        this.tvAdd = tvAdd;
        this.tvPrice = tvPrice;
        this.tvSave = tvSave;
    }
}
